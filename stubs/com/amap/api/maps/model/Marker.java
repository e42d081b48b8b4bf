// Stand-in for AMap's Marker: a marker the map holds, with its position, z-index and whether its
// info window is open; remove() takes it off its map.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {

    private LatLng position;
    private final String title;
    private final float zIndex;
    private boolean infoWindowShown;
    private final List<Marker> map;

    public Marker(MarkerOptions options, List<Marker> map) {
        this.map = map;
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

    public void remove() {
        map.remove(this);
    }
}
