// Placeholder (runs area) for the storage area's Room database APP_DATABASE (issue 4): an in-memory
// history table behind the same calls (getInstance, instance, historyDao, close).
package running.jogging.runtracker.runforweightloss.db

import android.content.Context
import app.storage.TrackerDao
import running.jogging.runtracker.runforweightloss.model.HistoryDataTable

class APP_DATABASE private constructor() {
    private val runs = ArrayList<HistoryDataTable>()
    private var nextId = 0
    private val dao = object : TrackerDao {
        override fun getAllRecords() = synchronized(runs) { ArrayList(runs) }
        override fun countRecords(targetDate: String) = synchronized(runs) { runs.count { it.date == targetDate } }
        override fun insert(data: HistoryDataTable) {
            synchronized(runs) { data.id = ++nextId; runs.add(data) }
        }
        override fun deleteRecords(vararg data: HistoryDataTable) {
            synchronized(runs) { runs.removeAll { run -> data.any { it.id == run.id } } }
        }
        override fun sumDistance(date: String) = synchronized(runs) { runs.filter { it.date == date }.sumOf { it.distance } }
        override fun sumDuration(date: String) = synchronized(runs) { runs.filter { it.date == date }.sumOf { it.duration }.toDouble() }
        override fun sumCalories(date: String) = synchronized(runs) { runs.filter { it.date == date }.sumOf { it.kcal } }
    }

    fun historyDao(): TrackerDao = dao

    fun close() {}

    companion object {
        @JvmField
        var instance: APP_DATABASE? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): APP_DATABASE = instance ?: APP_DATABASE().also { instance = it }
    }
}
