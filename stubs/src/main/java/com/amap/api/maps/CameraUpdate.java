/* Stand-in for AMap's CameraUpdate (com.amap.api.maps): a change to apply to a map's camera. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Step {
        CameraPosition apply(CameraPosition current, AMap map);
    }

    final Step step;

    CameraUpdate(Step step) {
        this.step = step;
    }
}
