/*
 * Drives the filter bar of HomeSearchActivity through the helpers of HouseTestSupport. Most tests
 * open the recommended list (title 好房推荐, type 6), and one opens the rentals (租房, type 2). Each
 * test opens a filter popup from the bar, picks rows or types a custom range, then waits until the
 * list's titles match what the test backend returns for that filter. A popup is found as the last
 * child of the window's decor view, so it can only be looked up after the click that shows it. The
 * map mode's markers and the checks on custom ranges are covered too.
 */
package com.renvonia.zhilong.module.home;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.lxj.xpopup.core.BasePopupView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.home.act.HomeSearchActivity;
import com.renvonia.zhilong.module.home.act.HouseDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HouseListFilterTest extends HouseTestSupport {

    /**
     * Waits for all six titles so that each test starts from the full, unfiltered list that its
     * later waits narrow down.
     */
    private HomeSearchActivity recommended() {
        HomeSearchActivity a = search("好房推荐", 6);
        waitFor("the recommended houses", () -> titles(a).size() == 6);
        return a;
    }

    @Test
    public void theRegionFilterListsOneDistrict() {
        HomeSearchActivity a = recommended();
        View pop;
        synchronized (server) { // the regions are still on their way when 不限 is tapped
            click(root(a), R.id.ll_quyu);
            // The popup is kept in a local because the waits below are lambdas that must all read
            // this one popup.
            pop = popup(a);
            click(pop, R.id.tv_buxian1);
        }
        // The wait runs outside the synchronized block: the cities can only be listed once the
        // block has been left.
        waitFor("the cities", () -> rows(pop, R.id.rcv1, R.id.tv_name).equals(Arrays.asList("长沙市", "株洲市")));
        clickRow(pop, R.id.rcv1, 0);
        // Picking the first city, 长沙市, fills the second list with its districts straight away, so
        // this check needs no wait.
        assertEquals(Arrays.asList("岳麓区", "天心区", "开福区"), rows(pop, R.id.rcv2, R.id.tv_name));
        clickRow(pop, R.id.rcv2, 0);
        waitFor("岳麓区's houses", () -> titles(a).equals(Arrays.asList("梅溪湖一号 南北通透精装三房", "麓山润城 整租精装两房")));
        // Once a region applies, the region tab's label takes the theme colour.
        assertEquals(a.getResources().getColor(R.color.theme_color), ((TextView) a.findViewById(R.id.tv_quyu)).getCurrentTextColor());
    }

    @Test
    public void thePriceFilterTakesARangeOrAPreset() {
        HomeSearchActivity a = recommended();
        click(root(a), R.id.ll_shoujia);
        waitFor("the presets", () -> rows(popup(a), R.id.rcv, R.id.rtv_price).size() == 6);
        // The custom range is in 万, so 100 to 150 means 1 to 1.5 million, and only one house falls
        // in it.
        type(popup(a), R.id.et_min, "100");
        type(popup(a), R.id.et_max, "150");
        click(popup(a), R.id.rtv_ok);
        waitFor("1-1.5 million", () -> titles(a).equals(Arrays.asList("株洲神农城 新房三房")));
        click(root(a), R.id.ll_shoujia);
        View pop = popup(a);
        // Reopening the popup keeps the typed minimum from the last confirmed range.
        assertEquals("100", ((TextView) pop.findViewById(R.id.et_min)).getText().toString());
        waitFor("the presets", () -> rows(pop, R.id.rcv, R.id.rtv_price).size() == 6);
        assertEquals("200-300万", rows(pop, R.id.rcv, R.id.rtv_price).get(4));
        // A preset row applies as soon as it is tapped, with no tap on confirm.
        clickRow(pop, R.id.rcv, 4);
        waitFor("2-3 million", () -> titles(a).equals(Arrays.asList("梅溪湖一号 南北通透精装三房", "天心御府 学区大四房")));
    }

    @Test
    public void theLayoutFilterListsThreeRooms() {
        HomeSearchActivity a = recommended();
        click(root(a), R.id.ll_huxing);
        waitFor("the layouts", () -> rows(popup(a), R.id.rcv, R.id.rtv_price).size() == 6);
        // Row 3 of the layouts is the three-room choice, and the two three-room houses remain.
        clickRow(popup(a), R.id.rcv, 3);
        waitFor("three rooms", () -> titles(a).equals(Arrays.asList("梅溪湖一号 南北通透精装三房", "株洲神农城 新房三房")));
    }

    @Test
    public void theOtherFiltersNarrowTheRentals() {
        HomeSearchActivity a = search("租房", 2);
        // The rentals list holds four houses, not six.
        waitFor("the rentals", () -> titles(a).size() == 4);
        click(root(a), R.id.ll_other);
        View pop = popup(a);
        waitFor("the filters", () -> rows(pop, R.id.rcv9, R.id.tv_name).size() == 6);
        // The decoration section is hidden for rentals. The sales test below checks the reverse
        // case, where the floor section is hidden instead.
        assertEquals(View.GONE, pop.findViewById(R.id.ll_zhuangxiu).getVisibility());
        // 70-90m², 5-10 years, middle floor, lift, near the metro + ready to move in, home, at once, whole flat, south
        int[][] picks = {{R.id.rcv1, 3}, {R.id.rcv2, 2}, {R.id.rcv10, 2}, {R.id.rcv3, 1}, {R.id.rcv5, 1}, {R.id.rcv5, 3},
                {R.id.rcv6, 1}, {R.id.rcv7, 1}, {R.id.rcv8, 1}, {R.id.rcv9, 1}};
        // Each pick is a list id and a row index. rcv5 is picked twice, which shows that its list
        // takes more than one choice at a time.
        for (int[] pick : picks) clickRow(pop, pick[0], pick[1]);
        click(pop, R.id.rtv_ok);
        waitFor("one rental", () -> titles(a).equals(Arrays.asList("麓山润城 整租精装两房")));
        click(root(a), R.id.ll_other);
        click(popup(a), R.id.rtv_reset);
        // After a reset, the test waits for the latest dialog to close before it types into the
        // popup again.
        waitFor("the filters again", () -> !ShadowDialog.getLatestDialog().isShowing());
        type(popup(a), R.id.et_min, "40");
        type(popup(a), R.id.et_max, "50");
        click(popup(a), R.id.rtv_ok);
        waitFor("40-50m²", () -> titles(a).equals(Arrays.asList("开福万达广场 江景公寓")));
        click(root(a), R.id.ll_other);
        View again = popup(a);
        // The area list shows seven rows once the popup is open again.
        waitFor("the areas", () -> rows(again, R.id.rcv1, R.id.tv_name).size() == 7);
        // Tapping row 3 (70-90m²) replaces the typed 40-50 range, so the filter switches back to
        // the single 70-90m² rental.
        clickRow(again, R.id.rcv1, 3);
        click(again, R.id.rtv_ok);
        waitFor("70-90m² instead", () -> titles(a).equals(Arrays.asList("麓山润城 整租精装两房")));
    }

    @Test
    public void theOtherFiltersOfSalesHaveTheDecoration() {
        HomeSearchActivity a = recommended();
        click(root(a), R.id.ll_other);
        View pop = popup(a);
        // For houses on sale, the decoration list rcv4 has four rows, and row 3 stands for
        // unfinished.
        waitFor("the filters", () -> rows(pop, R.id.rcv4, R.id.tv_name).size() == 4);
        assertEquals(View.GONE, pop.findViewById(R.id.ll_louceng).getVisibility());
        clickRow(pop, R.id.rcv4, 3);
        click(pop, R.id.rtv_ok);
        waitFor("unfinished houses", () -> titles(a).equals(Arrays.asList("株洲神农城 新房三房")));
    }

    /**
     * Lists the titles of the markers whose alpha is above zero. A null title counts as "", so
     * untitled district markers still show up in the list.
     */
    private static List<String> shown(List<Marker> markers) {
        List<String> r = new ArrayList<>();
        for (Marker m : markers) if (m.getAlpha() > 0) r.add(m.getTitle() == null ? "" : m.getTitle());
        return r;
    }

    @Test
    public void theMapShowsDistrictsThenEstatesAndAnEstatesHouses() {
        HomeSearchActivity a = recommended();
        // The map mode changes the button label to 列表 and hides the list.
        click(root(a), R.id.ll_map);
        assertEquals("列表", ((TextView) a.findViewById(R.id.tv_map_list)).getText().toString());
        // The test waits for rcv to exist again, because the list is swapped out while it loads.
        waitFor("the houses again", () -> a.findViewById(R.id.rcv) != null);
        assertEquals(View.GONE, a.findViewById(R.id.rcv).getVisibility());
        // Eight markers exist, but only four are visible: three untitled districts plus 我的位置.
        assertEquals(8, markers(a, R.id.map_view).size());
        List<Marker> all = markers(a, R.id.map_view);
        assertEquals(Arrays.asList("", "", "", "我的位置"), shown(all));
        all.get(0).performClick();
        // Tapping a district hides the district markers by alpha and shows the estates 1, 2, 3 and
        // 5.
        waitFor("the estates", () -> shown(all).equals(Arrays.asList("1", "2", "3", "5", "我的位置")));
        all.get(1).performClick();
        // Tapping an estate marker opens a sheet as a dialog, which becomes the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor("the estate", () -> "梅溪湖一号".equals(((TextView) sheet.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("共2套待售房源", ((TextView) sheet.findViewById(R.id.tv_sale_num)).getText().toString());
        waitFor("its houses", () -> rows(sheet.getWindow().getDecorView(), R.id.rcv, R.id.tv_title).equals(Arrays.asList("梅溪湖一号 南北通透精装三房")));
        clickRow(sheet.getWindow().getDecorView(), R.id.rcv, 0);
        // Tapping the sheet's only row opens the detail screen with that house's id, "1".
        assertEquals("1", follow(a, HouseDetailActivity.class).getIntent().getStringExtra("houseId"));
    }

    @Test
    public void customRangesAreChecked() {
        HomeSearchActivity a = recommended();
        click(root(a), R.id.ll_shoujia);
        // Confirming with both fields empty is rejected first, because the minimum is missing.
        click(popup(a), R.id.rtv_ok);
        assertEquals("请输入最低价格", ShadowToast.getTextOfLatestToast());
        type(popup(a), R.id.et_min, "300");
        type(popup(a), R.id.et_max, "200");
        click(popup(a), R.id.rtv_ok);
        // A maximum of 200, below the minimum of 300, is rejected, and the popup stays open.
        assertEquals("自定义最大价格要大于最小价格", ShadowToast.getTextOfLatestToast());
        assertTrue(((BasePopupView) popup(a)).isShow());
        click(root(a), R.id.ll_other);
        type(popup(a), R.id.et_min, "80");
        click(popup(a), R.id.rtv_ok);
        // In the other filters, an area with only a minimum is rejected, because the maximum is
        // missing.
        assertEquals("请输入最大面积", ShadowToast.getTextOfLatestToast());
        // The list still holds all six houses, since none of the rejected ranges was applied.
        assertEquals(6, titles(a).size());
    }
}
