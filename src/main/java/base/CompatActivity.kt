package base

import running.jogging.runtracker.runforweightloss.activity.BaseActivity

/** Base of the screens written in Java (PermissionActivity). */
open class CompatActivity : BaseActivity()
