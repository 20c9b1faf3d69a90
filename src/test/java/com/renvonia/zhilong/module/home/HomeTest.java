/*
 * Covers the home screen: its modules, banner, hotline and agent card, its paged house list, a
 * failed load, city picking, the location fix and the phone permission. Tests reach other screens
 * by tapping, then read the next started intent with permission requests skipped, and check its
 * target class and extras. City changes, made by a pick or by a location fix, reload the houses
 * and the agent card for that city. The location fix reads the PLACE values from system
 * properties, set in one test and cleared after each.
 */
package com.renvonia.zhilong.module.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.lzy.okgo.OkGo;
import com.renvonia.zhilong.MainActivity;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.act.EntrustActivity;
import com.renvonia.zhilong.module.home.act.EsfAndZfActivity;
import com.renvonia.zhilong.module.home.act.HomeSearchActivity;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.module.other.WebActivity;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Dispatcher;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS;
import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends MainTestSupport {

    /**
     * Key and value pairs, each key prefixed with amap.location. as a system property for the
     * location fix. Entries 0, 2 and 4 are keys, and the one after each is its value.
     */
    private static final String[] PLACE = {"latitude", "27.83", "longitude", "113.08", "district", "株洲市"};

    @After
    public void forgetThePlace() {
        // Clears all three so a later test gets no fix.
        for (int i = 0; i < PLACE.length; i += 2) System.clearProperty("amap.location." + PLACE[i]);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen the app opens next, the system's permission dialogs passed over. */
    private static Intent next(MainActivity main) {
        // A one-element array so the lambda can keep the intent it took. getNextStartedActivity
        // removes what it returns, so permission requests met in the loop are dropped.
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next[0].getAction()));
        return next[0];
    }

    private static String screen(Intent i) {
        return i.getComponent().getClassName();
    }

    private static void module(MainActivity main, int index) {
        // Taps the module grid's row at that index, in the order 二手房, 租房, 新房, 商铺, 地图找房, 推荐房源,
        // 房贷计算, 我要委托.
        clickRow(root(main), R.id.rcv_module, index);
    }

    @Test
    public void homePageShowsTheOffersAndLoadsMore() throws Exception {
        // Marks every sample house as recommended so all thirteen appear on the home page.
        for (JsonElement h : server.data().getAsJsonArray("houses")) h.getAsJsonObject().addProperty("recom", true);
        MainActivity main = home();
        View card = main.findViewById(R.id.ll_card);
        assertEquals(Arrays.asList("二手房", "租房", "新房", "商铺", "地图找房", "推荐房源", "房贷计算", "我要委托"),
                rows(root(main), R.id.rcv_module, R.id.tv_name));
        assertEquals(3, ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals("热线电话:400-800-6688", text(root(main), R.id.tv_mobile));
        assertEquals("姓名:王晓明", text(card, R.id.tv_name));
        assertEquals("从业登记号：HN2019-0031", text(card, R.id.tv_agent_id));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rcv);
        // 13 houses: a page of 10, then 3 more as the list's end shows, then the end
        waitFor("the last page", () -> {
            // Scrolling to the last item shows the list's end, which asks for the next page. The
            // check expects 15 items: the 13 houses, one item before them and the end text after
            // them.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            View last = list.getChildAt(list.getChildCount() - 1);
            return list.getAdapter().getItemCount() == 1 + 13 + 1 && last instanceof TextView
                    && "没有更多数据".equals(((TextView) last).getText().toString());
        });
    }

    @Test
    public void aFailedLoadOffersARetry() {
        // With the backend failing, the error view replaces the page, so the module grid is never
        // inflated. After a retry the page loads its six houses.
        server.setFailing(true);
        MainActivity main = start(MainActivity.class);
        waitFor("the error view", () -> main.findViewById(R.id.tv_error) != null && main.findViewById(R.id.tv_error).isShown());
        assertNull(main.findViewById(R.id.rcv_module));
        server.setFailing(false);
        click(root(main), R.id.tv_error);
        waitFor("the home page", () -> titles(main).size() == 6);
    }

    @Test
    public void aPickedCityReloadsThePage() {
        MainActivity main = home();
        click(root(main), R.id.ll_area);
        // Two open cities. Picking the second, 株洲市, shows its name, its two houses and its agent.
        assertEquals(Arrays.asList("长沙市", "株洲市"), rows(popup(main), R.id.rcv, R.id.tv_area));
        clickRow(popup(main), R.id.rcv, 1);
        assertEquals("株洲市", text(root(main), R.id.tv_area));
        waitFor("株洲's houses", () -> titles(main).equals(Arrays.asList("株洲神农城 整租两房", "株洲神农城 新房三房")));
        assertEquals("姓名:赵刚", text(main.findViewById(R.id.ll_card), R.id.tv_name));
    }

    @Test
    public void aPickAfterTheCalculatorStillReloadsThePage() throws InterruptedException {
        MainActivity main = home();
        // The calculator module opens a web page after a loading dialog, and next consumes that
        // started screen.
        module(main, 6);   // 房贷计算 shows the loading dialog
        next(main);
        waitForRequests();
        click(root(main), R.id.ll_area);
        ((RecyclerView) popup(main).findViewById(R.id.rcv)).getChildAt(1).performClick();
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        while (requests.runningCallsCount() == 0) shadowOf(Looper.getMainLooper()).runOneTask();   // the open cities asked first
        // Waits up to 600 times 15 ms, nine seconds, for the open cities request to finish off the
        // main thread.
        for (int i = 0; i < 600 && requests.runningCallsCount() > 0; i++) Thread.sleep(15);
        // Idling under the server's lock handles the cities' reply and sends the home page request
        // before that request can be answered. The page must still reload to 株洲市 after the lock is
        // released.
        synchronized (server) {   // the home page asked and held while the open cities' reply is handled
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor("株洲's houses", () -> titles(main).equals(Arrays.asList("株洲神农城 整租两房", "株洲神农城 新房三房")));
        assertEquals("姓名:赵刚", text(main.findViewById(R.id.ll_card), R.id.tv_name));
    }

    @Test
    public void theLocationPicksItsOpenCity() {
        for (int i = 0; i < PLACE.length; i += 2) System.setProperty("amap.location." + PLACE[i], PLACE[i + 1]);
        MainActivity main = home();
        // The fix gives 27.83, 113.08 in 株洲市. It is stored, shown as the city and posted once as
        // refresh_Location, and a refresh then loads that city's two houses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the next fix, the open cities known by now
        assertEquals("株洲市", text(root(main), R.id.tv_area));
        assertEquals("27.83", PreferenceUtil.getString(main, "latitude_", ""));
        assertEquals("113.08", PreferenceUtil.getString(main, "longitude_", ""));
        assertEquals("株洲市", PreferenceUtil.getString(main, "address_district_", ""));
        assertEquals(1, Collections.frequency(events, "refresh_Location"));
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("株洲's houses", () -> titles(main).size() == 2);
        forgetThePlace();
        // With the properties cleared the next fix fails, and the stored place stays as it was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // a failed fix keeps the last place
        assertEquals("27.83", PreferenceUtil.getString(main, "latitude_", ""));
        assertEquals("株洲市", PreferenceUtil.getString(main, "address_district_", ""));
    }

    @Test
    public void theModulesOpenTheirScreens() {
        // Location is granted, so the list modules open with no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, ACCESS_LOCATION_EXTRA_COMMANDS);
        MainActivity main = home();
        // Each row is module index, expected pageNum and whether the map is shown: modules 0 and 1
        // open pages 0 and 1, and module 4 opens page 0 on the map.
        int[][] tabs = {{0, 0, 0}, {1, 1, 0}, {4, 0, 1}};
        for (int[] t : tabs) {
            module(main, t[0]);
            Intent i = next(main);
            assertEquals(EsfAndZfActivity.class.getName(), screen(i));
            assertEquals(t[1], i.getIntExtra("pageNum", -1));
            assertEquals(t[2] == 1, i.getBooleanExtra("isShowMap", false));
        }
        // Each row is a module index or a view id, the expected title and type_id. Numbers above
        // 10 are taken as view ids, since resource ids are far larger than the eight module
        // indexes. The search bar opens with no title and type 1, and every one of these carries
        // the eight modules.
        Object[][] lists = {{2, "新房", 3}, {3, "商铺", 4}, {5, "推荐房源", 6}, {R.id.ll_search, "", 1}, {R.id.ll_more, "好房推荐", 6}};
        for (Object[] l : lists) {
            if ((int) l[0] > 10) click(root(main), (int) l[0]);
            else module(main, (int) l[0]);
            Intent i = next(main);
            assertEquals(HomeSearchActivity.class.getName(), screen(i));
            assertEquals(l[1], i.getStringExtra("title"));
            assertEquals(l[2], i.getIntExtra("type_id", 0));
            assertEquals(8, ((List<?>) i.getSerializableExtra("module")).size());
        }
        module(main, 6);
        Intent calculator = next(main);
        assertEquals(WebActivity.class.getName(), screen(calculator));
        // The calculator is a web page on the backend under /page/calculator.html.
        assertEquals(server.url() + "/page/calculator.html", calculator.getStringExtra("url"));

        // 我要委托 without a session shows 请先登录 and opens the login screen. After logging in, it opens
        // the entrust screen.
        module(main, 7);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), screen(next(main)));
        logIn();
        module(main, 7);
        assertEquals(EntrustActivity.class.getName(), screen(next(main)));
    }

    @Test
    public void callsWaitForThePhonePermission() {
        MainActivity main = home();
        // The start's location request is answered first, so the next answer goes to the call
        // request.
        answerPermissions(main, false);   // location, asked at the start
        click(root(main), R.id.rll_call);
        answerPermissions(main, false);
        // A refusal with no rationale sends the user to this app's settings page,
        // package:com.renvonia.zhilong.
        assertEquals("请到设置页开启拨打电话权限", ShadowToast.getTextOfLatestToast());
        Intent settings = next(main);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.renvonia.zhilong", settings.getDataString());

        // With a rationale due, a refusal only shows 您已禁止拨打电话权限 and starts nothing.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(CALL_PHONE, true);
        click(root(main), R.id.ll_card);
        answerPermissions(main, false);
        assertEquals("您已禁止拨打电话权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());

        // Once granted, the hotline dials 400-800-6688 and the agent card dials the agent's
        // number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PHONE);
        click(root(main), R.id.rll_call);
        Intent dial = next(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6688", dial.getDataString());
        click(root(main), R.id.ll_card);
        assertEquals("tel:13900001111", next(main).getDataString());
    }
}
