/*
 * Reads the app's default SharedPreferences and turns a count of seconds into mm:ss text.
 */
package utils

import android.content.Context
import androidx.preference.PreferenceManager
import java.util.Locale

/** Reads of the default preferences and the report tab's "mm:ss" time text. */
object AppUtils {

    @JvmStatic
    fun getPrefString(context: Context, key: String, defaultValue: String): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun getPrefInt(context: Context, key: String, defaultValue: Int): Int =
        PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue)

    /** Seconds as whole minutes and seconds, e.g. 750.0 gives "12:30". */
    @JvmStatic
    fun formatTime(seconds: Double): String {
        // toLong truncates, so 59.9 gives "00:59". Minutes are not wrapped, so 6000.0 gives
        // "100:00".
        val total = seconds.toLong()
        return String.format(Locale.ENGLISH, "%02d:%02d", total / 60, total % 60)
    }
}
