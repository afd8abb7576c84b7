/*
 * Stores and reads daily step records in a SQLite file seeded from a bundled asset database. Each
 * read or write first calls openDatabase2, which copies the asset into the app's database path
 * when no file exists yet. It then opens that file read-write, and the calling method closes the
 * handle itself. Failures are printed and turned into 0 or an empty or partial list rather than
 * thrown.
 */
package app.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import model.DailyRecord
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class LocalDatabaseHelper(val context: Context) {

    /**
     * Returns the count of changed rows when isupdated is true, otherwise insert's new row id as
     * an Int. For example, updating a date held by two rows returns 2, and an insert that SQLite
     * rejects returns -1.
     */
    fun saveDailyRecord(steps: Int, calories: Double, distance: Double, time: String, date: String?, strDateFormat: String?, isupdated: Boolean): Int {
        var db: SQLiteDatabase? = null
        try {
            db = openDatabase2()
            val contentValues = ContentValues()
            contentValues.put("steps", steps)
            contentValues.put("calories", calories)
            contentValues.put("distance", distance)
            contentValues.put("time", time)
            contentValues.put("date", date)
            // strDateFormat is written only on insert, so an update keeps the stored value that
            // queryWeeklyRecords filters on.
            if (!isupdated)
                contentValues.put("strDateFormat", strDateFormat)

            var result = 0;
            if (isupdated) {
                // Rows are matched by the date text, so every row under that date gets the same
                // new values.
                result = db.update("dailyRecords", contentValues, "date = ?", arrayOf(date))
            } else {
                result = db.insert("dailyRecords", null, contentValues).toInt()
            }

            if (db.isOpen) {
                db.close()
                db.releaseReference()
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            if (db != null && db.isOpen) {
                db.close()
                db.releaseReference()
            }
        } finally {
            if (db != null && db.isOpen) {
                db.close()
                db.releaseReference()
            }

        }

        // This is reached only after an exception, and callers cannot tell it apart from an update
        // that matched no rows.
        return 0
    }


    /**
     * Copies the bundled asset byte for byte to destPath, replacing any file there. Returns true
     * after the flush, or false if opening, reading or writing throws.
     */
    @Throws(IOException::class)
    fun copyAssetDatabase(destPath: java.io.File): Boolean {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        return try {
            inputStream = context.assets.open("RunTrackerWithMap.db")
            outputStream = FileOutputStream(destPath)

            // Data moves in 1024-byte chunks, so a 2500-byte asset is written as 1024, 1024 and
            // 452 bytes.
            val buffer = ByteArray(1024)
            var length: Int
            // read returns -1 at end of stream, so the loop stops on the first non-positive count.
            while (inputStream.read(buffer).also { length = it } > 0) {
                outputStream.write(buffer, 0, length)
            }

            outputStream.flush()
            outputStream.close()

            inputStream.close()

            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            if(outputStream != null )
            {
                outputStream.flush()
                outputStream.close()
            }
            if(inputStream != null)
                inputStream.close();

            false
        }
        finally {
            if(outputStream != null )
            {
                outputStream.flush()
                outputStream.close()
            }
            if(inputStream != null)
                inputStream.close();

        }
    }


    /**
     * Returns a new read-write handle that the caller must close.
     */
    fun openDatabase2(): SQLiteDatabase {
        val destPath: java.io.File = context.getDatabasePath("RunTrackerWithMap.db")
        // Only a missing file triggers the copy, so an existing file is opened as it is and never
        // refreshed from the asset.
        if (!destPath.exists()) {
            try {
                // Creating and closing an empty database through the context makes the database
                // directory exist before FileOutputStream writes into it.
                val dummyDb: SQLiteDatabase? =
                    context.openOrCreateDatabase("RunTrackerWithMap.db", Context.MODE_PRIVATE, null)
                dummyDb?.close()
                copyAssetDatabase(destPath)
            } catch (e: java.lang.Exception) {
                // The public methods here catch this RuntimeException and fall back to 0 or an
                // empty list.
                throw RuntimeException("Error creating source database", e)
            }
        }
        return SQLiteDatabase.openDatabase(destPath.path, null, SQLiteDatabase.OPEN_READWRITE)
    }

    /**
     * With needToQueryAllData true this returns every row; otherwise it returns only the rows
     * whose date equals selectFormattedDate, and no match gives an empty list.
     */
    fun queryDailyRecords(needToQueryAllData: Boolean, selectFormattedDate: String?): ArrayList<DailyRecord> {

        val records = ArrayList<DailyRecord>()
        var cursor: Cursor? = null
        var db: SQLiteDatabase? = null
        try {
            db = openDatabase2()
            val query = if (needToQueryAllData) "Select * From dailyRecords" else "Select * From dailyRecords where date = ?"
            // The all-rows query has no placeholder, so its argument array is null.
            val args = if (needToQueryAllData) null else arrayOf(selectFormattedDate)
            cursor = db.rawQuery(query, args)
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws on a missing column, and the catch then keeps
                    // only the records built so far.
                    val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    val steps = cursor.getInt(cursor.getColumnIndexOrThrow("steps"))
                    val calories = cursor.getDouble(cursor.getColumnIndexOrThrow("calories"))
                    val distance = cursor.getDouble(cursor.getColumnIndexOrThrow("distance"))
                    val time = cursor.getDouble(cursor.getColumnIndexOrThrow("time"))
                    val date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
                    val strDateFormat = cursor.getString(cursor.getColumnIndexOrThrow("strDateFormat"))

                    val record = DailyRecord()
                    record.steps = steps
                    record.date = date

                    records.add(record)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the cursor and database on both the normal and the
            // exception path.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
            if (db != null && db.isOpen) {
                db.close()
                db.releaseReference()
            }
        }
        return records
    }

    /**
     * Returns rows whose strDateFormat lies between startDate and endDate, both ends included,
     * mapped the same way as queryDailyRecords.
     */
    fun queryWeeklyRecords(context: Context?, startDate: String, endDate: String): ArrayList<DailyRecord>  {

        Log.e("TAG", "getWeekly7DaysData:==>> $startDate  $endDate")
        val records = ArrayList<DailyRecord>()
        var cursor: Cursor? = null
        var db: SQLiteDatabase? = null
        try {
            db = openDatabase2()
            // datetime(?) turns each argument into text of the form YYYY-MM-DD HH:MM:SS, and
            // strDateFormat is compared to it as text. A bare-day endDate becomes midnight, so
            // later times that day fall outside the range, and an unparseable argument yields NULL
            // and no rows.
            val query = "SELECT * " +
                    "FROM dailyRecords " +
                    "WHERE strDateFormat >=datetime(?) and strDateFormat <=datetime(?)"

            cursor = db.rawQuery(query, arrayOf(startDate, endDate))

            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    val steps = cursor.getInt(cursor.getColumnIndexOrThrow("steps"))
                    val calories = cursor.getDouble(cursor.getColumnIndexOrThrow("calories"))
                    val distance = cursor.getDouble(cursor.getColumnIndexOrThrow("distance"))
                    val time = cursor.getDouble(cursor.getColumnIndexOrThrow("time"))
                    val date = cursor.getString(cursor.getColumnIndexOrThrow("date"))
                    val strDateFormat = cursor.getString(cursor.getColumnIndexOrThrow("strDateFormat"))

                    val record = DailyRecord()
                    record.steps = steps
                    record.date = date

                    records.add(record)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
            if (db != null && db.isOpen) {
                db.close()
                db.releaseReference()
            }
        }

        return records
    }
}
