/*
 * Checks the estate screen against the backend's sample estates: its facts and counts, following
 * it, and the house lists its three counts open. Each test starts the screen with a village_id and
 * waits until the name is filled. Assertions are made on the text, the drawable resource or the
 * started screen's extras. Following needs a session, and a later screen for the same estate shows
 * the follow count the backend holds after each toggle.
 */
package com.renvonia.zhilong.module.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;

import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.act.CommunityDetailActivity;
import com.renvonia.zhilong.module.home.act.HouseDetailActivity;
import com.renvonia.zhilong.module.home.act.HouseListActivity;
import com.renvonia.zhilong.module.home.act.RentHouseDetailActivity;
import com.renvonia.zhilong.module.other.TestMapActivity;
import com.renvonia.zhilong.utils.PreferenceUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static com.renvonia.zhilong.module.home.HouseDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class EstateTest extends HouseTestSupport {

    /**
     * Starts the screen for the given village_id and returns once tv_name has text, so every field
     * below has been loaded.
     */
    private CommunityDetailActivity estate(String id) {
        CommunityDetailActivity a = start(CommunityDetailActivity.class, intent(CommunityDetailActivity.class).putExtra("village_id", id));
        waitFor("the estate", () -> text(a, R.id.tv_name).length() > 0);
        return a;
    }

    /**
     * The resource id the follow icon's drawable was made from, which tells the highlighted icon
     * from the plain one.
     */
    private static int icon(CommunityDetailActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.iv_attention)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theEstateShowsItsFactsAndCounts() {
        CommunityDetailActivity a = estate("1");
        assertEquals("梅溪湖一号", text(a, R.id.tv_name));
        assertEquals("16355元/m²", text(a, R.id.tv_money));
        assertEquals("↓", text(a, R.id.tv_up_down));
        assertEquals("2套", text(a, R.id.tv_zaishou));
        assertEquals("1套", text(a, R.id.tv_lishi));
        assertEquals("0套", text(a, R.id.tv_zaizu));
        assertEquals("绿城物业", text(a, R.id.tv_wuye));
        assertEquals("1/3", text(a, R.id.rtv_number));
        click(root(a), R.id.tv_jiaotong);
        // The traffic entry opens the map screen with status 0.
        assertEquals(0, follow(a, TestMapActivity.class).getIntent().getIntExtra("status", -1));
    }

    @Test
    public void followingTogglesAndNeedsASession() {
        CommunityDetailActivity guest = estate("1");
        // A stored mobile number with no session still counts as a guest. The tap gives 请先登录 and
        // clears that number.
        PreferenceUtil.setPreference_String("USER_MOBILE", "13800000009");
        click(root(guest), R.id.ll_attention);
        waitForToast("请先登录");
        assertEquals("", PreferenceUtil.getPreference_String("USER_MOBILE", ""));

        logIn();
        CommunityDetailActivity a = estate("1");
        // Logged in, the sample estate 1 is already followed by this user: highlighted icon and
        // one follower.
        assertEquals(R.mipmap.xiaoquxq_icon_guanzhu_highlight, icon(a));
        assertEquals("共1人关注", text(a, R.id.tv_attent_num));
        click(root(a), R.id.ll_attention);
        waitForToast("已取消关注");
        // A new screen for the same estate reads the count again, so 0 after unfollowing and 1
        // after following show what the backend kept.
        CommunityDetailActivity again = estate("1");
        assertEquals("共0人关注", text(again, R.id.tv_attent_num));
        assertEquals(R.mipmap.xiaoquxq_icon_guanzhu_normal, icon(again));
        click(root(again), R.id.ll_attention);
        waitForToast("关注成功");
        assertEquals("共1人关注", text(estate("1"), R.id.tv_attent_num));

        // The first screen, a, is still alive, and its WeChat button copies the agent's id to the
        // clipboard.
        click(root(a), R.id.rtv_wechat);
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wxm_zhilong", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theEstatesHousesOnSaleSoldAndForRent() {
        CommunityDetailActivity a = estate("1");
        // The three counts from the facts test, 2, 1 and 0, match the lists opened here: two on
        // sale, one sold and an empty rental list with 暂无数据.
        click(root(a), R.id.ll_zaishou);
        HouseListActivity onSale = follow(a, HouseListActivity.class);
        assertEquals("在售房源", text(onSale, R.id.titleBar_title));
        waitFor("on sale", () -> titles(onSale).equals(Arrays.asList("梅溪湖一号 南北通透精装三房", "梅溪湖一号 湖景两房")));
        clickRow(root(onSale), R.id.rcv, 1);
        assertEquals("2", follow(onSale, HouseDetailActivity.class).getIntent().getStringExtra("houseId"));

        click(root(a), R.id.ll_lishi);
        HouseListActivity sold = follow(a, HouseListActivity.class);
        waitFor("sold", () -> titles(sold).equals(Collections.singletonList("梅溪湖一号 高层三房")));

        click(root(a), R.id.ll_zaizu);
        HouseListActivity rent = follow(a, HouseListActivity.class);
        waitFor("the empty list", () -> rent.findViewById(R.id.imgEmpty) != null);
        assertEquals("暂无数据", text(rent, R.id.tvEmtyHit));

        // Estate 2 has two rentals, and a rental row opens the rental detail screen instead of the
        // sale one.
        CommunityDetailActivity other = estate("2");
        click(root(other), R.id.ll_zaizu);
        HouseListActivity rentals = follow(other, HouseListActivity.class);
        waitFor("for rent", () -> titles(rentals).size() == 2);
        clickRow(root(rentals), R.id.rcv, 0);
        assertEquals("6", follow(rentals, RentHouseDetailActivity.class).getIntent().getStringExtra("houseId"));
    }
}
