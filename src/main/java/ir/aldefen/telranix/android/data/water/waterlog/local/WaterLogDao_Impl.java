/*
 * Stores and reads daily water-intake rows in the `waterLog` table, and each row is found by its
 * `relatedDate` value. The constructor builds one insert adapter, one delete adapter, one update
 * adapter and one shared edit statement, all bound to the same database. Every write runs inside
 * its own transaction that is marked successful only after the statement finishes. Reads map each
 * cursor row back into a `WaterLogEntity`, and `ObjectStatusConverter` turns status values into
 * integers and back.
 */
package ir.aldefen.telranix.android.data.water.waterlog.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.base.database.converter.ObjectStatusConverter;
import ir.aldefen.telranix.android.data.water.waterlog.local.model.WaterLogEntity;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WaterLogDao_Impl implements WaterLogDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<WaterLogEntity> __deletionAdapterOfWaterLogEntity;

  private final EntityInsertionAdapter<WaterLogEntity> __insertionAdapterOfWaterLogEntity;

  private final EntityDeletionOrUpdateAdapter<WaterLogEntity> __updateAdapterOfWaterLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfEditWaterLog;

  /**
   * Shared by every adapter and query here, so a status is written and read with the same integer
   * mapping.
   */
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  public WaterLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaterLogEntity = new EntityInsertionAdapter<WaterLogEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique constraint is replaced rather
        // than causing an error.
        return "INSERT OR REPLACE INTO `waterLog` (`relatedDate`,`isDeleted`,`waterAmount`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WaterLogEntity value) {
        statement.bindLong(1, value.getRelatedDate());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false, which is what the `isDeleted = 0`
        // filters in the queries below expect.
        _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, value.getWaterAmount());
        statement.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__deletionAdapterOfWaterLogEntity = new EntityDeletionOrUpdateAdapter<WaterLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Only `relatedDate` is used to pick the row, so the other fields of the passed entity are
        // ignored here.
        return "DELETE FROM `waterLog` WHERE `relatedDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WaterLogEntity value) {
        statement.bindLong(1, value.getRelatedDate());
      }
    };
    this.__updateAdapterOfWaterLogEntity = new EntityDeletionOrUpdateAdapter<WaterLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw instead of being silently skipped.
        return "UPDATE OR ABORT `waterLog` SET `relatedDate` = ?,`isDeleted` = ?,`waterAmount` = ?,`status` = ? WHERE `relatedDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WaterLogEntity value) {
        statement.bindLong(1, value.getRelatedDate());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, value.getWaterAmount());
        statement.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
        // `relatedDate` is bound both as the new value and as the WHERE key, so this update never
        // changes a row's date.
        statement.bindLong(5, value.getRelatedDate());
      }
    };
    this.__preparedStmtOfEditWaterLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The CASE maps any nonzero status to 1 and leaves 0 as 0. For example, a stored status of
        // 2 becomes 1, while 0 stays 0. `isDeleted` is not checked, so soft-deleted rows are
        // edited too.
        final String _query = "UPDATE waterLog SET waterAmount = ? , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE relatedDate = ?";
        return _query;
      }
    };
  }

  @Override
  public void delete(final WaterLogEntity waterLogEntity) {
    __db.assertNotSuspendingTransaction();
    // If `handle` throws, the transaction is never marked successful, so `endTransaction` rolls it
    // back.
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an entity whose date has no row does
      // nothing and raises no error.
      __deletionAdapterOfWaterLogEntity.handle(waterLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final WaterLogEntity waterLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id is returned from inside the try, but the finally block still ends the
      // transaction before the caller receives it.
      long _result = __insertionAdapterOfWaterLogEntity.insertAndReturnId(waterLogEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<WaterLogEntity> waterLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the input list. All inserts share one transaction, so a
      // failure rolls back the whole batch.
      List<Long> _result = __insertionAdapterOfWaterLogEntity.insertAndReturnIdsList(waterLogs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WaterLogEntity waterLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row leaves the table unchanged without any error, because the affected count is
      // ignored.
      __updateAdapterOfWaterLogEntity.handle(waterLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editWaterLog(final int waterAmount, final int relatedDate) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. It is released in the
    // finally block, so it is returned for reuse even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditWaterLog.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, waterAmount);
    _argIndex = 2;
    // The second placeholder is the WHERE key, so `relatedDate` must be bound at index 2, after
    // `waterAmount`.
    _stmt.bindLong(_argIndex, relatedDate);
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
  public WaterLogEntity getWaterLogByDate(final int relatedDate) {
    // Soft-deleted rows are excluded here, and LIMIT 1 keeps only the first match.
    final String _sql = "SELECT * FROM waterLog WHERE isDeleted = 0 AND relatedDate = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, relatedDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws before any row is read.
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
        // When no live row exists for the date, the caller gets null instead of an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterLogEntity> getWaterLogsByDate(final int latestDate, final int last7daysDate) {
    final String _sql = "SELECT * FROM waterLog WHERE relatedDate >= ? AND relatedDate <= ? AND isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters are bound in swapped order. `last7daysDate` is the lower bound and `latestDate`
    // is the upper bound, and both ends are inclusive. For example, 10 and 16 return rows dated 10
    // through 16, but if `last7daysDate` is greater than `latestDate` the list is empty.
    _statement.bindLong(_argIndex, last7daysDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, latestDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWaterAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "waterAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is sized from the cursor count in advance. An empty result gives an empty list,
      // never null.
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
  public List<WaterLogEntity> getWaterLogsByStatus(final ObjectStatus objectStatus) {
    // Unlike the date queries, this one does not filter on `isDeleted`, so soft-deleted rows with
    // a matching status are also returned.
    final String _sql = "SELECT * FROM waterLog WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status goes through the same converter used for writes, so the bound integer matches the
    // stored one.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(objectStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWaterAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "waterAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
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

  /**
   * Returns an empty list because no converter classes are declared as required.
   * `ObjectStatusConverter` is created directly as a field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
