package running.jogging.runtracker.runforweightloss.activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's screens. */
open class BaseActivity : AppCompatActivity()
