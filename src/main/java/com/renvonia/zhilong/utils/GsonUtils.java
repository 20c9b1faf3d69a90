/*
 * Reads an entire asset file into a string decoded as UTF-8, returning an empty string when the
 * file cannot be opened or read.
 */
package com.renvonia.zhilong.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets下的json文件
 */
public class GsonUtils {

    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, and only the n bytes filled by each call are
            // copied.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decoding happens only after all bytes are collected, so multibyte characters split
            // across buffer reads still come out whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
