/*
 * Stores the user's own FAQ questions as rows holding an id, an unseen-answer count and a question
 * list that FaqUserQuestionConverter flattens into one text column. Rows are added through a
 * replace-on-conflict insert adapter, and a shared prepared statement overwrites only the list
 * text of one row by id. Reads return the row with the highest id, so the newest inserted row wins
 * when several exist. Each write runs in its own transaction and is rolled back if it throws.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.FaqUserQuestionConverter;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqUserQuestionEntity;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqUserQuestionLocalModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class FaqUserQuestionDao_Impl implements FaqUserQuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqUserQuestionEntity> __insertionAdapterOfFaqUserQuestionEntity;

  /**
   * Compiled once and shared; updateFaqUserQuestionList acquires it for each call and releases it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFaqUserQuestionList;

  private final FaqUserQuestionConverter __faqUserQuestionConverter = new FaqUserQuestionConverter();

  public FaqUserQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqUserQuestionEntity = new EntityInsertionAdapter<FaqUserQuestionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into SQL NULL, so an entity with id 0 is inserted with no
        // explicit key, while a non-zero id that matches a stored key replaces that row.
        return "INSERT OR REPLACE INTO `faq_user_question` (`id`,`unseenAnswers`,`faqUserQuestions`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqUserQuestionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUnseenAnswers());
        final String _tmp = __faqUserQuestionConverter.fromFaqUserQuestionList(value.getFaqUserQuestions());
        // A null result from the converter is bound as SQL NULL rather than passed to bindString.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateFaqUserQuestionList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE faq_user_question SET faqUserQuestions = ? WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertFaqUserQuestion(final FaqUserQuestionEntity faqUserQuestionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqUserQuestionEntity.insert(faqUserQuestionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFaqUserQuestionList(final String questionList, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFaqUserQuestionList.acquire();
    int _argIndex = 1;
    if (questionList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, questionList);
    }
    _argIndex = 2;
    // The id is bound as a long from an int; an id with no stored row updates nothing and raises
    // no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction so the shared statement is returned even if the
      // update throws.
      __preparedStmtOfUpdateFaqUserQuestionList.release(_stmt);
    }
  }

  @Override
  public FaqUserQuestionEntity getFaqUserQuestion() {
    // Sorting by id descending with LIMIT 1 picks the row with the largest id; an empty table
    // gives no row and the method returns null.
    final String _sql = "SELECT * FROM faq_user_question ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnseenAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "unseenAnswers");
      final int _cursorIndexOfFaqUserQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "faqUserQuestions");
      final FaqUserQuestionEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUnseenAnswers;
        _tmpUnseenAnswers = _cursor.getInt(_cursorIndexOfUnseenAnswers);
        final List<FaqUserQuestionLocalModel> _tmpFaqUserQuestions;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFaqUserQuestions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFaqUserQuestions);
        }
        // A NULL column is passed to the converter as null, so the converter alone decides what a
        // missing question list becomes.
        _tmpFaqUserQuestions = __faqUserQuestionConverter.toFaqUserQuestionList(_tmp);
        _result = new FaqUserQuestionEntity(_tmpId,_tmpUnseenAnswers,_tmpFaqUserQuestions);
      } else {
        _result = null;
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
