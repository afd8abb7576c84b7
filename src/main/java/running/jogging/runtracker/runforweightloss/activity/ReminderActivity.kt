/*
 * Loads the saved time and switch state, shows the time, and turns the daily alarm on or off as
 * the switch changes. The time lives in the default preferences and the switch state in the
 * package-named file, so the two are read and written separately. The switch schedules with the
 * current hour and minute fields, so a newly picked time must be stored there first.
 */
package running.jogging.runtracker.runforweightloss.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import prefs.PrefsHelper
import running.jogging.runtracker.runforweightloss.R
import ui.actions.ActionClickListener
import ui.binding.SettingsBinding
import java.util.Calendar

/**
 * The daily run reminder: its time (labelOne, picked with a time picker whose OK is ActionClickListener
 * kind 4) and its on/off switch (toggle). While on, an alarm opens the app at that time each day.
 */
class ReminderActivity : BaseActivity() {

    lateinit var binding: SettingsBinding
    /**
     * These start from the saved time, 8:00 when none is stored, and feed both the picker and the
     * switch.
     */
    var hour = 0
    var minute = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The time picker's views need a Material Components theme.
        setTheme(R.style.ReminderTheme)
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.bind(layoutInflater.inflate(R.layout.activity_reminder, null, false))
        setContentView(binding.rootLayout)
        val prefs = PrefsHelper.getPreferences(this)
        hour = prefs.getInt("preference_selected_time_hour", 8)
        minute = prefs.getInt("preference_selected_time_minutes", 0)
        // Only the minute is padded: hour 8 with minute 5 shows as "8:05", and hour 14 with minute
        // 30 as "14:30".
        binding.labelOne.text = if (minute > 9) "$hour:$minute" else "$hour:0$minute"
        val reminderPrefs = getSharedPreferences(packageName, Context.MODE_MULTI_PROCESS)
        binding.toggle.isChecked = reminderPrefs.getBoolean("KEY_RUN_REMINDER", false)
        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) scheduleReminder(hour, minute) else cancelReminder()
            // The switch state is stored after the alarm is set or cancelled, and the switch shows
            // it the next time the screen opens.
            reminderPrefs.edit().putBoolean("KEY_RUN_REMINDER", isChecked).apply()
        }
        binding.firstRow.setOnClickListener {
            val picker = MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour)
                .setMinute(minute)
                .build()
            picker.addOnPositiveButtonClickListener(ActionClickListener(this, picker))
            picker.show(supportFragmentManager, "reminder_time")
        }
        binding.iconView.setOnClickListener { finish() }
    }

    /** A daily alarm at the next hour:minute to come. */
    fun scheduleReminder(hour: Int, minute: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // A time that has already passed today, or equals now, moves to tomorrow. At 21:00, an
        // 8:00 reminder first fires tomorrow at 8:00 and then every 24 hours.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, reminderIntent())
    }

    private fun cancelReminder() {
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(reminderIntent())
    }

    /**
     * Request code 0 and the same MainActivity intent make every call match one PendingIntent, so
     * cancel removes what scheduleReminder set and scheduling again replaces it.
     */
    private fun reminderIntent(): PendingIntent = PendingIntent.getActivity(
        this, 0, Intent(this, MainActivity::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
