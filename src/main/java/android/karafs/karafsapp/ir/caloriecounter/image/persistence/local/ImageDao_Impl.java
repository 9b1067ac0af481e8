/*
 * Stores image records in the SQLite table image through Room, turning each ImageEntity into six
 * columns (objectId, isDeleted, localAddress, remoteAddress, createdAt, status) and back. The
 * constructor builds an insert adapter, an update adapter and a shared DELETE statement, all on
 * the same RoomDatabase. Every write runs its statement in a transaction that is marked successful
 * only after the statement finishes, so an exception lets endTransaction roll it back. Reads bind
 * their argument to a pooled query, walk the cursor by column index and rebuild entities, with
 * status converted through the shared ObjectStatusConverter in both directions.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.local.model.ImageEntity;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl implements ImageDao {
  // One converter serves every bind and every read, so the integer fromStatus writes for a status
  // must be the one toStatus turns back into that status; changing its mapping changes how
  // existing rows are read.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageEntity> __insertionAdapterOfImageEntity;

  private final EntityDeletionOrUpdateAdapter<ImageEntity> __updateAdapterOfImageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllImages;

  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Nullable String and Long fields bind SQL NULL rather than passing null to bindString or
    // bindLong, and isDeleted is stored as 1 or 0. Under OR ABORT, a row that breaks a table
    // constraint, such as a repeated key, makes the insert throw instead of overwriting.
    this.__insertionAdapterOfImageEntity = new EntityInsertionAdapter<ImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `image` (`objectId`,`isDeleted`,`localAddress`,`remoteAddress`,`createdAt`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getLocalAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalAddress());
        }
        if (value.getRemoteAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemoteAddress());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedAt());
        }
        stmt.bindLong(6, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    // objectId is bound twice, at position 1 to rewrite the column and at position 7 to find the
    // row, so the row is matched by the entity's current id. A null objectId makes the WHERE
    // compare with NULL, which matches no row, so nothing changes. OR REPLACE deletes rows that
    // clash with a constraint during the update instead of failing.
    this.__updateAdapterOfImageEntity = new EntityDeletionOrUpdateAdapter<ImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `image` SET `objectId` = ?,`isDeleted` = ?,`localAddress` = ?,`remoteAddress` = ?,`createdAt` = ?,`status` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getLocalAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalAddress());
        }
        if (value.getRemoteAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemoteAddress());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreatedAt());
        }
        stmt.bindLong(6, __objectStatusConverter.fromStatus(value.getStatus()));
        if (value.getObjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getObjectId());
        }
      }
    };
    // Compiled once and handed out by acquire; each caller must release it afterwards so the next
    // caller can reuse it.
    this.__preparedStmtOfDeleteAllImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM image";
        return _query;
      }
    };
  }

  // Empty because the status converter is created directly in a field of this class rather than
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the insert in its own transaction; if insert throws, setTransactionSuccessful is skipped
  // and endTransaction rolls back, so the caller gets the exception and nothing is written.
  @Override
  public void createImage(final ImageEntity imageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageEntity.insert(imageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose objectId equals the entity's objectId; an id that matches no row is a
  // silent no-op, not an error.
  @Override
  public void updateImage(final ImageEntity imageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageEntity.handle(imageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every image row, flagged deleted or not. The statement is acquired before the
  // transaction and released in finally after it ends, so it goes back to the shared slot even
  // when execution throws.
  @Override
  public void deleteAllImages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllImages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllImages.release(_stmt);
    }
  }

  // Returns all rows with the given status, including rows flagged isDeleted, in the order SQLite
  // yields them; no match gives an empty list, never null.
  @Override
  public List<ImageEntity> getImagesByStatus(final ObjectStatus status) {
    final String _sql = "SELECT * FROM image WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is bound as its converter integer, so the WHERE compares the same value that bind
    // wrote.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than mis-reading every row.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "localAddress");
      final int _cursorIndexOfRemoteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAddress");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // getCount sizes the list to the row count so it does not grow while filling.
      final List<ImageEntity> _result = new ArrayList<ImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value reads as deleted, not only the 1 that bind writes.
        _tmpIsDeleted = _tmp != 0;
        final String _tmpLocalAddress;
        if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
          _tmpLocalAddress = null;
        } else {
          _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
        }
        final String _tmpRemoteAddress;
        if (_cursor.isNull(_cursorIndexOfRemoteAddress)) {
          _tmpRemoteAddress = null;
        } else {
          _tmpRemoteAddress = _cursor.getString(_cursorIndexOfRemoteAddress);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new ImageEntity(_tmpObjectId,_tmpIsDeleted,_tmpLocalAddress,_tmpRemoteAddress,_tmpCreatedAt,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one non-deleted image by objectId and returns null when none exists. A null imageId
  // binds NULL, and objectId = NULL is never true in SQL, so that also gives null. LIMIT 1 with
  // moveToFirst reads at most one row.
  @Override
  public ImageEntity getImageById(final String imageId) {
    final String _sql = "SELECT * FROM image WHERE isDeleted = 0 AND objectId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLocalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "localAddress");
      final int _cursorIndexOfRemoteAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAddress");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final ImageEntity _result;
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
        final String _tmpLocalAddress;
        if (_cursor.isNull(_cursorIndexOfLocalAddress)) {
          _tmpLocalAddress = null;
        } else {
          _tmpLocalAddress = _cursor.getString(_cursorIndexOfLocalAddress);
        }
        final String _tmpRemoteAddress;
        if (_cursor.isNull(_cursorIndexOfRemoteAddress)) {
          _tmpRemoteAddress = null;
        } else {
          _tmpRemoteAddress = _cursor.getString(_cursorIndexOfRemoteAddress);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result = new ImageEntity(_tmpObjectId,_tmpIsDeleted,_tmpLocalAddress,_tmpRemoteAddress,_tmpCreatedAt,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
