/*
 * Keeps the `exercise` table in step with incoming lists and answers read-only lookups over it.
 * Writes go through a single INSERT OR REPLACE adapter inside a transaction. All three queries
 * skip rows whose `isDeleted` flag is set: one lists every active row, one fetches a single row by
 * `objectId`, and one matches a substring of `name`. The category list is flattened to one text
 * column by `CategoryConverter` on write and rebuilt by it on read, so both directions must agree
 * on the format.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.CategoryConverter;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local.model.ExerciseEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExerciseDao_Impl implements ExerciseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExerciseEntity> __insertionAdapterOfExerciseEntity;

  /**
   * Initialised before the constructor body runs, so the insertion adapter can use it in `bind`.
   */
  private final CategoryConverter __categoryConverter = new CategoryConverter();

  public ExerciseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseEntity = new EntityInsertionAdapter<ExerciseEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a conflicting row and inserts the new one, so calling
        // `upsertExercise` again with the same entity overwrites the row instead of failing.
        return "INSERT OR REPLACE INTO `exercise` (`objectId`,`name`,`exerciseCategories`,`isDeleted`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExerciseEntity entity) {
        if (entity.getObjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getObjectId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmp;
        // Whatever string the converter produces is stored as is. A null result is stored as SQL
        // NULL.
        _tmp = __categoryConverter.fromCategoryList(entity.getExerciseCategories());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final int _tmp_1;
        // Stored as 1 or 0, and the read paths treat any non-zero value as deleted.
        _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getUpdatedAt());
      }
    };
  }

  @Override
  public void upsertExercise(final List<ExerciseEntity> exerciseList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element within one transaction, so one failing row rolls back the whole
      // list. An empty list writes nothing.
      __insertionAdapterOfExerciseEntity.insert(exerciseList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ExerciseEntity> getAllExercise() {
    // There is no ORDER BY clause, so callers get rows in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM exercise WHERE isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Throws if the column is absent, so a schema mismatch surfaces at once instead of as wrong
      // fields.
      final int _cursorIndexOfExerciseCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseCategories");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // Sized to the row count. No active rows gives an empty list, not null.
      final List<ExerciseEntity> _result = new ArrayList<ExerciseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExerciseEntity _item;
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
        final List<String> _tmpExerciseCategories;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExerciseCategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExerciseCategories);
        }
        // The converter is called even when the column is NULL, so it decides what a missing
        // category list becomes.
        _tmpExerciseCategories = __categoryConverter.toCategoryList(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item = new ExerciseEntity(_tmpObjectId,_tmpName,_tmpExerciseCategories,_tmpIsDeleted,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExerciseEntity getExerciseById(final String objectId) {
    // The deleted flag is checked as well as the id, so a soft-deleted exercise is reported as
    // absent.
    final String _sql = "SELECT * FROM exercise WHERE isDeleted = 0 AND objectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `objectId = NULL` never matches, so the method then returns null.
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExerciseCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseCategories");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final ExerciseEntity _result;
      // Only the first matching row is mapped. Any further rows are ignored.
      if(_cursor.moveToFirst()) {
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
        final List<String> _tmpExerciseCategories;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExerciseCategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExerciseCategories);
        }
        _tmpExerciseCategories = __categoryConverter.toCategoryList(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new ExerciseEntity(_tmpObjectId,_tmpName,_tmpExerciseCategories,_tmpIsDeleted,_tmpUpdatedAt);
      } else {
        // Null when no active row has this id, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and not-found paths, and also when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExerciseEntity> getExerciseListByQuery(final String query) {
    // This is a substring match: "run" finds "Running", because SQLite's LIKE ignores ASCII case
    // by default. `%` or `_` inside the query still act as wildcards. A null query makes the
    // pattern NULL, so no row matches.
    final String _sql = "SELECT * FROM exercise WHERE isDeleted = 0 AND name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExerciseCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseCategories");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // No match gives an empty list rather than null.
      final List<ExerciseEntity> _result = new ArrayList<ExerciseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExerciseEntity _item;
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
        final List<String> _tmpExerciseCategories;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExerciseCategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExerciseCategories);
        }
        // Same rebuild as in `getAllExercise`, so both queries yield identical category lists for
        // the same row.
        _tmpExerciseCategories = __categoryConverter.toCategoryList(_tmp);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item = new ExerciseEntity(_tmpObjectId,_tmpName,_tmpExerciseCategories,_tmpIsDeleted,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the pooled query in `finally` keeps it reusable even when reading the cursor
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because `CategoryConverter` is created directly in this class's field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
