/*
 * Stores links between foods and categories in the foodCategoryV2 table, where each row holds a
 * numeric id plus categoryId and foodId strings. The constructor builds the insert, update and
 * delete adapters once, and each write runs in its own transaction that ends in finally. The only
 * read counts rows. Unlike the string-keyed tables, this one is keyed on a long id: deletes and
 * updates match on id alone, and an id of 0 is written as NULL on insert.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryCrossRefEntityV2;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FoodCategoryCrossRefDao_Impl implements FoodCategoryCrossRefDao {
  // The adapters and the count query all run against this database, which also owns each method's
  // transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FoodCategoryCrossRefEntityV2> __insertionAdapterOfFoodCategoryCrossRefEntityV2;

  private final EntityDeletionOrUpdateAdapter<FoodCategoryCrossRefEntityV2> __deletionAdapterOfFoodCategoryCrossRefEntityV2;

  private final EntityDeletionOrUpdateAdapter<FoodCategoryCrossRefEntityV2> __updateAdapterOfFoodCategoryCrossRefEntityV2;

  public FoodCategoryCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodCategoryCrossRefEntityV2 = new EntityInsertionAdapter<FoodCategoryCrossRefEntityV2>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves any other value as is. For example,
        // id 0 is written as NULL, while id 7 is written as 7 and, through OR REPLACE, replaces a
        // conflicting row.
        return "INSERT OR REPLACE INTO `foodCategoryV2` (`id`,`categoryId`,`foodId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodCategoryCrossRefEntityV2 value) {
        // The id is a primitive long, so it has no null branch; 0 is the value nullif treats as
        // absent.
        stmt.bindLong(1, value.getId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getFoodId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFoodId());
        }
      }
    };
    this.__deletionAdapterOfFoodCategoryCrossRefEntityV2 = new EntityDeletionOrUpdateAdapter<FoodCategoryCrossRefEntityV2>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only, so an entity still holding id 0 removes nothing unless a row's id is
        // 0.
        return "DELETE FROM `foodCategoryV2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodCategoryCrossRefEntityV2 value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFoodCategoryCrossRefEntityV2 = new EntityDeletionOrUpdateAdapter<FoodCategoryCrossRefEntityV2>(__db) {
      @Override
      public String createQuery() {
        // The fourth argument repeats the id for the WHERE, so the row whose id matches the entity
        // is the one rewritten.
        return "UPDATE OR ABORT `foodCategoryV2` SET `id` = ?,`categoryId` = ?,`foodId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodCategoryCrossRefEntityV2 value) {
        stmt.bindLong(1, value.getId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getFoodId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFoodId());
        }
        // This must match slot 1, or the update hits a different row or none at all.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public int getFoodCategoryCount() {
    // COUNT(id) counts only rows whose id is not NULL.
    final String _sql = "SELECT COUNT(id) FROM foodCategoryV2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row, so the else branch is only a fallback that yields 0.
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
  public void delete(final FoodCategoryCrossRefEntityV2 entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id and runs the DELETE; a missing row is not an error.
      __deletionAdapterOfFoodCategoryCrossRefEntityV2.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final FoodCategoryCrossRefEntityV2 entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      long _result = __insertionAdapterOfFoodCategoryCrossRefEntityV2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FoodCategoryCrossRefEntityV2 entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFoodCategoryCrossRefEntityV2.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<FoodCategoryCrossRefEntityV2> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted in one transaction, so a failure keeps none of it. The ids come back
      // in list order.
      List<Long> _result = __insertionAdapterOfFoodCategoryCrossRefEntityV2.insertAndReturnIdsList(items);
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
