/*
 * Exercises MainActivity's tabs, the StepTrackerFragment step counter and Last7DayStepActivity
 * under Robolectric. launchMain builds the main activity and, when asked, first adds a
 * step-counter sensor to the shadow SensorManager. count then feeds readings to every registered
 * listener, so the fragment receives them as sensor events. Settings such as the step switch and
 * the goal are seeded in default shared preferences before launch, because the fragment reads them
 * while starting. Tests that leave the step counter running cancel the fragment's mTimer at the
 * end, so its ticks do not outlive the test.
 */
package running.jogging.runtracker.runforweightloss.home

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.preference.PreferenceManager
import app.drinkwater.MeFragment
import app.steps.StepTrackerFragment
import app.storage.LocalDatabaseHelper
import com.github.mikephil.charting.data.BarDataSet
import nl.dionsegijn.konfetti.xml.KonfettiView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.activity.Last7DayStepActivity
import running.jogging.runtracker.runforweightloss.activity.LanguageActivity
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.activity.ReminderActivity
import running.jogging.runtracker.runforweightloss.trackerservice.SensorListener
import week.WeekUtils
import java.util.Calendar

/** Jobs 6-8: the tabbed home, the step counter and the last 7 days. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This default store holds the step switch, the goal, the success flag and the gender. The
     * tick count is kept in a separate package-named store.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    private fun launchMain(stepSensor: Boolean = false): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The sensor must be added before setup, so that it already exists while setup creates and
        // resumes the activity.
        if (stepSensor) {
            shadowOf(controller.get().getSystemService(SensorManager::class.java))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        }
        return controller.setup().get()
    }

    private fun shownFragment(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Readings are cumulative counts, like the hardware step counter's, not step increments. Each
     * one goes to every listener registered on the sensor manager.
     */
    private fun count(activity: MainActivity, counter: Float) {
        val sensorManager = shadowOf(activity.getSystemService(SensorManager::class.java))
        val sensor = activity.getSystemService(SensorManager::class.java).getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        sensorManager.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(counter)).build()
        )
    }

    @Test
    fun tabsSwitchAndMeTabIsRefreshedWhenTheReminderReturns() {
        val activity = launchMain()
        assertTrue(shownFragment(activity) is StepTrackerFragment)

        activity.binding.panelSix.performClick()
        val me = shownFragment(activity) as MeFragment
        assertEquals("Me", activity.binding.titleText.text.toString())

        me.binding.llProfileReminder.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ReminderActivity::class.java.name, started.intent.component!!.className)
        assertEquals(MainActivity.REQUEST_REMINDER, started.requestCode)
        // The gender is changed in preferences before the result arrives. The later assertion
        // therefore proves the tab re-reads preferences when the reminder screen returns.
        prefs.edit().putString("SELECTED_GENDER", "Female").commit()
        // Result code 0 is RESULT_CANCELED, so the refresh must happen whatever result the
        // reminder screen gives.
        shadowOf(activity).receiveResult(started.intent, 0, null)
        assertEquals("Female", (shownFragment(activity) as MeFragment).binding.txtSettingGender.text.toString())

        (shownFragment(activity) as MeFragment).binding.llLanguage.performClick()
        val language = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LanguageActivity::class.java.name, language.intent.component!!.className)
        assertEquals(MainActivity.REQUEST_LANGUAGE_OR_DRINK, language.requestCode)

        activity.binding.panelOne.performClick()
        assertTrue(shownFragment(activity) is StepTrackerFragment)
    }

    @Test
    fun withoutInternetTheDialogOpensWifiSettings() {
        // With no active network before launch, MainActivity shows its no-internet dialog during
        // setup.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = launchMain()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_WIFI_SETTINGS, started.intent.action)
        assertEquals(MainActivity.REQUEST_WIFI, started.requestCode)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun stepEventsAreSavedAsTodaysRowAndShown() {
        prefs.edit().putBoolean("preference_steps_switch_on_off", true).commit()
        val activity = launchMain(stepSensor = true)
        val fragment = shownFragment(activity) as StepTrackerFragment

        count(activity, 1000f) // the first reading only sets the baseline
        // 1234 − 1000 gives the 234 steps stored as today's single row and shown in the label and
        // the progress bar.
        count(activity, 1234f)

        val today = LocalDatabaseHelper(context).queryDailyRecords(false, WeekUtils.getCurrentDate())
        assertEquals(234, today.single().steps)
        assertEquals("234", fragment.binding.labelFour.text.toString())
        assertEquals("11.7", fragment.binding.titleText.text.toString())
        assertEquals("187.2", fragment.binding.subtitleText.text.toString())
        assertEquals(234, fragment.binding.progressBar.progress)
        fragment.mTimer.cancel()
    }

    @Test
    fun leavingTheStepTabReleasesTheSensorAndClosingTheHomeStopsTheTimer() {
        prefs.edit().putBoolean("preference_steps_switch_on_off", true).commit()
        val activity = launchMain(stepSensor = true)
        val fragment = shownFragment(activity) as StepTrackerFragment
        val sensors = shadowOf(activity.getSystemService(SensorManager::class.java))
        // The fragment itself is the sensor listener. Switching to another tab unregisters it, and
        // coming back registers the same instance again.
        assertTrue(sensors.hasListener(fragment))
        activity.binding.panelTwo.performClick()
        assertFalse(sensors.hasListener(fragment))
        activity.binding.panelOne.performClick()
        assertTrue(sensors.hasListener(fragment))

        // Recreating the activity must stop the old fragment's timer: after a wait longer than one
        // tick, its timeSeconds is unchanged.
        activity.recreate()
        ShadowLooper.idleMainLooper()
        val stopped = fragment.timeSeconds
        Thread.sleep(1100)
        ShadowLooper.idleMainLooper()
        assertEquals(stopped, fragment.timeSeconds)
        (shownFragment(MainActivity.getInstance()) as StepTrackerFragment).mTimer.cancel()
    }

    @Test
    fun reachingTheGoalCelebratesOnce() {
        // With a goal of 500 steps, readings of 100 and then 600 give exactly 500, which reaches
        // the goal.
        prefs.edit().putBoolean("preference_steps_switch_on_off", true).putInt("preference_set_goal_step", 500).commit()
        val activity = launchMain(stepSensor = true)
        count(activity, 100f)
        count(activity, 600f)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.findViewById<KonfettiView>(R.id.konfettiView))
        // The flag is cleared when the confetti dialog shows. A later reading at the goal then
        // finds it false and opens nothing new, which the repeated 600 below checks.
        assertFalse(prefs.getBoolean("show_success_step", true))

        dialog.dismiss()
        count(activity, 600f)
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        (shownFragment(activity) as StepTrackerFragment).mTimer.cancel()
    }

    @Test
    fun deniedActivityPermissionOffersTheAppSettings() {
        val activity = launchMain()
        val fragment = shownFragment(activity) as StepTrackerFragment
        // Request code 101 with result −1, PERMISSION_DENIED, is the answer the system gives on
        // refusal.
        fragment.onRequestPermissionsResult(101, arrayOf(android.Manifest.permission.ACTIVITY_RECOGNITION), intArrayOf(-1))
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The intent data is a package: URI, and its scheme-specific part must be this app's
        // package name.
        assertEquals(context.packageName, started.data!!.schemeSpecificPart)

        // A result of 0, PERMISSION_GRANTED, must turn the step switch on.
        fragment.onRequestPermissionsResult(101, arrayOf(android.Manifest.permission.ACTIVITY_RECOGNITION), intArrayOf(0))
        assertTrue(prefs.getBoolean("preference_steps_switch_on_off", false))
        fragment.mTimer.cancel()
    }

    @Test
    fun playStartsTheCounterServiceAndOneTimerAndPauseStopsThem() {
        // The permission is granted before launch, so the play tap is tested on the path where
        // access is already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION)
        val activity = launchMain()
        val started = System.currentTimeMillis()
        (shownFragment(activity) as StepTrackerFragment).binding.iconTwo.performClick()
        assertTrue(prefs.getBoolean("preference_steps_switch_on_off", false))
        // Robolectric only records the service start, so the check is on the class named in the
        // intent.
        assertEquals(SensorListener::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
        activity.binding.panelTwo.performClick() // the step view is built again on return
        activity.binding.panelOne.performClick()
        val fragment = shownFragment(activity) as StepTrackerFragment
        Thread.sleep(2100) // the timer's ticks
        ShadowLooper.idleMainLooper()
        val ticks = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS).getInt("KEY_TIME_STEP", 0)
        // One a second, and one at once on play and on the rebuilt view's start
        assertTrue(ticks in 1..(System.currentTimeMillis() - started) / 1000 + 2)
        // The value in KEY_TIME_STEP and the fragment's counter must match, so each tick stores
        // the number the fragment holds.
        assertEquals(ticks, fragment.timeSeconds)

        // A second tap on the same icon pauses the counter. The timer must stop, the switch must
        // turn off and the service must be stopped.
        fragment.binding.iconTwo.performClick()
        ShadowLooper.idleMainLooper()
        val paused = fragment.timeSeconds
        Thread.sleep(1100)
        ShadowLooper.idleMainLooper()
        assertEquals(paused, fragment.timeSeconds)
        assertFalse(prefs.getBoolean("preference_steps_switch_on_off", true))
        assertEquals(SensorListener::class.java.name, shadowOf(activity).nextStoppedService.component!!.className)
    }

    @Test
    fun lastSevenDaysChartsTheWeekAndAveragesAllRows() {
        val db = LocalDatabaseHelper(context)
        // week holds the current week's dates, and the chart is expected to place week[1] and
        // week[6] at bar indexes 1 and 6.
        val week = WeekUtils.getWeekDates(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR))
        db.saveDailyRecord(3000, 0.0, 0.0, "0", week[1].date, week[1].dateRange.split(" ")[0] + " 09:00:00", false)
        db.saveDailyRecord(4000, 0.0, 0.0, "0", week[6].date, week[6].dateRange.split(" ")[0] + " 23:00:00", false)
        // This row lies far outside the week, so it gets no bar but still counts towards the
        // total.
        db.saveDailyRecord(7000, 0.0, 0.0, "0", "01/01/2001", "2001-01-01 10:00:00", false)

        val activity = Robolectric.buildActivity(Last7DayStepActivity::class.java).setup().get()

        val bars = activity.binding.chart.data.getDataSetByIndex(0) as BarDataSet
        assertEquals(listOf(0f, 3000f, 0f, 0f, 0f, 0f, 4000f), bars.values.map { it.y })
        // The total is 3000 + 4000 + 7000 = 14000 over all rows. The average, 2000, is that total
        // divided by the chart's 7 days, not by the 3 rows.
        assertEquals("14000", activity.binding.tvTotal.text.toString())
        assertEquals("2000", activity.binding.tvAverage.text.toString())
    }

    @Test
    fun goalLabelSetsANewGoalAndIconOpensLastSevenDays() {
        val activity = launchMain()
        val fragment = shownFragment(activity) as StepTrackerFragment
        fragment.binding.txtCircularLabelBottom.performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // Accepting the dialog unchanged saves 2000 as the goal and sets the success flag again,
        // so a later goal can be celebrated.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2000, prefs.getInt("preference_set_goal_step", 0))
        assertTrue(prefs.getBoolean("show_success_step", false))

        fragment.binding.iconOne.performClick()
        // iconOne must open Last7DayStepActivity with a plain start, not a start for a result.
        assertEquals(Last7DayStepActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
