// PLACEHOLDER (delete at merge) for the given src/main/java/app/steps/StepTrackerFragment.kt, left
// out of the build until the home area joins it (issue 6): only what DispatchRunnable kind 6 reads.
package app.steps

import android.widget.TextView

import androidx.fragment.app.Fragment

class StepTrackerFragment : Fragment() {

    class Binding(@JvmField val timeText: TextView)

    lateinit var binding: Binding

    var timeSeconds = 0
}
