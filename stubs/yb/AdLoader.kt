// Stand-in for the ad library's native ad loader (short package; com.vapp.admoblibrary is not
// served). Ads may show until the purchase is made; no ad is served here, so every load ends in
// the listener's failure, on the main thread.
package yb

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.preference.PreferenceManager

import ac.NativeAdType
import bc.NativeAdHolder
import lf.AdLoadListener

object AdLoader {

    @JvmStatic
    fun canShowAds(context: Context): Boolean =
        !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_key_purchase_status", false)

    @JvmStatic
    fun loadAndShowNative(
        activity: Activity,
        holder: NativeAdHolder,
        container: ViewGroup,
        layoutRes: Int,
        type: NativeAdType,
        listener: AdLoadListener,
    ) {
        Handler(Looper.getMainLooper()).post { listener.onAdFail("No ad to show.") }
    }
}
