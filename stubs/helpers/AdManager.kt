// Stand-in for the app's ad helper over the ad library (com.vapp.admoblibrary is not served).
// No ad is served here: interstitials are never kept, and banner and native containers are hidden.
package helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

import ads.InterstitialLoadCallback
import bc.NativeAdHolder

object AdManager {

    @JvmField
    val adPlacement = "ca-app-pub-0000000000000000/0000000000"

    @JvmField
    val nativeHolder = NativeAdHolder("ca-app-pub-0000000000000000/0000000000")

    /** Loads the interstitial for the placement, kept for the next share. */
    fun loadAd(context: Context, placement: String) {
        InterstitialAd.load(context, placement, AdRequest.Builder().build(), InterstitialLoadCallback())
    }

    /** Shows a banner in the container; with no ad, the container and the view beside it are hidden. */
    @JvmStatic
    fun loadBanner(activity: Activity, adUnitId: String, container: ViewGroup, divider: View) {
        container.visibility = View.GONE
        divider.visibility = View.GONE
    }

    /** Shows a native ad in the container; with no ad, the container is hidden. */
    @JvmStatic
    fun loadNative(activity: Activity, container: ViewGroup, holder: NativeAdHolder) {
        container.visibility = View.GONE
    }
}
