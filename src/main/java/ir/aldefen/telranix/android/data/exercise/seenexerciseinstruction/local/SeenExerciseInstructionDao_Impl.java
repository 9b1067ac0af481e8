/*
 * Stores and reads rows of the seen_exercise_instruction table, each holding an instruction id, a
 * resume time and an update time. The constructor builds three statement adapters on the given
 * RoomDatabase. Each write method wraps one adapter call in a transaction that is committed only
 * if the call returns without throwing. The single read method returns at most the three most
 * recently updated rows, newest first, and maps each cursor row to a new entity.
 */
package ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.model.SeenExerciseInstructionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SeenExerciseInstructionDao_Impl implements SeenExerciseInstructionDao {
  /**
   * Database used by every adapter and method; all reads and writes go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SeenExerciseInstructionEntity> __insertionAdapterOfSeenExerciseInstructionEntity;

  private final EntityDeletionOrUpdateAdapter<SeenExerciseInstructionEntity> __deletionAdapterOfSeenExerciseInstructionEntity;

  private final EntityDeletionOrUpdateAdapter<SeenExerciseInstructionEntity> __updateAdapterOfSeenExerciseInstructionEntity;

  public SeenExerciseInstructionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose instructionId already exists is replaced by the new
    // values instead of raising a conflict error.
    this.__insertionAdapterOfSeenExerciseInstructionEntity = new EntityInsertionAdapter<SeenExerciseInstructionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `seen_exercise_instruction` (`instructionId`,`resumeTime`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeenExerciseInstructionEntity value) {
        // A null instruction id is bound as SQL NULL, since bindString cannot take null.
        if (value.getInstructionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInstructionId());
        }
        stmt.bindLong(2, value.getResumeTime());
        stmt.bindLong(3, value.getUpdatedAt());
      }
    };
    // Rows are deleted by instructionId alone; the entity's other fields play no part.
    this.__deletionAdapterOfSeenExerciseInstructionEntity = new EntityDeletionOrUpdateAdapter<SeenExerciseInstructionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `seen_exercise_instruction` WHERE `instructionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeenExerciseInstructionEntity value) {
        if (value.getInstructionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInstructionId());
        }
      }
    };
    // UPDATE OR ABORT stops the statement on a constraint conflict. Rows are matched by
    // instructionId, so an entity whose id has no row changes nothing and adds nothing.
    this.__updateAdapterOfSeenExerciseInstructionEntity = new EntityDeletionOrUpdateAdapter<SeenExerciseInstructionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `seen_exercise_instruction` SET `instructionId` = ?,`resumeTime` = ?,`updatedAt` = ? WHERE `instructionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeenExerciseInstructionEntity value) {
        if (value.getInstructionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInstructionId());
        }
        stmt.bindLong(2, value.getResumeTime());
        stmt.bindLong(3, value.getUpdatedAt());
        // The fourth parameter repeats the id for the WHERE clause, so the key written in SET
        // equals the key searched for.
        if (value.getInstructionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstructionId());
        }
      }
    };
  }

  /**
   * Reports that no type converters need to be supplied from outside for this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<SeenExerciseInstructionEntity> getSeenExerciseInstructionList() {
    // ORDER BY updatedAt DESC with LIMIT 3 keeps the rows with the three largest updatedAt values:
    // stored values 5, 9, 2, 7 give rows 9, 7, 5. Fewer rows give a shorter list, and an empty
    // table gives an empty list.
    final String _sql = "SELECT `seen_exercise_instruction`.`instructionId` AS `instructionId`, `seen_exercise_instruction`.`resumeTime` AS `resumeTime`, `seen_exercise_instruction`.`updatedAt` AS `updatedAt` FROM seen_exercise_instruction ORDER BY updatedAt DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by fixed positions 0, 1 and 2, which match the order of the SELECT list,
      // so reordering that list means changing these indices.
      final List<SeenExerciseInstructionEntity> _result = new ArrayList<SeenExerciseInstructionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpInstructionId;
        // A null id in the table stays null in the entity.
        if (_cursor.isNull(0)) {
          _tmpInstructionId = null;
        } else {
          _tmpInstructionId = _cursor.getString(0);
        }
        final long _tmpResumeTime;
        _tmpResumeTime = _cursor.getLong(1);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(2);
        final SeenExerciseInstructionEntity _item = new SeenExerciseInstructionEntity(_tmpInstructionId,_tmpResumeTime,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(SeenExerciseInstructionEntity seenExerciseInstruction) {
    __db.assertNotSuspendingTransaction();
    // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the delete back, leaving the table unchanged.
    __db.beginTransaction();
    try {
      __deletionAdapterOfSeenExerciseInstructionEntity.handle(seenExerciseInstruction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(SeenExerciseInstructionEntity seenexerciseInstructionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      long _result = __insertionAdapterOfSeenExerciseInstructionEntity.insertAndReturnId(seenexerciseInstructionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SeenExerciseInstructionEntity seviedExerciseInstruction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of updated rows, but it is dropped here, so callers cannot tell
      // whether any row matched.
      __updateAdapterOfSeenExerciseInstructionEntity.handle(seviedExerciseInstruction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<SeenExerciseInstructionEntity> exerciseList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction: if any insert throws, none are kept. The ids
      // come back in the order of the input list.
      List<Long> _result = __insertionAdapterOfSeenExerciseInstructionEntity.insertAndReturnIdsList(exerciseList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
