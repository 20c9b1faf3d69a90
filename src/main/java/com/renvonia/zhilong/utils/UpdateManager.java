/*
 * Checks a server version string against this app's versionName by comparing their dot-separated
 * parts as integers. getInstance only builds a new object each time. hasNewVersion is true only
 * when the first part that differs is larger on the server, and false for a null server version.
 */
package com.renvonia.zhilong.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本检查：服务器上的版本号是否比本应用的 versionName 新
 */
public class UpdateManager {

    private final Context context;
    private final String serverVersion;

    private UpdateManager(Context context, String serverVersion) {
        this.context = context;
        this.serverVersion = serverVersion;
    }

    public static UpdateManager getInstance(Context context, String serverVersion) {
        return new UpdateManager(context, serverVersion);
    }

    private String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives an empty name, which reads as a single part of 0, so any
            // server version with a non-zero part counts as newer.
            return "";
        }
    }

    /** 逐段比较数字，如 1.0.10 比 1.0.9 新 */
    public boolean hasNewVersion() {
        if (serverVersion == null) return false;
        String[] server = serverVersion.trim().split("\\.");
        String[] local = getVersionName().split("\\.");
        // Missing parts count as 0, so 1.2 equals 1.2.0. Example: 1.0.10 against 1.0.9 compares 1
        // and 1, then 0 and 0, then 10 and 9, giving true.
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int s = part(server, i);
            int l = part(local, i);
            if (s != l) return s > l;
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        if (i >= parts.length) return 0;
        // Non-digits are stripped, so "2beta" reads as 2. A part with too many digits for an int
        // maps to Integer.MAX_VALUE.
        String digits = parts[i].replaceAll("\\D", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
