/*
 * Reads and writes rows of the exercise_category table through the RoomDatabase passed to the
 * constructor. Writes go through one insertion adapter built in the constructor, whose SQL and
 * binding are reused for every entity in a batch, and the read maps each cursor row back into an
 * ExerciseCategoryEntity. Deleted categories stay in the table with isDeleted set, and the read
 * here leaves them out.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local.model.ExerciseCategoryEntity;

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
public final class ExerciseCategoryDao_Impl implements ExerciseCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExerciseCategoryEntity> __insertionAdapterOfExerciseCategoryEntity;

  public ExerciseCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once per DAO instance. Because its SQL is INSERT OR REPLACE, an entity
    // whose key already exists overwrites the stored row instead of failing, so callers can pass
    // new and changed categories in the same list.
    this.__insertionAdapterOfExerciseCategoryEntity = new EntityInsertionAdapter<ExerciseCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `exercise_category` (`objectId`,`name`,`isDeleted`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ExerciseCategoryEntity entity) {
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
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0, which is what the
        // isDeleted = 0 filter in the read depends on.
        _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
  }

  @Override
  public void upsertExerciseCategory(final List<ExerciseCategoryEntity> exerciseCategoryList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the batch, not just the failing one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExerciseCategoryEntity.insert(exerciseCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ExerciseCategoryEntity> getExerciseCategoryList() {
    final String _sql = "SELECT * FROM exercise_category WHERE isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop, so a different column order still maps
      // correctly, but a missing column throws before any row is read.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<ExerciseCategoryEntity> _result = new ArrayList<ExerciseCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExerciseCategoryEntity _item;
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
        // Any nonzero stored value reads as true. Under this query's filter only rows holding 0
        // arrive, so every returned entity has isDeleted false.
        _tmpIsDeleted = _tmp != 0;
        _item = new ExerciseCategoryEntity(_tmpObjectId,_tmpName,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // These steps run in finally, so the cursor is closed and the pooled statement is released
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because the only non-text column, isDeleted, is converted to and
  // from an integer inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
