/*
 * Loads every run record from the history DAO and delivers the list to the callback on the main
 * thread.
 */
package app.storage

import android.content.Context
import callback.RunListCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE

class GetAllRunJob(
    private val context: Context,
    private val callback: RunListCallback,
) {
    suspend fun run() {
        val allRuns = APP_DATABASE.getInstance(context).historyDao().getAllRecords()
        withContext(Dispatchers.Main) {
            // A failure in the query propagates out of run and skips this callback.
            callback.onResult(allRuns)
        }
    }
}
