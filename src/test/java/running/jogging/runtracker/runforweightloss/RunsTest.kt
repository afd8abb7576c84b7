/*
 * Drives the run screens end to end on the Robolectric main looper, which runs posted work only
 * when a test idles it. feed() pushes location fixes through the shadow LocationManager, saved()
 * writes rows to the app database and map() fetches the GoogleMap of a screen. Location permission
 * is granted before each test, and the database instance is closed and cleared after it, so every
 * test starts with an empty store. The tests cover the live tracking screen, the completed and
 * history screens, the report tab and sharing.
 */
package running.jogging.runtracker.runforweightloss

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drinkwater.ReportFragment
import com.google.android.gms.maps.GoogleMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PrefsHelper
import running.jogging.runtracker.runforweightloss.activity.CompletedRunActivity
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.activity.ReportsActivity
import running.jogging.runtracker.runforweightloss.activity.RunInDetailActivity
import running.jogging.runtracker.runforweightloss.activity.RunTrackingCountActivity
import running.jogging.runtracker.runforweightloss.activity.ViewHistoryRun
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE
import running.jogging.runtracker.runforweightloss.model.HistoryDataTable
import running.jogging.runtracker.runforweightloss.utils.WorkaroundMapFragment
import tasks.DispatchRunnable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RunsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Read through a getter, so each use wraps the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Dates are stored as dd-MM-yyyy strings, so day() builds them with the same pattern, offset
     * by whole days from now.
     */
    private val today = day(0)

    @Before
    fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun closeDatabase() {
        // Clearing the singleton stops the next getInstance call from handing back this closed
        // instance.
        APP_DATABASE.instance?.close()
        APP_DATABASE.instance = null
    }

    private fun day(offset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(calendar.time)
    }

    /** Positions a second apart, so the provider's minimum interval lets each through. */
    private fun feed(latitude: Double, second: Int): Location {
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = latitude
        location.longitude = 10.0
        // The fix gets wall-clock time, and an elapsed time that moves ahead by whole seconds with
        // the second argument.
        location.time = System.currentTimeMillis()
        location.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() + second * 1_000_000_000L
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        // Idling delivers the fix to the registered listeners before feed returns.
        looper.idle()
        return location
    }

    /**
     * Inserts the row and returns it, so the same row can also travel as the history extra of an
     * intent.
     */
    private fun saved(date: String, seconds: Long, km: Double, kcal: Double) =
        HistoryDataTable(date = date, duration = seconds, distance = km, kcal = kcal, avgKm = "00:06", routeJson = "[]")
            .also { APP_DATABASE.getInstance(app).historyDao().insert(it) }

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun map(activity: androidx.fragment.app.FragmentActivity): GoogleMap {
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as WorkaroundMapFragment).getMapAsync { map = it }
        // The map arrives through a callback that runs only once the looper is idled; map!! fails
        // if it never came.
        looper.idle()
        return map!!
    }

    /**
     * The countdown starts at 3 and is gone after three seconds, leaving the timer at zero.
     */
    private fun startRun(): RunTrackingCountActivity {
        val activity = Robolectric.buildActivity(RunTrackingCountActivity::class.java).setup().get()
        looper.idle()
        assertEquals("3", activity.binding.countdownText.text.toString())
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, activity.binding.countdownText.visibility)
        assertEquals("00:00:00", activity.binding.timerText.text.toString())
        return activity
    }

    @Test
    fun runTicksTimerPaceAndCaloriesFromDistanceAndWeight() {
        // The weight of 70 feeds the calorie figure that is checked at the end.
        PrefsHelper.getPreferences(app).edit().putInt("SELECTED_WEIGHT_NUMBER", 70).apply()
        val activity = startRun()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("00:00:01", activity.binding.timerText.text.toString())
        // With no distance yet, the pace shows 00:00.
        assertEquals("00:00", activity.binding.paceText.text.toString())

        // The two fixes are 0.005 degrees of latitude apart. The expected text uses the same
        // distanceTo and a ##.## pattern with English symbols, so it matches to the second
        // decimal.
        val start = feed(0.0, 0)
        val end = feed(0.005, 1)
        val km = start.distanceTo(end) / 1000.0
        val shownKm = DecimalFormat("##.##", DecimalFormatSymbols(Locale.ENGLISH)).format(km)
        assertEquals(shownKm, activity.binding.distanceText.text.toString())

        // 59 more seconds bring the timer to one minute.
        looper.idleFor(Duration.ofSeconds(59))
        assertEquals("00:01:00", activity.binding.timerText.text.toString())
        // 60 s over the shown distance, as whole minutes and seconds per km.
        val pace = 60 / shownKm.toDouble()
        assertEquals(String.format(Locale.ENGLISH, "%02d:%02d", (pace / 60).toLong(), (pace % 60).toLong()),
            activity.binding.paceText.text.toString())
        // 60 s * 2 * 3.5 * 70 kg / 6000
        assertEquals("4.9", activity.binding.caloriesText.text.toString())
    }

    @Test
    fun finishedRunIsSavedAndShownOnTheCompletedScreen() {
        val activity = startRun()
        // The second fix is 0.01 degrees of latitude north, and then five seconds of run time
        // pass.
        feed(0.0, 0)
        feed(0.01, 1)
        looper.idleFor(Duration.ofSeconds(5))
        val distance = activity.binding.distanceText.text.toString()
        // Finishing saves one row for today with the 5 s duration and the shown distance, closes
        // the tracking screen and starts the completed screen.
        activity.binding.btnFinish.performClick()
        looper.idle()

        val run = APP_DATABASE.getInstance(app).historyDao().getAllRecords().single()
        assertEquals(today, run.date)
        assertEquals(5L, run.duration)
        // run.distance must equal the shown text read as a number, with no tolerance.
        assertEquals(distance.toDouble(), run.distance, 0.0)
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CompletedRunActivity::class.java.name, next.component!!.className)

        // Built from the intent the tracking screen sent, so it shows the same run; 5 s over about
        // 1.11 km is about 4.5 s a km, shown in whole seconds as 00:04.
        val completed = Robolectric.buildActivity(CompletedRunActivity::class.java, next).setup().get()
        assertEquals(run.distance.toString(), text(completed, R.id.distance))
        assertEquals("00:00:05", text(completed, R.id.duration))
        assertEquals(run.kcal.toString(), text(completed, R.id.kcal))
        // 5 s over 1.11 km.
        assertEquals("00:04", text(completed, R.id.pace))
        // Both fixes fed during the run are kept as route points.
        assertEquals(2, completed.latLngPoints!!.size)
        // The marker and camera are at the last position the device reported.
        assertEquals(0.01, map(completed).cameraPosition.target.latitude, 1e-9)
        assertEquals(View.GONE, completed.binding.frBanner.visibility)

        completed.binding.btnShare.performClick()
        assertEquals(ReportsActivity::class.java.name, shadowOf(completed).nextStartedActivity.component!!.className)
        // Kinds 4 and 7 clear the route of the completed and the history screen.
        DispatchRunnable(completed).run()
        assertTrue(completed.latLngPoints!!.isEmpty())
        // The history screen is built from the saved row and holds its own list of two points,
        // which is cleared separately.
        val history = Robolectric.buildActivity(ViewHistoryRun::class.java, Intent(app, ViewHistoryRun::class.java).putExtra("history", run)).setup().get()
        assertEquals(2, history.routePoints!!.size)
        DispatchRunnable(history).run()
        assertTrue(history.routePoints!!.isEmpty())
    }

    @Test
    fun completedScreenWithoutLocationPermissionAsksAndUsesTheFallbackPoint() {
        // Permission is denied before the screen is created, so it requests it with code 101 and
        // centres the map on a fixed point whose latitude is -32.0.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val run = HistoryDataTable(date = today, duration = 0, distance = 0.0, kcal = 0.0)
        val intent = Intent(app, CompletedRunActivity::class.java).putExtra("history", run).putExtra("time", "00:00:00")
        val completed = Robolectric.buildActivity(CompletedRunActivity::class.java, intent).setup().get()
        // With zero distance the pace still shows 00:00.
        assertEquals("00:00", text(completed, R.id.pace))
        assertEquals(-32.0, map(completed).cameraPosition.target.latitude, 0.0)
        assertEquals(101, shadowOf(completed).lastRequestedPermission.requestCode)
    }

    @Test
    fun completedScreenUsesTheDevicePositionWhenLocationIsGrantedBeforeTheMapLoads() {
        // The fix is fed first, while permission still holds.
        feed(0.02, 0)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val intent = Intent(app, CompletedRunActivity::class.java).putExtra("history", saved(today, 60, 1.0, 7.0)).putExtra("time", "00:01:00")
        // Only create() runs while permission is denied; granting it before start and resume shows
        // that the screen checks again later and then uses the fed position, 0.02.
        val controller = Robolectric.buildActivity(CompletedRunActivity::class.java, intent).create()
        grantLocation()
        val completed = controller.start().resume().visible().get()
        looper.idle()
        assertEquals(0.02, map(completed).cameraPosition.target.latitude, 1e-9)
    }

    @Test
    fun runScreensAskForLocationUpdatesOnlyWithPermissionAndStopThemWhenClosed() {
        val updates = shadowOf(app.getSystemService(LocationManager::class.java))
        val run = saved(today, 60, 1.0, 7.0)
        val completed = Robolectric.buildActivity(CompletedRunActivity::class.java, Intent(app, CompletedRunActivity::class.java).putExtra("history", run).putExtra("time", "00:01:00")).setup()
        val history = Robolectric.buildActivity(ViewHistoryRun::class.java, Intent(app, ViewHistoryRun::class.java).putExtra("history", run)).setup()
        // There is one listener for each of the two open screens.
        assertEquals(2, updates.locationUpdateListeners.size)
        // Destroying both screens removes their listeners.
        completed.destroy()
        history.destroy()
        assertTrue(updates.locationUpdateListeners.isEmpty())

        // Without permission, a newly opened history screen registers no listener.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildActivity(ViewHistoryRun::class.java, Intent(app, ViewHistoryRun::class.java).putExtra("history", run)).setup()
        assertTrue(updates.locationUpdateListeners.isEmpty())
    }

    @Test
    fun historyListsRunsOpensOneAndDeletesIt() {
        // Yesterday's run is 3725 s, 5 km and 300 kcal; today's is shorter.
        saved(day(-1), 3725, 5.0, 300.0)
        saved(today, 600, 2.0, 90.0)
        val reports = Robolectric.buildActivity(ReportsActivity::class.java).setup().get()
        looper.idle()
        val list = reports.findViewById<RecyclerView>(R.id.rvRuns)!!
        // Measuring and laying out the list makes it bind its rows, so there are view holders to
        // click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        // Position 0 holds yesterday's run, as the 5.0 km checked below proves.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(reports).nextStartedActivity
        assertEquals(ViewHistoryRun::class.java.name, open.component!!.className)

        val history = Robolectric.buildActivity(ViewHistoryRun::class.java, open).setup().get()
        looper.idle()
        assertEquals("5.0", history.distanceText)
        // 3725 s is 1 h, 2 min and 5 s.
        assertEquals("01:02:05", history.timeText)
        assertEquals("300.0", history.caloriesText)
        // 3725 s over 5 km is 745 s a km: 12 min 25 s.
        assertEquals("12:25", text(history, R.id.paceValue))

        history.findViewById<View>(R.id.infoLayout)!!.performClick()
        assertEquals(RunInDetailActivity::class.java.name, shadowOf(history).nextStartedActivity.component!!.className)

        // Deleting removes only the opened row and closes the screen.
        history.findViewById<View>(R.id.deleteButton)!!.performClick()
        looper.idle()
        assertTrue(history.isFinishing)
        assertEquals(listOf(today), APP_DATABASE.getInstance(app).historyDao().getAllRecords().map { it.date })
    }

    @Test
    fun historyShareIsThrottledToOneShareASecond() {
        val intent = Intent(app, ViewHistoryRun::class.java).putExtra("history", saved(today, 60, 1.0, 7.0))
        val history = Robolectric.buildActivity(ViewHistoryRun::class.java, intent).setup().get()
        val share = history.findViewById<View>(R.id.shareButton)!!
        // The second of two quick taps falls within a second of the first and is dropped, so only
        // one chooser starts.
        share.performClick()
        share.performClick()
        val chooser = shadowOf(history).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text combines the row's distance, its 60 s duration shown as 00:01:00 and its kcal.
        assertEquals("I ran 1.0 km in 00:01:00 and burned 7.0 kcal.", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertNull(shadowOf(history).nextStartedActivity)
    }

    @Test
    fun reportTabShowsTodaysTotalsAndTheWeeksDailyAverage() {
        // One run a day for the past three weeks, and two runs today.
        for (offset in -21..-1) saved(day(offset), 100, 1.0, 10.0)
        saved(today, 600, 2.5, 100.0)
        // Today totals 1500 s (25:00), 4 km and 150 kcal, so the pace is 1500 / 4 = 375 s a km,
        // which is 06:15.
        saved(today, 900, 1.5, 50.0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var fragment: ReportFragment
        // The pace is set with the time: on each visit it is right as first shown.
        repeat(5) {
            // Switching to another panel and back shows the report tab anew on each round.
            main.binding.panelOne.performClick()
            main.binding.panelFour.performClick()
            fragment = main.supportFragmentManager.findFragmentById(R.id.container) as ReportFragment
            // The figures load asynchronously, so waitFor polls until they appear.
            waitFor { fragment.binding.txtTime.text.toString() == "25:00" }
            assertEquals("06:15", fragment.binding.txtPace.text.toString())
        }
        val binding = fragment.binding
        waitFor {
            binding.txtDistance.text.toString() == "4" && binding.txtCalories.text.toString() == "150" &&
                binding.tvDailyAverage.text.isNotEmpty()
        }

        // The chart counts the runs of each day of the week it shows, averaged over 7 days.
        val past = (-21..-1).map { day(it) }
        // A day of the shown week counts 2 if it is today, 1 if it falls in the past three weeks
        // and 0 otherwise; a week of today plus six past days gives 2 + 6 = 8 runs, and 8 / 7
        // shows as 1.14.
        val runs = fragment.weekDataArray.map { if (it.date == today) 2 else if (it.date in past) 1 else 0 }.sum()
        val average = if (runs == 0) "0" else DecimalFormat("##.##").format(runs / 7.0)
        assertEquals("Average runs per day: $average", binding.tvDailyAverage.text.toString())
        // The chart has one entry for each of the 7 days.
        assertEquals(7, binding.chart.data.getDataSetByIndex(0).entryCount)
    }

    /**
     * Runs up to 200 rounds of idling the looper and then sleeping 10 ms, giving background work
     * about 2 s; the last check fails the test with a message.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            looper.idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun openDetail(): RunInDetailActivity {
        // The row is 1800 s, 5 km and 250 kcal; tapping share opens a dialog whose share-now
        // button starts the share.
        val intent = Intent(app, RunInDetailActivity::class.java).putExtra("history", saved(today, 1800, 5.0, 250.0))
        val detail = Robolectric.buildActivity(RunInDetailActivity::class.java, intent).setup().get()
        detail.findViewById<View>(R.id.imgShare)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnShareNow)!!.performClick()
        return detail
    }

    @Test
    fun shareWaitsForTheInterstitialWhenNotPurchased() {
        val detail = openDetail()
        // The first dialog is kept so the test can check later that it closes.
        val shareDialog = ShadowDialog.getShownDialogs().first()
        // Without a purchase nothing is shared at once, and the latest dialog stays up.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(detail).nextStartedActivity)
        // After 3000 ms the share dialog is dismissed and the chooser starts, with the 1800 s
        // shown as 00:30:00.
        looper.idleFor(Duration.ofMillis(3000))
        assertFalse(shareDialog.isShowing)
        val chooser = shadowOf(detail).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("I ran 5.0 km in 00:30:00 and burned 250.0 kcal.", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun purchasedShareSkipsTheInterstitial() {
        // With the purchase flag set in the prefs, the chooser starts at once with no wait.
        PrefsHelper.getPreferences(app).edit().putBoolean("pref_key_purchase_status", true).apply()
        val detail = openDetail()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).nextStartedActivity.action)
    }
}
