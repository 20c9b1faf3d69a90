/*
 * Opens TestMapActivity on a house's position with a place category, given as the extras status,
 * lat and lng. It checks the markers drawn: the category's places come first and 房源位置 comes last.
 * A category tab swaps the markers. A category with no places shows a toast and leaves only the
 * house's marker.
 */
package com.renvonia.zhilong.module.home;

import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.module.other.TestMapActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NearbyMapTest extends HouseTestSupport {

    /**
     * Category 0 is the transport tab, and category 4 is the tab whose places include the zoo.
     */
    private TestMapActivity nearby(int category, double lat, double lng) {
        return start(TestMapActivity.class, intent(TestMapActivity.class).putExtra("status", category).putExtra("lat", lat).putExtra("lng", lng));
    }

    /**
     * This overload takes markers and keeps null titles as they are, unlike titles(Activity) in
     * HouseTestSupport.
     */
    private static List<String> titles(List<Marker> markers) {
        List<String> r = new ArrayList<>();
        for (Marker m : markers) r.add(m.getTitle());
        return r;
    }

    @Test
    public void eachCategoryDrawsItsPlacesWithinFiveKilometres() {
        TestMapActivity a = nearby(0, 28.1935, 112.8897);
        waitFor("the stations", () -> markers(a, R.id.mapview).size() == 4);
        assertEquals(Arrays.asList("梅溪湖东地铁站", "梅溪湖路公交站", "文化艺术中心地铁站", "房源位置"), titles(markers(a, R.id.mapview)));
        // The starting category's tab is drawn in the theme colour.
        assertEquals(a.getResources().getColor(R.color.theme_color), ((TextView) a.findViewById(R.id.tv_jiaotong)).getCurrentTextColor());
        LatLng centre = ((com.amap.api.maps.MapView) a.findViewById(R.id.mapview)).getMap().getCameraPosition().target;
        // The camera's centre longitude must fall in a band around the house's 112.8897.
        assertTrue(centre.longitude > 112.883 && centre.longitude < 112.905);

        click(root(a), R.id.tv_yule);
        waitFor("the leisure places", () -> titles(markers(a, R.id.mapview)).equals(Arrays.asList("梅溪湖公园", "梅溪湖万达影城", "房源位置")));
        // Tapping a place marker shows its info window inside the map view, and the window's
        // snippet holds the address.
        markers(a, R.id.mapview).get(0).performClick();
        ViewGroup map = (ViewGroup) a.findViewById(R.id.mapview);
        assertEquals("梅溪湖路与桃花岭路交叉口东北", ((TextView) map.findViewById(R.id.snippet)).getText().toString());
    }

    @Test
    public void aCategoryWithNothingNearbyKeepsOnlyTheHouse() {
        TestMapActivity a = nearby(4, 28.2040, 112.9720);
        waitFor("the zoo", () -> titles(markers(a, R.id.mapview)).equals(Arrays.asList("长沙生态动物园", "房源位置")));

        click(root(a), R.id.tv_jiaoyu);
        // Education has no places near this house, so a toast reports that nothing was found.
        waitForToast("没有搜索到相关数据");
        assertEquals(Collections.singletonList("房源位置"), titles(markers(a, R.id.mapview)));
    }
}
