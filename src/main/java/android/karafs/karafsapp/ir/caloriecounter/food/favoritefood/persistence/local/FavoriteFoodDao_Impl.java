/*
 * Keeps the favorite_food table. Each row holds a food id, an add date, a deleted flag and a
 * status that ObjectStatusConverter turns into an int and back. Saving inserts or replaces a whole
 * row, and updating rewrites the row matched by foodId. Removing one favorite only flags the row
 * as deleted and folds its status, while a separate call empties the table. Reads either pick rows
 * by status or list the undeleted rows, newest first. Each write runs in its own transaction, and
 * each read releases its cursor and pooled query in a finally block.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local.model.FavoriteFoodEntity;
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

public final class FavoriteFoodDao_Impl implements FavoriteFoodDao {
  private final RoomDatabase __db;

  /**
   * The adapters and the status query share this one instance, so the int written for a status is
   * the same int that is compared and read back.
   */
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final EntityInsertionAdapter<FavoriteFoodEntity> __insertionAdapterOfFavoriteFoodEntity;

  private final EntityDeletionOrUpdateAdapter<FavoriteFoodEntity> __updateAdapterOfFavoriteFoodEntity;

  /**
   * This compiled statement and the one below are made once and then lent out through acquire and
   * release on each call, so they are not rebuilt every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteFood;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteFoods;

  public FavoriteFoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;


    this.__insertionAdapterOfFavoriteFoodEntity = new EntityInsertionAdapter<FavoriteFoodEntity>(__db) {
      @Override
      public String createQuery() {
        // When a row clashes on a key, the stored row is replaced. Saving a favorite again with
        // isDeleted false therefore brings back a row that was soft-deleted.
        return "INSERT OR REPLACE INTO `favorite_food` (`foodId`,`isDeleted`,`addDate`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteFoodEntity value) {
        if (value.getFoodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFoodId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // addDate may be null. A missing date is stored as SQL NULL and read back as a null Long.
        if (value.getAddDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAddDate());
        }
        final int _tmp_1;
        _tmp_1 = __objectStatusConverter.fromStatus(value.getStatus());
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__updateAdapterOfFavoriteFoodEntity = new EntityDeletionOrUpdateAdapter<FavoriteFoodEntity>(__db) {
      @Override
      public String createQuery() {
        // foodId is bound twice, once for SET and once for WHERE, so the key column is set to the
        // value it already matched. If no row has that foodId, nothing changes and nothing is
        // inserted.
        return "UPDATE OR ABORT `favorite_food` SET `foodId` = ?,`isDeleted` = ?,`addDate` = ?,`status` = ? WHERE `foodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteFoodEntity value) {
        if (value.getFoodId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFoodId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getAddDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAddDate());
        }
        final int _tmp_1;
        _tmp_1 = __objectStatusConverter.fromStatus(value.getStatus());
        stmt.bindLong(4, _tmp_1);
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
        // This is a soft delete that only touches a row that is not yet deleted, so calling it
        // twice for the same food changes nothing the second time. The CASE folds the status: a
        // stored 0 stays 0 and any other value becomes 1, for example 2 becomes 1.
        final String _query = "UPDATE favorite_food SET isDeleted = 1 , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE foodId = ? AND isDeleted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteFoods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, including rows already flagged as deleted, unlike the soft delete
        // above.
        final String _query = "DELETE FROM favorite_food";
        return _query;
      }
    };
  }

  @Override
  public void saveFavoriteFood(FavoriteFoodEntity favoriteFoodEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteFoodEntity.insert(favoriteFoodEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavoriteFoodStatus(FavoriteFoodEntity favoriteFoodEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this one entity. The transaction means the change is either
      // kept whole or not kept at all.
      __updateAdapterOfFavoriteFoodEntity.handle(favoriteFoodEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavoriteFood(String foodId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction begins. It is handed back in finally
    // after endTransaction, so it returns to the pool even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteFood.acquire();
    int _argIndex = 1;
    // foodId = NULL never matches in SQL, so a null id updates no row.
    if (foodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavoriteFood.release(_stmt);
    }
  }

  @Override
  public void deleteAllFavoriteFoods() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteFoods.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavoriteFoods.release(_stmt);
    }
  }

  @Override
  public List<FavoriteFoodEntity> getFavoriteFoodsByStatus(ObjectStatus status) {
    final String _sql = "SELECT * FROM favorite_food WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The status is matched by the int the converter produces, which is the same value the
    // adapters store.
    _tmp = __objectStatusConverter.fromStatus(status);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // getCount sizes the list up front. No match gives an empty list, never null.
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero isDeleted value counts as deleted.
        _tmpIsDeleted = _tmp_1 != 0;
        final Long _tmpAddDate;
        if (_cursor.isNull(_cursorIndexOfAddDate)) {
          _tmpAddDate = null;
        } else {
          _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        // The stored int goes back through the same converter that wrote it.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_2);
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
  public List<FavoriteFoodEntity> getFavoriteFoods() {
    // Only undeleted favorites are returned, with the newest addDate first. SQLite sorts NULL
    // lowest, so rows with no addDate come after every dated row.
    final String _sql = "SELECT * FROM favorite_food WHERE isDeleted = 0 ORDER BY addDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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

  /**
   * No converter has to be supplied from outside, because ObjectStatusConverter is created in a
   * field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
