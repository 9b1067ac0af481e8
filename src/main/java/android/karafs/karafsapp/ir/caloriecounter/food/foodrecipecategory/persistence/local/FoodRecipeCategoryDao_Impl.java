/*
 * Reads and writes food recipe category rows in SQLite through Room, turning each row into a
 * FoodRecipeCategoryEntity and back. The constructor builds one insertion adapter that binds
 * entity fields to the five columns in a fixed order, and the batch write reuses it. The two reads
 * share the same cursor-to-entity mapping and differ only in their WHERE clause. Each of the three
 * DAO methods runs synchronously on the caller's thread.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local.model.FoodRecipeCategoryEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the food_recipe_category table. The query is matched against the title as given, so callers add
 * any % wildcards; a sync batch replaces rows with the same objectId.
 */
public final class FoodRecipeCategoryDao_Impl implements FoodRecipeCategoryDao {
  /**
   * Database that every query, insert and transaction of this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every batch, so the INSERT text and the binding
   * logic live in one place.
   */
  private final EntityInsertionAdapter<FoodRecipeCategoryEntity> __insertionAdapterOfFoodRecipeCategoryEntity;

  public FoodRecipeCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodRecipeCategoryEntity = new EntityInsertionAdapter<FoodRecipeCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below: 1 objectId, 2 isDeleted, 3 imageUrl,
        // 4 title, 5 isPremium. Changing one without the other stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `food_recipe_category` (`objectId`,`isDeleted`,`imageUrl`,`title`,`isPremium`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FoodRecipeCategoryEntity value) {
        // A null string is bound as SQL NULL instead of being passed to bindString. The same
        // pattern applies to imageUrl and title.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        // Booleans are stored as integers, with true written as 1 and false as 0. The reads turn
        // any non-zero value back into true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final int _tmp_1 = value.isPremium() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
  }

  @Override
  public List<FoodRecipeCategoryEntity> getFoodRecipeCategoryList() {
    // There is no WHERE clause, so rows flagged isDeleted come back too. An empty table gives an
    // empty list, not null.
    final String _sql = "SELECT * FROM food_recipe_category";
    // Takes a pooled query object sized for zero arguments. It must go back to the pool with
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking read is not made inside a suspending transaction. It throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the column order of
      // SELECT *. A missing column throws instead of reading the wrong one.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      // Presized to the row count so the list does not grow while it is being filled.
      final List<FoodRecipeCategoryEntity> _result = new ArrayList<FoodRecipeCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodRecipeCategoryEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any non-zero value counts as true. For example, 1 or 2 give true and 0 gives false.
        _tmpIsDeleted = _tmp != 0;
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpIsPremium;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_1 != 0;
        _item = new FoodRecipeCategoryEntity(_tmpObjectId,_tmpIsDeleted,_tmpImageUrl,_tmpTitle,_tmpIsPremium);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool. Both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodRecipeCategoryEntity> getFoodRecipeCategoryListByQuery(final String query) {
    // The argument is used as the LIKE pattern unchanged. A null query binds NULL, and since title
    // LIKE NULL is never true, the result is an empty list.
    final String _sql = "SELECT * FROM food_recipe_category WHERE title like ?";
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
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final List<FoodRecipeCategoryEntity> _result = new ArrayList<FoodRecipeCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodRecipeCategoryEntity _item;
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
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpIsPremium;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_1 != 0;
        _item = new FoodRecipeCategoryEntity(_tmpObjectId,_tmpIsDeleted,_tmpImageUrl,_tmpTitle,_tmpIsPremium);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void upsertFoodRecipeCategories(final List<FoodRecipeCategoryEntity> foodRecipeCategories) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodRecipeCategoryEntity.insert(foodRecipeCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, because each entity field maps straight to a text or integer
   * column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
