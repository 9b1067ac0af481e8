/*
 * Reads and writes user log rows in the SQLite table `user_log` through a Room database. The
 * constructor builds three reusable statements: an insert-or-replace, an update that matches on
 * objectId, and a delete of all rows. Their bind methods map each UserLogEntity field to a
 * numbered placeholder, turning booleans into 0/1 and ObjectStatus into an int through
 * ObjectStatusConverter. Each write runs its statement inside a transaction that is ended in a
 * finally block. Each read acquires a query, rebuilds entities from cursor rows with the same
 * converter, and closes the cursor and releases the query in finally.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.model.UserLogEntity;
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

@SuppressWarnings("unchecked")
public final class UserLogDao_Impl implements UserLogDao {
  /**
   * Database shared by every statement and transaction in this class; all methods block on it
   * rather than returning asynchronously.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves both writes and reads, so an ObjectStatus stored as an int maps
   * back to the same status when read.
   */
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  /**
   * Insert statement reused by every insertUserLog call; its bind method fills the ten
   * placeholders from one entity.
   */
  private final EntityInsertionAdapter<UserLogEntity> __insertionAdapterOfUserLogEntity;

  /**
   * Update statement reused by every updateUserLogStatus call; it writes all ten columns, not only
   * status.
   */
  private final EntityDeletionOrUpdateAdapter<UserLogEntity> __updateAdapterOfUserLogEntity;

  /**
   * Delete statement that is acquired and released around each deleteAllUserLogs call, so it can
   * be reused instead of being compiled again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserLogs;

  public UserLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserLogEntity = new EntityInsertionAdapter<UserLogEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is deleted and the new one
        // written, instead of the insert failing. The column order here fixes placeholder indexes
        // 1 to 10 used in bind below.
        return "INSERT OR REPLACE INTO `user_log` (`objectId`,`isDeleted`,`status`,`relatedDate`,`birthDate`,`sex`,`activityLevel`,`breastFeedingState`,`isRamadan`,`height`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLogEntity value) {
        // Nullable text columns get an explicit SQL NULL instead of a null passed to bindString;
        // birthDate, sex, activityLevel and breastFeedingState follow the same pattern below.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0, matching the != 0 test used
        // when reading rows back.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        // The status column holds the converter's int, the same mapping getUserLogsByStatus uses
        // to build its filter value.
        _tmp_1 = __objectStatusConverter.fromStatus(value.getStatus());
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getRelatedDate());
        if (value.getBirthDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBirthDate());
        }
        if (value.getSex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSex());
        }
        if (value.getActivityLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivityLevel());
        }
        if (value.getBreastFeedingState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBreastFeedingState());
        }
        final int _tmp_2;
        _tmp_2 = value.isRamadan() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getHeight());
      }
    };
    this.__updateAdapterOfUserLogEntity = new EntityDeletionOrUpdateAdapter<UserLogEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict, which skips setTransactionSuccessful in
        // the caller so the transaction rolls back. Placeholder 11 is the WHERE key, so an entity
        // whose objectId matches no row changes nothing.
        return "UPDATE OR ABORT `user_log` SET `objectId` = ?,`isDeleted` = ?,`status` = ?,`relatedDate` = ?,`birthDate` = ?,`sex` = ?,`activityLevel` = ?,`breastFeedingState` = ?,`isRamadan` = ?,`height` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLogEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = __objectStatusConverter.fromStatus(value.getStatus());
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getRelatedDate());
        if (value.getBirthDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBirthDate());
        }
        if (value.getSex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSex());
        }
        if (value.getActivityLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivityLevel());
        }
        if (value.getBreastFeedingState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBreastFeedingState());
        }
        final int _tmp_2;
        _tmp_2 = value.isRamadan() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getHeight());
        // Index 11 repeats objectId for the WHERE clause. A null objectId binds NULL, and
        // `objectId = NULL` matches no row, so such an update has no effect.
        if (value.getObjectId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getObjectId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllUserLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so rows are removed whatever their isDeleted or status value.
        final String _query = "DELETE FROM user_log";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because no converter has to be supplied from outside;
   * ObjectStatusConverter is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertUserLog(UserLogEntity userLog) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the insert back.
      __insertionAdapterOfUserLogEntity.insert(userLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserLogStatus(UserLogEntity userLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity. The number of changed rows is not returned to
      // the caller, so a missing row goes unnoticed.
      __updateAdapterOfUserLogEntity.handle(userLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUserLogs() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserLogs.release(_stmt);
    }
  }

  @Override
  public UserLogEntity getUserLogByDate() {
    // Picks the row with the largest relatedDate; LIMIT 1 keeps at most one row. There is no
    // isDeleted filter, so a row flagged as deleted can be returned.
    final String _sql = "SELECT * FROM user_log ORDER BY relatedDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws instead of reading the wrong position.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfActivityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "activityLevel");
      final int _cursorIndexOfBreastFeedingState = CursorUtil.getColumnIndexOrThrow(_cursor, "breastFeedingState");
      final int _cursorIndexOfIsRamadan = CursorUtil.getColumnIndexOrThrow(_cursor, "isRamadan");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final UserLogEntity _result;
      // On an empty table moveToFirst returns false and the method returns null, so callers must
      // handle null.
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
        // Any non-zero stored integer reads as true, so 1 and 5 both give true and only 0 gives
        // false.
        _tmpIsDeleted = _tmp != 0;
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        // The stored int goes back through the same converter used on writes to become an
        // ObjectStatus.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        final String _tmpActivityLevel;
        if (_cursor.isNull(_cursorIndexOfActivityLevel)) {
          _tmpActivityLevel = null;
        } else {
          _tmpActivityLevel = _cursor.getString(_cursorIndexOfActivityLevel);
        }
        final String _tmpBreastFeedingState;
        if (_cursor.isNull(_cursorIndexOfBreastFeedingState)) {
          _tmpBreastFeedingState = null;
        } else {
          _tmpBreastFeedingState = _cursor.getString(_cursorIndexOfBreastFeedingState);
        }
        final boolean _tmpIsRamadan;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRamadan);
        _tmpIsRamadan = _tmp_2 != 0;
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        // Arguments are passed in the table's column order, which must match the parameter order
        // of the UserLogEntity constructor.
        _result = new UserLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpBirthDate,_tmpSex,_tmpActivityLevel,_tmpBreastFeedingState,_tmpIsRamadan,_tmpHeight);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserLogEntity> getUserLogsByStatus(ObjectStatus status) {
    // Exact match on the converted status int. Rows are returned whatever their isDeleted flag,
    // and the SQL sets no order.
    final String _sql = "SELECT * FROM user_log WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder is index 1; the converted status is bound there before the query
    // runs.
    int _argIndex = 1;
    final int _tmp;
    _tmp = __objectStatusConverter.fromStatus(status);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfActivityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "activityLevel");
      final int _cursorIndexOfBreastFeedingState = CursorUtil.getColumnIndexOrThrow(_cursor, "breastFeedingState");
      final int _cursorIndexOfIsRamadan = CursorUtil.getColumnIndexOrThrow(_cursor, "isRamadan");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      // The list is presized from the row count. With no matching rows the method returns an empty
      // list, never null.
      final List<UserLogEntity> _result = new ArrayList<UserLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserLogEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final ObjectStatus _tmpStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_2);
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        final String _tmpActivityLevel;
        if (_cursor.isNull(_cursorIndexOfActivityLevel)) {
          _tmpActivityLevel = null;
        } else {
          _tmpActivityLevel = _cursor.getString(_cursorIndexOfActivityLevel);
        }
        final String _tmpBreastFeedingState;
        if (_cursor.isNull(_cursorIndexOfBreastFeedingState)) {
          _tmpBreastFeedingState = null;
        } else {
          _tmpBreastFeedingState = _cursor.getString(_cursorIndexOfBreastFeedingState);
        }
        final boolean _tmpIsRamadan;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRamadan);
        _tmpIsRamadan = _tmp_3 != 0;
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        // Each row becomes a new entity, so the returned list shares no objects with the cursor,
        // which is closed before the caller sees the list.
        _item = new UserLogEntity(_tmpObjectId,_tmpIsDeleted,_tmpStatus,_tmpRelatedDate,_tmpBirthDate,_tmpSex,_tmpActivityLevel,_tmpBreastFeedingState,_tmpIsRamadan,_tmpHeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
