/*
 * Shows the stack trace of a crash caught by the CustomActivityOnCrash library and lets the user
 * restart the app. initView runs init, which reads the library's config from the launching Intent
 * and closes the screen at once if there is none. Otherwise it fills the message view with the
 * trace carried in the same Intent. The restart button hands that stored config back to the
 * library.
 */
package com.renvonia.zhilong.module.other;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.flyco.roundview.RoundTextView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;

public class CrashActivity extends BaseActivity {
    @Bind(R.id.tv_crash_tips)
    TextView tvCrashTips;
    @Bind(R.id.error_message)
    TextView errorMessage;
    @Bind(R.id.rt_restart)
    RoundTextView rtRestart;
    @Bind(R.id.recovery_main_layout)
    LinearLayout recoveryMainLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {
        init();
    }

    @Override
    protected void getData() {

    }

    /**
     * Set in init from the launching Intent and read again in onViewClicked. It stays null when
     * the activity was opened without the library's extras.
     */
    private CaocConfig config;

    public void init() {
        config = CustomActivityOnCrash.getConfigFromIntent(getIntent()); //得到配置，如果activity被上下文信息启动然后可能会为空

        if (config == null) {
            //没有配置时直接关闭
            finish();
            return;
        }

        // This is only reached when a config was found; the trace text comes from the same Intent
        // as the config.
        errorMessage.setText(CustomActivityOnCrash.getStackTraceFromIntent(getIntent()));
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_crash;
    }

    @OnClick(R.id.rt_restart)
    public void onViewClicked() {
        // This relies on init having stored a non-null config; restartApplication uses it to
        // relaunch the app.
        CustomActivityOnCrash.restartApplication(this, config);
    }
}
