// PLACEHOLDER made on the home branch so its screens compile and run; the owning area's class
// replaces it: delete this whole folder (stubs/placeholders_home) at merge.
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

object PrefsHelper {
    @JvmStatic fun getPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
