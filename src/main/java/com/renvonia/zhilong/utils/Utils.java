/*
 * Turns a bitmap into bytes in one of two ways: lossless PNG with an optional recycle, or JPEG at
 * falling quality to fit a size limit.
 */
package com.renvonia.zhilong.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享的缩略图字节
 */
public class Utils {

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            // Recycle runs only after compress has written the pixels into the stream; the bitmap
            // cannot be drawn afterwards.
            bmp.recycle();
        }
        return out.toByteArray();
    }

    /** JPEG, at falling quality until it is under the 32 KB that WeChat allows a thumbnail. */
    public static byte[] bitmapToByteSmallerThan32(Bitmap bmp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        // reset drops the previous attempt. The quality steps are 100, 90 and so on down to 10;
        // after the attempt at 10 the quality becomes 0 and the loop stops, so the bytes from
        // quality 10 are returned even if they still exceed 32 KB.
        do {
            out.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > 32 * 1024 && quality > 0);
        return out.toByteArray();
    }
}
