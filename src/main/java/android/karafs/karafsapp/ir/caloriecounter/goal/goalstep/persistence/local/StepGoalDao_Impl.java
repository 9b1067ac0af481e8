/*
 * Maps StepGoalEntity objects to rows of the step_goal table and back, on top of Room. The
 * constructor builds every write statement once: an insert adapter that replaces a conflicting
 * row, an update adapter that rewrites every column of the row with the entity's objectId, and
 * shared prepared statements for edit, cancel, status recompute and delete-all. Each write method
 * first checks that it is not inside a suspending transaction, then runs its statement in a
 * transaction of its own. Methods that use a shared statement release it afterwards so the next
 * call can reuse it. The two readers rebuild entities column by column, and the state and status
 * columns pass through the two converter fields in both directions.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.StepGoalStateConverter;
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoalState;
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local.model.StepGoalEntity;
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

public final class StepGoalDao_Impl implements StepGoalDao {
  /**
   * Database every adapter and shared statement is bound to; it also opens and closes the
   * transactions around each write.
   */
  private final RoomDatabase __db;

  /**
   * Used only by createStepGoal; the REPLACE conflict policy makes it an upsert.
   */
  private final EntityInsertionAdapter<StepGoalEntity> __insertionAdapterOfStepGoalEntity;

  /**
   * Turns StepGoalState into the text stored in the state column and back; every read and write of
   * that column here goes through it.
   */
  private final StepGoalStateConverter __stepGoalStateConverter = new StepGoalStateConverter();

  /**
   * Turns ObjectStatus into the integer kept in the status column; filters and CASE expressions
   * compare against that integer.
   */
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final EntityDeletionOrUpdateAdapter<StepGoalEntity> __updateAdapterOfStepGoalEntity;

  /**
   * Shared statements are compiled once and handed out by acquire and taken back by release, so a
   * caller must release what it acquires.
   */
  private final SharedSQLiteStatement __preparedStmtOfEditStepGoal;

  private final SharedSQLiteStatement __preparedStmtOfCancelStepGoal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStepGoals;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStepGoalStatus;

  public StepGoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepGoalEntity = new EntityInsertionAdapter<StepGoalEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is the column order listed here, and bind must follow it exactly:
        // index 1 is objectId, through to index 8, which is status.
        return "INSERT OR REPLACE INTO `step_goal` (`objectId`,`isDeleted`,`startDate`,`endDate`,`amount`,`state`,`parent`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepGoalEntity value) {
        // Nullable text and Long fields are bound as SQL NULL when absent, because the bind
        // methods take only non-null values.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false; the readers turn any nonzero value
        // back into true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // startDate is a primitive long and is always bound, while endDate may be NULL for a goal
        // without an end.
        stmt.bindLong(3, value.getStartDate());
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEndDate());
        }
        stmt.bindLong(5, value.getAmount());
        final String _tmp_1;
        // A null result from the converter becomes NULL in the state column.
        _tmp_1 = __stepGoalStateConverter.fromState(value.getState());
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
        // Status is always written as the converter's integer, the same number the status filter
        // and CASE expressions read.
        stmt.bindLong(8, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__updateAdapterOfStepGoalEntity = new EntityDeletionOrUpdateAdapter<StepGoalEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes this statement's own change on a constraint violation. When no
        // row has the objectId, nothing is changed and no error is raised.
        return "UPDATE OR ABORT `step_goal` SET `objectId` = ?,`isDeleted` = ?,`startDate` = ?,`endDate` = ?,`amount` = ?,`state` = ?,`parent` = ?,`status` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepGoalEntity value) {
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
        _tmp_1 = __stepGoalStateConverter.fromState(value.getState());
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
        // Index 9 feeds the WHERE clause. Because it repeats index 1, the row is found by the
        // entity's objectId and that key is written back unchanged.
        if (value.getObjectId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getObjectId());
        }
      }
    };
    this.__preparedStmtOfEditStepGoal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: a row with status 2 becomes 1 after an edit, while a row with status 0 stays 0;
        // every other column apart from endDate and state is left as it was.
        final String _query = "\n"
                + "            UPDATE step_goal SET  endDate = ?, state = ?,\n"
                + "            status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) \n"
                + "            WHERE objectId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfCancelStepGoal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the edit query, but it also sets isDeleted to 1. The row stays in the table, so
        // getLastActiveGoalStep can still return it.
        final String _query = "\n"
                + "            UPDATE step_goal SET  endDate = ?, state = ?, isDeleted = 1,\n"
                + "            status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) \n"
                + "            WHERE objectId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStepGoalStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only status changes: 2 (SYNC) while endDate, state and isDeleted match, else 1 (EDIT).
        final String _query = "UPDATE step_goal SET status = (CASE WHEN endDate IS ? AND state IS ? AND isDeleted = ? THEN 2 ELSE 1 END) WHERE objectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStepGoals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row at once, including soft-deleted ones.
        final String _query = "DELETE FROM step_goal";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list: both converters are created here as fields, so nothing has to be
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void createStepGoal(StepGoalEntity stepGoalEntity) {
    // Room's guard that fails immediately if this blocking call is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepGoalEntity.insert(stepGoalEntity);
      // If insert throws, this line is skipped and endTransaction in the finally block rolls back,
      // so a failed write leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites all eight columns of the matching row from the entity, unlike the four-argument
   * overload, which only recomputes status.
   */
  @Override
  public void updateStepGoalStatus(StepGoalEntity stepGoalEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStepGoalEntity.handle(stepGoalEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStepGoalStatus(String objectId, Long endDate, StepGoalState state, boolean isDeleted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStepGoalStatus.acquire();
    // A null endDate is bound as NULL so that the IS comparison can match a stored NULL.
    if (endDate == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, endDate);
    }
    // State and objectId are bound directly with bindString, with no NULL branch like the one the
    // other writers use.
    _stmt.bindString(2, __stepGoalStateConverter.fromState(state));
    _stmt.bindLong(3, isDeleted ? 1 : 0);
    _stmt.bindString(4, objectId);
    // Arguments are bound before the transaction starts. Release comes after endTransaction in the
    // finally block, so the statement goes back for reuse even when the update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStepGoalStatus.release(_stmt);
    }
  }

  /**
   * Sets a new endDate and state on one row and resets any nonzero status to 1. A null objectId
   * binds NULL, which matches no row because = never holds against NULL.
   */
  @Override
  public void editStepGoal(String objectId, long endDate, StepGoalState state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditStepGoal.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endDate);
    _argIndex = 2;
    final String _tmp;
    _tmp = __stepGoalStateConverter.fromState(state);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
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
      __preparedStmtOfEditStepGoal.release(_stmt);
    }
  }

  /**
   * Binds the same three arguments as editStepGoal; the soft delete is done by the query itself,
   * not by an argument.
   */
  @Override
  public void cancelStepGoal(String objectId, long endDate, StepGoalState state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCancelStepGoal.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endDate);
    _argIndex = 2;
    final String _tmp;
    _tmp = __stepGoalStateConverter.fromState(state);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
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
      __preparedStmtOfCancelStepGoal.release(_stmt);
    }
  }

  /**
   * Returns the row with the greatest startDate, whether or not its isDeleted flag is set, or null
   * when the table is empty. When several rows share that startDate, the query does not decide
   * which one is returned.
   */
  @Override
  public StepGoalEntity getLastActiveGoalStep() {
    final String _sql = "SELECT * FROM step_goal ORDER BY startDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query object released in the finally block, whether the mapping
    // succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so a missing column throws here before any row is
      // read.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final StepGoalEntity _result;
      // moveToFirst is false only for an empty result, which leads to the null return.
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
        final StepGoalState _tmpState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfState);
        }
        // A NULL state cell reaches the converter as null; whatever the converter returns becomes
        // the entity's state.
        _tmpState = __stepGoalStateConverter.toState(_tmp_1);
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
        _result = new StepGoalEntity(_tmpObjectId,_tmpIsDeleted,_tmpStartDate,_tmpEndDate,_tmpAmount,_tmpState,_tmpParent,_tmpStatus);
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
  public List<StepGoalEntity> getStepGoalsByStatus(ObjectStatus status) {
    final String _sql = "SELECT * FROM step_goal WHERE status =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum is turned into the same integer the writers store, so the filter matches rows
    // written through this class.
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
      // The list is sized to the cursor's row count, so adding rows does not grow it.
      final List<StepGoalEntity> _result = new ArrayList<StepGoalEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. An empty
      // result gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final StepGoalEntity _item;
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
        final StepGoalState _tmpState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = __stepGoalStateConverter.toState(_tmp_1);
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
        _item = new StepGoalEntity(_tmpObjectId,_tmpIsDeleted,_tmpStartDate,_tmpEndDate,_tmpAmount,_tmpState,_tmpParent,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllStepGoals() {
    __db.assertNotSuspendingTransaction();
    // Removes every row in one transaction; the shared statement is released in the finally block,
    // as in the other writers.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStepGoals.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStepGoals.release(_stmt);
    }
  }
}
