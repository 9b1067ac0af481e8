/*
 * Stores weight-change goals in the change_weight_goal table through Room, mapping
 * ChangeWeightGoalEntity fields to statement arguments and cursor columns back to entities. Three
 * converters turn state and difficulty into text and back, and ObjectStatus into an integer and
 * back; the write adapters and the reads share them. A write can insert or replace a whole goal,
 * overwrite a whole goal by objectId, change only the state of a live goal, or drop every row,
 * each inside its own transaction. Reads return one live goal by id (or null), or every goal with
 * a given status whether or not it is flagged deleted.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ChangeWeightGoalDifficultyConverter;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ChangeWeightGoalStateConverter;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoalState;
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.Difficulty;
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local.model.ChangeWeightGoalEntity;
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

public final class ChangeWeightGoalDao_Impl implements ChangeWeightGoalDao {
  /**
   * Database shared by every adapter and statement; each write wraps its statement in a
   * transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChangeWeightGoalEntity> __insertionAdapterOfChangeWeightGoalEntity;

  /**
   * Turns ChangeWeightGoalState into the text stored in the state column and back. A null result
   * from it is stored as SQL NULL by the bind code.
   */
  private final ChangeWeightGoalStateConverter __changeWeightGoalStateConverter = new ChangeWeightGoalStateConverter();

  /**
   * Turns Difficulty into the text stored in the difficulty column and back, with null handled the
   * same way as state.
   */
  private final ChangeWeightGoalDifficultyConverter __changeWeightGoalDifficultyConverter = new ChangeWeightGoalDifficultyConverter();

  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final EntityDeletionOrUpdateAdapter<ChangeWeightGoalEntity> __updateAdapterOfChangeWeightGoalEntity;

  private final SharedSQLiteStatement __preparedStmtOfEditChangeWeightGoalState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChangeWeightGoals;

  public ChangeWeightGoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChangeWeightGoalEntity = new EntityInsertionAdapter<ChangeWeightGoalEntity>(__db) {
      @Override
      public String createQuery() {
        // A goal inserted with a key that matches an existing row replaces that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `change_weight_goal` (`objectId`,`isDeleted`,`state`,`target`,`difficulty`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChangeWeightGoalEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The converter runs first and its text result is null-checked, so a state that converts
        // to null is stored as NULL.
        final String _tmp_1 = __changeWeightGoalStateConverter.fromState(value.getState());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindDouble(4, value.getTarget());
        final String _tmp_2 = __changeWeightGoalDifficultyConverter.fromDifficulty(value.getDifficulty());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // Status is stored as the converter's integer, which is the value that the status query
        // and the 0-or-1 folding compare against.
        stmt.bindLong(6, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__updateAdapterOfChangeWeightGoalEntity = new EntityDeletionOrUpdateAdapter<ChangeWeightGoalEntity>(__db) {
      @Override
      public String createQuery() {
        // Overwrites all six columns of the row matching objectId. OR ABORT aborts the statement
        // and throws on a constraint clash.
        return "UPDATE OR ABORT `change_weight_goal` SET `objectId` = ?,`isDeleted` = ?,`state` = ?,`target` = ?,`difficulty` = ?,`status` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChangeWeightGoalEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1 = __changeWeightGoalStateConverter.fromState(value.getState());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindDouble(4, value.getTarget());
        final String _tmp_2 = __changeWeightGoalDifficultyConverter.fromDifficulty(value.getDifficulty());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        stmt.bindLong(6, __objectStatusConverter.fromStatus(value.getStatus()));
        // Placeholder 7 is the WHERE key and repeats the objectId bound at placeholder 1, so this
        // update never changes the key itself.
        if (value.getObjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getObjectId());
        }
      }
    };
    this.__preparedStmtOfEditChangeWeightGoalState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the state of a live goal, leaving target and difficulty alone. Status is
        // folded so that 0 stays 0 and any other value, say 3, becomes 1.
        final String _query = "\n            UPDATE change_weight_goal SET state =? ,\n            status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) \n            WHERE objectId = ? AND isDeleted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChangeWeightGoals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, soft-deleted goals included.
        final String _query = "DELETE FROM change_weight_goal";
        return _query;
      }
    };
  }

  @Override
  public void createChangeWeightGoal(final ChangeWeightGoalEntity changeWeightGoalEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
      // insert back.
      __insertionAdapterOfChangeWeightGoalEntity.insert(changeWeightGoalEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllChangeWeightGoals() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement, which is released in finally after endTransaction so that the
    // next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChangeWeightGoals.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChangeWeightGoals.release(_stmt);
    }
  }

  @Override
  public void editChangeWeightGoalState(final String changeWeightGoalId,
      final ChangeWeightGoalState state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditChangeWeightGoalState.acquire();
    int _argIndex = 1;
    // Arguments follow the SQL placeholder order rather than the parameter order, so the converted
    // state is bound at 1 and the id at 2.
    final String _tmp = __changeWeightGoalStateConverter.fromState(state);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (changeWeightGoalId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, changeWeightGoalId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so an unknown or already soft-deleted id leaves the
      // table unchanged without an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEditChangeWeightGoalState.release(_stmt);
    }
  }

  @Override
  public ChangeWeightGoalEntity getChangeWeightGoalById(final String changeWeightGoalId) {
    // Soft-deleted goals are excluded, so asking for a deleted goal's id gives null, just as an
    // unknown id does.
    final String _sql = "SELECT * FROM change_weight_goal WHERE isDeleted = 0 AND objectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (changeWeightGoalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, changeWeightGoalId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the statement released in finally, whatever the outcome.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final ChangeWeightGoalEntity _result;
      // Only the first row is read, so any further rows with the same id are ignored. When there
      // is no row, the method returns null.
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
        final ChangeWeightGoalState _tmpState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfState);
        }
        // A NULL state column reaches the converter as null, and the entity gets whatever the
        // converter returns for that.
        _tmpState = __changeWeightGoalStateConverter.toState(_tmp_1);
        final float _tmpTarget;
        _tmpTarget = _cursor.getFloat(_cursorIndexOfTarget);
        final Difficulty _tmpDifficulty;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDifficulty);
        }
        _tmpDifficulty = __changeWeightGoalDifficultyConverter.toDifficulty(_tmp_2);
        final ObjectStatus _tmpStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_3);
        _result = new ChangeWeightGoalEntity(_tmpObjectId,_tmpIsDeleted,_tmpState,_tmpTarget,_tmpDifficulty,_tmpStatus);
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
  public List<ChangeWeightGoalEntity> getChangeWeightGoalsByStatus(final ObjectStatus status) {
    // Filters on status alone, so goals flagged deleted are included as well.
    final String _sql = "SELECT * FROM change_weight_goal WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "target");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // An empty result gives an empty list, not null, and the mapping below must stay in step
      // with getChangeWeightGoalById.
      final List<ChangeWeightGoalEntity> _result = new ArrayList<ChangeWeightGoalEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChangeWeightGoalEntity _item;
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
        final ChangeWeightGoalState _tmpState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = __changeWeightGoalStateConverter.toState(_tmp_1);
        final float _tmpTarget;
        _tmpTarget = _cursor.getFloat(_cursorIndexOfTarget);
        final Difficulty _tmpDifficulty;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDifficulty);
        }
        _tmpDifficulty = __changeWeightGoalDifficultyConverter.toDifficulty(_tmp_2);
        final ObjectStatus _tmpStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_3);
        _item = new ChangeWeightGoalEntity(_tmpObjectId,_tmpIsDeleted,_tmpState,_tmpTarget,_tmpDifficulty,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateChangeWeightGoalStatus(final ChangeWeightGoalEntity changeWeightGoalEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Overwrites every column of the stored goal from the entity, not only its status. If no row
      // has its objectId, nothing changes.
      __updateAdapterOfChangeWeightGoalEntity.handle(changeWeightGoalEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No extra type converters are required, so this returns an empty list.
    return Collections.emptyList();
  }
}
