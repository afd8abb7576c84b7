/*
 * A static-only access point, with a private constructor, to the default shared preferences, the
 * same file that AnalyticsHelper and IntroductionActivity write to.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/* The app's settings: the default shared preferences. */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
