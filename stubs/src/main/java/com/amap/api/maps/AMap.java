/* Stand-in for AMap's map controller (com.amap.api.maps.AMap), written from this app's calls.
   It draws nothing: it keeps its markers and its camera. A camera change takes effect at once and is
   reported to the OnCameraChangeListener (then the callback) on the next turn of the main looper; a newer
   change cancels a report still waiting. Marker taps come from Marker.performClick(), map taps from MapView. */
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    // AMap opens on Tiananmen at zoom 10
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private float minZoom = 3;
    private float maxZoom = 20;
    private OnCameraChangeListener cameraListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Runnable pendingReport;
    private CancelableCallback pendingCallback;
    private Marker infoWindowMarker;
    private View infoWindow;

    private final Marker.Host host = new Marker.Host() {
        @Override
        public void remove(Marker marker) {
            hideInfoWindow(marker);
            markers.remove(marker);
        }

        @Override
        public boolean click(Marker marker) {
            if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
            showInfoWindow(marker);
            return true;
        }

        @Override
        public void showInfoWindow(Marker marker) {
            if (!marker.isInfoWindowEnable()) return;
            View view = null;
            if (infoWindowAdapter != null) {
                view = infoWindowAdapter.getInfoWindow(marker);
                // A view from getInfoContents is shown bare in this stub, whereas AMap places it
                // inside its default info-window frame.
                if (view == null) view = infoWindowAdapter.getInfoContents(marker);
            }
            if (view == null) {
                if (TextUtils.isEmpty(marker.getTitle()) && TextUtils.isEmpty(marker.getSnippet())) return;
                TextView text = new TextView(mapView.getContext());
                text.setText(TextUtils.isEmpty(marker.getSnippet()) ? marker.getTitle()
                        : marker.getTitle() + "\n" + marker.getSnippet());
                view = text;
            }
            hideInfoWindow(infoWindowMarker);
            infoWindowMarker = marker;
            infoWindow = view;
            // The window is centred in the map view in this stub instead of being anchored above
            // the marker's position, as AMap does.
            mapView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (marker == null || marker != infoWindowMarker) return;
            mapView.removeView(infoWindow);
            infoWindowMarker = null;
            infoWindow = null;
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return marker != null && marker == infoWindowMarker;
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(host, options);
        markers.add(marker);
        return marker;
    }

    /** Stand-in only: the markers now on the map, oldest first. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) marker.remove();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMinZoomLevel(float zoom) {
        minZoom = Math.max(3, zoom);
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = Math.min(20, zoom);
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        cancelPendingReport();
        CameraPosition next = update.step.apply(camera, this);
        float zoom = Math.max(minZoom, Math.min(Math.max(minZoom, maxZoom), next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        final CameraPosition reported = camera;
        pendingCallback = callback;
        pendingReport = () -> {
            pendingReport = null;
            pendingCallback = null;
            if (cameraListener != null) {
                cameraListener.onCameraChange(reported);
                cameraListener.onCameraChangeFinish(reported);
            }
            if (callback != null) callback.onFinish();
        };
        handler.post(pendingReport);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    void onMapTap() {
        if (mapClickListener != null) mapClickListener.onMapClick(camera.target);
    }

    void destroy() {
        cancelPendingReport();
        clear();
    }

    int viewWidth() {
        int w = mapView.getWidth();
        return w > 0 ? w : mapView.getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        int h = mapView.getHeight();
        return h > 0 ? h : mapView.getResources().getDisplayMetrics().heightPixels;
    }

    private void cancelPendingReport() {
        if (pendingReport == null) return;
        handler.removeCallbacks(pendingReport);
        CancelableCallback callback = pendingCallback;
        pendingReport = null;
        pendingCallback = null;
        if (callback != null) callback.onCancel();
    }
}
