/*
 * Checks the sale house detail screen: price and floor facts, the photo groups and preview, the
 * intro switcher, similar houses, the saved list, and the links to the calculator, estate, map,
 * WeChat and calling. Each test starts the screen with a houseId and houseType 1 and waits for the
 * name to load. Saving, copying and calling need a session. Failed loads and unknown ids show an
 * error text, and the retry button loads the house again.
 */
package com.renvonia.zhilong.module.home;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.act.CommunityDetailActivity;
import com.renvonia.zhilong.module.home.act.HouseDetailActivity;
import com.renvonia.zhilong.module.home.act.OtherInfoActivity;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.module.other.WebActivity;
import com.renvonia.zhilong.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HouseDetailTest extends HouseTestSupport {

    /**
     * Returns once tv_name has text, so the house's fields are loaded.
     */
    private HouseDetailActivity detail(String id) {
        HouseDetailActivity a = start(HouseDetailActivity.class, intent(HouseDetailActivity.class).putExtra("houseId", id).putExtra("houseType", "1"));
        waitFor("the house", () -> text(a, R.id.tv_name).length() > 0);
        return a;
    }

    /**
     * Empty text when the view is not in the screen, which lets waits poll before the content view
     * is inflated. The estate tests use it too.
     */
    static String text(android.app.Activity a, int id) {
        TextView t = (TextView) a.findViewById(id);
        return t == null ? "" : t.getText().toString();
    }

    /** Clicks the page the photo banner shows. */
    private static void clickPhoto(HouseDetailActivity a) {
        // The banner's first child is its ViewPager. The page on screen is the child whose left
        // edge equals the pager's scroll offset.
        ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        // A condition that holds at once just runs the main looper one time, so the pages have
        // been laid out before their positions are read.
        waitFor("the layout", () -> true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
        }
    }

    @Test
    public void theDetailShowsPhotosFactsIntroAndSimilarHouses() {
        HouseDetailActivity a = detail("1");
        assertEquals("218万", text(a, R.id.tv_shoujia));
        assertEquals("17031元/m²", text(a, R.id.tv_danjia));
        assertEquals("中楼层/共30层", text(a, R.id.tv_louceng));
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.flow_layout)).getChildCount());
        // The first photo group shows 1 of 3. The second segment tab switches to a group of one.
        assertEquals("1/3", text(a, R.id.rtv_number));
        ((SegmentTabLayout) a.findViewById(R.id.tl_2)).getChildAt(1).performClick();
        assertEquals("1/1", text(a, R.id.rtv_number));
        clickPhoto(a);
        follow(a, ImagePreviewActivity.class);
        // The preview starts at index 3, which follows the first group's three photos.
        assertEquals(3, ImagePreview.getInstance().getIndex());

        assertEquals("房东诚心出售，房屋保养好，看房方便", text(a, R.id.tv_jieshao_detail));
        // Each entry of the horizontal list swaps the intro text, and entry 1 gives the owner's
        // second text.
        clickRow(root(a), R.id.rcv_hor, 1);
        assertEquals("业主诚心出售，价格可小幅协商", text(a, R.id.tv_jieshao_detail));

        assertEquals(Arrays.asList("天心御府 学区大四房", "梅溪湖一号 湖景两房", "开福万达广场 精装一房"), titles(a));
        // The similar houses open their own detail screen. The first is house 4.
        clickRow(root(a), R.id.rcv, 0);
        assertEquals("4", follow(a, HouseDetailActivity.class).getIntent().getStringExtra("houseId"));

        click(root(a), R.id.ll_other);
        OtherInfoActivity info = follow(a, OtherInfoActivity.class);
        // The other-info screen shows the layout, the year and the listing number.
        assertEquals("3室2厅2卫", text(info, R.id.tv_huxing));
        assertEquals("2012年", text(info, R.id.tv_fangwunianxian));
        assertEquals("ZL000001", text(info, R.id.tv_bianhao));
    }

    @Test
    public void theSavedListToggles() {
        logIn();
        HouseDetailActivity a = detail("2");
        assertEquals("加入自选房", text(a, R.id.tv_iscollect));
        // Adding posts refresh_OptionalFragment, and a new screen for the house shows 已加入, which
        // proves the backend kept it.
        click(root(a), R.id.ll_add_collect);
        waitForToast("已加入自选房");
        assertTrue(events.contains("refresh_OptionalFragment"));
        assertEquals("已加入", text(detail("2"), R.id.tv_iscollect));
        waitForRequests(); // the house is loaded again after the add
        click(root(a), R.id.ll_add_collect);
        waitForToast("已移出自选房");
        assertEquals("加入自选房", text(detail("2"), R.id.tv_iscollect));
    }

    @Test
    public void savingWithoutLogInEndsTheSession() {
        // A token the backend rejects makes the save fail with 请先登录. The token is cleared, and
        // nothing is posted.
        PreferenceUtil.setPreference_String("token", "expired");
        HouseDetailActivity a = detail("2");
        click(root(a), R.id.ll_add_collect);
        waitForToast("请先登录");
        assertEquals("", PreferenceUtil.getPreference_String("token", ""));
        assertFalse(events.contains("refresh_OptionalFragment"));
    }

    @Test
    public void theDetailLeadsToTheCalculatorTheEstateAndTheNearbyMap() {
        HouseDetailActivity a = detail("1");
        click(root(a), R.id.rll_jisuan);
        // The calculator opens only after a step the looper must run, so the wait watches for a
        // started screen without taking it.
        waitFor("the calculator", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(follow(a, WebActivity.class).getIntent().getStringExtra("url").endsWith("/page/calculator.html"));
        click(root(a), R.id.ll_xiaoqu);
        assertEquals("1", follow(a, CommunityDetailActivity.class).getIntent().getStringExtra("village_id"));
        // The medical entry opens the map with status 2 at the house's latitude. The map view
        // itself opens it with status -1.
        click(root(a), R.id.tv_yiliao);
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(2, map.getIntExtra("status", -1));
        assertEquals(28.1935, map.getDoubleExtra("lat", 0), 1e-9);
        a.findViewById(R.id.map_view).performClick();
        assertEquals(-1, shadowOf(a).getNextStartedActivity().getIntExtra("status", 0));
    }

    @Test
    public void callingAndCopyingTheWeChatIdNeedLogIn() {
        HouseDetailActivity a = detail("1");
        // As a guest, both copying the WeChat id and calling open the login screen.
        click(root(a), R.id.rtv_wechat);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        follow(a, LoginActivity.class);
        click(root(a), R.id.iv_call);
        follow(a, LoginActivity.class);

        logIn();
        click(root(a), R.id.rtv_wechat);
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wxm_zhilong", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制经纪人微信号", ShadowToast.getTextOfLatestToast());
        // With a session and the permission granted, the call button dials the agent's number at
        // once.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(root(a), R.id.rtv_call);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001111", dial.getDataString());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetries() {
        server.setFailing(true);
        HouseDetailActivity a = start(HouseDetailActivity.class, intent(HouseDetailActivity.class).putExtra("houseId", "1").putExtra("houseType", "1"));
        // A failing backend shows 服务器异常，请稍后重试. After recovery the retry loads the house, and the
        // unknown id 99 shows 房源不存在.
        waitFor("the error", () -> text(a, R.id.tv_error_message).equals("服务器异常，请稍后重试"));
        server.setFailing(false);
        click(root(a), R.id.tv_error);
        waitFor("the house", () -> text(a, R.id.tv_name).length() > 0);

        HouseDetailActivity gone = start(HouseDetailActivity.class, intent(HouseDetailActivity.class).putExtra("houseId", "99").putExtra("houseType", "1"));
        waitFor("the error", () -> text(gone, R.id.tv_error_message).equals("房源不存在"));
    }

    @Test
    public void aRefusedCallOpensTheAppsSettings() {
        logIn();
        HouseDetailActivity a = detail("1");
        click(root(a), R.id.rtv_call);
        // The call button asks for CALL_PHONE, and the refusal is fed straight to the screen with
        // the request code it used, which gives the toast and the app's settings page.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请到设置页开启拨打电话权限", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.renvonia.zhilong", settings.getDataString());
    }
}
