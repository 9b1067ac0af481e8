/*
 * Stores and queries rows of the exercise_fact table, where each row links an exerciseId and an
 * exerciseUnitId to a float met value. Every write goes through the single insertion adapter built
 * in the constructor. Every read follows the same steps: acquire a pooled statement, bind
 * arguments, run it, find the columns by name, build entities from the rows, then close the cursor
 * and release the statement. Lookups by single id, by id pair and by exerciseId skip rows with
 * isDeleted set, while the two list-based lookups return deleted rows as well. Single-row lookups
 * return null when nothing matches.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local.model.ExerciseFactEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseFactDao_Impl implements ExerciseFactDao {
  private final RoomDatabase __db;

  // This adapter is shared by all calls to createOrUpdate and is created once, in the constructor,
  // together with its SQL.
  private final EntityInsertionAdapter<ExerciseFactEntity> __insertionAdapterOfExerciseFactEntity;

  public ExerciseFactDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseFactEntity = new EntityInsertionAdapter<ExerciseFactEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, an entity whose key matches an existing row replaces that row,
        // so the same call serves for inserts and updates.
        return "INSERT OR REPLACE INTO `exercise_fact` (`objectId`,`isDeleted`,`exerciseId`,`exerciseUnitId`,`met`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ExerciseFactEntity entity) {
        if (entity.getObjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getObjectId());
        }
        final int _tmp;
        // The deleted flag is stored as 1 or 0. The read queries compare it with 0, so any other
        // encoding would change which rows they return.
        _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getExerciseId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExerciseId());
        }
        if (entity.getExerciseUnitId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExerciseUnitId());
        }
        // The float met is widened to double for binding and is narrowed back with getFloat on
        // reads, so stored values round-trip as floats.
        statement.bindDouble(5, entity.getMet());
      }
    };
  }

  @Override
  public void createOrUpdate(final List<ExerciseFactEntity> exerciseFactList) {
    __db.assertNotSuspendingTransaction();
    // The batch is atomic. If inserting any entity throws, setTransactionSuccessful is never
    // reached and endTransaction rolls back every entity in the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExerciseFactEntity.insert(exerciseFactList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ExerciseFactEntity> getExerciseFact() {
    final String _sql = "SELECT * FROM exercise_fact WHERE isDeleted = 0";
    // The statement comes from Room's pool, sized for zero arguments here. It must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first, and no cancellation signal is passed, so the
    // query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once per query. A column missing from the result
      // makes this throw before any entity is built.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfExerciseUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseUnitId");
      final int _cursorIndexOfMet = CursorUtil.getColumnIndexOrThrow(_cursor, "met");
      // The list is sized to the row count up front. With no matching rows the method returns an
      // empty list, never null.
      final List<ExerciseFactEntity> _result = new ArrayList<ExerciseFactEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExerciseFactEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // A stored 0 becomes false and any other integer becomes true. The WHERE clause admits
        // only 0, so all entities here report not deleted.
        _tmpIsDeleted = _tmp != 0;
        final String _tmpExerciseId;
        if (_cursor.isNull(_cursorIndexOfExerciseId)) {
          _tmpExerciseId = null;
        } else {
          _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
        }
        final String _tmpExerciseUnitId;
        if (_cursor.isNull(_cursorIndexOfExerciseUnitId)) {
          _tmpExerciseUnitId = null;
        } else {
          _tmpExerciseUnitId = _cursor.getString(_cursorIndexOfExerciseUnitId);
        }
        final float _tmpMet;
        _tmpMet = _cursor.getFloat(_cursorIndexOfMet);
        _item = new ExerciseFactEntity(_tmpObjectId,_tmpIsDeleted,_tmpExerciseId,_tmpExerciseUnitId,_tmpMet);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen in finally, so a throw while reading rows still frees the
      // cursor and returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExerciseFactEntity getExerciseFactByExerciseFactId(final String exerciseFactId) {
    // LIMIT 1 with no ORDER BY means that, if several live rows shared an objectId, which one
    // comes back is not defined by the query.
    final String _sql = "SELECT * FROM exercise_fact WHERE isDeleted = 0 AND objectId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because objectId = NULL is never true in SQL, a null
    // argument always yields a null result rather than an error.
    if (exerciseFactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exerciseFactId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfExerciseUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseUnitId");
      final int _cursorIndexOfMet = CursorUtil.getColumnIndexOrThrow(_cursor, "met");
      final ExerciseFactEntity _result;
      // moveToFirst is false when no row matched, including when the only match has isDeleted set.
      // That case falls through to the null result.
      if (_cursor.moveToFirst()) {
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
        final String _tmpExerciseId;
        if (_cursor.isNull(_cursorIndexOfExerciseId)) {
          _tmpExerciseId = null;
        } else {
          _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
        }
        final String _tmpExerciseUnitId;
        if (_cursor.isNull(_cursorIndexOfExerciseUnitId)) {
          _tmpExerciseUnitId = null;
        } else {
          _tmpExerciseUnitId = _cursor.getString(_cursorIndexOfExerciseUnitId);
        }
        final float _tmpMet;
        _tmpMet = _cursor.getFloat(_cursorIndexOfMet);
        _result = new ExerciseFactEntity(_tmpObjectId,_tmpIsDeleted,_tmpExerciseId,_tmpExerciseUnitId,_tmpMet);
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
  public ExerciseFactEntity getExerciseFactByExerciseIdUnitId(final String exerciseId,
      final String exerciseUnitId) {
    // Both ids must match a live row. For example, exerciseId "a" with unit "b" finds only a row
    // holding exactly that pair and isDeleted 0, and returns the first such row.
    final String _sql = "SELECT * FROM exercise_fact WHERE isDeleted = 0 AND exerciseId = ? AND exerciseUnitId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (exerciseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exerciseId);
    }
    // Arguments are bound by 1-based position in the order the placeholders appear: exerciseId is
    // 1 and exerciseUnitId is 2.
    _argIndex = 2;
    if (exerciseUnitId == null) {
      // A null for either id binds SQL NULL, and the equality test then matches no row, so the
      // method returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exerciseUnitId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfExerciseUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseUnitId");
      final int _cursorIndexOfMet = CursorUtil.getColumnIndexOrThrow(_cursor, "met");
      final ExerciseFactEntity _result;
      if (_cursor.moveToFirst()) {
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
        final String _tmpExerciseId;
        if (_cursor.isNull(_cursorIndexOfExerciseId)) {
          _tmpExerciseId = null;
        } else {
          _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
        }
        final String _tmpExerciseUnitId;
        if (_cursor.isNull(_cursorIndexOfExerciseUnitId)) {
          _tmpExerciseUnitId = null;
        } else {
          _tmpExerciseUnitId = _cursor.getString(_cursorIndexOfExerciseUnitId);
        }
        final float _tmpMet;
        _tmpMet = _cursor.getFloat(_cursorIndexOfMet);
        _result = new ExerciseFactEntity(_tmpObjectId,_tmpIsDeleted,_tmpExerciseId,_tmpExerciseUnitId,_tmpMet);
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
  public List<ExerciseFactEntity> getExerciseFactsByExerciseId(final String exerciseId) {
    // Unlike the LIMIT 1 lookups, this returns every live row for the exercise, one entity per
    // unit. Rows keep the order in which the query yields them.
    final String _sql = "SELECT * FROM exercise_fact WHERE isDeleted = 0 AND exerciseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (exerciseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exerciseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfExerciseUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseUnitId");
      final int _cursorIndexOfMet = CursorUtil.getColumnIndexOrThrow(_cursor, "met");
      final List<ExerciseFactEntity> _result = new ArrayList<ExerciseFactEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExerciseFactEntity _item;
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
        final String _tmpExerciseId;
        if (_cursor.isNull(_cursorIndexOfExerciseId)) {
          _tmpExerciseId = null;
        } else {
          _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
        }
        final String _tmpExerciseUnitId;
        if (_cursor.isNull(_cursorIndexOfExerciseUnitId)) {
          _tmpExerciseUnitId = null;
        } else {
          _tmpExerciseUnitId = _cursor.getString(_cursorIndexOfExerciseUnitId);
        }
        final float _tmpMet;
        _tmpMet = _cursor.getFloat(_cursorIndexOfMet);
        _item = new ExerciseFactEntity(_tmpObjectId,_tmpIsDeleted,_tmpExerciseId,_tmpExerciseUnitId,_tmpMet);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExerciseFactEntity> getExerciseFactsByExerciseIds(final List<String> exerciseIds) {
    // The SQL is assembled per call because the number of placeholders depends on the size of the
    // list.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // This query has no isDeleted condition, so rows marked deleted are returned too. Their
    // entities carry isDeleted true.
    _stringBuilder.append("SELECT * FROM exercise_fact WHERE exerciseId IN (");
    // A null list throws here, before any SQL runs. An empty list gives IN (), which SQLite
    // accepts and which matches no rows, so the result is an empty list.
    final int _inputSize = exerciseIds.size();
    // One placeholder is appended per element. For example, three ids produce "exerciseId IN
    // (?,?,?)", bound below at positions 1, 2 and 3.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled statement is acquired with exactly as many argument slots as there are
    // placeholders, so the binding loop fills every slot.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : exerciseIds) {
      // A null element binds SQL NULL, which never equals any exerciseId, so it adds no rows.
      // Duplicate ids also match each row only once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfExerciseUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseUnitId");
      final int _cursorIndexOfMet = CursorUtil.getColumnIndexOrThrow(_cursor, "met");
      final List<ExerciseFactEntity> _result = new ArrayList<ExerciseFactEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The row variable is named _item_1 because _item is already the loop variable used for
        // binding above.
        final ExerciseFactEntity _item_1;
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
        final String _tmpExerciseId;
        if (_cursor.isNull(_cursorIndexOfExerciseId)) {
          _tmpExerciseId = null;
        } else {
          _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
        }
        final String _tmpExerciseUnitId;
        if (_cursor.isNull(_cursorIndexOfExerciseUnitId)) {
          _tmpExerciseUnitId = null;
        } else {
          _tmpExerciseUnitId = _cursor.getString(_cursorIndexOfExerciseUnitId);
        }
        final float _tmpMet;
        _tmpMet = _cursor.getFloat(_cursorIndexOfMet);
        _item_1 = new ExerciseFactEntity(_tmpObjectId,_tmpIsDeleted,_tmpExerciseId,_tmpExerciseUnitId,_tmpMet);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExerciseFactEntity> getExerciseFactsByFactIds(final List<String> objectIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // This is the same pattern as the lookup by exerciseIds, but it matches on objectId and also
    // has no isDeleted filter, so deleted facts come back as well.
    _stringBuilder.append("SELECT * FROM exercise_fact WHERE objectId IN (");
    // Calling with a null list throws here. An empty list yields an empty IN () and an empty
    // result.
    final int _inputSize = objectIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at 1. For example, ["x", null, "y"] binds "x" at 1,
    // NULL at 2 and "y" at 3, and the NULL matches nothing.
    for (String _item : objectIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfExerciseUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseUnitId");
      final int _cursorIndexOfMet = CursorUtil.getColumnIndexOrThrow(_cursor, "met");
      final List<ExerciseFactEntity> _result = new ArrayList<ExerciseFactEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExerciseFactEntity _item_1;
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
        final String _tmpExerciseId;
        if (_cursor.isNull(_cursorIndexOfExerciseId)) {
          _tmpExerciseId = null;
        } else {
          _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
        }
        final String _tmpExerciseUnitId;
        if (_cursor.isNull(_cursorIndexOfExerciseUnitId)) {
          _tmpExerciseUnitId = null;
        } else {
          _tmpExerciseUnitId = _cursor.getString(_cursorIndexOfExerciseUnitId);
        }
        final float _tmpMet;
        _tmpMet = _cursor.getFloat(_cursorIndexOfMet);
        _item_1 = new ExerciseFactEntity(_tmpObjectId,_tmpIsDeleted,_tmpExerciseId,_tmpExerciseUnitId,_tmpMet);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because the boolean and float columns are converted inline in
  // the binding and reading code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
