/*
 * Persists per-question FAQ data (question id, view count, like status and an ObjectStatus held as
 * an integer) and reads it back by id or by status. Whole entities are written through an insert
 * adapter that replaces on key conflict or an update adapter that aborts on constraint errors. A
 * shared prepared statement changes only the like status and folds the status column to 0 or 1.
 * ObjectStatusConverter maps the status both ways, so every write and read path depends on its
 * mapping staying stable. Each write runs in its own transaction and is rolled back if it throws.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqQuestionEntity;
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

public final class FaqQuestionDao_Impl implements FaqQuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqQuestionEntity> __insertionAdapterOfFaqQuestionEntity;

  private final EntityDeletionOrUpdateAdapter<FaqQuestionEntity> __updateAdapterOfFaqQuestionEntity;

  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  /**
   * A compiled statement kept for the life of the DAO; editFaqQuestion must acquire it before
   * binding and release it afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfEditFaqQuestion;

  public FaqQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqQuestionEntity = new EntityInsertionAdapter<FaqQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert: a row whose key clashes is removed and the new values
        // written, so a fresh insert is not refused.
        return "INSERT OR REPLACE INTO `faq_question` (`questionId`,`views`,`likeStatus`,`status`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqQuestionEntity value) {
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionId());
        }
        // Views are bound as a long from an int getter, so the column can hold the full int range.
        stmt.bindLong(2, value.getViews());
        if (value.getLikeStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLikeStatus());
        }
        // The enum is stored as the integer fromStatus returns; getFaqQuestionById and
        // getFaqQuestionByStatus rely on toStatus mapping that integer back.
        stmt.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    this.__updateAdapterOfFaqQuestionEntity = new EntityDeletionOrUpdateAdapter<FaqQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches the entity's current questionId, bound again as parameter 5; if
        // no row matches, nothing changes and no row is inserted.
        return "UPDATE OR ABORT `faq_question` SET `questionId` = ?,`views` = ?,`likeStatus` = ?,`status` = ? WHERE `questionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqQuestionEntity value) {
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionId());
        }
        stmt.bindLong(2, value.getViews());
        if (value.getLikeStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLikeStatus());
        }
        stmt.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
        // A null questionId is bound as NULL here, and questionId = NULL never matches in SQL, so
        // such an update changes no row.
        if (value.getQuestionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuestionId());
        }
      }
    };
    this.__preparedStmtOfEditFaqQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only likeStatus is replaced; status is folded so any non-zero value becomes 1 and 0
        // stays 0, for example a stored status of 2 becomes 1 while 0 is left as 0.
        final String _query = "UPDATE faq_question SET likeStatus = ? , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE questionId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFaqQuestion(final FaqQuestionEntity faqQuestionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqQuestionEntity.insert(faqQuestionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFaqQuestion(final FaqQuestionEntity faqQuestionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so a missing row is
      // not reported to the caller.
      __updateAdapterOfFaqQuestionEntity.handle(faqQuestionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void editFaqQuestion(final String likeStatus, final String questionId) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction opens; both are rebound on every call, so values
    // from an earlier call never carry over into the shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditFaqQuestion.acquire();
    int _argIndex = 1;
    if (likeStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, likeStatus);
    }
    _argIndex = 2;
    // Passing a null questionId binds NULL, which the WHERE test never matches, so the call
    // updates nothing.
    if (questionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so the shared statement is
      // returned even when executeUpdateDelete throws.
      __preparedStmtOfEditFaqQuestion.release(_stmt);
    }
  }

  @Override
  public FaqQuestionEntity getFaqQuestionById(final String questionId) {
    final String _sql = "SELECT * FROM faq_question WHERE questionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final FaqQuestionEntity _result;
      // At most one row is read; if no row has this id the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final int _tmpViews;
        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        final String _tmpLikeStatus;
        if (_cursor.isNull(_cursorIndexOfLikeStatus)) {
          _tmpLikeStatus = null;
        } else {
          _tmpLikeStatus = _cursor.getString(_cursorIndexOfLikeStatus);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        // The status column is read with getInt, so a NULL there reads as 0 before conversion.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _result = new FaqQuestionEntity(_tmpQuestionId,_tmpViews,_tmpLikeStatus,_tmpStatus);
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
  public List<FaqQuestionEntity> getFaqQuestionByStatus(final ObjectStatus firstStatus,
      final ObjectStatus secondStatus) {
    // Rows matching either status are returned once each; passing the same status twice simply
    // selects that one status.
    final String _sql = "SELECT * FROM faq_question WHERE status = ? OR status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(firstStatus));
    _argIndex = 2;
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(secondStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // The list is presized to the row count so adding each item does not grow the backing array;
      // an empty result gives an empty list, never null.
      final List<FaqQuestionEntity> _result = new ArrayList<FaqQuestionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FaqQuestionEntity _item;
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        final int _tmpViews;
        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        final String _tmpLikeStatus;
        if (_cursor.isNull(_cursorIndexOfLikeStatus)) {
          _tmpLikeStatus = null;
        } else {
          _tmpLikeStatus = _cursor.getString(_cursorIndexOfLikeStatus);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        _item = new FaqQuestionEntity(_tmpQuestionId,_tmpViews,_tmpLikeStatus,_tmpStatus);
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
