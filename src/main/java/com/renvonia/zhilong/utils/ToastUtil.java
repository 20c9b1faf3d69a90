/*
 * Shows short or long toasts through Toasty, using the application instance as the context, so
 * callers need no Activity.
 */
package com.renvonia.zhilong.utils;

import android.widget.Toast;

import com.renvonia.zhilong.app.AppApplication;

import es.dmoral.toasty.Toasty;

public class ToastUtil {
    private ToastUtil() {
    }

    //提示show
    public static void showToast(int resId) {
        // Any exception from building or showing the toast is printed and swallowed, so a failed
        // toast never reaches the caller.
        try {
            Toasty.normal(AppApplication.getInstances(),resId, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(String msg) {
        try {
            Toasty.normal(AppApplication.getInstances(),msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLongToast(String msg) {
        try {

            Toasty.normal(AppApplication.getInstances(),msg, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
