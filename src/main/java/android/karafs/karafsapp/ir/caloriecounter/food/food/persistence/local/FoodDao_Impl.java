/*
 * Stores food rows and searches them. Each FoodEntity's two string lists, its categories and its
 * similar names, are turned into text columns by CategoryConverter on the way in. toCategoryList
 * parses them back on the way out, with one converter instance used in both directions. Foods
 * arrive in batches through an INSERT OR REPLACE adapter, and each batch is written in one
 * transaction. All three reads skip rows flagged as deleted: one returns every row, one returns
 * rows whose name or similar-names text contains a search string, and one returns a single row by
 * objectId, with cursor and query released in finally.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.CategoryConverter;
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local.model.FoodEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FoodDao_Impl implements FoodDao {
  private final RoomDatabase __db;

  /**
   * Used by the insertion adapter and by all three reads. The text it writes into similarNames is
   * also what the LIKE search in getFoodsByQuery scans.
   */
  private final CategoryConverter __categoryConverter = new CategoryConverter();

  /**
   * Built once in the constructor and reused for every batch passed to createFoods.
   */
  private final EntityInsertionAdapter<FoodEntity> __insertionAdapterOfFoodEntity;

  public FoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;


    this.__insertionAdapterOfFoodEntity = new EntityInsertionAdapter<FoodEntity>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes bind positions 1 to 6 below. Changing one side without the other
        // puts values in the wrong columns.
        return "INSERT OR REPLACE INTO `food` (`objectId`,`name`,`foodCategories`,`similarNames`,`isDeleted`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodEntity value) {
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
        final String _tmp;
        // When the converter returns null, the column is bound as SQL NULL. Reads then pass that
        // null back into toCategoryList.
        _tmp = __categoryConverter.fromCategoryList(value.getFoodCategories());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        // Similar names go through the category-list converter too, so they are stored in the same
        // text form as the categories.
        _tmp_1 = __categoryConverter.fromCategoryList(value.getSimilarNames());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final int _tmp_2;
        // The flag is stored as 1 or 0, and every read treats any nonzero value as deleted.
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        stmt.bindLong(6, value.getUpdatedAt());
      }
    };
  }

  @Override
  public void createFoods(List<FoodEntity> foods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a row that throws leaves none of the
      // batch in the table. A food that clashes on a key with a stored row replaces it, which lets
      // a later batch overwrite a food with newer fields.
      __insertionAdapterOfFoodEntity.insert(foods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FoodEntity> getAllFoods() {
    // Rows flagged as deleted are left out. There is no ORDER BY, so the rows come back in
    // whatever order SQLite returns them.
    final String _sql = "SELECT * FROM food WHERE isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFoodCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "foodCategories");
      final int _cursorIndexOfSimilarNames = CursorUtil.getColumnIndexOrThrow(_cursor, "similarNames");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // getCount sets the starting capacity. An empty table gives an empty list, not null.
      final List<FoodEntity> _result = new ArrayList<FoodEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodEntity _item;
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
        final List<String> _tmpFoodCategories;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFoodCategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFoodCategories);
        }
        // A NULL column reaches the converter as null, and whatever the converter returns for null
        // becomes the list.
        _tmpFoodCategories = __categoryConverter.toCategoryList(_tmp);
        final List<String> _tmpSimilarNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSimilarNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSimilarNames);
        }
        _tmpSimilarNames = __categoryConverter.toCategoryList(_tmp_1);
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        final long _tmpUpdatedAt;
        // updatedAt is read as a long, which matches the bindLong used when writing.
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item = new FoodEntity(_tmpObjectId,_tmpName,_tmpFoodCategories,_tmpSimilarNames,_tmpIsDeleted,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodEntity> getFoodsByQuery(String query) {
    // The search string is wrapped in % on both sides, so it matches anywhere inside the name or
    // the stored similarNames text. For the query "rice", the name "Fried rice" matches. SQLite's
    // LIKE ignores ASCII case by default, and a % or _ inside the query acts as a wildcard rather
    // than a literal character.
    final String _sql = "SELECT * FROM food WHERE isDeleted = 0 AND ((name LIKE '%' || ?  || '%') OR (similarNames LIKE  '%' || ?  || '%'))";
    // The query has two placeholders because it checks two columns, and both are bound to the same
    // string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With a null query, '%' || NULL || '%' is NULL and LIKE NULL is never true, so the result is
    // an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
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
      final int _cursorIndexOfFoodCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "foodCategories");
      final int _cursorIndexOfSimilarNames = CursorUtil.getColumnIndexOrThrow(_cursor, "similarNames");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<FoodEntity> _result = new ArrayList<FoodEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodEntity _item;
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
        final List<String> _tmpFoodCategories;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFoodCategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFoodCategories);
        }
        // Categories and similar names are each parsed separately from their own column.
        _tmpFoodCategories = __categoryConverter.toCategoryList(_tmp);
        final List<String> _tmpSimilarNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSimilarNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSimilarNames);
        }
        _tmpSimilarNames = __categoryConverter.toCategoryList(_tmp_1);
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item = new FoodEntity(_tmpObjectId,_tmpName,_tmpFoodCategories,_tmpSimilarNames,_tmpIsDeleted,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FoodEntity getFoodById(String foodId) {
    // This also returns null when the only row with this id is flagged as deleted, so a caller
    // cannot tell a deleted food from a missing one.
    final String _sql = "SELECT * FROM food WHERE isDeleted = 0 AND objectId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id makes objectId = NULL, which matches nothing, so the method returns null.
    if (foodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foodId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFoodCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "foodCategories");
      final int _cursorIndexOfSimilarNames = CursorUtil.getColumnIndexOrThrow(_cursor, "similarNames");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final FoodEntity _result;
      // LIMIT 1 allows at most one row. When moveToFirst fails, the result stays null.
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
        final List<String> _tmpFoodCategories;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFoodCategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFoodCategories);
        }
        _tmpFoodCategories = __categoryConverter.toCategoryList(_tmp);
        final List<String> _tmpSimilarNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSimilarNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSimilarNames);
        }
        _tmpSimilarNames = __categoryConverter.toCategoryList(_tmp_1);
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new FoodEntity(_tmpObjectId,_tmpName,_tmpFoodCategories,_tmpSimilarNames,_tmpIsDeleted,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even if building the entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter has to be supplied from outside, because CategoryConverter is created in a field
   * initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
