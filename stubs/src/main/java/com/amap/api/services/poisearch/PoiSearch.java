/* Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch), written from this app's calls.
   Instead of AMap's servers it searches the places in amap/places.json (a classpath resource): a place
   matches when one of the keyword's '|'-separated words is in its name, type or address, its type holds
   one of the query's types (if any), and it lies within the bound's radius (great-circle distance).
   Results are sorted by distance when the bound asks for it, paged, and delivered on the main looper
   through onPoiSearched(result, 1000). */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearch {
    public static final int SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString == null ? "" : queryString;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int size) {
            pageSize = Math.max(1, size);
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Pages count from 1; 0 is taken as the first page too. */
        public void setPageNum(int num) {
            pageNum = num;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored here, while AMap's PoiSearch keeps and uses it.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        // The search itself, including reading amap/places.json, runs on the main thread here,
        // whereas AMap searches in the background and only calls back on the main thread; a read
        // or parse failure throws here rather than reaching the listener as an error code.
        new Handler(Looper.getMainLooper()).post(() -> {
            PoiResult result = search(q, b);
            if (listener != null) listener.onPoiSearched(result, SUCCESS);
        });
    }

    private static PoiResult search(Query q, SearchBound b) {
        ArrayList<PoiItem> found = new ArrayList<>();
        JSONArray places = places();
        for (int i = 0; i < places.length(); i++) {
            JSONObject p = places.optJSONObject(i);
            String name = p.optString("name"), type = p.optString("type"), address = p.optString("address");
            // The query's city is never used here, while AMap restricts the search to that city.
            if (!anyIn(q.getQueryString(), name + "\n" + type + "\n" + address) || !anyIn(q.getCategory(), type)) continue;
            PoiItem item = new PoiItem(new LatLonPoint(p.optDouble("lat"), p.optDouble("lon")), name, address);
            if (b != null) {
                double d = distance(b.getCenter(), item.getLatLonPoint());
                if (d > b.getRange()) continue;
                item.setDistance((int) Math.round(d));
            }
            found.add(item);
        }
        if (b != null && b.isDistanceSort()) Collections.sort(found, Comparator.comparingInt(PoiItem::getDistance));
        int size = q.getPageSize();
        int from = Math.min(found.size(), (Math.max(1, q.getPageNum()) - 1) * size);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)));
        return new PoiResult(q, page);
    }

    /** True when words is empty or one of its '|'-separated words occurs in text (case-insensitive). */
    private static boolean anyIn(String words, String text) {
        if (words.trim().isEmpty()) return true;
        for (String w : words.split("\\|")) {
            if (!w.trim().isEmpty() && text.toLowerCase().contains(w.trim().toLowerCase())) return true;
        }
        return false;
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static JSONArray places() {
        try (InputStream in = PoiSearch.class.getClassLoader().getResourceAsStream("amap/places.json")) {
            if (in == null) throw new IllegalStateException("amap/places.json is not on the classpath");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read amap/places.json", e);
        }
    }
}
