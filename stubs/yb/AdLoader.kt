// Placeholder for the sdk area's ad stand-in yb.AdLoader (issue 9): ads can never be shown.
// Only the members LanguageActivity calls; replaced at merge.
package yb

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ac.NativeAdType
import bc.NativeAdHolder
import lf.AdLoadListener

object AdLoader {
    fun canShowAds(context: Context): Boolean = false

    fun loadAndShowNative(activity: Activity, holder: NativeAdHolder, container: ViewGroup, layoutId: Int,
                          type: NativeAdType, listener: AdLoadListener) {}
}
