/*
 * Declares Room queries over the history and drink tables, covering listing, counting, inserting
 * and deleting rows plus per-date sums of distance, time and calories.
 */
package app.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import running.jogging.runtracker.runforweightloss.model.DrinkWaterModel
import running.jogging.runtracker.runforweightloss.model.HistoryDataTable

@Dao
interface TrackerDao {

    @Query("SELECT * FROM history")
    fun getAllRecords(): MutableList<HistoryDataTable>

    /**
     * Counts history rows whose date text matches exactly, giving 0 when none do.
     */
    @Query("SELECT COUNT(*) FROM history WHERE date= :targetDate")
    fun countRecords(targetDate: String): Int

    @Insert
    fun insert(data: HistoryDataTable)

    @Query("DELETE FROM history")
    fun deleteAll()

    @Query("SELECT * FROM drink WHERE date = :date")
    fun getDrinksByDate(date: String): MutableList<DrinkWaterModel>

    /**
     * Room deletes each passed row by its primary key, so passing no rows deletes nothing.
     */
    @Delete
    fun deleteRecords(vararg data:HistoryDataTable)

    @Insert
    fun insertDrink(data: DrinkWaterModel)

    @Delete
    fun deleteDrinks(vararg data:DrinkWaterModel)

    /**
     * Sorts by the date column as stored text, descending.
     */
    @Query("SELECT * FROM drink ORDER BY date DESC")
    fun getAllDrinks(): MutableList<DrinkWaterModel>

    @Query("SELECT SUM(km) FROM history WHERE date = :date")
    fun sumDistance(date: String): Double

    @Query("SELECT SUM(time) FROM history WHERE date = :date")
    fun sumDuration(date: String): Double

    @Query("SELECT SUM(kcal) FROM history WHERE date = :date")
    fun sumCalories(date: String): Double
}
