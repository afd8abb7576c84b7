// Placeholder (runs area) for the sdk area's helpers.AdManager stand-in (issue 9): no banner is
// served, so the banner container and its divider are hidden.
package helpers

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

object AdManager {
    @JvmStatic
    fun loadBanner(activity: Activity, adUnitId: String, container: FrameLayout, divider: View) {
        container.visibility = View.GONE
        divider.visibility = View.GONE
    }
}
