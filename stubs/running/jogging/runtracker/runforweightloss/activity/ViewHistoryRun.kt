// PLACEHOLDER (delete at merge) for the given ViewHistoryRun.kt, left out of the build until the
// runs area joins it (issue 8): only what DispatchRunnable kind 7 reads (routePoints must not be
// private there).
package running.jogging.runtracker.runforweightloss.activity

import com.google.android.gms.maps.model.LatLng

class ViewHistoryRun : BaseActivity() {

    var routePoints: ArrayList<LatLng>? = null
}
