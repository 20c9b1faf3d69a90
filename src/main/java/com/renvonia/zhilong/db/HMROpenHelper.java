/*
 * Opens the app's greenDAO database. On an upgrade it passes the search record table to
 * MigrationHelper whatever the old and new version numbers are, since onUpgrade never looks at
 * either.
 */
package com.renvonia.zhilong.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renvonia.zhilong.dao.DaoMaster;
import com.renvonia.zhilong.dao.SearchRecordBeanDao;

import org.greenrobot.greendao.database.Database;

/**
 * @Describe 升级数据库
 */

public class HMROpenHelper extends DaoMaster.OpenHelper {


    public HMROpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }


    @Override
    public void onUpgrade(Database database, int oldVersion, int newVersion) {
        MigrationHelper.migrate(database, SearchRecordBeanDao.class);
    }
}
