/*
 * Keeps the food_category table (objectId, name and a nullable isDeleted flag) in step with
 * FoodCategoryEntity objects. Single-row writes use adapters keyed on objectId, while
 * deleteAllFoodCategory empties the table through a shared statement that is reused across calls.
 * Each write runs in its own transaction that ends in finally, so a thrown exception rolls it
 * back. The reads return a count or every row, and turn isDeleted into one of three values: NULL
 * stays null, 0 is false and any other value is true.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FoodCategoryDao_Impl implements FoodCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FoodCategoryEntity> __insertionAdapterOfFoodCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<FoodCategoryEntity> __deletionAdapterOfFoodCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<FoodCategoryEntity> __updateAdapterOfFoodCategoryEntity;

  // Compiled once, acquired for each call and released after the transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFoodCategory;

  public FoodCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodCategoryEntity = new EntityInsertionAdapter<FoodCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a conflicting row be overwritten instead of failing, so inserting a
        // category that already exists refreshes its name and flag.
        return "INSERT OR REPLACE INTO `food_category` (`objectId`,`name`,`isDeleted`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodCategoryEntity value) {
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
        // isDeleted is a nullable Boolean, so it is converted in two steps: null becomes SQL NULL,
        // true becomes 1 and false becomes 0.
        final Integer _tmp;
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfFoodCategoryEntity = new EntityDeletionOrUpdateAdapter<FoodCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // This is a hard delete by objectId, so the name and flag are ignored.
        return "DELETE FROM `food_category` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodCategoryEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
      }
    };
    this.__updateAdapterOfFoodCategoryEntity = new EntityDeletionOrUpdateAdapter<FoodCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourth argument repeats objectId for the WHERE, so the row matching the entity's own
        // key is rewritten.
        return "UPDATE OR ABORT `food_category` SET `objectId` = ?,`name` = ?,`isDeleted` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodCategoryEntity value) {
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
        final Integer _tmp;
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // This must be bound the same way as slot 1, or the WHERE matches a different row or none.
        if (value.getObjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFoodCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed, whatever its isDeleted flag.
        final String _query = "DELETE FROM food_category";
        return _query;
      }
    };
  }

  @Override
  public void deleteAllFoodCategory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally only after
    // the transaction ends, so a failed delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFoodCategory.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded, so an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFoodCategory.release(_stmt);
    }
  }

  @Override
  public int getFoodCategoryCount() {
    // This counts rows with a non-null objectId, deleted or not: the rows getFoodCategoryList
    // returns.
    final String _sql = "SELECT COUNT(objectId) FROM food_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row, so the else branch only guards against an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodCategoryEntity> getFoodCategoryList() {
    // As the declared query says, every row is returned, whatever its isDeleted (NULL, 0 or 1).
    final String _sql = "SELECT `food_category`.`objectId` AS `objectId`, `food_category`.`name` AS `name`, `food_category`.`isDeleted` AS `isDeleted` FROM food_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The positions are fixed because the SELECT names its columns in this order.
      final int _cursorIndexOfObjectId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfIsDeleted = 2;
      // Sized from the row count; with no rows the result is an empty list, never null.
      final List<FoodCategoryEntity> _result = new ArrayList<FoodCategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodCategoryEntity _item;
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
        final Boolean _tmpIsDeleted;
        final Integer _tmp;
        // The NULL check runs before getInt, so a missing flag stays null instead of reading as
        // false.
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp != 0;
        }
        _item = new FoodCategoryEntity(_tmpObjectId,_tmpName,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final FoodCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds objectId and runs the DELETE; if no row matches, nothing is removed and no error is
      // raised.
      __deletionAdapterOfFoodCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final FoodCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      long _result = __insertionAdapterOfFoodCategoryEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FoodCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches the row by objectId; a missing row is not an error.
      __updateAdapterOfFoodCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<FoodCategoryEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the list, so a failure keeps none of it. The ids come back in list
      // order.
      List<Long> _result = __insertionAdapterOfFoodCategoryEntity.insertAndReturnIdsList(items);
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
