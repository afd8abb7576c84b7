// Placeholder (runs area) for the sdk area's interstitial.AdProgressHolder (issue 9).
package interstitial

import android.app.ProgressDialog
import com.google.android.gms.ads.interstitial.InterstitialAd

object AdProgressHolder {
    lateinit var progress: ProgressDialog

    @JvmField
    var interstitialAd: InterstitialAd? = null
}
