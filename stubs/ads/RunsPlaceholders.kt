// Placeholder (runs area) for the sdk area's ads.AdsSource and ads.InterstitialLoadCallback (issue 9).
package ads

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

interface AdsSource {
    fun onComplete()
}

class InterstitialLoadCallback : InterstitialAdLoadCallback()
