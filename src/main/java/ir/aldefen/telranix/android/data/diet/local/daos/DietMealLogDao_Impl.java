/*
 * Reads and writes dietMealLog rows, each holding a status string for a dietId, day and meal,
 * through Room on the given database. The constructor builds four statements: an
 * insert-or-replace, a delete and an update that match rows on dietId, day and meal together, and
 * a statement that clears the table. Each write method wraps its statement in its own transaction,
 * so a failure rolls the change back. getMealLogs is the single read: it returns every row as an
 * entity, with no filter or ordering.
 */
package ir.aldefen.telranix.android.data.diet.local.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.diet.local.model.DietMealLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DietMealLogDao_Impl implements DietMealLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DietMealLogEntity> __insertionAdapterOfDietMealLogEntity;

  private final EntityDeletionOrUpdateAdapter<DietMealLogEntity> __deletionAdapterOfDietMealLogEntity;

  private final EntityDeletionOrUpdateAdapter<DietMealLogEntity> __updateAdapterOfDietMealLogEntity;

  /**
   * Reused by every deleteAllDietMealLogs call; it must be released after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDietMealLogs;

  public DietMealLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDietMealLogEntity = new EntityInsertionAdapter<DietMealLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row clashes with an existing one on a key or unique
        // column, the old row is deleted and the new one stored. Logging again for an existing row
        // therefore overwrites its status instead of throwing.
        return "INSERT OR REPLACE INTO `dietMealLog` (`dietId`,`day`,`meal`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DietMealLogEntity value) {
        // Each of the four string fields may be null and is then bound as SQL NULL. Parameter
        // order must follow the column list in the query.
        if (value.getDietId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDietId());
        }
        if (value.getDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDay());
        }
        if (value.getMeal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeal());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfDietMealLogEntity = new EntityDeletionOrUpdateAdapter<DietMealLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dietMealLog` WHERE `dietId` = ? AND `day` = ? AND `meal` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DietMealLogEntity value) {
        // A null key field binds NULL, which never equals a stored value, so that entity deletes
        // nothing.
        if (value.getDietId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDietId());
        }
        if (value.getDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDay());
        }
        if (value.getMeal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeal());
        }
      }
    };
    this.__updateAdapterOfDietMealLogEntity = new EntityDeletionOrUpdateAdapter<DietMealLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation, so the transaction is never marked successful
        // and rolls back.
        return "UPDATE OR ABORT `dietMealLog` SET `dietId` = ?,`day` = ?,`meal` = ?,`status` = ? WHERE `dietId` = ? AND `day` = ? AND `meal` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DietMealLogEntity value) {
        if (value.getDietId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDietId());
        }
        if (value.getDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDay());
        }
        if (value.getMeal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMeal());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        // Parameters 5 to 7 repeat the key values from the SET list, so the row is found by its
        // current dietId, day and meal and only status really changes. For example, dietId d1, day
        // day1, meal lunch and status done rewrite only that row's status.
        if (value.getDietId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDietId());
        }
        if (value.getDay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDay());
        }
        if (value.getMeal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMeal());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDietMealLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dietMealLog";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every column is read and written as a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAllDietMealLogs() {
    this.__db.assertNotSuspendingTransaction();
    // The statement has no parameters, so it runs straight after acquire.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllDietMealLogs.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAllDietMealLogs.release(_stmt);
    }
  }

  @Override
  public List<DietMealLogEntity> getMealLogs() {
    // Columns are selected in a fixed order so that the cursor indices below can be fixed numbers.
    final String _sql = "SELECT `dietMealLog`.`dietId` AS `dietId`, `dietMealLog`.`day` AS `day`, `dietMealLog`.`meal` AS `meal`, `dietMealLog`.`status` AS `status` FROM dietMealLog";
    // A pooled query object with zero bind arguments. It must be released after the cursor closes
    // so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // false reads the cursor without copying it first, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indices are the positions in the SELECT list above. Reordering the columns there
      // without changing these would read the wrong fields.
      final int _cursorIndexOfDietId = 0;
      final int _cursorIndexOfDay = 1;
      final int _cursorIndexOfMeal = 2;
      final int _cursorIndexOfStatus = 3;
      // Capacity is preset to the row count. On an empty table the loop never runs and an empty
      // list is returned.
      final List<DietMealLogEntity> _result = new ArrayList<DietMealLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DietMealLogEntity _item;
        final String _tmpDietId;
        // A SQL NULL becomes Java null; any other value is read as a string. The same applies to
        // the next three columns.
        if (_cursor.isNull(_cursorIndexOfDietId)) {
          _tmpDietId = null;
        } else {
          _tmpDietId = _cursor.getString(_cursorIndexOfDietId);
        }
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        // Values are passed to the entity constructor in dietId, day, meal, status order.
        _item = new DietMealLogEntity(_tmpDietId,_tmpDay,_tmpMeal,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally happens even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final DietMealLogEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle's affected-row count is dropped, so deleting a log that is not stored gives no
      // signal.
      this.__deletionAdapterOfDietMealLogEntity.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long insert(final DietMealLogEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the SQLite rowid of the stored row, or -1 if the insert did not succeed.
      long _result = this.__insertionAdapterOfDietMealLogEntity.insertAndReturnId(entity);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final DietMealLogEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The row count is ignored, so an update that matches no stored row silently does nothing.
      this.__updateAdapterOfDietMealLogEntity.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<DietMealLogEntity> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Ids come back in the same order as the list. If any insert throws, none of the batch is
      // kept.
      List<Long> _result = this.__insertionAdapterOfDietMealLogEntity.insertAndReturnIdsList(list);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }
}
