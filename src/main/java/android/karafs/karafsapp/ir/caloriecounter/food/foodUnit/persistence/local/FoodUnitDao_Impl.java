/*
 * Maps FoodUnitEntity objects to and from SQLite rows through the RoomDatabase given to the
 * constructor. Each read binds its arguments by 1-based position to a pooled RoomSQLiteQuery, runs
 * it on the calling thread and copies each row into a new entity, closing the cursor and releasing
 * the statement in a finally block. The one write stores a whole list in a single transaction.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local.model.FoodUnitEntity;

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
 * Data access for the food_unit table. Reads skip rows flagged isDeleted; the insert replaces a row with a duplicate objectId.
 */
public final class FoodUnitDao_Impl implements FoodUnitDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every batch: it supplies the insert SQL and binds
   * each entity in turn.
   */
  private final EntityInsertionAdapter<FoodUnitEntity> __insertionAdapterOfFoodUnitEntity;

  public FoodUnitDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodUnitEntity = new EntityInsertionAdapter<FoodUnitEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `food_unit` (`objectId`,`name`,`isDeleted`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FoodUnitEntity value) {
        // A null objectId goes through bindNull because bindString does not accept null; name
        // below follows the same rule.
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
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and the reads map any
        // non-zero value back to true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
  }

  @Override
  public FoodUnitEntity getFoodUnitById(final String id) {
    final String _sql = "SELECT * FROM food_unit Where objectId= ? and isDeleted = 0";
    // Takes a statement object from Room's pool with one argument slot; release in the finally
    // hands it back, so it must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and objectId= NULL is never true, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Throws when the calling thread is inside a suspending Room transaction, which this blocking
    // query cannot join.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory and null means no cancellation signal; the
    // query runs synchronously.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query, and a missing column throws rather
      // than reading the wrong field.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final FoodUnitEntity _result;
      if (_cursor.moveToFirst()) {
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
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _result = new FoodUnitEntity(_tmpObjectId,_tmpName,_tmpIsDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodUnitEntity> getFoodUnitByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per id: for ids ["a", "b"] the SQL becomes SELECT * FROM food_unit Where
    // objectId in (?,?) and isDeleted = 0, with a bound to position 1 and b to 2. ids must be
    // non-null because size() is called on it; an empty list yields in (), which SQLite accepts
    // and which matches no row.
    _stringBuilder.append("SELECT * FROM food_unit Where objectId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isDeleted = 0");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind in list order to match the placeholders; a repeated id still returns its row once,
    // and rows come back in SQLite's order, not the order of ids.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<FoodUnitEntity> _result = new ArrayList<FoodUnitEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodUnitEntity _item;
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
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item = new FoodUnitEntity(_tmpObjectId,_tmpName,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodUnitEntity> getFoodUnitList() {
    // No ORDER BY, so the returned units come in whatever order SQLite's scan produces.
    final String _sql = "SELECT * FROM food_unit Where isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final List<FoodUnitEntity> _result = new ArrayList<FoodUnitEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodUnitEntity _item;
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
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item = new FoodUnitEntity(_tmpObjectId,_tmpName,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void createFoodUnitList(final List<FoodUnitEntity> foodUnitList) {
    // setTransactionSuccessful is reached only after every row is written; if an insert throws,
    // endTransaction in finally rolls back the rows already inserted and the exception propagates.
    // An empty list commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodUnitEntity.insert(foodUnitList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column maps directly to a string or integer, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
