/*
 * Every subclass runs LanguageHelper.applyLanguage when it is created.
 */
package running.jogging.runtracker.runforweightloss.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import helpers.LanguageHelper

/** Base of the app's screens: each opens in the language saved on the language screen. */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate, so layouts inflated afterwards load their strings in the
        // saved language.
        LanguageHelper.applyLanguage(this)
        super.onCreate(savedInstanceState)
    }
}
