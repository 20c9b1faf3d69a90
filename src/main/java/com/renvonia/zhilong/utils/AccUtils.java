/*
 * Logging out here only empties the user preferences file through PreferenceUtil.clean.
 */
package com.renvonia.zhilong.utils;

import android.app.Activity;

/**
 * 账号工具
 */
public class AccUtils {

    /**
     * 退出登录：清除本地登录信息
     */
    public static void logout(Activity activity) {
        PreferenceUtil.clean();
    }
}
