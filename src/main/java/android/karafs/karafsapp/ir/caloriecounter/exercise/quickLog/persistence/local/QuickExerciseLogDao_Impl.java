/*
 * Persists quick exercise log rows in the quick_exercise_log table through a Room database. It
 * writes them by insert-or-replace and by full-row updates keyed on objectId. It soft-deletes or
 * edits a single live row, wipes the table, and reads rows by status or by a date range. An
 * ObjectStatusConverter turns ObjectStatus into an int on every write and back on every read, so
 * both directions must agree on the same mapping. The three SQL statements fixed at construction
 * are each acquired, bound, executed inside a transaction, and released in a finally block after
 * the transaction ends. Soft delete and edit share one status rule: a status of 0 stays 0 and any
 * other status becomes 1.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local.model.QuickExerciseLogEntity;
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

public final class QuickExerciseLogDao_Impl implements QuickExerciseLogDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by the insert and update adapters and by both reads.
   */
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  /**
   * Insert-or-replace statement used by createOrUpdateQuickExercise.
   */
  private final EntityInsertionAdapter<QuickExerciseLogEntity> __insertionAdapterOfQuickExerciseLogEntity;

  /**
   * Full-row update keyed on objectId, used by updateQuickExerciseLogsStatus.
   */
  private final EntityDeletionOrUpdateAdapter<QuickExerciseLogEntity> __updateAdapterOfQuickExerciseLogEntity;

  /**
   * The shared statements below compile once and are handed out by acquire; each caller must pass
   * the statement back to release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuickExerciseLog;

  private final SharedSQLiteStatement __preparedStmtOfEditQuickExerciseLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuickExerciseLogs;

  public QuickExerciseLogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickExerciseLogEntity = new EntityInsertionAdapter<QuickExerciseLogEntity>(__db) {
      @Override
      public String createQuery() {
        // A conflicting key replaces the existing row, so this both creates and overwrites a log.
        return "INSERT OR REPLACE INTO `quick_exercise_log` (`objectId`,`isDeleted`,`status`,`relatedDate`,`addDate`,`name`,`calorie`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final QuickExerciseLogEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Status is stored as the converter's int value; reads convert it back with toStatus.
        stmt.bindLong(3, __objectStatusConverter.fromStatus(value.getStatus()));
        stmt.bindLong(4, value.getRelatedDate());
        stmt.bindLong(5, value.getAddDate());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // Calorie is a float on the entity, widened to double for binding and read back with
        // getFloat.
        stmt.bindDouble(7, value.getCalorie());
      }
    };
    this.__updateAdapterOfQuickExerciseLogEntity = new EntityDeletionOrUpdateAdapter<QuickExerciseLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 7 set every column, and parameter 8 selects the row. OR ABORT makes a
        // constraint conflict fail that statement instead of replacing rows.
        return "UPDATE OR ABORT `quick_exercise_log` SET `objectId` = ?,`isDeleted` = ?,`status` = ?,`relatedDate` = ?,`addDate` = ?,`name` = ?,`calorie` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final QuickExerciseLogEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, __objectStatusConverter.fromStatus(value.getStatus()));
        stmt.bindLong(4, value.getRelatedDate());
        stmt.bindLong(5, value.getAddDate());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindDouble(7, value.getCalorie());
        // The same objectId is bound again as the WHERE key, so the key column is rewritten to its
        // own value. An entity with no matching row changes nothing.
        if (value.getObjectId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObjectId());
        }
      }
    };
    this.__preparedStmtOfDeleteQuickExerciseLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks a live row deleted instead of removing it. Status 0 stays 0 and any other value
        // becomes 1; for example, 2 becomes 1. Rows already deleted are not touched.
        final String _query = "UPDATE quick_exercise_log SET isDeleted = 1 ,\n"
                + "        status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE isDeleted = 0 AND objectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEditQuickExerciseLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes name, calorie and relatedDate only, leaving addDate and isDeleted as they are.
        // Status follows the same 0-stays-0, else-1 rule as soft delete.
        final String _query = "UPDATE quick_exercise_log SET name = ? , calorie = ? , relatedDate = ?,\n"
                + "         status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE isDeleted = 0 AND objectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllQuickExerciseLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A physical delete of every row, soft-deleted ones included, with no WHERE clause.
        final String _query = "DELETE FROM quick_exercise_log";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void createOrUpdateQuickExercise(final QuickExerciseLogEntity exercise) {
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction and rolls back if it throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickExerciseLogEntity.insert(exercise);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllQuickExerciseLogs() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction, and it is released after endTransaction
    // even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuickExerciseLogs.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell how many rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllQuickExerciseLogs.release(_stmt);
    }
  }

  @Override
  public void deleteQuickExerciseLog(final String quickExerciseLogId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuickExerciseLog.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which objectId = ? never matches, so nothing is updated.
    if (quickExerciseLogId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quickExerciseLogId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuickExerciseLog.release(_stmt);
    }
  }

  @Override
  public void editQuickExerciseLog(final String quickExerciseLogId, final long date,
      final float calorie, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditQuickExerciseLog.acquire();
    // Bind positions follow the placeholder order in the SQL: name 1, calorie 2, date 3
    // (relatedDate), id 4. This differs from the parameter order of the method.
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // The float calorie is widened to double; the column is later read back as a float.
    _stmt.bindDouble(_argIndex, calorie);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, date);
    _argIndex = 4;
    if (quickExerciseLogId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quickExerciseLogId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEditQuickExerciseLog.release(_stmt);
    }
  }

  @Override
  public List<QuickExerciseLogEntity> getQuickExerciseLogByStatus(final ObjectStatus status) {
    // This query has no isDeleted filter, so soft-deleted rows whose status matches are returned
    // too.
    final String _sql = "SELECT * FROM quick_exercise_log WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is converted to its stored int so it compares with the integer column.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final List<QuickExerciseLogEntity> _result = new ArrayList<QuickExerciseLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickExerciseLogEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        // isDeleted can be true here because this query does not filter it.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final ObjectStatus _tmpStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        // The stored int is mapped back to an ObjectStatus with the same converter used when
        // writing.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_2);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item = new QuickExerciseLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpAddDate,_tmpName,_tmpCalorie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickExerciseLogEntity> getQuickExerciseLogsByDate(final long fromDate,
      final long toDate) {
    // Both bounds are inclusive; with fromDate 100 and toDate 200, rows at 100 and at 200 are
    // returned. If fromDate is greater than toDate, no rows match.
    final String _sql = "SELECT * FROM quick_exercise_log WHERE isDeleted = 0 AND relatedDate >= ? AND relatedDate <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder is the lower bound and the second the upper; swapping them returns
    // nothing.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final List<QuickExerciseLogEntity> _result = new ArrayList<QuickExerciseLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickExerciseLogEntity _item;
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
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item = new QuickExerciseLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpAddDate,_tmpName,_tmpCalorie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateQuickExerciseLogsStatus(final List<QuickExerciseLogEntity> logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the full-row update once per entity inside one transaction, so a failure on any
      // entity rolls back all of them. Every column is overwritten, not only status, so the
      // entities must carry current values for all fields.
      __updateAdapterOfQuickExerciseLogEntity.handleMultiple(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
