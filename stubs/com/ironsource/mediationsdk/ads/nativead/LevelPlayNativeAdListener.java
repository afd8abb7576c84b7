// Stand-in for IronSource's native ad listener (the IronSource SDK is not served).
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface LevelPlayNativeAdListener {

    void onAdLoadFailed(LevelPlayNativeAd nativeAd, IronSourceError error);
}
