/*
 * Reads and writes FoodFactEntity nutrition rows in the food_fact table through the RoomDatabase
 * given to the constructor. A row links a foodId and a foodUnitId to a calorie value that is
 * always bound and sixteen optional nutrient amounts that may be NULL. Each read follows one path:
 * bind arguments by 1-based position to a pooled statement, run it on the calling thread, resolve
 * all twenty-one column indices by name, then copy each row field by field into a new entity,
 * closing the cursor and releasing the statement in a finally block. The batch write runs one
 * insertion adapter inside one transaction.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local.model.FoodFactEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the food_fact table. Reads by id, by food and unit, and by food; a sync batch replaces rows
 * with the same objectId.
 */
public final class FoodFactDao_Impl implements FoodFactDao {
  /**
   * Shared database handle; every method runs its statements through it, and the insertion adapter
   * is bound to the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Created once per DAO so that the compiled insert statement is reused for each entity of a
   * batch instead of being prepared again.
   */
  private final EntityInsertionAdapter<FoodFactEntity> __insertionAdapterOfFoodFactEntity;

  public FoodFactDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies only the SQL and the per-entity binding; acquiring and
    // reusing the compiled statement is left to the EntityInsertionAdapter base class.
    this.__insertionAdapterOfFoodFactEntity = new EntityInsertionAdapter<FoodFactEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one columns in a fixed order; the positions 1 to 21 used in bind below must match
        // this list exactly, so adding a column here needs a matching bind call at the right
        // position.
        return "INSERT OR REPLACE INTO `food_fact` (`objectId`,`isDeleted`,`foodId`,`foodUnitId`,`calorie`,`protein`,`carbohydrate`,`fat`,`sugar`,`sodium`,`cholesterol`,`calcium`,`iron`,`fiber`,`transFat`,`potassium`,`phosphorus`,`monounsaturatedFat`,`polyunsaturatedFat`,`saturatedFat`,`magnesium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity on the same compiled statement, and each of the 21 positions is
      // bound every time, either to a value or to NULL, so nothing from the previous entity in a
      // batch can stay on the statement.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final FoodFactEntity value) {
        // objectId takes position 1; a null value goes through bindNull because bindString does
        // not accept null.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        // Stored as 1 for true and 0 for false; every read below turns any non-zero value back
        // into true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // foodId may be null and is then stored as SQL NULL; such a row still inserts, but
        // getFoodFacts leaves it out and no foodId equality lookup can match it.
        if (value.getFoodId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFoodId());
        }
        // foodUnitId at position 4 follows the same null rule; a fact stored without a unit can
        // still be found by foodId but never by getFoodFactByFoodIdUnitId.
        if (value.getFoodUnitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFoodUnitId());
        }
        // calorie is a primitive float, so it is always bound and has no NULL branch; the float is
        // widened to double, so 0.1f is stored as 0.10000000149011612, and getFloat narrows it
        // back to 0.1f on read.
        stmt.bindDouble(5, value.getCalorie());
        // Each optional nutrient from here on follows one rule: a null Float binds NULL, keeping
        // an unknown amount distinct from zero, otherwise the value is unboxed and widened to
        // double.
        if (value.getProtein() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getProtein());
        }
        if (value.getCarbohydrate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getCarbohydrate());
        }
        if (value.getFat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getFat());
        }
        if (value.getSugar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getSugar());
        }
        if (value.getSodium() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getSodium());
        }
        if (value.getCholesterol() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getCholesterol());
        }
        if (value.getCalcium() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getCalcium());
        }
        if (value.getIron() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getIron());
        }
        if (value.getFiber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getFiber());
        }
        if (value.getTransFat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getTransFat());
        }
        if (value.getPotassium() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPotassium());
        }
        if (value.getPhosphorus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getPhosphorus());
        }
        if (value.getMonounsaturatedFat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getMonounsaturatedFat());
        }
        if (value.getPolyunsaturatedFat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getPolyunsaturatedFat());
        }
        if (value.getSaturatedFat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getSaturatedFat());
        }
        // magnesium takes position 21, the last ? in the insert SQL, so the column list and these
        // positions stay in step.
        if (value.getMagnesium() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getMagnesium());
        }
      }
    };
  }

  @Override
  public FoodFactEntity getFoodFactById(final String id) {
    // == is SQLite's equality operator, the same as =. limit 1 stops after the first match, and
    // the row is returned whatever its isDeleted value; callers read the flag from the entity.
    final String _sql = "Select * From food_fact where objectId == ? limit 1";
    // The pooled statement has one argument slot, matching the single ? in the SQL, and goes back
    // to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and objectId == NULL is never true in SQL, so the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Throws when the calling thread is inside a suspending Room transaction, which this blocking
    // read cannot take part in.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and no cancellation signal is passed, so the query runs
    // to completion synchronously on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All twenty-one indices are resolved before any row is read; getColumnIndexOrThrow throws
      // if the SELECT * result lacks a named column, so a schema mismatch fails here rather than
      // producing shifted values.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfCarbohydrate = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrate");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
      final int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "sodium");
      final int _cursorIndexOfCholesterol = CursorUtil.getColumnIndexOrThrow(_cursor, "cholesterol");
      final int _cursorIndexOfCalcium = CursorUtil.getColumnIndexOrThrow(_cursor, "calcium");
      final int _cursorIndexOfIron = CursorUtil.getColumnIndexOrThrow(_cursor, "iron");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
      final int _cursorIndexOfTransFat = CursorUtil.getColumnIndexOrThrow(_cursor, "transFat");
      final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
      final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
      final int _cursorIndexOfMonounsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "monounsaturatedFat");
      final int _cursorIndexOfPolyunsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "polyunsaturatedFat");
      final int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
      final int _cursorIndexOfMagnesium = CursorUtil.getColumnIndexOrThrow(_cursor, "magnesium");
      // _result is final and assigned on both branches, so each path either builds exactly one
      // entity or sets null.
      final FoodFactEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        // isDeleted is read with getInt and compared with zero: a stored 1 gives true and a stored
        // 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpFoodId;
        // foodId and foodUnitId come back as null when their columns hold NULL, mirroring the
        // bindNull branches of the insert.
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final float _tmpCalorie;
        // calorie is read straight into a primitive float, matching the insert, which always binds
        // it.
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        // Optional nutrients check isNull first because getFloat returns a primitive that cannot
        // carry NULL; a NULL protein becomes a null Float, while a stored 12.5 becomes 12.5f.
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        final Float _tmpCarbohydrate;
        if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
          _tmpCarbohydrate = null;
        } else {
          _tmpCarbohydrate = _cursor.getFloat(_cursorIndexOfCarbohydrate);
        }
        final Float _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        }
        final Float _tmpSugar;
        if (_cursor.isNull(_cursorIndexOfSugar)) {
          _tmpSugar = null;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        final Float _tmpSodium;
        if (_cursor.isNull(_cursorIndexOfSodium)) {
          _tmpSodium = null;
        } else {
          _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
        }
        final Float _tmpCholesterol;
        if (_cursor.isNull(_cursorIndexOfCholesterol)) {
          _tmpCholesterol = null;
        } else {
          _tmpCholesterol = _cursor.getFloat(_cursorIndexOfCholesterol);
        }
        final Float _tmpCalcium;
        if (_cursor.isNull(_cursorIndexOfCalcium)) {
          _tmpCalcium = null;
        } else {
          _tmpCalcium = _cursor.getFloat(_cursorIndexOfCalcium);
        }
        final Float _tmpIron;
        if (_cursor.isNull(_cursorIndexOfIron)) {
          _tmpIron = null;
        } else {
          _tmpIron = _cursor.getFloat(_cursorIndexOfIron);
        }
        final Float _tmpFiber;
        if (_cursor.isNull(_cursorIndexOfFiber)) {
          _tmpFiber = null;
        } else {
          _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
        }
        final Float _tmpTransFat;
        if (_cursor.isNull(_cursorIndexOfTransFat)) {
          _tmpTransFat = null;
        } else {
          _tmpTransFat = _cursor.getFloat(_cursorIndexOfTransFat);
        }
        final Float _tmpPotassium;
        if (_cursor.isNull(_cursorIndexOfPotassium)) {
          _tmpPotassium = null;
        } else {
          _tmpPotassium = _cursor.getFloat(_cursorIndexOfPotassium);
        }
        final Float _tmpPhosphorus;
        if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
          _tmpPhosphorus = null;
        } else {
          _tmpPhosphorus = _cursor.getFloat(_cursorIndexOfPhosphorus);
        }
        final Float _tmpMonounsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfMonounsaturatedFat)) {
          _tmpMonounsaturatedFat = null;
        } else {
          _tmpMonounsaturatedFat = _cursor.getFloat(_cursorIndexOfMonounsaturatedFat);
        }
        final Float _tmpPolyunsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfPolyunsaturatedFat)) {
          _tmpPolyunsaturatedFat = null;
        } else {
          _tmpPolyunsaturatedFat = _cursor.getFloat(_cursorIndexOfPolyunsaturatedFat);
        }
        final Float _tmpSaturatedFat;
        if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
          _tmpSaturatedFat = null;
        } else {
          _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
        }
        final Float _tmpMagnesium;
        if (_cursor.isNull(_cursorIndexOfMagnesium)) {
          _tmpMagnesium = null;
        } else {
          _tmpMagnesium = _cursor.getFloat(_cursorIndexOfMagnesium);
        }
        // Constructor arguments follow the column order of the insert SQL; swapping two Float
        // arguments would still compile but exchange nutrients, so this order must track the
        // entity's constructor.
        _result = new FoodFactEntity(_tmpObjectId,_tmpIsDeleted,_tmpFoodId,_tmpFoodUnitId,_tmpCalorie,_tmpProtein,_tmpCarbohydrate,_tmpFat,_tmpSugar,_tmpSodium,_tmpCholesterol,_tmpCalcium,_tmpIron,_tmpFiber,_tmpTransFat,_tmpPotassium,_tmpPhosphorus,_tmpMonounsaturatedFat,_tmpPolyunsaturatedFat,_tmpSaturatedFat,_tmpMagnesium);
      } else {
        // No row matched, so the caller receives null and has to handle it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally runs both on success and on any
      // exception from the column lookups or reads.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the fact for one food in one unit, with no LIMIT and no isDeleted filter. With rows
   * (f, u, 100 calories) and (f, u, 120 calories), only the first row SQLite returns is mapped,
   * and without ORDER BY which one that is is not defined.
   */
  @Override
  public FoodFactEntity getFoodFactByFoodIdUnitId(final String foodId, final String unitId) {
    final String _sql = "Select * From food_fact where foodId == ? and foodUnitId == ?";
    // Two argument slots, one for each ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null foodId or unitId binds NULL, and equality with NULL is never true, so either null
    // argument makes the method return null.
    if (foodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foodId);
    }
    // Positions are fixed by the order of the ? marks: foodId is 1 and unitId is 2, so reordering
    // the WHERE clause means swapping these bindings.
    _argIndex = 2;
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfCarbohydrate = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrate");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
      final int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "sodium");
      final int _cursorIndexOfCholesterol = CursorUtil.getColumnIndexOrThrow(_cursor, "cholesterol");
      final int _cursorIndexOfCalcium = CursorUtil.getColumnIndexOrThrow(_cursor, "calcium");
      final int _cursorIndexOfIron = CursorUtil.getColumnIndexOrThrow(_cursor, "iron");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
      final int _cursorIndexOfTransFat = CursorUtil.getColumnIndexOrThrow(_cursor, "transFat");
      final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
      final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
      final int _cursorIndexOfMonounsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "monounsaturatedFat");
      final int _cursorIndexOfPolyunsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "polyunsaturatedFat");
      final int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
      final int _cursorIndexOfMagnesium = CursorUtil.getColumnIndexOrThrow(_cursor, "magnesium");
      final FoodFactEntity _result;
      // Same single-row mapping as getFoodFactById; any rows after the first are ignored.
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
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        final Float _tmpCarbohydrate;
        if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
          _tmpCarbohydrate = null;
        } else {
          _tmpCarbohydrate = _cursor.getFloat(_cursorIndexOfCarbohydrate);
        }
        final Float _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        }
        final Float _tmpSugar;
        if (_cursor.isNull(_cursorIndexOfSugar)) {
          _tmpSugar = null;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        final Float _tmpSodium;
        if (_cursor.isNull(_cursorIndexOfSodium)) {
          _tmpSodium = null;
        } else {
          _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
        }
        final Float _tmpCholesterol;
        if (_cursor.isNull(_cursorIndexOfCholesterol)) {
          _tmpCholesterol = null;
        } else {
          _tmpCholesterol = _cursor.getFloat(_cursorIndexOfCholesterol);
        }
        final Float _tmpCalcium;
        if (_cursor.isNull(_cursorIndexOfCalcium)) {
          _tmpCalcium = null;
        } else {
          _tmpCalcium = _cursor.getFloat(_cursorIndexOfCalcium);
        }
        final Float _tmpIron;
        if (_cursor.isNull(_cursorIndexOfIron)) {
          _tmpIron = null;
        } else {
          _tmpIron = _cursor.getFloat(_cursorIndexOfIron);
        }
        final Float _tmpFiber;
        if (_cursor.isNull(_cursorIndexOfFiber)) {
          _tmpFiber = null;
        } else {
          _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
        }
        final Float _tmpTransFat;
        if (_cursor.isNull(_cursorIndexOfTransFat)) {
          _tmpTransFat = null;
        } else {
          _tmpTransFat = _cursor.getFloat(_cursorIndexOfTransFat);
        }
        final Float _tmpPotassium;
        if (_cursor.isNull(_cursorIndexOfPotassium)) {
          _tmpPotassium = null;
        } else {
          _tmpPotassium = _cursor.getFloat(_cursorIndexOfPotassium);
        }
        final Float _tmpPhosphorus;
        if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
          _tmpPhosphorus = null;
        } else {
          _tmpPhosphorus = _cursor.getFloat(_cursorIndexOfPhosphorus);
        }
        final Float _tmpMonounsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfMonounsaturatedFat)) {
          _tmpMonounsaturatedFat = null;
        } else {
          _tmpMonounsaturatedFat = _cursor.getFloat(_cursorIndexOfMonounsaturatedFat);
        }
        final Float _tmpPolyunsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfPolyunsaturatedFat)) {
          _tmpPolyunsaturatedFat = null;
        } else {
          _tmpPolyunsaturatedFat = _cursor.getFloat(_cursorIndexOfPolyunsaturatedFat);
        }
        final Float _tmpSaturatedFat;
        if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
          _tmpSaturatedFat = null;
        } else {
          _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
        }
        final Float _tmpMagnesium;
        if (_cursor.isNull(_cursorIndexOfMagnesium)) {
          _tmpMagnesium = null;
        } else {
          _tmpMagnesium = _cursor.getFloat(_cursorIndexOfMagnesium);
        }
        // The result is built from the first row only; further rows with the same food and unit
        // stay unread until the cursor is closed.
        _result = new FoodFactEntity(_tmpObjectId,_tmpIsDeleted,_tmpFoodId,_tmpFoodUnitId,_tmpCalorie,_tmpProtein,_tmpCarbohydrate,_tmpFat,_tmpSugar,_tmpSodium,_tmpCholesterol,_tmpCalcium,_tmpIron,_tmpFiber,_tmpTransFat,_tmpPotassium,_tmpPhosphorus,_tmpMonounsaturatedFat,_tmpPolyunsaturatedFat,_tmpSaturatedFat,_tmpMagnesium);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup also runs when no row matched, since the cursor was still opened.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every fact for any of the given foods in one query. The IN list gets one ? per id: for
   * foodIds ["f1", "f2", "f3"] the SQL is Select * From food_fact Where foodId In (?,?,?), with
   * f1, f2 and f3 bound to positions 1, 2 and 3.
   */
  @Override
  public List<FoodFactEntity> getFoodFactsByFoodIds(final List<String> foodIds) {
    // The SQL is assembled at run time because the number of placeholders depends on the size of
    // the list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * From food_fact Where foodId In (");
    // foodIds must be non-null since size() is called on it; an empty list gives In (), which
    // SQLite accepts and which matches no row, so the result is an empty list.
    final int _inputSize = foodIds.size();
    // appendPlaceholders writes ? marks separated by commas: 3 ids give ?,?,? and 0 ids give
    // nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    // Room's pool hands back a statement with at least _argCount argument slots, so a long list
    // still gets a slot for every id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the list's iteration order, matching the placeholders left to right; a null
    // element binds NULL and matches nothing, and a repeated id does not repeat rows.
    for (String _item : foodIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances to the next 1-based position so the k-th id fills the k-th ?.
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfCarbohydrate = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrate");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
      final int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "sodium");
      final int _cursorIndexOfCholesterol = CursorUtil.getColumnIndexOrThrow(_cursor, "cholesterol");
      final int _cursorIndexOfCalcium = CursorUtil.getColumnIndexOrThrow(_cursor, "calcium");
      final int _cursorIndexOfIron = CursorUtil.getColumnIndexOrThrow(_cursor, "iron");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
      final int _cursorIndexOfTransFat = CursorUtil.getColumnIndexOrThrow(_cursor, "transFat");
      final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
      final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
      final int _cursorIndexOfMonounsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "monounsaturatedFat");
      final int _cursorIndexOfPolyunsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "polyunsaturatedFat");
      final int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
      final int _cursorIndexOfMagnesium = CursorUtil.getColumnIndexOrThrow(_cursor, "magnesium");
      // Presized to the cursor's row count, so the list ends up holding one entity per returned
      // row; rows come in SQLite's order, not grouped by the order of foodIds.
      final List<FoodFactEntity> _result = new ArrayList<FoodFactEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last; an empty cursor leaves the list empty.
      while (_cursor.moveToNext()) {
        final FoodFactEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        // No isDeleted filter applies here, so flagged rows are returned too and carry isDeleted
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        final Float _tmpCarbohydrate;
        if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
          _tmpCarbohydrate = null;
        } else {
          _tmpCarbohydrate = _cursor.getFloat(_cursorIndexOfCarbohydrate);
        }
        final Float _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        }
        final Float _tmpSugar;
        if (_cursor.isNull(_cursorIndexOfSugar)) {
          _tmpSugar = null;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        final Float _tmpSodium;
        if (_cursor.isNull(_cursorIndexOfSodium)) {
          _tmpSodium = null;
        } else {
          _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
        }
        final Float _tmpCholesterol;
        if (_cursor.isNull(_cursorIndexOfCholesterol)) {
          _tmpCholesterol = null;
        } else {
          _tmpCholesterol = _cursor.getFloat(_cursorIndexOfCholesterol);
        }
        final Float _tmpCalcium;
        if (_cursor.isNull(_cursorIndexOfCalcium)) {
          _tmpCalcium = null;
        } else {
          _tmpCalcium = _cursor.getFloat(_cursorIndexOfCalcium);
        }
        final Float _tmpIron;
        if (_cursor.isNull(_cursorIndexOfIron)) {
          _tmpIron = null;
        } else {
          _tmpIron = _cursor.getFloat(_cursorIndexOfIron);
        }
        final Float _tmpFiber;
        if (_cursor.isNull(_cursorIndexOfFiber)) {
          _tmpFiber = null;
        } else {
          _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
        }
        final Float _tmpTransFat;
        if (_cursor.isNull(_cursorIndexOfTransFat)) {
          _tmpTransFat = null;
        } else {
          _tmpTransFat = _cursor.getFloat(_cursorIndexOfTransFat);
        }
        final Float _tmpPotassium;
        if (_cursor.isNull(_cursorIndexOfPotassium)) {
          _tmpPotassium = null;
        } else {
          _tmpPotassium = _cursor.getFloat(_cursorIndexOfPotassium);
        }
        final Float _tmpPhosphorus;
        if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
          _tmpPhosphorus = null;
        } else {
          _tmpPhosphorus = _cursor.getFloat(_cursorIndexOfPhosphorus);
        }
        final Float _tmpMonounsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfMonounsaturatedFat)) {
          _tmpMonounsaturatedFat = null;
        } else {
          _tmpMonounsaturatedFat = _cursor.getFloat(_cursorIndexOfMonounsaturatedFat);
        }
        final Float _tmpPolyunsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfPolyunsaturatedFat)) {
          _tmpPolyunsaturatedFat = null;
        } else {
          _tmpPolyunsaturatedFat = _cursor.getFloat(_cursorIndexOfPolyunsaturatedFat);
        }
        final Float _tmpSaturatedFat;
        if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
          _tmpSaturatedFat = null;
        } else {
          _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
        }
        final Float _tmpMagnesium;
        if (_cursor.isNull(_cursorIndexOfMagnesium)) {
          _tmpMagnesium = null;
        } else {
          _tmpMagnesium = _cursor.getFloat(_cursorIndexOfMagnesium);
        }
        // One new entity per row, built with the same argument order as the single-row reads.
        _item = new FoodFactEntity(_tmpObjectId,_tmpIsDeleted,_tmpFoodId,_tmpFoodUnitId,_tmpCalorie,_tmpProtein,_tmpCarbohydrate,_tmpFat,_tmpSugar,_tmpSodium,_tmpCholesterol,_tmpCalcium,_tmpIron,_tmpFiber,_tmpTransFat,_tmpPotassium,_tmpPhosphorus,_tmpMonounsaturatedFat,_tmpPolyunsaturatedFat,_tmpSaturatedFat,_tmpMagnesium);
        _result.add(_item);
      }
      // The list is returned only after every row is mapped; the finally block still closes the
      // cursor afterwards.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single-food form of the IN query: every fact whose foodId equals the argument, in any unit,
   * flagged rows included. A null foodId binds NULL and gives an empty list.
   */
  @Override
  public List<FoodFactEntity> getFoodFactsByFoodId(final String foodId) {
    final String _sql = "Select * From food_fact Where foodId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (foodId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foodId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfCarbohydrate = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrate");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
      final int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "sodium");
      final int _cursorIndexOfCholesterol = CursorUtil.getColumnIndexOrThrow(_cursor, "cholesterol");
      final int _cursorIndexOfCalcium = CursorUtil.getColumnIndexOrThrow(_cursor, "calcium");
      final int _cursorIndexOfIron = CursorUtil.getColumnIndexOrThrow(_cursor, "iron");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
      final int _cursorIndexOfTransFat = CursorUtil.getColumnIndexOrThrow(_cursor, "transFat");
      final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
      final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
      final int _cursorIndexOfMonounsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "monounsaturatedFat");
      final int _cursorIndexOfPolyunsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "polyunsaturatedFat");
      final int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
      final int _cursorIndexOfMagnesium = CursorUtil.getColumnIndexOrThrow(_cursor, "magnesium");
      // With no matching rows getCount is 0 and an empty, non-null list is returned.
      final List<FoodFactEntity> _result = new ArrayList<FoodFactEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodFactEntity _item;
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
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        final Float _tmpCarbohydrate;
        if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
          _tmpCarbohydrate = null;
        } else {
          _tmpCarbohydrate = _cursor.getFloat(_cursorIndexOfCarbohydrate);
        }
        final Float _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        }
        final Float _tmpSugar;
        if (_cursor.isNull(_cursorIndexOfSugar)) {
          _tmpSugar = null;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        final Float _tmpSodium;
        if (_cursor.isNull(_cursorIndexOfSodium)) {
          _tmpSodium = null;
        } else {
          _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
        }
        final Float _tmpCholesterol;
        if (_cursor.isNull(_cursorIndexOfCholesterol)) {
          _tmpCholesterol = null;
        } else {
          _tmpCholesterol = _cursor.getFloat(_cursorIndexOfCholesterol);
        }
        final Float _tmpCalcium;
        if (_cursor.isNull(_cursorIndexOfCalcium)) {
          _tmpCalcium = null;
        } else {
          _tmpCalcium = _cursor.getFloat(_cursorIndexOfCalcium);
        }
        final Float _tmpIron;
        if (_cursor.isNull(_cursorIndexOfIron)) {
          _tmpIron = null;
        } else {
          _tmpIron = _cursor.getFloat(_cursorIndexOfIron);
        }
        final Float _tmpFiber;
        if (_cursor.isNull(_cursorIndexOfFiber)) {
          _tmpFiber = null;
        } else {
          _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
        }
        final Float _tmpTransFat;
        if (_cursor.isNull(_cursorIndexOfTransFat)) {
          _tmpTransFat = null;
        } else {
          _tmpTransFat = _cursor.getFloat(_cursorIndexOfTransFat);
        }
        final Float _tmpPotassium;
        if (_cursor.isNull(_cursorIndexOfPotassium)) {
          _tmpPotassium = null;
        } else {
          _tmpPotassium = _cursor.getFloat(_cursorIndexOfPotassium);
        }
        final Float _tmpPhosphorus;
        if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
          _tmpPhosphorus = null;
        } else {
          _tmpPhosphorus = _cursor.getFloat(_cursorIndexOfPhosphorus);
        }
        final Float _tmpMonounsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfMonounsaturatedFat)) {
          _tmpMonounsaturatedFat = null;
        } else {
          _tmpMonounsaturatedFat = _cursor.getFloat(_cursorIndexOfMonounsaturatedFat);
        }
        final Float _tmpPolyunsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfPolyunsaturatedFat)) {
          _tmpPolyunsaturatedFat = null;
        } else {
          _tmpPolyunsaturatedFat = _cursor.getFloat(_cursorIndexOfPolyunsaturatedFat);
        }
        final Float _tmpSaturatedFat;
        if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
          _tmpSaturatedFat = null;
        } else {
          _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
        }
        final Float _tmpMagnesium;
        if (_cursor.isNull(_cursorIndexOfMagnesium)) {
          _tmpMagnesium = null;
        } else {
          _tmpMagnesium = _cursor.getFloat(_cursorIndexOfMagnesium);
        }
        _item = new FoodFactEntity(_tmpObjectId,_tmpIsDeleted,_tmpFoodId,_tmpFoodUnitId,_tmpCalorie,_tmpProtein,_tmpCarbohydrate,_tmpFat,_tmpSugar,_tmpSodium,_tmpCholesterol,_tmpCalcium,_tmpIron,_tmpFiber,_tmpTransFat,_tmpPotassium,_tmpPhosphorus,_tmpMonounsaturatedFat,_tmpPolyunsaturatedFat,_tmpSaturatedFat,_tmpMagnesium);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every fact tied to a food across all foods and units; with n qualifying rows it builds n
   * entities at once, so memory use grows with the table.
   */
  @Override
  public List<FoodFactEntity> getFoodFacts() {
    // Only rows with a NULL foodId are left out; flagged rows are kept.
    final String _sql = "Select * From food_fact Where foodId is not null";
    // Zero argument slots, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfCarbohydrate = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrate");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
      final int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "sodium");
      final int _cursorIndexOfCholesterol = CursorUtil.getColumnIndexOrThrow(_cursor, "cholesterol");
      final int _cursorIndexOfCalcium = CursorUtil.getColumnIndexOrThrow(_cursor, "calcium");
      final int _cursorIndexOfIron = CursorUtil.getColumnIndexOrThrow(_cursor, "iron");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
      final int _cursorIndexOfTransFat = CursorUtil.getColumnIndexOrThrow(_cursor, "transFat");
      final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
      final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
      final int _cursorIndexOfMonounsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "monounsaturatedFat");
      final int _cursorIndexOfPolyunsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "polyunsaturatedFat");
      final int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
      final int _cursorIndexOfMagnesium = CursorUtil.getColumnIndexOrThrow(_cursor, "magnesium");
      final List<FoodFactEntity> _result = new ArrayList<FoodFactEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodFactEntity _item;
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
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        final Float _tmpCarbohydrate;
        if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
          _tmpCarbohydrate = null;
        } else {
          _tmpCarbohydrate = _cursor.getFloat(_cursorIndexOfCarbohydrate);
        }
        final Float _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        }
        final Float _tmpSugar;
        if (_cursor.isNull(_cursorIndexOfSugar)) {
          _tmpSugar = null;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        final Float _tmpSodium;
        if (_cursor.isNull(_cursorIndexOfSodium)) {
          _tmpSodium = null;
        } else {
          _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
        }
        final Float _tmpCholesterol;
        if (_cursor.isNull(_cursorIndexOfCholesterol)) {
          _tmpCholesterol = null;
        } else {
          _tmpCholesterol = _cursor.getFloat(_cursorIndexOfCholesterol);
        }
        final Float _tmpCalcium;
        if (_cursor.isNull(_cursorIndexOfCalcium)) {
          _tmpCalcium = null;
        } else {
          _tmpCalcium = _cursor.getFloat(_cursorIndexOfCalcium);
        }
        final Float _tmpIron;
        if (_cursor.isNull(_cursorIndexOfIron)) {
          _tmpIron = null;
        } else {
          _tmpIron = _cursor.getFloat(_cursorIndexOfIron);
        }
        final Float _tmpFiber;
        if (_cursor.isNull(_cursorIndexOfFiber)) {
          _tmpFiber = null;
        } else {
          _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
        }
        final Float _tmpTransFat;
        if (_cursor.isNull(_cursorIndexOfTransFat)) {
          _tmpTransFat = null;
        } else {
          _tmpTransFat = _cursor.getFloat(_cursorIndexOfTransFat);
        }
        final Float _tmpPotassium;
        if (_cursor.isNull(_cursorIndexOfPotassium)) {
          _tmpPotassium = null;
        } else {
          _tmpPotassium = _cursor.getFloat(_cursorIndexOfPotassium);
        }
        final Float _tmpPhosphorus;
        if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
          _tmpPhosphorus = null;
        } else {
          _tmpPhosphorus = _cursor.getFloat(_cursorIndexOfPhosphorus);
        }
        final Float _tmpMonounsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfMonounsaturatedFat)) {
          _tmpMonounsaturatedFat = null;
        } else {
          _tmpMonounsaturatedFat = _cursor.getFloat(_cursorIndexOfMonounsaturatedFat);
        }
        final Float _tmpPolyunsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfPolyunsaturatedFat)) {
          _tmpPolyunsaturatedFat = null;
        } else {
          _tmpPolyunsaturatedFat = _cursor.getFloat(_cursorIndexOfPolyunsaturatedFat);
        }
        final Float _tmpSaturatedFat;
        if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
          _tmpSaturatedFat = null;
        } else {
          _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
        }
        final Float _tmpMagnesium;
        if (_cursor.isNull(_cursorIndexOfMagnesium)) {
          _tmpMagnesium = null;
        } else {
          _tmpMagnesium = _cursor.getFloat(_cursorIndexOfMagnesium);
        }
        _item = new FoodFactEntity(_tmpObjectId,_tmpIsDeleted,_tmpFoodId,_tmpFoodUnitId,_tmpCalorie,_tmpProtein,_tmpCarbohydrate,_tmpFat,_tmpSugar,_tmpSodium,_tmpCholesterol,_tmpCalcium,_tmpIron,_tmpFiber,_tmpTransFat,_tmpPotassium,_tmpPhosphorus,_tmpMonounsaturatedFat,_tmpPolyunsaturatedFat,_tmpSaturatedFat,_tmpMagnesium);
        _result.add(_item);
      }
      // Rows come back in SQLite's scan order; nothing sorts them by food or unit.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes a batch of facts. The adapter runs its INSERT OR REPLACE once per entity, so an entity
   * that matches a stored row replaces that row whole, including nutrients that are null in the
   * new entity, which overwrite stored amounts with NULL.
   */
  @Override
  public void createFoodFacts(final List<FoodFactEntity> foodFactEntity) {
    // The guard runs before the transaction opens, so a call from inside a suspending transaction
    // fails without starting one.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the earlier inserts, so the table never holds half a
    // batch. An empty list opens and commits an empty transaction.
    __db.beginTransaction();
    try {
      // Entities are bound and executed in list order, so when two entities in the same list share
      // an objectId the later one is the row left in the table.
      __insertionAdapterOfFoodFactEntity.insert(foodFactEntity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction always runs, committing when the success flag was set and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Empty because the columns hold strings, an integer flag and floating-point numbers, none of
   * which needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
