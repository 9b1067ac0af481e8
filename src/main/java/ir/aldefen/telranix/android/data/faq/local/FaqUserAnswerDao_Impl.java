/*
 * Stores and reads FAQ user answers in the faq_user_answer table. Each row holds an id string, a
 * seen flag, a likeStatus string and an ObjectStatus kept as an integer through
 * ObjectStatusConverter. Whole-entity inserts, updates and deletes use adapters built once in the
 * constructor. The two targeted updates reuse shared compiled statements, acquired and released on
 * each call. Every write runs in its own transaction, and every method first asserts it is not
 * inside a suspending transaction, so these are blocking calls. Reads bind arguments, map cursor
 * columns back to entities, and close the cursor and return the query to its pool in a finally
 * block.
 */
package ir.aldefen.telranix.android.data.faq.local;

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
import ir.aldefen.telranix.android.data.faq.local.model.FaqUserAnswerEntity;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FaqUserAnswerDao_Impl implements FaqUserAnswerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqUserAnswerEntity> __insertionAdapterOfFaqUserAnswerEntity;

  /**
   * One converter instance serves both directions: binds call fromStatus to turn an ObjectStatus
   * into an int, and reads call toStatus to turn it back, so the two mappings must stay inverse.
   */
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  private final EntityDeletionOrUpdateAdapter<FaqUserAnswerEntity> __deletionAdapterOfFaqUserAnswerEntity;

  private final EntityDeletionOrUpdateAdapter<FaqUserAnswerEntity> __updateAdapterOfFaqUserAnswerEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFaqUserAnswerStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFaqUserAnswerSeen;

  public FaqUserAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqUserAnswerEntity = new EntityInsertionAdapter<FaqUserAnswerEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose key or unique constraint conflicts with the new values is
        // removed and the new row is written in its place, so re-inserting an answer overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `faq_user_answer` (`id`,`seen`,`likeStatus`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqUserAnswerEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, and reads treat any non-zero value as true.
        _tmp = value.getSeen() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getLikeStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLikeStatus());
        }
        // Unlike the two string columns, status is always bound as a number and is never bound as
        // NULL.
        stmt.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__deletionAdapterOfFaqUserAnswerEntity = new EntityDeletionOrUpdateAdapter<FaqUserAnswerEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `faq_user_answer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqUserAnswerEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfFaqUserAnswerEntity = new EntityDeletionOrUpdateAdapter<FaqUserAnswerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint violation. The WHERE key is bound from the
        // same id as the SET key, so this adapter can never change a row's id.
        return "UPDATE OR ABORT `faq_user_answer` SET `id` = ?,`seen` = ?,`likeStatus` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqUserAnswerEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        _tmp = value.getSeen() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getLikeStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLikeStatus());
        }
        stmt.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateFaqUserAnswerStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides setting likeStatus, this query always writes the raw integer 1 into status, the
        // column that the converter fills from ObjectStatus elsewhere.
        final String _query = "UPDATE faq_user_answer SET likeStatus = ? , status = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFaqUserAnswerSeen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE faq_user_answer SET seen = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FaqUserAnswerEntity faqUserAnswerEntity) {
    __db.assertNotSuspendingTransaction();
    // The transaction pattern used by every write: if the call throws before
    // setTransactionSuccessful, endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      long _result = __insertionAdapterOfFaqUserAnswerEntity.insertAndReturnId(faqUserAnswerEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FaqUserAnswerEntity faqUserAnswerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the entity's id, the delete simply removes nothing.
      __deletionAdapterOfFaqUserAnswerEntity.handle(faqUserAnswerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FaqUserAnswerEntity faqUserAnswerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFaqUserAnswerEntity.handle(faqUserAnswerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFaqUserAnswerStatus(final String likeStatus, final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement for reuse, so the arguments must be rebound
    // on every call, as below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFaqUserAnswerStatus.acquire();
    int _argIndex = 1;
    if (likeStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, likeStatus);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, whether the update
      // succeeded or threw.
      __preparedStmtOfUpdateFaqUserAnswerStatus.release(_stmt);
    }
  }

  @Override
  public void updateFaqUserAnswerSeen(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFaqUserAnswerSeen.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFaqUserAnswerSeen.release(_stmt);
    }
  }

  @Override
  public FaqUserAnswerEntity getFaqUserAnswer(final String id) {
    final String _sql = "SELECT * FROM faq_user_answer WHERE id = ?";
    // The query object is taken from Room's pool with room for one argument and is returned by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      // A null id is bound as SQL NULL, and "id = NULL" never matches in SQL, so a null id always
      // yields a null result.
      _statement.bindNull(_argIndex);;
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing from the result, for example when the table schema no longer
      // matches this mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final FaqUserAnswerEntity _result;
      // Only the first matching row is used. If nothing matches, the result is null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final boolean _tmpSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp != 0;
        final String _tmpLikeStatus;
        if (_cursor.isNull(_cursorIndexOfLikeStatus)) {
          _tmpLikeStatus = null;
        } else {
          _tmpLikeStatus = _cursor.getString(_cursorIndexOfLikeStatus);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        // The stored integer is passed through the same converter that wrote it. For example,
        // whatever fromStatus produced on insert comes back here as the original ObjectStatus.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _result = new FaqUserAnswerEntity(_tmpId,_tmpSeen,_tmpLikeStatus,_tmpStatus);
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
  public List<FaqUserAnswerEntity> getFaqUserAnswerListByStatus(final ObjectStatus status) {
    final String _sql = "SELECT * FROM faq_user_answer WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The filter value is converted just as it was on write, so a row matches only if its status
    // came from the same ObjectStatus.
    _tmp = __objectStatusConverter.fromStatus(status);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is presized to the row count. With no matches the method returns an empty list,
      // never null.
      final List<FaqUserAnswerEntity> _result = new ArrayList<FaqUserAnswerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaqUserAnswerEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final boolean _tmpSeen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
        _tmpSeen = _tmp_1 != 0;
        final String _tmpLikeStatus;
        if (_cursor.isNull(_cursorIndexOfLikeStatus)) {
          _tmpLikeStatus = null;
        } else {
          _tmpLikeStatus = _cursor.getString(_cursorIndexOfLikeStatus);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_2);
        _item = new FaqUserAnswerEntity(_tmpId,_tmpSeen,_tmpLikeStatus,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUnSeenAnswerCount() {
    // COUNT(id) skips rows whose id is NULL. Rows are counted as unseen only when seen is stored
    // as exactly 0.
    final String _sql = "SELECT COUNT(id) FROM faq_user_answer WHERE seen = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // This fallback only covers a cursor with no rows, because COUNT itself always returns a
        // single row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(final List<FaqUserAnswerEntity> faqUserAnswerEntityList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction, so if any insert throws, none of them are
    // kept.
    __db.beginTransaction();
    try {
      // The returned row ids follow the order of the input list, one per entity.
      List<Long> _result = __insertionAdapterOfFaqUserAnswerEntity.insertAndReturnIdsList(faqUserAnswerEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because this class builds its own converter instance instead of
   * receiving one from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
