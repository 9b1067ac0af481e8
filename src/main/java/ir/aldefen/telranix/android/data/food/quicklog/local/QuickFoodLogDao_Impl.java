/*
 * Implements QuickFoodLogDao on a Room database for the quick_food_log table. Whole-entity writes
 * go through three adapters: insert-or-replace, delete by objectId and update by objectId. Two
 * shared statements do targeted updates that soft-delete or edit a row and fold any non-zero
 * status to 1. Every write opens its own transaction and marks it successful only after the
 * statement runs, so a thrown exception rolls it back. Reads bind their arguments, map each cursor
 * row into a QuickFoodLogEntity with identical column-to-field steps, and close the cursor and
 * release the query in a finally block. One ObjectStatusConverter turns status into an integer on
 * writes and back into an ObjectStatus on reads.
 */
package ir.aldefen.telranix.android.data.food.quicklog.local;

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
import ir.aldefen.telranix.android.data.food.quicklog.local.model.QuickFoodLogEntity;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickFoodLogDao_Impl implements QuickFoodLogDao {
  // Shared by every adapter, statement and query below; each write method opens and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  // Used only by the two insert methods, one for a single entity and one for a list, so both
  // follow the same conflict rule and column binding.
  private final EntityInsertionAdapter<QuickFoodLogEntity> __insertionAdapterOfQuickFoodLogEntity;

  // One converter instance serves both directions: fromStatus when binding and toStatus when
  // reading. A status must therefore map to an integer and back to the same value, or rows will
  // read back with a different status.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final EntityDeletionOrUpdateAdapter<QuickFoodLogEntity> __deletionAdapterOfQuickFoodLogEntity;

  private final EntityDeletionOrUpdateAdapter<QuickFoodLogEntity> __updateAdapterOfQuickFoodLogEntity;

  // This compiled statement is reused across calls. acquire() hands it out and release() must
  // follow each use, which deleteQuickFoodLog does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuickFoodLog;

  private final SharedSQLiteStatement __preparedStmtOfEditQuickFoodLog;

  public QuickFoodLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickFoodLogEntity = new EntityInsertionAdapter<QuickFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting an entity whose key collides with an existing row replaces
        // that row instead of failing, so re-inserting a log overwrites all nine columns.
        return "INSERT OR REPLACE INTO `quick_food_log` (`objectId`,`isDeleted`,`status`,`relatedDate`,`addDate`,`meal`,`name`,`calorie`,`protein`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickFoodLogEntity value) {
        // Nullable text columns take an explicit bindNull, because bindString rejects a null
        // value.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        // The boolean is stored as 1 or 0. Readers treat any non-zero value as true.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, __objectStatusConverter.fromStatus(value.getStatus()));
        stmt.bindLong(4, value.getRelatedDate());
        stmt.bindLong(5, value.getAddDate());
        if (value.getMeal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMeal());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        // Calorie is always bound as a number, while protein at 9 may be NULL. The readers mirror
        // this: they read calorie directly and check protein for NULL.
        stmt.bindDouble(8, value.getCalorie());
        if (value.getProtein() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getProtein());
        }
      }
    };
    // Rows are matched on objectId alone, so the entity's other fields are ignored. An entity that
    // matches no row deletes nothing.
    this.__deletionAdapterOfQuickFoodLogEntity = new EntityDeletionOrUpdateAdapter<QuickFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `quick_food_log` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickFoodLogEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
      }
    };
    this.__updateAdapterOfQuickFoodLogEntity = new EntityDeletionOrUpdateAdapter<QuickFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation during the update throws. update() then never
        // reaches setTransactionSuccessful, so the transaction is rolled back.
        return "UPDATE OR ABORT `quick_food_log` SET `objectId` = ?,`isDeleted` = ?,`status` = ?,`relatedDate` = ?,`addDate` = ?,`meal` = ?,`name` = ?,`calorie` = ?,`protein` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickFoodLogEntity value) {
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
        if (value.getMeal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMeal());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindDouble(8, value.getCalorie());
        if (value.getProtein() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getProtein());
        }
        // Placeholder 10 is the WHERE key and takes the same objectId as the SET value at 1. The
        // row is found by the entity's own id, and that id is rewritten unchanged.
        if (value.getObjectId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getObjectId());
        }
      }
    };
    this.__preparedStmtOfDeleteQuickFoodLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This soft delete keeps the row, sets isDeleted to 1 and turns a non-zero status into 1,
        // while 0 stays 0. The isDeleted = 0 guard makes repeat calls do nothing: status 3 becomes
        // 1 on the first call, and a second call matches no row.
        final String _query = "UPDATE quick_food_log SET isDeleted = 1 , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE isDeleted = 0 AND objectId =?";
        return _query;
      }
    };
    this.__preparedStmtOfEditQuickFoodLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only calorie, protein, relatedDate and name change, plus the same status fold as the
        // soft delete. Meal, addDate and isDeleted keep their values, and rows that are already
        // soft-deleted are not touched.
        final String _query = "UPDATE quick_food_log SET calorie = ? , protein = ? , relatedDate = ? , \n                name = ? , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE\n                isDeleted = 0 AND objectId =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final QuickFoodLogEntity log) {
    // Room checks that the caller is not inside a suspending transaction, which this blocking call
    // could not take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the id of the written row. A throw skips setTransactionSuccessful,
      // and endTransaction then rolls the write back.
      final long _result = __insertionAdapterOfQuickFoodLogEntity.insertAndReturnId(log);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<QuickFoodLogEntity> logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any insert throws, no row is kept. Ids
      // come back in the list's order, and an empty list gives an empty result.
      final List<Long> _result = __insertionAdapterOfQuickFoodLogEntity.insertAndReturnIdsList(logs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QuickFoodLogEntity log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were removed, but the count is dropped here, so callers
      // cannot tell whether the log existed.
      __deletionAdapterOfQuickFoodLogEntity.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final QuickFoodLogEntity log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is also dropped. An entity whose objectId matches no row leaves the
      // table unchanged without any error.
      __updateAdapterOfQuickFoodLogEntity.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuickFoodLog(final String logId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken out before binding and handed back in the finally block below even if
    // execution throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuickFoodLog.acquire();
    int _argIndex = 1;
    // A null id binds NULL. Since objectId = NULL is never true in SQL, nothing is updated.
    if (logId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logId);
    }
    // Binding happens before the transaction opens, and only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuickFoodLog.release(_stmt);
    }
  }

  @Override
  public void editQuickFoodLog(final String logId, final long date, final float calorie,
      final Float protein, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditQuickFoodLog.acquire();
    // Binding follows the placeholder order, not the argument order: calorie 1, protein 2, date 3
    // (relatedDate), name 4, logId 5. Changing the query's column list means renumbering these
    // indexes.
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, calorie);
    _argIndex = 2;
    // A null protein overwrites the stored protein with NULL rather than leaving it as it was. A
    // null name at index 4 behaves the same way.
    if (protein == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, protein);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, date);
    _argIndex = 4;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 5;
    if (logId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEditQuickFoodLog.release(_stmt);
    }
  }

  @Override
  public QuickFoodLogEntity getQuickFoodLogById(final String logId) {
    // Only live rows match, so a soft-deleted log looks absent to this lookup.
    final String _sql = "SELECT * FROM quick_food_log WHERE objectId = ? AND isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (logId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, logId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With SELECT *, column positions are not fixed, so each column is looked up by name. A
      // column missing from the table throws instead of filling the wrong field.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final QuickFoodLogEntity _result;
      // Only the first row is mapped. An empty cursor gives null, so callers must handle a missing
      // log.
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
        // For example, 1 gives true and 0 gives false. Any other non-zero value would also give
        // true.
        _tmpIsDeleted = _tmp != 0;
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final float _tmpCalorie;
        // Calorie is read with no NULL check, matching the insert and update paths, which always
        // bind it.
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        _result = new QuickFoodLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpAddDate,_tmpMeal,_tmpName,_tmpCalorie,_tmpProtein);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled query even when
      // mapping throws. The statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickFoodLogEntity> getQuickFoodLogsByDate(final long toDate, final long fromDate) {
    // Both bounds are inclusive, and there is no ORDER BY, so rows come back in whatever order
    // SQLite produces.
    final String _sql = "SELECT * FROM quick_food_log WHERE isDeleted = 0 AND relatedDate >= ? AND relatedDate <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The method takes (toDate, fromDate) but binds fromDate to >= and toDate to <=. For example,
    // toDate=200 and fromDate=100 returns rows with relatedDate from 100 to 200. Passing the
    // values swapped, as (100, 200), matches nothing.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      // The list is sized from getCount. No matching rows gives an empty list, never null.
      final List<QuickFoodLogEntity> _result = new ArrayList<QuickFoodLogEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        final QuickFoodLogEntity _item;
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
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        _item = new QuickFoodLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpAddDate,_tmpMeal,_tmpName,_tmpCalorie,_tmpProtein);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickFoodLogEntity> getQuickFoodLogsByDateAndMeal(final long toDate,
      final long fromDate, final String meal) {
    // The meal argument is a LIKE pattern, so % and _ act as wildcards. SQLite's default LIKE
    // ignores ASCII case, so "Lunch" also matches "lunch". A null meal binds NULL and matches no
    // row.
    final String _sql = "SELECT * FROM quick_food_log WHERE isDeleted = 0 AND relatedDate >= ? AND relatedDate <= ? AND meal LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The arguments are reversed here exactly as in getQuickFoodLogsByDate: fromDate is the lower
    // bound and toDate the upper.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toDate);
    _argIndex = 3;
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
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final List<QuickFoodLogEntity> _result = new ArrayList<QuickFoodLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuickFoodLogEntity _item;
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
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        _item = new QuickFoodLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpAddDate,_tmpMeal,_tmpName,_tmpCalorie,_tmpProtein);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickFoodLogEntity> getQuickFoodLogsByStatus(final ObjectStatus status) {
    // Unlike the other reads, this query has no isDeleted filter, so soft-deleted rows with a
    // matching status are returned too. After deleteQuickFoodLog, for example, a row with non-zero
    // status holds 1 and appears for whichever status maps to 1.
    final String _sql = "SELECT * FROM quick_food_log WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status goes through the same converter used when writing, so the comparison is made
    // against the stored integer.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final List<QuickFoodLogEntity> _result = new ArrayList<QuickFoodLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuickFoodLogEntity _item;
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
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        _item = new QuickFoodLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpAddDate,_tmpMeal,_tmpName,_tmpCalorie,_tmpProtein);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because the only converter this class needs is created here as a field, so
  // none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
