/*
 * Holds the fixed list of offered languages and applies the chosen one. saveLanguage turns the
 * stored list position into a locale code and stores it, then applyLanguage sets that code on the
 * resources; BaseActivity runs applyLanguage for every screen.
 */
package helpers

import android.content.Context
import android.content.res.Configuration
import running.jogging.runtracker.runforweightloss.R
import model.LanguageItem
import java.util.Locale

/** The languages offered and the one saved, kept in the preferences file named after the package. */
object LanguageHelper {
    private const val KEY_LANGUAGE = "KEY_LANGUAGE"

    /**
     * Built anew on each call. The position stored under KEY_POSITION is an index into this order,
     * so inserting entries anywhere but the end shifts the saved choices.
     */
    fun getLanguages(): ArrayList<LanguageItem> = arrayListOf(
        LanguageItem("English", "en", R.drawable.ic_english),
        LanguageItem("Español", "es", R.drawable.ic_spanish),
        LanguageItem("Français", "fr", R.drawable.ic_french),
        LanguageItem("Português", "pt", R.drawable.ic_portuguese),
        LanguageItem("हिन्दी", "hi", R.drawable.ic_hindi),
    )

    private fun prefs(context: Context) = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)

    fun getSavedPosition(context: Context): Int = prefs(context).getInt("KEY_POSITION", 0)

    /** Stores the language of the saved KEY_POSITION and applies it. */
    fun saveLanguage(context: Context) {
        val languages = getLanguages()
        // Out-of-range positions are clamped: 9 picks the last entry and -1 the first. With
        // nothing saved, position 0 gives English.
        val item = languages[getSavedPosition(context).coerceIn(0, languages.size - 1)]
        prefs(context).edit().putString(KEY_LANGUAGE, item.code).apply()
        applyLanguage(context)
    }

    /** Sets the saved language, if any, as the locale of the context's resources. */
    fun applyLanguage(context: Context) {
        val code = prefs(context).getString(KEY_LANGUAGE, null) ?: return
        val locale = Locale(code)
        // Also changes the process-wide default, so any formatting that uses the default locale
        // follows the chosen language.
        Locale.setDefault(locale)
        // Works on a copy of the current configuration, which updateConfiguration then applies to
        // these resources in place.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
