// Placeholder (runs area) for the sdk area's play-services-ads stand-in (issue 9): no ad ever loads.
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest

abstract class InterstitialAdLoadCallback

abstract class InterstitialAd {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {}
    }
}
