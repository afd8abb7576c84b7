// PLACEHOLDER made on the home branch so its screens compile and run; the owning area's class
// replaces it: delete this whole folder (stubs/placeholders_home) at merge.
// Runs area: ActionClickListener, only kinds 2 and 4, as the given file does them once its names
// are joined (MaterialTimePicker's hour/minute; the reminder's SettingsBinding labelOne/toggle).
package ui.actions

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import helpers.AnalyticsHelper
import prefs.PrefsHelper
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.activity.ReminderActivity

class ActionClickListener private constructor(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {
    constructor(target: AlertDialog, extra: MainActivity) : this(2, target, extra)
    constructor(target: ReminderActivity, extra: MaterialTimePicker) : this(4, target, extra)

    override fun onClick(v: View) {
        if (kind == 2) {
            (target as AlertDialog).dismiss()
            (extra as MainActivity).startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), 123)
            return
        }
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
    }
}
