/*
 * Keeps FAQ user question records in the faq_user_question table, each with an integer id, an
 * unseen-answer count and a question list serialized to a single string by
 * FaqUserQuestionConverter. Inserts, updates and deletes of whole entities go through adapters
 * built once in the constructor. updateFaqUserQuestionList rewrites only the serialized column
 * through a reused shared statement. Each write runs in its own transaction, so a failure rolls it
 * back. The only read returns the row with the highest id, turning the stored string back into a
 * list through the same converter.
 */
package ir.aldefen.telranix.android.data.faq.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.base.database.converter.FaqUserQuestionConverter;
import ir.aldefen.telranix.android.data.faq.local.model.FaqUserQuestionEntity;
import ir.aldefen.telranix.android.data.faq.local.model.FaqUserQuestionLocalModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FaqUserQuestionDao_Impl implements FaqUserQuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqUserQuestionEntity> __insertionAdapterOfFaqUserQuestionEntity;

  private final FaqUserQuestionConverter __faqUserQuestionConverter = new FaqUserQuestionConverter();

  private final EntityDeletionOrUpdateAdapter<FaqUserQuestionEntity> __deletionAdapterOfFaqUserQuestionEntity;

  private final EntityDeletionOrUpdateAdapter<FaqUserQuestionEntity> __updateAdapterOfFaqUserQuestionEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFaqUserQuestionList;

  public FaqUserQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqUserQuestionEntity = new EntityInsertionAdapter<FaqUserQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL before it reaches the table. For example, id 0 is
        // inserted as NULL and id 7 as 7, so an entity with no id set does not write the literal
        // key 0.
        return "INSERT OR REPLACE INTO `faq_user_question` (`id`,`unseenAnswers`,`faqUserQuestions`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqUserQuestionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnseenAnswers());
        final String _tmp;
        // The list becomes one string before binding. If the converter returns null, the column is
        // stored as NULL.
        _tmp = __faqUserQuestionConverter.fromFaqUserQuestionList(value.getFaqUserQuestions());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfFaqUserQuestionEntity = new EntityDeletionOrUpdateAdapter<FaqUserQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `faq_user_question` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqUserQuestionEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFaqUserQuestionEntity = new EntityDeletionOrUpdateAdapter<FaqUserQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE key at index 4 is the same id as the SET key at index 1, so an update can
        // never move a row to a different id.
        return "UPDATE OR ABORT `faq_user_question` SET `id` = ?,`unseenAnswers` = ?,`faqUserQuestions` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqUserQuestionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnseenAnswers());
        final String _tmp;
        _tmp = __faqUserQuestionConverter.fromFaqUserQuestionList(value.getFaqUserQuestions());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfUpdateFaqUserQuestionList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This query writes the string exactly as it is passed in, without going through the
        // converter. getFaqUserQuestion later parses it with toFaqUserQuestionList, so it must be
        // in the form that converter reads.
        final String _query = "UPDATE faq_user_question SET faqUserQuestions = ? WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FaqUserQuestionEntity faqUserQuestionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id returned is the SQLite row id. When the entity's id was 0 and was stored as NULL,
      // this is how the caller learns the key the row received.
      long _result = __insertionAdapterOfFaqUserQuestionEntity.insertAndReturnId(faqUserQuestionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FaqUserQuestionEntity faqUserQuestionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFaqUserQuestionEntity.handle(faqUserQuestionEntity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls back the delete if handle threw before the transaction was
      // marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FaqUserQuestionEntity faqUserQuestionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFaqUserQuestionEntity.handle(faqUserQuestionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFaqUserQuestionList(final String faqUserQuestions, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFaqUserQuestionList.acquire();
    int _argIndex = 1;
    if (faqUserQuestions == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, faqUserQuestions);
    }
    _argIndex = 2;
    // The id is a primitive int, so unlike the string argument it is never bound as NULL.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back to the pool only after the transaction has ended.
      __preparedStmtOfUpdateFaqUserQuestionList.release(_stmt);
    }
  }

  @Override
  public FaqUserQuestionEntity getFaqUserQuestion() {
    // Picks the single row with the highest id. With several rows, the older ones are never
    // returned by this method.
    final String _sql = "SELECT `faq_user_question`.`id` AS `id`, `faq_user_question`.`unseenAnswers` AS `unseenAnswers`, `faq_user_question`.`faqUserQuestions` AS `faqUserQuestions` FROM faq_user_question ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed column positions work here because the query names its three columns explicitly in
      // this order, so no lookup by name is needed.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUnseenAnswers = 1;
      final int _cursorIndexOfFaqUserQuestions = 2;
      final FaqUserQuestionEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUnseenAnswers;
        _tmpUnseenAnswers = _cursor.getInt(_cursorIndexOfUnseenAnswers);
        final List<FaqUserQuestionLocalModel> _tmpFaqUserQuestions;
        final String _tmp;
        // A NULL column is passed to the converter as null rather than skipped, so the converter
        // decides what list a missing value becomes.
        if (_cursor.isNull(_cursorIndexOfFaqUserQuestions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFaqUserQuestions);
        }
        _tmpFaqUserQuestions = __faqUserQuestionConverter.toFaqUserQuestionList(_tmp);
        _result = new FaqUserQuestionEntity(_tmpId,_tmpUnseenAnswers,_tmpFaqUserQuestions);
      } else {
        // When the table is empty, the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(final List<FaqUserQuestionEntity> faqUserQuestionEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, and the returned row ids follow the input
      // order.
      List<Long> _result = __insertionAdapterOfFaqUserQuestionEntity.insertAndReturnIdsList(faqUserQuestionEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because the question converter is created inside this class rather than
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
