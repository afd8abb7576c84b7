// PLACEHOLDER made on the home branch so its screens compile and run; the owning area's class
// replaces it: delete this whole folder (stubs/placeholders_home) at merge.
// Storage area: LocalDatabaseHelper, DailyRecord, WeekDayData, WeekUtils, StepDatabase, SensorListener.
@file:Suppress("unused")
package app.storage

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import model.DailyRecord

class LocalDatabaseHelper(val context: Context) {
    private fun open(): SQLiteDatabase = context.openOrCreateDatabase("RunTrackerWithMap.db", Context.MODE_PRIVATE, null).apply {
        execSQL("CREATE TABLE IF NOT EXISTS dailyRecords (id INTEGER PRIMARY KEY AUTOINCREMENT, steps INTEGER, calories REAL, distance REAL, time TEXT, date TEXT, strDateFormat TEXT)")
    }

    fun saveDailyRecord(steps: Int, calories: Double, distance: Double, time: String, date: String?, strDateFormat: String?, isupdated: Boolean): Int =
        open().use { db ->
            val values = ContentValues()
            values.put("steps", steps); values.put("calories", calories); values.put("distance", distance)
            values.put("time", time); values.put("date", date)
            if (!isupdated) values.put("strDateFormat", strDateFormat)
            if (isupdated) db.update("dailyRecords", values, "date = ?", arrayOf(date)) else db.insert("dailyRecords", null, values).toInt()
        }

    fun queryDailyRecords(needToQueryAllData: Boolean, selectFormattedDate: String?): ArrayList<DailyRecord> =
        query(if (needToQueryAllData) "SELECT * FROM dailyRecords" else "SELECT * FROM dailyRecords WHERE date = ?",
            if (needToQueryAllData) null else arrayOf(selectFormattedDate))

    fun queryWeeklyRecords(context: Context?, startDate: String, endDate: String): ArrayList<DailyRecord> =
        query("SELECT * FROM dailyRecords WHERE strDateFormat >= datetime(?) AND strDateFormat <= datetime(?)", arrayOf(startDate, endDate))

    private fun query(sql: String, args: Array<String?>?): ArrayList<DailyRecord> = open().use { db ->
        val records = ArrayList<DailyRecord>()
        db.rawQuery(sql, args).use { c ->
            while (c.moveToNext()) records.add(DailyRecord().also {
                it.steps = c.getInt(c.getColumnIndexOrThrow("steps")); it.date = c.getString(c.getColumnIndexOrThrow("date"))
            })
        }
        records
    }
}
