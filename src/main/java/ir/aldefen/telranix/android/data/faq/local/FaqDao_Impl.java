/*
 * Keeps FAQ data in the faq table as rows of an integer id, an update time and a categories column
 * that holds the category list as one string. A FaqCategoryConverter turns the list into that
 * string on every insert and update and turns it back into a list on read. All adapters share the
 * same converter instance. Write methods run one adapter call inside a transaction committed only
 * on success, and the read method returns a single entity or null.
 */
package ir.aldefen.telranix.android.data.faq.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.base.database.converter.FaqCategoryConverter;
import ir.aldefen.telranix.android.data.faq.local.model.FaqCategoryLocalModel;
import ir.aldefen.telranix.android.data.faq.local.model.FaqEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqDao_Impl implements FaqDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqEntity> __insertionAdapterOfFaqEntity;

  private final EntityDeletionOrUpdateAdapter<FaqEntity> __deletionAdapterOfFaqEntity;

  private final EntityDeletionOrUpdateAdapter<FaqEntity> __updateAdapterOfFaqEntity;

  // The class constructs this converter itself, which is why getRequiredConverters reports none.
  private final FaqCategoryConverter __faqCategoryConverter = new FaqCategoryConverter();

  public FaqDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqEntity = new EntityInsertionAdapter<FaqEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of 0 into id: an entity with getId() of 0 is stored
        // with NULL, while 7 is stored as 7. The other two values go in unchanged.
        return "INSERT OR REPLACE INTO `faq` (`id`,`updatedAt`,`categories`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUpdatedAt());
        // The converter's result may be null, so in that case it is bound as SQL NULL.
        final String _tmp = __faqCategoryConverter.fromFaqCategoryList(value.getCategories());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // Deletion matches on id only.
    this.__deletionAdapterOfFaqEntity = new EntityDeletionOrUpdateAdapter<FaqEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `faq` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice, in SET and in WHERE, so the row keeps its key. Unlike insert, a zero
    // id is written as 0 here, without nullif.
    this.__updateAdapterOfFaqEntity = new EntityDeletionOrUpdateAdapter<FaqEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `faq` SET `id` = ?,`updatedAt` = ?,`categories` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUpdatedAt());
        final String _tmp = __faqCategoryConverter.fromFaqCategoryList(value.getCategories());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public FaqEntity getFaqList() {
    final String _sql = "SELECT `faq`.`id` AS `id`, `faq`.`updatedAt` AS `updatedAt`, `faq`.`categories` AS `categories` FROM faq";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions follow the SELECT list order: id, updatedAt, categories.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUpdatedAt = 1;
      final int _cursorIndexOfCategories = 2;
      final FaqEntity _result;
      // Only the first cursor row is mapped. The query has no WHERE or ORDER BY, so with several
      // rows SQLite decides which comes first, and an empty table returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final String _tmp;
        // A NULL categories column is handed to the converter as a null string.
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCategories);
        }
        final List<FaqCategoryLocalModel> _tmpCategories;
        _tmpCategories = __faqCategoryConverter.toFaqCategoryList(_tmp);
        _result = new FaqEntity(_tmpId,_tmpUpdatedAt,_tmpCategories);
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
  public void delete(FaqEntity faq) {
    __db.assertNotSuspendingTransaction();
    // If handle throws, the success flag is never set and endTransaction discards the delete.
    __db.beginTransaction();
    try {
      __deletionAdapterOfFaqEntity.handle(faq);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(FaqEntity faq) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      long _result = __insertionAdapterOfFaqEntity.insertAndReturnId(faq);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FaqEntity faq) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Whether any row matched is not reported back; an id absent from the table changes nothing.
      __updateAdapterOfFaqEntity.handle(faq);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<FaqEntity> faqList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every FAQ in the list is inserted in one transaction, so a failure keeps none of them. The
      // ids come back in list order.
      List<Long> _result = __insertionAdapterOfFaqEntity.insertAndReturnIdsList(faqList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
