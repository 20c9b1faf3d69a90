/*
 * Starts app-wide services once per process. onCreate stores the instance, initialises the OkGo
 * HTTP client, installs a crash handler whose error screen is CrashActivity, and opens the
 * database with one shared DaoSession. Other code reaches that session through
 * getInstances().getDaoSession(), and both return null until onCreate has run.
 */
package com.renvonia.zhilong.app;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.renvonia.zhilong.dao.DaoMaster;
import com.renvonia.zhilong.dao.DaoSession;
import com.renvonia.zhilong.db.HMROpenHelper;
import com.renvonia.zhilong.module.other.CrashActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

public class AppApplication extends Application {

    private static AppApplication instances;
    private DaoSession mDaoSession;

    public static AppApplication getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        OkGo.getInstance().init(this);
        // The config is applied before install, so the handler starts with CrashActivity already
        // set as its error screen.
        CaocConfig.Builder.create()
                .errorActivity(CrashActivity.class)
                .apply();
        CustomActivityOnCrash.install(this);
        setDatabase();
    }

    /**
     * 设置greenDao
     */
    private void setDatabase() {
        HMROpenHelper mHelper = new HMROpenHelper(this, "zhilong-db", null);
        // The writable database opens here on the calling thread. newSession() gives the Session
        // identity scope set in DaoMaster.
        mDaoSession = new DaoMaster(mHelper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
