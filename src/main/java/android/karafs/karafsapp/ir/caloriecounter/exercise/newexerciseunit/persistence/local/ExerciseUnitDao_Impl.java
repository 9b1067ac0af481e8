/*
 * Stores exercise unit rows in the exercise_unit table and reads them back through a Room
 * database. A list of entities is written in one transaction by an insert adapter. Three queries
 * read back only rows whose isDeleted flag is 0: all such rows, those whose objectId is in a given
 * list, or a single row matching one id. Each read binds its arguments and runs the query on the
 * calling thread. It maps every cursor row to a new ExerciseUnitEntity using column indexes looked
 * up by name, then closes the cursor and releases the query in a finally block.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local.model.ExerciseUnitEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExerciseUnitDao_Impl implements ExerciseUnitDao {
  /**
   * Database that every insert, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert statement and its binding logic, reused for every entity written by
   * createOrUpdateExerciseUnit.
   */
  private final EntityInsertionAdapter<ExerciseUnitEntity> __insertionAdapterOfExerciseUnitEntity;

  public ExerciseUnitDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseUnitEntity = new EntityInsertionAdapter<ExerciseUnitEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a key conflict into a replacement instead of an error, so writing the
        // same objectId twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `exercise_unit` (`objectId`,`name`,`isDeleted`,`updatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ExerciseUnitEntity value) {
        // Null strings are routed to bindNull so bindString never receives null; the column then
        // stores SQL NULL.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The boolean is stored as 1 or 0, which is what the isDeleted = 0 filter in every read
        // compares against.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getUpdatedAt());
      }
    };
  }

  /**
   * This DAO uses no custom type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void createOrUpdateExerciseUnit(final List<ExerciseUnitEntity> exercises) {
    __db.assertNotSuspendingTransaction();
    // All inserts share one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list. An empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExerciseUnitEntity.insert(exercises);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ExerciseUnitEntity> getAllExerciseUnits() {
    // Soft-deleted rows, with isDeleted set to 1, are left out.
    final String _sql = "SELECT * FROM exercise_unit WHERE isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by column name before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // The list is pre-sized to the row count, so an empty table gives an empty list, not null.
      final List<ExerciseUnitEntity> _result = new ArrayList<ExerciseUnitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExerciseUnitEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value reads as true; with the filter above this is always false here.
        _tmpIsDeleted = _tmp != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item = new ExerciseUnitEntity(_tmpObjectId,_tmpName,_tmpIsDeleted,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception, so the cursor is closed and the pooled query is
      // released either way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExerciseUnitEntity> getExerciseUnitByID(final List<String> exerciseUnitIds) {
    // The IN list gets one placeholder per id; for example, 3 ids produce "IN (?,?,?)" and an
    // argument count of 3.
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM exercise_unit WHERE isDeleted = 0 AND objectId IN (");
    final int _inputSize = exerciseUnitIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : exerciseUnitIds) {
      // A null id is bound as NULL, which never matches in an IN comparison. Duplicate ids still
      // yield each row once, and rows come back in SQLite's order, not input order.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<ExerciseUnitEntity> _result = new ArrayList<ExerciseUnitEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExerciseUnitEntity _item_1;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item_1 = new ExerciseUnitEntity(_tmpObjectId,_tmpName,_tmpIsDeleted,_tmpUpdatedAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExerciseUnitEntity getExerciseUnitObjectByID(final String exerciseUnitId) {
    // LIMIT 1 together with moveToFirst reads at most one row, even if several rows share the id.
    final String _sql = "SELECT * FROM exercise_unit WHERE isDeleted = 0 AND objectId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; objectId = NULL is never true, so the method then returns null.
    if (exerciseUnitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exerciseUnitId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final ExerciseUnitEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new ExerciseUnitEntity(_tmpObjectId,_tmpName,_tmpIsDeleted,_tmpUpdatedAt);
      } else {
        // No live row with this id, including one that exists but is soft-deleted, gives null
        // rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
