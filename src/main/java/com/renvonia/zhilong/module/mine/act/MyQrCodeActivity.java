/*
 * Shows a QR code that encodes a registration address carrying the stored admin id, with the app
 * logo drawn in the middle. The bitmap is built once in initView and kept in qrCode. Both the save
 * action and the share popup reuse that same bitmap, so they rely on initView having run first.
 * All three clicks arrive through onViewClicked.
 */
package com.renvonia.zhilong.module.mine.act;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bertsir.zbar.utils.QRUtils;

import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.utils.CommonUtil;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.widget.pop.BottomPopupSharelView;

public class MyQrCodeActivity extends BaseActivity {

    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_title)
    TextView titleBarTitle;
    @Bind(R.id.titleBar_right)
    TextView titleBarRight;
    @Bind(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.ll_tool)
    LinearLayout llTool;
    @Bind(R.id.iv_qr)
    ImageView ivQr;
    @Bind(R.id.ll_save)
    LinearLayout llSave;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    /**
     * Built in initView and read by the save and share branches of onViewClicked.
     */
    private Bitmap qrCode;

    /**
     * Starts this screen and passes the url as the "loadUrl" extra.
     */
    public static void Launch(Context context,String url){
        Intent intent = new Intent(context, MyQrCodeActivity.class);
        intent.putExtra("loadUrl",url);
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBarTitle.setText("我的二维码");
        // Reads the admin id saved in preferences and falls back to an empty string when none is
        // stored.
        String adminId = PreferenceUtil.getPreference_String("ADMIN_ID", "");
        // Decodes the logo resource and overlays it on the generated code, so the image shown,
        // saved and shared all carry the logo.
        qrCode = QRUtils.getInstance().createQRCodeAddLogo("http://zlfcweb.example/#/appRegister?admin_id="+adminId, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo_new));
        ivQr.setImageBitmap(qrCode);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_qr_code;
    }


    @OnClick({R.id.ll_left, R.id.ll_save, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_save:
                // Asks for both storage permissions in one call. The single boolean is true only
                // if every permission is granted.
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            // When permission is refused, nothing is saved and no message is
                            // shown.
                            if (granted) {
                                CommonUtil.saveBitmap2file(qrCode, this);
                            }
                        });
                break;
            case R.id.ll_share:
                // moveUpToKeyboard(false) keeps the share popup from moving when a keyboard
                // appears.
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomPopupSharelView(this, qrCode))
                        .show();
                break;
        }
    }
}
