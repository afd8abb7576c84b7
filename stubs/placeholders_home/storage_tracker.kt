// PLACEHOLDER made on the home branch so its screens compile and run; the owning area's class
// replaces it: delete this whole folder (stubs/placeholders_home) at merge.
package running.jogging.runtracker.runforweightloss.trackerservice

import android.app.Service
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.IBinder

class StepDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "steps", null, 1) {
    override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE steps (date INTEGER PRIMARY KEY, steps INTEGER, strDate TEXT)")
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** The stored value of a day, Int.MIN_VALUE when the day has no row. */
    fun getSteps(date: Long): Int = readableDatabase.rawQuery("SELECT steps FROM steps WHERE date = ?", arrayOf(date.toString())).use {
        if (it.moveToFirst()) it.getInt(0) else Int.MIN_VALUE
    }

    fun getCurrentSteps(): Int = readableDatabase.rawQuery("SELECT steps FROM steps WHERE date = -1", null).use {
        if (it.moveToFirst()) it.getInt(0) else 0
    }

    fun insertNewDay(date: Long, steps: Int, strDate: String) {
        val values = ContentValues()
        values.put("date", date); values.put("steps", -steps); values.put("strDate", strDate)
        writableDatabase.insertWithOnConflict("steps", null, values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    companion object {
        @JvmStatic fun getInstance(context: Context): StepDatabase = StepDatabase(context.applicationContext)
    }
}

class SensorListener : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
