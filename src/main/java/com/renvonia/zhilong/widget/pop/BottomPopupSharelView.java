/*
 * Shows a bottom share sheet with three buttons, two of which send a share request through the
 * WeChat open SDK. onCreate creates and registers the API object, and both share paths later use
 * it in sendReq. If a bitmap was given at construction, the two WeChat buttons send it as an
 * image. Otherwise they send a web page link that carries the stored admin id, with a thumbnail.
 * Scene value 1 selects the timeline, and any other value selects a chat session. The third button
 * only closes the sheet.
 */
package com.renvonia.zhilong.widget.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.Utils;

/**
 * Description: 底部一个分享窗口
 */
public class BottomPopupSharelView extends BottomPopupView {
    /**
     * Set in onCreate. Both share methods call sendReq on it, so they depend on onCreate having
     * already run.
     */
    private IWXAPI api;
    /**
     * Side length in pixels of the square thumbnail made for image shares. Both dimensions are
     * forced to this value, so a bitmap that is not square gets stretched.
     */
    private static final int THUMB_SIZE = 150;
    private Context context;
    /**
     * Stays null when the one-argument constructor is used, which switches both share buttons to
     * the link share.
     */
    private Bitmap qrCode;

    public BottomPopupSharelView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BottomPopupSharelView(@NonNull Context context, Bitmap qrCode) {
        super(context);
        this.context = context;
        this.qrCode = qrCode;
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // The app is registered with the same id the API object was created with, before any
        // request is sent.
        api.registerApp("YOUR_WECHAT_APP_ID");
        findViewById(R.id.ll_wechat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes first, and then the request goes out. Both share buttons use
                // this order.
                dismiss();
                if (qrCode != null) {
                    shareToWXImage(0, qrCode);
                }else{
                    shareToWX(0, null);
                }
            }
        });
        findViewById(R.id.ll_pengyouquan).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (qrCode != null) {
                    // Scene value 1 here makes the request use the timeline scene instead of a
                    // session.
                    shareToWXImage(1, qrCode);
                }else{
                    shareToWX(1, null);
                }

            }
        });
        findViewById(R.id.ll_qq).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_pop_share;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected void onDismiss() {

    }
    /**
     * 分享到微信
     */
    private void shareToWX(int shareTo, Bitmap picThumBitmap) {
        // If the preference has never been stored, the empty default is used, and the link ends
        // with an empty admin_id value.
        String adminId = PreferenceUtil.getPreference_String("ADMIN_ID", "");

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://web.example/#/appRegister?admin_id=" + adminId;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "示例应用";
        msg.description = "示例应用";
        if (picThumBitmap != null) {
            msg.thumbData = Utils.bitmapToByteSmallerThan32(picThumBitmap);
        }else {
            // No thumbnail was supplied, so the logo resource is decoded and used as the thumbnail
            // instead.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo);
            msg.thumbData = Utils.bitmapToByteSmallerThan32(bmp);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is just the current time in milliseconds, turned into a string.
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        // Only 1 selects the timeline. Every other value, including 0, goes to a chat session.
        req.scene = shareTo == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);

    }
    /**
     * 分享图片到微信
     *
     * @param shareTo  1 为朋友圈，其他为会话
     * @param shareBmp 要分享的图片
     */
    private void shareToWXImage(int shareTo, @NonNull Bitmap shareBmp) {
        // The full bitmap is the shared image. A separate scaled copy below serves only as its
        // thumbnail.
        WXImageObject imgObj = new WXImageObject(shareBmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(shareBmp, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // This tag is the type prefix followed by the current milliseconds, so it differs from the
        // plain numeric tag used for link shares.
        req.transaction = buildTransaction("img");//自己定义一个作用用户tag
        req.message = msg;
        req.scene = shareTo == 1 ?
                SendMessageToWX.Req.WXSceneTimeline :
                SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);

    }
    private String buildTransaction(String type) {
        // With a null type, only the time is returned. Otherwise the type is prefixed, so "img" at
        // 12345 ms gives "img12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
