// PLACEHOLDER made on the home branch so its screens compile and run; the owning area's class
// replaces it: delete this whole folder (stubs/placeholders_home) at merge.
package helpers

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

object AdManager {
    @JvmStatic fun loadBanner(activity: Activity, id: String, frame: FrameLayout?, view: View?) {}
}
