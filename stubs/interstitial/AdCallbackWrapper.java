// Stand-in for the ad library's interstitial close handler (com.vapp.admoblibrary is not served):
// when the interstitial is over it is dropped, so it shows only once, and the source is told.
package interstitial;

import ads.AdProgressHolder;
import ads.AdsSource;

public final class AdCallbackWrapper {

    private final AdsSource source;

    public AdCallbackWrapper(AdsSource source) {
        this.source = source;
    }

    public void onAdClosed() {
        AdProgressHolder.interstitialAd = null;
        source.onComplete();
    }
}
