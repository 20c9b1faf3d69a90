/*
 * Covers LoginActivity: its tab bar and pager kept in step, password log-in on page 1, code log-in
 * on page 0, registration through RegisterActivity back into password log-in, and the agreement
 * link. codePage() and pwdPage() each start a fresh activity into the login field that page()
 * reads, so one of them or start() must come first. Results are checked through the stored
 * preferences, toasts and recorded events.
 */
package com.renvonia.zhilong.module.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.TestSupport;
import com.renvonia.zhilong.module.other.WebActivity;
import com.renvonia.zhilong.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends TestSupport {

    private LoginActivity login;

    private View page(int index) {
        return ((ViewPager) login.findViewById(R.id.vp_login)).getChildAt(index);
    }

    private View codePage() {
        login = start(LoginActivity.class);
        return page(0);
    }

    private View pwdPage() {
        login = start(LoginActivity.class);
        ((ViewPager) login.findViewById(R.id.vp_login)).setCurrentItem(1);
        return page(1);
    }

    /**
     * Unset keys read as "", which the failure checks compare against.
     */
    private static String pref(String key) {
        return PreferenceUtil.getPreference_String(key, "");
    }

    @Test
    public void tabsSwitchPages() {
        login = start(LoginActivity.class);
        CommonTabLayout tabs = (CommonTabLayout) login.findViewById(R.id.tab_login);
        ViewPager pager = (ViewPager) login.findViewById(R.id.vp_login);
        // Tab to pager and pager to tab both stay in step.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void passwordLoginStoresTheSession() {
        View page = pwdPage();
        type(page, R.id.et_mobile, "13800000001");
        type(page, R.id.et_pwd, "123456");
        click(page, R.id.rtv_login);
        waitFor("log-in", login::isFinishing);
        assertFalse(pref("token").isEmpty());
        // A password log-in stores the phone, IS_PWD "1" and this account's ADMIN_ID "1", and
        // posts refresh_Data.
        assertEquals("13800000001", pref("USER_MOBILE"));
        assertEquals("1", pref("IS_PWD"));
        assertEquals("1", pref("ADMIN_ID"));
        assertTrue(events.contains("refresh_Data"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        View page = pwdPage();
        type(page, R.id.et_mobile, "13800000001");
        type(page, R.id.et_pwd, "654321");
        click(page, R.id.rtv_login);
        // Any toast marks the reply; the activity must stay open with no token stored.
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(login.isFinishing());
        assertEquals("", pref("token"));
    }

    @Test
    public void codeLoginOpensAnAccountWithoutPassword() {
        View page = codePage();
        click(page, R.id.tv_get_code);
        waitForToast("请输入手机号");

        type(page, R.id.et_mobile, "13911112222");
        click(page, R.id.tv_get_code);
        TextView getCode = page.findViewById(R.id.tv_get_code);
        // While counting down, the button text ends in "s" and the button cannot be clicked.
        waitFor("the countdown", () -> getCode.getText().toString().endsWith("s"));
        assertFalse(getCode.isClickable());
        String code = server.codeFor("13911112222", "login");

        // Picks a code sure to differ from the one the server sent: "1111" when that one is
        // "0000", else "0000".
        type(page, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        click(page, R.id.rtv_login);
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) && !login.isFinishing());
        assertEquals("", pref("token"));

        type(page, R.id.et_code, code);
        click(page, R.id.rtv_login);
        waitFor("log-in", login::isFinishing);
        // An account opened by code has no password, so IS_PWD is "0".
        assertEquals("0", pref("IS_PWD"));
        assertEquals("13911112222", pref("USER_MOBILE"));
        // The new account's ADMIN_ID is only checked as set, not for a value.
        assertFalse(pref("ADMIN_ID").isEmpty());
    }

    @Test
    public void registrationLeadsToPasswordLogin() {
        View page = codePage();
        click(page, R.id.tv_register);
        // Registration is started for a result; the test then starts RegisterActivity itself from
        // the captured intent.
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterActivity.class.getName(), forResult.intent.getComponent().getClassName());
        RegisterActivity register = start(RegisterActivity.class, forResult.intent);
        View root = register.getWindow().getDecorView();

        type(root, R.id.et_mobile, "13922223333");
        click(root, R.id.tv_get_code);
        waitForToast("验证码已发送");
        // The code is stored for the register purpose only, not for log-in.
        assertEquals(null, server.codeFor("13922223333", "login"));
        type(root, R.id.et_code, server.codeFor("13922223333", "register"));
        type(root, R.id.et_pwd_first, "abc123");
        type(root, R.id.et_pwd_sec, "abc124");
        click(root, R.id.rtv_register);
        // The mismatch and unchecked-agreement messages are read at once, without waiting.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_pwd_sec, "abc123");
        click(root, R.id.rtv_register);
        assertEquals("请勾选同意用户服务协议", ShadowToast.getTextOfLatestToast());
        click(root, R.id.checkbox_yes);
        click(root, R.id.rtv_register);
        waitFor("registration", register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertTrue(events.contains("refresh_Login"));

        // Hands RESULT_OK back to the login screen, which switches to the password page with the
        // registered phone filled in, so only the password is typed.
        shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        assertEquals(1, ((ViewPager) login.findViewById(R.id.vp_login)).getCurrentItem());
        assertEquals("13922223333", ((TextView) page(1).findViewById(R.id.et_mobile)).getText().toString());

        View pwd = page(1);
        type(pwd, R.id.et_pwd, "abc123");
        click(pwd, R.id.rtv_login);
        waitFor("log-in with the new password", login::isFinishing);
        assertEquals("1", pref("IS_PWD"));
    }

    @Test
    public void agreementLinkOpensTheServersPage() {
        RegisterActivity register = start(RegisterActivity.class);
        click(register.getWindow().getDecorView(), R.id.tv_agreement);
        waitFor("the web page", () -> shadowOf(register).peekNextStartedActivity() != null);
        Intent web = shadowOf(register).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        // The link points at a page on the test server, which WebActivity then loads.
        assertTrue(url, url.startsWith(server.url()));
        WebActivity page = start(WebActivity.class, web);
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertNotEquals(null, url);
    }
}
