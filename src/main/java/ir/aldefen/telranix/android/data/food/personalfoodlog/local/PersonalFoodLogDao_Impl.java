/*
 * Stores and reads food log rows in the personal_food_log table of a Room database, converting
 * between table columns and PersonalFoodLogEntity objects. The constructor prepares four reusable
 * statements: an insert-or-replace, an update and a delete keyed on id, and a soft delete that
 * flips logIsDeleted and collapses logStatus. Every read method binds its arguments, runs a query,
 * copies each cursor row into a fresh entity column by column, then closes the cursor and releases
 * the query in a finally block. Every write method runs inside its own transaction, so a failure
 * part way leaves the table as it was. A single ObjectStatusConverter is shared by every path that
 * writes or reads logStatus.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog.local;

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
import ir.aldefen.telranix.android.data.food.personalfoodlog.local.model.PersonalFoodLogEntity;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalFoodLogDao_Impl implements PersonalFoodLogDao {
  // The database every statement and query in this class runs against; it also owns the
  // transactions opened by the write methods.
  private final RoomDatabase __db;

  // Turns ObjectStatus values into the integers stored in logStatus and back; the insert, update
  // and status-query binders and every row reader use this one instance.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  // Binds all nine entity fields for the INSERT OR REPLACE used by both insert overloads.
  private final EntityInsertionAdapter<PersonalFoodLogEntity> __insertionAdapterOfPersonalFoodLogEntity;

  // Binds only the id, since the delete statement matches rows on id alone.
  private final EntityDeletionOrUpdateAdapter<PersonalFoodLogEntity> __deletionAdapterOfPersonalFoodLogEntity;

  // Binds the nine columns plus the id again for the WHERE clause of the update statement.
  private final EntityDeletionOrUpdateAdapter<PersonalFoodLogEntity> __updateAdapterOfPersonalFoodLogEntity;

  // Holds the compiled soft-delete statement so repeated deleteFoodLog calls can reuse it instead
  // of compiling the SQL each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFoodLog;

  public PersonalFoodLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalFoodLogEntity = new EntityInsertionAdapter<PersonalFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting an entity whose id already exists removes the old row and
        // writes the new one instead of failing, so insert also acts as an upsert keyed on id.
        return "INSERT OR REPLACE INTO `personal_food_log` (`id`,`foodUnitId`,`logUpdatedAt`,`logStatus`,`logCreatedAt`,`size`,`meal`,`logIsDeleted`,`personalFoodId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalFoodLogEntity value) {
        // Placeholder numbers follow the column list in the SQL above: 1 is id, 2 foodUnitId, and
        // so on up to 9 personalFoodId; reordering either side without the other puts values into
        // the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFoodUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFoodUnitId());
        }
        if (value.getLogUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLogUpdatedAt());
        }
        // The converter result is unboxed by bindLong, so for the entity's status it must give a
        // non-null integer or this bind throws a NullPointerException.
        final Integer _tmp = __objectStatusConverter.fromStatus(value.getLogStatus());
        stmt.bindLong(4, _tmp);
        if (value.getLogCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLogCreatedAt());
        }
        if (value.getSize() == null) {
          stmt.bindNull(6);
        } else {
          // The Float size is widened to double because the statement offers no float binder;
          // reading uses getFloat, which narrows it back.
          stmt.bindDouble(6, value.getSize());
        }
        if (value.getMeal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMeal());
        }
        // The boolean is stored as 1 for true and 0 for false; readers treat any nonzero value as
        // true.
        final int _tmp_1 = value.getLogIsDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getPersonalFoodId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPersonalFoodId());
        }
      }
    };
    this.__deletionAdapterOfPersonalFoodLogEntity = new EntityDeletionOrUpdateAdapter<PersonalFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches rows only by id, so the other fields of the entity passed to delete make no
        // difference; a null id binds NULL and, since id = NULL is never true in SQL, deletes
        // nothing.
        return "DELETE FROM `personal_food_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalFoodLogEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPersonalFoodLogEntity = new EntityDeletionOrUpdateAdapter<PersonalFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure, such as a clashing id, abort the statement and
        // raise an exception instead of silently changing rows.
        return "UPDATE OR ABORT `personal_food_log` SET `id` = ?,`foodUnitId` = ?,`logUpdatedAt` = ?,`logStatus` = ?,`logCreatedAt` = ?,`size` = ?,`meal` = ?,`logIsDeleted` = ?,`personalFoodId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalFoodLogEntity value) {
        // Placeholders 1 to 9 set the columns in the same order as the insert binder, and
        // placeholder 10 is the WHERE id; both come from getId, so the row keeps its id and an
        // entity whose id is not yet stored updates zero rows.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFoodUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFoodUnitId());
        }
        if (value.getLogUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLogUpdatedAt());
        }
        // Same unboxing rule as in the insert binder: the converted status must not be null.
        final Integer _tmp = __objectStatusConverter.fromStatus(value.getLogStatus());
        stmt.bindLong(4, _tmp);
        if (value.getLogCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLogCreatedAt());
        }
        if (value.getSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getSize());
        }
        if (value.getMeal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMeal());
        }
        final int _tmp_1 = value.getLogIsDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getPersonalFoodId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPersonalFoodId());
        }
        // The id is bound a second time for the WHERE clause; without it placeholder 10 would stay
        // unbound and match no row.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteFoodLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the row stays in the table with logIsDeleted set to 1, and logStatus
        // becomes 1 for any nonzero value and stays 0 when it is 0. For example a live row with
        // status 2 ends with logIsDeleted 1 and status 1. The logIsDeleted = 0 condition makes a
        // second call on the same id change nothing.
        final String _query = "UPDATE personal_food_log SET logIsDeleted = 1 , logStatus = (CASE WHEN logStatus != 0 THEN 1 ELSE 0 END) WHERE logIsDeleted = 0 AND id =?";
        return _query;
      }
    };
  }

  // Reports that no converter instance has to be supplied from outside; the one converter this
  // class uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Soft-deletes the row with the given id through the shared statement, so the row still exists
  // afterwards and is only hidden from queries that filter on logIsDeleted = 0.
  @Override
  public void deleteFoodLog(final String id) {
    // Guards against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be released after use; the finally block below does this even
    // when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodLog.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the call then changes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The transaction is rolled back in endTransaction unless setTransactionSuccessful was
    // reached, so a failing update leaves the table unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFoodLog.release(_stmt);
    }
  }

  // Returns every row whose logStatus is 0 or 1, whether soft-deleted or not; rows passed through
  // deleteFoodLog always land in one of these two statuses, so they are included here.
  @Override
  public List<PersonalFoodLogEntity> getChangedPersonalFoodLogs() {
    // The columns are listed explicitly in a fixed order, which is what lets the indexes below be
    // hard-coded instead of looked up by name.
    final String _sql = "SELECT `personal_food_log`.`id` AS `id`, `personal_food_log`.`foodUnitId` AS `foodUnitId`, `personal_food_log`.`logUpdatedAt` AS `logUpdatedAt`, `personal_food_log`.`logStatus` AS `logStatus`, `personal_food_log`.`logCreatedAt` AS `logCreatedAt`, `personal_food_log`.`size` AS `size`, `personal_food_log`.`meal` AS `meal`, `personal_food_log`.`logIsDeleted` AS `logIsDeleted`, `personal_food_log`.`personalFoodId` AS `personalFoodId` FROM personal_food_log WHERE logStatus = 0 OR logStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments tell the query helper not to copy the cursor into memory and to
    // run it without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These positions follow the SELECT list exactly: id is column 0 and personalFoodId column
      // 8; changing the SELECT order without changing these reads the wrong columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFoodUnitId = 1;
      final int _cursorIndexOfLogUpdatedAt = 2;
      final int _cursorIndexOfLogStatus = 3;
      final int _cursorIndexOfLogCreatedAt = 4;
      final int _cursorIndexOfSize = 5;
      final int _cursorIndexOfMeal = 6;
      final int _cursorIndexOfLogIsDeleted = 7;
      final int _cursorIndexOfPersonalFoodId = 8;
      // Sizing the list to the cursor's row count avoids regrowing it while rows are added; an
      // empty result gives an empty list, never null.
      final List<PersonalFoodLogEntity> _result = new ArrayList<PersonalFoodLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalFoodLogEntity _item;
        _item = new PersonalFoodLogEntity();
        final String _tmpId;
        // Each nullable column is checked with isNull first so a NULL becomes a null field instead
        // of a default value from the getter.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        _item.setFoodUnitId(_tmpFoodUnitId);
        final Long _tmpLogUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLogUpdatedAt)) {
          _tmpLogUpdatedAt = null;
        } else {
          _tmpLogUpdatedAt = _cursor.getLong(_cursorIndexOfLogUpdatedAt);
        }
        _item.setLogUpdatedAt(_tmpLogUpdatedAt);
        final int _tmp;
        // The status is read without a null check and passed through the converter, so whatever
        // toStatus returns for the stored integer becomes the entity's status.
        _tmp = _cursor.getInt(_cursorIndexOfLogStatus);
        _item.setLogStatus(__objectStatusConverter.toStatus(_tmp));
        final Long _tmpLogCreatedAt;
        if (_cursor.isNull(_cursorIndexOfLogCreatedAt)) {
          _tmpLogCreatedAt = null;
        } else {
          _tmpLogCreatedAt = _cursor.getLong(_cursorIndexOfLogCreatedAt);
        }
        _item.setLogCreatedAt(_tmpLogCreatedAt);
        final Float _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _item.setMeal(_tmpMeal);
        final boolean _tmpLogIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogIsDeleted);
        // Any nonzero value counts as deleted, matching the 1 or 0 written by the binders and the
        // soft delete.
        _tmpLogIsDeleted = _tmp_1 != 0;
        _item.setLogIsDeleted(_tmpLogIsDeleted);
        final String _tmpPersonalFoodId;
        if (_cursor.isNull(_cursorIndexOfPersonalFoodId)) {
          _tmpPersonalFoodId = null;
        } else {
          _tmpPersonalFoodId = _cursor.getString(_cursorIndexOfPersonalFoodId);
        }
        _item.setPersonalFoodId(_tmpPersonalFoodId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if building an entity throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the one live row with this id, or null when no row has it or the row is soft-deleted.
  @Override
  public PersonalFoodLogEntity getPersonalFoodLogById(final String id) {
    // LIMIT 1 stops the scan at the first match; since id is the key used by update and delete, at
    // most one row is expected.
    final String _sql = "SELECT * FROM personal_food_log WHERE id = ? AND logIsDeleted = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches nothing, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With SELECT * the column order is not fixed here, so each index is looked up by name and a
      // missing column throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfLogUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logUpdatedAt");
      final int _cursorIndexOfLogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logStatus");
      final int _cursorIndexOfLogCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logCreatedAt");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfLogIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "logIsDeleted");
      final int _cursorIndexOfPersonalFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalFoodId");
      final PersonalFoodLogEntity _result;
      // moveToFirst is false on an empty result, which sends control to the null branch instead of
      // reading a row that does not exist.
      if(_cursor.moveToFirst()) {
        _result = new PersonalFoodLogEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        _result.setFoodUnitId(_tmpFoodUnitId);
        final Long _tmpLogUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLogUpdatedAt)) {
          _tmpLogUpdatedAt = null;
        } else {
          _tmpLogUpdatedAt = _cursor.getLong(_cursorIndexOfLogUpdatedAt);
        }
        _result.setLogUpdatedAt(_tmpLogUpdatedAt);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLogStatus);
        _result.setLogStatus(__objectStatusConverter.toStatus(_tmp));
        final Long _tmpLogCreatedAt;
        if (_cursor.isNull(_cursorIndexOfLogCreatedAt)) {
          _tmpLogCreatedAt = null;
        } else {
          _tmpLogCreatedAt = _cursor.getLong(_cursorIndexOfLogCreatedAt);
        }
        _result.setLogCreatedAt(_tmpLogCreatedAt);
        final Float _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        }
        _result.setSize(_tmpSize);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _result.setMeal(_tmpMeal);
        final boolean _tmpLogIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogIsDeleted);
        _tmpLogIsDeleted = _tmp_1 != 0;
        _result.setLogIsDeleted(_tmpLogIsDeleted);
        final String _tmpPersonalFoodId;
        if (_cursor.isNull(_cursorIndexOfPersonalFoodId)) {
          _tmpPersonalFoodId = null;
        } else {
          _tmpPersonalFoodId = _cursor.getString(_cursorIndexOfPersonalFoodId);
        }
        _result.setPersonalFoodId(_tmpPersonalFoodId);
      } else {
        // A missing or soft-deleted row is reported as null, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the live rows whose logCreatedAt falls in the closed range from startDate to endDate.
  @Override
  public List<PersonalFoodLogEntity> getPersonalFoodLogsByDate(final long startDate,
      final long endDate) {
    // Both bounds are inclusive: with startDate 1000 and endDate 2000, rows created at 1000 and at
    // 2000 are returned. A row with a NULL logCreatedAt never matches, and startDate greater than
    // endDate gives an empty list.
    final String _sql = "SELECT * FROM personal_food_log WHERE logCreatedAt >= ? AND logCreatedAt <= ? AND logIsDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 takes the lower bound and 2 the upper; swapping them turns every non-empty
    // range into an empty result.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because SELECT * fixes no column order in the query text.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfLogUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logUpdatedAt");
      final int _cursorIndexOfLogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logStatus");
      final int _cursorIndexOfLogCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logCreatedAt");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfLogIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "logIsDeleted");
      final int _cursorIndexOfPersonalFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalFoodId");
      // An empty range gives an empty list, not null.
      final List<PersonalFoodLogEntity> _result = new ArrayList<PersonalFoodLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalFoodLogEntity _item;
        _item = new PersonalFoodLogEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        _item.setFoodUnitId(_tmpFoodUnitId);
        final Long _tmpLogUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLogUpdatedAt)) {
          _tmpLogUpdatedAt = null;
        } else {
          _tmpLogUpdatedAt = _cursor.getLong(_cursorIndexOfLogUpdatedAt);
        }
        _item.setLogUpdatedAt(_tmpLogUpdatedAt);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLogStatus);
        _item.setLogStatus(__objectStatusConverter.toStatus(_tmp));
        final Long _tmpLogCreatedAt;
        if (_cursor.isNull(_cursorIndexOfLogCreatedAt)) {
          _tmpLogCreatedAt = null;
        } else {
          _tmpLogCreatedAt = _cursor.getLong(_cursorIndexOfLogCreatedAt);
        }
        _item.setLogCreatedAt(_tmpLogCreatedAt);
        final Float _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _item.setMeal(_tmpMeal);
        final boolean _tmpLogIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogIsDeleted);
        _tmpLogIsDeleted = _tmp_1 != 0;
        _item.setLogIsDeleted(_tmpLogIsDeleted);
        final String _tmpPersonalFoodId;
        if (_cursor.isNull(_cursorIndexOfPersonalFoodId)) {
          _tmpPersonalFoodId = null;
        } else {
          _tmpPersonalFoodId = _cursor.getString(_cursorIndexOfPersonalFoodId);
        }
        _item.setPersonalFoodId(_tmpPersonalFoodId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same inclusive date range and live-row filter as getPersonalFoodLogsByDate, narrowed further
  // by a LIKE match on the meal column.
  @Override
  public List<PersonalFoodLogEntity> getPersonalFoodLogsByDateAndMeal(final long startDate,
      final long endDate, final String meal) {
    // LIKE treats % and _ in the meal argument as wildcards, so the caller can pass a pattern;
    // without them it behaves as an equality test that SQLite by default applies without regard to
    // ASCII letter case.
    final String _sql = "SELECT * FROM personal_food_log WHERE logCreatedAt >= ? AND logCreatedAt <= ? AND logIsDeleted = 0 AND meal LIKE?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    // A null meal binds NULL, and meal LIKE NULL is never true, so the method then returns an
    // empty list.
    if (meal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meal);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfLogUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logUpdatedAt");
      final int _cursorIndexOfLogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logStatus");
      final int _cursorIndexOfLogCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logCreatedAt");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfLogIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "logIsDeleted");
      final int _cursorIndexOfPersonalFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalFoodId");
      // When no row passes all four conditions the list is empty, never null.
      final List<PersonalFoodLogEntity> _result = new ArrayList<PersonalFoodLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalFoodLogEntity _item;
        _item = new PersonalFoodLogEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        _item.setFoodUnitId(_tmpFoodUnitId);
        final Long _tmpLogUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLogUpdatedAt)) {
          _tmpLogUpdatedAt = null;
        } else {
          _tmpLogUpdatedAt = _cursor.getLong(_cursorIndexOfLogUpdatedAt);
        }
        _item.setLogUpdatedAt(_tmpLogUpdatedAt);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLogStatus);
        _item.setLogStatus(__objectStatusConverter.toStatus(_tmp));
        final Long _tmpLogCreatedAt;
        if (_cursor.isNull(_cursorIndexOfLogCreatedAt)) {
          _tmpLogCreatedAt = null;
        } else {
          _tmpLogCreatedAt = _cursor.getLong(_cursorIndexOfLogCreatedAt);
        }
        _item.setLogCreatedAt(_tmpLogCreatedAt);
        final Float _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _item.setMeal(_tmpMeal);
        final boolean _tmpLogIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogIsDeleted);
        _tmpLogIsDeleted = _tmp_1 != 0;
        _item.setLogIsDeleted(_tmpLogIsDeleted);
        final String _tmpPersonalFoodId;
        if (_cursor.isNull(_cursorIndexOfPersonalFoodId)) {
          _tmpPersonalFoodId = null;
        } else {
          _tmpPersonalFoodId = _cursor.getString(_cursorIndexOfPersonalFoodId);
        }
        _item.setPersonalFoodId(_tmpPersonalFoodId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose stored status equals the converted value of the given status, including
  // soft-deleted rows, since the query has no logIsDeleted condition.
  @Override
  public List<PersonalFoodLogEntity> getPersonalFoodLogsByStatus(final ObjectStatus status) {
    final String _sql = "SELECT * FROM personal_food_log WHERE logStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is converted with the same converter the binders use, so the integer compared
    // here is the one written on insert and update; it is unboxed, so the converter must give a
    // non-null value for this status.
    final Integer _tmp = __objectStatusConverter.fromStatus(status);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnitId");
      final int _cursorIndexOfLogUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logUpdatedAt");
      final int _cursorIndexOfLogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "logStatus");
      final int _cursorIndexOfLogCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "logCreatedAt");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfLogIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "logIsDeleted");
      final int _cursorIndexOfPersonalFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "personalFoodId");
      // No match gives an empty list, never null.
      final List<PersonalFoodLogEntity> _result = new ArrayList<PersonalFoodLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalFoodLogEntity _item;
        _item = new PersonalFoodLogEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        _item.setFoodUnitId(_tmpFoodUnitId);
        final Long _tmpLogUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLogUpdatedAt)) {
          _tmpLogUpdatedAt = null;
        } else {
          _tmpLogUpdatedAt = _cursor.getLong(_cursorIndexOfLogUpdatedAt);
        }
        _item.setLogUpdatedAt(_tmpLogUpdatedAt);
        // This local is numbered _tmp_1 because _tmp already holds the bound status above; the
        // conversion itself is the same as in the other readers.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogStatus);
        _item.setLogStatus(__objectStatusConverter.toStatus(_tmp_1));
        final Long _tmpLogCreatedAt;
        if (_cursor.isNull(_cursorIndexOfLogCreatedAt)) {
          _tmpLogCreatedAt = null;
        } else {
          _tmpLogCreatedAt = _cursor.getLong(_cursorIndexOfLogCreatedAt);
        }
        _item.setLogCreatedAt(_tmpLogCreatedAt);
        final Float _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _item.setMeal(_tmpMeal);
        final boolean _tmpLogIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLogIsDeleted);
        _tmpLogIsDeleted = _tmp_2 != 0;
        _item.setLogIsDeleted(_tmpLogIsDeleted);
        final String _tmpPersonalFoodId;
        if (_cursor.isNull(_cursorIndexOfPersonalFoodId)) {
          _tmpPersonalFoodId = null;
        } else {
          _tmpPersonalFoodId = _cursor.getString(_cursorIndexOfPersonalFoodId);
        }
        _item.setPersonalFoodId(_tmpPersonalFoodId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes the row for real, unlike deleteFoodLog, which only marks it; the delete adapter
  // matches on the entity's id alone.
  @Override
  public void delete(final PersonalFoodLogEntity personalFoodLogEntity) {
    __db.assertNotSuspendingTransaction();
    // The delete runs in its own transaction and is rolled back in endTransaction if the adapter
    // throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersonalFoodLogEntity.handle(personalFoodLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one entity and returns the new row id given by the insertion adapter.
  @Override
  public long insert(final PersonalFoodLogEntity personalFoodLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the statement uses OR REPLACE, an entity whose id already exists replaces that row
      // rather than raising a conflict.
      long _result = __insertionAdapterOfPersonalFoodLogEntity.insertAndReturnId(personalFoodLogEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the entity's id with all nine fields; the affected-row
  // count from the adapter is not returned, so a call for an id not in the table passes silently.
  @Override
  public void update(final PersonalFoodLogEntity personalFoodLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT failure surfaces as an exception here and endTransaction then rolls the change
      // back.
      __updateAdapterOfPersonalFoodLogEntity.handle(personalFoodLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces every entity in the list within one transaction and returns their row ids
  // in list order.
  @Override
  public List<Long> insert(final List<PersonalFoodLogEntity> personalFoodLogEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any entity in the list fails, the exception skips setTransactionSuccessful and
      // endTransaction rolls back all rows inserted before it, so the list goes in whole or not at
      // all.
      List<Long> _result = __insertionAdapterOfPersonalFoodLogEntity.insertAndReturnIdsList(personalFoodLogEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
