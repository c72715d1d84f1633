/* Stand-in for the AMap 2D map SDK (com.amap.api.maps2d): a plain view that keeps the markers, polylines and camera it is given. */
package com.amap.api.maps2d;

public class UiSettings {

    private boolean zoomControls = true;
    private boolean zoomGestures = true;
    private boolean allGestures = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGestures = enabled;
    }
}
