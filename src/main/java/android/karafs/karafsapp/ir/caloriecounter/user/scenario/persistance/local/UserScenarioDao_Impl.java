/*
 * Keeps three tables, page_data, popup_data and scenario, each read and written through Room. The
 * constructor builds one insertion adapter and one shared DELETE statement per table. The insert
 * methods write a whole list in one transaction, and each drop method empties one table. The three
 * reads look up pages by name, singly or from a list, and popups by id. No method touches two
 * tables, so refreshing all three data sets takes separate calls and separate transactions. Each
 * DAO method runs synchronously and first checks that it is not inside a suspending transaction.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.PageDataEntity;
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.PopUpDataEntity;
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.ScenarioEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the page_data, popup_data and scenario tables. Inserts replace rows with the same id; the drops
 * empty a whole table.
 */
public final class UserScenarioDao_Impl implements UserScenarioDao {
  /**
   * Database that every statement and transaction of this DAO goes through.
   */
  private final RoomDatabase __db;

  /**
   * One insertion adapter per table, each built once in the constructor and reused by the matching
   * insert method.
   */
  private final EntityInsertionAdapter<PageDataEntity> __insertionAdapterOfPageDataEntity;

  private final EntityInsertionAdapter<PopUpDataEntity> __insertionAdapterOfPopUpDataEntity;

  private final EntityInsertionAdapter<ScenarioEntity> __insertionAdapterOfScenarioEntity;

  /**
   * Shared DELETE statements, one per table. Each is acquired and released by its matching drop
   * method.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropAllPageData;

  private final SharedSQLiteStatement __preparedStmtOfDropAllScenario;

  private final SharedSQLiteStatement __preparedStmtOfDropAllPopUpData;

  public UserScenarioDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageDataEntity = new EntityInsertionAdapter<PageDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Binds id, type and page at indexes 1 to 3, in that order.
        return "INSERT OR REPLACE INTO `page_data` (`id`,`type`,`page`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PageDataEntity value) {
        // Null strings are bound as SQL NULL. This holds for every column of all three adapters
        // except shopButton, which has its own conversion.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getPage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPage());
        }
      }
    };
    this.__insertionAdapterOfPopUpDataEntity = new EntityInsertionAdapter<PopUpDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns in this order, and the bind indexes below follow it one to one. Adding
        // a column in the middle means renumbering every later index.
        return "INSERT OR REPLACE INTO `popup_data` (`id`,`name`,`title`,`subtitle`,`headerImageUrl`,`footerTitle`,`footerSubtitle`,`discountLabel`,`dismissButton`,`shopButton`,`priceTitle`,`priceEachMonth`,`sku`,`transactionId`,`callToAction`,`outOfBox`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PopUpDataEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getHeaderImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeaderImageUrl());
        }
        if (value.getFooterTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFooterTitle());
        }
        if (value.getFooterSubtitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFooterSubtitle());
        }
        if (value.getDiscountLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiscountLabel());
        }
        if (value.getDismissButton() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDismissButton());
        }
        // shopButton is a nullable Boolean kept in three states: null stays SQL NULL, true is
        // stored as 1 and false as 0.
        final Integer _tmp = value.getShopButton() == null ? null : (value.getShopButton() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getPriceTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPriceTitle());
        }
        if (value.getPriceEachMonth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPriceEachMonth());
        }
        if (value.getSku() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSku());
        }
        if (value.getTransactionId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTransactionId());
        }
        if (value.getCallToAction() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCallToAction());
        }
        if (value.getOutOfBox() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOutOfBox());
        }
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getType());
        }
      }
    };
    this.__insertionAdapterOfScenarioEntity = new EntityInsertionAdapter<ScenarioEntity>(__db) {
      @Override
      public String createQuery() {
        // Five text columns bound in this order. A null nextPage or nextPageAction is stored as
        // NULL, not as an empty string.
        return "INSERT OR REPLACE INTO `scenario` (`id`,`currentPageDecision`,`nextPage`,`nextPageAction`,`page`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ScenarioEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCurrentPageDecision() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentPageDecision());
        }
        if (value.getNextPage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNextPage());
        }
        if (value.getNextPageAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNextPageAction());
        }
        if (value.getPage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPage());
        }
      }
    };
    this.__preparedStmtOfDropAllPageData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from page_data ";
        return _query;
      }
    };
    this.__preparedStmtOfDropAllScenario = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from scenario ";
        return _query;
      }
    };
    this.__preparedStmtOfDropAllPopUpData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from popup_data";
        return _query;
      }
    };
  }

  @Override
  public List<PageDataEntity> getPageDataListByPageNames(final List<String> pageList) {
    // Builds one placeholder per list element. For ["home", "diary"] the SQL becomes select * from
    // page_data where page in (?,?) with two arguments. An empty list gives in (), which SQLite
    // accepts and which matches no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from page_data where page in (");
    // A null list throws here, before any query runs.
    final int _inputSize = pageList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, since the IN list is the only parameter.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to _argCount, so it must agree with the number of placeholders
    // appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound 1-based in list order. A null element binds NULL, which page IN (...)
    // never matches. A duplicate name only adds a placeholder, not extra rows.
    for (String _item : pageList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Every argument is bound before the query runs. The pooled statement is released in the
    // finally block once the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the SELECT * column order does not matter, and a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      // Presized from the row count of the cursor.
      final List<PageDataEntity> _result = new ArrayList<PageDataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PageDataEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpPage;
        if (_cursor.isNull(_cursorIndexOfPage)) {
          _tmpPage = null;
        } else {
          _tmpPage = _cursor.getString(_cursorIndexOfPage);
        }
        _item = new PageDataEntity(_tmpId,_tmpType,_tmpPage);
        _result.add(_item);
      }
      // Rows come back in no guaranteed order, not in the order of pageList. Names with no stored
      // row are simply absent from the list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PageDataEntity pageDataByPageName(final String page) {
    // Returns only the first matching row. If several rows share a page, which one comes first is
    // not fixed, since there is no ORDER BY. A null page binds NULL, and since page = NULL is
    // never true, the method returns null.
    final String _sql = "select * from page_data where page = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (page == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, page);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final PageDataEntity _result;
      // With no match, moveToFirst is false and the method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpPage;
        if (_cursor.isNull(_cursorIndexOfPage)) {
          _tmpPage = null;
        } else {
          _tmpPage = _cursor.getString(_cursorIndexOfPage);
        }
        _result = new PageDataEntity(_tmpId,_tmpType,_tmpPage);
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
  public PopUpDataEntity getPopUpDataById(final String id) {
    // A missing id or a null argument makes the lookup return null.
    final String _sql = "select * from popup_data where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfHeaderImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headerImageUrl");
      final int _cursorIndexOfFooterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "footerTitle");
      final int _cursorIndexOfFooterSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "footerSubtitle");
      final int _cursorIndexOfDiscountLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "discountLabel");
      final int _cursorIndexOfDismissButton = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissButton");
      // shopButton is the only column here read as a number. Every other column is read as a
      // string.
      final int _cursorIndexOfShopButton = CursorUtil.getColumnIndexOrThrow(_cursor, "shopButton");
      final int _cursorIndexOfPriceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTitle");
      final int _cursorIndexOfPriceEachMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "priceEachMonth");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfCallToAction = CursorUtil.getColumnIndexOrThrow(_cursor, "callToAction");
      final int _cursorIndexOfOutOfBox = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfBox");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final PopUpDataEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpHeaderImageUrl;
        if (_cursor.isNull(_cursorIndexOfHeaderImageUrl)) {
          _tmpHeaderImageUrl = null;
        } else {
          _tmpHeaderImageUrl = _cursor.getString(_cursorIndexOfHeaderImageUrl);
        }
        final String _tmpFooterTitle;
        if (_cursor.isNull(_cursorIndexOfFooterTitle)) {
          _tmpFooterTitle = null;
        } else {
          _tmpFooterTitle = _cursor.getString(_cursorIndexOfFooterTitle);
        }
        final String _tmpFooterSubtitle;
        if (_cursor.isNull(_cursorIndexOfFooterSubtitle)) {
          _tmpFooterSubtitle = null;
        } else {
          _tmpFooterSubtitle = _cursor.getString(_cursorIndexOfFooterSubtitle);
        }
        final String _tmpDiscountLabel;
        if (_cursor.isNull(_cursorIndexOfDiscountLabel)) {
          _tmpDiscountLabel = null;
        } else {
          _tmpDiscountLabel = _cursor.getString(_cursorIndexOfDiscountLabel);
        }
        final String _tmpDismissButton;
        if (_cursor.isNull(_cursorIndexOfDismissButton)) {
          _tmpDismissButton = null;
        } else {
          _tmpDismissButton = _cursor.getString(_cursorIndexOfDismissButton);
        }
        final Boolean _tmpShopButton;
        final Integer _tmp;
        // Reads shopButton back in three states: NULL becomes null, 0 becomes false, and any other
        // value becomes true, so 1 or 5 both give true.
        if (_cursor.isNull(_cursorIndexOfShopButton)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShopButton);
        }
        _tmpShopButton = _tmp == null ? null : _tmp != 0;
        final String _tmpPriceTitle;
        if (_cursor.isNull(_cursorIndexOfPriceTitle)) {
          _tmpPriceTitle = null;
        } else {
          _tmpPriceTitle = _cursor.getString(_cursorIndexOfPriceTitle);
        }
        final String _tmpPriceEachMonth;
        if (_cursor.isNull(_cursorIndexOfPriceEachMonth)) {
          _tmpPriceEachMonth = null;
        } else {
          _tmpPriceEachMonth = _cursor.getString(_cursorIndexOfPriceEachMonth);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        final String _tmpCallToAction;
        if (_cursor.isNull(_cursorIndexOfCallToAction)) {
          _tmpCallToAction = null;
        } else {
          _tmpCallToAction = _cursor.getString(_cursorIndexOfCallToAction);
        }
        final String _tmpOutOfBox;
        if (_cursor.isNull(_cursorIndexOfOutOfBox)) {
          _tmpOutOfBox = null;
        } else {
          _tmpOutOfBox = _cursor.getString(_cursorIndexOfOutOfBox);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // Most arguments are Strings, so two swapped neighbours would still compile. The order
        // here must follow the PopUpDataEntity constructor.
        _result = new PopUpDataEntity(_tmpId,_tmpName,_tmpTitle,_tmpSubtitle,_tmpHeaderImageUrl,_tmpFooterTitle,_tmpFooterSubtitle,_tmpDiscountLabel,_tmpDismissButton,_tmpShopButton,_tmpPriceTitle,_tmpPriceEachMonth,_tmpSku,_tmpTransactionId,_tmpCallToAction,_tmpOutOfBox,_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertUserPagesData(final List<PageDataEntity> list) {
    __db.assertNotSuspendingTransaction();
    // All elements go in one transaction, so a failing row rolls back the rest. Two entries with
    // the same id leave only the later one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPageDataEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserPopUpData(final List<PopUpDataEntity> list) {
    __db.assertNotSuspendingTransaction();
    // The same all-or-nothing batch as insertUserPagesData, written to popup_data.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPopUpDataEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserScenario(final List<ScenarioEntity> list) {
    __db.assertNotSuspendingTransaction();
    // An empty list commits an empty transaction and changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfScenarioEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void dropAllPageData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it becomes reusable even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropAllPageData.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows of page_data and leaves the other two tables untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropAllPageData.release(_stmt);
    }
  }

  @Override
  public void dropAllScenario() {
    __db.assertNotSuspendingTransaction();
    // The same pattern as dropAllPageData, applied to the scenario table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropAllScenario.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropAllScenario.release(_stmt);
    }
  }

  @Override
  public void dropAllPopUpData() {
    __db.assertNotSuspendingTransaction();
    // The same pattern, applied to popup_data.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropAllPopUpData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropAllPopUpData.release(_stmt);
    }
  }

  /**
   * No type converters are needed, because every column maps directly to a string or integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
