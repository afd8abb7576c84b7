/*
 * Adds up the stored durations for one date through the history DAO on the caller's dispatcher,
 * then reports the total to the pace callback on the main thread.
 */
package app.storage

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import callbacks.PaceResultCallback
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE

suspend fun getAllDurationCoroutine(context: Context, date: String, callback: PaceResultCallback) {
    val db = APP_DATABASE.getInstance(context)
    val totalDuration = db.historyDao().sumDuration(date)
    withContext(Dispatchers.Main) {
        callback.onValueChanged(totalDuration)
    }
}
