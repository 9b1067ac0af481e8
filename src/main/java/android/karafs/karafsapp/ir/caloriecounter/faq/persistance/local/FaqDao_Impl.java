/*
 * Stores and reads one FAQ record: an id, an update timestamp and a category list that
 * FaqCategoryConverter flattens into a single text column and rebuilds on read. Writes go through
 * a prepared insert adapter inside a transaction, so a failed insert leaves the table unchanged.
 * Reads query the whole faq table and build the entity from the first row only. One converter
 * instance serves both directions, so the text written is the text later parsed.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.FaqCategoryConverter;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqCategoryLocalModel;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class FaqDao_Impl implements FaqDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqEntity> __insertionAdapterOfFaqEntity;

  private final FaqCategoryConverter __faqCategoryConverter = new FaqCategoryConverter();

  public FaqDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once in the constructor and reused for every upsert; the adapter compiles
    // createQuery's SQL and fills it for each entity through bind.
    this.__insertionAdapterOfFaqEntity = new EntityInsertionAdapter<FaqEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into SQL NULL, so an entity with id 0 is inserted with no
        // explicit key, while any other id that clashes with a stored key replaces that row under
        // OR REPLACE.
        return "INSERT OR REPLACE INTO `faq` (`id`,`updatedAt`,`categories`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUpdatedAt());
        final String _tmp = __faqCategoryConverter.fromFaqCategoryList(value.getCategories());
        // A null result from the converter is bound as SQL NULL rather than passed to bindString.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public void upsertFaqList(final FaqEntity faqEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqEntity.insert(faqEntity);
      // Only once this flag is set does endTransaction commit; if insert throws, the flag stays
      // unset and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FaqEntity getFaqList() {
    final String _sql = "SELECT * FROM faq";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final FaqEntity _result;
      // Only the first row the cursor yields is read, so extra rows are ignored and an empty table
      // returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final List<FaqCategoryLocalModel> _tmpCategories;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCategories);
        }
        // A NULL column still goes to the converter as null, so the converter alone decides what a
        // missing category list becomes.
        _tmpCategories = __faqCategoryConverter.toFaqCategoryList(_tmp);
        _result = new FaqEntity(_tmpId,_tmpUpdatedAt,_tmpCategories);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released, so the statement is never
      // returned while still being read.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
