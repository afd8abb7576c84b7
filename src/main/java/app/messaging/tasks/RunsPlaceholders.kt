// Placeholder (runs area) for the sdk area's UiActionRunnable (issue 9), whose file is still left out
// here: kind 8, which ends the interstitial wait and, with no ad loaded, completes the AdsSource.
package app.messaging.tasks

import android.content.Context
import ads.AdsSource
import ads.AdProgressHolder

class UiActionRunnable(private val context: Context, private val fireADS: AdsSource) : Runnable {
    override fun run() {
        AdProgressHolder.progress.dismiss()
        if (AdProgressHolder.interstitialAd == null) {
            fireADS.onComplete()
        }
    }
}
