/*
 * Maps StepLogEntity objects to and from rows of the stepLog table through the Room library.
 * Writes use three prebuilt adapters and one shared UPDATE statement: an insert-or-replace, a
 * delete and an update located by relatedDate. Each write runs in its own transaction, which is
 * marked successful only if the statement returns without throwing. Reads build a query on each
 * call, bind its arguments, and turn every cursor row into a new entity, converting isDeleted
 * between boolean and 0/1 and status through a single shared converter. Three of the four reads
 * skip rows with isDeleted set. Each database method first asserts that no suspending transaction
 * is active.
 */
package ir.aldefen.telranix.android.data.step.steplog.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.base.database.converter.ObjectStatusConverter;
import ir.aldefen.telranix.android.data.step.steplog.local.model.StepLogEntity;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the database and one prepared helper per kind of write; all are created once in the
 * constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepLogDao_Impl implements StepLogDao {
  private final RoomDatabase __db;

  // Serves both insert overloads; INSERT OR REPLACE means a row that conflicts on a key constraint
  // is overwritten instead of raising an error.
  private final EntityInsertionAdapter<StepLogEntity> __insertionAdapterOfStepLogEntity;

  // Removes the row whose relatedDate equals the entity's; the entity's other fields are not used.
  private final EntityDeletionOrUpdateAdapter<StepLogEntity> __deletionAdapterOfStepLogEntity;

  // Rewrites all four columns of the row located by relatedDate; OR ABORT makes a constraint
  // conflict undo the statement and throw.
  private final EntityDeletionOrUpdateAdapter<StepLogEntity> __updateAdapterOfStepLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfEditStepLog;

  // One converter instance serves every adapter and query, so status is written and read as the
  // same integer on both paths.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  public StepLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepLogEntity = new EntityInsertionAdapter<StepLogEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stepLog` (`relatedDate`,`isDeleted`,`stepAmount`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StepLogEntity value) {
        statement.bindLong(1, value.getRelatedDate());
        // isDeleted is stored as an integer, true as 1 and false as 0; reads turn any nonzero
        // value back into true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, value.getStepAmount());
        statement.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__deletionAdapterOfStepLogEntity = new EntityDeletionOrUpdateAdapter<StepLogEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `stepLog` WHERE `relatedDate` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StepLogEntity value) {
        statement.bindLong(1, value.getRelatedDate());
      }
    };
    this.__updateAdapterOfStepLogEntity = new EntityDeletionOrUpdateAdapter<StepLogEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `stepLog` SET `relatedDate` = ?,`isDeleted` = ?,`stepAmount` = ?,`status` = ? WHERE `relatedDate` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StepLogEntity value) {
        statement.bindLong(1, value.getRelatedDate());
        final int _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, value.getStepAmount());
        statement.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
        // relatedDate is bound twice: slot 1 is the value written and slot 5 selects the row, so
        // an update only reaches the row that already has the entity's relatedDate.
        statement.bindLong(5, value.getRelatedDate());
      }
    };
    this.__preparedStmtOfEditStepLog = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets the new amount and collapses status: any nonzero stored value becomes 1 and zero
        // stays 0, so a row with status 3 ends with status 1. The row is chosen by relatedDate
        // alone, so a row with isDeleted set is edited too.
        final String _query = "UPDATE stepLog SET stepAmount = ? , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE relatedDate = ?";
        return _query;
      }
    };
  }

  @Override
  public void delete(final StepLogEntity stepLog) {
    // Throws if the calling thread is inside a suspending transaction, which this blocking call
    // must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStepLogEntity.handle(stepLog);
      // Without this mark endTransaction rolls back; an exception from handle skips it, so a
      // failed delete leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editStepLog(final int stepAmount, final int relatedDate) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the compiled statement is handed
    // back to the shared slot even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditStepLog.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, stepAmount);
    _argIndex = 2;
    // Binding follows the SQL: stepAmount fills the SET placeholder and relatedDate fills the
    // WHERE one.
    _stmt.bindLong(_argIndex, relatedDate);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; a relatedDate with no row simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEditStepLog.release(_stmt);
    }
  }

  @Override
  public long insert(final StepLogEntity stepLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      final long _result = __insertionAdapterOfStepLogEntity.insertAndReturnId(stepLog);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StepLogEntity stepLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A relatedDate with no matching row leaves the table untouched and raises no error.
      __updateAdapterOfStepLogEntity.handle(stepLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<StepLogEntity> stepLogList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction, so if any insert throws none are kept; the
      // result holds one row id per entity, in input order.
      final List<Long> _result = __insertionAdapterOfStepLogEntity.insertAndReturnIdsList(stepLogList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StepLogEntity> getAllStepLogs() {
    // Columns are listed explicitly, so the loop can read them at the fixed positions 0 to 3
    // without looking up indexes.
    final String _sql = "SELECT `stepLog`.`relatedDate` AS `relatedDate`, `stepLog`.`isDeleted` AS `isDeleted`, `stepLog`.`stepAmount` AS `stepAmount`, `stepLog`.`status` AS `status` FROM stepLog WHERE isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount presizes the list; with no matching rows the result is an empty list, never null.
      final List<StepLogEntity> _result = new ArrayList<StepLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StepLogEntity _item;
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(0);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(1);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpStepAmount;
        _tmpStepAmount = _cursor.getInt(2);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(3);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new StepLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpStepAmount,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query object are released in finally, so they are freed even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StepLogEntity getStepLogByDate(final int relatedDate) {
    // SELECT * gives no fixed column order, so indexes are looked up by name below; LIMIT 1 keeps
    // at most one row for a date.
    final String _sql = "SELECT * FROM stepLog WHERE isDeleted = 0 AND relatedDate = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, relatedDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStepAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final StepLogEntity _result;
      // With no matching row whose isDeleted is 0, the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpStepAmount;
        _tmpStepAmount = _cursor.getInt(_cursorIndexOfStepAmount);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result = new StepLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpStepAmount,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // startDate is bound as the lower bound and endDate as the upper, even though endDate is the
  // first parameter. Both bounds are inclusive, so startDate 10 and endDate 12 return the rows
  // dated 10, 11 and 12, and a startDate above endDate returns an empty list.
  @Override
  public List<StepLogEntity> getStepLogsByDate(final int endDate, final int startDate) {
    final String _sql = "SELECT * FROM stepLog WHERE relatedDate >= ? AND relatedDate <= ? AND isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStepAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<StepLogEntity> _result = new ArrayList<StepLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StepLogEntity _item;
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpStepAmount;
        _tmpStepAmount = _cursor.getInt(_cursorIndexOfStepAmount);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new StepLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpStepAmount,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StepLogEntity> getStepLogsByStatus(final ObjectStatus status) {
    // Unlike the other reads, this query does not filter on isDeleted, so rows with isDeleted set
    // are returned too.
    final String _sql = "SELECT * FROM stepLog WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status goes through the same converter used for writes, so the match is made on the
    // stored integer.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStepAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<StepLogEntity> _result = new ArrayList<StepLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StepLogEntity _item;
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpStepAmount;
        _tmpStepAmount = _cursor.getInt(_cursorIndexOfStepAmount);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new StepLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpStepAmount,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no converter has to be supplied from outside, because the status
  // converter is constructed in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
