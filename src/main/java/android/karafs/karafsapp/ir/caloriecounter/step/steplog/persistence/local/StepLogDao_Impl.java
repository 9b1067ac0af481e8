/*
 * Stores daily step counts in the SQLite table stepLog through Room; the queries find each row by
 * an integer relatedDate, and each row also holds isDeleted, stepAmount and a status kept as an
 * integer by ObjectStatusConverter. The constructor prepares an insert adapter, an update adapter
 * and two shared statements, one that edits a count and one that clears the table, all on the same
 * RoomDatabase. Writes run in a transaction that commits only if the statement finishes. Reads
 * bind arguments to a pooled query and rebuild StepLogEntity objects column by column. Most reads
 * skip rows flagged isDeleted, but getStepLogsByStatus returns them too.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.model.StepLogEntity;
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class StepLogDao_Impl implements StepLogDao {
  // One converter serves every bind and read, so fromStatus and toStatus must map each status to
  // the same integer and back; changing that mapping changes how stored rows are read.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StepLogEntity> __insertionAdapterOfStepLogEntity;

  private final EntityDeletionOrUpdateAdapter<StepLogEntity> __updateAdapterOfStepLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfEditStepLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStepLogs;

  public StepLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Under OR REPLACE, a new row that clashes with a unique or primary key on an existing row
    // makes SQLite delete that row and insert this one, so a repeated insert for the same key
    // overwrites instead of throwing. No field is checked for null; every value is bound with
    // bindLong, and isDeleted becomes 1 or 0.
    this.__insertionAdapterOfStepLogEntity = new EntityInsertionAdapter<StepLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stepLog` (`relatedDate`,`isDeleted`,`stepAmount`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepLogEntity value) {
        stmt.bindLong(1, value.getRelatedDate());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getStepAmount());
        stmt.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    // Position 5 repeats relatedDate to pick the row, so the update matches on the entity's own
    // date. Under OR ABORT a constraint clash throws; setTransactionSuccessful is then skipped and
    // the surrounding transaction rolls back.
    this.__updateAdapterOfStepLogEntity = new EntityDeletionOrUpdateAdapter<StepLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `stepLog` SET `relatedDate` = ?,`isDeleted` = ?,`stepAmount` = ?,`status` = ? WHERE `relatedDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepLogEntity value) {
        stmt.bindLong(1, value.getRelatedDate());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getStepAmount());
        stmt.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
        stmt.bindLong(5, value.getRelatedDate());
      }
    };
    // Sets the new count and collapses status: any nonzero status becomes 1 and 0 stays 0, so a
    // row with status 2 ends with status 1. isDeleted is neither read nor changed, so rows flagged
    // deleted are edited too.
    this.__preparedStmtOfEditStepLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE stepLog SET stepAmount = ? , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE relatedDate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStepLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stepLog";
        return _query;
      }
    };
  }

  // Empty because the status converter is created directly in a field of this class rather than
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts in its own transaction; because of the REPLACE rule above, a second call for the same
  // key replaces the first row instead of failing.
  @Override
  public void createStepLog(final StepLogEntity stepLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepLogEntity.insert(stepLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of the row matching the entity's relatedDate; if no row matches, nothing
  // happens and no error is raised.
  @Override
  public void updateStepLog(final StepLogEntity stepLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStepLogEntity.handle(stepLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // stepLogId is compared with relatedDate. Arguments are bound before the transaction opens, and
  // the statement goes back to its shared slot in finally, after endTransaction. Example:
  // editStepLog(5000, 20) on a row with relatedDate 20 and status 3 leaves stepAmount 5000 and
  // status 1; if no row has relatedDate 20, nothing changes.
  @Override
  public void editStepLog(final int stepAmount, final int stepLogId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditStepLog.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, stepAmount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, stepLogId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEditStepLog.release(_stmt);
    }
  }

  // Deletes all rows, including those flagged isDeleted, with the same acquire, transaction and
  // release order as editStepLog.
  @Override
  public void deleteAllStepLogs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStepLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStepLogs.release(_stmt);
    }
  }

  // Returns every row with the given status, deleted ones included; no match gives an empty list,
  // not null.
  @Override
  public List<StepLogEntity> getStepLogsByStatus(final ObjectStatus status) {
    final String _sql = "SELECT * FROM stepLog WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStepAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<StepLogEntity> _result = new ArrayList<StepLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepLogEntity _item;
        final int _tmpRelatedDate;
        // relatedDate, stepAmount and status are all read with getInt, the same int type the date
        // queries take as arguments.
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value reads as deleted.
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

  // The parameters arrive as (toDate, fromDate), but fromDate binds the lower bound and toDate the
  // upper, both inclusive. With fromDate 10 and toDate 20, non-deleted rows with relatedDate 10
  // through 20 are returned. If fromDate is larger than toDate, no row meets both bounds and the
  // list is empty. With no ORDER BY, rows come back in whatever order SQLite yields.
  @Override
  public List<StepLogEntity> getStepLogsByDate(final int toDate, final int fromDate) {
    final String _sql = "SELECT * FROM stepLog WHERE relatedDate >= ? AND relatedDate <= ? AND isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStepAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<StepLogEntity> _result = new ArrayList<StepLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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

  // Binds the id as a string against relatedDate and reads at most one non-deleted row. A null
  // stepLogId binds NULL, which never compares equal, so the result is null.
  @Override
  public StepLogEntity getStepLogById(final String stepLogId) {
    final String _sql = "SELECT * FROM stepLog WHERE isDeleted = 0 AND relatedDate = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stepLogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stepLogId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStepAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final StepLogEntity _result;
      if(_cursor.moveToFirst()) {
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

  // Same lookup as getStepLogById but binds the date as an integer; returns null when the date has
  // no row or only a deleted one.
  @Override
  public StepLogEntity getStepLogByDate(final int date) {
    final String _sql = "SELECT * FROM stepLog WHERE isDeleted = 0 AND relatedDate = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStepAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final StepLogEntity _result;
      if(_cursor.moveToFirst()) {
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

  // Returns the non-deleted row with the largest relatedDate, or null when none exists; the query
  // takes no arguments, hence acquire with 0.
  @Override
  public StepLogEntity getStepLogByLast() {
    final String _sql = "SELECT * FROM stepLog WHERE isDeleted = 0 ORDER BY relatedDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStepAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepAmount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final StepLogEntity _result;
      if(_cursor.moveToFirst()) {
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
}
