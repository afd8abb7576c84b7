// Stand-in for IronSource's native ad (the IronSource SDK is not served): c is its listener.
package com.ironsource.mediationsdk.ads.nativead;

public final class LevelPlayNativeAd {

    public LevelPlayNativeAdListener c;

    public LevelPlayNativeAd(LevelPlayNativeAdListener listener) {
        c = listener;
    }
}
