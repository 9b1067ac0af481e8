/*
 * Stores quick food logs in the quick_food_log table through Room. It turns QuickFoodLogEntity
 * objects into bound statement arguments and turns cursor rows back into entities. The constructor
 * builds one insert adapter, one update adapter and three reusable statements, all against the
 * same RoomDatabase. Each write method runs its statement inside its own transaction, which is
 * marked successful only after the statement returns. Removing a single log is a soft delete that
 * sets isDeleted and recomputes status, while clearing all logs drops every row. Reads either pick
 * live rows by relatedDate range or pick rows by status whatever their deletion flag.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local.model.QuickFoodLogEntity;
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

public final class QuickFoodLogDao_Impl implements QuickFoodLogDao {
  /**
   * Database that every adapter, statement and query in this class runs against; its transaction
   * calls wrap each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuickFoodLogEntity> __insertionAdapterOfQuickFoodLogEntity;

  /**
   * Shared by both adapters and both reads to move ObjectStatus to and from the integer status
   * column, so any change to its mapping affects stored and read values together.
   */
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final EntityDeletionOrUpdateAdapter<QuickFoodLogEntity> __updateAdapterOfQuickFoodLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteQuickFoodLog;

  private final SharedSQLiteStatement __preparedStmtOfEditQuickFoodLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuickFoodLogs;

  public QuickFoodLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickFoodLogEntity = new EntityInsertionAdapter<QuickFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, inserting a log whose key matches an existing row replaces that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `quick_food_log` (`objectId`,`isDeleted`,`status`,`relatedDate`,`addDate`,`meal`,`name`,`calorie`,`protein`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickFoodLogEntity value) {
        // Placeholder numbers follow the column list in the query. Nullable text and Float fields
        // bind SQL NULL when absent, while primitive fields are bound directly.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        // isDeleted is stored as an integer, with true becoming 1 and false 0; reads treat any
        // nonzero value as true.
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
      }
    };
    this.__updateAdapterOfQuickFoodLogEntity = new EntityDeletionOrUpdateAdapter<QuickFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose objectId matches. OR ABORT makes a constraint
        // clash abort this statement and throw instead of replacing a row.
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
        // Placeholder 10 is the WHERE key, so the row is found by the same objectId that
        // placeholder 1 writes back. A null id matches no row, because = NULL is never true in
        // SQL.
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
        // Soft delete that flags only a live row (isDeleted = 0) and folds status to 0 or 1, so a
        // status of 0 stays 0 and any other value, say 2, becomes 1. A second call with the same
        // id changes nothing, because the row is no longer live.
        final String _query = "UPDATE quick_food_log SET isDeleted = 1 , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE isDeleted = 0 AND objectId =?";
        return _query;
      }
    };
    this.__preparedStmtOfEditQuickFoodLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only calorie, protein, relatedDate and name on a live row, leaving meal and
        // addDate as stored. Status goes through the same 0-or-1 folding as the soft delete.
        final String _query = "UPDATE quick_food_log SET calorie = ? , protein = ? , relatedDate = ? , \n                name = ? , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE\n                isDeleted = 0 AND objectId =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllQuickFoodLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Hard delete of every row, soft-deleted ones included.
        final String _query = "DELETE FROM quick_food_log";
        return _query;
      }
    };
  }

  @Override
  public void createQuickFoodLog(final QuickFoodLogEntity quickFoodLogEntity) {
    // Room check that this blocking call is not made inside a suspending transaction; every method
    // starts with it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
      // insert back.
      __insertionAdapterOfQuickFoodLogEntity.insert(quickFoodLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllQuickFoodLogs() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and must be handed back with release in the finally
    // block after the transaction ends, whether or not the update succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuickFoodLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllQuickFoodLogs.release(_stmt);
    }
  }

  @Override
  public void deleteQuickFoodLog(final String quickFoodLogId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuickFoodLog.acquire();
    // The id is bound before the transaction starts. A null id binds NULL, which matches no row,
    // so nothing changes.
    int _argIndex = 1;
    if (quickFoodLogId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quickFoodLogId);
    }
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
  public void editQuickFoodLog(final String quickFoodLogId, final long relatedDate,
      final float calorie, final Float protein, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditQuickFoodLog.acquire();
    int _argIndex = 1;
    // Arguments follow the placeholder order in the SQL, not this method's parameter order:
    // calorie is 1, protein 2, relatedDate 3, name 4 and the id 5.
    _stmt.bindDouble(_argIndex, calorie);
    _argIndex = 2;
    // A null protein writes SQL NULL and clears any stored protein; a null name below does the
    // same for name.
    if (protein == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, protein);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, relatedDate);
    _argIndex = 4;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 5;
    if (quickFoodLogId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quickFoodLogId);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an unknown or already soft-deleted id passes
      // without any signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEditQuickFoodLog.release(_stmt);
    }
  }

  // The first argument is the upper bound, the second the lower bound.
  @Override
  public List<QuickFoodLogEntity> getQuickFoodLogsByDate(final long toDate, final long fromDate) {
    // Both bounds are inclusive and soft-deleted rows are left out. With fromDate 100 and toDate
    // 200, rows with relatedDate 100 and 200 are returned and 201 is not. If fromDate is greater
    // than toDate, the list is empty.
    final String _sql = "SELECT * FROM quick_food_log WHERE isDeleted = 0 AND relatedDate >= ? AND relatedDate <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toDate);
    __db.assertNotSuspendingTransaction();
    // The query runs outside a transaction and without a cancellation signal; the cursor is closed
    // and the statement returned in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      // The list is sized to the row count, and an empty result yields an empty list, never null.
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
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final ObjectStatus _tmpStatus_1;
        _tmpStatus_1 = __objectStatusConverter.toStatus(_tmpStatus);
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
        // Calorie and the two dates are read without a null check, unlike meal, name and protein.
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        // Protein keeps NULL as a null Float, so a missing value stays distinct from 0.
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        _item = new QuickFoodLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus_1,_tmpRelatedDate,_tmpAddDate,_tmpMeal,_tmpName,_tmpCalorie,_tmpProtein);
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
    // Matches on status alone, so soft-deleted rows with that status are returned too, unlike the
    // date query.
    final String _sql = "SELECT * FROM quick_food_log WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum goes through the same converter the adapters write with, so the integer compared is
    // the one actually stored.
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
      // The row mapping below repeats the date query's step by step, so a column change has to be
      // made in both.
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
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final ObjectStatus _tmpStatus_1;
        _tmpStatus_1 = __objectStatusConverter.toStatus(_tmpStatus);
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
        _item = new QuickFoodLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus_1,_tmpRelatedDate,_tmpAddDate,_tmpMeal,_tmpName,_tmpCalorie,_tmpProtein);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateQuickFoodLogStatus(final QuickFoodLogEntity quickFoodLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this one entity and overwrites all its columns, not only status. If no
      // row has its objectId, nothing is updated.
      __updateAdapterOfQuickFoodLogEntity.handle(quickFoodLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuickFoodLogsStatus(final List<QuickFoodLogEntity> quickFoodLogEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction, so if any update throws, none of the updates
      // are kept.
      __updateAdapterOfQuickFoodLogEntity.handleMultiple(quickFoodLogEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No extra type converters are required, so the list is empty.
    return Collections.emptyList();
  }
}
