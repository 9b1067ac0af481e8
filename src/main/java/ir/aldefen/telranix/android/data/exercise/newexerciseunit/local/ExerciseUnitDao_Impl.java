/*
 * Maps ExerciseUnitEntity objects to rows of the exercise_unit table and back through Room. The
 * constructor builds three statement adapters: insert-or-replace, delete by objectId, and update
 * by objectId. Each adapter binds the entity's fields to numbered placeholders, and each write
 * method wraps one adapter call in its own transaction. The two read methods run a SELECT that
 * leaves out rows whose isDeleted flag is set, walk the cursor, and rebuild one entity per row.
 * Every method first checks that it is not running inside a suspending transaction, because these
 * are blocking calls.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciseunit.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.model.ExerciseUnitEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExerciseUnitDao_Impl implements ExerciseUnitDao {
  /**
   * Database that every adapter and query runs against; it also supplies the begin, success and
   * end transaction calls used by each write method.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExerciseUnitEntity> __insertionAdapterOfExerciseUnitEntity;

  private final EntityDeletionOrUpdateAdapter<ExerciseUnitEntity> __deletionAdapterOfExerciseUnitEntity;

  private final EntityDeletionOrUpdateAdapter<ExerciseUnitEntity> __updateAdapterOfExerciseUnitEntity;

  public ExerciseUnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes SQLite replace a row that clashes on a unique or key column, so the insert
    // does not fail on that clash.
    this.__insertionAdapterOfExerciseUnitEntity = new EntityInsertionAdapter<ExerciseUnitEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `exercise_unit` (`objectId`,`name`,`isDeleted`,`updatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExerciseUnitEntity value) {
        // Placeholder indexes start at 1 and follow the column order of the INSERT: objectId,
        // name, isDeleted, updatedAt.
        if (value.getObjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getObjectId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        final int _tmp;
        // The boolean is stored as an integer, with true as 1 and false as 0; the readers below
        // turn any nonzero value back into true.
        _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, value.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfExerciseUnitEntity = new EntityDeletionOrUpdateAdapter<ExerciseUnitEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on objectId only, so the other fields of the passed entity play no part
        // in a delete.
        return "DELETE FROM `exercise_unit` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExerciseUnitEntity value) {
        if (value.getObjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getObjectId());
        }
      }
    };
    this.__updateAdapterOfExerciseUnitEntity = new EntityDeletionOrUpdateAdapter<ExerciseUnitEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 5 in the WHERE clause gets the same objectId as placeholder 1, so the row is
        // rewritten under its own id. OR ABORT makes a constraint clash fail the statement.
        return "UPDATE OR ABORT `exercise_unit` SET `objectId` = ?,`name` = ?,`isDeleted` = ?,`updatedAt` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExerciseUnitEntity value) {
        if (value.getObjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getObjectId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, value.getUpdatedAt());
        if (value.getObjectId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getObjectId());
        }
      }
    };
  }

  /**
   * Returns an empty list because no column in this table needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<ExerciseUnitEntity> getAllExerciseUnits() {
    // Columns are aliased in a fixed order, so the loop reads them by position 0 to 3 instead of
    // looking up names.
    final String _sql = "SELECT `exercise_unit`.`objectId` AS `objectId`, `exercise_unit`.`name` AS `name`, `exercise_unit`.`isDeleted` AS `isDeleted`, `exercise_unit`.`updatedAt` AS `updatedAt` FROM exercise_unit WHERE isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count so it does not grow while filling; no rows gives an
      // empty list, not null.
      final List<ExerciseUnitEntity> _result = new ArrayList<ExerciseUnitEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExerciseUnitEntity _item;
        final String _tmpObjectId;
        // A NULL text column becomes a null field, not an empty string.
        if (_cursor.isNull(0)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(0);
        }
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpIsDeleted = _tmp != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(3);
        _item = new ExerciseUnitEntity(_tmpObjectId,_tmpName,_tmpIsDeleted,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws, so the pooled
      // query can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExerciseUnitEntity> getExerciseUnitsByIds(List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id, so three ids give IN (?,?,?). An empty list gives
    // IN (), which matches nothing, and a null list throws at size().
    _stringBuilder.append("SELECT * FROM exercise_unit WHERE isDeleted = 0 AND objectId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order to indexes 1 through n. Repeating an id only repeats a
    // placeholder and does not duplicate result rows.
    for (String _item : ids) {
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
      // SELECT * has no fixed column order, so each index is looked up by name; a missing column
      // throws.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<ExerciseUnitEntity> _result = new ArrayList<ExerciseUnitEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
  public void delete(ExerciseUnitEntity entity) {
    // The whole delete runs in one transaction. If handle throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExerciseUnitEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(ExerciseUnitEntity entity) {
    long _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row that was written, including a row that replaced an
      // older one.
      _result = __insertionAdapterOfExerciseUnitEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void update(ExerciseUnitEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose objectId matches no row changes nothing and raises no error.
      __updateAdapterOfExerciseUnitEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<ExerciseUnitEntity> items) {
    List<Long> _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are inserted in one transaction, so a failure part way through rolls back the
      // rows written before it; the returned rowids follow the order of items.
      _result = __insertionAdapterOfExerciseUnitEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }
}
