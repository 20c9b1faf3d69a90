/*
 * Shows a centered popup holding a QR code, built from the given URL with the app logo overlaid.
 * onCreate makes the bitmap once and shows it. A long press asks for the storage permissions
 * through the given fragment. Only if they are granted is that same bitmap saved to a file through
 * CommonUtil. The popup itself has no close button and no callback to the caller.
 */
package com.renvonia.zhilong.widget.pop;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import cn.bertsir.zbar.utils.QRUtils;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.utils.CommonUtil;

public class CenterPopupQRView extends CenterPopupView {


    Context context;
    /**
     * This fragment is what the permission request is tied to, so it has to be attached when the
     * long press happens.
     */
    Fragment mFragment;

    public CenterPopupQRView(@NonNull Context context, Fragment fragment, String loadUrl) {
        super(context);
        this.loadUrl = loadUrl;
        this.context = context;
        this.mFragment = fragment;

    }

    private String loadUrl;

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView imageView = findViewById(R.id.iv_qr);
        // The QR content is loadUrl, and the app logo is drawn into it. The local bitmap is
        // captured by the long-press handler, so the saved file matches the shown image.
        Bitmap qrCode = QRUtils.getInstance().createQRCodeAddLogo(loadUrl, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo_new));
        imageView.setImageBitmap(qrCode);
        // 长按保存二维码图片
        imageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                RxPermissions rxPermission = new RxPermissions(mFragment);
                // When one request asks for several permissions, RxPermissions emits a single true
                // only if every permission was granted. Otherwise nothing is saved.
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        CommonUtil.saveBitmap2file(qrCode,context);
                    }
                });
                // Returning false tells Android the long press was not consumed, even though the
                // save request has been started.
                return false;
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
        return R.layout.pop_center_qr;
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
