/*
 * Hands an APK download to the system DownloadManager, which saves it as zhilong.apk in the app's
 * external Downloads folder and shows a notification while it runs and when it completes.
 */
package com.renvonia.zhilong.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.renvonia.zhilong.R;

/**
 * 新版本安装包下载：交给系统的 DownloadManager，在通知栏显示进度
 */
public class UpLoadApkUtil {

    /** 只下载（不自动安装）；地址无效时提示 */
    public static void onlyDownload(Context context, String apkUrl) {
        DownloadManager.Request request;
        try {
            request = new DownloadManager.Request(Uri.parse(apkUrl));
        } catch (RuntimeException e) {
            ToastUtil.showToast("下载地址无效");
            return;
        }
        request.setTitle(context.getString(R.string.app_name));
        request.setMimeType("application/vnd.android.package-archive");
        // VISIBLE_NOTIFY_COMPLETED keeps the notification up after completion so the user can open
        // the file from it.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "zhilong.apk");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        ToastUtil.showToast("开始下载新版本");
        manager.enqueue(request);
    }
}
