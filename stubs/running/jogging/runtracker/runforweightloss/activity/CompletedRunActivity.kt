// PLACEHOLDER (delete at merge) for the given CompletedRunActivity.kt, left out of the build until
// the runs area joins it (issue 8): only what DispatchRunnable kind 4 reads.
package running.jogging.runtracker.runforweightloss.activity

import com.google.android.gms.maps.model.LatLng

class CompletedRunActivity : BaseActivity() {

    var latLngPoints: ArrayList<LatLng>? = null
}
