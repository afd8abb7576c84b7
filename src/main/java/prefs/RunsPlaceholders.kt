// Placeholder (runs area) for the sdk area's prefs.PrefsHelper (issue 9).
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

object PrefsHelper {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
