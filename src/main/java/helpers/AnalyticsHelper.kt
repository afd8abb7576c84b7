// Placeholder for the home area's helpers.AnalyticsHelper (issue 6), with only the members the
// start screens and onboarding listeners call; the home area's full version replaces it at merge.
package helpers

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import kotlin.math.roundToInt

object AnalyticsHelper {
    @JvmStatic
    fun track(context: Context) {
        Log.d("AnalyticsHelper", "track ${context.javaClass.simpleName}")
    }

    @JvmStatic
    fun init(context: Context) {
        Log.d("AnalyticsHelper", "init")
    }

    @JvmStatic
    fun logEvent(context: Context, event: String) {
        Log.d("AnalyticsHelper", event)
    }

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun saveGender(context: Context, gender: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("SELECTED_GENDER", gender).apply()
    }

    /** lbs to kg when toKg, else kg to lbs. */
    @JvmStatic
    fun convertWeight(weight: Int, toKg: Boolean): Int =
        if (toKg) (weight / 2.20462).roundToInt() else (weight * 2.20462).roundToInt()

    @JvmStatic
    fun toCentimeters(feet: String, inches: String): Float = (feet.toInt() * 12 + inches.toInt()) * 2.54f

    /** "feet.inches", e.g. 170 cm gives "5.7". */
    @JvmStatic
    fun toFeetInches(cm: Float): String {
        val inches = (cm / 2.54f).roundToInt()
        return "${inches / 12}.${inches % 12}"
    }
}
