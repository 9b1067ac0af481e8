/*
 * Stores and reads exercise log rows in the `exercise_log` SQLite table through Room. Each write
 * runs in its own transaction, which is marked successful only after the statement finishes, so a
 * thrown error rolls the change back. Inserts bind the seven columns in one fixed order through
 * two adapters that differ only in conflict handling, and every read maps cursor rows back to
 * ExerciseLogEntity with the same conversions in reverse. Deleting one log only sets isDeleted;
 * the date, id and edit paths skip such rows, while the status query still returns them and
 * delete-all removes them.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local.model.ExerciseLogEntity;
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseLogDao_Impl implements ExerciseLogDao {
  // Database that every adapter, shared statement and query in this class runs against; all
  // transactions here are begun and ended on it.
  private final RoomDatabase __db;

  // Used only by createExerciseLog, so an insert that conflicts with an existing row fails instead
  // of overwriting it.
  private final EntityInsertionAdapter<ExerciseLogEntity> __insertionAdapterOfExerciseLogEntity;

  // Used by both createOrUpdateExerciseLog and updateExerciseLogsStatus, so both of them overwrite
  // a conflicting row with the full entity.
  private final EntityInsertionAdapter<ExerciseLogEntity> __replaceAdapterOfExerciseLogEntity;

  // Turns ObjectStatus into the integer kept in the status column and back; bind, every row read
  // and the status query parameter all go through this one instance, so stored and queried values
  // stay consistent.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  // Prepared once in the constructor and reused across calls; each use must acquire it and release
  // it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfEditExerciseLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExerciseLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExerciseLogs;

  public ExerciseLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseLogEntity = new EntityInsertionAdapter<ExerciseLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw from insert, which leaves the transaction
        // unmarked so it is rolled back. The column list order fixes the bind indices 1 to 7
        // below.
        return "INSERT OR ABORT INTO `exercise_log` (`objectId`,`isDeleted`,`relatedDate`,`addDate`,`exerciseFactId`,`quantity`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseLogEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getRelatedDate());
        stmt.bindLong(4, value.getAddDate());
        if (value.getExerciseFactId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExerciseFactId());
        }
        stmt.bindDouble(6, value.getQuantity());
        // Writes the converter's integer for the status, so a read of this row gives back the
        // status that was written through the same converter.
        stmt.bindLong(7, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__replaceAdapterOfExerciseLogEntity = new EntityInsertionAdapter<ExerciseLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes the conflicting row and inserts this one, so every column is taken
        // from the new entity, including isDeleted and status.
        return "INSERT OR REPLACE INTO `exercise_log` (`objectId`,`isDeleted`,`relatedDate`,`addDate`,`exerciseFactId`,`quantity`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseLogEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getRelatedDate());
        stmt.bindLong(4, value.getAddDate());
        if (value.getExerciseFactId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExerciseFactId());
        }
        stmt.bindDouble(6, value.getQuantity());
        stmt.bindLong(7, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__preparedStmtOfEditExerciseLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only live rows with the given id change; addDate and isDeleted are left as they were.
        // Status collapses to two values: any nonzero status becomes 1 and 0 stays 0, so a row
        // with status 2 ends at 1. Parameters are quantity, relatedDate, exerciseFactId, then
        // objectId.
        final String _query = "UPDATE exercise_log SET quantity = ? , relatedDate = ?, exerciseFactId =?,\n            status =(CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE isDeleted = 0 AND objectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExerciseLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the row stays in the table with isDeleted = 1. Because the WHERE also needs
        // isDeleted = 0, a second call for the same id matches nothing and leaves status
        // unchanged; otherwise status collapses to 1 or 0 as in the edit.
        final String _query = "UPDATE exercise_log SET isDeleted = 1 ,\n        status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE isDeleted = 0 AND objectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExerciseLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Physically removes every row, soft-deleted ones included, with no filter.
        final String _query = "DELETE FROM exercise_log";
        return _query;
      }
    };
  }

  // Reports an empty list; the status converter is created directly as a field instead of being
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void createExerciseLog(final ExerciseLogEntity exerciseLogEntity) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a constraint conflict this throws, setTransactionSuccessful is skipped, and
      // endTransaction in finally rolls the insert back.
      __insertionAdapterOfExerciseLogEntity.insert(exerciseLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createOrUpdateExerciseLog(final ExerciseLogEntity exerciseLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts a new row or replaces a conflicting one in full, committed in its own transaction.
      __replaceAdapterOfExerciseLogEntity.insert(exerciseLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExerciseLogsStatus(final List<ExerciseLogEntity> exerciseLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes all seven columns of each entity in the list, not only status. The whole list
      // shares one transaction, so an error on any element rolls back every element written before
      // it; an empty list commits with nothing changed.
      __replaceAdapterOfExerciseLogEntity.insert(exerciseLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editExerciseLog(final String exerciseLogId, final long newDate,
      final float newWeight, final String newExerciseFactId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared prepared statement; it is given back in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditExerciseLog.acquire();
    int _argIndex = 1;
    // The float weight is widened to double to fill the quantity placeholder, the first parameter
    // of the UPDATE.
    _stmt.bindDouble(_argIndex, newWeight);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newDate);
    _argIndex = 3;
    if (newExerciseFactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newExerciseFactId);
    }
    _argIndex = 4;
    // A null id is bound as NULL, and in SQL objectId = NULL is never true, so no row is updated.
    if (exerciseLogId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, exerciseLogId);
    }
    // The transaction starts only after all four parameters are bound, so binding never leaves an
    // open transaction behind.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, and inside finally, so the shared statement is free for the
      // next caller even when the update throws.
      __preparedStmtOfEditExerciseLog.release(_stmt);
    }
  }

  @Override
  public void deleteExerciseLog(final String exerciseLogId) {
    __db.assertNotSuspendingTransaction();
    // Only the id is bound here; the soft-delete SQL itself sets isDeleted and collapses status.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExerciseLog.acquire();
    int _argIndex = 1;
    if (exerciseLogId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // As with editing, a null id binds NULL and matches no row, so nothing is deleted.
      _stmt.bindString(_argIndex, exerciseLogId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExerciseLog.release(_stmt);
    }
  }

  @Override
  public void deleteAllExerciseLogs() {
    __db.assertNotSuspendingTransaction();
    // No parameters to bind; the statement is executed as prepared.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExerciseLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared holder so the next deleteAllExerciseLogs call can
      // reuse it.
      __preparedStmtOfDeleteAllExerciseLogs.release(_stmt);
    }
  }

  @Override
  public List<ExerciseLogEntity> getExerciseLogByDate(final long startDate, final long endDate) {
    // Both bounds are inclusive: with startDate 100 and endDate 200, rows dated 100, 150 and 200
    // match while 201 does not. A start greater than the end gives an empty list. There is no
    // ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM exercise_log WHERE isDeleted = 0 AND relatedDate >= ? AND relatedDate <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    // Runs the read outside any explicit transaction, passing no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once before the loop, so SELECT * column order does not matter;
      // a missing column throws here before any row is read.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfExerciseFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseFactId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Capacity is the row count; with no matching rows the method returns an empty list, never
      // null.
      final List<ExerciseLogEntity> _result = new ArrayList<ExerciseLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExerciseLogEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value reads as deleted, matching the 1 or 0 written by the adapters.
        _tmpIsDeleted = _tmp != 0;
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpExerciseFactId;
        if (_cursor.isNull(_cursorIndexOfExerciseFactId)) {
          _tmpExerciseFactId = null;
        } else {
          _tmpExerciseFactId = _cursor.getString(_cursorIndexOfExerciseFactId);
        }
        final float _tmpQuantity;
        _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        // Maps the stored integer back through the same converter used when writing, giving the
        // ObjectStatus kept in the entity.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new ExerciseLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpRelatedDate,_tmpAddDate,_tmpExerciseFactId,_tmpQuantity,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExerciseLogEntity> getExerciseLogByStatus(final ObjectStatus status) {
    // Unlike the other reads, this has no isDeleted filter, so soft-deleted logs with the
    // requested status are returned too. The status argument is converted with the same converter
    // used for writes.
    final String _sql = "SELECT * FROM exercise_log WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfExerciseFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseFactId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<ExerciseLogEntity> _result = new ArrayList<ExerciseLogEntity>(_cursor.getCount());
      // Each row becomes a new entity built field by field in the constructor's parameter order.
      while(_cursor.moveToNext()) {
        final ExerciseLogEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpExerciseFactId;
        if (_cursor.isNull(_cursorIndexOfExerciseFactId)) {
          _tmpExerciseFactId = null;
        } else {
          _tmpExerciseFactId = _cursor.getString(_cursorIndexOfExerciseFactId);
        }
        final float _tmpQuantity;
        _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new ExerciseLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpRelatedDate,_tmpAddDate,_tmpExerciseFactId,_tmpQuantity,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExerciseLogEntity> getFrequentExerciseList(final long startDate, final long endDate) {
    // Same live-row filter and inclusive date bounds as getExerciseLogByDate, but rows come back
    // sorted by relatedDate from earliest to latest; rows with equal dates have no set order among
    // themselves.
    final String _sql = "SELECT * FROM exercise_log WHERE isDeleted = 0 AND relatedDate >= ? AND relatedDate <= ? ORDER BY relatedDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfExerciseFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseFactId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // An empty range yields an empty list rather than null.
      final List<ExerciseLogEntity> _result = new ArrayList<ExerciseLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExerciseLogEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpExerciseFactId;
        if (_cursor.isNull(_cursorIndexOfExerciseFactId)) {
          _tmpExerciseFactId = null;
        } else {
          _tmpExerciseFactId = _cursor.getString(_cursorIndexOfExerciseFactId);
        }
        final float _tmpQuantity;
        _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new ExerciseLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpRelatedDate,_tmpAddDate,_tmpExerciseFactId,_tmpQuantity,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExerciseLogEntity getExerciseLogById(final String id) {
    // Looks only at live rows and stops after the first match; a soft-deleted log with this id is
    // treated as absent.
    final String _sql = "SELECT * FROM exercise_log WHERE isDeleted = 0 AND objectId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfExerciseFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseFactId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final ExerciseLogEntity _result;
      // moveToFirst is false when no row matched, and the result is then null, so callers must
      // handle a null return.
      if(_cursor.moveToFirst()) {
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpExerciseFactId;
        if (_cursor.isNull(_cursorIndexOfExerciseFactId)) {
          _tmpExerciseFactId = null;
        } else {
          _tmpExerciseFactId = _cursor.getString(_cursorIndexOfExerciseFactId);
        }
        final float _tmpQuantity;
        _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        // The single matching row is mapped with the same conversions as the list queries.
        _result = new ExerciseLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpRelatedDate,_tmpAddDate,_tmpExerciseFactId,_tmpQuantity,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in finally, so both happen whether a row was found, not found, or
      // reading it threw.
      _cursor.close();
      _statement.release();
    }
  }
}
