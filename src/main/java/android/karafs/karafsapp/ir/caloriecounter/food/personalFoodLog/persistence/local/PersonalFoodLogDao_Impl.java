/*
 * Stores personal food log entities in the personal_food_log SQLite table through Room and
 * rebuilds them when read back. The constructor prepares three reusable statements on the given
 * database: an insert-or-replace, an update keyed by id, and a delete of the whole table. Write
 * methods wrap their statement in a begin, mark-successful, end transaction sequence. Read methods
 * bind arguments to a pooled RoomSQLiteQuery, walk the cursor and rebuild each entity column by
 * column. One shared ObjectStatusConverter turns status values into integers and back, and the
 * deleted flag is stored as 0 or 1.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local.model.PersonalFoodLogEntity;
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

/**
 * Every public method first calls assertNotSuspendingTransaction, so calls must come from ordinary
 * blocking code and not from inside a suspending Room transaction.
 */
public final class PersonalFoodLogDao_Impl implements PersonalFoodLogDao {
  /**
   * Every statement and query in this class runs against this database, and its transaction calls
   * bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Shared by addPersonalFoodLog and upsertAllPersonalFoodLog, so a single entity and a list go
   * through the same SQL and the same binding.
   */
  private final EntityInsertionAdapter<PersonalFoodLogEntity> __insertionAdapterOfPersonalFoodLogEntity;

  /**
   * Used in both directions: fromStatus when binding a write or a status filter, and toStatus when
   * reading rows. A stored status reads back as the same value only as far as these two methods
   * agree.
   */
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  /**
   * Runs the UPDATE statement built below, and deletePersonalFoodLog uses it.
   */
  private final EntityDeletionOrUpdateAdapter<PersonalFoodLogEntity> __updateAdapterOfPersonalFoodLogEntity;

  /**
   * Acquired and released on each call, so the compiled DELETE can be reused between calls instead
   * of being prepared every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPersonalFoodLogs;

  public PersonalFoodLogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalFoodLogEntity = new EntityInsertionAdapter<PersonalFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // On a clash with an existing row under a uniqueness constraint, SQLite drops the old row
        // and inserts this one, so an insert also overwrites. The column order here fixes
        // placeholder indexes 1 to 9 used by bind below.
        return "INSERT OR REPLACE INTO `personal_food_log` (`id`,`foodUnitId`,`logUpdatedAt`,`logStatus`,`logCreatedAt`,`size`,`meal`,`logIsDeleted`,`personalFoodId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PersonalFoodLogEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getFoodUnitId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFoodUnitId());
        }
        if (entity.getLogUpdatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLogUpdatedAt());
        }
        // logStatus has no null check here; what lands in column 4 is whatever integer fromStatus
        // returns for the entity's status.
        statement.bindLong(4, __objectStatusConverter.fromStatus(entity.getLogStatus()));
        if (entity.getLogCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLogCreatedAt());
        }
        if (entity.getSize() == null) {
          statement.bindNull(6);
        } else {
          // Size is widened to double on write but read back with getFloat in every query below,
          // so it returns at float precision.
          statement.bindDouble(6, entity.getSize());
        }
        if (entity.getMeal() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMeal());
        }
        // The boolean flag is stored as an integer. For example, true is bound as 1 and false as
        // 0, and the readers treat any non-zero value as true.
        final int _tmp = entity.getLogIsDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getPersonalFoodId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPersonalFoodId());
        }
      }
    };
    this.__updateAdapterOfPersonalFoodLogEntity = new EntityDeletionOrUpdateAdapter<PersonalFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: the first nine overwrite every column, including id, and the tenth
        // picks the row by the entity's id. If no row has that id, nothing changes and no error is
        // raised. A constraint failure aborts the statement with an exception.
        return "UPDATE OR ABORT `personal_food_log` SET `id` = ?,`foodUnitId` = ?,`logUpdatedAt` = ?,`logStatus` = ?,`logCreatedAt` = ?,`size` = ?,`meal` = ?,`logIsDeleted` = ?,`personalFoodId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PersonalFoodLogEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getFoodUnitId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFoodUnitId());
        }
        if (entity.getLogUpdatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLogUpdatedAt());
        }
        statement.bindLong(4, __objectStatusConverter.fromStatus(entity.getLogStatus()));
        if (entity.getLogCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLogCreatedAt());
        }
        if (entity.getSize() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getSize());
        }
        if (entity.getMeal() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMeal());
        }
        final int _tmp = entity.getLogIsDeleted() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getPersonalFoodId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPersonalFoodId());
        }
        // The tenth binding repeats the id for the WHERE clause. Column 1 is set to that same
        // value, so the row keeps its key. A null id binds NULL, and id = NULL matches no row, so
        // nothing is updated.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPersonalFoodLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, including rows with any status or deleted flag.
        final String _query = "DELETE FROM personal_food_log";
        return _query;
      }
    };
  }

  @Override
  public void addPersonalFoodLog(final PersonalFoodLogEntity personalFoodLogEntity) {
    // This check throws when the calling thread is inside a suspending transaction, before any
    // database work starts.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonalFoodLogEntity.insert(personalFoodLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPersonalFoodLogs() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, in the finally block, so it goes back to the shared slot even when the
    // delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPersonalFoodLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPersonalFoodLogs.release(_stmt);
    }
  }

  @Override
  public void deletePersonalFoodLog(final PersonalFoodLogEntity personalFoodLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE statement from the constructor, not a DELETE. The stored row keyed
      // by this entity's id is rewritten with the entity's current fields, including its
      // logIsDeleted and logStatus values.
      __updateAdapterOfPersonalFoodLogEntity.handle(personalFoodLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersonalFoodLogEntity> getChangedPersonalFoodLogs() {
    // Matches rows whose stored status integer is 0 or 1, with no filter on logIsDeleted, so rows
    // flagged as deleted are returned too.
    final String _sql = "SELECT * FROM personal_food_log WHERE logStatus = 0 OR logStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The returned cursor must be closed and the pooled query released, which the finally block
    // below does on both success and exception.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws here
      // rather than giving wrong data later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfLogUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logUpdatedAt");
      final int _cursorIndexOfLogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logStatus");
      final int _cursorIndexOfLogCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logCreatedAt");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfLogIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "logIsDeleted");
      final int _cursorIndexOfPersonalFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalFoodId");
      // The list is sized from the cursor's row count. An empty result gives an empty list, never
      // null.
      final List<PersonalFoodLogEntity> _result = new ArrayList<PersonalFoodLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonalFoodLogEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final Long _tmpLogUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLogUpdatedAt)) {
          _tmpLogUpdatedAt = null;
        } else {
          _tmpLogUpdatedAt = _cursor.getLong(_cursorIndexOfLogUpdatedAt);
        }
        final ObjectStatus _tmpLogStatus;
        final int _tmp;
        // The status column is read with getInt and passed straight to toStatus, with no isNull
        // check as the nullable columns have.
        _tmp = _cursor.getInt(_cursorIndexOfLogStatus);
        _tmpLogStatus = __objectStatusConverter.toStatus(_tmp);
        final Long _tmpLogCreatedAt;
        if (_cursor.isNull(_cursorIndexOfLogCreatedAt)) {
          _tmpLogCreatedAt = null;
        } else {
          _tmpLogCreatedAt = _cursor.getLong(_cursorIndexOfLogCreatedAt);
        }
        final Float _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        }
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        final boolean _tmpLogIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogIsDeleted);
        // Any non-zero integer becomes true. For example, 1 and 2 both read as deleted, and only 0
        // reads as not deleted.
        _tmpLogIsDeleted = _tmp_1 != 0;
        final String _tmpPersonalFoodId;
        if (_cursor.isNull(_cursorIndexOfPersonalFoodId)) {
          _tmpPersonalFoodId = null;
        } else {
          _tmpPersonalFoodId = _cursor.getString(_cursorIndexOfPersonalFoodId);
        }
        // The constructor arguments follow the table's column order, from id through
        // personalFoodId.
        _item = new PersonalFoodLogEntity(_tmpId,_tmpFoodUnitId,_tmpLogUpdatedAt,_tmpLogStatus,_tmpLogCreatedAt,_tmpSize,_tmpMeal,_tmpLogIsDeleted,_tmpPersonalFoodId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PersonalFoodLogEntity getPersonalFoodLogById(final String personalFoodLogId) {
    // Rows flagged as deleted are excluded, so a soft-deleted id gives null. LIMIT 1 means at most
    // one row is built even if several share the id.
    final String _sql = "SELECT * FROM personal_food_log WHERE id = ? AND logIsDeleted = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Since id = NULL is never true, a null id always gives a null
    // result.
    if (personalFoodLogId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personalFoodLogId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfLogUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logUpdatedAt");
      final int _cursorIndexOfLogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logStatus");
      final int _cursorIndexOfLogCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logCreatedAt");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfLogIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "logIsDeleted");
      final int _cursorIndexOfPersonalFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalFoodId");
      final PersonalFoodLogEntity _result;
      // moveToFirst is false when no row matched, and then the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final Long _tmpLogUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLogUpdatedAt)) {
          _tmpLogUpdatedAt = null;
        } else {
          _tmpLogUpdatedAt = _cursor.getLong(_cursorIndexOfLogUpdatedAt);
        }
        final ObjectStatus _tmpLogStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLogStatus);
        _tmpLogStatus = __objectStatusConverter.toStatus(_tmp);
        final Long _tmpLogCreatedAt;
        if (_cursor.isNull(_cursorIndexOfLogCreatedAt)) {
          _tmpLogCreatedAt = null;
        } else {
          _tmpLogCreatedAt = _cursor.getLong(_cursorIndexOfLogCreatedAt);
        }
        final Float _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        }
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        final boolean _tmpLogIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogIsDeleted);
        _tmpLogIsDeleted = _tmp_1 != 0;
        final String _tmpPersonalFoodId;
        if (_cursor.isNull(_cursorIndexOfPersonalFoodId)) {
          _tmpPersonalFoodId = null;
        } else {
          _tmpPersonalFoodId = _cursor.getString(_cursorIndexOfPersonalFoodId);
        }
        _result = new PersonalFoodLogEntity(_tmpId,_tmpFoodUnitId,_tmpLogUpdatedAt,_tmpLogStatus,_tmpLogCreatedAt,_tmpSize,_tmpMeal,_tmpLogIsDeleted,_tmpPersonalFoodId);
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
  public List<PersonalFoodLogEntity> getPersonalFoodLogsByDate(final long fromDate,
      final long toDate) {
    // Both bounds are inclusive. For example, fromDate 100 and toDate 200 match logCreatedAt
    // values of 100, 150 and 200 but not 201. A row with NULL logCreatedAt never matches, and
    // fromDate greater than toDate gives an empty list.
    final String _sql = "SELECT * FROM personal_food_log WHERE logCreatedAt >= ? AND logCreatedAt <= ? AND logIsDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The two bounds fill the placeholders in order: index 1 is the lower bound and index 2 is the
    // upper bound.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfLogUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logUpdatedAt");
      final int _cursorIndexOfLogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logStatus");
      final int _cursorIndexOfLogCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logCreatedAt");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfLogIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "logIsDeleted");
      final int _cursorIndexOfPersonalFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalFoodId");
      final List<PersonalFoodLogEntity> _result = new ArrayList<PersonalFoodLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonalFoodLogEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final Long _tmpLogUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLogUpdatedAt)) {
          _tmpLogUpdatedAt = null;
        } else {
          _tmpLogUpdatedAt = _cursor.getLong(_cursorIndexOfLogUpdatedAt);
        }
        final ObjectStatus _tmpLogStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLogStatus);
        _tmpLogStatus = __objectStatusConverter.toStatus(_tmp);
        final Long _tmpLogCreatedAt;
        if (_cursor.isNull(_cursorIndexOfLogCreatedAt)) {
          _tmpLogCreatedAt = null;
        } else {
          _tmpLogCreatedAt = _cursor.getLong(_cursorIndexOfLogCreatedAt);
        }
        final Float _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        }
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        final boolean _tmpLogIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogIsDeleted);
        _tmpLogIsDeleted = _tmp_1 != 0;
        final String _tmpPersonalFoodId;
        if (_cursor.isNull(_cursorIndexOfPersonalFoodId)) {
          _tmpPersonalFoodId = null;
        } else {
          _tmpPersonalFoodId = _cursor.getString(_cursorIndexOfPersonalFoodId);
        }
        _item = new PersonalFoodLogEntity(_tmpId,_tmpFoodUnitId,_tmpLogUpdatedAt,_tmpLogStatus,_tmpLogCreatedAt,_tmpSize,_tmpMeal,_tmpLogIsDeleted,_tmpPersonalFoodId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonalFoodLogEntity> getPersonalFoodLogsByStatus(final ObjectStatus status) {
    // The status must match exactly. Unlike the id and date queries, this one does not filter on
    // logIsDeleted.
    final String _sql = "SELECT * FROM personal_food_log WHERE logStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The filter value goes through the same fromStatus used when binding inserts and updates, so
    // it matches the integer stored in logStatus.
    _tmp = __objectStatusConverter.fromStatus(status);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfLogUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logUpdatedAt");
      final int _cursorIndexOfLogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logStatus");
      final int _cursorIndexOfLogCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logCreatedAt");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfLogIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "logIsDeleted");
      final int _cursorIndexOfPersonalFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalFoodId");
      // Like the other list queries, this one gives an empty list when nothing matches.
      final List<PersonalFoodLogEntity> _result = new ArrayList<PersonalFoodLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonalFoodLogEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final Long _tmpLogUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLogUpdatedAt)) {
          _tmpLogUpdatedAt = null;
        } else {
          _tmpLogUpdatedAt = _cursor.getLong(_cursorIndexOfLogUpdatedAt);
        }
        final ObjectStatus _tmpLogStatus;
        final int _tmp_1;
        // Here the status is read into _tmp_1, because _tmp already holds the bound filter value.
        // The decoding is the same as in the other readers.
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogStatus);
        _tmpLogStatus = __objectStatusConverter.toStatus(_tmp_1);
        final Long _tmpLogCreatedAt;
        if (_cursor.isNull(_cursorIndexOfLogCreatedAt)) {
          _tmpLogCreatedAt = null;
        } else {
          _tmpLogCreatedAt = _cursor.getLong(_cursorIndexOfLogCreatedAt);
        }
        final Float _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        }
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        final boolean _tmpLogIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLogIsDeleted);
        _tmpLogIsDeleted = _tmp_2 != 0;
        final String _tmpPersonalFoodId;
        if (_cursor.isNull(_cursorIndexOfPersonalFoodId)) {
          _tmpPersonalFoodId = null;
        } else {
          _tmpPersonalFoodId = _cursor.getString(_cursorIndexOfPersonalFoodId);
        }
        _item = new PersonalFoodLogEntity(_tmpId,_tmpFoodUnitId,_tmpLogUpdatedAt,_tmpLogStatus,_tmpLogCreatedAt,_tmpSize,_tmpMeal,_tmpLogIsDeleted,_tmpPersonalFoodId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void upsertAllPersonalFoodLog(final List<PersonalFoodLogEntity> personalFoodLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction. If any row's insert throws, none of the
      // list is kept. An empty list inserts nothing and still commits.
      __insertionAdapterOfPersonalFoodLogEntity.insert(personalFoodLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no external type converters for this class. The ObjectStatusConverter it needs is
   * created directly in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
