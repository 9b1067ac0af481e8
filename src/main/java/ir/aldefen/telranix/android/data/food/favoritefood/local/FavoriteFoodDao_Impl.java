/*
 * Stores favorite foods in the favorite_food table, mapping each FavoriteFoodEntity to four
 * columns: foodId, isDeleted (held as 0 or 1), addDate and status (an int produced by
 * ObjectStatusConverter). The constructor builds all write adapters and the shared soft-delete
 * statement once. Each write method opens its own transaction, marks it successful only after the
 * statement runs and ends it in finally, so an exception rolls the write back. Reads build a fresh
 * query, turn each cursor row into a new entity, and close the cursor and release the query in
 * finally. deleteFavoriteFood only flags a row, so getFavoriteFoods stops returning it while
 * getFavoriteFoodsByStatus can still return it.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.local;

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
import ir.aldefen.telranix.android.data.food.favoritefood.local.model.FavoriteFoodEntity;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteFoodDao_Impl implements FavoriteFoodDao {
  // Every adapter, shared statement and query in this class is bound to this database, and it owns
  // the transactions each method opens.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteFoodEntity> __insertionAdapterOfFavoriteFoodEntity;

  // The insert and update binders and both readers share this converter, so a status written
  // through fromStatus is read back through toStatus from the same int.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final EntityDeletionOrUpdateAdapter<FavoriteFoodEntity> __deletionAdapterOfFavoriteFoodEntity;

  private final EntityDeletionOrUpdateAdapter<FavoriteFoodEntity> __updateAdapterOfFavoriteFoodEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteFood;

  public FavoriteFoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteFoodEntity = new EntityInsertionAdapter<FavoriteFoodEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a constraint conflict replaces the existing row instead of failing the
        // insert, so adding the same favorite again overwrites its isDeleted, addDate and status.
        return "INSERT OR REPLACE INTO `favorite_food` (`foodId`,`isDeleted`,`addDate`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteFoodEntity value) {
        // Bind indexes start at 1 and follow the column order in the query above; a null string is
        // bound as SQL NULL through bindNull.
        if (value.getFoodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFoodId());
        }
        // The primitive boolean is stored as an integer: true becomes 1 and false becomes 0. The
        // readers treat any nonzero value as true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // addDate is a boxed Long, so a null date stays SQL NULL instead of turning into 0.
        if (value.getAddDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAddDate());
        }
        // Status has no null branch: the converter always yields the long bound here.
        stmt.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__deletionAdapterOfFavoriteFoodEntity = new EntityDeletionOrUpdateAdapter<FavoriteFoodEntity>(__db) {
      @Override
      public String createQuery() {
        // This is a hard delete keyed on foodId alone, so every other field of the entity is
        // ignored.
        return "DELETE FROM `favorite_food` WHERE `foodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteFoodEntity value) {
        if (value.getFoodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFoodId());
        }
      }
    };
    this.__updateAdapterOfFavoriteFoodEntity = new EntityDeletionOrUpdateAdapter<FavoriteFoodEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation. The fifth argument repeats
        // foodId for the WHERE, so the row with the entity's own foodId is the one rewritten.
        return "UPDATE OR ABORT `favorite_food` SET `foodId` = ?,`isDeleted` = ?,`addDate` = ?,`status` = ? WHERE `foodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteFoodEntity value) {
        if (value.getFoodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFoodId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getAddDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAddDate());
        }
        stmt.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
        // The WHERE key must be bound the same way as slot 1, or a null id would match nothing.
        if (value.getFoodId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFoodId());
        }
      }
    };
    this.__preparedStmtOfDeleteFavoriteFood = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is a soft delete: isDeleted becomes 1 and status collapses, so any nonzero value
        // becomes 1 and 0 stays 0 (for example, status 2 is stored as 1). The isDeleted = 0 guard
        // turns a repeat call into a no-op.
        final String _query = "UPDATE favorite_food SET isDeleted = 1 , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE foodId = ? AND isDeleted = 0";
        return _query;
      }
    };
  }

  @Override
  public void deleteFavoriteFood(final String foodId) {
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused, so it must be released in finally after
    // the transaction ends, or later callers cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteFood.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and foodId = NULL is never true in SQL, so no row changes.
    if (foodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodId);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded, so an unknown id or an already-deleted row passes
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavoriteFood.release(_stmt);
    }
  }

  @Override
  public List<FavoriteFoodEntity> getFavoriteFoods() {
    // Only rows that are not soft-deleted are returned, newest addDate first. SQLite sorts NULL
    // below every value, so rows with no addDate come last.
    final String _sql = "SELECT `favorite_food`.`foodId` AS `foodId`, `favorite_food`.`isDeleted` AS `isDeleted`, `favorite_food`.`addDate` AS `addDate`, `favorite_food`.`status` AS `status` FROM favorite_food WHERE isDeleted = 0 ORDER BY addDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The positions are fixed because the SELECT names its columns in this order.
      final int _cursorIndexOfFoodId = 0;
      final int _cursorIndexOfIsDeleted = 1;
      final int _cursorIndexOfAddDate = 2;
      final int _cursorIndexOfStatus = 3;
      // The list is sized from the row count, and an empty table gives an empty list, never null.
      final List<FavoriteFoodEntity> _result = new ArrayList<FavoriteFoodEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteFoodEntity _item;
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final Long _tmpAddDate;
        if (_cursor.isNull(_cursorIndexOfAddDate)) {
          _tmpAddDate = null;
        } else {
          _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        // The stored int goes back through the converter to rebuild the ObjectStatus.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new FavoriteFoodEntity(_tmpFoodId,_tmpIsDeleted,_tmpAddDate,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteFoodEntity> getFavoriteFoodsByStatus(final ObjectStatus status) {
    // SELECT * gives no fixed column order, so the positions are looked up by name below. No
    // isDeleted filter is applied, so soft-deleted rows, whose status is now 0 or 1, are returned
    // too.
    final String _sql = "SELECT * FROM favorite_food WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status must be converted to the same int form the adapters store, or no rows match.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks the named column.
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<FavoriteFoodEntity> _result = new ArrayList<FavoriteFoodEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteFoodEntity _item;
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final Long _tmpAddDate;
        if (_cursor.isNull(_cursorIndexOfAddDate)) {
          _tmpAddDate = null;
        } else {
          _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new FavoriteFoodEntity(_tmpFoodId,_tmpIsDeleted,_tmpAddDate,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final FavoriteFoodEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds foodId and runs the DELETE. If no row has that id, nothing happens and no error is
      // raised.
      __deletionAdapterOfFavoriteFoodEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final FavoriteFoodEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      long _result = __insertionAdapterOfFavoriteFoodEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteFoodEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches the row by foodId and overwrites its other columns with the entity's values.
      __updateAdapterOfFavoriteFoodEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<FavoriteFoodEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction, so if any insert throws, none of them are
      // kept. The ids come back in list order.
      List<Long> _result = __insertionAdapterOfFavoriteFoodEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, so no converter classes are reported as required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
