/*
 * Stores QuickExerciseLogEntity rows in the quick_exercise_log table through Room, with
 * ObjectStatusConverter turning the ObjectStatus field into an integer on writes and back on
 * reads. The constructor builds whole-entity insert, update and delete adapters. It also builds
 * two reusable prepared statements: one flags a row as deleted and one edits selected fields, both
 * by objectId. Both prepared statements touch only rows not yet flagged deleted, and both reset
 * status with the same CASE rule. Reads fetch one row by id, all rows of one status, or
 * non-deleted rows within a relatedDate range. Each write runs in its own transaction, and every
 * statement and cursor is released in a finally block.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.local;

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
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.model.QuickExerciseLogEntity;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuickExerciseLogDao_Impl implements QuickExerciseLogDao {
  /**
   * Database shared by every adapter, prepared statement and query in this class, and the source
   * of their transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuickExerciseLogEntity> __insertionAdapterOfQuickExerciseLogEntity;

  /**
   * Single converter instance, used by the insert and update adapters, by the status query's
   * argument and by every reader.
   */
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final EntityDeletionOrUpdateAdapter<QuickExerciseLogEntity> __deletionAdapterOfQuickExerciseLogEntity;

  private final EntityDeletionOrUpdateAdapter<QuickExerciseLogEntity> __updateAdapterOfQuickExerciseLogEntity;

  /**
   * Compiled once and reused: acquire hands out the statement and release gives it back, so each
   * acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuickExerciseLog;

  private final SharedSQLiteStatement __preparedStmtOfEditQuickExerciseLog;

  public QuickExerciseLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickExerciseLogEntity = new EntityInsertionAdapter<QuickExerciseLogEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder numbers 1 to 7, and bind below must follow it
        // exactly.
        return "INSERT OR REPLACE INTO `quick_exercise_log` (`objectId`,`isDeleted`,`status`,`relatedDate`,`addDate`,`name`,`calorie`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QuickExerciseLogEntity value) {
        if (value.getObjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getObjectId());
        }
        final int _tmp;
        // isDeleted is stored as 1 or 0; readers treat any nonzero value as true.
        _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        // Status is stored as whatever integer fromStatus returns for the entity's value.
        _tmp_1 = __objectStatusConverter.fromStatus(value.getStatus());
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, value.getRelatedDate());
        statement.bindLong(5, value.getAddDate());
        if (value.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getName());
        }
        // Calorie is bound as a double but read back with getFloat, so stored values come back at
        // float precision.
        statement.bindDouble(7, value.getCalorie());
      }
    };
    this.__deletionAdapterOfQuickExerciseLogEntity = new EntityDeletionOrUpdateAdapter<QuickExerciseLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes the row outright by objectId; the other fields of the entity are ignored.
        return "DELETE FROM `quick_exercise_log` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QuickExerciseLogEntity value) {
        if (value.getObjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getObjectId());
        }
      }
    };
    this.__updateAdapterOfQuickExerciseLogEntity = new EntityDeletionOrUpdateAdapter<QuickExerciseLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 8 is the WHERE objectId, bound to the same value as placeholder 1, so the
        // row keeps its id. OR ABORT fails the statement on a constraint clash.
        return "UPDATE OR ABORT `quick_exercise_log` SET `objectId` = ?,`isDeleted` = ?,`status` = ?,`relatedDate` = ?,`addDate` = ?,`name` = ?,`calorie` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QuickExerciseLogEntity value) {
        if (value.getObjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getObjectId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = __objectStatusConverter.fromStatus(value.getStatus());
        statement.bindLong(3, _tmp_1);
        statement.bindLong(4, value.getRelatedDate());
        statement.bindLong(5, value.getAddDate());
        if (value.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getName());
        }
        statement.bindDouble(7, value.getCalorie());
        if (value.getObjectId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getObjectId());
        }
      }
    };
    this.__preparedStmtOfDeleteQuickExerciseLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the row but sets isDeleted to 1 and forces any nonzero status to 1, while 0 stays
        // 0; for example, status 2 becomes 1. Because of the isDeleted = 0 guard, a second call on
        // the same id changes nothing.
        final String _query = "UPDATE quick_exercise_log SET isDeleted = 1 ,\n        status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE isDeleted = 0 AND objectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEditQuickExerciseLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run name, calorie, relatedDate, then objectId. addDate and isDeleted are
        // left alone, and status follows the same CASE rule as the delete, so 3 becomes 1 and 0
        // stays 0. Rows already flagged deleted are not edited.
        final String _query = "UPDATE quick_exercise_log SET name = ? , calorie = ? , relatedDate = ?,\n         status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE isDeleted = 0 AND objectId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteQuickExerciseLog(String objectId) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so the bound id stays on it until it is released below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuickExerciseLog.acquire();
    int _argIndex = 1;
    if (objectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, objectId);
    }
    // endTransaction commits only if setTransactionSuccessful was reached; otherwise the flag
    // change is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after the transaction ends and also runs on failure, so the shared statement
      // is handed back even when the update throws.
      __preparedStmtOfDeleteQuickExerciseLog.release(_stmt);
    }
  }

  @Override
  public void editQuickExerciseLog(String objectId, long relatedDate, float calorie, String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditQuickExerciseLog.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // The float calorie is widened to a double for binding.
    _stmt.bindDouble(_argIndex, calorie);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, relatedDate);
    _argIndex = 4;
    if (objectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, objectId);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows is not used, so an unknown or already deleted id passes
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEditQuickExerciseLog.release(_stmt);
    }
  }

  @Override
  public QuickExerciseLogEntity getQuickExerciseLogById(String id) {
    // There is no isDeleted filter here, so a row flagged deleted is still returned by id.
    final String _sql = "SELECT * FROM quick_exercise_log WHERE objectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * has no fixed column order, so each index is looked up by name and a missing
      // column throws.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final QuickExerciseLogEntity _result;
      // Only the first row is read. With no match the method returns null instead of throwing, so
      // callers must check for null.
      if (_cursor.moveToFirst()) {
        // The entity is built empty and then filled through setters, one column at a time.
        _result = new QuickExerciseLogEntity();
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        _result.setObjectId(_tmpObjectId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _result.setDeleted(_tmpIsDeleted);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // The stored integer goes back through the same converter that wrote it; what an integer
        // outside its mapping turns into depends on toStatus.
        _result.setStatus(__objectStatusConverter.toStatus(_tmpStatus));
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        _result.setRelatedDate(_tmpRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        _result.setAddDate(_tmpAddDate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _result.setCalorie(_tmpCalorie);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickExerciseLogEntity> getQuickExerciseLogByStatus(ObjectStatus status) {
    // Matches on status alone, so rows flagged deleted that carry the status are returned as well.
    final String _sql = "SELECT * FROM quick_exercise_log WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The enum argument goes through the same converter as the writes, so the comparison is made
    // on the stored integer.
    _tmp = __objectStatusConverter.fromStatus(status);
    _statement.bindLong(_argIndex, _tmp);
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
      // No matching rows gives an empty list, never null.
      final List<QuickExerciseLogEntity> _result = new ArrayList<QuickExerciseLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuickExerciseLogEntity _item;
        _item = new QuickExerciseLogEntity();
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__objectStatusConverter.toStatus(_tmpStatus));
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        _item.setRelatedDate(_tmpRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        _item.setAddDate(_tmpAddDate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickExerciseLogEntity> getQuickExerciseLogsByDate(long startDate, long endDate) {
    // Both bounds are inclusive: startDate 100 and endDate 200 keep rows whose relatedDate is 100
    // or 200. A startDate above endDate matches nothing. Rows flagged deleted are left out.
    final String _sql = "SELECT * FROM quick_exercise_log WHERE isDeleted = 0 AND relatedDate >= ? AND relatedDate <= ?";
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
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final List<QuickExerciseLogEntity> _result = new ArrayList<QuickExerciseLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuickExerciseLogEntity _item;
        _item = new QuickExerciseLogEntity();
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // Status is decoded with the shared converter, the same as in the other readers.
        _item.setStatus(__objectStatusConverter.toStatus(_tmpStatus));
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        _item.setRelatedDate(_tmpRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        _item.setAddDate(_tmpAddDate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        _item.setCalorie(_tmpCalorie);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(QuickExerciseLogEntity entity) {
    // The whole delete runs in one transaction and is rolled back if handle throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row completely by objectId, unlike deleteQuickExerciseLog, which only sets the
      // deleted flag.
      __deletionAdapterOfQuickExerciseLogEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(QuickExerciseLogEntity entity) {
    long _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row; OR REPLACE swaps out an existing row that
      // clashes on a unique or key column.
      _result = __insertionAdapterOfQuickExerciseLogEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void update(QuickExerciseLogEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites every column from the entity, including isDeleted and status, without the CASE
      // rule used by the edit and delete statements.
      __updateAdapterOfQuickExerciseLogEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<QuickExerciseLogEntity> items) {
    List<Long> _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure rolls back all of it; rowids
      // come back in the order of items.
      _result = __insertionAdapterOfQuickExerciseLogEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }
}
