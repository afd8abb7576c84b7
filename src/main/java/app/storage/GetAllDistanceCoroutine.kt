/*
 * Sums the stored distance for one date through the history DAO on the caller's dispatcher, then
 * hands the total to the callback on the main thread.
 */
package app.storage

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import callbacks.DistanceResultCallback
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE

suspend fun getAllDistanceCoroutine(context: Context, date: String, callback: DistanceResultCallback) {
    val db = APP_DATABASE.getInstance(context)
    val distanceData = db.historyDao().sumDistance(date)
    withContext(Dispatchers.Main) {
        callback.onValueChanged(distanceData)
    }
}
