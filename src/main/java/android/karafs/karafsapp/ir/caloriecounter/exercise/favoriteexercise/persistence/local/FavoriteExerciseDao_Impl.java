/*
 * Stores and reads favourite-exercise rows in the `favorite_exercise` table through a Room
 * database. Each write runs inside its own transaction, and `endTransaction` in a `finally` block
 * either commits it or rolls it back. There are two insert paths: one aborts on a conflict and one
 * replaces the conflicting row. An update path matches on `exerciseId`, removal is either a soft
 * delete of one row or a hard delete of all rows, and two queries map rows back to entities. One
 * `ObjectStatusConverter` both writes `status` as an integer and reads it back, so the two
 * directions must stay inverse.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local.model.FavoriteExerciseEntity;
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

public final class FavoriteExerciseDao_Impl implements FavoriteExerciseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteExerciseEntity> __insertionAdapterOfFavoriteExerciseEntity;

  /**
   * Initialised at declaration, so it already exists when the constructor body builds the adapters
   * that capture it.
   */
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final EntityInsertionAdapter<FavoriteExerciseEntity> __insertionAdapterOfFavoriteExerciseEntity_1;

  private final EntityDeletionOrUpdateAdapter<FavoriteExerciseEntity> __updateAdapterOfFavoriteExerciseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteExercise;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteExercise;

  public FavoriteExerciseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteExerciseEntity = new EntityInsertionAdapter<FavoriteExerciseEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement, so `saveFavoriteExercise`
        // throws instead of overwriting an existing row.
        return "INSERT OR ABORT INTO `favorite_exercise` (`exerciseId`,`isDeleted`,`addDate`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavoriteExerciseEntity entity) {
        if (entity.getExerciseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getExerciseId());
        }
        // Booleans are stored as 1 or 0, and the read paths turn any non-zero value back into
        // true.
        statement.bindLong(2, entity.isDeleted() ? 1L : 0L);
        statement.bindLong(3, entity.getAddDate());
        statement.bindLong(4, __objectStatusConverter.fromStatus(entity.getStatus()));
      }
    };
    this.__insertionAdapterOfFavoriteExerciseEntity_1 = new EntityInsertionAdapter<FavoriteExerciseEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts with the new one before inserting it, which
        // lets `upsertFavoriteExercise` overwrite existing data.
        return "INSERT OR REPLACE INTO `favorite_exercise` (`exerciseId`,`isDeleted`,`addDate`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavoriteExerciseEntity entity) {
        if (entity.getExerciseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getExerciseId());
        }
        statement.bindLong(2, entity.isDeleted() ? 1L : 0L);
        statement.bindLong(3, entity.getAddDate());
        statement.bindLong(4, __objectStatusConverter.fromStatus(entity.getStatus()));
      }
    };
    this.__updateAdapterOfFavoriteExerciseEntity = new EntityDeletionOrUpdateAdapter<FavoriteExerciseEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity's own id fills both the SET slot and the WHERE slot, so the matched row keeps
        // its id and only the other columns change.
        return "UPDATE OR ABORT `favorite_exercise` SET `exerciseId` = ?,`isDeleted` = ?,`addDate` = ?,`status` = ? WHERE `exerciseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavoriteExerciseEntity entity) {
        if (entity.getExerciseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getExerciseId());
        }
        statement.bindLong(2, entity.isDeleted() ? 1L : 0L);
        statement.bindLong(3, entity.getAddDate());
        statement.bindLong(4, __objectStatusConverter.fromStatus(entity.getStatus()));
        // A null id binds NULL here, and in SQL `exerciseId = NULL` is never true, so that entity
        // updates no row.
        if (entity.getExerciseId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExerciseId());
        }
      }
    };
    this.__preparedStmtOfDeleteFavoriteExercise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete touches only rows that are still active. `status` becomes 1 when it was
        // anything other than 0, and stays 0 when it was 0. For example, an active row with status
        // 2 ends as isDeleted 1 and status 1.
        final String _query = "UPDATE favorite_exercise SET isDeleted = 1 ,status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE isDeleted = 0 AND exerciseId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteExercise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Hard delete with no WHERE clause, so it also removes rows that were already
        // soft-deleted.
        final String _query = "DELETE FROM favorite_exercise";
        return _query;
      }
    };
  }

  @Override
  public void saveFavoriteExercise(final FavoriteExerciseEntity favoriteExercise) {
    // Room's guard that throws if this blocking call runs inside a coroutine-driven transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteExerciseEntity.insert(favoriteExercise);
      // Reached only if the insert did not throw, so a failed insert is rolled back by
      // `endTransaction`.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertFavoriteExercise(final FavoriteExerciseEntity entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteExerciseEntity_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavoriteExercisesStatus(final List<FavoriteExerciseEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in turn within one transaction, so a throw part-way rolls back the
      // earlier updates too. An empty list runs nothing.
      __updateAdapterOfFavoriteExerciseEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavoriteExercise(final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused between calls. It must be released in `finally`, after the
    // transaction ends, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteExercise.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and `exerciseId = NULL` matches nothing, so the call then changes no
    // row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavoriteExercise.release(_stmt);
    }
  }

  @Override
  public void deleteAllFavoriteExercise() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteExercise.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavoriteExercise.release(_stmt);
    }
  }

  @Override
  public List<FavoriteExerciseEntity> getFavoriteExerciseList() {
    // Returns only rows that are not soft-deleted, with the newest `addDate` first.
    final String _sql = "SELECT * FROM favorite_exercise WHERE isDeleted = 0 ORDER BY addDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result lacks the column, so a schema mismatch fails loudly instead of
      // producing wrong fields.
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Pre-sizes the list to the row count. An empty table gives an empty list, never null.
      final List<FavoriteExerciseEntity> _result = new ArrayList<FavoriteExerciseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteExerciseEntity _item;
        final String _tmpExerciseId;
        if (_cursor.isNull(_cursorIndexOfExerciseId)) {
          _tmpExerciseId = null;
        } else {
          _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        // Reverses the integer encoding used by the adapters' `bind` methods.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new FavoriteExerciseEntity(_tmpExerciseId,_tmpIsDeleted,_tmpAddDate,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteExerciseEntity> getFavoriteExercisesByStatus(final ObjectStatus status) {
    // There is no `isDeleted` filter here, so soft-deleted rows are returned as well. For example,
    // after `deleteFavoriteExercise` a row whose status became 1 is found by the status that
    // encodes to 1.
    final String _sql = "SELECT * FROM favorite_exercise WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is encoded with the same converter used on write, so the comparison matches the
    // stored integers.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<FavoriteExerciseEntity> _result = new ArrayList<FavoriteExerciseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteExerciseEntity _item;
        final String _tmpExerciseId;
        if (_cursor.isNull(_cursorIndexOfExerciseId)) {
          _tmpExerciseId = null;
        } else {
          _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new FavoriteExerciseEntity(_tmpExerciseId,_tmpIsDeleted,_tmpAddDate,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because the one converter this class uses is created in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
