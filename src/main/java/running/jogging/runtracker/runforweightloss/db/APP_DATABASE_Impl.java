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
import storage.TrackerDao;

import p1.f_2;
import p1.l_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class APP_DATABASE_Impl extends APP_DATABASE {
  public volatile TrackerDao _historyDao;

  @Override
  public t1.d_2 createOpenHelper(p1.b_2 configuration) {
    final l_2 _openCallback = new l_2(configuration, new l_2.a_2(1) {
      @Override
      public void a(t1.b_2 _db) {
        // Column types and NOT NULL flags here must match the column descriptions in g, or the
        // schema check there fails.
        _db.B("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `time` INTEGER NOT NULL, `km` REAL NOT NULL, `avgKm` TEXT, `kcal` REAL NOT NULL, `ImagePath` TEXT, `listOfLatLong` TEXT)");
        _db.B("CREATE TABLE IF NOT EXISTS `drink` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `img` INTEGER NOT NULL, `value` INTEGER NOT NULL, `time` TEXT, `date` TEXT)");
        // Unlike history and drink, reminder's ID has no AUTOINCREMENT.
        _db.B("CREATE TABLE IF NOT EXISTS `reminder` (`ID` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `isRepeat` TEXT NOT NULL, `RepeatNo` TEXT NOT NULL, `RepeatType` INTEGER NOT NULL, `Active` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        _db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first hash string passed after this callback.
        // Changing one without the other makes stored and expected identities disagree.
        _db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e925fe45870823c82d8add875fb63b8c')");
      }

      @Override
      public void b(t1.b_2 _db) {
        // Only the three data tables are dropped. room_master_table is left in place.
        _db.B("DROP TABLE IF EXISTS `history`");
        _db.B("DROP TABLE IF EXISTS `drink`");
        _db.B("DROP TABLE IF EXISTS `reminder`");
        if (mCallbacks != null) {
          // Only verifies that every registered callback is non-null.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void c(t1.b_2 _db) {
        if (mCallbacks != null) {
          // Only verifies that every registered callback is non-null.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void d(t1.b_2 _db) {
        // mDatabase is assigned before internalInitDao and the callbacks, so both see the opened
        // database.
        mDatabase = _db;
        internalInitDao(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(t1.b_2 _db) {
        r1.a_2.a(_db);
      }

      @Override
      public l_2.b_2 g(t1.b_2 _db) {
        // Each entry gives the column's type, its not-null flag, and its primary-key position (1
        // for id, 0 for the rest). These must mirror the CREATE TABLE statements above.
        final HashMap<String, r1.b_2.a_2> _columnsHistory = new HashMap<String, r1.b_2.a_2>(8);
        _columnsHistory.put("id", new r1.b_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHistory.put("date", new r1.b_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsHistory.put("time", new r1.b_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("km", new r1.b_2.a_2("km", "REAL", true, 0, null, 1));
        _columnsHistory.put("avgKm", new r1.b_2.a_2("avgKm", "TEXT", false, 0, null, 1));
        _columnsHistory.put("kcal", new r1.b_2.a_2("kcal", "REAL", true, 0, null, 1));
        _columnsHistory.put("ImagePath", new r1.b_2.a_2("ImagePath", "TEXT", false, 0, null, 1));
        _columnsHistory.put("listOfLatLong", new r1.b_2.a_2("listOfLatLong", "TEXT", false, 0, null, 1));
        final HashSet<r1.b_2.b_3> _foreignKeysHistory = new HashSet<r1.b_2.b_3>(0);
        final HashSet<r1.b_2.d_2> _indicesHistory = new HashSet<r1.b_2.d_2>(0);
        final r1.b_2 _infoHistory = new r1.b_2("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final r1.b_2 _existingHistory = r1.b_2.a(_db, "history");
        // Validation stops at the first mismatching table. The message names the model class and
        // shows both the expected and the found schema.
        if (! _infoHistory.equals(_existingHistory)) {
          return new l_2.b_2(false, "history(running.jogging.runtracker.runforweightloss.model.HistoryDataTable).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, r1.b_2.a_2> _columnsDrink = new HashMap<String, r1.b_2.a_2>(5);
        _columnsDrink.put("id", new r1.b_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDrink.put("img", new r1.b_2.a_2("img", "INTEGER", true, 0, null, 1));
        _columnsDrink.put("value", new r1.b_2.a_2("value", "INTEGER", true, 0, null, 1));
        _columnsDrink.put("time", new r1.b_2.a_2("time", "TEXT", false, 0, null, 1));
        _columnsDrink.put("date", new r1.b_2.a_2("date", "TEXT", false, 0, null, 1));
        final HashSet<r1.b_2.b_3> _foreignKeysDrink = new HashSet<r1.b_2.b_3>(0);
        final HashSet<r1.b_2.d_2> _indicesDrink = new HashSet<r1.b_2.d_2>(0);
        final r1.b_2 _infoDrink = new r1.b_2("drink", _columnsDrink, _foreignKeysDrink, _indicesDrink);
        final r1.b_2 _existingDrink = r1.b_2.a(_db, "drink");
        if (! _infoDrink.equals(_existingDrink)) {
          return new l_2.b_2(false, "drink(running.jogging.runtracker.runforweightloss.model.DrinkWaterModel).\n"
                  + " Expected:\n" + _infoDrink + "\n"
                  + " Found:\n" + _existingDrink);
        }
        final HashMap<String, r1.b_2.a_2> _columnsReminder = new HashMap<String, r1.b_2.a_2>(7);
        _columnsReminder.put("ID", new r1.b_2.a_2("ID", "INTEGER", true, 1, null, 1));
        _columnsReminder.put("date", new r1.b_2.a_2("date", "TEXT", true, 0, null, 1));
        _columnsReminder.put("time", new r1.b_2.a_2("time", "TEXT", true, 0, null, 1));
        _columnsReminder.put("isRepeat", new r1.b_2.a_2("isRepeat", "TEXT", true, 0, null, 1));
        _columnsReminder.put("RepeatNo", new r1.b_2.a_2("RepeatNo", "TEXT", true, 0, null, 1));
        _columnsReminder.put("RepeatType", new r1.b_2.a_2("RepeatType", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("Active", new r1.b_2.a_2("Active", "TEXT", true, 0, null, 1));
        final HashSet<r1.b_2.b_3> _foreignKeysReminder = new HashSet<r1.b_2.b_3>(0);
        final HashSet<r1.b_2.d_2> _indicesReminder = new HashSet<r1.b_2.d_2>(0);
        final r1.b_2 _infoReminder = new r1.b_2("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final r1.b_2 _existingReminder = r1.b_2.a(_db, "reminder");
        if (! _infoReminder.equals(_existingReminder)) {
          return new l_2.b_2(false, "reminder(running.jogging.runtracker.runforweightloss.model.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        // Reached only when all three tables match.
        return new l_2.b_2(true, null);
      }

      @Override
      public void e(t1.b_2 _db) {
      }
    }, "e925fe45870823c82d8add875fb63b8c", "25c6714c54207e2d03d61e86c8180903");
    final t1.d_2.b_2.a_2 _sqliteConfigBuilder = t1.d_2.b_2.a(configuration.a);
    _sqliteConfigBuilder.b = configuration.b;
    _sqliteConfigBuilder.b(_openCallback);
    final t1.d_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final t1.d_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public f_2 createInvalidationTracker() {
    // There are no shadow tables or views, so invalidation tracks exactly the three tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f_2(this, _shadowTablesMap, _viewTables, "history", "drink", "reminder");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // TrackerDao needs no type converters, hence the empty list.
    _typeConvertersMap.put(TrackerDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<q1.a_2> getAutoMigrations(final Map<Class<Object>, Object> autoMigrationSpecs) {
    // No automatic migrations are defined.
    final List<q1.a_2> _autoMigrations = Arrays.asList(new q1.a_2[0]);
    return _autoMigrations;
  }

  @Override
  public TrackerDao historyDao() {
    // Double-checked creation yields one RecordDao per database instance. _historyDao is volatile
    // so other threads see it fully constructed.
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
