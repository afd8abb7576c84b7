// Placeholder for the sdk area's ad stand-in helpers.AdManager (issue 9): no ad is ever shown.
// Only the members the start screens call; the sdk area's version replaces it at merge.
package helpers

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import bc.NativeAdHolder

object AdManager {
    @JvmField
    val nativeHolder = NativeAdHolder()

    @JvmField
    val adPlacement = "intro"

    fun loadAd(context: Context, placement: String) {}

    fun loadNative(activity: Activity, container: ViewGroup, holder: NativeAdHolder) {}
}
