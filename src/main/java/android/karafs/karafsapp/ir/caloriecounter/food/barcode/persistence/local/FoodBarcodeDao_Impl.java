/*
 * Maps rows of the food_barcode table to FoodBarcodeEntity objects and back through Room. Writes
 * go through one insertion adapter, built in the constructor, that binds each entity's four fields
 * to an INSERT OR REPLACE statement, and a whole batch is written inside a single transaction. A
 * lookup binds the barcode to a pooled query and reads at most one row, finding each column's
 * index by name. The cursor and the query are released in a finally block.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local.model.FoodBarcodeEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class FoodBarcodeDao_Impl implements FoodBarcodeDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused for every batch.
   */
  private final EntityInsertionAdapter<FoodBarcodeEntity> __insertionAdapterOfFoodBarcodeEntity;

  public FoodBarcodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;


    this.__insertionAdapterOfFoodBarcodeEntity = new EntityInsertionAdapter<FoodBarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `food_barcode` (`barcode`,`foodId`,`isDeleted`,`updatedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodBarcodeEntity value) {
        // Positions 1 to 4 follow the column list in createQuery, so reordering one means
        // reordering the other.
        if (value.getBarcode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBarcode());
        }
        if (value.getFoodId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFoodId());
        }
        final int _tmp;
        // The flag is stored as 1 or 0, and reads turn any nonzero value back into true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getUpdatedAt());
      }
    };

  }

  @Override
  public void createFoodsBarcode(List<FoodBarcodeEntity> foodBarcode) {
    __db.assertNotSuspendingTransaction();
    // The list is written in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful and nothing from the batch is kept. A row that clashes on a key
    // with a stored row replaces that row instead of failing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodBarcodeEntity.insert(foodBarcode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FoodBarcodeEntity getFoodIdByBarcode(String barcode) {
    final String _sql = "SELECT * FROM food_barcode WHERE barcode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL never treats barcode = NULL as true, so a null barcode finds no row and the method
    // returns null.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    __db.assertNotSuspendingTransaction();
    // There is no isDeleted filter here, so a row flagged as deleted is still returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final FoodBarcodeEntity _result;
      // LIMIT 1 allows at most one row. When moveToFirst fails the table has no such barcode, and
      // the result stays null.
      if(_cursor.moveToFirst()) {
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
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
        final int _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
        _result = new FoodBarcodeEntity(_tmpBarcode,_tmpFoodId,_tmpIsDeleted,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even when reading a column throws.
      // The query must not be used after it is released.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
