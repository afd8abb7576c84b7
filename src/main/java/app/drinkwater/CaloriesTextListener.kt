/*
 * Receives calories values and writes each one into the report fragment's calories text, rounded
 * to at most two decimals.
 */
package app.drinkwater

import callbacks.DoubleResultCallback
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Formats calories value for display on report tab */
class CaloriesTextListener(private val fragment: ReportFragment) : DoubleResultCallback {

    override fun onValueChanged(value: Double) {
        // The pattern drops trailing zeros: 1234.567 shows as 1234.57 and 5.0 as 5.
        fragment.binding.txtCalories.setText(DecimalFormat("##.##", DecimalFormatSymbols(Locale.ENGLISH)).format(value))
    }
}
