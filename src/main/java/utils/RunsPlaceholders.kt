// Placeholder (runs area) for the home area's utils.AppUtils (issue 6): formatTime as the report
// tab reads it back ("mm:ss" of whole seconds).
package utils

import java.util.Locale

object AppUtils {
    @JvmStatic
    fun formatTime(seconds: Double): String {
        val total = seconds.toLong()
        return String.format(Locale.ENGLISH, "%02d:%02d", total / 60, total % 60)
    }
}
