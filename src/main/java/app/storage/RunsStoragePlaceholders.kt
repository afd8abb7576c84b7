// Placeholders (runs area) for the storage area's TrackerDao and run jobs (issue 4), with only the
// members the run screens call; their files in this folder are still left out of the build here.
package app.storage

import android.content.Context
import callback.RunInsertCallback
import callback.RunListCallback
import callbacks.DistanceResultCallback
import callbacks.DoubleResultCallback
import callbacks.PaceResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE
import running.jogging.runtracker.runforweightloss.model.HistoryDataTable

interface TrackerDao {
    fun getAllRecords(): MutableList<HistoryDataTable>
    fun countRecords(targetDate: String): Int
    fun insert(data: HistoryDataTable)
    fun deleteRecords(vararg data: HistoryDataTable)
    fun sumDistance(date: String): Double
    fun sumDuration(date: String): Double
    fun sumCalories(date: String): Double
}

class GetAllRunJob(private val context: Context, private val callback: RunListCallback) {
    suspend fun run() {
        val allRuns = APP_DATABASE.getInstance(context).historyDao().getAllRecords()
        withContext(Dispatchers.Main) { callback.onResult(allRuns) }
    }
}

class InsertRunJob(private val context: Context, private val run: HistoryDataTable, private val callback: RunInsertCallback) {
    suspend fun run() {
        APP_DATABASE.getInstance(context).historyDao().insert(run)
        withContext(Dispatchers.Main) { callback.onComplete() }
    }
}

class GetAllKcalJob(private val context: Context, private val today: String, private val callback: DoubleResultCallback) {
    suspend fun run() {
        val kcal = APP_DATABASE.getInstance(context).historyDao().sumCalories(today)
        withContext(Dispatchers.Main) { callback.onValueChanged(kcal) }
    }
}

suspend fun getAllDistanceCoroutine(context: Context, date: String, callback: DistanceResultCallback) {
    val distance = APP_DATABASE.getInstance(context).historyDao().sumDistance(date)
    withContext(Dispatchers.Main) { callback.onValueChanged(distance) }
}

suspend fun getAllDurationCoroutine(context: Context, date: String, callback: PaceResultCallback) {
    val duration = APP_DATABASE.getInstance(context).historyDao().sumDuration(date)
    withContext(Dispatchers.Main) { callback.onValueChanged(duration) }
}
