/* Stand-in for AMap's UiSettings (com.amap.api.maps): the map draws no controls, so the switch has nothing to act on. */
package com.amap.api.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
