package com.renvonia.zhilong.module.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.renvonia.zhilong.MainActivity;
import com.renvonia.zhilong.utils.PreferenceUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import okhttp3.Dispatcher;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app's main screen as it starts, and the backend's data for what its API can't set up. */
abstract class MainTestSupport extends HouseTestSupport {

    /** MainActivity on its loaded home page, the privacy agreement accepted on an earlier run. */
    MainActivity home() {
        // The privacy agreement is marked as accepted, so its dialog doesn't cover the home page.
        PreferenceUtil.putBoolean(RuntimeEnvironment.getApplication(), "SHOW_PRIVACY_1.0.5", false);
        MainActivity main = start(MainActivity.class);
        waitFor("the home page", () -> !titles(main).isEmpty());
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Waits until OkGo's client has no call running or queued.
        waitFor("the other replies (the open cities)", () -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        // Runs what the replies posted to the main thread before the screen is handed over.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Answers the system's permission dialog that the screen has just opened. */
    static void answerPermissions(Activity screen, boolean granted) {
        Intent dialog = shadowOf(screen).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        String[] asked = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[asked.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // The result goes through the requestPermissions route with the last request code. This is
        // how the framework reaches onRequestPermissionsResult.
        shadowOf(screen).internalCallDispatchActivityResult("@android:requestPermissions:",
                shadowOf(screen).getLastRequestedPermission().requestCode, Activity.RESULT_OK, answer);
    }
}
