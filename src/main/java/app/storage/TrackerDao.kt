package app.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import model.DrinkRecord
import model.DrinkWaterModel
import model.HistoryDataTable

@Dao
interface TrackerDao {

    @Query("SELECT * FROM history")
    fun getAllRecords(): MutableList<HistoryDataTable>

    /**
     * date is matched as an exact string, so callers must pass the same format that was stored.
     */
    @Query("SELECT COUNT(*) FROM history WHERE date= :targetDate")
    fun countRecords(targetDate: String): Int

    /**
     * Room's default conflict strategy aborts, so a duplicate primary key makes this throw.
     */
    @Insert
    fun insert(data: HistoryDataTable)

    @Query("DELETE FROM history")
    fun deleteAll()

    @Query("SELECT * FROM history WHERE date = :date")
    fun getDrinksByDate(date: String): MutableList<DrinkWaterModel>

    /**
     * Rows are matched by primary key; entries with no matching row are ignored.
     */
    @Delete
    fun deleteRecords(vararg data:HistoryDataTable)

    @Insert
    fun insertDrink(data: DrinkWaterModel)

    @Delete
    fun deleteDrinks(vararg data:DrinkWaterModel)

    @Query("SELECT * FROM drinks ORDER BY date DESC")
    fun getAllDrinks(): MutableList<DrinkRecord>

    /**
     * In SQL, SUM yields NULL rather than zero when no row has this date.
     */
    @Query("SELECT SUM(distanceFloat) FROM history WHERE date = :date")
    fun sumDistance(date: String): Double

    @Query("SELECT SUM(time) FROM history WHERE date = :date")
    fun sumDuration(date: String): Double

    @Query("SELECT SUM(calories) FROM history WHERE date = :date")
    fun sumCalories(date: String): Double
}
