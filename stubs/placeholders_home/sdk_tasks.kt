// PLACEHOLDER made on the home branch so its screens compile and run; the owning area's class
// replaces it: delete this whole folder (stubs/placeholders_home) at merge.
package tasks

import app.steps.StepTrackerFragment

class DispatchRunnable(val target: StepTrackerFragment) : Runnable {
    override fun run() {}
}
