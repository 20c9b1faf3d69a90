/*
 * Shows a centered popup with a web page loaded into a WebView and two buttons for accepting or
 * declining. The URL and the hosting BaseActivity are stored by the constructor and used in
 * onCreate. Declining closes the popup and then calls baseFinish on that activity. Accepting
 * writes false under a preference key and closes the popup, leaving the activity running.
 */
package com.renvonia.zhilong.widget.pop;

import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.utils.PreferenceUtil;

public class CenterPopupAgreementView extends CenterPopupView {
    private BaseActivity context;

    public CenterPopupAgreementView(@NonNull BaseActivity context, String loadUrl) {
        super(context);
        this.loadUrl = loadUrl;
        this.context = context;
    }

    /**
     * Declared after the constructor but still assigned there. Java field order does not affect
     * assignment inside a constructor.
     */
    private String loadUrl;

    @Override
    protected void onCreate() {
        super.onCreate();
        WebView webView = findViewById(R.id.webview);
        // The page starts loading as soon as the popup's layout is created.
        webView.loadUrl(loadUrl);
        findViewById(R.id.rtv_no_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The popup is dismissed first, and then the hosting activity's baseFinish is
                // called.
                context.baseFinish();
            }
        });
        findViewById(R.id.rtv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is a fixed prefix joined to the fixed suffix. Changing the suffix
                // creates a new key, so a false stored under the old key would no longer be read
                // there.
                PreferenceUtil.putBoolean(context, "SHOW_PRIVACY_" + "1.0.5", false);
                dismiss();
            }
        });
    }

    // 返回自定义弹窗的宽度
    @Override
    protected int getPopupWidth() {
        return 0;
    }

    // 返回自定义弹窗的高度
    @Override
    protected int getPopupHeight() {
        return 0;
    }


    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_center_agreement;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
