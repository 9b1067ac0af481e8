/*
 * Stores, edits and reads food log rows in the `food_log` SQLite table on behalf of the FoodLogDao
 * interface, using a RoomDatabase handed in at construction. Writes go through adapters and shared
 * statements built once in the constructor: whole-row insert, update and hard delete by entity,
 * plus two UPDATE statements for soft delete and partial edit that take only ids and values. Each
 * write runs in its own transaction, and a failure before setTransactionSuccessful rolls it back.
 * Reads bind arguments to a pooled query and map each cursor row back into a FoodLogEntity field
 * by field; all but the status lookup skip rows whose isDeleted is 1.
 */
package ir.aldefen.telranix.android.data.food.foodlog.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.base.database.converter.ObjectStatusConverter;
import ir.aldefen.telranix.android.data.food.foodlog.local.model.FoodLogEntity;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one database and a set of reusable statement builders for the whole lifetime of the
 * object, so one instance serves every call; the shared statements are handed out one caller at a
 * time through acquire and release.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FoodLogDao_Impl implements FoodLogDao {
  // Every transaction and query in this class runs against this database; it is also handed to
  // each adapter and shared statement so they compile their SQL on it.
  private final RoomDatabase __db;

  // Writes a full FoodLogEntity with all twelve columns; used by both the single insert and the
  // list insert, which share its compiled statement.
  private final EntityInsertionAdapter<FoodLogEntity> __insertionAdapterOfFoodLogEntity;

  // Removes the row outright by objectId, unlike deleteFoodLog, which keeps the row and only flags
  // it.
  private final EntityDeletionOrUpdateAdapter<FoodLogEntity> __deletionAdapterOfFoodLogEntity;

  // Rewrites all twelve columns of the row whose objectId matches the entity's own objectId.
  private final EntityDeletionOrUpdateAdapter<FoodLogEntity> __updateAdapterOfFoodLogEntity;

  // Soft-delete statement: the row stays in the table with isDeleted set to 1, so the read queries
  // that filter on isDeleted = 0 stop returning it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFoodLog;

  // Partial edit statement that changes only size, foodFactId, unitId and relatedDate, plus the
  // status reset, and leaves every other column as it was.
  private final SharedSQLiteStatement __preparedStmtOfEditFoodLog;

  // Turns ObjectStatus values into the integer stored in the status column and back; the same
  // instance serves every bind and every read in this class.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  // Builds every adapter and shared statement here, so each SQL string is fixed for the life of
  // the object and compiled lazily by Room on first use.
  public FoodLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 12 follow the column list in the INSERT text exactly; adding or
    // reordering a column means changing both the string and every bind index below in step.
    this.__insertionAdapterOfFoodLogEntity = new EntityInsertionAdapter<FoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing one on a unique or
        // primary key constraint, SQLite deletes the old row and inserts this one instead of
        // failing, so re-inserting an entity overwrites it.
        return "INSERT OR REPLACE INTO `food_log` (`objectId`,`isDeleted`,`status`,`relatedDate`,`addDate`,`foodFactId`,`size`,`meal`,`foodId`,`unitId`,`packageId`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodLogEntity value) {
        // String columns are bound as SQL NULL when the getter returns null, because bindString
        // does not accept a null value.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The converter's numeric result for the status is stored as an integer; the readers pass
        // that same integer back through toStatus.
        stmt.bindLong(3, __objectStatusConverter.fromStatus(value.getStatus()));
        stmt.bindLong(4, value.getRelatedDate());
        stmt.bindLong(5, value.getAddDate());
        if (value.getFoodFactId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFoodFactId());
        }
        // Size is written as a double; the readers take it back with getFloat. A float such as
        // 0.1f is widened to 0.10000000149011612 here and comes back as 0.1f, so float values
        // survive the round trip.
        stmt.bindDouble(7, value.getSize());
        if (value.getMeal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMeal());
        }
        if (value.getFoodId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFoodId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitId());
        }
        if (value.getPackageId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPackageId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
      }
    };
    // Only objectId is bound, so the rest of the entity's fields play no part in which row is
    // removed; an entity with no matching row deletes nothing.
    this.__deletionAdapterOfFoodLogEntity = new EntityDeletionOrUpdateAdapter<FoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `food_log` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodLogEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
      }
    };
    // Shares the binding layout of the insert adapter for positions 1 to 12 and adds a thirteenth
    // position for the WHERE clause.
    this.__updateAdapterOfFoodLogEntity = new EntityDeletionOrUpdateAdapter<FoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this one statement and raise an error instead
        // of replacing rows; when no row has the given objectId, nothing changes and no error is
        // raised.
        return "UPDATE OR ABORT `food_log` SET `objectId` = ?,`isDeleted` = ?,`status` = ?,`relatedDate` = ?,`addDate` = ?,`foodFactId` = ?,`size` = ?,`meal` = ?,`foodId` = ?,`unitId` = ?,`packageId` = ?,`source` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodLogEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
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
        if (value.getFoodId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFoodId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitId());
        }
        if (value.getPackageId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPackageId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
        // The entity's own objectId selects the row, and the same value is written back at
        // position 1, so this update never moves a row to a new objectId.
        if (value.getObjectId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getObjectId());
        }
      }
    };
    // Holds a single compiled statement that is reused across calls; callers must acquire it,
    // bind, execute and release it before another caller can have the same instance.
    this.__preparedStmtOfDeleteFoodLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The CASE folds status into two values: a stored 0 stays 0 and any other value becomes 1.
        // For example a row with status 3 ends up with status 1 and isDeleted 1, while a row with
        // status 0 keeps status 0.
        final String _query = "UPDATE food_log SET isDeleted = 1  , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE objectId = ?";
        return _query;
      }
    };
    // Same reuse rule as the soft-delete statement: each call binds all five placeholders afresh
    // before running it.
    this.__preparedStmtOfEditFoodLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order are size, foodFactId, unitId, relatedDate and objectId; the status
        // column gets the same 0-stays-0, else-1 folding as in the soft delete.
        final String _query = "UPDATE food_log SET size = ? , foodFactId = ?, unitId = ? , relatedDate = ? ,status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE objectId = ?";
        return _query;
      }
    };
  }

  // The insert and the commit happen inside one transaction; if the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back before the
  // exception reaches the caller.
  @Override
  public long insert(final FoodLogEntity record) {
    // Room raises an error here when a blocking call is made from inside a suspending Room
    // transaction; it runs before any work so nothing is left half done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the row id SQLite reports for the inserted row.
      final long _result = __insertionAdapterOfFoodLogEntity.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row for good, unlike deleteFoodLog; the adapter's count of removed rows is not
  // passed back to the caller.
  @Override
  public void delete(final FoodLogEntity record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFoodLogEntity.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of the entity over the matching row; fields left at default values in the
  // entity overwrite the stored ones, so callers need a fully populated entity.
  @Override
  public void update(final FoodLogEntity foodLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFoodLogEntity.handle(foodLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Soft delete by id: the row stays in the table, so getFoodLogsByStatus can still return it
  // while the date and id queries no longer do.
  @Override
  public void deleteFoodLog(final String foodLogId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodLog.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and `objectId = NULL` is never true in SQL, so a null id
    // updates no rows and raises no error.
    if (foodLogId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, foodLogId);
    }
    // Binding happens before the transaction starts; the statement is released in the finally
    // block only after the transaction has ended, so the next caller always gets an unused
    // statement even when execution throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFoodLog.release(_stmt);
    }
  }

  // Changes four fields of one row by id. newDate goes into relatedDate, and the value passed as
  // newFoodId is written into the foodFactId column; the foodId, meal, addDate, packageId and
  // source columns are left untouched.
  @Override
  public void editFoodLog(final String foodLogId, final long newDate, final float newSize,
      final String newFoodId, final String newUnitId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditFoodLog.acquire();
    int _argIndex = 1;
    // The float size is widened to a double for binding, the same way the insert adapter binds
    // size, so edited and inserted sizes are read back alike.
    _stmt.bindDouble(_argIndex, newSize);
    _argIndex = 2;
    // A null newFoodId or newUnitId clears the column to NULL instead of leaving the old value, so
    // callers must pass the current value to keep it.
    if (newFoodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newFoodId);
    }
    _argIndex = 3;
    if (newUnitId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newUnitId);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, newDate);
    _argIndex = 5;
    // As in the soft delete, a null id matches no row and the edit silently changes nothing.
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

  // All entities are written in one transaction, so a failure on any of them rolls back every row
  // from the same call. The returned list holds one row id per entity, in the order of the input
  // list.
  @Override
  public List<Long> insert(final List<FoodLogEntity> foodLogEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFoodLogEntity.insertAndReturnIdsList(foodLogEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one non-deleted row by id; a missing id, a soft-deleted row or a null argument all
  // give a null result instead of an exception.
  @Override
  public FoodLogEntity getFoodLogById(final String foodLogId) {
    // LIMIT 1 stops SQLite after the first match, and the cursor is read with moveToFirst, so at
    // most one entity is built even if several rows carried the same objectId.
    final String _sql = "SELECT * FROM food_log WHERE isDeleted = 0 AND objectId = ? LIMIT 1";
    // Takes a pooled query object sized for one argument; it must be released in the finally block
    // so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (foodLogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, foodLogId);
    }
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as returned instead of a copied one, and null means
    // the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading any row; getColumnIndexOrThrow
      // throws if the table lacks a column, which surfaces a schema mismatch instead of reading
      // wrong data.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfFoodFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFactId");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final FoodLogEntity _result;
      // moveToFirst is false on an empty cursor, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new FoodLogEntity();
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _result.setObjectId(null);
        } else {
          _result.setObjectId(_cursor.getString(_cursorIndexOfObjectId));
        }
        final boolean _tmpIsDeleted;
        // Any nonzero stored value counts as deleted, matching the 1 or 0 that the adapters write.
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _result.setDeleted(_tmpIsDeleted);
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        // The stored integer goes back through the same converter instance that produced it on
        // write.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _result.setStatus(_tmpStatus);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        _result.setRelatedDate(_tmpRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        _result.setAddDate(_tmpAddDate);
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _result.setFoodFactId(null);
        } else {
          _result.setFoodFactId(_cursor.getString(_cursorIndexOfFoodFactId));
        }
        final float _tmpSize;
        // getFloat narrows the stored double; values written through the adapters or editFoodLog
        // started as floats, so they come back unchanged.
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _result.setMeal(null);
        } else {
          _result.setMeal(_cursor.getString(_cursorIndexOfMeal));
        }
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _result.setFoodId(null);
        } else {
          _result.setFoodId(_cursor.getString(_cursorIndexOfFoodId));
        }
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _result.setUnitId(null);
        } else {
          _result.setUnitId(_cursor.getString(_cursorIndexOfUnitId));
        }
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _result.setPackageId(null);
        } else {
          _result.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _result.setSource(null);
        } else {
          _result.setSource(_cursor.getString(_cursorIndexOfSource));
        }
      } else {
        // A null return is the only signal that no live row exists for the id; callers have to
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping succeeds or throws, in that
      // order, so neither the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodLogEntity> getFoodLogsByDate(final long maxDate, final long minDate) {
    // Both date bounds are inclusive. With maxDate 200 and minDate 100, rows with relatedDate 100,
    // 150 and 200 match and 99 or 201 do not; if minDate is greater than maxDate no row can match
    // and the list is empty.
    final String _sql = "SELECT * FROM food_log WHERE isDeleted = 0 AND relatedDate <=? AND relatedDate>=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // maxDate goes to the first placeholder, the upper bound, and minDate to the second, the lower
    // bound, matching this method's parameter order.
    _statement.bindLong(_argIndex, maxDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minDate);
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
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // The list is sized from the cursor's row count up front; an empty result yields an empty
      // list, never null. Row order is whatever SQLite returns, since the query has no ORDER BY.
      final List<FoodLogEntity> _result = new ArrayList<FoodLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodLogEntity _item;
        _item = new FoodLogEntity();
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _item.setObjectId(null);
        } else {
          _item.setObjectId(_cursor.getString(_cursorIndexOfObjectId));
        }
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _item.setStatus(_tmpStatus);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        _item.setRelatedDate(_tmpRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        _item.setAddDate(_tmpAddDate);
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _item.setFoodFactId(null);
        } else {
          _item.setFoodFactId(_cursor.getString(_cursorIndexOfFoodFactId));
        }
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _item.setMeal(null);
        } else {
          _item.setMeal(_cursor.getString(_cursorIndexOfMeal));
        }
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _item.setFoodId(null);
        } else {
          _item.setFoodId(_cursor.getString(_cursorIndexOfFoodId));
        }
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _item.setUnitId(null);
        } else {
          _item.setUnitId(_cursor.getString(_cursorIndexOfUnitId));
        }
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _item.setPackageId(null);
        } else {
          _item.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters by date range and meal using LIKE with the argument exactly as given, unlike
  // getFoodLogsByMealAndDate, which wraps the argument in wildcards.
  @Override
  public List<FoodLogEntity> getFoodLogsByDateAndMeal(final long maxDate, final long minDate,
      final String meal) {
    // With no wildcards added, LIKE matches the whole meal value, but SQLite's LIKE ignores ASCII
    // case by default and treats % and _ inside the argument as wildcards, so a meal argument of
    // "lunch" also matches "Lunch".
    final String _sql = "SELECT * FROM food_log WHERE isDeleted = 0 AND meal LIKE ? AND relatedDate <=? AND relatedDate>=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null meal makes `meal LIKE NULL` evaluate to NULL, so every row is filtered out and the
    // result is an empty list.
    if (meal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meal);
    }
    _argIndex = 2;
    // The meal takes the first placeholder here, so the dates shift to positions 2 and 3; the
    // binding order must keep following the order of the ? marks in the SQL text.
    _statement.bindLong(_argIndex, maxDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, minDate);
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
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<FoodLogEntity> _result = new ArrayList<FoodLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodLogEntity _item;
        _item = new FoodLogEntity();
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _item.setObjectId(null);
        } else {
          _item.setObjectId(_cursor.getString(_cursorIndexOfObjectId));
        }
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _item.setStatus(_tmpStatus);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        _item.setRelatedDate(_tmpRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        _item.setAddDate(_tmpAddDate);
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _item.setFoodFactId(null);
        } else {
          _item.setFoodFactId(_cursor.getString(_cursorIndexOfFoodFactId));
        }
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _item.setMeal(null);
        } else {
          _item.setMeal(_cursor.getString(_cursorIndexOfMeal));
        }
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _item.setFoodId(null);
        } else {
          _item.setFoodId(_cursor.getString(_cursorIndexOfFoodId));
        }
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _item.setUnitId(null);
        } else {
          _item.setUnitId(_cursor.getString(_cursorIndexOfUnitId));
        }
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _item.setPackageId(null);
        } else {
          _item.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoodLogEntity> getFoodLogsByMealAndDate(final long maxDate, final long minDate,
      final String meal) {
    // The argument is wrapped in % on both sides, making this a substring match: a meal argument
    // of "fast" matches stored values such as "breakfast" as well as "Fast food", given the
    // default case-insensitive LIKE.
    final String _sql = "SELECT * FROM food_log WHERE isDeleted = 0 AND relatedDate <=? AND relatedDate>=? AND meal LIKE '%' || ?  || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, maxDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minDate);
    _argIndex = 3;
    // With a null meal the concatenation yields NULL, so no row matches and the list comes back
    // empty.
    if (meal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meal);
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
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<FoodLogEntity> _result = new ArrayList<FoodLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodLogEntity _item;
        _item = new FoodLogEntity();
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _item.setObjectId(null);
        } else {
          _item.setObjectId(_cursor.getString(_cursorIndexOfObjectId));
        }
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _item.setStatus(_tmpStatus);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        _item.setRelatedDate(_tmpRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        _item.setAddDate(_tmpAddDate);
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _item.setFoodFactId(null);
        } else {
          _item.setFoodFactId(_cursor.getString(_cursorIndexOfFoodFactId));
        }
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _item.setMeal(null);
        } else {
          _item.setMeal(_cursor.getString(_cursorIndexOfMeal));
        }
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _item.setFoodId(null);
        } else {
          _item.setFoodId(_cursor.getString(_cursorIndexOfFoodId));
        }
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _item.setUnitId(null);
        } else {
          _item.setUnitId(_cursor.getString(_cursorIndexOfUnitId));
        }
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _item.setPackageId(null);
        } else {
          _item.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Parameters here come as minDate then maxDate, the reverse of the other date queries, so
  // callers must pass them in this method's own order; internally maxDate still binds to the upper
  // bound.
  @Override
  public List<FoodLogEntity> getFoodLogsByOrderAndDate(final long minDate, final long maxDate,
      final String meal) {
    // Unlike the LIKE queries, `meal =` needs an exact, case-sensitive match, and the ORDER BY
    // returns the oldest relatedDate first.
    final String _sql = "SELECT * FROM food_log WHERE isDeleted = 0 AND relatedDate <=? AND relatedDate >=? AND meal =? ORDER BY relatedDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding follows the placeholder order in the SQL, not the parameter order: maxDate first for
    // `relatedDate <=`, then minDate for `relatedDate >=`.
    _statement.bindLong(_argIndex, maxDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minDate);
    _argIndex = 3;
    // A null meal gives `meal = NULL`, which is never true, so the result is an empty list.
    if (meal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meal);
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
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<FoodLogEntity> _result = new ArrayList<FoodLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodLogEntity _item;
        _item = new FoodLogEntity();
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _item.setObjectId(null);
        } else {
          _item.setObjectId(_cursor.getString(_cursorIndexOfObjectId));
        }
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _item.setStatus(_tmpStatus);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        _item.setRelatedDate(_tmpRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        _item.setAddDate(_tmpAddDate);
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _item.setFoodFactId(null);
        } else {
          _item.setFoodFactId(_cursor.getString(_cursorIndexOfFoodFactId));
        }
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _item.setMeal(null);
        } else {
          _item.setMeal(_cursor.getString(_cursorIndexOfMeal));
        }
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _item.setFoodId(null);
        } else {
          _item.setFoodId(_cursor.getString(_cursorIndexOfFoodId));
        }
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _item.setUnitId(null);
        } else {
          _item.setUnitId(_cursor.getString(_cursorIndexOfUnitId));
        }
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _item.setPackageId(null);
        } else {
          _item.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects by status alone with no isDeleted filter, so rows soft-deleted by deleteFoodLog are
  // included and come back with deleted set to true.
  @Override
  public List<FoodLogEntity> getFoodLogsByStatus(final ObjectStatus status) {
    final String _sql = "SELECT * FROM food_log WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status argument is bound as the integer the converter produces, which is the same form
    // the adapters store, so the equality compares like with like.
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
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // An empty match gives an empty list; rows are added in the order the cursor yields them.
      final List<FoodLogEntity> _result = new ArrayList<FoodLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodLogEntity _item;
        _item = new FoodLogEntity();
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _item.setObjectId(null);
        } else {
          _item.setObjectId(_cursor.getString(_cursorIndexOfObjectId));
        }
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _item.setStatus(_tmpStatus);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        _item.setRelatedDate(_tmpRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        _item.setAddDate(_tmpAddDate);
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _item.setFoodFactId(null);
        } else {
          _item.setFoodFactId(_cursor.getString(_cursorIndexOfFoodFactId));
        }
        final float _tmpSize;
        _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _item.setMeal(null);
        } else {
          _item.setMeal(_cursor.getString(_cursorIndexOfMeal));
        }
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _item.setFoodId(null);
        } else {
          _item.setFoodId(_cursor.getString(_cursorIndexOfFoodId));
        }
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _item.setUnitId(null);
        } else {
          _item.setUnitId(_cursor.getString(_cursorIndexOfUnitId));
        }
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _item.setPackageId(null);
        } else {
          _item.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter instances that the database must supply for this class; the status
  // converter is created directly in the field initializer instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
