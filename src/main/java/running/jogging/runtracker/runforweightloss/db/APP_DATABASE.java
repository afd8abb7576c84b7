/*
 * Holds one shared Room database for the app, created lazily in the synchronized getInstance. It
 * uses the "history_data" file, allows queries on the main thread and uses the TRUNCATE journal
 * mode. historyDao exposes the DAO for the history data.
 */
package running.jogging.runtracker.runforweightloss.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.storage.TrackerDao;

import androidx.room.Room;

public abstract class APP_DATABASE extends RoomDatabase {

    public static APP_DATABASE instance;

    public synchronized static APP_DATABASE getInstance(Context context) {
        if (instance == null) {
            Builder builder = Room.databaseBuilder(context, APP_DATABASE.class, "history_data");
            instance = (APP_DATABASE) builder.allowMainThreadQueries()
                    .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                    .build();
        }
        return instance;
    }
     public abstract TrackerDao historyDao();

}
