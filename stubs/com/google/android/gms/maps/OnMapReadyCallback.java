// Stand-in for play-services-maps' OnMapReadyCallback (no Google Play services here; see README).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
