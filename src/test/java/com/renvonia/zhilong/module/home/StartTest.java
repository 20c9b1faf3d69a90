/*
 * Checks what the main screen does at start: switching tabs, where the mine tab (index 2) needs a
 * log-in, leaving with back, the privacy agreement on first run and the version check that follows
 * it. tab() clicks a tab and idles the main looper, so work posted by the click runs before the
 * assertions. installed() sets the versionName the app reads. updateDialog() and agreement() wait
 * for what the server's replies bring up.
 */
package com.renvonia.zhilong.module.home;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.flyco.tablayout.CommonTabLayout;
import com.renvonia.zhilong.MainActivity;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the tabs, leaving with back, the privacy agreement of the first run and the version check. */
public class StartTest extends MainTestSupport {

    private static void tab(MainActivity main, int index) {
        ((CommonTabLayout) main.findViewById(R.id.tab)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** The version of the installed app. */
    private static void installed(String version) {
        // Writes the package info Robolectric hands back for this app, so 1.0.4 makes the server's
        // 1.0.5 the newer version.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = version;
    }

    private static AlertDialog updateDialog() {
        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static MainActivity agreement(MainActivity main) {
        waitFor("the agreement", () -> main.findViewById(R.id.rtv_agree) != null);
        return main;
    }

    @Test
    public void mineNeedsALogInElseThePreviousTabStays() {
        MainActivity main = home();
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(R.id.tab);
        tab(main, 1);
        tab(main, 2);
        // Logged out, tapping mine shows a toast and starts LoginActivity, while the current tab
        // stays at 1 and the login status stays hidden.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, tabs.getCurrentTab());
        assertFalse(main.findViewById(R.id.tv_login_status).isShown());
        logIn();
        tab(main, 2);
        assertEquals(2, tabs.getCurrentTab());
        assertTrue(main.findViewById(R.id.tv_login_status).isShown());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() throws Exception {
        MainActivity main = home();
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);   // the app reads the wall clock
        // More than two seconds after the first press, this one only starts the count again, so
        // the activity stays open; the next immediate press closes it.
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theAgreementComesOnceThenTheVersionCheck() {
        installed("1.0.4");
        MainActivity main = agreement(start(MainActivity.class));
        assertEquals(server.url() + "/page/user_arrange.html", shadowOf((WebView) main.findViewById(R.id.webview)).getLastLoadedUrl());
        // No update dialog appears while the agreement is showing; it comes only after agreeing.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(root(main), R.id.rtv_agree);
        assertNull(main.findViewById(R.id.rtv_agree));
        // Agreeing stores the flag as false, so the agreement is not shown again.
        assertFalse(PreferenceUtil.getBoolean(main, "SHOW_PRIVACY_1.0.5", true));

        AlertDialog update = updateDialog();
        assertEquals("发现新版本，是否更新：1.0.5", shadowOf(update).getTitle().toString());
        assertEquals("1. 新增房源对比\n2. 修复已知问题", shadowOf(update).getMessage().toString());
        assertEquals("取消", update.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertTrue(shadowOf(update).isCancelable());
        // Updating dismisses the dialog and queues the APK from the server with DownloadManager,
        // which is read back through a query cursor.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(update.isShowing());
        Cursor download = main.getSystemService(DownloadManager.class).query(new DownloadManager.Query());
        assertTrue(download.moveToFirst());
        assertEquals(server.url() + "/files/zhilong-1.0.5.apk", download.getString(download.getColumnIndex(DownloadManager.COLUMN_URI)));

        MainActivity again = start(MainActivity.class);
        // The second start shows the home list with no agreement view.
        waitFor("the home page", () -> !titles(again).isEmpty());
        assertNull(again.findViewById(R.id.rtv_agree));
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        MainActivity main = agreement(start(MainActivity.class));
        click(root(main), R.id.rtv_no_agree);
        assertTrue(main.isFinishing());
        // Declining leaves the flag at its default true, so the agreement is not recorded as
        // given.
        assertTrue(PreferenceUtil.getBoolean(main, "SHOW_PRIVACY_1.0.5", true));
    }

    @Test
    public void aForcedUpdateCantBeCancelled() throws Exception {
        installed("1.0.4");
        // Marks the server's version reply as a forced update, which changes the title to ask for
        // the update, hides the cancel button and makes the dialog non-cancelable.
        server.data().getAsJsonObject("version").addProperty("is_force_update", "1");
        home();
        AlertDialog update = updateDialog();
        assertEquals("发现新版本，请更新：1.0.5", shadowOf(update).getTitle().toString());
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(update).isCancelable());
    }
}
