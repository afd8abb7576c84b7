// Stand-in for the ad library's interstitial state (com.vapp.admoblibrary is not served): the
// "please wait" dialog shown while an interstitial loads, and the loaded interstitial (none here).
package ads

import android.app.ProgressDialog

import com.google.android.gms.ads.interstitial.InterstitialAd

object AdProgressHolder {

    lateinit var progress: ProgressDialog

    @JvmField
    var interstitialAd: InterstitialAd? = null
}
