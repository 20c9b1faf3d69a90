/*
 * Drives the saved-houses tab of the main screen against the test server: opening saved houses,
 * removing one by a confirmed long press, saving one from its detail screen, refresh and paging, a
 * lost session and a server failure. saved() switches to tab 1 and returns the OptionalFragment's
 * view, titles() reads each row's title, and loggedIn() logs in and waits for exactly the two
 * seeded houses. Most checks wait on a condition, because the list changes only after the server
 * replies.
 */
package com.renvonia.zhilong.module.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvonia.zhilong.MainActivity;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.bean.StringBean;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.act.HouseDetailActivity;
import com.renvonia.zhilong.module.home.act.RentHouseDetailActivity;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.module.optional.fragment.OptionalFragment;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SavedHousesTest extends ListsTestSupport {

    /**
     * Titles of the houses with ids 1 and 6 that the test account starts with.
     */
    private static final String HOUSE_1 = "梅溪湖一号 南北通透精装三房", HOUSE_6 = "麓山润城 整租精装两房";

    /** The 自选房 tab of the main screen. */
    private static View saved(MainActivity a) {
        // Index 1 is the saved-houses tab; the loop returns the first OptionalFragment's view and
        // fails the test if there is none.
        tab(root(a), R.id.tab, 1);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OptionalFragment) return f.getView();
        }
        throw new AssertionError("no 自选房 tab");
    }

    private static List<String> titles(View saved) {
        return rows(saved, R.id.rcv, R.id.tv_title);
    }

    private static String text(View v, int id) {
        TextView t = v.findViewById(id);
        // A view not yet created reads as "", so waits can poll until text appears.
        return t == null ? "" : t.getText().toString();
    }

    private View loggedIn() {
        logIn();
        View v = saved(main());
        waitFor("the saved houses", () -> titles(v).equals(Arrays.asList(HOUSE_1, HOUSE_6)));
        return v;
    }

    @Test
    public void theSavedHousesOpenTheirDetails() {
        View v = loggedIn();
        MainActivity a = (MainActivity) v.getContext();
        assertEquals("自选房", text(v, R.id.titleBar_title));
        // Row 0 opens the second-hand detail screen and row 1 the rental one, each passing its
        // houseId.
        clickRow(v, R.id.rcv, 0);
        assertEquals("1", follow(a, HouseDetailActivity.class).getIntent().getStringExtra("houseId"));
        clickRow(v, R.id.rcv, 1);
        assertEquals("6", follow(a, RentHouseDetailActivity.class).getIntent().getStringExtra("houseId"));
    }

    @Test
    public void aConfirmedLongPressTakesTheHouseOut() {
        View v = loggedIn();
        ((RecyclerView) v.findViewById(R.id.rcv)).getChildAt(0).performLongClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(2, titles(v).size());
        ((RecyclerView) v.findViewById(R.id.rcv)).getChildAt(0).performLongClick();
        // Confirming removes house 1, the first row, so only house 6 remains.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("已移出自选房");
        waitFor("the rest", () -> titles(v).equals(Collections.singletonList(HOUSE_6)));
        ((RecyclerView) v.findViewById(R.id.rcv)).getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The empty hint only exists once the last row is gone, so its presence is checked before
        // its text is read.
        waitFor("the empty list", () -> v.findViewById(R.id.tvEmtyHit) != null && titles(v).isEmpty());
        assertEquals("您还未添加自选房", text(v, R.id.tvEmtyHit));
        ((SmartRefreshLayout) v.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("the list again", () -> !((SmartRefreshLayout) v.findViewById(R.id.refreshLayout)).isRefreshing());
        assertTrue(titles(v).isEmpty());
    }

    @Test
    public void aHouseSavedFromItsDetailShowsAtOnce() {
        View v = loggedIn();
        HouseDetailActivity d = start(HouseDetailActivity.class, intent(HouseDetailActivity.class).putExtra("houseId", "4").putExtra("houseType", "1"));
        waitFor("the house", () -> text(root(d), R.id.tv_name).length() > 0);
        click(root(d), R.id.ll_add_collect);
        waitForToast("已加入自选房");
        // No refresh is triggered here: the tab must show house 4 on its own after the detail
        // screen saves it.
        waitFor("three saved", () -> titles(v).equals(Arrays.asList(HOUSE_1, HOUSE_6, "天心御府 学区大四房")));
    }

    @Test
    public void pullingRefreshesAndTheRestLoadsPageByPage() {
        View v = loggedIn();
        MainActivity a = (MainActivity) v.getContext();
        // Array counter, because the anonymous callback can only capture effectively final locals.
        int[] added = {0};
        // Ids 2 to 15 without 6, which is already saved, make 13 requests, leaving 15 saved houses
        // in all.
        for (int id = 2; id <= 15; id++) {
            if (id != 6) new OkgoNetwork(a).addOptionalRoom(id + "", new BeanCallback<StringBean>(a, StringBean.class, false) {
                @Override
                public void onSuccess(StringBean bean, String tag) {
                    added[0]++;
                }
            });
        }
        waitFor("all saved", () -> added[0] == 13);
        // Requests made outside the tab leave its two rows unchanged until the refresh.
        assertEquals(2, titles(v).size());
        ((SmartRefreshLayout) v.findViewById(R.id.refreshLayout)).autoRefresh();
        RecyclerView list = (RecyclerView) v.findViewById(R.id.rcv);
        // 16 items are the 15 saved houses plus one last item, which is read below.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 16);
        list.scrollToPosition(15);
        // After scrolling to position 15, the last child on screen must say there is no more data.
        waitFor("the end", () -> "没有更多数据".equals(((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString()));
    }

    @Test
    public void withoutAValidSessionTheTabLeadsToLogIn() throws Exception {
        PreferenceUtil.setPreference_String("token", "stale");
        MainActivity a = main();
        View v = saved(a);
        waitFor("the error view", () -> v.findViewById(R.id.tv_error) != null);
        assertEquals("请先登录", text(v, R.id.tv_error_message));
        assertEquals("登录", text(v, R.id.tv_error));
        // The rejected token is cleared and a refresh_Mine event has been recorded.
        assertEquals("", PreferenceUtil.getPreference_String("token", ""));
        assertTrue(events.contains("refresh_Mine"));
        click(v, R.id.tv_error);
        follow(a, LoginActivity.class);
        logIn();
        // After logging in, the same tab view reloads the two houses by itself.
        waitFor("the saved houses", () -> titles(v).equals(Arrays.asList(HOUSE_1, HOUSE_6)));

        events.clear();
        // Logs the same account in again from outside the app, discarding the reply; the app's
        // next refresh is then expected to be refused with the logged-elsewhere message.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/zapi/user/login")
                .post(new FormBody.Builder().add("phone", "13800000001").add("password", "123456").build()).build()).execute().close();
        ((SmartRefreshLayout) v.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("the error view", () -> v.findViewById(R.id.tv_error) != null);
        assertEquals("账号已在其他设备登录", text(v, R.id.tv_error_message));
        assertEquals("登录", text(v, R.id.tv_error));
        assertEquals("", PreferenceUtil.getPreference_String("token", ""));
        assertTrue(events.contains("refresh_Mine"));
    }

    @Test
    public void aServerErrorOffersToTryAgain() {
        View v = loggedIn();
        // A failing server yields a retry button rather than a log-in, and the token stays stored.
        server.setFailing(true);
        ((SmartRefreshLayout) v.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("the error view", () -> v.findViewById(R.id.tv_error) != null);
        assertEquals("刷新试试", text(v, R.id.tv_error));
        server.setFailing(false);
        click(v, R.id.tv_error);
        waitFor("the saved houses", () -> titles(v).size() == 2);
        assertFalse(PreferenceUtil.getPreference_String("token", "").isEmpty());
    }
}
