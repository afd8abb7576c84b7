// Stand-in for play-services-maps' MarkerOptions.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;

    /**
     * Null is stored here, unlike the Maps SDK, which throws on a null position.
     */
    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
