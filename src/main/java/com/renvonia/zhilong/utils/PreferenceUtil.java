/*
 * Backs two private SharedPreferences files: the static key methods use the user file through the
 * application instance, and the methods that take a Context use the setting file. clean empties
 * only the user file, so settings survive logout. Every write goes through apply, which updates
 * memory at once and saves to disk in the background.
 */
package com.renvonia.zhilong.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvonia.zhilong.app.AppApplication;

/**
 * SharedPreferences工具：静态方法存登录信息（clean清除），Context方法存应用设置
 */
public class PreferenceUtil {

    private static final String USER_FILE = "zhilong_user";
    private static final String SETTING_FILE = "zhilong_setting";

    private static SharedPreferences user() {
        // Needs AppApplication.getInstances() to return the running application. The file is
        // looked up on every call, and the platform returns the same cached instance for a name.
        return AppApplication.getInstances().getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences setting(Context context) {
        return context.getSharedPreferences(SETTING_FILE, Context.MODE_PRIVATE);
    }

    public static String getPreference_String(String key, String defValue) {
        return user().getString(key, defValue);
    }

    public static void setPreference_String(String key, String value) {
        user().edit().putString(key, value).apply();
    }

    /**
     * 清除登录信息
     */
    public static void clean() {
        // clear followed by apply removes every key in the user file, including keys that were not
        // written through this class.
        user().edit().clear().apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return setting(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        setting(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return setting(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        setting(context).edit().putBoolean(key, value).apply();
    }
}
