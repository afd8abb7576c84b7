// Stand-in for the ad library's interstitial load callback (com.vapp.admoblibrary is not
// served): keeps a loaded interstitial in AdProgressHolder, and logs a failed load.
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdProgressHolder.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdProgressHolder.interstitialAd = null;
        Log.i("InterstitialAd", "not loaded: " + loadAdError.getMessage());
    }
}
