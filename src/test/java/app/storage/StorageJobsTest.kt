/*
 * Robolectric tests of the run and drink storage jobs, each against a fresh database. Each job
 * starts on an IO coroutine, and deliveredOnMain waits for its callback while idling the main
 * looper and checks that the callback ran on the main thread. Direct dao calls then check what was
 * stored, including sums for a date with rows and for one without.
 */
package app.storage

import android.os.Looper
import callbacks.DistanceResultCallback
import callbacks.PaceResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE
import running.jogging.runtracker.runforweightloss.model.DrinkWaterModel
import running.jogging.runtracker.runforweightloss.model.HistoryDataTable

@RunWith(RobolectricTestRunner::class)
class StorageJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val today = "01-02-2024"

    @Before
    fun freshDatabase() {
        // Clearing the shared instance makes getInstance build a new database, so no rows carry
        // over from another test.
        APP_DATABASE.instance = null
    }

    @After
    fun closeDatabase() {
        // Closed and cleared after each test, so the next test never gets a closed instance.
        APP_DATABASE.instance?.close()
        APP_DATABASE.instance = null
    }

    /** Starts a job off the main thread and waits for its result, noting whether it came on main. */
    private fun <T> deliveredOnMain(start: suspend ((T) -> Unit) -> Unit): T {
        // NONE means no result yet, so a job that delivers null or Unit still ends the wait.
        var result: Any? = NONE
        var onMain = false
        CoroutineScope(Dispatchers.IO).launch {
            start { result = it; onMain = Looper.myLooper() == Looper.getMainLooper() }
        }
        val end = System.currentTimeMillis() + 10_000
        while (result === NONE && System.currentTimeMillis() < end) {
            // Robolectric keeps posted main-thread work queued until the looper is idled. Without
            // this the callback would never run, and the loop would end at the 10-second timeout.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A timeout also fails here, because onMain stays false when no callback arrived.
        assertTrue("delivered on the main thread", onMain)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun runSavedByTheJobIsListed() {
        val run = HistoryDataTable(date = today, duration = 750, distance = 2.5, avgKm = "05:00", kcal = 150.0, routeJson = "[]")
        deliveredOnMain<Unit> { cb -> InsertRunJob(app, run) { cb(Unit) }.run() }

        val runs = deliveredOnMain<MutableList<HistoryDataTable>> { cb -> GetAllRunJob(app) { cb(it) }.run() }
        assertEquals(1, runs.size)
        val read = runs[0]
        // The run was built without an id, so a positive id shows that one was assigned on insert.
        assertTrue(read.id > 0)
        assertEquals(listOf(today, 750L, 2.5, "05:00", 150.0, "[]"),
            listOf(read.date, read.duration, read.distance, read.avgKm, read.kcal, read.routeJson))
    }

    @Test
    fun drinksOfADateComeFromTheDrinkTable() {
        val dao = APP_DATABASE.getInstance(app).historyDao()
        dao.insertDrink(DrinkWaterModel(img = 3, value = 250, time = "08:10", date = today))
        dao.insertDrink(DrinkWaterModel(value = 300, date = "02-02-2024"))
        dao.insert(HistoryDataTable(date = today))

        val drinks = deliveredOnMain<ArrayList<DrinkWaterModel>> { cb ->
            getAllDrinkTodayCoroutine(app, today, DrinkCallback { cb(it) })
        }
        assertEquals(1, drinks.size)
        assertEquals(listOf(3, 250, "08:10"), listOf(drinks[0].img, drinks[0].value, drinks[0].time))
        // The HistoryDataTable row with today's date does not show up as a drink. The expected
        // order, with the later-inserted date first, is the order getAllDrinks returns.
        assertEquals(listOf("02-02-2024", today), dao.getAllDrinks().map { it.date })

        deliveredOnMain<Unit> { cb -> InsertDrinkJob(app, DrinkWaterModel(value = 200, date = today)) { cb(Unit) }.run() }
        assertEquals(3, dao.getAllDrinks().size)
    }

    @Test
    fun todaysTotalsSumOnlyThatDateAndAreZeroWithoutRows() {
        val dao = APP_DATABASE.getInstance(app).historyDao()
        dao.insert(HistoryDataTable(date = today, duration = 600, distance = 2.0, kcal = 100.0))
        dao.insert(HistoryDataTable(date = today, duration = 300, distance = 1.5, kcal = 60.0))
        dao.insert(HistoryDataTable(date = "31-01-2024", duration = 999, distance = 9.0, kcal = 999.0))

        // 3.5 is 2.0 + 1.5 from today's two rows, and the 31-01-2024 row is left out. Likewise the
        // durations sum to 600 + 300 = 900 and the kcal to 100 + 60 = 160.
        assertEquals(3.5, deliveredOnMain<Double> { cb -> getAllDistanceCoroutine(app, today, DistanceResultCallback { cb(it) }) }, 1e-9)
        assertEquals(900.0, deliveredOnMain<Double> { cb -> getAllDurationCoroutine(app, today, PaceResultCallback { cb(it) }) }, 1e-9)
        assertEquals(160.0, deliveredOnMain<Double> { cb -> GetAllKcalJob(app, today) { cb(it) }.run() }, 1e-9)
        assertEquals(2, dao.countRecords(today))

        val empty = "03-02-2024"
        // A date with no rows gives 0.0, not null or an error.
        assertEquals(0.0, deliveredOnMain<Double> { cb -> GetAllKcalJob(app, empty) { cb(it) }.run() }, 0.0)
        assertEquals(listOf(0.0, 0.0), listOf(dao.sumDistance(empty), dao.sumDuration(empty)))
        assertEquals(0, dao.countRecords(empty))
    }

    private object NONE
}
