/*
 * Exercises the 我的 tab of MainActivity for logged-in and logged-out users: the header texts, the
 * log-out confirmation, the log-in demand on guarded entries, the screen or web page each entry
 * opens, sharing to WeChat, and a session the server no longer knows. mine() marks the privacy
 * prompt as answered, starts MainActivity and switches to the third tab. next() reads each opened
 * screen from the intents Robolectric records.
 */
package com.renvonia.zhilong.module.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.renvonia.zhilong.MainActivity;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.module.mine.act.ChangePwdActivity;
import com.renvonia.zhilong.module.mine.act.MyAttentionHouseActivity;
import com.renvonia.zhilong.module.mine.act.MyDemandActivity;
import com.renvonia.zhilong.module.mine.act.MyOnLineEntrustActivity;
import com.renvonia.zhilong.module.mine.act.MyQrCodeActivity;
import com.renvonia.zhilong.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AccountTestSupport {

    /**
     * These are the entries that need a session. theEntriesOpenTheirScreens pairs them by index
     * with its screens array, so both must keep the same order.
     */
    private static final int[] NEED_LOG_IN = {R.id.ll_weituo, R.id.ll_guanzhu, R.id.ll_need, R.id.ll_pwd};

    /** MainActivity on its 我的 tab (the agreement accepted on an earlier run). */
    private MainActivity mine() {
        // Written before MainActivity starts, so the privacy prompt does not cover the tab.
        PreferenceUtil.putBoolean(RuntimeEnvironment.getApplication(), "SHOW_PRIVACY_1.0.5", false);
        MainActivity main = start(MainActivity.class);
        ((CommonTabLayout) main.findViewById(R.id.tab)).getChildAt(2).performClick();
        // Lets outstanding requests finish so the header reflects the server's answer before it is
        // read.
        waitForRequests();
        return main;
    }

    /** The screen the app opens next, the system's permission dialogs passed over. */
    private static String next(MainActivity main) {
        // The one-element array lets the lambda hand the intent back out. Each poll consumes one
        // recorded intent, so permission-request intents are dropped and polling goes on until a
        // real screen appears.
        Intent[] found = new Intent[1];
        waitFor("the next screen", () -> (found[0] = shadowOf(main).getNextStartedActivity()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(found[0].getAction()));
        Intent next = found[0];
        // Any url extra is appended after a space, which tells WebActivity targets apart by page.
        return next.getComponent().getClassName() + (next.hasExtra("url") ? " " + next.getStringExtra("url") : "");
    }

    /**
     * Idling the main looper after the click lets the dialog's action take effect before the next
     * assertion.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logOutAsksThenTheHeaderAndEntriesAskForALogIn() {
        logIn("13800000001", "123456");
        MainActivity main = mine();
        View root = main.getWindow().getDecorView();
        assertTrue(root.findViewById(R.id.tv_login_status).isShown());
        assertEquals("您好，13800000001", text(root, R.id.tv_login_status));
        assertEquals("修改密码", text(root, R.id.tv_pwd));
        assertEquals("V1.0.5", text(root, R.id.tv_banbenhao));

        // Cleared so that the refresh_Data checked below can only come from the log-out.
        events.clear();
        click(root, R.id.rtv_login);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出登录吗？", shadowOf(ask).getMessage().toString());
        // Declining keeps the session, so the button still reads 退出登录.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("退出登录", text(root, R.id.rtv_login));
        click(root, R.id.rtv_login);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", PreferenceUtil.getPreference_String("token", ""));
        assertTrue(events.contains("refresh_Data"));
        assertEquals("注册/登录", text(root, R.id.tv_login_status));
        assertEquals("登录", text(root, R.id.rtv_login));
        assertEquals("设置密码", text(root, R.id.tv_pwd));

        // Each guarded entry toasts 请先登录 and opens LoginActivity. next() consumes that intent, so
        // the following entry is checked fresh.
        for (int entry : NEED_LOG_IN) {
            click(root, entry);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), next(main));
        }
        click(root, R.id.rll_login);
        assertEquals(LoginActivity.class.getName(), next(main));
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        logIn("13800000001", "123456");
        MainActivity main = mine();
        View root = main.getWindow().getDecorView();
        Class<?>[] screens = {MyOnLineEntrustActivity.class, MyAttentionHouseActivity.class, MyDemandActivity.class, ChangePwdActivity.class};
        for (int i = 0; i < screens.length; i++) {
            click(root, NEED_LOG_IN[i]);
            assertEquals(screens[i].getName(), next(main));
        }
        click(root, R.id.ll_qrcode);
        assertEquals(MyQrCodeActivity.class.getName(), next(main));
        click(root, R.id.ll_fuwu);
        assertTrue(next(main).endsWith("WebActivity " + server.url() + "/page/user_arrange.html"));
        click(root, R.id.ll_yinsi);
        assertTrue(next(main).endsWith("WebActivity " + server.url() + "/page/privacy_arrange.html"));
        click(root, R.id.ll_update);
        waitForToast("已经是最新版本");

        click(root, R.id.ll_share);
        // With no WeChat app present, the tap closes the share chooser, which removes ll_wechat
        // from the tree, and the SDK logs sendReq failed.
        root.findViewById(R.id.ll_wechat).performClick();
        assertEquals(null, root.findViewById(R.id.ll_wechat));
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq failed")));

        // This entry moves the main tabs to index 1, which hides the 我的 header.
        click(root, R.id.ll_zixuanfang);
        assertEquals(1, ((CommonTabLayout) main.findViewById(R.id.tab)).getCurrentTab());
        assertFalse(root.findViewById(R.id.tv_login_status).isShown());
    }

    @Test
    public void aStaleSessionShowsLoggedOut() {
        logIn("13800000001", "123456");
        // The stored token is now unknown to the server, so opening the tab must reset the header
        // and post refresh_Mine.
        server.reset();   // the server forgets the session
        MainActivity main = mine();
        waitFor("the logged-out header", () -> "注册/登录".equals(text(main.getWindow().getDecorView(), R.id.tv_login_status)));
        assertTrue(events.contains("refresh_Mine"));
    }
}
