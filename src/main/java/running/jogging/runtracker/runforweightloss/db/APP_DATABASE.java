package running.jogging.runtracker.runforweightloss.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import storage.TrackerDao;

import p1.k_2;

public abstract class APP_DATABASE extends RoomDatabase {

    public static APP_DATABASE instance;

    /**
     * Builds a single shared instance on first call. synchronized keeps concurrent first calls
     * from creating two. allowMainThreadQueries lets DAO calls run on the UI thread.
     */
    public synchronized static APP_DATABASE getInstance(Context context) {
        if (instance == null) {
            Builder builder = k_2.a(context, APP_DATABASE.class, "history_data");
            instance = (APP_DATABASE) builder.allowMainThreadQueries()
                    .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                    .build();
        }
        return instance;
    }
     public abstract TrackerDao historyDao();

}
