/*
 * Stores per-question FAQ state in the faq_question table: a string question id, a view count, a
 * like status string, and an ObjectStatus kept as an integer through ObjectStatusConverter. Three
 * adapters insert, update and delete whole entities. A shared prepared UPDATE sets the like status
 * and folds the status to 0 or 1. Two queries look rows up by id, or by either of two statuses.
 * Reads find columns by name from SELECT * and fill entities through the no-argument constructor
 * and setters. Every write commits only if its statement returns without throwing.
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
import ir.aldefen.telranix.android.data.faq.local.model.FaqQuestionEntity;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqQuestionDao_Impl implements FaqQuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqQuestionEntity> __insertionAdapterOfFaqQuestionEntity;

  private final EntityDeletionOrUpdateAdapter<FaqQuestionEntity> __deletionAdapterOfFaqQuestionEntity;

  private final EntityDeletionOrUpdateAdapter<FaqQuestionEntity> __updateAdapterOfFaqQuestionEntity;

  // Reusable compiled statement for editFaqQuestion; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfEditFaqQuestion;

  // Converts ObjectStatus to and from the integer stored in the status column, both for row writes
  // and for query parameters.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  public FaqQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqQuestionEntity = new EntityInsertionAdapter<FaqQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // A row with an existing questionId is replaced wholesale, including its views and status.
        return "INSERT OR REPLACE INTO `faq_question` (`questionId`,`views`,`likeStatus`,`status`) VALUES (?,?,?,?)";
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
        // status is bound as the number fromStatus returns; unlike the string columns, it has no
        // NULL branch.
        stmt.bindLong(4, __objectStatusConverter.fromStatus(value.getStatus()));
      }
    };
    // Deletes match only on questionId. A null id binds NULL, and since questionId = NULL is never
    // true in SQL, no row is deleted.
    this.__deletionAdapterOfFaqQuestionEntity = new EntityDeletionOrUpdateAdapter<FaqQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `faq_question` WHERE `questionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqQuestionEntity value) {
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionId());
        }
      }
    };
    // The id is bound both in SET and in WHERE, so an update cannot move a row to a new key.
    this.__updateAdapterOfFaqQuestionEntity = new EntityDeletionOrUpdateAdapter<FaqQuestionEntity>(__db) {
      @Override
      public String createQuery() {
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
        // The CASE folds status to two values: any nonzero status becomes 1 and 0 stays 0, so 3
        // becomes 1, 1 stays 1 and 0 stays 0. The views column is left as it is.
        final String _query = "UPDATE faq_question SET likeStatus = ? , status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE questionId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void editFaqQuestion(String likeStatus, String questionId) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound on the shared statement before the transaction starts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEditFaqQuestion.acquire();
    int _argIndex = 1;
    if (likeStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, likeStatus);
    }
    _argIndex = 2;
    // A null questionId binds NULL, which matches no row, so the call then updates nothing.
    if (questionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questionId);
    }
    __db.beginTransaction();
    try {
      // The updated-row count is discarded, so an unknown id raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The statement is released after the transaction ends, whether the update succeeded or
      // threw, so it always goes back for reuse.
      __db.endTransaction();
      __preparedStmtOfEditFaqQuestion.release(_stmt);
    }
  }

  @Override
  public FaqQuestionEntity getFaqQuestionById(String questionId) {
    // With a null questionId this WHERE matches nothing and the method returns null.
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
      // Columns are found by name because SELECT * gives no fixed order; a missing column makes
      // this lookup throw.
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final FaqQuestionEntity _result;
      // Only the first matching row is read, and no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new FaqQuestionEntity();
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _result.setQuestionId(_tmpQuestionId);
        final int _tmpViews;
        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        _result.setViews(_tmpViews);
        final String _tmpLikeStatus;
        if (_cursor.isNull(_cursorIndexOfLikeStatus)) {
          _tmpLikeStatus = null;
        } else {
          _tmpLikeStatus = _cursor.getString(_cursorIndexOfLikeStatus);
        }
        _result.setLikeStatus(_tmpLikeStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final ObjectStatus _tmpStatus_1;
        // The stored integer is turned back into an ObjectStatus by the same converter that
        // encoded it on write.
        _tmpStatus_1 = __objectStatusConverter.toStatus(_tmpStatus);
        _result.setStatus(_tmpStatus_1);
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
  public List<FaqQuestionEntity> getFaqQuestionByStatus(ObjectStatus newMessageStatus,
      ObjectStatus messageSeenStatus) {
    // Rows in either status are returned, and passing the same status twice returns just that
    // status's rows. There is no ORDER BY, so SQLite decides the row order.
    final String _sql = "SELECT * FROM faq_question WHERE status = ? OR status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both statuses are bound in their integer forms, the same encoding used when rows are
    // written.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(newMessageStatus));
    _argIndex = 2;
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(messageSeenStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfLikeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "likeStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // No matches give an empty list, never null.
      final List<FaqQuestionEntity> _result = new ArrayList<FaqQuestionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaqQuestionEntity _item;
        _item = new FaqQuestionEntity();
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _item.setQuestionId(_tmpQuestionId);
        final int _tmpViews;
        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        _item.setViews(_tmpViews);
        final String _tmpLikeStatus;
        if (_cursor.isNull(_cursorIndexOfLikeStatus)) {
          _tmpLikeStatus = null;
        } else {
          _tmpLikeStatus = _cursor.getString(_cursorIndexOfLikeStatus);
        }
        _item.setLikeStatus(_tmpLikeStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final ObjectStatus _tmpStatus_1;
        _tmpStatus_1 = __objectStatusConverter.toStatus(_tmpStatus);
        _item.setStatus(_tmpStatus_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(FaqQuestionEntity question) {
    __db.assertNotSuspendingTransaction();
    // A throw inside handle skips setTransactionSuccessful, so endTransaction rolls the delete
    // back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfFaqQuestionEntity.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(FaqQuestionEntity question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      long _result = __insertionAdapterOfFaqQuestionEntity.insertAndReturnId(question);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FaqQuestionEntity question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by questionId. A constraint conflict aborts the statement, and the
      // resulting exception leaves the transaction uncommitted.
      __updateAdapterOfFaqQuestionEntity.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<FaqQuestionEntity> questionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All questions go in one transaction, so either every insert is kept or none is. The ids
      // come back in list order.
      List<Long> _result = __insertionAdapterOfFaqQuestionEntity.insertAndReturnIdsList(questionList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
