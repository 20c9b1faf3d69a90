/*
 * Loading indicator dialog that inflates _dialog_loading, puts the message into tv_loading and
 * turns its window into a translucent square a third of the display wide. Touches outside never
 * close it; the cancelable flag decides whether the back key can.
 */
package com.renvonia.zhilong.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvonia.zhilong.R;

public class LoadingDialog extends Dialog {

    private static final String TAG = "LoadingDialog";
    private String mMessage;
    private int mImageId;
    private boolean mCancelable;

    /**
     * Uses the LoadingDialog theme and cancelable true, so the back key can close this variant.
     */
    public LoadingDialog(@NonNull Context context, String message, int imageId) {
        this(context, R.style.LoadingDialog, message, imageId, true);
    }

    public LoadingDialog(@NonNull Context context, int themeResId, String message, int imageId, boolean cancelable) {
        super(context, themeResId);
        this.mMessage = message;
        this.mImageId = imageId;
        this.mCancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Runs from onCreate, once the dialog's window exists; findViewById only finds tv_loading
     * after setContentView.
     */
    private void initView() {
        setContentView(R.layout._dialog_loading);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.alpha = 0.4f;
        // Example: a 1080-pixel-wide display gives a 360 by 360 window, because the height copies
        // the width.
        p.width = d.getWidth() / 3;
        p.height = p.width;
        getWindow().setAttributes(p);

        // set dialog canceledOnTouchOutside
        setCanceledOnTouchOutside(false);
        setCancelable(mCancelable);

        TextView tvLoading = findViewById(R.id.tv_loading);
        tvLoading.setText(mMessage);

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

}
