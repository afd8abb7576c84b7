/*
 * Concrete Room database for schema version 1 with the history, drink and reminder tables.
 * createOpenHelper gives Room a delegate that creates, drops and validates these tables, and Room
 * calls it while it opens the file. onValidateSchema compares each table's expected columns with
 * what TableInfo.read finds on disk. The invalidation tracker follows the same three tables,
 * clearAllTables empties them in one transaction, and historyDao creates a single RecordDao on
 * first use.
 */
package running.jogging.runtracker.runforweightloss.db;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.storage.RecordDao;
import app.storage.TrackerDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class APP_DATABASE_Impl extends APP_DATABASE {
  // Volatile so that a RecordDao published inside the synchronized block is seen by threads that
  // read it on the unlocked fast path.
  public volatile TrackerDao _historyDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The first hash after the delegate must equal
    // the one written into room_master_table below, since RoomOpenHelper compares the stored hash
    // with it when opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the column descriptions in onValidateSchema, or the
        // schema check there fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `time` INTEGER NOT NULL, `km` REAL NOT NULL, `avgKm` TEXT, `kcal` REAL NOT NULL, `ImagePath` TEXT, `listOfLatLong` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drink` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `img` INTEGER NOT NULL, `value` INTEGER NOT NULL, `time` TEXT, `date` TEXT)");
        // Unlike the other two tables, ID is a plain primary key without AUTOINCREMENT, and every
        // column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`ID` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `isRepeat` TEXT NOT NULL, `RepeatNo` TEXT NOT NULL, `RepeatType` INTEGER NOT NULL, `Active` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps room_master_table at one row: INSERT OR REPLACE overwrites it instead
        // of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e925fe45870823c82d8add875fb63b8c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        _db.execSQL("DROP TABLE IF EXISTS `drink`");
        _db.execSQL("DROP TABLE IF EXISTS `reminder`");
        if (mCallbacks != null) {
          // Only verifies that every registered callback is non-null.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // Only verifies that every registered callback is non-null.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker and the callbacks, so both see the opened
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type affinity, notNull and primary-key position. id is
        // position 1, the only key column; 0 marks the others. Example: ImagePath is TEXT with
        // notNull false, matching its nullable column in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistory.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("km", new TableInfo.Column("km", "REAL", true, 0, null, 1));
        _columnsHistory.put("avgKm", new TableInfo.Column("avgKm", "TEXT", false, 0, null, 1));
        _columnsHistory.put("kcal", new TableInfo.Column("kcal", "REAL", true, 0, null, 1));
        _columnsHistory.put("ImagePath", new TableInfo.Column("ImagePath", "TEXT", false, 0, null, 1));
        _columnsHistory.put("listOfLatLong", new TableInfo.Column("listOfLatLong", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(_db, "history");
        // TableInfo.equals compares columns, foreign keys and indices. A mismatch returns a failed
        // result with expected and found text and stops, so later tables are not checked.
        if (! _infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(running.jogging.runtracker.runforweightloss.model.HistoryDataTable).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsDrink = new HashMap<String, TableInfo.Column>(5);
        _columnsDrink.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDrink.put("img", new TableInfo.Column("img", "INTEGER", true, 0, null, 1));
        _columnsDrink.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        _columnsDrink.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsDrink.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrink = new TableInfo("drink", _columnsDrink, _foreignKeysDrink, _indicesDrink);
        final TableInfo _existingDrink = TableInfo.read(_db, "drink");
        if (! _infoDrink.equals(_existingDrink)) {
          return new RoomOpenHelper.ValidationResult(false, "drink(running.jogging.runtracker.runforweightloss.model.DrinkWaterModel).\n"
                  + " Expected:\n" + _infoDrink + "\n"
                  + " Found:\n" + _existingDrink);
        }
        // Every reminder column is notNull true, matching the NOT NULL columns in its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(7);
        _columnsReminder.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsReminder.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsReminder.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsReminder.put("isRepeat", new TableInfo.Column("isRepeat", "TEXT", true, 0, null, 1));
        _columnsReminder.put("RepeatNo", new TableInfo.Column("RepeatNo", "TEXT", true, 0, null, 1));
        _columnsReminder.put("RepeatType", new TableInfo.Column("RepeatType", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("Active", new TableInfo.Column("Active", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(_db, "reminder");
        if (! _infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder(running.jogging.runtracker.runforweightloss.model.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "e925fe45870823c82d8add875fb63b8c", "25c6714c54207e2d03d61e86c8180903");
    // The helper gets the database name from the configuration and the callback above, and the
    // configured factory builds it.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, both maps are empty and the tracker follows only the three
    // listed table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history", "drink", "reminder");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three deletes share one transaction; endTransaction in finally commits only if
    // setTransactionSuccessful was reached, so a failing DELETE rolls back all of them.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `drink`");
      _db.execSQL("DELETE FROM `reminder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // TrackerDao is registered with an empty list, so no type converters are required for it.
    _typeConvertersMap.put(TrackerDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, so both methods return empty collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public TrackerDao historyDao() {
    // Fast path without locking; the check inside synchronized ensures that two racing threads
    // create only one RecordDao.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new RecordDao(this);
        }
        return _historyDao;
      }
    }
  }
}
