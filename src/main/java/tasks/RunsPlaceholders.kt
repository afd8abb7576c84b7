// Placeholder (runs area) for the sdk area's tasks.DispatchRunnable (issue 9), whose file is still left
// out here: kinds 5 (run timer tick) and 8 (countdown step) as that file runs them.
package tasks

import android.view.View
import countdown.Countdown
import prefs.PrefsHelper
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.activity.RunTrackingCountActivity
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

class DispatchRunnable private constructor(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    constructor(target: RunTrackingCountActivity) : this(target, 5)
    constructor(target: Countdown) : this(target, 8)

    override fun run() {
        if (type == 5) {
            tick(target as RunTrackingCountActivity)
            return
        }
        val countdown = target as Countdown
        if (countdown.count > 0) {
            countdown.countdownView.text = countdown.count.toString()
            countdown.countdownView.startAnimation(countdown.animation)
            countdown.count--
        } else {
            countdown.countdownView.visibility = View.GONE
            countdown.listener?.onFinish(countdown)
        }
    }

    private fun tick(a: RunTrackingCountActivity) {
        if (a.seconds == 60) {
            show(a)
            a.minutes++
            a.seconds %= 60
            if (a.minutes == 60) {
                a.minutes = 0
                a.hours++
            }
            pace(a)
        }
        a.seconds++
        show(a)
        pace(a)
        val weight = PrefsHelper.getPreferences(a).getFloat("preference_selected_weight_kg_value", 75.0f)
        a.totalCalories = (a.minutes * 60 + a.hours * 3600 + a.seconds) * 2 * 3.5 * weight / 6000
        a.binding.caloriesText.text = DecimalFormat("##.##", DecimalFormatSymbols(Locale.ENGLISH)).format(a.totalCalories)
    }

    private fun show(a: RunTrackingCountActivity) {
        a.binding.timerText.text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", a.hours, a.minutes, a.seconds)
    }

    private fun pace(a: RunTrackingCountActivity) {
        val distance = a.binding.distanceText.text.toString().toDouble()
        if (distance > 0.0) {
            val format = SimpleDateFormat("HH:mm:ss")
            val seconds = (format.parse(a.binding.timerText.text.toString())!!.time - format.parse("00:00:00")!!.time) / 1000L / distance
            a.binding.paceText.text = String.format(Locale.ENGLISH, "%02d:%02d", (seconds / 3600).toLong(), (seconds % 3600 / 60).toLong())
        } else {
            a.binding.paceText.text = a.getString(R.string._00_00)
        }
    }
}
