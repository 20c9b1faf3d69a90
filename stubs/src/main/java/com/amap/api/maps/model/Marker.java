/* Stand-in for AMap's Marker (com.amap.api.maps.model), written from this app's calls.
   A marker lives on the AMap that made it (its Host); performClick() is the stand-in's way to tap it. */
package com.amap.api.maps.model;

public final class Marker {
    /** What the owning map does for its markers. */
    public interface Host {
        void remove(Marker marker);

        boolean click(Marker marker);

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float alpha;
    private boolean draggable;
    private boolean visible;
    private boolean infoWindowEnable;
    private boolean clickable = true;
    private boolean removed;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        alpha = options.getAlpha();
        draggable = options.isDraggable();
        visible = options.isVisible();
        infoWindowEnable = options.isInfoWindowEnable();
    }

    /** Stand-in only: a tap on this marker. False when it cannot be tapped (removed, hidden or not clickable). */
    public boolean performClick() {
        if (removed || !visible || !clickable) return false;
        return host.click(this);
    }

    public void remove() {
        if (removed) return;
        host.remove(this);
        removed = true;
    }

    public void showInfoWindow() {
        if (!removed) host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) hideInfoWindow();
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }
}
