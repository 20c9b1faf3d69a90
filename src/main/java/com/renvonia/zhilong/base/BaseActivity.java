/*
 * Base for the app's activities: onCreate locks portrait orientation, registers the activity with
 * ActivityStackManager and EventBus, inflates the subclass layout and binds views, then calls
 * initView and getData in that order. onDestroy undoes each registration, dismisses any loading
 * dialog and cancels OkGo requests tagged with the activity. showLoadingDialog and dismissDialog
 * share one lazily created dialog, and both cancel tagged requests when it goes away.
 * setupStatusLayoutManager builds loading, empty and error views for a content view and keeps
 * handles to the error layout's widgets in public fields.
 */
package com.renvonia.zhilong.base;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.roundview.RoundTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.util.DialogSettings;
import com.lzy.okgo.OkGo;
import com.socks.library.KLog;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.manage.ActivityStackManager;
import com.renvonia.zhilong.utils.KeyboardUtil;
import com.renvonia.zhilong.widget.LoadingDialog;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
    protected Dialog loadingDialog;
    /**
     * Static, so every activity in the process shares one flag; onStop clears it once the app has
     * left the foreground.
     */
    static boolean isActive = true;
    public BaseActivity mActivity;


    protected abstract int getLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void getData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so subclass code and listeners can use mActivity as the context and as the
        // OkGo request tag.
        mActivity = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityStackManager.getActivityStackManager().pushActivity(this);
        setContentView(getLayout());
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Registered here and unregistered in onDestroy; every subclass inherits the @Subscribe
        // method, so registration always finds a subscriber.
        EventBus.getDefault().register(this);
        // Binding after setContentView lets the @Bind lookups find their ids, and initView relies
        // on those fields already being filled.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initDialog();
        getData();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // onStop fires on every activity switch, so the flag is only cleared when the app's own
        // process is not in the foreground.
        if (!isAppOnFreground()) {
            isActive = false;
        }
    }

    //判断应用是否在前台：
    public boolean isAppOnFreground() {
        android.app.ActivityManager activityManager = (android.app.ActivityManager) getSystemService(mActivity.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<android.app.ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses may return null, which is treated as not in the foreground.
        if (appProcesses == null) {
            return false;
        }
        for (android.app.ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only the process whose name equals the package name and whose importance is
            // IMPORTANCE_FOREGROUND counts.
            if (appProcess.processName.equals(packageName) && appProcess.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 开启加载对话框
     */
    public void showLoadingDialog() {
        // Created once per activity and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity, getString(R.string.loading), R.mipmap.ic_dialog_loading);
        }
        try {
            // Skips show when the dialog is already visible; any exception from show is printed
            // and swallowed.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set again on each call; cancelling the dialog cancels every OkGo request tagged with
        // this activity.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //取消了对话框的后续操作:
                KLog.e("取消了对话框");
                OkGo.getInstance().cancelTag(mActivity);
            }
        });
    }

    /**
     * 隐藏加载对话框并取消请求
     */
    public void dismissDialog() {
        // Does nothing, not even the request cancel, if the dialog was never created.
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            OkGo.getInstance().cancelTag(mActivity);
        }
    }


    public void finishAllActivity() {
        ActivityStackManager.getActivityStackManager().popAllActivity();
    }

    public void baseFinish() {
        finish();
    }

    /**
     * Subclasses return false to skip both initImmersionBar in onCreate and the ImmersionBar
     * destroy in onDestroy.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    /**
     * EventBus消息订阅处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
        // Delivered on the main thread and forwarded to hasNetWork, an empty hook for subclasses
        // to override.
        hasNetWork(event.isConnected);
    }

    public void hasNetWork(boolean connected) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the push in onCreate so the stack no longer holds this destroyed activity.
        ActivityStackManager.getActivityStackManager().popActivity(this);
        KeyboardUtil.hideKeyboard(this);
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).destroy();
        }
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception shit) {
                shit.printStackTrace();
            }
        }
        EventBus.getDefault().unregister(this);
        // Cancels any request still tagged with this activity.
        OkGo.getInstance().cancelTag(mActivity);
    }

    /**
     * Writes global static DialogSettings, so each newly created activity reapplies the same
     * values for the whole app.
     */
    private void initDialog() {
        DialogSettings.init();
        DialogSettings.checkRenderscriptSupport(this);
        DialogSettings.DEBUGMODE = true;
        DialogSettings.autoShowInputKeyboard = true;
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;//设置全局样式iOS
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        DialogSettings.isUseBlur = true;
        DialogSettings.modalDialog = false;
    }

    protected void initImmersionBar() {
        //设置共同属性
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_F4F4F4)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // The nonRoot argument is ignored and true is always passed, so the task moves back even
        // when this activity is not its root.
        return super.moveTaskToBack(true);
    }

    /**
     * StatusLayout
     */
    public StatusLayoutManager setupStatusLayoutManager(View view, OnStatusChildClickListener listener) {
        // Clicks on imgEmpty in the empty layout and tv_error in the error layout are passed to
        // the listener.
        return new StatusLayoutManager.Builder(view)
                .setLoadingLayout(R.layout.layout_loading)
                .setEmptyLayout(R.layout.layout_empty_)
                .setErrorLayout(getErrorView())
                .setEmptyClickViewID(R.id.imgEmpty)
                .setErrorClickViewID(R.id.tv_error)
                .setOnStatusChildClickListener(listener)
                .build();
    }

    //错误界面-控件:
    public TextView tvErrorMessage;
    public ImageView ivError;
    public RoundTextView rtvError;


    private LayoutInflater inflater;

    /**
     * 获取错误的View
     */
    private View getErrorView() {
        // The inflater is created once and reused.
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }

        // Inflates a fresh error view on each call and points the public error fields at its
        // widgets, so they refer to the most recently built manager's error layout.
        View view = inflater.inflate(R.layout.layout_error, null);
        tvErrorMessage = view.findViewById(R.id.tv_error_message);
        ivError = view.findViewById(R.id.iv_error);
        rtvError = view.findViewById(R.id.tv_error);

        return view;
    }

}
