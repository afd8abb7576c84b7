/*
 * Implements TrackerDao with Room over two tables: history for runs and drink for water entries.
 * The constructor prepares one statement adapter for each insert and delete and one shared
 * statement for clearing history. Each write method runs its adapter inside a transaction. Each
 * read method acquires a RoomSQLiteQuery, runs it through DBUtil.query and maps the cursor to
 * model objects by column name. queryDrinks and querySum hold the cursor handling that several
 * reads share. Every method blocks the caller until the database work is finished.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import running.jogging.runtracker.runforweightloss.model.DrinkWaterModel;
import running.jogging.runtracker.runforweightloss.model.HistoryDataTable;

/** The TrackerDao implementation for APP_DATABASE, in the form Room's compiler gives it. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDao implements TrackerDao {
  // Every adapter and query runs against this one database. Its transaction calls make each write
  // all-or-nothing.
  private final RoomDatabase __db;

  // The adapters are built once per DAO, and Room reuses their compiled statements across calls
  // instead of preparing the SQL each time.
  private final EntityInsertionAdapter<HistoryDataTable> __insertionAdapterOfHistoryDataTable;

  private final EntityInsertionAdapter<DrinkWaterModel> __insertionAdapterOfDrinkWaterModel;

  private final EntityDeletionOrUpdateAdapter<HistoryDataTable> __deletionAdapterOfHistoryDataTable;

  private final EntityDeletionOrUpdateAdapter<DrinkWaterModel> __deletionAdapterOfDrinkWaterModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecordDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryDataTable = new EntityInsertionAdapter<HistoryDataTable>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the table assigns the key for a new run; any other
        // id is written as given. OR ABORT makes a clash with an existing id throw instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `history` (`id`,`date`,`time`,`km`,`avgKm`,`kcal`,`ImagePath`,`listOfLatLong`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryDataTable value) {
        // The binding order follows the column list. The time column holds the duration, km holds
        // the distance and listOfLatLong holds the route JSON. The reads and sums below use these
        // column names.
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getDate());
        stmt.bindLong(3, value.getDuration());
        stmt.bindDouble(4, value.getDistance());
        bindText(stmt, 5, value.getAvgKm());
        stmt.bindDouble(6, value.getKcal());
        bindText(stmt, 7, value.getImagePath());
        bindText(stmt, 8, value.getRouteJson());
      }
    };
    this.__insertionAdapterOfDrinkWaterModel = new EntityInsertionAdapter<DrinkWaterModel>(__db) {
      @Override
      public String createQuery() {
        // The same rule applies here: a drink with id 0 gets a key assigned, and a clashing
        // non-zero id aborts the insert.
        return "INSERT OR ABORT INTO `drink` (`id`,`img`,`value`,`time`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrinkWaterModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getImg());
        stmt.bindLong(3, value.getValue());
        bindText(stmt, 4, value.getTime());
        bindText(stmt, 5, value.getDate());
      }
    };
    this.__deletionAdapterOfHistoryDataTable = new EntityDeletionOrUpdateAdapter<HistoryDataTable>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used, so other fields of the passed run do not matter. An id that matches
        // no row deletes nothing.
        return "DELETE FROM `history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryDataTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfDrinkWaterModel = new EntityDeletionOrUpdateAdapter<DrinkWaterModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `drink` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrinkWaterModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the history table only; rows in drink are untouched.
        return "DELETE FROM history";
      }
    };
  }

  // Null fields are bound as SQL NULL through bindNull rather than being passed to bindString.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final HistoryDataTable data) {
    // Room throws here if a blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryDataTable.insert(data);
      // This is reached only if the insert returned. If the insert throws, for example on a
      // duplicate id, endTransaction rolls back and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDrink(final DrinkWaterModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDrinkWaterModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecords(final HistoryDataTable... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given runs are deleted by id in one transaction. An empty array issues no delete, and
      // a failure on any of them rolls back the ones before it.
      __deletionAdapterOfHistoryDataTable.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDrinks(final DrinkWaterModel... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDrinkWaterModel.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here, and the outer finally returns it even if starting the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<HistoryDataTable> getAllRecords() {
    // There is no ORDER BY, so callers get the rows in no guaranteed order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if the
      // table lacks a named column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfAvgKm = CursorUtil.getColumnIndexOrThrow(_cursor, "avgKm");
      final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ImagePath");
      final int _cursorIndexOfRouteJson = CursorUtil.getColumnIndexOrThrow(_cursor, "listOfLatLong");
      // Capacity is taken from the row count, so the list never grows while it is filled.
      final List<HistoryDataTable> _result = new ArrayList<HistoryDataTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryDataTable _item = new HistoryDataTable();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // Text columns are checked with isNull so that NULL stays null rather than becoming a
        // string.
        _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _item.setDistance(_cursor.getDouble(_cursorIndexOfDistance));
        _item.setAvgKm(_cursor.isNull(_cursorIndexOfAvgKm) ? null : _cursor.getString(_cursorIndexOfAvgKm));
        _item.setKcal(_cursor.getDouble(_cursorIndexOfKcal));
        _item.setImagePath(_cursor.isNull(_cursorIndexOfImagePath) ? null : _cursor.getString(_cursorIndexOfImagePath));
        _item.setRouteJson(_cursor.isNull(_cursorIndexOfRouteJson) ? null : _cursor.getString(_cursorIndexOfRouteJson));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countRecords(final String targetDate) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM history WHERE date= ?", 1);
    // The match is exact text equality, so the date must be written in the same format as the
    // stored dates.
    _statement.bindString(1, targetDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always yields one row, so a date with no runs returns 0 from the count itself.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DrinkWaterModel> getDrinksByDate(final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM drink WHERE date = ?", 1);
    _statement.bindString(1, date);
    // queryDrinks releases the statement after reading, so it must not be used here afterwards.
    return queryDrinks(_statement);
  }

  @Override
  public List<DrinkWaterModel> getAllDrinks() {
    // The order is by the date text, descending, so it follows how the dates sort as strings.
    return queryDrinks(RoomSQLiteQuery.acquire("SELECT * FROM drink ORDER BY date DESC", 0));
  }

  private List<DrinkWaterModel> queryDrinks(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<DrinkWaterModel> _result = new ArrayList<DrinkWaterModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DrinkWaterModel _item = new DrinkWaterModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setImg(_cursor.getInt(_cursorIndexOfImg));
        _item.setValue(_cursor.getInt(_cursorIndexOfValue));
        _item.setTime(_cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime));
        _item.setDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double sumDistance(final String date) {
    // Two runs on the date with km 2.5 and 3.0 give 5.5, and a date with no runs gives 0.
    return querySum("SELECT SUM(km) FROM history WHERE date = ?", date);
  }

  @Override
  public double sumDuration(final String date) {
    // This sums the time column, which insert fills from getDuration.
    return querySum("SELECT SUM(time) FROM history WHERE date = ?", date);
  }

  @Override
  public double sumCalories(final String date) {
    return querySum("SELECT SUM(kcal) FROM history WHERE date = ?", date);
  }

  /** A NULL sum (no row for the date) reads as 0. */
  private double querySum(final String _sql, final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The 0.0 branch covers a cursor with no first row.
      return _cursor.moveToFirst() ? _cursor.getDouble(0) : 0.0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
