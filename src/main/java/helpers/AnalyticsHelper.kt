/*
 * Writes events only to Logcat, checks runtime permissions, stores the gender, and converts
 * weights between kg and lbs and heights between cm and feet with inches. Every conversion goes
 * through the two constants below and rounds to whole units.
 */
package helpers

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import kotlin.math.roundToInt

/**
 * The app's one helper for event logging (plain Log lines, no analytics service), permission checks,
 * the stored gender and the body-measure conversions. Weights are stored in kg, heights in cm.
 */
object AnalyticsHelper {
    private const val TAG = "AnalyticsHelper"
    private const val LBS_PER_KG = 2.20462
    private const val CM_PER_INCH = 2.54

    @JvmStatic
    fun init(context: Context) {
        Log.d(TAG, "init " + context.packageName)
    }

    @JvmStatic
    fun logEvent(context: Context, event: String) {
        Log.d(TAG, "event $event")
    }

    @JvmStatic
    fun track(activity: Activity) {
        Log.d(TAG, "track " + activity.javaClass.simpleName)
    }

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Stores the gender where the Me screen reads it. */
    @JvmStatic
    fun saveGender(context: Context, gender: String) {
        // Uses the same default preferences and key as IntroductionActivity's saveProfile, so
        // whichever writes last wins.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("SELECTED_GENDER", gender).apply()
    }

    /** toKg: the value is in lbs and comes back in kg; otherwise kg to lbs. Rounded to whole units. */
    @JvmStatic
    fun convertWeight(value: Int, toKg: Boolean): Int =
        if (toKg) (value / LBS_PER_KG).roundToInt() else (value * LBS_PER_KG).roundToInt()

    /** Whole feet (feet true) or the inches left over (feet false) of a height in cm, rounded to the inch. */
    @JvmStatic
    fun cmToFeetOrInch(cm: Int, feet: Boolean): String {
        // Rounds to whole inches first and then splits: 180 cm is 70.87 inches, so 71, giving 5
        // feet and 11 inches left over.
        val inches = (cm / CM_PER_INCH).roundToInt()
        return (if (feet) inches / 12 else inches % 12).toString()
    }

    /**
     * Both strings must be whole numbers, or toInt throws NumberFormatException; "5" and "11" give
     * 71 inches, so 180.34 cm.
     */
    @JvmStatic
    fun feetInchToCm(feet: String, inch: String): Double =
        (feet.toInt() * 12 + inch.toInt()) * CM_PER_INCH

    @JvmStatic
    fun toCentimeters(feet: String, inch: String): Float = feetInchToCm(feet, inch).toFloat()

    /** "feet.inches", e.g. 175 cm gives "5.9". */
    @JvmStatic
    fun toFeetInches(cm: Float): String {
        // The part after the dot is whole inches from 0 to 11, not a decimal fraction: 179.6 cm
        // rounds to 180 and gives "5.11".
        val height = cm.roundToInt()
        return cmToFeetOrInch(height, true) + "." + cmToFeetOrInch(height, false)
    }
}
