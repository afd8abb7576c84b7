package running.jogging.runtracker.runforweightloss.activity

import running.jogging.runtracker.runforweightloss.databinding.ActivityRunTrackingCountBinding

// PLACEHOLDER for the runs area's run screen (issue 8): only what DispatchRunnable kind 5 reads and
// writes (as Java fields).
class RunTrackingCountActivity : BaseActivity() {

    @JvmField
    var seconds = 0

    @JvmField
    var minutes = 0

    @JvmField
    var hours = 0

    @JvmField
    var totalCalories = 0.0

    @JvmField
    val logTag = "RunTrackingCountActivity"

    lateinit var binding: ActivityRunTrackingCountBinding
}
