/*
 * Robolectric tests of LocalDatabaseHelper's daily step rows. One test saves today's row, updates
 * it and reads it back both by date and through this week's datetime range. The other checks that
 * the weekly range includes both of its edge seconds and nothing outside them.
 */
package app.storage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import week.WeekUtils
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LocalDatabaseHelperTest {
    private val helper = LocalDatabaseHelper(RuntimeEnvironment.getApplication())

    @Test
    fun todaysRowIsInsertedThenUpdatedAndFoundInThisWeek() {
        val date = WeekUtils.getCurrentDate()
        val firstSave = WeekUtils.getCurrentTime()
        // The step screen's first save of the day, then a later one that updates the row.
        assertTrue(helper.saveDailyRecord(120, 50.0, WeekUtils.calculateCalories(120), WeekUtils.calculateDistance(120), date, firstSave, false) > 0)
        // The update must report exactly one row changed, and the reads below show that it
        // replaced the 120-step values instead of adding a row.
        assertEquals(1, helper.saveDailyRecord(480, 100.0, WeekUtils.calculateCalories(480), WeekUtils.calculateDistance(480), date, "", true))

        val all = helper.queryDailyRecords(true, "")
        assertEquals(1, all.size)
        assertEquals(480, helper.queryDailyRecords(false, date).single().steps)
        assertEquals(0, helper.queryDailyRecords(false, "01/01/2000").size)

        // The last-7-days screen: this week's datetime() range holds the row, matched by date.
        val week = WeekUtils.getWeekDates(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR))
        // dateRange holds no space, so split keeps the whole yyyy-MM-dd. The added times span the
        // week from its first second to its last.
        val weekly = helper.queryWeeklyRecords(null, week[0].dateRange.split(" ")[0] + " 00:00:00",
            week[6].dateRange.split(" ")[0] + " 23:59:59")
        assertEquals(480, weekly.single().steps)
        assertEquals(1, week.count { it.date == weekly[0].date })
    }

    @Test
    fun weeklyRangeIncludesBothEdgesOnly() {
        for ((steps, at) in listOf(1 to "2024-05-05 23:59:59", 2 to "2024-05-06 00:00:00",
                3 to "2024-05-12 23:59:59", 4 to "2024-05-13 00:00:00")) {
            helper.saveDailyRecord(steps, 0.0, 0.0, "", "d$steps", at, false)
        }
        val rows = helper.queryWeeklyRecords(null, "2024-05-06 00:00:00", "2024-05-12 23:59:59")
        assertEquals(listOf(2, 3), rows.map { it.steps })
        // Bounds in the dd/MM/yyyy key layout match no rows, so weekly queries need bounds in the
        // yyyy-MM-dd HH:mm:ss layout.
        assertEquals(0, helper.queryWeeklyRecords(null, "06/05/2024", "12/05/2024").size)
    }
}
