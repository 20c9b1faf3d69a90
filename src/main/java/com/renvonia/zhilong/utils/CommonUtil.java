/*
 * Writes a bitmap as a PNG into the shared Pictures directory, asks the media scanner to index it,
 * and reports the outcome with a toast.
 */
package com.renvonia.zhilong.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CommonUtil {

    /** Saves the picture in the public Pictures folder, tells the gallery, and returns the file (null when it fails). */
    public static File saveBitmap2file(Bitmap bmp, Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The millisecond timestamp keeps names distinct, so repeated saves add new files instead
        // of overwriting one.
        File file = new File(dir, "zhilong_" + System.currentTimeMillis() + ".png");
        try {
            dir.mkdirs();
            // Try-with-resources closes the stream even when compress fails, and an IOException
            // from opening, writing or closing leads to the failure toast and a null result.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast("保存失败");
            return null;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtil.showToast("已保存到相册");
        return file;
    }
}
