/*
 * Stores water goals in the water_goal table through Room and has the same layout as the step goal
 * data access: an upsert adapter, a full-row update adapter keyed on objectId, and shared
 * statements for edit, cancel and delete-all. Every writer checks that it is not in a suspending
 * transaction and runs in its own transaction, and shared statements are released in the finally
 * block. The readers return either the single row with the latest startDate or every row with a
 * given status, rebuilding each WaterGoalEntity through the state and status converters. Unlike
 * the step goal counterpart, it has no statement that recomputes status from expected values.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.WaterGoalStateConverter;
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoalState;
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local.model.WaterGoalEntity;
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

public final class WaterGoalDao_Impl implements WaterGoalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WaterGoalEntity> __insertionAdapterOfWaterGoalEntity;

  /**
   * Every read and write of the state column goes through this converter, as text in the table and
   * WaterGoalState in memory.
   */
  private final WaterGoalStateConverter __waterGoalStateConverter = new WaterGoalStateConverter();

  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final EntityDeletionOrUpdateAdapter<WaterGoalEntity> __updateAdapterOfWaterGoalEntity;

  private final SharedSQLiteStatement __preparedStmtOfEditWaterGoal;

  private final SharedSQLiteStatement __preparedStmtOfCancelWaterGoal;

  /**
   * Has no arguments, so it is acquired and run without any binding.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWaterGoals;

  public WaterGoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaterGoalEntity = new EntityInsertionAdapter<WaterGoalEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict, REPLACE removes the old row before inserting this one, so createWaterGoal
        // also overwrites an existing goal.
        return "INSERT OR REPLACE INTO `water_goal` (`objectId`,`isDeleted`,`startDate`,`endDate`,`amount`,`state`,`parent`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterGoalEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp;
        // Stored as 1 or 0; readers treat any nonzero value as deleted.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getStartDate());
        // An absent endDate is stored as NULL; startDate, amount and status are primitives and are
        // always bound.
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEndDate());
        }
        stmt.bindLong(5, value.getAmount());
        final String _tmp_1;
        // The converter's null result is bound as NULL, because bindString cannot take null.
        _tmp_1 = __waterGoalStateConverter.fromState(value.getState());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getParent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParent());
        }
        stmt.bindLong(8, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__updateAdapterOfWaterGoalEntity = new EntityDeletionOrUpdateAdapter<WaterGoalEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: eight for SET in column order, and a ninth for the WHERE key.
        return "UPDATE OR ABORT `water_goal` SET `objectId` = ?,`isDeleted` = ?,`startDate` = ?,`endDate` = ?,`amount` = ?,`state` = ?,`parent` = ?,`status` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterGoalEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getStartDate());
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEndDate());
        }
        stmt.bindLong(5, value.getAmount());
        final String _tmp_1;
        _tmp_1 = __waterGoalStateConverter.fromState(value.getState());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getParent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParent());
        }
        stmt.bindLong(8, __objectStatusConverter.fromStatus(value.getStatus()));
        // Index 9 repeats objectId so the WHERE clause finds the same row whose key is being set.
        if (value.getObjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getObjectId());
        }
      }
    };
    this.__preparedStmtOfEditWaterGoal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Status rule: 0 stays 0, and any other value becomes 1. Example: status 2 becomes 1,
        // status 1 stays 1.
        final String _query = "\n"
                + "            UPDATE water_goal SET  endDate = ?, state = ?,\n"
                + "            status = (CASE WHEN status != 0 THEN 1 ELSE 0 END)\n"
                + "            WHERE objectId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfCancelWaterGoal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders in order: endDate, state, state again, objectId. isDeleted is forced
        // to 1 and status follows the same rule as in the edit query.
        final String _query = "\n"
                + "            UPDATE water_goal SET  endDate = ?, state = ?, isDeleted = 1,\n"
                + "           state = ?, status = (CASE WHEN status != 0 THEN 1 ELSE 0 END)\n"
                + "            WHERE objectId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWaterGoals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM water_goal";
        return _query;
      }
    };
  }

  /**
   * Empty because both converters used here are created as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void createWaterGoal(WaterGoalEntity waterGoalEntity) {
    // Fails immediately if called inside a suspending transaction, where blocking database calls
    // are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterGoalEntity.insert(waterGoalEntity);
      // Without this mark, endTransaction rolls the insert back, which is what happens when insert
      // throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the row whose objectId matches the entity; a missing row means no
   * change.
   */
  @Override
  public void updateWaterGoalStatus(WaterGoalEntity waterGoalEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWaterGoalEntity.handle(waterGoalEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editWaterGoal(String objectId, long endDate, WaterGoalState state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditWaterGoal.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endDate);
    _argIndex = 2;
    final String _tmp;
    _tmp = __waterGoalStateConverter.fromState(state);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // A null objectId binds NULL and, because = never holds against NULL, updates no row.
    if (objectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, objectId);
    }
    // The statement is fully bound before the transaction opens; release follows endTransaction so
    // the shared statement is returned even on failure.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEditWaterGoal.release(_stmt);
    }
  }

  @Override
  public void cancelWaterGoal(String objectId, long endDate, WaterGoalState state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCancelWaterGoal.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endDate);
    _argIndex = 2;
    final String _tmp;
    _tmp = __waterGoalStateConverter.fromState(state);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Index 3 is the second state placeholder, so the converted state is bound here again.
    // objectId then moves to index 4.
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = __waterGoalStateConverter.fromState(state);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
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
      __preparedStmtOfCancelWaterGoal.release(_stmt);
    }
  }

  @Override
  public WaterGoalEntity getLastActiveGoalWater() {
    final String _sql = "SELECT * FROM water_goal ORDER BY startDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Whatever happens during mapping, the finally block closes the cursor and releases the query
    // object.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups by column name throw if the table lacks any of these columns.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final WaterGoalEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value reads back as true.
        _tmpIsDeleted = _tmp != 0;
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final int _tmpAmount;
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        final WaterGoalState _tmpState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfState);
        }
        // A NULL state cell is passed to the converter as null.
        _tmpState = __waterGoalStateConverter.toState(_tmp_1);
        final String _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getString(_cursorIndexOfParent);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        // The stored integer is mapped back to an ObjectStatus by the same converter that wrote
        // it.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_2);
        _result = new WaterGoalEntity(_tmpObjectId,_tmpIsDeleted,_tmpStartDate,_tmpEndDate,_tmpAmount,_tmpState,_tmpParent,_tmpStatus);
      } else {
        // Reached only when moveToFirst fails, which means the result has no rows.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterGoalEntity> getWaterGoalsByStatus(ObjectStatus status) {
    final String _sql = "SELECT * FROM water_goal WHERE status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is turned into the stored integer before binding, so it compares like for like.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<WaterGoalEntity> _result = new ArrayList<WaterGoalEntity>(_cursor.getCount());
      // Each step moves to the next row; with zero rows the loop body never runs and the empty
      // list is returned.
      while(_cursor.moveToNext()) {
        final WaterGoalEntity _item;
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
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final int _tmpAmount;
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        final WaterGoalState _tmpState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = __waterGoalStateConverter.toState(_tmp_1);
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
        _item = new WaterGoalEntity(_tmpObjectId,_tmpIsDeleted,_tmpStartDate,_tmpEndDate,_tmpAmount,_tmpState,_tmpParent,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllWaterGoals() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWaterGoals.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWaterGoals.release(_stmt);
    }
  }
}
