// Placeholder for src/main/java/ui/actions/ActionClickListener.kt (runs area, issue 8), which is
// still left out of this branch's build: kinds 1 and 3 as that file writes them. Delete at merge.
package ui.actions

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import prefs.PrefsHelper
import running.jogging.runtracker.runforweightloss.activity.IntroActivity
import running.jogging.runtracker.runforweightloss.activity.IntroductionActivity
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.activity.PermissionActivity

class ActionClickListener private constructor(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {
    constructor(activity: IntroActivity, extra: IntArray) : this(1, activity, extra)
    constructor(target: PermissionActivity, extra: AlertDialog) : this(3, target, extra)

    override fun onClick(v: View) {
        if (kind == 1) {
            val activity = target as IntroActivity
            if (activity.getTargetPage(0) >= 2) {
                val first = PrefsHelper.getPreferences(activity).getBoolean("isFirstTime", true)
                val intent = Intent(activity, if (first) IntroductionActivity::class.java else MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
            } else {
                activity.dotIndicator.setImageResource((extra as IntArray)[activity.getTargetPage(1)])
                activity.viewPager.setCurrentItem(activity.getTargetPage(1), true)
            }
        } else {
            val activity = target as PermissionActivity
            (extra as AlertDialog).dismiss()
            val settings = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            settings.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(settings)
        }
    }
}
