/*
 * Stores and reads weight-log rows in the weightLog table of a Room database, keyed by the integer
 * relatedDate. Writes go through statement objects built once in the constructor: entity adapters
 * for whole-row insert, delete and update, and shared statements for targeted field edits,
 * conditional hard deletion and soft deletion. Every write runs inside a transaction that is
 * committed only if its work finishes without throwing. Reads build a query on each call and map
 * each cursor row into a WeightLogEntity, turning the 0/1 isDeleted column into a boolean and the
 * status integer into an ObjectStatus through one shared converter. Every read except
 * getWeightLogsByStatus skips rows whose isDeleted flag is set, so markRowAsDeleted hides a row
 * from them without removing it.
 */
package ir.aldefen.telranix.android.data.weight.weightlog.local;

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
import ir.aldefen.telranix.android.data.weight.weightlog.local.model.WeightLogEntity;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightLogDao_Impl implements WeightLogDao {
  // Database that every adapter and statement below is bound to; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls frame each write.
  private final RoomDatabase __db;

  // Upsert adapter: because the statement is INSERT OR REPLACE, a row whose relatedDate already
  // exists is replaced whole instead of causing a conflict error.
  private final EntityInsertionAdapter<WeightLogEntity> __insertionAdapterOfWeightLogEntity;

  // Delete and update adapters both find the target row by relatedDate alone, as their WHERE
  // clauses show.
  private final EntityDeletionOrUpdateAdapter<WeightLogEntity> __deletionAdapterOfWeightLogEntity;

  private final EntityDeletionOrUpdateAdapter<WeightLogEntity> __updateAdapterOfWeightLogEntity;

  // One converter serves every bind and every read, so status values are written and read back
  // with the same mapping; it is created here, which is why getRequiredConverters has nothing to
  // list.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  // Shared statements are compiled once and lent out through acquire and release, so the same SQL
  // is not recompiled on every call.
  private final SharedSQLiteStatement __preparedStmtOfEditWeightLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNewStatusRow;

  private final SharedSQLiteStatement __preparedStmtOfMarkRowAsDeleted;

  public WeightLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightLogEntity = new EntityInsertionAdapter<WeightLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `weightLog` (`relatedDate`,`isDeleted`,`weightAmount`,`weightNote`,`imageId`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightLogEntity value) {
        // Parameter positions follow the column order in the INSERT text: relatedDate, isDeleted,
        // weightAmount, weightNote, imageId, status.
        stmt.bindLong(1, value.getRelatedDate());
        final int _tmp;
        // The boolean is stored as 1 or 0; the read methods turn any nonzero value back into true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The float weight is widened to a double for binding, and reads narrow it back with
        // getFloat.
        stmt.bindDouble(3, value.getWeightAmount());
        // A null note must be bound with bindNull because the platform bindString rejects null
        // values.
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
        // Status is stored as the integer the converter gives for the entity's ObjectStatus.
        stmt.bindLong(6, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__deletionAdapterOfWeightLogEntity = new EntityDeletionOrUpdateAdapter<WeightLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Only relatedDate is bound, so the other fields of the entity passed in play no part in
        // which row is removed; matching no row deletes nothing.
        return "DELETE FROM `weightLog` WHERE `relatedDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightLogEntity value) {
        stmt.bindLong(1, value.getRelatedDate());
      }
    };
    this.__updateAdapterOfWeightLogEntity = new EntityDeletionOrUpdateAdapter<WeightLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an exception, so the
        // surrounding transaction is never marked successful.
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
        // The seventh parameter is the WHERE key and carries the same relatedDate as the first, so
        // an update rewrites the row already stored for that date; an entity with no stored row
        // changes nothing.
        stmt.bindLong(7, value.getRelatedDate());
      }
    };
    this.__preparedStmtOfEditWeightLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only weight, note, image and status. The CASE keeps a status of 0 at 0 and turns
        // any other value into 1, so a stored 2 becomes 1 and a stored 1 stays 1. Rows whose
        // isDeleted flag is set are left as they are.
        final String _query = "\n"
                + "            UPDATE weightLog SET weightAmount = ? ,\n"
                + "            weightNote = ? , imageId = ? ,\n"
                + "            status = (CASE WHEN status != 0 THEN 1 ELSE 0 END)\n"
                + "            WHERE relatedDate = ? AND isDeleted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNewStatusRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Hard-deletes the row for the date only while its stored status is still 0; a row with
        // any other status remains.
        final String _query = "DELETE FROM weightLog WHERE relatedDate= ? AND status = 0";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRowAsDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: sets isDeleted to 1 and status to 1 whatever their current values,
        // including on a row already flagged.
        final String _query = "UPDATE weightLog SET isDeleted = 1 , status = 1 WHERE  relatedDate= ? ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final WeightLogEntity weightLogEntity) {
    // Called before the transaction begins, so a misuse fails before anything is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row written.
      final long _result = __insertionAdapterOfWeightLogEntity.insertAndReturnId(weightLogEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<WeightLogEntity> weightLogEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back all
      // of them; ids come back in the order of the input list.
      final List<Long> _result = __insertionAdapterOfWeightLogEntity.insertAndReturnIdsList(weightLogEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WeightLogEntity weightLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the bound DELETE for this one entity inside the open transaction.
      __deletionAdapterOfWeightLogEntity.handle(weightLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WeightLogEntity weightLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWeightLogEntity.handle(weightLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void handleDelete(final int date) {
    __db.beginTransaction();
    try {
      // Delegates to the interface's default implementation; wrapping that call here puts every
      // DAO call it makes into one transaction, committed only if it returns normally. Unlike the
      // other writes, this method does not assert against an open suspending transaction.
      WeightLogDao.DefaultImpls.handleDelete(this, date);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editWeightLog(final int date, final float weightAmount, final String weightNote,
      final String imageId) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is returned in the finally block below, so later calls can reuse it
    // even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditWeightLog.acquire();
    int _argIndex = 1;
    // Bind order follows the placeholders in the UPDATE text: weight, note, image, then the date
    // in the WHERE clause.
    _stmt.bindDouble(_argIndex, weightAmount);
    _argIndex = 2;
    if (weightNote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, weightNote);
    }
    _argIndex = 3;
    if (imageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageId);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, date);
    // Parameters are bound before the transaction starts; only execution happens inside it.
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so editing a date with no live row finishes
      // silently without effect.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, returning the statement for reuse whether or not
      // execution threw.
      __preparedStmtOfEditWeightLog.release(_stmt);
    }
  }

  @Override
  public void deleteNewStatusRow(final int date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewStatusRow.acquire();
    int _argIndex = 1;
    // The date is the only parameter and selects the row to hard-delete.
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      // Matching no row, because none exists or its status is not 0, removes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNewStatusRow.release(_stmt);
    }
  }

  @Override
  public void markRowAsDeleted(final int date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRowAsDeleted.acquire();
    int _argIndex = 1;
    // The date is the only parameter; every row with that relatedDate is flagged.
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, like the other shared statements, so a failed update does not keep it
      // borrowed.
      __preparedStmtOfMarkRowAsDeleted.release(_stmt);
    }
  }

  @Override
  public List<WeightLogEntity> getAllWeightLogs() {
    // The columns are listed in a fixed order, so the loop below reads them by position 0 to 5
    // instead of looking names up; rows come newest date first.
    final String _sql = "SELECT `weightLog`.`relatedDate` AS `relatedDate`, `weightLog`.`isDeleted` AS `isDeleted`, `weightLog`.`weightAmount` AS `weightAmount`, `weightLog`.`weightNote` AS `weightNote`, `weightLog`.`imageId` AS `imageId`, `weightLog`.`status` AS `status` FROM weightLog WHERE isDeleted = 0 ORDER BY relatedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly without copying the cursor window and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count; no live rows yield an empty list, never null.
      final List<WeightLogEntity> _result = new ArrayList<WeightLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(0);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(1);
        // Any nonzero stored value counts as deleted, though this query only returns rows where it
        // is 0.
        _tmpIsDeleted = _tmp != 0;
        final float _tmpWeightAmount;
        _tmpWeightAmount = _cursor.getFloat(2);
        final String _tmpWeightNote;
        if (_cursor.isNull(3)) {
          _tmpWeightNote = null;
        } else {
          _tmpWeightNote = _cursor.getString(3);
        }
        final String _tmpImageId;
        if (_cursor.isNull(4)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(4);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(5);
        // The stored integer is mapped back to an ObjectStatus by the same converter used when
        // writing.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result.add(new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus));
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released after the cursor closes, in finally, so both are freed even
      // if mapping a row throws.
      _statement.release();
    }
  }

  @Override
  public WeightLogEntity getWeightLogByLast() {
    // Descending order with LIMIT 1 picks the live row with the highest relatedDate.
    final String _sql = "SELECT `weightLog`.`relatedDate` AS `relatedDate`, `weightLog`.`isDeleted` AS `isDeleted`, `weightLog`.`weightAmount` AS `weightAmount`, `weightLog`.`weightNote` AS `weightNote`, `weightLog`.`imageId` AS `imageId`, `weightLog`.`status` AS `status` FROM weightLog WHERE isDeleted = 0 ORDER BY relatedDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final WeightLogEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(0);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(1);
        _tmpIsDeleted = _tmp != 0;
        final float _tmpWeightAmount;
        _tmpWeightAmount = _cursor.getFloat(2);
        final String _tmpWeightNote;
        if (_cursor.isNull(3)) {
          _tmpWeightNote = null;
        } else {
          _tmpWeightNote = _cursor.getString(3);
        }
        final String _tmpImageId;
        if (_cursor.isNull(4)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(4);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(5);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result = new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus);
      } else {
        // With no live rows the method returns null, so callers must handle a missing latest
        // entry.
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
    // SELECT * does not fix the column order in the query text, so the indexes are looked up by
    // name below; getColumnIndexOrThrow throws if a column is absent.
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
      if(_cursor.moveToFirst()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result = new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus);
      } else {
        // Returns null when the date has no live row, including when its only row is soft-deleted.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WeightLogEntity> getWeightLogsBetweenDates(final int startDate, final int endDate) {
    // Soft-deleted rows are excluded and results come newest date first.
    final String _sql = "SELECT * FROM weightLog WHERE isDeleted = 0 AND relatedDate <= ? AND relatedDate>= ? ORDER BY relatedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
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
      // The list is empty, not null, when no row matches.
      final List<WeightLogEntity> _result = new ArrayList<WeightLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result.add(new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WeightLogEntity getNearWeightLogByDate(final int date) {
    // Returns the latest live row on or before the date: with rows at 10 and 20, a date of 15
    // gives the row at 10, 20 gives the row at 20, and 5 gives null.
    final String _sql = "SELECT * FROM weightLog WHERE isDeleted = 0 AND relatedDate <= ? ORDER BY relatedDate DESC LIMIT 1";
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
      if(_cursor.moveToFirst()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result = new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus);
      } else {
        // Null when no live row exists on or before the requested date.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WeightLogEntity> getWeightLogsByStatus(final ObjectStatus status) {
    // No isDeleted filter here, so soft-deleted rows carrying the requested status are returned as
    // well.
    final String _sql = "SELECT * FROM weightLog WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status argument goes through the same converter used for writes, so it compares against
    // the stored integers.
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
      // Presized to the matched row count; no match gives an empty list.
      final List<WeightLogEntity> _result = new ArrayList<WeightLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getInt(_cursorIndexOfRelatedDate);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result.add(new WeightLogEntity(_tmpRelatedDate,_tmpIsDeleted,_tmpWeightAmount,_tmpWeightNote,_tmpImageId,_tmpStatus));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the only converter this class uses is created directly in its own field rather
  // than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
