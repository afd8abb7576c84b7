// Placeholder for the home area's helpers.AnalyticsHelper (issue 6), with only the call the water
// screen makes.
package helpers

import android.content.Context
import android.util.Log

object AnalyticsHelper {
    @JvmStatic
    fun track(context: Context) {
        Log.d("AnalyticsHelper", "track ${context.javaClass.simpleName}")
    }
}
