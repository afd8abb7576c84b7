// Placeholder (runs area) for the home area's helpers.AnalyticsHelper (issue 6): the logging call
// the run screens make, as plain logging.
package helpers

import android.content.Context
import android.util.Log

object AnalyticsHelper {
    @JvmStatic
    fun logEvent(context: Context, event: String) {
        Log.d("AnalyticsHelper", event)
    }
}
