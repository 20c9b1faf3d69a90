/*
 * Tests ChangePwdActivity in its two modes. With isPwd "1" the old password is required and
 * checked by the server; with isPwd "0", for an account opened by code log-in, the old-password
 * row is hidden and a first password is set. Each success is proved by logging in again with the
 * new password, and fill() types all three fields and submits.
 */
package com.renvonia.zhilong.module.mine;

import android.content.Intent;
import android.view.View;

import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.mine.act.ChangePwdActivity;
import com.renvonia.zhilong.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ChangePwdTest extends AccountTestSupport {

    private ChangePwdActivity open(String isPwd) {
        return start(ChangePwdActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChangePwdActivity.class).putExtra("isPwd", isPwd));
    }

    private static void fill(View root, String old, String pwd, String again) {
        type(root, R.id.et_old_pwd, old);
        type(root, R.id.et_new_pwd, pwd);
        type(root, R.id.et_sec_pwd, again);
        click(root, R.id.rtv_change);
    }

    @Test
    public void changeNeedsTheRightOldPassword() {
        logIn("13800000001", "123456");
        ChangePwdActivity screen = open("1");
        View root = screen.getWindow().getDecorView();
        assertEquals("修改密码", text(root, R.id.titleBar_title));
        fill(root, "111111", "abc123", "abc123");
        // A wrong old password is refused and the screen stays open.
        waitForToast("原密码错误");
        assertFalse(screen.isFinishing());
        fill(root, "123456", "abc123", "abc123");
        waitFor("the change", screen::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        logIn("13800000001", "abc123");
    }

    @Test
    public void codeAccountSetsItsFirstPassword() {
        logInByCode("13912345678");
        assertEquals("0", PreferenceUtil.getPreference_String("IS_PWD", ""));
        ChangePwdActivity screen = open("0");
        View root = screen.getWindow().getDecorView();
        assertEquals(View.GONE, root.findViewById(R.id.ll_old).getVisibility());
        assertEquals("设置密码", text(root, R.id.titleBar_title));
        // The old password stays empty since its row is hidden.
        fill(root, "", "pass88", "pass88");
        waitFor("the new password", screen::isFinishing);
        // Setting a first password flips the stored IS_PWD to "1".
        assertEquals("1", PreferenceUtil.getPreference_String("IS_PWD", ""));
        logIn("13912345678", "pass88");
    }

    @Test
    public void badEntriesAreRefused() {
        logIn("13800000001", "123456");
        ChangePwdActivity screen = open("1");
        View root = screen.getWindow().getDecorView();
        fill(root, "123456", "abc123", "abc124");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        fill(root, "", "abc123", "abc123");
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        fill(root, "123456", "abc", "abc");
        // The too-short message is awaited rather than read at once, and the screen stays open.
        waitForToast("密码至少6位");
        assertFalse(screen.isFinishing());
    }
}
