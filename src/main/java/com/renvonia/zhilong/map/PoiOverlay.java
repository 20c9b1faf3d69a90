package com.renvonia.zhilong.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/** Draws the places of a search on the map: one marker per place, its name as the title and its address as the snippet. */
public class PoiOverlay {
    private final AMap aMap;
    private final List<PoiItem> pois;
    /**
     * Only the markers this overlay added, so removeFromMap leaves other markers on the map.
     */
    private final List<Marker> markers = new ArrayList<>();

    /** The keyword is the category searched; every category is drawn alike. */
    public PoiOverlay(AMap aMap, List<PoiItem> pois, String keyword) {
        this.aMap = aMap;
        this.pois = pois;
    }

    public void addToMap() {
        for (PoiItem poi : pois) {
            markers.add(aMap.addMarker(new MarkerOptions().position(position(poi)).title(poi.getTitle())
                    .snippet(poi.getSnippet()).icon(BitmapDescriptorFactory.defaultMarker())));
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Cleared so a second call removes nothing. Calling addToMap twice without this draws
        // every place twice.
        markers.clear();
    }

    /** Moves the camera so that every place shows. */
    public void zoomToSpan() {
        // With no places there is nothing to frame, and the camera stays where it is.
        if (pois.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (PoiItem poi : pois) {
            bounds.include(position(poi));
        }
        // 100 is the padding, in pixels, kept between the places and the map edge.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }

    private static LatLng position(PoiItem poi) {
        // Converts the search result's LatLonPoint into the map's LatLng.
        return new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
    }
}
