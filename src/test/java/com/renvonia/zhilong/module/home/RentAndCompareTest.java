/*
 * Covers the rental detail screen and the comparison of two houses. The rental is checked for its
 * costs, its facility grid, its banner and its links to the nearby map and to the phone. The
 * comparison starts from a house's detail, goes through HomeSearchActivity in its compare mode,
 * and ends in CompareHouseActivity. The last test removes an estate's coordinates from the test
 * server's JSON to see the comparison without one map marker. Texts are read with text from
 * HouseDetailTest.
 */
package com.renvonia.zhilong.module.home;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.act.CompareHouseActivity;
import com.renvonia.zhilong.module.home.act.HomeSearchActivity;
import com.renvonia.zhilong.module.home.act.HouseDetailActivity;
import com.renvonia.zhilong.module.home.act.RentHouseDetailActivity;
import com.renvonia.zhilong.module.other.TestMapActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cc.shinichi.library.view.ImagePreviewActivity;

import static com.renvonia.zhilong.module.home.HouseDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RentAndCompareTest extends HouseTestSupport {

    @Test
    public void theRentalShowsFacilitiesAndCosts() {
        RentHouseDetailActivity a = start(RentHouseDetailActivity.class, intent(RentHouseDetailActivity.class).putExtra("houseId", "6"));
        waitFor("the rental", () -> text(a, R.id.tv_name).equals("麓山润城 整租精装两房"));
        assertEquals("2800元/月", text(a, R.id.tv_zujin));
        assertEquals("无", text(a, R.id.tv_chewei));
        assertEquals("押一付三", text(a, R.id.tv_pay_style));
        assertEquals("2800元", text(a, R.id.tv_yajin));
        assertEquals("半个月租金", text(a, R.id.tv_zhongjie));
        RecyclerView facilities = (RecyclerView) a.findViewById(R.id.rcv_info);
        // The facility grid has eight rows, and view_mask is hidden on row 5 but shown on row 6.
        assertEquals(8, facilities.getChildCount());
        assertEquals(View.GONE, facilities.getChildAt(5).findViewById(R.id.view_mask).getVisibility());
        assertEquals(View.VISIBLE, facilities.getChildAt(6).findViewById(R.id.view_mask).getVisibility());
        // The banner counter starts at the first of three images.
        assertEquals("1/3", text(a, R.id.rtv_number));
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        follow(a, ImagePreviewActivity.class);

        click(root(a), R.id.tv_yule);
        // The leisure tab opens the nearby map with status 4, the category that listed the zoo in
        // NearbyMapTest.
        assertEquals(4, follow(a, TestMapActivity.class).getIntent().getIntExtra("status", -1));
        // The test logs in and grants the phone permission before tapping call, so that the dial
        // intent is the next activity started.
        logIn();
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(root(a), R.id.iv_call);
        assertEquals("tel:13900002222", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void twoHousesAreComparedSideBySide() {
        HouseDetailActivity detail = start(HouseDetailActivity.class, intent(HouseDetailActivity.class).putExtra("houseId", "1").putExtra("houseType", "1"));
        waitFor("the house", () -> text(detail, R.id.tv_name).length() > 0);
        // The compare button opens the search screen in compare mode. The current house fills the
        // first slot, the second slot still shows its prompt, and the compare button cannot be
        // tapped yet.
        click(root(detail), R.id.rll_duibi);
        HomeSearchActivity pick = follow(detail, HomeSearchActivity.class);
        assertEquals("房源对比", text(pick, R.id.titleBar_title));
        assertEquals(View.VISIBLE, pick.findViewById(R.id.cciv_one).getVisibility());
        assertEquals(View.VISIBLE, pick.findViewById(R.id.ll_choose_2).getVisibility());
        assertFalse(pick.findViewById(R.id.rtv_duibi).isClickable());
        // every house on sale or for rent, ten a page: the second page follows the first (the list is back in the
        // screen once the loading layout has gone)
        waitFor("both pages", () -> {
            RecyclerView list = (RecyclerView) pick.findViewById(R.id.rcv);
            // At ten houses a page, the item at index 12 exists only once the second page has been
            // appended.
            return list != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(12) != null;
        });
        clickRow(root(pick), R.id.rcv, 0);
        // Row 0 is the house already in the first slot, so it is refused with a toast.
        assertEquals("该房源已在对比队列中", ShadowToast.getTextOfLatestToast());
        clickRow(root(pick), R.id.rcv, 1);
        // Row 1 fills the second slot, which hides its prompt.
        assertEquals(View.GONE, pick.findViewById(R.id.ll_choose_2).getVisibility());
        clickRow(root(pick), R.id.rcv, 3);
        // A third pick is refused, because at most two houses can be compared.
        assertEquals("最多选择两套房源对比", ShadowToast.getTextOfLatestToast());
        click(root(pick), R.id.rtv_duibi);

        CompareHouseActivity compare = follow(pick, CompareHouseActivity.class);
        waitFor("the comparison", () -> text(compare, R.id.tv_name2).equals("梅溪湖一号 湖景两房"));
        assertEquals("梅溪湖一号 南北通透精装三房", text(compare, R.id.tv_name1));
        // The down payments of the two houses are shown side by side, as 65.4万 and 40.5万.
        assertEquals("65.4万元", text(compare, R.id.tv_shoufu1));
        assertEquals("40.5万元", text(compare, R.id.tv_shoufu2));
        assertEquals("均价：16355元/m²", text(compare, R.id.tv_junjia1));
        assertEquals(2, ((ViewGroup) compare.findViewById(R.id.flow_layout1)).getChildCount());
        assertEquals(1, markers(compare, R.id.map1).size());
        // Each house's map carries one marker at its estate's position.
        assertEquals(28.1935, markers(compare, R.id.map2).get(0).getPosition().latitude, 1e-9);

        // The picking screen is still alive, so removing the second house brings its prompt back.
        click(root(pick), R.id.iv_delete2);
        assertEquals(View.VISIBLE, pick.findViewById(R.id.ll_choose_2).getVisibility());
        // Tapping the empty slot starts a refresh of the list, which is still showing while the
        // block holds the server.
        synchronized (server) { // the list is still on its way while the refresh shows
            click(root(pick), R.id.ll_choose_2);
            assertTrue(((com.scwang.smartrefresh.layout.SmartRefreshLayout) pick.findViewById(R.id.refreshLayout)).isRefreshing());
        }
        waitFor("the list again", () -> !((com.scwang.smartrefresh.layout.SmartRefreshLayout) pick.findViewById(R.id.refreshLayout)).isRefreshing());
    }

    @Test
    public void aHouseWithoutAPlaceIsComparedAllTheSame() {
        // The estate at index 5 loses its coordinates, and the test then compares house 5 with
        // house 1.
        JsonObject village = server.data().getAsJsonArray("villages").get(5).getAsJsonObject();
        village.remove("cell_latitude");
        village.remove("cell_longitude");
        CompareHouseActivity compare = start(CompareHouseActivity.class,
                intent(CompareHouseActivity.class).putExtra("first_houseId", "5").putExtra("second_houseId", "1"));
        // the comparison stays in the screen, not swapped out by the loading or error layout
        waitFor("the comparison", () -> compare.findViewById(R.id.tv_name1) != null
                && text(compare, R.id.tv_name1).equals("芦淞翰林苑 低总价两房"));
        // The house without coordinates gets no marker, and the other map keeps its one marker.
        assertEquals(0, markers(compare, R.id.map1).size());
        assertEquals(1, markers(compare, R.id.map2).size());
    }
}
