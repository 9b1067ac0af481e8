/*
 * Stores and reads water log rows in table `waterLog`, using relatedDate as the column that the
 * update, edit and lookup statements match on. The constructor prepares four reusable statements:
 * an insert-or-replace, a full update matched on relatedDate, a partial edit that sets waterAmount
 * and adjusts status, and a delete of all rows. Each write runs inside a transaction that is ended
 * in finally. All lookups except getWaterLogsByStatus skip rows whose isDeleted is non-zero, and
 * every lookup maps rows back through the shared ObjectStatusConverter. Single-row lookups return
 * null when nothing matches, and list lookups return an empty list.
 */
package android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus;
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local.model.WaterLogEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WaterLogDao_Impl implements WaterLogDao {
  /**
   * Database used by every statement and transaction in this class; all calls block on it.
   */
  private final RoomDatabase __db;

  /**
   * Shared by writes and reads so that the int stored for a status maps back to the same
   * ObjectStatus.
   */
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  /**
   * Insert statement reused by every createWaterLog call.
   */
  private final EntityInsertionAdapter<WaterLogEntity> __insertionAdapterOfWaterLogEntity;

  /**
   * Full-row update reused by every updateWaterLog call, matched on relatedDate.
   */
  private final EntityDeletionOrUpdateAdapter<WaterLogEntity> __updateAdapterOfWaterLogEntity;

  /**
   * Partial update used only by editWaterLog; it is acquired and released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfEditWaterLog;

  /**
   * Delete statement used only by deleteAllWaterLogs; it is acquired and released around each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWaterLogs;

  public WaterLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaterLogEntity = new EntityInsertionAdapter<WaterLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out a row that breaks a uniqueness constraint instead of failing. The
        // column order fixes indexes 1 to 4 in bind: relatedDate, isDeleted, waterAmount, status.
        return "INSERT OR REPLACE INTO `waterLog` (`relatedDate`,`isDeleted`,`waterAmount`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterLogEntity value) {
        // relatedDate is bound as a long here, but the lookups read it back with getInt.
        stmt.bindLong(1, value.getRelatedDate());
        final int _tmp;
        // true is stored as 1 and false as 0, matching the != 0 test used when rows are read.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getWaterAmount());
        final int _tmp_1;
        // Status is stored as the converter's int, the same value getWaterLogsByStatus filters on.
        _tmp_1 = __objectStatusConverter.fromStatus(value.getStatus());
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__updateAdapterOfWaterLogEntity = new EntityDeletionOrUpdateAdapter<WaterLogEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict, and the caller's transaction then rolls
        // back. Placeholder 5 is the WHERE key.
        return "UPDATE OR ABORT `waterLog` SET `relatedDate` = ?,`isDeleted` = ?,`waterAmount` = ?,`status` = ? WHERE `relatedDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterLogEntity value) {
        stmt.bindLong(1, value.getRelatedDate());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getWaterAmount());
        final int _tmp_1;
        _tmp_1 = __objectStatusConverter.fromStatus(value.getStatus());
        stmt.bindLong(4, _tmp_1);
        // Index 5 repeats relatedDate for the WHERE clause, so the key column is rewritten with
        // the same value it is matched on.
        stmt.bindLong(5, value.getRelatedDate());
      }
    };
    this.__preparedStmtOfEditWaterLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only waterAmount and status and leaves isDeleted as it is. status becomes 1 when
        // it held any non-zero value and stays 0 when it was 0; for example, a stored 2 becomes 1.
        final String _query = "UPDATE waterLog SET waterAmount = ? , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE relatedDate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWaterLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM waterLog";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no converter has to be supplied from outside;
   * ObjectStatusConverter is created in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void createWaterLog(WaterLogEntity waterLog) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is not marked successful, and endTransaction in
      // finally rolls it back.
      __insertionAdapterOfWaterLogEntity.insert(waterLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWaterLog(WaterLogEntity waterLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row whose relatedDate equals the entity's. The changed-row count is not
      // returned, so when no row matches, the call has no visible effect.
      __updateAdapterOfWaterLogEntity.handle(waterLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editWaterLog(int amount, int date) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and released in finally after it ends.
    // amount fills the waterAmount placeholder and date the relatedDate placeholder; a date with
    // no row changes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditWaterLog.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, amount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEditWaterLog.release(_stmt);
    }
  }

  @Override
  public void deleteAllWaterLogs() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWaterLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWaterLogs.release(_stmt);
    }
  }

  @Override
  public WaterLogEntity getWaterLogById(String id) {
    // Matches relatedDate and skips rows whose isDeleted is non-zero; LIMIT 1 keeps at most one
    // row.
    final String _sql = "SELECT * FROM waterLog WHERE isDeleted = 0 AND relatedDate = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `relatedDate = NULL` matches no row, so the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWaterAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "waterAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final WaterLogEntity _result;
      // When no row matches, moveToFirst returns false and the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpWaterAmount;
        _tmpWaterAmount = _cursor.getInt(_cursorIndexOfWaterAmount);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        // Arguments follow the table's column order, which must match the WaterLogEntity
        // constructor.
        _result = new WaterLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWaterAmount,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WaterLogEntity getWaterLogByDate(int relatedDate) {
    // The same lookup as by id, but here the day value is bound as an integer.
    final String _sql = "SELECT * FROM waterLog WHERE isDeleted = 0 AND relatedDate = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, relatedDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWaterAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "waterAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final WaterLogEntity _result;
      // A day with no stored row, or only a row with isDeleted set, yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpWaterAmount;
        _tmpWaterAmount = _cursor.getInt(_cursorIndexOfWaterAmount);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result = new WaterLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWaterAmount,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WaterLogEntity getWaterLogByLast() {
    // Newest non-deleted row by relatedDate. With no such row, moveToFirst fails and the method
    // returns null.
    final String _sql = "SELECT * FROM waterLog WHERE isDeleted = 0 ORDER BY relatedDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWaterAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "waterAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final WaterLogEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpWaterAmount;
        _tmpWaterAmount = _cursor.getInt(_cursorIndexOfWaterAmount);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result = new WaterLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWaterAmount,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterLogEntity> getWaterLogsByDate(int initialDate, int endDate) {
    // Both comparisons are inclusive, so rows on either boundary day are included, and rows whose
    // isDeleted is non-zero are skipped. The SQL sets no order.
    final String _sql = "SELECT * FROM waterLog WHERE relatedDate >= ? AND relatedDate <= ? AND isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, initialDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWaterAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "waterAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is presized from the row count; with no matching rows it stays empty instead of
      // being null.
      final List<WaterLogEntity> _result = new ArrayList<WaterLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WaterLogEntity _item;
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpWaterAmount;
        _tmpWaterAmount = _cursor.getInt(_cursorIndexOfWaterAmount);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new WaterLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWaterAmount,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterLogEntity> getWaterLogsByStatus(ObjectStatus status) {
    // Exact match on the converted status int. There is no isDeleted filter here, so deleted rows
    // are returned too.
    final String _sql = "SELECT * FROM waterLog WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = __objectStatusConverter.fromStatus(status);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWaterAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "waterAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is presized from the row count; with no matching rows the method returns an empty
      // list.
      final List<WaterLogEntity> _result = new ArrayList<WaterLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WaterLogEntity _item;
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final int _tmpWaterAmount;
        _tmpWaterAmount = _cursor.getInt(_cursorIndexOfWaterAmount);
        final ObjectStatus _tmpStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        // The stored int goes back through the same converter used on writes to become an
        // ObjectStatus.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_2);
        _item = new WaterLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWaterAmount,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
