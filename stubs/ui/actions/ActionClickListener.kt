// Placeholder for src/main/java/ui/actions/ActionClickListener.kt (runs area, issue 8), which is
// still left out of this branch's build: kinds 1 to 4 as that file writes them. Delete at merge.
package ui.actions

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.content.Context
import android.provider.Settings
import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import helpers.AnalyticsHelper
import prefs.PrefsHelper
import running.jogging.runtracker.runforweightloss.activity.IntroActivity
import running.jogging.runtracker.runforweightloss.activity.IntroductionActivity
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.activity.PermissionActivity
import running.jogging.runtracker.runforweightloss.activity.ReminderActivity

class ActionClickListener private constructor(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {
    constructor(activity: IntroActivity, extra: IntArray) : this(1, activity, extra)
    constructor(target: PermissionActivity, extra: AlertDialog) : this(3, target, extra)
    constructor(target: AlertDialog, extra: MainActivity) : this(2, target, extra)
    constructor(target: ReminderActivity, extra: MaterialTimePicker) : this(4, target, extra)

    override fun onClick(v: View) {
        if (kind == 2) {
            (target as AlertDialog).dismiss()
            (extra as MainActivity).startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), 123)
        } else if (kind == 4) {
            val act = target as ReminderActivity
            val picker = extra as MaterialTimePicker
            act.hour = picker.hour
            act.minute = picker.minute
            act.binding.labelOne.text = if (act.minute > 9) "${act.hour}:${act.minute}" else "${act.hour}:0${act.minute}"
            if (act.hour != 0) PrefsHelper.getPreferences(act).edit().putInt("preference_selected_time_hour", act.hour).apply()
            if (act.minute != 0) PrefsHelper.getPreferences(act).edit().putInt("preference_selected_time_minutes", act.minute).apply()
            if (act.binding.toggle.isChecked) {
                act.scheduleReminder(act.hour, act.minute)
                act.getSharedPreferences(act.packageName, Context.MODE_MULTI_PROCESS).edit().putBoolean("KEY_RUN_REMINDER", true).apply()
                AnalyticsHelper.logEvent(act, "set_reminder_run_success")
            }
        } else if (kind == 1) {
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
