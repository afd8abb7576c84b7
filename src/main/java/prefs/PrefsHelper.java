// Placeholder for the sdk area's prefs.PrefsHelper (issue 9), with only the call the start screens
// make; the sdk area's full version replaces it at merge.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class PrefsHelper {
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
