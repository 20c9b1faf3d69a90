package com.renvonia.zhilong.module.mine;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvonia.zhilong.R;
import com.renvonia.zhilong.TestSupport;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.utils.PreferenceUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Log-in through the real log-in screen, picking rows in lists and popups, and the backend's own API for test data. */
public abstract class AccountTestSupport extends TestSupport {

    /**
     * Page 1 of the pager is the password page.
     */
    protected void logIn(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        ViewPager pager = (ViewPager) login.findViewById(R.id.vp_login);
        pager.setCurrentItem(1);
        View page = pager.getChildAt(1);
        type(page, R.id.et_mobile, phone);
        type(page, R.id.et_pwd, password);
        click(page, R.id.rtv_login);
        waitFor("log-in", login::isFinishing);
    }

    /** Code log-in, which opens an account without a password for a new phone. */
    protected void logInByCode(String phone) {
        LoginActivity login = start(LoginActivity.class);
        View page = ((ViewPager) login.findViewById(R.id.vp_login)).getChildAt(0);
        type(page, R.id.et_mobile, phone);
        click(page, R.id.tv_get_code);
        // The code is read from the test server only after the toast confirms it was sent.
        waitForToast("验证码已发送");
        type(page, R.id.et_code, server.codeFor(phone, "login"));
        click(page, R.id.rtv_login);
        waitFor("log-in", login::isFinishing);
    }

    /** The row of this list that shows this text, once the list shows it. */
    protected static View row(View root, int listId, String text) {
        // One-element array so the polling lambda can hand the row out.
        View[] found = new View[1];
        waitFor(text, () -> {
            RecyclerView list = (RecyclerView) root.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                // Only rows that are themselves TextViews match; if several match, the last one
                // found is returned.
                if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) found[0] = child;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens a picker with the button, then clicks its row that shows this text. */
    protected static void pick(Activity screen, int button, int listId, String text) {
        View decor = screen.getWindow().getDecorView();
        click(decor, button);
        row(decor, listId, text).performClick();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A call to the backend with the logged-in user's token, for test data. */
    protected String api(String name, String... params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/zapi/user/" + name).openConnection();
        // Enabling output makes this a POST.
        c.setDoOutput(true);
        // The token comes from preferences and is empty when logged out.
        c.setRequestProperty("token", PreferenceUtil.getPreference_String("token", ""));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        // getInputStream throws on an error status, so a failing call fails the test.
        try (InputStream in = c.getInputStream()) {
            for (int b; (b = in.read()) >= 0; ) reply.write(b);
        }
        return reply.toString("UTF-8");
    }
}
