/*
 * Reads and writes food log rows in SQLite through the Room database passed to the constructor.
 * The constructor prepares three reusable SQL statements and two entity adapters once. The write
 * methods borrow or use them inside a transaction, while each read builds a pooled query, walks
 * the cursor and maps each row to a FoodLogEntity column by column in the same way. Status values
 * pass through one shared ObjectStatusConverter in both directions, and the boolean isDeleted flag
 * is stored as 1 or 0. Every method that touches the database first checks that no suspending
 * transaction is open.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local.model.FoodLogEntity;
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the food_log table. deleteFoodLog only flags a row; deleteAllFoodLogs removes every row.
 */
public final class FoodLogDao_Impl implements FoodLogDao {
  /**
   * Every statement, query and transaction in this class runs against this database, and it also
   * owns the shared statements below.
   */
  private final RoomDatabase __db;

  /**
   * One converter serves both directions: fromStatus turns an ObjectStatus into the integer
   * written to the status column, and toStatus turns the integer read back into an ObjectStatus.
   */
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  /**
   * A reusable compiled statement: acquire hands it out and release must give it back, which is
   * why every caller releases it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFoodLogs;

  /**
   * Shared by every deleteFoodLog call; only one borrower should hold it between acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFoodLog;

  /**
   * Writes all eight columns of an entity; upsertFoodLog is its only user here.
   */
  private final EntityInsertionAdapter<FoodLogEntity> __insertionAdapterOfFoodLogEntity;

  /**
   * Rewrites all columns of the row whose objectId equals the entity's; updateFoodLogStatus is its
   * only user here.
   */
  private final EntityDeletionOrUpdateAdapter<FoodLogEntity> __updateAdapterOfFoodLogEntity;

  /**
   * Used by editFoodLog to change a few columns without loading the entity first.
   */
  private final SharedSQLiteStatement __preparedStmtOfEditFoodLog;

  /**
   * The SQL strings are supplied only through createQuery overrides, so nothing runs against the
   * database at construction time.
   */
  public FoodLogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAllFoodLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, including rows already flagged as
        // deleted.
        final String _query = "DELETE FROM food_log";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFoodLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags the row instead of removing it and collapses its status: any nonzero status
        // becomes 1 and 0 stays 0. For example, a row with status 2 ends with isDeleted 1 and
        // status 1. A null objectId matches no row, because objectId = NULL is never true in SQL.
        final String _query = "UPDATE food_log SET isDeleted = 1, status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE objectId = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfFoodLogEntity = new EntityInsertionAdapter<FoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts with the new one on a unique or primary key
        // is deleted and the new row is written in its place. The call therefore both inserts and
        // overwrites.
        return "INSERT OR REPLACE INTO `food_log` (`objectId`,`isDeleted`,`status`,`relatedDate`,`addDate`,`foodFactId`,`size`,`meal`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FoodLogEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        // isDeleted is kept as an integer, 1 for true and 0 for false, and is read back as true
        // for any nonzero value.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, __objectStatusConverter.fromStatus(value.getStatus()));
        stmt.bindLong(4, value.getRelatedDate());
        stmt.bindLong(5, value.getAddDate());
        if (value.getFoodFactId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFoodFactId());
        }
        // The float size is widened to double for binding and read back with getFloat.
        stmt.bindDouble(7, value.getSize());
        if (value.getMeal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMeal());
        }
      }
    };
    this.__updateAdapterOfFoodLogEntity = new EntityDeletionOrUpdateAdapter<FoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, objectId included, and the ninth placeholder repeats objectId
        // to select the row. OR ABORT makes a constraint violation cancel this statement.
        return "UPDATE OR ABORT `food_log` SET `objectId` = ?,`isDeleted` = ?,`status` = ?,`relatedDate` = ?,`addDate` = ?,`foodFactId` = ?,`size` = ?,`meal` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final FoodLogEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, __objectStatusConverter.fromStatus(value.getStatus()));
        stmt.bindLong(4, value.getRelatedDate());
        stmt.bindLong(5, value.getAddDate());
        if (value.getFoodFactId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFoodFactId());
        }
        stmt.bindDouble(7, value.getSize());
        if (value.getMeal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMeal());
        }
        // Position 9 is the WHERE key, so the row matched is the one with the entity's own
        // objectId. A null objectId matches nothing, and the update then changes no rows.
        if (value.getObjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getObjectId());
        }
      }
    };
    this.__preparedStmtOfEditFoodLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only relatedDate, size and foodFactId change; isDeleted, addDate and meal keep their
        // stored values. Status is collapsed as in the delete statement, nonzero to 1 and 0 to 0.
        final String _query = "UPDATE food_log SET relatedDate = ?, size = ?, foodFactId = ?, status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE objectId = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAllFoodLogs() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, so it is
    // free for the next caller even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFoodLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the work
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFoodLogs.release(_stmt);
    }
  }

  @Override
  public FoodLogEntity getFoodLogById(final String id) {
    // Returns the row with this objectId, or null when none matches. A null id binds NULL and so
    // also yields null.
    final String _sql = "SELECT * FROM food_log WHERE objectId = ?";
    // Takes a pooled query with one argument slot, which is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name because SELECT * returns columns in table order; a missing
      // column throws.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfFoodFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFactId");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final FoodLogEntity _result;
      // Only the first row is read, and any further matches are ignored.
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
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpFoodFactId;
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _tmpFoodFactId = null;
        } else {
          _tmpFoodFactId = _cursor.getString(_cursorIndexOfFoodFactId);
        }
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _result = new FoodLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpAddDate,_tmpFoodFactId,_tmpSize,_tmpMeal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodLogEntity> getFoodLogsByDate(final long upperDate, final long lowerDate) {
    final String _sql = "SELECT * FROM food_log WHERE relatedDate <  ? AND relatedDate >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder is the exclusive upper bound, matching the parameter order upperDate
    // then lowerDate.
    _statement.bindLong(_argIndex, upperDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lowerDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfFoodFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFactId");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      // The capacity comes from the row count; no matches give an empty list, never null.
      final List<FoodLogEntity> _result = new ArrayList<FoodLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodLogEntity _item;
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
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpFoodFactId;
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _tmpFoodFactId = null;
        } else {
          _tmpFoodFactId = _cursor.getString(_cursorIndexOfFoodFactId);
        }
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _item = new FoodLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpAddDate,_tmpFoodFactId,_tmpSize,_tmpMeal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodLogEntity> getFoodLogsByMealAndDate(final long upperDate, final long lowerDate, final String mealName) {
    final String _sql = "SELECT * FROM food_log WHERE relatedDate <  ? AND relatedDate >= ? AND meal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, upperDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lowerDate);
    _argIndex = 3;
    if (mealName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mealName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfFoodFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFactId");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final List<FoodLogEntity> _result = new ArrayList<FoodLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodLogEntity _item;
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
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpFoodFactId;
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _tmpFoodFactId = null;
        } else {
          _tmpFoodFactId = _cursor.getString(_cursorIndexOfFoodFactId);
        }
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _item = new FoodLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpAddDate,_tmpFoodFactId,_tmpSize,_tmpMeal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodLogEntity> getFoodLogsByOrderAndDate(final long startDate, final long endDate, final String mealName) {
    final String _sql = "SELECT * FROM food_log WHERE relatedDate >= ? AND relatedDate < ? AND meal = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    if (mealName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mealName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfFoodFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFactId");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final List<FoodLogEntity> _result = new ArrayList<FoodLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodLogEntity _item;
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
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpFoodFactId;
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _tmpFoodFactId = null;
        } else {
          _tmpFoodFactId = _cursor.getString(_cursorIndexOfFoodFactId);
        }
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _item = new FoodLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpAddDate,_tmpFoodFactId,_tmpSize,_tmpMeal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteFoodLog(final String foodLogId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodLog.acquire();
    int _argIndex = 1;
    if (foodLogId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodLogId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement even when the update throws.
      __preparedStmtOfDeleteFoodLog.release(_stmt);
    }
  }

  @Override
  public void upsertFoodLog(final FoodLogEntity foodLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodLogEntity.insert(foodLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFoodLogStatus(final FoodLogEntity foodLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFoodLogEntity.handle(foodLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FoodLogEntity> getFoodLogsByStatus(final ObjectStatus status) {
    final String _sql = "SELECT * FROM food_log WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is converted with the same converter used on writes, so the integer compared
    // matches what the adapters stored.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfFoodFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFactId");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final List<FoodLogEntity> _result = new ArrayList<FoodLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FoodLogEntity _item;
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
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpFoodFactId;
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _tmpFoodFactId = null;
        } else {
          _tmpFoodFactId = _cursor.getString(_cursorIndexOfFoodFactId);
        }
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _item = new FoodLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpAddDate,_tmpFoodFactId,_tmpSize,_tmpMeal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void editFoodLog(final String foodLogId, final long relatedDate, final float foodUnitSize, final String foodFactId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditFoodLog.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, relatedDate);
    _argIndex = 2;
    // The float is widened to double, as size is in the adapters.
    _stmt.bindDouble(_argIndex, foodUnitSize);
    _argIndex = 3;
    if (foodFactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodFactId);
    }
    _argIndex = 4;
    if (foodLogId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodLogId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEditFoodLog.release(_stmt);
    }
  }

  /**
   * Returns an empty list because the only converter this class uses is the ObjectStatusConverter
   * it creates itself in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
