package running.jogging.runtracker.runforweightloss.activity

import android.content.Context
import android.os.Bundle

/** The tabbed home screen. */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
    }

    companion object {
        private lateinit var instance: MainActivity

        /** The running home screen. */
        @JvmStatic
        fun getInstance(): MainActivity = instance

        /** The application context of the running home screen. */
        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }
}
