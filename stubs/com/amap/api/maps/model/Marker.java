// Stand-in for AMap's Marker: a marker the map holds, with its position, z-index and whether its
// info window is open.
package com.amap.api.maps.model;

public final class Marker {

    private LatLng position;
    private final String title;
    private final float zIndex;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        zIndex = options.zIndex;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
