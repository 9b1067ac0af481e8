/*
 * Keeps the user's answers to FAQ questions: an id, a seen flag stored as 0 or 1, a like status
 * and an ObjectStatus stored as an integer. Whole entities are written by replace-on-conflict
 * insert or abort-on-error update adapters, while two shared prepared statements change single
 * columns: one sets the like status and forces status to 1, the other marks an answer seen. Reads
 * are plain queries except getFaqUserAnswer, which returns a Flow that re-runs its query whenever
 * the faq_user_answer table changes. Every write runs in its own transaction and is rolled back if
 * it throws.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqUserAnswerEntity;
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class FaqUserAnswerDao_Impl implements FaqUserAnswerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqUserAnswerEntity> __insertionAdapterOfFaqUserAnswerEntity;

  private final EntityDeletionOrUpdateAdapter<FaqUserAnswerEntity> __updateAdapterOfFaqUserAnswerEntity;

  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  /**
   * Shared across calls to updateFaqUserAnswerStatus; each call acquires it, binds both
   * parameters, runs it and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFaqUserAnswerStatus;

  /**
   * Shared across calls to updateFaqUserAnswerSeen, used the same way with a single id parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFaqUserAnswerSeen;

  public FaqUserAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqUserAnswerEntity = new EntityInsertionAdapter<FaqUserAnswerEntity>(__db) {
      @Override
      public String createQuery() {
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
        // The boolean is stored as an integer, true as 1 and false as 0; readers in this DAO treat
        // any non-zero value as true.
        _tmp = value.getSeen() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getLikeStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLikeStatus());
        }
        stmt.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__updateAdapterOfFaqUserAnswerEntity = new EntityDeletionOrUpdateAdapter<FaqUserAnswerEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and as parameter 5 in the WHERE clause, so the
        // row keeps its key; OR ABORT turns a constraint clash into an exception that rolls back
        // the surrounding transaction.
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
        // Unlike the full update, status is set to 1 regardless of its old value, while seen is
        // left untouched.
        final String _query = "UPDATE faq_user_answer SET likeStatus = ? , status = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFaqUserAnswerSeen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Idempotent: marking an already-seen answer writes 1 again and changes nothing visible.
        final String _query = "UPDATE faq_user_answer SET seen = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFaqUserAnswer(final FaqUserAnswerEntity faqUserAnswerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqUserAnswerEntity.insert(faqUserAnswerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFaqUserAnswer(final FaqUserAnswerEntity faqUserAnswerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped, so updating an id with no stored row
      // finishes silently.
      __updateAdapterOfFaqUserAnswerEntity.handle(faqUserAnswerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFaqUserAnswerStatus(final String likeStatus, final String Id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding; both indexes are rebound every call, so no value
    // from a previous call survives in the shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFaqUserAnswerStatus.acquire();
    int _argIndex = 1;
    if (likeStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, likeStatus);
    }
    _argIndex = 2;
    // A null Id binds NULL, and id = NULL never matches, so the call changes no row.
    if (Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction so the shared statement is returned even if the
      // update throws.
      __preparedStmtOfUpdateFaqUserAnswerStatus.release(_stmt);
    }
  }

  @Override
  public void updateFaqUserAnswerSeen(final String Id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFaqUserAnswerSeen.acquire();
    int _argIndex = 1;
    // As with the status update, a null Id matches no row.
    if (Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Id);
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
  public Flow<FaqUserAnswerEntity> getFaqUserAnswer(final String id) {
    final String _sql = "SELECT * FROM faq_user_answer WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The Flow watches the faq_user_answer table and re-runs the callable on each change, emitting
    // a fresh entity or null when no row has this id; the statement is bound once above and reused
    // by every run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"faq_user_answer"}, new Callable<FaqUserAnswerEntity>() {
      @Override
      public FaqUserAnswerEntity call() throws Exception {
        // Each emission opens and closes its own cursor, so a cursor never outlives one run of the
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final FaqUserAnswerEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpSeen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeen);
            // Any non-zero stored value reads back as true, matching the 1 written by the update
            // statements and adapters.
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
            // The status column is read with getInt, so a NULL there becomes 0 before conversion.
            _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
            _result = new FaqUserAnswerEntity(_tmpId,_tmpSeen,_tmpLikeStatus,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is reused for every re-run, so it cannot be released after one call; it
        // is returned to the pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public int getUnSeenAnswerCount() {
    // COUNT always yields exactly one row, so the result is 0 when no unseen answers exist; only
    // seen = 0 counts, not other non-zero values.
    final String _sql = "SELECT COUNT(id) FROM faq_user_answer WHERE seen = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row, which the COUNT query does not produce; the
        // method then reports zero.
        _result = 0;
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
    // The status is converted to the same integer the write adapters store, so the equality test
    // compares like with like.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Presized to the row count; no matches give an empty list rather than null.
      final List<FaqUserAnswerEntity> _result = new ArrayList<FaqUserAnswerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FaqUserAnswerEntity _item;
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
        _tmpStatus = __objectStatusConverter.toStatus(_tmp_1);
        _item = new FaqUserAnswerEntity(_tmpId,_tmpSeen,_tmpLikeStatus,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
