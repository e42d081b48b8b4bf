// Stand-in for AMap's BitmapDescriptor: a marker image, as a drawable id or a default-marker hue.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;
    private final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
