/*
 * Maps rows of the food_recipe table to FoodRecipeEntity objects and back, on top of a Room
 * database. Writes go through one insertion adapter, built in the constructor, that binds twelve
 * entity fields to the positional parameters of an INSERT OR REPLACE statement. The adapter turns
 * booleans into 0/1 and the category-id and ingredient lists into single strings through the two
 * converter fields. Reads resolve each column index by name once, then walk the cursor and rebuild
 * each row with the same converters in reverse. Every method asserts it is not inside a suspending
 * transaction before touching the database.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.CategoryConverter;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.IngredientConverter;
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.model.FoodRecipeEntity;
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.model.Ingredient;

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
 * Data access for the food_recipe table. Category ids and ingredients are stored as JSON text through their converters.
 */
public final class FoodRecipeDao_Impl implements FoodRecipeDao {
  /**
   * Database handle shared by the insertion adapter and every query method.
   */
  private final RoomDatabase __db;

  /**
   * Used in both directions: fromCategoryList when binding and toCategoryList when reading. The
   * two must be inverses, or a saved recipe comes back with different category ids.
   */
  private final CategoryConverter __categoryConverter = new CategoryConverter();

  /**
   * Same round-trip rule as the category converter, applied to the ingredients column.
   */
  private final IngredientConverter __ingredientConverter = new IngredientConverter();

  /**
   * Built once in the constructor and reused for every upsert, so its SQL and bind logic live in
   * one place.
   */
  private final EntityInsertionAdapter<FoodRecipeEntity> __insertionAdapterOfFoodRecipeEntity;

  public FoodRecipeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The bind indexes below must follow the column order written in createQuery. Adding or
    // reordering a column means changing both together.
    this.__insertionAdapterOfFoodRecipeEntity = new EntityInsertionAdapter<FoodRecipeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert. A row that conflicts with an existing row on a unique
        // or primary key constraint is deleted and the new one inserted. The twelve placeholders
        // map one-to-one to bind indexes 1 through 12.
        return "INSERT OR REPLACE INTO `food_recipe` (`objectId`,`isDeleted`,`categoryIds`,`duration`,`personCount`,`title`,`description`,`ingredients`,`direction`,`foodFactId`,`image`,`isPremium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FoodRecipeEntity value) {
        // Each nullable string is checked first so a null field is stored as SQL NULL instead of
        // being passed to bindString.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        // Booleans are stored as integers, for example isDeleted true is written as 1. The read
        // side treats any nonzero value as true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1;
        // The converter may return null, which is then stored as NULL. On read, a NULL column is
        // handed back to toCategoryList as null.
        _tmp_1 = __categoryConverter.fromCategoryList(value.getCategoryIds());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Duration and person count are written with bindLong without a null branch, unlike the
        // string fields.
        stmt.bindLong(4, value.getDuration());
        stmt.bindLong(5, value.getPersonCount());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        final String _tmp_2;
        _tmp_2 = __ingredientConverter.fromIngredientList(value.getIngredients());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getDirection() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDirection());
        }
        if (value.getFoodFactId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFoodFactId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
        // isPremium uses the same 1/0 encoding as isDeleted.
        final int _tmp_3 = value.isPremium() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
  }

  /**
   * Returns every row with no filter, including rows whose isDeleted flag is set. An empty table
   * yields an empty list, not null.
   */
  @Override
  public List<FoodRecipeEntity> getFoodRecipeList() {
    final String _sql = "SELECT * FROM food_recipe";
    // Statements come from a pool sized by argument count (zero here) and must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Stops this blocking query from running on a thread that holds a coroutine-based suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the column order of SELECT * does not matter. A
      // missing column throws here, before any row is read.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPersonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "personCount");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfFoodFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFactId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      // Capacity is preset to the row count so the list does not grow while filling.
      final List<FoodRecipeEntity> _result = new ArrayList<FoodRecipeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodRecipeEntity _item;
        final String _tmpObjectId;
        // Checking isNull before getString keeps a NULL column as a null field rather than relying
        // on cursor defaults.
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final List<String> _tmpCategoryIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCategoryIds);
        }
        // The converter rebuilds the list from the stored string, or receives null when the column
        // was NULL.
        _tmpCategoryIds = __categoryConverter.toCategoryList(_tmp_1);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpPersonCount;
        _tmpPersonCount = _cursor.getInt(_cursorIndexOfPersonCount);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final List<Ingredient> _tmpIngredients;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIngredients)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIngredients);
        }
        _tmpIngredients = __ingredientConverter.toIngredientList(_tmp_2);
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpFoodFactId;
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _tmpFoodFactId = null;
        } else {
          _tmpFoodFactId = _cursor.getString(_cursorIndexOfFoodFactId);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final boolean _tmpIsPremium;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_3 != 0;
        // Arguments are passed positionally and must match the FoodRecipeEntity constructor order
        // exactly.
        _item = new FoodRecipeEntity(_tmpObjectId,_tmpIsDeleted,_tmpCategoryIds,_tmpDuration,_tmpPersonCount,_tmpTitle,_tmpDescription,_tmpIngredients,_tmpDirection,_tmpFoodFactId,_tmpImage,_tmpIsPremium);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when decoding a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose objectId equals id, or null when there is none. A null id binds
   * NULL, and objectId=NULL is never true in SQL, so that call also returns null.
   */
  @Override
  public FoodRecipeEntity getFoodRecipeById(final String id) {
    final String _sql = "SELECT * FROM food_recipe WHERE objectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound explicitly because bindString is not given null values anywhere in this class.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Same query path as the list method, with the one bound argument.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPersonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "personCount");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfFoodFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFactId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final FoodRecipeEntity _result;
      // Only the first row is decoded. Any further rows with the same objectId are ignored.
      if (_cursor.moveToFirst()) {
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
        final List<String> _tmpCategoryIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCategoryIds);
        }
        _tmpCategoryIds = __categoryConverter.toCategoryList(_tmp_1);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpPersonCount;
        _tmpPersonCount = _cursor.getInt(_cursorIndexOfPersonCount);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final List<Ingredient> _tmpIngredients;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIngredients)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIngredients);
        }
        _tmpIngredients = __ingredientConverter.toIngredientList(_tmp_2);
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpFoodFactId;
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _tmpFoodFactId = null;
        } else {
          _tmpFoodFactId = _cursor.getString(_cursorIndexOfFoodFactId);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final boolean _tmpIsPremium;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_3 != 0;
        _result = new FoodRecipeEntity(_tmpObjectId,_tmpIsDeleted,_tmpCategoryIds,_tmpDuration,_tmpPersonCount,_tmpTitle,_tmpDescription,_tmpIngredients,_tmpDirection,_tmpFoodFactId,_tmpImage,_tmpIsPremium);
      } else {
        // Callers must handle null for an unknown id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches rows whose title or description is LIKE the argument. The argument is used as given,
   * so wildcards must come from the caller. For example, "%soup%" matches a title "Tomato soup",
   * while "soup" matches only a whole value equal to it, ignoring ASCII case under SQLite's LIKE.
   */
  @Override
  public List<FoodRecipeEntity> getFoodRecipeListByQuery(final String query) {
    final String _sql = "SELECT * FROM food_recipe WHERE title like ? or description like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null query binds NULL. LIKE NULL is never true, so the result is an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The second placeholder gets the same value, so title and description are searched with the
    // same pattern.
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
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPersonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "personCount");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfFoodFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFactId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      // Matching rows are decoded exactly as in getFoodRecipeList.
      final List<FoodRecipeEntity> _result = new ArrayList<FoodRecipeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodRecipeEntity _item;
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
        final List<String> _tmpCategoryIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCategoryIds);
        }
        _tmpCategoryIds = __categoryConverter.toCategoryList(_tmp_1);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpPersonCount;
        _tmpPersonCount = _cursor.getInt(_cursorIndexOfPersonCount);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final List<Ingredient> _tmpIngredients;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIngredients)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIngredients);
        }
        _tmpIngredients = __ingredientConverter.toIngredientList(_tmp_2);
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpFoodFactId;
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _tmpFoodFactId = null;
        } else {
          _tmpFoodFactId = _cursor.getString(_cursorIndexOfFoodFactId);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final boolean _tmpIsPremium;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_3 != 0;
        _item = new FoodRecipeEntity(_tmpObjectId,_tmpIsDeleted,_tmpCategoryIds,_tmpDuration,_tmpPersonCount,_tmpTitle,_tmpDescription,_tmpIngredients,_tmpDirection,_tmpFoodFactId,_tmpImage,_tmpIsPremium);
        _result.add(_item);
      }
      // A search with no matches returns an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every recipe is stored or none is. Each
   * one replaces any conflicting row, as set by the adapter's INSERT OR REPLACE.
   */
  @Override
  public void upsertFoodRecipes(final List<FoodRecipeEntity> foodRecipes) {
    __db.assertNotSuspendingTransaction();
    // The transaction also keeps the many single-row inserts from committing one by one.
    __db.beginTransaction();
    try {
      // Runs the adapter's statement once per element in list order. If two elements share a key,
      // the later one wins.
      __insertionAdapterOfFoodRecipeEntity.insert(foodRecipes);
      // Reached only if every insert succeeded. If insert throws, endTransaction runs without this
      // mark and the whole batch is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when marked successful above.
      __db.endTransaction();
    }
  }

  /**
   * Reports no converters that must be supplied from outside, since both converters are created
   * directly as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
