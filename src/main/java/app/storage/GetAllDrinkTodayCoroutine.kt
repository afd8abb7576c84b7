/*
 * Loads one date's drink entries through the history DAO on the caller's dispatcher, casts the
 * list to ArrayList and passes it to the callback on the main thread.
 */
package app.storage

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import running.jogging.runtracker.runforweightloss.model.DrinkWaterModel
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE

suspend fun getAllDrinkTodayCoroutine(context: Context, date: String, callback: DrinkCallback) {
    val db = APP_DATABASE.getInstance(context)
    val drinkData = db.historyDao().getDrinksByDate(date) as ArrayList<DrinkWaterModel>
    withContext(Dispatchers.Main) {
        callback.onResult(drinkData)
    }
}
