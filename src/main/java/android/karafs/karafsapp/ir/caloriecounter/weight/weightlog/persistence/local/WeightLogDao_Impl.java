/*
 * Implements the weight-log data access on Room and SQLite, turning WeightLogEntity objects into
 * rows of the weightLog table and back. Writes go through four objects built once in the
 * constructor: an insert adapter, an update adapter keyed on relatedDate, and two shared prepared
 * statements for the in-place edit and the full wipe. Each write runs inside a transaction that is
 * always ended in a finally block. Reads bind their arguments to a pooled RoomSQLiteQuery, look up
 * columns by name, and rebuild entities, converting the stored 0/1 isDeleted flag and the integer
 * status code through the one shared ObjectStatusConverter. Most reads skip rows whose isDeleted
 * is nonzero; getWeightLogsByStatus does not filter on it.
 */
package android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus;
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.model.WeightLogEntity;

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
public final class WeightLogDao_Impl implements WeightLogDao {
  // The database every statement and query runs against; transactions are begun and ended on it
  // around each write.
  private final RoomDatabase __db;

  // Writes a whole entity as a new row, or replaces a conflicting one; used only by
  // createWeightLog.
  private final EntityInsertionAdapter<WeightLogEntity> __insertionAdapterOfWeightLogEntity;

  // One converter instance serves both directions, fromStatus on writes and toStatus on reads, so
  // a status written by this class is read back through the same mapping.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  // Rewrites every column of the row whose relatedDate matches the entity's; used only by
  // updateWeightLogStatus.
  private final EntityDeletionOrUpdateAdapter<WeightLogEntity> __updateAdapterOfWeightLogEntity;

  // Compiled once and reused: each editWeightLog call acquires it, binds fresh values and releases
  // it, so calls must not hold it past their finally block.
  private final SharedSQLiteStatement __preparedStmtOfEditWeightLog;

  // Reused the same way as the edit statement, but it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeletedAllWeightLogs;

  // Builds the adapters and shared statements up front; the SQL text they return is compiled by
  // Room when a statement is first used.
  public WeightLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightLogEntity = new EntityInsertionAdapter<WeightLogEntity>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders are bound by position in bind() below, so the column list and the
        // binding order must change together. OR REPLACE makes an insert that hits a
        // unique-constraint conflict delete the old row and write this one instead of failing.
        return "INSERT OR REPLACE INTO `weightLog` (`relatedDate`,`isDeleted`,`weightAmount`,`weightNote`,`imageId`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightLogEntity value) {
        stmt.bindLong(1, value.getRelatedDate());
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers below treat any nonzero value as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindDouble(3, value.getWeightAmount());
        // Note and image id are optional: a null value is stored as SQL NULL, and the readers
        // check isNull to give back null rather than a string.
        if (value.getWeightNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeightNote());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageId());
        }
        // Status is stored as the integer the converter gives for it, not as a name.
        stmt.bindLong(6, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__updateAdapterOfWeightLogEntity = new EntityDeletionOrUpdateAdapter<WeightLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement and throw, which in turn skips
        // setTransactionSuccessful in the caller, so the transaction rolls back.
        return "UPDATE OR ABORT `weightLog` SET `relatedDate` = ?,`isDeleted` = ?,`weightAmount` = ?,`weightNote` = ?,`imageId` = ?,`status` = ? WHERE `relatedDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightLogEntity value) {
        stmt.bindLong(1, value.getRelatedDate());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindDouble(3, value.getWeightAmount());
        if (value.getWeightNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeightNote());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageId());
        }
        stmt.bindLong(6, __objectStatusConverter.fromStatus(value.getStatus()));
        // Position 7 binds the same date as position 1, so the entity's own relatedDate both
        // selects the row and is written back unchanged; this adapter cannot move a log to another
        // date. For example, an entity dated 20 updates only the row dated 20.
        stmt.bindLong(7, value.getRelatedDate());
      }
    };
    this.__preparedStmtOfEditWeightLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that are not soft-deleted are touched. The CASE folds the old status: a stored
        // 0 stays 0 and any other value becomes 1, so a row stored with status 2 ends with status
        // 1. The date argument is bound last, as placeholder 4.
        final String _query = "\n"
                + "            UPDATE weightLog SET weightAmount = ? ,\n"
                + "            weightNote = ? , imageId =? ,\n"
                + "            status = (CASE WHEN status != 0 THEN 1 ELSE 0 END)\n"
                + "            WHERE relatedDate = ? AND isDeleted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeletedAllWeightLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Physically removes every row, soft-deleted ones included, unlike the isDeleted flag that
        // the readers filter on.
        final String _query = "DELETE FROM weightLog";
        return _query;
      }
    };
  }

  // The status converter is created directly in this class, so no converter has to be supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void createWeightLog(final WeightLogEntity weightLog) {
    // Room's check that this blocking call is not made from inside a suspending transaction on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back.
      __insertionAdapterOfWeightLogEntity.insert(weightLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletedAllWeightLogs() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction begins and handed back only after it ends, so the shared
    // statement is free again even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedAllWeightLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletedAllWeightLogs.release(_stmt);
    }
  }

  @Override
  public void editWeightLog(final int relatedDate, final float newAmount, final String newNote,
      final String newImageId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound in the order the placeholders appear in the SQL: amount, note, image id,
    // then the date that picks the row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditWeightLog.acquire();
    int _argIndex = 1;
    // The float amount goes into SQLite as a double and is read back with getFloat.
    _stmt.bindDouble(_argIndex, newAmount);
    _argIndex = 2;
    if (newNote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newNote);
    }
    _argIndex = 3;
    if (newImageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newImageId);
    }
    _argIndex = 4;
    // The int date widens to a long for binding, with no loss.
    _stmt.bindLong(_argIndex, relatedDate);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so a date with no live row simply changes nothing
      // and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next editWeightLog call can reuse the compiled
      // statement.
      __preparedStmtOfEditWeightLog.release(_stmt);
    }
  }

  @Override
  public List<WeightLogEntity> getAllWeightLogs() {
    // Every live row, newest date first; an empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM weightLog WHERE isDeleted = 0 ORDER BY relatedDate DESC";
    // Takes a pooled query object sized for zero arguments; it must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal, so it blocks the calling thread until rows are
    // ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * keeps working if the table's column order changes;
      // a missing column throws instead of reading the wrong field.
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWeightAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "weightAmount");
      final int _cursorIndexOfWeightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNote");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the cursor's row count so the list need not grow while filling.
      final List<WeightLogEntity> _result = new ArrayList<WeightLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeightLogEntity _item;
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        // Any nonzero stored value counts as deleted, matching how the writers store true as 1.
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        final float _tmpWeightAmount;
        _tmpWeightAmount = _cursor.getFloat(_cursorIndexOfWeightAmount);
        final String _tmpWeightNote;
        if (_cursor.isNull(_cursorIndexOfWeightNote)) {
          _tmpWeightNote = null;
        } else {
          _tmpWeightNote = _cursor.getString(_cursorIndexOfWeightNote);
        }
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        // Turns the stored integer back into an ObjectStatus through the same converter the
        // writers use.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _item = new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query back to the pool run even when mapping a row
      // throws.
      _statement.release();
    }
  }

  @Override
  public WeightLogEntity getLastWeightLogBeforeDate(final int date) {
    // Returns null when no non-deleted row has this date or an earlier one.
    final String _sql = "SELECT * FROM weightLog WHERE isDeleted = 0 AND relatedDate <= ? ORDER BY relatedDate DESC LIMIT 1";
    // The comparison is inclusive. With live rows dated 10, 15 and 20, a date of 17 returns the
    // row for 15, and a date of 15 returns that same row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWeightAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "weightAmount");
      final int _cursorIndexOfWeightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNote");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final WeightLogEntity _result;
      // moveToFirst is false when nothing matched, which is the case that yields null below.
      if (_cursor.moveToFirst()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        final float _tmpWeightAmount;
        _tmpWeightAmount = _cursor.getFloat(_cursorIndexOfWeightAmount);
        final String _tmpWeightNote;
        if (_cursor.isNull(_cursorIndexOfWeightNote)) {
          _tmpWeightNote = null;
        } else {
          _tmpWeightNote = _cursor.getString(_cursorIndexOfWeightNote);
        }
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _result = new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus);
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
  public WeightLogEntity getWeightLogByDate(final int date) {
    // Returns the live row for exactly this date, or null when none exists or when the row for
    // that date is soft-deleted. LIMIT 1 stops at the first match.
    final String _sql = "SELECT * FROM weightLog WHERE isDeleted = 0 AND relatedDate = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWeightAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "weightAmount");
      final int _cursorIndexOfWeightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNote");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final WeightLogEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        final float _tmpWeightAmount;
        _tmpWeightAmount = _cursor.getFloat(_cursorIndexOfWeightAmount);
        final String _tmpWeightNote;
        if (_cursor.isNull(_cursorIndexOfWeightNote)) {
          _tmpWeightNote = null;
        } else {
          _tmpWeightNote = _cursor.getString(_cursorIndexOfWeightNote);
        }
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _result = new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus);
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
  public WeightLogEntity getWeightLogById(final int relatedDate) {
    // Uses the same SQL as getWeightLogByDate, so both methods return the same row for the same
    // number: relatedDate is the value used as the id.
    final String _sql = "SELECT * FROM weightLog WHERE isDeleted = 0 AND relatedDate = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, relatedDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWeightAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "weightAmount");
      final int _cursorIndexOfWeightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNote");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final WeightLogEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        final float _tmpWeightAmount;
        _tmpWeightAmount = _cursor.getFloat(_cursorIndexOfWeightAmount);
        final String _tmpWeightNote;
        if (_cursor.isNull(_cursorIndexOfWeightNote)) {
          _tmpWeightNote = null;
        } else {
          _tmpWeightNote = _cursor.getString(_cursorIndexOfWeightNote);
        }
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _result = new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus);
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
  public WeightLogEntity getWeightLogByLast() {
    // Returns the live row with the largest date, or null when every row is deleted or the table
    // is empty.
    final String _sql = "SELECT * FROM weightLog WHERE isDeleted = 0 ORDER BY relatedDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWeightAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "weightAmount");
      final int _cursorIndexOfWeightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNote");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final WeightLogEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        final float _tmpWeightAmount;
        _tmpWeightAmount = _cursor.getFloat(_cursorIndexOfWeightAmount);
        final String _tmpWeightNote;
        if (_cursor.isNull(_cursorIndexOfWeightNote)) {
          _tmpWeightNote = null;
        } else {
          _tmpWeightNote = _cursor.getString(_cursorIndexOfWeightNote);
        }
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _result = new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus);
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
  public List<WeightLogEntity> getWeightLogsBetweenDates(final int beginDate, final int endDate) {
    // Both bounds are inclusive and the rows come back newest first; when no row falls in range
    // the result is an empty list.
    final String _sql = "SELECT * FROM weightLog WHERE isDeleted = 0 AND relatedDate <= ? AND relatedDate>= ? ORDER BY relatedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first argument fills the upper-bound placeholder and the second fills the lower-bound
    // one, in the order they appear in the SQL.
    _statement.bindLong(_argIndex, beginDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWeightAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "weightAmount");
      final int _cursorIndexOfWeightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNote");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<WeightLogEntity> _result = new ArrayList<WeightLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeightLogEntity _item;
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        final float _tmpWeightAmount;
        _tmpWeightAmount = _cursor.getFloat(_cursorIndexOfWeightAmount);
        final String _tmpWeightNote;
        if (_cursor.isNull(_cursorIndexOfWeightNote)) {
          _tmpWeightNote = null;
        } else {
          _tmpWeightNote = _cursor.getString(_cursorIndexOfWeightNote);
        }
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _item = new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WeightLogEntity> getWeightLogsByStatus(final ObjectStatus status) {
    // Unlike the other reads this has no isDeleted filter, so soft-deleted rows with the status
    // are returned too. With no ORDER BY, the order of the rows is whatever SQLite yields.
    final String _sql = "SELECT * FROM weightLog WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is matched by its stored integer, so it has to pass through the same converter
    // that wrote it.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfWeightAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "weightAmount");
      final int _cursorIndexOfWeightNote = CursorUtil.getColumnIndexOrThrow(_cursor, "weightNote");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<WeightLogEntity> _result = new ArrayList<WeightLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeightLogEntity _item;
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        final float _tmpWeightAmount;
        _tmpWeightAmount = _cursor.getFloat(_cursorIndexOfWeightAmount);
        final String _tmpWeightNote;
        if (_cursor.isNull(_cursorIndexOfWeightNote)) {
          _tmpWeightNote = null;
        } else {
          _tmpWeightNote = _cursor.getString(_cursorIndexOfWeightNote);
        }
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _item = new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateWeightLogStatus(final WeightLogEntity weightLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() runs the UPDATE built above for this one entity. Its count of changed rows is
      // ignored, so an entity whose date has no row changes nothing and raises no error.
      __updateAdapterOfWeightLogEntity.handle(weightLog);
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally commits only if handle() returned normally; otherwise
      // the update is rolled back.
      __db.endTransaction();
    }
  }
}
