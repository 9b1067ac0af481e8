/*
 * Stores and reads favorite-exercise rows in the `favorite_exercise` table through Room and
 * SQLite. The constructor builds three entity adapters (insert, update, hard delete) and one
 * shared soft-delete statement; the public methods run them on the shared database. Each write
 * runs inside its own transaction. The two reads map cursor rows back to entities. Rows and
 * entities are converted the same way in every path: booleans become 0/1, and `ObjectStatus`
 * values become integers through one shared converter.
 */
package ir.aldefen.telranix.android.data.exercise.favoriteexercise.local;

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
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.model.FavoriteExerciseEntity;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteExerciseDao_Impl implements FavoriteExerciseDao {
  // Every statement and query runs on this database, and every transaction is opened and closed on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteExerciseEntity> __insertionAdapterOfFavoriteExerciseEntity;

  // One converter instance is shared by the insert and update bindings and by both reads, so a
  // status is written and read back through the same mapping.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final EntityDeletionOrUpdateAdapter<FavoriteExerciseEntity> __deletionAdapterOfFavoriteExerciseEntity;

  private final EntityDeletionOrUpdateAdapter<FavoriteExerciseEntity> __updateAdapterOfFavoriteExerciseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteExercise;

  public FavoriteExerciseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteExerciseEntity = new EntityInsertionAdapter<FavoriteExerciseEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with a uniqueness constraint replaces the
        // existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `favorite_exercise` (`exerciseId`,`isDeleted`,`addDate`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteExerciseEntity value) {
        // A null id is bound as SQL NULL, not passed to bindString.
        if (value.getExerciseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExerciseId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getAddDate());
        // The status is stored as the integer the converter returns, and the reads turn it back
        // with the converter's toStatus.
        stmt.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__deletionAdapterOfFavoriteExerciseEntity = new EntityDeletionOrUpdateAdapter<FavoriteExerciseEntity>(__db) {
      @Override
      public String createQuery() {
        // This is a hard delete: it removes the row outright, matched only by exerciseId, so the
        // entity's other fields do not matter here.
        return "DELETE FROM `favorite_exercise` WHERE `exerciseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteExerciseEntity value) {
        if (value.getExerciseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExerciseId());
        }
      }
    };
    this.__updateAdapterOfFavoriteExerciseEntity = new EntityDeletionOrUpdateAdapter<FavoriteExerciseEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement. If no row has the given
        // exerciseId, the update changes nothing.
        return "UPDATE OR ABORT `favorite_exercise` SET `exerciseId` = ?,`isDeleted` = ?,`addDate` = ?,`status` = ? WHERE `exerciseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteExerciseEntity value) {
        if (value.getExerciseId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExerciseId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getAddDate());
        stmt.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
        // The fifth parameter is the WHERE key. Because the same id also goes into the SET clause,
        // the key column is rewritten with its own value.
        if (value.getExerciseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExerciseId());
        }
      }
    };
    this.__preparedStmtOfDeleteFavoriteExercise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is a soft delete: it flags the row instead of removing it. Any nonzero status
        // becomes 1 and 0 stays 0, so a row with status 2 ends with isDeleted 1 and status 1. Rows
        // that are already flagged are skipped.
        final String _query = "UPDATE favorite_exercise SET isDeleted = 1 ,status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE isDeleted = 0 AND exerciseId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because the one converter this class uses is created directly as a
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteFavoriteExercise(final String exerciseId) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The compiled statement is reused across calls, so it must be released in the finally block,
    // or the next acquire cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteExercise.acquire();
    int _argIndex = 1;
    if (exerciseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, exerciseId);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the change back.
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
  public List<FavoriteExerciseEntity> getFavoriteExerciseList() {
    // Returns only rows without the soft-delete flag, newest addDate first.
    final String _sql = "SELECT `favorite_exercise`.`exerciseId` AS `exerciseId`, `favorite_exercise`.`isDeleted` AS `isDeleted`, `favorite_exercise`.`addDate` AS `addDate`, `favorite_exercise`.`status` AS `status` FROM favorite_exercise WHERE isDeleted = 0 ORDER BY addDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor count presizes the list. An empty table returns an empty list, not null.
      final List<FavoriteExerciseEntity> _result = new ArrayList<FavoriteExerciseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteExerciseEntity _item;
        final String _tmpExerciseId;
        // Fixed positions 0 to 3 are valid because the SELECT names the columns in that order.
        if (_cursor.isNull(0)) {
          _tmpExerciseId = null;
        } else {
          _tmpExerciseId = _cursor.getString(0);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(1);
        // Any nonzero stored value reads back as true.
        _tmpIsDeleted = _tmp != 0;
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(2);
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(3);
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

  @Override
  public List<FavoriteExerciseEntity> getFavoriteExercisesByStatus(final ObjectStatus status) {
    // Unlike getFavoriteExerciseList, this query does not filter on isDeleted, so soft-deleted
    // rows with a matching status are returned too.
    final String _sql = "SELECT * FROM favorite_exercise WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so indexes are looked up by name. A missing column
      // throws here, before any row is read.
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

  @Override
  public void delete(final FavoriteExerciseEntity favoriteExercise) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of affected rows is discarded, so deleting an entity that has no row succeeds
      // silently.
      __deletionAdapterOfFavoriteExerciseEntity.handle(favoriteExercise);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final FavoriteExerciseEntity favoriteExercise) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfFavoriteExerciseEntity.insertAndReturnId(favoriteExercise);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteExerciseEntity favoriteExercise) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteExerciseEntity.handle(favoriteExercise);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<FavoriteExerciseEntity> favoriteExercises) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, so a failure on any of them rolls back the
      // whole list. The returned ids follow the order of the input list.
      List<Long> _result = __insertionAdapterOfFavoriteExerciseEntity.insertAndReturnIdsList(favoriteExercises);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
