/*
 * Adds up today's rows from the drink table, matched by the date string that today() builds, so a
 * day with no rows gives 0. The query runs on the calling thread.
 */
package listeners

import android.content.Context
import androidx.lifecycle.ViewModel
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's water for the water tab and the drink screen. */
class DrinkWaterViewModel : ViewModel() {

    /** The ml drunk today: the sum of today's rows in the drink table. */
    fun getDrunkAmount(context: Context): Int =
        APP_DATABASE.getInstance(context).historyDao().getDrinksByDate(today()).sumOf { it.value }

    /**
     * today() uses Locale.US so the digits stay ASCII whatever language LanguageHelper sets, and
     * the default time zone, so the day turns at local midnight.
     */
    companion object {
        /** The drink rows' date, in the "dd-MM-yyyy" form of the app's per-day dates. */
        @JvmStatic
        fun today(): String = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date())
    }
}
