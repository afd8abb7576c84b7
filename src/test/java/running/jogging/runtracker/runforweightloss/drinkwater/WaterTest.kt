/*
 * Drives the water tab of the home screen and the two screens it opens. The tests check that
 * logged drinks raise today's total and the tab's wave, that the goal popup saves each choice, and
 * that drinks from past days are ignored. Each test starts from openWaterTab, which clears the
 * database singleton, builds MainActivity and switches to the water tab. Robolectric records the
 * screens MainActivity asks to start instead of running them, so each child screen is built by
 * hand from the recorded intent. After a child screen changes data, main.pause().resume() is what
 * makes the tab reload before its wave is read.
 */
package running.jogging.runtracker.runforweightloss.drinkwater

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import me.itangqi.waveloadingview.WaveLoadingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import running.jogging.runtracker.runforweightloss.R
import running.jogging.runtracker.runforweightloss.activity.MainActivity
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE
import running.jogging.runtracker.runforweightloss.model.DrinkWaterModel

@RunWith(RobolectricTestRunner::class)
class WaterTest {
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Looked up on every use rather than stored, so reads after a pause and resume see whatever
     * view the container holds then. The !! makes a missing fragment fail the test at once.
     */
    private val tab get() = main.get().supportFragmentManager.findFragmentById(R.id.container)!!.requireView()

    @Before
    fun openWaterTab() {
        // Clears the static database instance, which is not reset between tests, so this test does
        // not reuse one opened for an earlier test's application.
        APP_DATABASE.instance = null
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().binding.panelTwo.performClick()
    }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    private val wave get() = tab.view<WaveLoadingView>(R.id.waveLoadingView)

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds in all, idling the main looper
     * each round so posted work such as database results gets to run. On timeout it returns
     * quietly and leaves the caller's assertion to report the mismatch.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    /**
     * A null amount skips the typing and the tap, so the call only checks the current total, as
     * the first call does with "0/2000 ml".
     */
    private fun drink(screen: DrinkWaterActivity, ml: String?, expected: String) {
        if (ml != null) {
            screen.view<EditText>(R.id.edtDrinkAmount).setText(ml)
            screen.view<View>(R.id.layoutDrink).performClick()
        }
        val total = screen.view<TextView>(R.id.txtDrinkToday)
        waitFor { total.text.toString() == expected }
        assertEquals(expected, total.text.toString())
    }

    @Test
    fun twoDrinksRaiseTodaysAmountAndThePercentTheTabShows() {
        assertEquals("0%", wave.centerTitle)
        tab.view<View>(R.id.txtDrinkWater).performClick()
        val opened = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(1000, opened.requestCode)
        val screen = Robolectric.buildActivity(DrinkWaterActivity::class.java, opened.intent).setup().get()
        drink(screen, null, "0/2000 ml")

        drink(screen, "500", "500/2000 ml")
        drink(screen, "250", "750/2000 ml")

        // The tab shows 750 of 2000 ml as 37, not 38, although the exact share is 37.5%, so the
        // percent is cut down rather than rounded.
        main.pause().resume()
        assertEquals("750/2000 ml", wave.bottomTitle)
        assertEquals("37%", wave.centerTitle)
        assertEquals(37, wave.progressValue)
    }

    @Test
    fun goalPopupStoresAndShowsEachValue() {
        tab.view<View>(R.id.imgSettingDrink).performClick()
        val opened = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(101, opened.requestCode)
        val settings = Robolectric.buildActivity(SettingDrinkActivity::class.java, opened.intent).setup().get()
        val target = settings.view<TextView>(R.id.txtTarget)
        assertEquals("2000 ml", target.text.toString())
        val prefs = settings.getSharedPreferences(settings.packageName, Context.MODE_PRIVATE)

        // The row index picks the popup's children in order, so rows 0 to 4 must hold 2000 to 4000
        // ml in steps of 500. Each pick must close the popup, update the label and write KEY_DRINK
        // straight away.
        listOf(2000, 2500, 3000, 3500, 4000).forEachIndexed { row, ml ->
            settings.view<View>(R.id.llTarget).performClick()
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            (popup.contentView as ViewGroup).getChildAt(row).performClick()
            assertFalse(popup.isShowing)
            assertEquals("$ml ml", target.text.toString())
            assertEquals(ml, prefs.getInt("KEY_DRINK", 0))
        }
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)

        // The last pick, 4000, becomes the goal the tab shows once it reloads; nothing has been
        // drunk yet, hence the 0.
        main.pause().resume()
        assertEquals("0/4000 ml", wave.bottomTitle)
    }

    @Test
    fun onlyTodaysDrinksCount() {
        // The date lies in the past, so these 900 ml must stay out of today's total of 0.
        APP_DATABASE.getInstance(main.get()).historyDao()
            .insertDrink(DrinkWaterModel(img = 0, value = 900, time = "08:00", date = "01-01-2000"))
        main.pause().resume()
        assertEquals("0/2000 ml", wave.bottomTitle)
    }
}
