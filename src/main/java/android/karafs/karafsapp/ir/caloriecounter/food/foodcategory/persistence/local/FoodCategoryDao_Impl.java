/*
 * Maps FoodCategoryEntity objects to and from SQLite rows through the RoomDatabase passed in. A
 * list of entities is written in one transaction through a reusable insertion adapter, and the
 * read copies each row into a new entity, closing the cursor and releasing the statement in a
 * finally block. isDeleted is a nullable Boolean, so null, true and false all survive a round
 * trip.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local.model.FoodCategoryEntity;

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
 * Data access for the food_category table. The list read returns every row, flagged ones included.
 */
public final class FoodCategoryDao_Impl implements FoodCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FoodCategoryEntity> __insertionAdapterOfFoodCategoryEntity;

  public FoodCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodCategoryEntity = new EntityInsertionAdapter<FoodCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes the stored row whose unique key clashes and inserts the new
        // one, so a resent category overwrites the old copy.
        return "INSERT OR REPLACE INTO `food_category` (`objectId`,`name`,`isDeleted`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FoodCategoryEntity value) {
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
        // Three-way mapping: null binds SQL NULL, true binds 1 and false binds 0; collapsing this
        // to a plain int would unbox a null flag and throw.
        final Integer _tmp = value.isDeleted() == null ? null : (value.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
  }

  @Override
  public void createFoodCategoryList(final List<FoodCategoryEntity> foodCategoriesEntity) {
    __db.assertNotSuspendingTransaction();
    // The transaction opens before the adapter runs so the whole list commits together; a failure
    // skips setTransactionSuccessful and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodCategoryEntity.insert(foodCategoriesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FoodCategoryEntity> getFoodCategoryList() {
    // No WHERE clause and no ORDER BY, so every category comes back in SQLite's scan order.
    final String _sql = "SELECT * FROM food_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<FoodCategoryEntity> _result = new ArrayList<FoodCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // The NULL check comes first because getInt returns a primitive and cannot report NULL; a
        // stored NULL becomes a null Boolean, and a stored 1 becomes true.
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
        _item = new FoodCategoryEntity(_tmpObjectId,_tmpName,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because the String and Boolean columns need no custom type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
