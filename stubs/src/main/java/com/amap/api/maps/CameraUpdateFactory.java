/* Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps), written from this app's calls.
   Zoom z shows a world 256 * 2^z pixels wide (Web Mercator), as AMap's tiles do. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, map) -> position);
    }

    /** Centres the bounds and picks the largest zoom at which they fit in the map, less padding pixels each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, map) -> {
            double y1 = mercatorY(bounds.southwest.latitude), y2 = mercatorY(bounds.northeast.latitude);
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            double width = Math.max(1, map.viewWidth() - 2 * padding);
            double height = Math.max(1, map.viewHeight() - 2 * padding);
            double zoomX = log2(width * 360 / (256 * lngSpan));
            double zoomY = log2(height * 2 * Math.PI / (256 * (y2 - y1)));
            LatLng center = new LatLng(Math.toDegrees(Math.atan(Math.sinh((y1 + y2) / 2))),
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            return new CameraPosition(center, (float) Math.min(zoomX, zoomY), 0, 0);
        });
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(latitude);
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
