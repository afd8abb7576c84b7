/*
 * Keeps one cached fragment per tab, swaps it into R.id.container on each tab tap and recolors the
 * tab bar to match. A static reference to the latest instance lets fragments and listeners reach
 * the activity. Screens they start report back through onActivityResult, which rebuilds the
 * affected tab.
 */
package running.jogging.runtracker.runforweightloss.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.drinkwater.DrinkWaterFragment
import app.drinkwater.MeFragment
import app.drinkwater.ReportFragment
import app.steps.StepTrackerFragment
import helpers.AnalyticsHelper
import running.jogging.runtracker.runforweightloss.R
import ui.actions.ActionClickListener
import ui.binding.DashboardBinding

/**
 * The tabbed home: steps, water, report and me, with a button that starts a run. The fragments and
 * their listeners reach it through getInstance() and start their screens from it, so their results
 * arrive here.
 */
class MainActivity : BaseActivity() {

    lateinit var binding: DashboardBinding
    /**
     * Created lazily by showTab and then reused, so a tab keeps the same fragment object across
     * switches.
     */
    private val tabs = arrayOfNulls<Fragment>(4)
    /**
     * Stays -1 until the first showTab. Its value is saved with the instance state and picks the
     * tab on re-creation.
     */
    var currentTab = -1
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set first: fragments restored by super.onCreate look the activity up while constructed.
        instance = this
        super.onCreate(savedInstanceState)
        binding = DashboardBinding.bind(layoutInflater.inflate(R.layout.activity_main, null, false))
        setContentView(binding.rootLayout)
        binding.panelOne.setOnClickListener { showTab(TAB_STEPS) }
        binding.panelTwo.setOnClickListener { showTab(TAB_WATER) }
        binding.panelFour.setOnClickListener { showTab(TAB_REPORT) }
        binding.panelSix.setOnClickListener { showTab(TAB_ME) }
        binding.labelFive.setOnClickListener { startRun() }
        showTab(savedInstanceState?.getInt(KEY_TAB) ?: TAB_STEPS)
        checkInternet()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, currentTab)
    }

    /**
     * index must be 0 to 3, because tabs and the label arrays throw for anything else.
     */
    fun showTab(index: Int) {
        val fragment = tabs[index] ?: when (index) {
            TAB_STEPS -> StepTrackerFragment()
            TAB_WATER -> DrinkWaterFragment()
            TAB_REPORT -> ReportFragment()
            else -> MeFragment()
        }.also { tabs[index] = it }
        // Runs at once and is allowed after state saving, so the new fragment is in place before
        // the labels change.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNowAllowingStateLoss()
        currentTab = index
        val labels = arrayOf(binding.labelOne, binding.labelTwo, binding.labelThree, binding.labelFour)
        val icons = arrayOf(binding.iconOne, binding.iconTwo, binding.iconThree, binding.iconFour)
        // The four labels and icons match the four tabs by position: the chosen one turns green
        // and fully opaque, the rest gray at 40 percent.
        for (i in labels.indices) {
            labels[i].setTextColor(if (i == index) Color.parseColor("#12BD7A") else Color.GRAY)
            icons[i].alpha = if (i == index) 1f else 0.4f
        }
        binding.titleText.text = labels[index].text
    }

    /** Builds the shown tab's view again, so it reads what another screen changed. */
    private fun refreshTab(index: Int) {
        // Only a tab that is already built and currently shown is rebuilt; any other tab builds a
        // fresh view when it is next shown.
        val fragment = tabs[index] ?: return
        if (index != currentTab) return
        // Detaching and then attaching, each committed at once, destroys and recreates the
        // fragment's view while keeping the same instance.
        supportFragmentManager.beginTransaction().detach(fragment).commitNowAllowingStateLoss()
        supportFragmentManager.beginTransaction().attach(fragment).commitNowAllowingStateLoss()
    }

    /** A run needs location: without it the permission screen opens instead. */
    private fun startRun() {
        // Both location permissions must be held; if either one is missing, PermissionActivity
        // opens instead of the run.
        val granted = AnalyticsHelper.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION) &&
                AnalyticsHelper.isPermissionGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        startActivity(Intent(this, if (granted) RunTrackingCountActivity::class.java else PermissionActivity::class.java))
    }

    @Suppress("DEPRECATION")
    private fun checkInternet() {
        val network = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A null network means no connection at all; the dialog shows in that case and for a
        // network that is not connected.
        if (network != null && network.isConnected) return
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.no_internet)
            .setMessage(R.string.no_internet_explain)
            .setPositiveButton(R.string.connect, null)
            .create()
        dialog.show()
        // getButton returns the button only after show. A listener set on the button itself
        // replaces the default one, so the dialog no longer closes by itself and
        // ActionClickListener handles the tap.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ActionClickListener(dialog, this))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any return with these codes refreshes, even a cancelled
        // one; all other codes are ignored.
        when (requestCode) {
            REQUEST_WATER_GOAL -> refreshTab(TAB_WATER)
            // Language and drink screens share this code: the shown tab is the one they came from.
            REQUEST_LANGUAGE_OR_DRINK -> refreshTab(currentTab)
            REQUEST_REMINDER -> refreshTab(TAB_ME)
            // Returning with REQUEST_WIFI checks the network again, so the dialog shows again
            // while still offline.
            REQUEST_WIFI -> checkInternet()
        }
    }

    companion object {
        const val TAB_STEPS = 0
        const val TAB_WATER = 1
        const val TAB_REPORT = 2
        const val TAB_ME = 3
        const val REQUEST_WATER_GOAL = 101
        const val REQUEST_LANGUAGE_OR_DRINK = 1000
        const val REQUEST_REMINDER = 10000
        const val REQUEST_WIFI = 123
        private const val KEY_TAB = "tab"

        /**
         * Set at the start of each onCreate, so it holds the latest home screen. Reading it before
         * the first onCreate throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: MainActivity

        /** The running home screen. */
        @JvmStatic
        fun getInstance(): MainActivity = instance

        /** The application context of the running home screen. */
        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }
}
