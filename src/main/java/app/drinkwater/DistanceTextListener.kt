package app.drinkwater

import callbacks.DistanceResultCallback
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Formats distance value for display on report tab */
class DistanceTextListener(private val fragment: ReportFragment) : DistanceResultCallback {

    override fun onValueChanged(value: Double) {
        // Shows at most two decimals with a '.' separator in any locale, e.g. 3.456 → "3.46" and
        // 5.0 → "5". PaceTextListener parses this text.
        fragment.binding.txtDistance.setText(DecimalFormat("##.##", DecimalFormatSymbols(Locale.ENGLISH)).format(value))
    }
}
