// Placeholders for the storage area's TrackerDao and InsertDrinkJob (issue 4), with only the members
// the water screens call; their files in this folder are still left out of the build here.
package app.storage

import android.content.Context
import callback.DrinkInsertCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import running.jogging.runtracker.runforweightloss.db.APP_DATABASE
import running.jogging.runtracker.runforweightloss.model.DrinkWaterModel

interface TrackerDao {
    fun getDrinksByDate(date: String): MutableList<DrinkWaterModel>

    fun insertDrink(data: DrinkWaterModel)
}

class InsertDrinkJob(
    private val context: Context,
    private val drink: DrinkWaterModel,
    private val callback: DrinkInsertCallback,
) {
    suspend fun run() {
        APP_DATABASE.getInstance(context).historyDao().insertDrink(drink)
        withContext(Dispatchers.Main) {
            callback.onComplete()
        }
    }
}
