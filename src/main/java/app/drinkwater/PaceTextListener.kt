/*
 * Writes the elapsed time to the report's time field and, when a positive distance is shown,
 * writes the seconds per distance unit to the pace field.
 */
package app.drinkwater

import callbacks.PaceResultCallback
import java.text.SimpleDateFormat
import utils.AppUtils

/** Shows the elapsed time and the average time per distance unit on report tab */
class PaceTextListener(private val fragment: ReportFragment) : PaceResultCallback {

    override fun onValueChanged(value: Double) {
        fragment.binding.txtTime.setText(AppUtils.formatTime(value))

        // The pace depends on the distance text written by DistanceTextListener; a time of "05:00"
        // over a distance of 2.5 gives 300 / 2.5 = 120 seconds.
        if (fragment.binding.txtDistance.getText().toString().toDouble() > 0.0) {
            val totalTime = fragment.binding.txtTime.getText().toString()
            val simpleDateFormat = SimpleDateFormat("mm:ss")
            val startTime = simpleDateFormat.parse("00:00")
            val endTime = simpleDateFormat.parse(totalTime)
            // Subtracting the parsed "00:00" cancels the time-zone offset that parsing a bare
            // mm:ss adds.
            val differenceMillis = endTime!!.time - startTime!!.time
            val elapsedTime = differenceMillis / 1000
            val distance = fragment.binding.txtDistance.getText().toString().toDouble()
            val average = elapsedTime / distance
            fragment.binding.txtPace.setText(AppUtils.formatTime(average))
        } else {
            fragment.binding.txtPace.setText("00.00")
        }
    }
}
