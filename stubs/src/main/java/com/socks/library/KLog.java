/* Stand-in for KLog (com.socks.library), written from this app's calls: logs through android.util.Log. */
package com.socks.library;

import android.util.Log;

public class KLog {
    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e("KLog", String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
