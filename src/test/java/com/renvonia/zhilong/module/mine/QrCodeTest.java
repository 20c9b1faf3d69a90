/*
 * Checks the QR code screen. The image must decode back to the share link, saving must write a
 * picture only once storage permission is granted, and sharing must hand off to the WeChat SDK and
 * close its popup. The bitmap is read from iv_qr and decoded with ZXing, and saved files are
 * counted in the public Pictures directory.
 */
package com.renvonia.zhilong.module.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lxj.xpopup.core.BasePopupView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.mine.act.MyQrCodeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QrCodeTest extends AccountTestSupport {

    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static File[] saved() {
        // listFiles returns null when the directory is missing, so this gives an empty array and
        // counts start at zero.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void qrCodeCarriesTheShareLink() throws Exception {
        logIn("13800000001", "123456");
        MyQrCodeActivity screen = start(MyQrCodeActivity.class);
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // getPixels fills a row-major ARGB array with the bitmap width as stride.
        // RGBLuminanceSource turns that array into the luminance input that ZXing binarizes and
        // decodes.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("http://zlfcweb.example/#/appRegister?admin_id=1", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void saveWaitsForTheStoragePermission() {
        MyQrCodeActivity screen = start(MyQrCodeActivity.class);
        View root = screen.getWindow().getDecorView();
        click(root, R.id.ll_save);
        // The denial goes straight to the fragment that RxPermissions registers under this tag, so
        // nothing is saved and no toast appears.
        screen.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(0, saved().length);
        assertNull(ShadowToast.getTextOfLatestToast());

        // Once permissions are granted up front, the second tap saves without asking and writes
        // exactly one non-empty file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        click(root, R.id.ll_save);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().length);
        assertTrue(saved()[0].length() > 0);
    }

    @Test
    public void shareHandsTheImageToWeChat() {
        MyQrCodeActivity screen = start(MyQrCodeActivity.class);
        View root = screen.getWindow().getDecorView();
        click(root, R.id.ll_share);
        View wechat = root.findViewById(R.id.ll_wechat);
        // The popup is the third ancestor of the WeChat row, so changing the share popup's layout
        // breaks this cast.
        BasePopupView popup = (BasePopupView) wechat.getParent().getParent().getParent();
        assertTrue(popup.isShow());
        wechat.performClick();
        assertFalse(popup.isShow());
        // The real WeChat SDK got the request; with no WeChat app here, it can't pass it on.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq failed")));
    }
}
