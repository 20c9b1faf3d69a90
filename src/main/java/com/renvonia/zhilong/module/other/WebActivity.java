/*
 * Shows one web page in a WebView, with a title bar and a left area that closes the screen through
 * baseFinish. Launch puts the URL into an Intent extra named "url" and starts the activity.
 * initView turns on JavaScript, keeps navigation inside the view, copies each page title into the
 * title bar and loads the URL from that extra.
 */
package com.renvonia.zhilong.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;

/**
 * 网页
 */
public class WebActivity extends BaseActivity {

    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_title)
    TextView titleBarTitle;
    @Bind(R.id.web_view)
    WebView webView;

    public static void Launch(Context mContext, String url) {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link taps load inside this WebView instead of passing the
        // URL to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Runs each time the loaded page reports its title, so the bar follows navigation
                // inside the view.
                titleBarTitle.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Left empty because all content comes from the URL that initView loads.
     */
    @Override
    protected void getData() {

    }

    @OnClick(R.id.ll_left)
    public void onViewClicked(View view) {
        baseFinish();
    }
}
