package running.jogging.runtracker.runforweightloss.trackerservice

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger

/**
 * The step-counter store: table steps holds one row a day, keyed by the day's local midnight in
 * ms. A new day's row holds minus the counter reading it started at, so that row plus a later
 * reading gives the day's steps; when the next day starts the row is closed to that total. The
 * row of date -1 holds the latest reading. Each getInstance is paired with a close.
 */
class StepDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE (date INTEGER PRIMARY KEY, steps INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** The stored steps of a day, Int.MIN_VALUE when the day has no row. */
    fun getSteps(date: Long): Int {
        readableDatabase.query(TABLE, arrayOf("steps"), "date = ?", arrayOf(date.toString()), null, null, null)
            .use { return if (it.moveToFirst()) it.getInt(0) else Int.MIN_VALUE }
    }

    /** The latest counter reading saved, 0 before any. */
    fun getCurrentSteps(): Int = getSteps(-1).let { if (it == Int.MIN_VALUE) 0 else it }

    fun saveCurrentSteps(steps: Int) {
        val values = ContentValues()
        values.put("date", -1L)
        values.put("steps", steps)
        writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Starts the day at the counter reading steps (nothing when the day has a row already) and
     * closes the last day before it to its total at that reading.
     */
    fun insertNewDay(date: Long, steps: Int, day: String) {
        if (getSteps(date) != Int.MIN_VALUE) return
        Log.d(TAG, "new day $day at $steps")
        val db = writableDatabase
        db.beginTransaction()
        try {
            db.execSQL(
                "UPDATE $TABLE SET steps = steps + ? WHERE date = (SELECT MAX(date) FROM $TABLE WHERE date > 0 AND date < ?)",
                arrayOf<Any>(steps, date)
            )
            val values = ContentValues()
            values.put("date", date)
            values.put("steps", -steps)
            db.insert(TABLE, null, values)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun close() {
        synchronized(Companion) {
            if (openCount.decrementAndGet() <= 0) {
                openCount.set(0)
                super.close()
            }
        }
    }

    companion object {
        private const val TAG = "StepDatabase"
        private const val DB_NAME = "steps"
        private const val DB_VERSION = 1
        private const val TABLE = "steps"
        private val openCount = AtomicInteger()
        private var instance: StepDatabase? = null

        /** The shared helper; a new one once every user has closed the last. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): StepDatabase? {
            if (instance == null || openCount.get() == 0) instance = StepDatabase(context.applicationContext)
            openCount.incrementAndGet()
            return instance
        }
    }
}
