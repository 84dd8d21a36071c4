// Stand-in for the Google Maps renderer (not served; a renderer): a plain stand-in that keeps
// what is set on the map and draws nothing.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean zoomControls, compass, myLocationButton, scroll, rotate, zoomGestures, tilt;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scroll = rotate = zoomGestures = tilt = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scroll = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }
}
