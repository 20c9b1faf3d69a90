/*
 * Drives the screen that pages between houses for sale and rentals, opened from the home page's
 * module grid, against the backend's sample houses. Each test opens the screen from a given
 * module, finds each page's view through the fragment manager and waits on the main looper until
 * the rows show, then taps rows, filters, the search box, the map markers or the refresh control.
 * The opened detail screens are checked by the house or estate id they carry. Swipes between pages
 * are checked as blocked, and the tab bar as the way to change page.
 */
package com.renvonia.zhilong.module.home;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.renvonia.zhilong.MainActivity;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.app.AppApplication;
import com.renvonia.zhilong.module.home.act.CommunityDetailActivity;
import com.renvonia.zhilong.module.home.act.EsfAndZfActivity;
import com.renvonia.zhilong.module.home.act.HouseDetailActivity;
import com.renvonia.zhilong.module.home.act.RentHouseDetailActivity;
import com.renvonia.zhilong.module.home.bean.SearchRecordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.widget.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EsfAndZfTest extends ListsTestSupport {

    /**
     * Looks a page up by the tag FragmentPagerAdapter gives each fragment, "android:switcher:"
     * plus the pager's id plus the position, so 0 is the sale page and 1 the rentals. It returns
     * null if that page's fragment has not been made yet.
     */
    private static View page(EsfAndZfActivity a, int i) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main + ":" + i).getView();
    }

    /**
     * The titles of the rows the page's list shows, read from each row's tv_title.
     */
    private static List<String> titles(View page) {
        return rows(page, R.id.rcv, R.id.tv_title);
    }

    @Test
    public void secondHandOpensOnItsListAndTheRentalsLoadWhenShown() {
        // Module 0 opens the sale page, and the pager is read first so the swipe below can be
        // checked against it.
        EsfAndZfActivity a = lists(main(), 0);
        NoScrollViewPager pager = (NoScrollViewPager) a.findViewById(R.id.vp_main);
        View esf = page(a, 0), zf = page(a, 1);
        // The sale page loads its five houses at start while the rentals page stays empty until
        // shown, which is why zf is checked for no rows here.
        waitFor("the houses for sale", () -> titles(esf).size() == 5);
        assertEquals("地图", ((TextView) esf.findViewById(R.id.tv_map_list)).getText().toString());
        assertTrue(titles(zf).isEmpty());
        clickRow(esf, R.id.rcv, 1);
        assertEquals("2", follow(a, HouseDetailActivity.class).getIntent().getStringExtra("houseId"));

        // A drag from x 300 to x 20 at the same height, which would turn to the next page on a
        // pager that lets swipes through. The page must stay at 0, so only the tab bar changes
        // pages.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 500, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 20, 500, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 20, 500, 0));
        assertEquals(0, pager.getCurrentItem());
        tab(root(a), R.id.tab_log, 1);
        assertEquals(1, pager.getCurrentItem());
        // Showing the rentals page is what loads its four rentals, and its price column reads 租金
        // instead of the sale price label.
        waitFor("the rentals", () -> titles(zf).size() == 4);
        assertEquals("租金", ((TextView) zf.findViewById(R.id.tv_shoujia)).getText().toString());
        clickRow(zf, R.id.rcv, 0);
        assertEquals("6", follow(a, RentHouseDetailActivity.class).getIntent().getStringExtra("houseId"));
    }

    @Test
    public void theRentalsNarrowWithTheFourFilters() {
        // Module 1 opens the screen straight on the rentals page, index 1.
        EsfAndZfActivity a = lists(main(), 1);
        assertEquals(1, ((NoScrollViewPager) a.findViewById(R.id.vp_main)).getCurrentItem());
        View zf = page(a, 1);
        waitFor("the rentals", () -> titles(zf).size() == 4);
        // Each filter narrows the previous result. The four rentals drop to the three whole flats,
        // then to two at 1500-2500元, then to one with two rooms, and none of that one lie in 岳麓区.
        click(zf, R.id.ll_other);
        waitFor("the filters", () -> rows(popup(a), R.id.rcv8, R.id.tv_name).size() > 1);
        clickRow(popup(a), R.id.rcv8, 1);
        click(popup(a), R.id.rtv_ok);
        waitFor("whole flats", () -> titles(zf).equals(Arrays.asList("麓山润城 整租精装两房", "开福万达广场 江景公寓", "株洲神农城 整租两房")));
        click(zf, R.id.ll_shoujia);
        waitFor("the rents", () -> rows(popup(a), R.id.rcv, R.id.rtv_price).size() == 5);
        clickRow(popup(a), R.id.rcv, 2);
        waitFor("1500-2500元", () -> titles(zf).equals(Arrays.asList("开福万达广场 江景公寓", "株洲神农城 整租两房")));
        click(zf, R.id.ll_huxing);
        waitFor("the layouts", () -> rows(popup(a), R.id.rcv, R.id.rtv_price).size() == 6);
        clickRow(popup(a), R.id.rcv, 2);
        waitFor("two rooms", () -> titles(zf).equals(Collections.singletonList("株洲神农城 整租两房")));
        click(zf, R.id.ll_quyu);
        View pop = popup(a);
        // The area popup lists cities first, and picking a city fills rcv2 with its districts, so
        // the second pick only works after the first one.
        waitFor("the cities", () -> rows(pop, R.id.rcv1, R.id.tv_name).size() == 2);
        clickRow(pop, R.id.rcv1, 0);
        clickRow(pop, R.id.rcv2, 0);
        waitFor("none in 岳麓区", () -> zf.findViewById(R.id.tvEmtyHit) != null && titles(zf).isEmpty());
    }

    @Test
    public void searchesKeepTheHistoryAndRefreshReadsTheBox() {
        // The search box is read both by the search button and by a pull-to-refresh. Only the
        // button's search is expected to land in the stored history.
        EsfAndZfActivity a = lists(main(), 0);
        View esf = page(a, 0);
        waitFor("the houses for sale", () -> titles(esf).size() == 5);
        type(esf, R.id.et_search, "梅溪湖");
        click(esf, R.id.tv_search);
        waitFor("梅溪湖's houses", () -> titles(esf).equals(Arrays.asList("梅溪湖一号 南北通透精装三房", "梅溪湖一号 湖景两房")));
        List<SearchRecordBean> kept = AppApplication.getInstances().getDaoSession().getSearchRecordBeanDao().loadAll();
        // The newest record is the last one loadAll returns, so the search just made must be
        // there.
        assertEquals("梅溪湖", kept.get(kept.size() - 1).getName());
        type(esf, R.id.et_search, "天心");
        ((SmartRefreshLayout) esf.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("天心's house", () -> titles(esf).equals(Collections.singletonList("天心御府 学区大四房")));
        // The refresh with 天心 in the box filters the list but adds no record, so the history still
        // holds one entry.
        assertEquals(1, AppApplication.getInstances().getDaoSession().getSearchRecordBeanDao().count());
    }

    @Test
    public void theMapFinderOpensOnTheMapWithDistrictsEstatesAndTheSheet() {
        // Module 4, 地图找房, opens the sale page in map mode, so the toggle reads 列表 and the list is
        // hidden.
        EsfAndZfActivity a = lists(main(), 4);
        View esf = page(a, 0);
        assertEquals("列表", ((TextView) esf.findViewById(R.id.tv_map_list)).getText().toString());
        waitFor("the loaded page", () -> list(esf) != null);
        assertEquals(View.GONE, list(esf).getVisibility());
        List<Marker> all = ((MapView) esf.findViewById(R.id.map_view)).getMap().getMarkers();
        // Nine markers in all. Tapping the first, a district, hides it (alpha 0) and shows the
        // second, an estate (alpha 1).
        waitFor("the markers", () -> all.size() == 9);
        all.get(0).performClick();
        waitFor("岳麓区's estates", () -> all.get(1).getAlpha() == 1 && all.get(0).getAlpha() == 0);
        // Tapping an estate marker opens a sheet dialog with its name, its count of houses for
        // sale and those houses' rows. The sheet's rows and its estate link are tapped through the
        // dialog's decor view.
        all.get(1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View s = sheet.getWindow().getDecorView();
        waitFor("the estate", () -> "梅溪湖一号".equals(((TextView) sheet.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("共2套待售房源", ((TextView) sheet.findViewById(R.id.tv_sale_num)).getText().toString());
        waitFor("its houses", () -> rows(s, R.id.rcv, R.id.tv_title).size() == 2);
        clickRow(s, R.id.rcv, 1);
        assertEquals("2", follow(a, HouseDetailActivity.class).getIntent().getStringExtra("houseId"));
        click(s, R.id.ll_community);
        assertEquals("1", follow(a, CommunityDetailActivity.class).getIntent().getStringExtra("village_id"));
        // Toggling back to the list shows it again with the same five houses.
        click(esf, R.id.ll_map);
        assertEquals(View.VISIBLE, list(esf).getVisibility());
        assertEquals(5, titles(esf).size());
    }

    @Test
    public void withoutTheLocationTheListsDontOpen() {
        MainActivity home = main();
        // Module 0 first asks for location. A refused answer leaves a toast and starts no screen.
        clickRow(root(home), R.id.rcv_module, 0);
        answer(home, false);
        assertEquals("需要授予定位权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aLocationFixCentresTheMaps() {
        EsfAndZfActivity a = lists(main(), 0);
        waitFor("the houses for sale", () -> titles(page(a, 0)).size() == 5);
        // The maps read the stored latitude_ and longitude_ when refresh_Location is posted. Both
        // pages' maps must then centre on 28.2, 112.9 at zoom 12, while the sale page stays in
        // list mode.
        PreferenceUtil.putString(a, "latitude_", "28.2");
        PreferenceUtil.putString(a, "longitude_", "112.9");
        EventBus.getDefault().post("refresh_Location");
        for (int i = 0; i < 2; i++) {
            CameraPosition camera = ((MapView) page(a, i).findViewById(R.id.map_view)).getMap().getCameraPosition();
            assertEquals(new LatLng(28.2, 112.9), camera.target);
            assertEquals(12, camera.zoom, 0);
        }
        assertEquals("地图", ((TextView) page(a, 0).findViewById(R.id.tv_map_list)).getText().toString());
    }
}
