// Placeholder for the storage area's Room database APP_DATABASE (issue 4): an in-memory drink table
// behind the same calls (getInstance, instance, historyDao).
package running.jogging.runtracker.runforweightloss.db

import android.content.Context
import app.storage.TrackerDao
import running.jogging.runtracker.runforweightloss.model.DrinkWaterModel

class APP_DATABASE private constructor() {
    private val drinks = ArrayList<DrinkWaterModel>()
    private val dao = object : TrackerDao {
        override fun getDrinksByDate(date: String) =
            synchronized(drinks) { drinks.filter { it.date == date }.toMutableList() }

        override fun insertDrink(data: DrinkWaterModel) {
            synchronized(drinks) { drinks.add(data) }
        }
    }

    fun historyDao(): TrackerDao = dao

    companion object {
        @JvmField
        var instance: APP_DATABASE? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): APP_DATABASE = instance ?: APP_DATABASE().also { instance = it }
    }
}
