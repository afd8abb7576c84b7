// Stand-in for the ad library's interstitial full-screen callback (com.vapp.admoblibrary is not
// served): a dismissed interstitial, or one that could not show, is over.
package interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {

    private final AdCallbackWrapper callback;

    public InterstitialCallback(AdCallbackWrapper callback) {
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        callback.onAdClosed();
    }
}
