/*
 * Saves one run record through the history DAO and notifies the callback on the main thread.
 */
package app.storage

import android.content.Context
import callback.RunInsertCallback
import running.jogging.runtracker.runforweightloss.model.HistoryDataTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE

class InsertRunJob(
    private val context: Context,
    private val run: HistoryDataTable,
    private val callback: RunInsertCallback,
) {
    suspend fun run() {
        APP_DATABASE.getInstance(context).historyDao()
            .insert(run)
        // Reached only after insert returns; if that call throws, onComplete is never
        // called.
        withContext(Dispatchers.Main) {
            // The callback gets no argument, so the inserted record's id is not passed back.
            callback.onComplete()
        }
    }
}
