/*
 * Reads the calorie sum for the given day from the history DAO and reports it to the callback.
 */
package app.storage

import android.content.Context
import callbacks.DoubleResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE

class GetAllKcalJob(
    private val context: Context,
    private val today: String,
    private val callback: DoubleResultCallback,
) {
    suspend fun run() {
        val totalKcal = APP_DATABASE.getInstance(context).historyDao().sumCalories(today)
        // Only the callback moves to the main thread; the query runs on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            callback.onValueChanged(totalKcal)
        }
    }
}
