/*
 * Stores one drink record through the history DAO, then tells the callback on the main thread that
 * the write finished.
 */
package app.storage

import android.content.Context
import callback.DrinkInsertCallback
import running.jogging.runtracker.runforweightloss.model.DrinkWaterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE

class InsertDrinkJob(
    private val context: Context,
    private val drink: DrinkWaterModel,
    private val callback: DrinkInsertCallback,
) {
    suspend fun run() {
        APP_DATABASE.getInstance(context).historyDao()
            .insertDrink(drink)
        // Reached only after insertDrink returns; if that call throws, onComplete is never
        // called.
        withContext(Dispatchers.Main) {
            // The callback receives no row id or result, only the completion signal.
            callback.onComplete()
        }
    }
}
