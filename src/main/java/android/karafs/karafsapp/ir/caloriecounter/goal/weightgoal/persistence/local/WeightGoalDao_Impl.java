/*
 * Stores, changes and reads weight-goal rows in the `weight_goal` table of a Room database on
 * behalf of WeightGoalDao. Writes go through one of five paths: an INSERT OR REPLACE adapter, a
 * full-row UPDATE adapter, or one of three shared prepared statements. Each write runs in its own
 * transaction that opens and closes on the calling thread. Reads build a pooled query and map each
 * cursor row, column by column, into a WeightGoalEntity. The type string and the status integer
 * pass through the two converter instances this class holds, so the same mapping applies on the
 * way in and on the way out.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.WeightGoalTypeConverter;
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoalType;
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local.model.WeightGoalEntity;
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightGoalDao_Impl implements WeightGoalDao {
  // The database that every statement and query runs against; it also supplies the transactions
  // that each write opens and closes.
  private final RoomDatabase __db;

  // Binds one entity into the nine-parameter INSERT OR REPLACE; if an existing row clashes on a
  // unique key, that row is replaced instead of raising a conflict.
  private final EntityInsertionAdapter<WeightGoalEntity> __insertionAdapterOfWeightGoalEntity;

  // Converts between WeightGoalType and its stored string; used when binding and when reading, so
  // stored text only round-trips if both directions agree.
  private final WeightGoalTypeConverter __weightGoalTypeConverter = new WeightGoalTypeConverter();

  // Converts between ObjectStatus and the integer kept in the `status` column; bound values and
  // query filters both use it.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  // Rewrites all nine columns of the row whose objectId equals the entity's own objectId.
  private final EntityDeletionOrUpdateAdapter<WeightGoalEntity> __updateAdapterOfWeightGoalEntity;

  // Closes every goal whose endDate is still NULL; holds one parameter, the end date to stamp.
  private final SharedSQLiteStatement __preparedStmtOfCancelWeightGoal;

  // Edits one non-deleted goal by objectId; holds five parameters in the order isDeleted, endDate,
  // parent, referenceId, objectId.
  private final SharedSQLiteStatement __preparedStmtOfEditWeightGoal;

  // Removes every row in the table, soft-deleted ones included.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWeightGoals;

  // Builds every adapter and shared statement once, so each method reuses them. A shared statement
  // handed out by acquire stays locked to its caller until it is released.
  public WeightGoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightGoalEntity = new EntityInsertionAdapter<WeightGoalEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the nine placeholders must stay in step with the bind positions
        // below; a reordered column would silently store values in the wrong field.
        return "INSERT OR REPLACE INTO `weight_goal` (`objectId`,`isDeleted`,`type`,`referenceId`,`startDate`,`endDate`,`startWeight`,`parent`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightGoalEntity value) {
        // Nullable strings use bindNull, because Android's bindString rejects a null argument.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. Reads turn any non-zero
        // value back into true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Whatever string the converter returns is stored as is; a null result becomes SQL NULL.
        final String _tmp_1 = __weightGoalTypeConverter.fromGoalType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getReferenceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReferenceId());
        }
        // startDate is a primitive and is always bound. endDate is nullable, and NULL marks a goal
        // that is still open: the cancel statement and getLastWeightGoal(null) both select on it.
        stmt.bindLong(5, value.getStartDate());
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEndDate());
        }
        // The weight is bound as a double, but reads use getFloat. A value survives the round trip
        // only to float precision.
        stmt.bindDouble(7, value.getStartWeight());
        if (value.getParent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParent());
        }
        // Status is always bound as the integer the converter returns; it is never NULL.
        stmt.bindLong(9, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__updateAdapterOfWeightGoalEntity = new EntityDeletionOrUpdateAdapter<WeightGoalEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and surface as an exception
        // from handle, rather than replacing or skipping the row.
        return "UPDATE OR ABORT `weight_goal` SET `objectId` = ?,`isDeleted` = ?,`type` = ?,`referenceId` = ?,`startDate` = ?,`endDate` = ?,`startWeight` = ?,`parent` = ?,`status` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightGoalEntity value) {
        // Parameters 1 to 9 mirror the insert binds exactly; only parameter 10, the WHERE key, is
        // extra.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1 = __weightGoalTypeConverter.fromGoalType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getReferenceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReferenceId());
        }
        stmt.bindLong(5, value.getStartDate());
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEndDate());
        }
        stmt.bindDouble(7, value.getStartWeight());
        if (value.getParent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParent());
        }
        stmt.bindLong(9, __objectStatusConverter.fromStatus(value.getStatus()));
        // The key matched is the entity's current objectId, and column 1 is set to that same
        // value, so this adapter can never move a row to a new objectId.
        if (value.getObjectId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getObjectId());
        }
      }
    };
    this.__preparedStmtOfCancelWeightGoal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stamps the given endDate on every open row, whether or not it is soft-deleted. Status 0
        // stays 0 and any other value becomes 1. For example, an open row with status 2 gets
        // endDate=E and status 1, while an open row with status 0 gets endDate=E and keeps status
        // 0.
        final String _query = "UPDATE weight_goal SET endDate =?,\n"
                + "            status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE endDate IS null";
        return _query;
      }
    };
    this.__preparedStmtOfEditWeightGoal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only a row with the given objectId and isDeleted = 0 changes, so an already soft-deleted
        // goal is left untouched. Status follows the same CASE rule as cancel: 0 stays 0, anything
        // else becomes 1.
        final String _query = "\n"
                + "            UPDATE weight_goal SET isDeleted =? , endDate = ?,\n"
                + "            parent = ?, referenceId =?,\n"
                + "            status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) \n"
                + "            WHERE objectId = ? AND isDeleted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWeightGoals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM weight_goal";
        return _query;
      }
    };
  }

  // Returns an empty list because the two converters are created by this class itself rather than
  // being provided from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void createWeightGoal(final WeightGoalEntity weightGoalEntity) {
    // Fails fast if called from inside a suspending transaction, where this blocking call must not
    // run.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns. If the insert throws,
    // endTransaction runs without it and rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeightGoalEntity.insert(weightGoalEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cancelWeightGoal(final long endDate) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally. That
    // returns it to the shared slot even if the update throws; otherwise later calls would each
    // build a fresh statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCancelWeightGoal.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endDate);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell whether any open goal existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCancelWeightGoal.release(_stmt);
    }
  }

  @Override
  public void editWeightGoal(final String objectId, final int isDeleted, final Long endDate,
      final String parent, final String referenceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditWeightGoal.acquire();
    int _argIndex = 1;
    // isDeleted is stored exactly as given. Reads filter on isDeleted = 0, so any other value
    // hides the row from getAllWeightGoals and the single-row lookups.
    _stmt.bindLong(_argIndex, isDeleted);
    _argIndex = 2;
    // A null endDate writes NULL, which makes the goal count as open again for cancelWeightGoal
    // and getLastWeightGoal(null).
    if (endDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, endDate);
    }
    _argIndex = 3;
    if (parent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parent);
    }
    _argIndex = 4;
    if (referenceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, referenceId);
    }
    _argIndex = 5;
    // A null objectId binds NULL, and `objectId = NULL` is never true in SQL, so the update then
    // changes no row.
    if (objectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, objectId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEditWeightGoal.release(_stmt);
    }
  }

  @Override
  public void deleteAllWeightGoals() {
    __db.assertNotSuspendingTransaction();
    // This statement takes no parameters, so it is run as soon as it is acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWeightGoals.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWeightGoals.release(_stmt);
    }
  }

  @Override
  public void updateWeightGoalStatus(final WeightGoalEntity weightGoalEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle rewrites every column of the matching row, not just status. If no row has this
      // objectId, nothing changes and no error is raised.
      __updateAdapterOfWeightGoalEntity.handle(weightGoalEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WeightGoalEntity> getAllWeightGoals() {
    // Soft-deleted rows are skipped, and the newest startDate comes first.
    final String _sql = "SELECT * FROM weight_goal WHERE isDeleted = 0 ORDER BY startDate DESC";
    // The query object comes from a pool sized for zero arguments and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied into memory first, and no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order of SELECT * does not matter. A column missing
      // from the table makes this throw before any row is read.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "startWeight");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is presized from the row count, so filling it does not grow the backing array.
      final List<WeightGoalEntity> _result = new ArrayList<WeightGoalEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeightGoalEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        // Any non-zero integer, not only 1, reads back as deleted.
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        final WeightGoalType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // The converter is called even when the column is NULL, so the resulting type depends on
        // how it treats null.
        _tmpType = __weightGoalTypeConverter.toGoalType(_tmp);
        final String _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        }
        final long _tmpStartDate;
        // startDate is read with getLong, which yields 0 for a NULL cell instead of failing.
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final float _tmpStartWeight;
        // startWeight is narrowed to float here whatever precision was stored.
        _tmpStartWeight = _cursor.getFloat(_cursorIndexOfStartWeight);
        final String _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getString(_cursorIndexOfParent);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        // The stored integer is turned back into an ObjectStatus by the same converter used for
        // binding.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        // Constructor arguments follow the entity's parameter order, not the cursor column order.
        _item = new WeightGoalEntity(_tmpObjectId,_tmpIsDeleted,_tmpType,_tmpReferenceId,_tmpStartDate,_tmpEndDate,_tmpStartWeight,_tmpParent,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is returned to its pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WeightGoalEntity getLastWeightGoal(final Long endDate) {
    // `endDate IS ?` matches NULL when NULL is bound, unlike `=`. For example, given rows
    // (startDate 100, endDate NULL) and (startDate 200, endDate 500), passing null returns the row
    // at 100, passing 500 returns the row at 200, and passing 600 returns nothing.
    final String _sql = "SELECT * FROM weight_goal WHERE isDeleted = 0 AND endDate IS ? ORDER BY startDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "startWeight");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final WeightGoalEntity _result;
      // With no matching row, moveToFirst is false and the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        final WeightGoalType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __weightGoalTypeConverter.toGoalType(_tmp);
        final String _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        }
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final float _tmpStartWeight;
        _tmpStartWeight = _cursor.getFloat(_cursorIndexOfStartWeight);
        final String _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getString(_cursorIndexOfParent);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result = new WeightGoalEntity(_tmpObjectId,_tmpIsDeleted,_tmpType,_tmpReferenceId,_tmpStartDate,_tmpEndDate,_tmpStartWeight,_tmpParent,_tmpStatus);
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
  public WeightGoalEntity getFirstChangeWeightGoal(final String parent,
      final WeightGoalType type) {
    // type is compared with `=`, so a type that converts to NULL matches nothing. parent uses IS,
    // so a null parent finds goals with no parent. Of the matches, the one with the newest
    // startDate wins.
    final String _sql = "SELECT * FROM weight_goal WHERE isDeleted = 0 AND type = ? AND parent IS ? ORDER BY startDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The enum is converted to its stored string before binding so the comparison uses the same
    // text the insert wrote.
    final String _tmp = __weightGoalTypeConverter.fromGoalType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parent);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "startWeight");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final WeightGoalEntity _result;
      // On an empty result the method returns null; callers must check for it.
      if(_cursor.moveToFirst()) {
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        final WeightGoalType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __weightGoalTypeConverter.toGoalType(_tmp_1);
        final String _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        }
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final float _tmpStartWeight;
        _tmpStartWeight = _cursor.getFloat(_cursorIndexOfStartWeight);
        final String _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getString(_cursorIndexOfParent);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_2);
        _result = new WeightGoalEntity(_tmpObjectId,_tmpIsDeleted,_tmpType,_tmpReferenceId,_tmpStartDate,_tmpEndDate,_tmpStartWeight,_tmpParent,_tmpStatus);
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
  public WeightGoalEntity getWeightGoalByReferenceId(final String referenceId) {
    // referenceId is compared with `=`, so a null argument never matches and yields null. With
    // several matches and no ORDER BY, SQLite chooses which row is returned.
    final String _sql = "SELECT * FROM weight_goal WHERE isDeleted = 0 AND referenceId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (referenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "startWeight");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final WeightGoalEntity _result;
      // At most one row is mapped; without a match the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        final WeightGoalType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __weightGoalTypeConverter.toGoalType(_tmp);
        final String _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        }
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final float _tmpStartWeight;
        _tmpStartWeight = _cursor.getFloat(_cursorIndexOfStartWeight);
        final String _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getString(_cursorIndexOfParent);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result = new WeightGoalEntity(_tmpObjectId,_tmpIsDeleted,_tmpType,_tmpReferenceId,_tmpStartDate,_tmpEndDate,_tmpStartWeight,_tmpParent,_tmpStatus);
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
  public List<WeightGoalEntity> getWeightGoalsByStatus(final ObjectStatus status) {
    // Unlike the other reads, this one neither filters out soft-deleted rows nor orders the
    // result, so row order is whatever SQLite yields.
    final String _sql = "SELECT * FROM weight_goal WHERE status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is converted to the same integer form the writes store, and bound as a long.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "startWeight");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // An empty match gives an empty list, never null.
      final List<WeightGoalEntity> _result = new ArrayList<WeightGoalEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeightGoalEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        final WeightGoalType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __weightGoalTypeConverter.toGoalType(_tmp);
        final String _tmpReferenceId;
        if (_cursor.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
        }
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final float _tmpStartWeight;
        _tmpStartWeight = _cursor.getFloat(_cursorIndexOfStartWeight);
        final String _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getString(_cursorIndexOfParent);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        // Each row's status goes back through the converter, so the returned entities carry the
        // ObjectStatus value, not the raw integer.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new WeightGoalEntity(_tmpObjectId,_tmpIsDeleted,_tmpType,_tmpReferenceId,_tmpStartDate,_tmpEndDate,_tmpStartWeight,_tmpParent,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on every exit path, so neither the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }
}
