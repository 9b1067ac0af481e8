/*
 * Reads and writes PersonalFoodEntity objects in the personal_food table through Room, mapping 28
 * entity properties to 28 columns in one fixed order. The constructor builds three statement
 * adapters and one shared soft-delete statement. Each write method runs one of them inside its own
 * transaction. Each read method takes a pooled RoomSQLiteQuery, binds its arguments and walks a
 * Cursor, rebuilding each entity field by field; the cursor and query are released in a finally
 * block. One ObjectStatusConverter instance turns status into an integer for binds and back for
 * reads. Every DAO method blocks and first checks that it is not running inside a coroutine-based
 * Room transaction.
 */
package ir.aldefen.telranix.android.data.food.personalfood.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.base.database.converter.ObjectStatusConverter;
import ir.aldefen.telranix.android.data.food.personalfood.local.model.PersonalFoodEntity;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PersonalFoodDao for the personal_food table. Rows leave in two ways:
 * delete() removes them for good, while deletePersonalFood() sets isDeleted = 1 and keeps them.
 * The id, status, id-list and barcode reads and getAllPersonalFood filter on isDeleted = 0.
 * getChangedPersonalFood does not.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalFoodDao_Impl implements PersonalFoodDao {
  // The database that every adapter, shared statement and query runs against. It also supplies the
  // begin, mark-successful and end transaction calls that wrap each write.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its 28-value binder. Both insert methods use it, one
  // entity per execution.
  private final EntityInsertionAdapter<PersonalFoodEntity> __insertionAdapterOfPersonalFoodEntity;

  // Shared by every bind and every read, so a status written here is decoded by the same mapping
  // when it is read back. It is built in place, which is why getRequiredConverters can return an
  // empty list.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  // Deletes one row, keyed only on the entity's objectId. No other property of the entity passed
  // in affects which row goes.
  private final EntityDeletionOrUpdateAdapter<PersonalFoodEntity> __deletionAdapterOfPersonalFoodEntity;

  // Rewrites all 28 columns of the row whose objectId matches the entity's objectId.
  private final EntityDeletionOrUpdateAdapter<PersonalFoodEntity> __updateAdapterOfPersonalFoodEntity;

  // Compiled once and reused for every deletePersonalFood call. Each use must acquire it, bind it
  // and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePersonalFood;

  // Only builds the statement holders. Each one returns its SQL from createQuery, and the bind
  // order in each holder must follow that SQL's placeholder order exactly.
  public PersonalFoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds placeholder n to the n-th column named in createQuery. Inserting or reordering a
    // column means changing the SQL and every later bind index together.
    this.__insertionAdapterOfPersonalFoodEntity = new EntityInsertionAdapter<PersonalFoodEntity>(__db) {
      @Override
      public String createQuery() {
        // Because the delete and update statements match rows by objectId, that column is the
        // table's key. With OR REPLACE, inserting an entity whose objectId is already stored
        // replaces the whole existing row instead of failing. Columns the entity leaves null are
        // written as NULL, not kept from the old row.
        return "INSERT OR REPLACE INTO `personal_food` (`objectId`,`status`,`updatedAt`,`createdAt`,`isDeleted`,`foodName`,`calorie`,`protein`,`fiber`,`magnesium`,`potassium`,`phosphorus`,`iron`,`calcium`,`sodium`,`sugar`,`fat`,`cholesterol`,`carbohydrate`,`transFat`,`saturatedFat`,`monoUnsaturatedFat`,`polyUnsaturatedFat`,`foodUnit`,`secondUnitId`,`secondUnitCal`,`secondUnitProtein`,`barcode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalFoodEntity value) {
        // A null objectId is bound as SQL NULL rather than skipped. The placeholder count must
        // stay at 28 whatever the entity holds.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        // Status has no null branch and is always written as the integer that fromStatus returns.
        // Reads turn it back through toStatus on the same converter instance.
        stmt.bindLong(2, __objectStatusConverter.fromStatus(value.getStatus()));
        // The timestamps are Long wrappers. The null check comes before unboxing, so a missing
        // value becomes NULL instead of throwing a NullPointerException.
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUpdatedAt());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedAt());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Every read turns it
        // back with a nonzero test, and the isDeleted = 0 filters in the read queries depend on
        // exactly these two values.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getFoodName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFoodName());
        }
        // Calorie is a primitive float, so it is always bound and never NULL. Widening to double
        // is exact: 12.5f binds as 12.5.
        stmt.bindDouble(7, value.getCalorie());
        if (value.getProtein() == null) {
          stmt.bindNull(8);
        } else {
          // Float nutrients are widened to double, which is exact. For example 0.1f is stored as
          // 0.100000001490116…, and getFloat on read narrows it back to the same 0.1f. No
          // precision is lost on a round trip.
          stmt.bindDouble(8, value.getProtein());
        }
        if (value.getFiber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getFiber());
        }
        if (value.getMagnesium() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getMagnesium());
        }
        if (value.getPotassium() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPotassium());
        }
        if (value.getPhosphorus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getPhosphorus());
        }
        if (value.getIron() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getIron());
        }
        if (value.getCalcium() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCalcium());
        }
        if (value.getSodium() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getSodium());
        }
        if (value.getSugar() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getSugar());
        }
        if (value.getFat() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getFat());
        }
        if (value.getCholesterol() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCholesterol());
        }
        if (value.getCarbohydrate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCarbohydrate());
        }
        if (value.getTransFat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getTransFat());
        }
        if (value.getSaturatedFat() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getSaturatedFat());
        }
        if (value.getMonoUnsaturatedFat() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getMonoUnsaturatedFat());
        }
        if (value.getPolyUnsaturatedFat() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getPolyUnsaturatedFat());
        }
        // The entity property foodUnitId is written to the column named foodUnit. Every read maps
        // the foodUnit column back into foodUnitId, so renaming either side must keep this
        // pairing.
        if (value.getFoodUnitId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFoodUnitId());
        }
        if (value.getSecondUnitId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSecondUnitId());
        }
        // The second-unit calorie and protein values are nullable wrappers, unlike calorie itself.
        // An entity without a second unit stores NULL here rather than 0.
        if (value.getSecondUnitCal() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getSecondUnitCal());
        }
        if (value.getSecondUnitProtein() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getSecondUnitProtein());
        }
        // Barcode fills the 28th and last placeholder. Binding fewer positions would leave the
        // remaining ones NULL, and binding beyond 28 would fail.
        if (value.getBarcode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBarcode());
        }
      }
    };
    // Room's delete adapter matches on the entity key alone, so only position 1 is bound.
    this.__deletionAdapterOfPersonalFoodEntity = new EntityDeletionOrUpdateAdapter<PersonalFoodEntity>(__db) {
      @Override
      public String createQuery() {
        // A single execution removes at most the one row carrying this objectId. Rows that only
        // share a barcode or name are untouched.
        return "DELETE FROM `personal_food` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalFoodEntity value) {
        // When objectId is null, NULL is bound, and objectId = NULL is never true in SQL. The
        // statement then removes no row and raises no error.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
      }
    };
    // Room's update adapter binds every column in the SET list, then binds the key again for the
    // WHERE clause.
    this.__updateAdapterOfPersonalFoodEntity = new EntityDeletionOrUpdateAdapter<PersonalFoodEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 29 placeholders: 28 SET values plus the WHERE key. OR ABORT makes a constraint
        // violation stop this statement with an error. An objectId with no stored row changes
        // nothing and inserts nothing.
        return "UPDATE OR ABORT `personal_food` SET `objectId` = ?,`status` = ?,`updatedAt` = ?,`createdAt` = ?,`isDeleted` = ?,`foodName` = ?,`calorie` = ?,`protein` = ?,`fiber` = ?,`magnesium` = ?,`potassium` = ?,`phosphorus` = ?,`iron` = ?,`calcium` = ?,`sodium` = ?,`sugar` = ?,`fat` = ?,`cholesterol` = ?,`carbohydrate` = ?,`transFat` = ?,`saturatedFat` = ?,`monoUnsaturatedFat` = ?,`polyUnsaturatedFat` = ?,`foodUnit` = ?,`secondUnitId` = ?,`secondUnitCal` = ?,`secondUnitProtein` = ?,`barcode` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalFoodEntity value) {
        // Positions 1 to 28 mirror the insert binder exactly. Any column change must be made in
        // the insertion adapter, this SET list and both binders together.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        stmt.bindLong(2, __objectStatusConverter.fromStatus(value.getStatus()));
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUpdatedAt());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedAt());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getFoodName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFoodName());
        }
        stmt.bindDouble(7, value.getCalorie());
        if (value.getProtein() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getProtein());
        }
        if (value.getFiber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getFiber());
        }
        if (value.getMagnesium() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getMagnesium());
        }
        if (value.getPotassium() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPotassium());
        }
        if (value.getPhosphorus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getPhosphorus());
        }
        if (value.getIron() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getIron());
        }
        if (value.getCalcium() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCalcium());
        }
        if (value.getSodium() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getSodium());
        }
        if (value.getSugar() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getSugar());
        }
        if (value.getFat() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getFat());
        }
        if (value.getCholesterol() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getCholesterol());
        }
        if (value.getCarbohydrate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getCarbohydrate());
        }
        if (value.getTransFat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getTransFat());
        }
        if (value.getSaturatedFat() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getSaturatedFat());
        }
        if (value.getMonoUnsaturatedFat() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getMonoUnsaturatedFat());
        }
        if (value.getPolyUnsaturatedFat() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getPolyUnsaturatedFat());
        }
        if (value.getFoodUnitId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFoodUnitId());
        }
        if (value.getSecondUnitId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSecondUnitId());
        }
        if (value.getSecondUnitCal() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getSecondUnitCal());
        }
        if (value.getSecondUnitProtein() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getSecondUnitProtein());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBarcode());
        }
        // Position 29 is the WHERE key, taken from the same getter as position 1. For an entity
        // with objectId "a", the statement sets objectId = 'a' … WHERE objectId = 'a'. This call
        // therefore cannot move a row to a new objectId.
        if (value.getObjectId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getObjectId());
        }
      }
    };
    // Room's shared statement keeps one compiled UPDATE for repeated use. Callers bind only the
    // objectId, and the SQL itself chooses the new column values.
    this.__preparedStmtOfDeletePersonalFood = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Traced: a row with status 0 keeps 0, and a row with status 2 or 1 gets 1; isDeleted
        // becomes 1 in every case. No other column changes, including updatedAt. Every
        // soft-deleted row therefore ends with status 0 or 1, which is exactly the set
        // getChangedPersonalFood selects.
        final String _query = "UPDATE personal_food SET isDeleted = 1, status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE objectId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PersonalFoodEntity personalFoodEntity) {
    // Room's check that this blocking call is not being made from inside a coroutine-based Room
    // transaction. It runs before any work starts.
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in its own transaction, so a failure inside the adapter leaves
    // no partial change behind.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id that the executed insert reports for this entity.
      long _result = __insertionAdapterOfPersonalFoodEntity.insertAndReturnId(personalFoodEntity);
      // Reached only if the insert did not throw. Without this mark, endTransaction rolls the work
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits when the transaction was marked successful and rolls back otherwise. It runs in
      // finally, so the transaction is closed even when an exception propagates.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<PersonalFoodEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row ids follow the input order, one per entity. An empty list executes
      // nothing and returns an empty list. If any entity fails, the exception skips
      // setTransactionSuccessful and the earlier inserts from this call are rolled back.
      List<Long> _result = __insertionAdapterOfPersonalFoodEntity.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersonalFoodEntity personalFoodEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it. A caller cannot
      // tell whether a row with that objectId existed.
      __deletionAdapterOfPersonalFoodEntity.handle(personalFoodEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PersonalFoodEntity personalFoodEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error here. The affected-row count from handle is discarded,
      // and no row is inserted.
      __updateAdapterOfPersonalFoodEntity.handle(personalFoodEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePersonalFood(final String objectId) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is reused across calls, so it is handed back with release in the
    // finally block below. Binding happens before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonalFood.acquire();
    // A null objectId binds NULL, which matches no row, so the call flags nothing.
    if (objectId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, objectId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, 0 or 1 for a single objectId, but the count is not
      // passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, and inside finally, so the shared statement is returned for
      // reuse even when execution throws.
      __preparedStmtOfDeletePersonalFood.release(_stmt);
    }
  }

  @Override
  public List<PersonalFoodEntity> getAllPersonalFood() {
    // Each column is named and aliased in a fixed order. That lets the reader below use constant
    // positions 0 to 27 instead of looking up each column by name.
    final String _sql = "SELECT `personal_food`.`objectId` AS `objectId`, `personal_food`.`status` AS `status`, `personal_food`.`updatedAt` AS `updatedAt`, `personal_food`.`createdAt` AS `createdAt`, `personal_food`.`isDeleted` AS `isDeleted`, `personal_food`.`foodName` AS `foodName`, `personal_food`.`calorie` AS `calorie`, `personal_food`.`protein` AS `protein`, `personal_food`.`fiber` AS `fiber`, `personal_food`.`magnesium` AS `magnesium`, `personal_food`.`potassium` AS `potassium`, `personal_food`.`phosphorus` AS `phosphorus`, `personal_food`.`iron` AS `iron`, `personal_food`.`calcium` AS `calcium`, `personal_food`.`sodium` AS `sodium`, `personal_food`.`sugar` AS `sugar`, `personal_food`.`fat` AS `fat`, `personal_food`.`cholesterol` AS `cholesterol`, `personal_food`.`carbohydrate` AS `carbohydrate`, `personal_food`.`transFat` AS `transFat`, `personal_food`.`saturatedFat` AS `saturatedFat`, `personal_food`.`monoUnsaturatedFat` AS `monoUnsaturatedFat`, `personal_food`.`polyUnsaturatedFat` AS `polyUnsaturatedFat`, `personal_food`.`foodUnit` AS `foodUnit`, `personal_food`.`secondUnitId` AS `secondUnitId`, `personal_food`.`secondUnitCal` AS `secondUnitCal`, `personal_food`.`secondUnitProtein` AS `secondUnitProtein`, `personal_food`.`barcode` AS `barcode` FROM personal_food WHERE isDeleted = 0";
    // Takes a query object from Room's pool with zero bind arguments. The finally block must
    // release it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query against __db without copying the cursor and without a cancellation signal,
    // returning a live cursor that must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These constants must follow the SELECT list above. For example, moving barcode earlier in
      // the SQL without changing these indexes would make every later field read the wrong column.
      final int _cursorIndexOfObjectId = 0;
      final int _cursorIndexOfStatus = 1;
      final int _cursorIndexOfUpdatedAt = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfIsDeleted = 4;
      final int _cursorIndexOfFoodName = 5;
      final int _cursorIndexOfCalorie = 6;
      final int _cursorIndexOfProtein = 7;
      final int _cursorIndexOfFiber = 8;
      final int _cursorIndexOfMagnesium = 9;
      final int _cursorIndexOfPotassium = 10;
      final int _cursorIndexOfPhosphorus = 11;
      final int _cursorIndexOfIron = 12;
      final int _cursorIndexOfCalcium = 13;
      final int _cursorIndexOfSodium = 14;
      final int _cursorIndexOfSugar = 15;
      final int _cursorIndexOfFat = 16;
      final int _cursorIndexOfCholesterol = 17;
      final int _cursorIndexOfCarbohydrate = 18;
      final int _cursorIndexOfTransFat = 19;
      final int _cursorIndexOfSaturatedFat = 20;
      final int _cursorIndexOfMonoUnsaturatedFat = 21;
      final int _cursorIndexOfPolyUnsaturatedFat = 22;
      final int _cursorIndexOfFoodUnitId = 23;
      final int _cursorIndexOfSecondUnitId = 24;
      final int _cursorIndexOfSecondUnitCal = 25;
      final int _cursorIndexOfSecondUnitProtein = 26;
      final int _cursorIndexOfBarcode = 27;
      // Sizes the list to the cursor's row count, so adding rows never grows the backing array.
      final List<PersonalFoodEntity> _result = new ArrayList<PersonalFoodEntity>(_cursor.getCount());
      // The cursor starts before the first row. An empty result skips the loop and returns an
      // empty list, never null.
      while (_cursor.moveToNext()) {
        final PersonalFoodEntity _item;
        final String _tmpObjectId;
        // Text columns are checked for NULL first, so a missing value becomes a Java null instead
        // of going through getString.
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        // Status is read with getInt and no null check, matching the insert and update binders,
        // which always write a value.
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Any nonzero stored value reads as true. Under this query's isDeleted = 0 filter, every
        // entity returned here carries false.
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpFoodName;
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        final float _tmpCalorie;
        // Calorie is the only nutrient read without a null check, matching the primitive float
        // binding on the write side.
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        // A NULL column stays a null Float, so a nutrient that was never entered stays distinct
        // from an entered 0.
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        final Float _tmpFiber;
        if (_cursor.isNull(_cursorIndexOfFiber)) {
          _tmpFiber = null;
        } else {
          _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
        }
        final Float _tmpMagnesium;
        if (_cursor.isNull(_cursorIndexOfMagnesium)) {
          _tmpMagnesium = null;
        } else {
          _tmpMagnesium = _cursor.getFloat(_cursorIndexOfMagnesium);
        }
        final Float _tmpPotassium;
        if (_cursor.isNull(_cursorIndexOfPotassium)) {
          _tmpPotassium = null;
        } else {
          _tmpPotassium = _cursor.getFloat(_cursorIndexOfPotassium);
        }
        final Float _tmpPhosphorus;
        if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
          _tmpPhosphorus = null;
        } else {
          _tmpPhosphorus = _cursor.getFloat(_cursorIndexOfPhosphorus);
        }
        final Float _tmpIron;
        if (_cursor.isNull(_cursorIndexOfIron)) {
          _tmpIron = null;
        } else {
          _tmpIron = _cursor.getFloat(_cursorIndexOfIron);
        }
        final Float _tmpCalcium;
        if (_cursor.isNull(_cursorIndexOfCalcium)) {
          _tmpCalcium = null;
        } else {
          _tmpCalcium = _cursor.getFloat(_cursorIndexOfCalcium);
        }
        final Float _tmpSodium;
        if (_cursor.isNull(_cursorIndexOfSodium)) {
          _tmpSodium = null;
        } else {
          _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
        }
        final Float _tmpSugar;
        if (_cursor.isNull(_cursorIndexOfSugar)) {
          _tmpSugar = null;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        final Float _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        }
        final Float _tmpCholesterol;
        if (_cursor.isNull(_cursorIndexOfCholesterol)) {
          _tmpCholesterol = null;
        } else {
          _tmpCholesterol = _cursor.getFloat(_cursorIndexOfCholesterol);
        }
        final Float _tmpCarbohydrate;
        if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
          _tmpCarbohydrate = null;
        } else {
          _tmpCarbohydrate = _cursor.getFloat(_cursorIndexOfCarbohydrate);
        }
        final Float _tmpTransFat;
        if (_cursor.isNull(_cursorIndexOfTransFat)) {
          _tmpTransFat = null;
        } else {
          _tmpTransFat = _cursor.getFloat(_cursorIndexOfTransFat);
        }
        final Float _tmpSaturatedFat;
        if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
          _tmpSaturatedFat = null;
        } else {
          _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
        }
        final Float _tmpMonoUnsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfMonoUnsaturatedFat)) {
          _tmpMonoUnsaturatedFat = null;
        } else {
          _tmpMonoUnsaturatedFat = _cursor.getFloat(_cursorIndexOfMonoUnsaturatedFat);
        }
        final Float _tmpPolyUnsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfPolyUnsaturatedFat)) {
          _tmpPolyUnsaturatedFat = null;
        } else {
          _tmpPolyUnsaturatedFat = _cursor.getFloat(_cursorIndexOfPolyUnsaturatedFat);
        }
        // The column named foodUnit fills the entity's foodUnitId argument. This is the reverse of
        // the name mapping in the binders.
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final String _tmpSecondUnitId;
        if (_cursor.isNull(_cursorIndexOfSecondUnitId)) {
          _tmpSecondUnitId = null;
        } else {
          _tmpSecondUnitId = _cursor.getString(_cursorIndexOfSecondUnitId);
        }
        final Float _tmpSecondUnitCal;
        if (_cursor.isNull(_cursorIndexOfSecondUnitCal)) {
          _tmpSecondUnitCal = null;
        } else {
          _tmpSecondUnitCal = _cursor.getFloat(_cursorIndexOfSecondUnitCal);
        }
        final Float _tmpSecondUnitProtein;
        if (_cursor.isNull(_cursorIndexOfSecondUnitProtein)) {
          _tmpSecondUnitProtein = null;
        } else {
          _tmpSecondUnitProtein = _cursor.getFloat(_cursorIndexOfSecondUnitProtein);
        }
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        // The arguments are passed by position in the entity constructor's parameter order, 28 in
        // all. Swapping two of the same type, such as two Floats, would compile yet store values
        // in the wrong fields.
        _item = new PersonalFoodEntity(_tmpObjectId,_tmpStatus,_tmpUpdatedAt,_tmpCreatedAt,_tmpIsDeleted,_tmpFoodName,_tmpCalorie,_tmpProtein,_tmpFiber,_tmpMagnesium,_tmpPotassium,_tmpPhosphorus,_tmpIron,_tmpCalcium,_tmpSodium,_tmpSugar,_tmpFat,_tmpCholesterol,_tmpCarbohydrate,_tmpTransFat,_tmpSaturatedFat,_tmpMonoUnsaturatedFat,_tmpPolyUnsaturatedFat,_tmpFoodUnitId,_tmpSecondUnitId,_tmpSecondUnitCal,_tmpSecondUnitProtein,_tmpBarcode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path. That includes an
      // exception thrown while building an entity.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonalFoodEntity> getAllPersonalFoodByStatus(final ObjectStatus status) {
    // SELECT * leaves column order to the table definition, so the reader looks up each column
    // index by name instead of using constant positions.
    final String _sql = "SELECT * FROM personal_food WHERE isDeleted = 0 AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument goes through the same fromStatus mapping the binders use, so it matches rows
    // written through this class.
    _statement.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a named column is absent from
      // the result. A schema without one of these 28 columns fails here, before any row is read.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
      final int _cursorIndexOfMagnesium = CursorUtil.getColumnIndexOrThrow(_cursor, "magnesium");
      final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
      final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
      final int _cursorIndexOfIron = CursorUtil.getColumnIndexOrThrow(_cursor, "iron");
      final int _cursorIndexOfCalcium = CursorUtil.getColumnIndexOrThrow(_cursor, "calcium");
      final int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "sodium");
      final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfCholesterol = CursorUtil.getColumnIndexOrThrow(_cursor, "cholesterol");
      final int _cursorIndexOfCarbohydrate = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrate");
      final int _cursorIndexOfTransFat = CursorUtil.getColumnIndexOrThrow(_cursor, "transFat");
      final int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
      final int _cursorIndexOfMonoUnsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "monoUnsaturatedFat");
      final int _cursorIndexOfPolyUnsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "polyUnsaturatedFat");
      // The entity's foodUnitId comes from the column named foodUnit, the same pairing the binders
      // and the fixed-position readers use.
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnit");
      final int _cursorIndexOfSecondUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitId");
      final int _cursorIndexOfSecondUnitCal = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitCal");
      final int _cursorIndexOfSecondUnitProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitProtein");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      // Pre-sized from the cursor's row count. A status value that no row carries yields an empty
      // list.
      final List<PersonalFoodEntity> _result = new ArrayList<PersonalFoodEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalFoodEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        // toStatus turns the stored integer back into ObjectStatus. With this query's filter,
        // every row here holds the status that was passed in.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Always false here, because the query excludes rows whose isDeleted is not 0.
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpFoodName;
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        final Float _tmpFiber;
        if (_cursor.isNull(_cursorIndexOfFiber)) {
          _tmpFiber = null;
        } else {
          _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
        }
        final Float _tmpMagnesium;
        if (_cursor.isNull(_cursorIndexOfMagnesium)) {
          _tmpMagnesium = null;
        } else {
          _tmpMagnesium = _cursor.getFloat(_cursorIndexOfMagnesium);
        }
        final Float _tmpPotassium;
        if (_cursor.isNull(_cursorIndexOfPotassium)) {
          _tmpPotassium = null;
        } else {
          _tmpPotassium = _cursor.getFloat(_cursorIndexOfPotassium);
        }
        final Float _tmpPhosphorus;
        if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
          _tmpPhosphorus = null;
        } else {
          _tmpPhosphorus = _cursor.getFloat(_cursorIndexOfPhosphorus);
        }
        final Float _tmpIron;
        if (_cursor.isNull(_cursorIndexOfIron)) {
          _tmpIron = null;
        } else {
          _tmpIron = _cursor.getFloat(_cursorIndexOfIron);
        }
        final Float _tmpCalcium;
        if (_cursor.isNull(_cursorIndexOfCalcium)) {
          _tmpCalcium = null;
        } else {
          _tmpCalcium = _cursor.getFloat(_cursorIndexOfCalcium);
        }
        final Float _tmpSodium;
        if (_cursor.isNull(_cursorIndexOfSodium)) {
          _tmpSodium = null;
        } else {
          _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
        }
        final Float _tmpSugar;
        if (_cursor.isNull(_cursorIndexOfSugar)) {
          _tmpSugar = null;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        final Float _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        }
        final Float _tmpCholesterol;
        if (_cursor.isNull(_cursorIndexOfCholesterol)) {
          _tmpCholesterol = null;
        } else {
          _tmpCholesterol = _cursor.getFloat(_cursorIndexOfCholesterol);
        }
        final Float _tmpCarbohydrate;
        if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
          _tmpCarbohydrate = null;
        } else {
          _tmpCarbohydrate = _cursor.getFloat(_cursorIndexOfCarbohydrate);
        }
        final Float _tmpTransFat;
        if (_cursor.isNull(_cursorIndexOfTransFat)) {
          _tmpTransFat = null;
        } else {
          _tmpTransFat = _cursor.getFloat(_cursorIndexOfTransFat);
        }
        final Float _tmpSaturatedFat;
        if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
          _tmpSaturatedFat = null;
        } else {
          _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
        }
        final Float _tmpMonoUnsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfMonoUnsaturatedFat)) {
          _tmpMonoUnsaturatedFat = null;
        } else {
          _tmpMonoUnsaturatedFat = _cursor.getFloat(_cursorIndexOfMonoUnsaturatedFat);
        }
        final Float _tmpPolyUnsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfPolyUnsaturatedFat)) {
          _tmpPolyUnsaturatedFat = null;
        } else {
          _tmpPolyUnsaturatedFat = _cursor.getFloat(_cursorIndexOfPolyUnsaturatedFat);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final String _tmpSecondUnitId;
        if (_cursor.isNull(_cursorIndexOfSecondUnitId)) {
          _tmpSecondUnitId = null;
        } else {
          _tmpSecondUnitId = _cursor.getString(_cursorIndexOfSecondUnitId);
        }
        final Float _tmpSecondUnitCal;
        if (_cursor.isNull(_cursorIndexOfSecondUnitCal)) {
          _tmpSecondUnitCal = null;
        } else {
          _tmpSecondUnitCal = _cursor.getFloat(_cursorIndexOfSecondUnitCal);
        }
        final Float _tmpSecondUnitProtein;
        if (_cursor.isNull(_cursorIndexOfSecondUnitProtein)) {
          _tmpSecondUnitProtein = null;
        } else {
          _tmpSecondUnitProtein = _cursor.getFloat(_cursorIndexOfSecondUnitProtein);
        }
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        // Field order follows the entity constructor, just as in getAllPersonalFood. The
        // name-based indexes only change where each value is read from.
        _item = new PersonalFoodEntity(_tmpObjectId,_tmpStatus,_tmpUpdatedAt,_tmpCreatedAt,_tmpIsDeleted,_tmpFoodName,_tmpCalorie,_tmpProtein,_tmpFiber,_tmpMagnesium,_tmpPotassium,_tmpPhosphorus,_tmpIron,_tmpCalcium,_tmpSodium,_tmpSugar,_tmpFat,_tmpCholesterol,_tmpCarbohydrate,_tmpTransFat,_tmpSaturatedFat,_tmpMonoUnsaturatedFat,_tmpPolyUnsaturatedFat,_tmpFoodUnitId,_tmpSecondUnitId,_tmpSecondUnitCal,_tmpSecondUnitProtein,_tmpBarcode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object, with its bound status, to Room's pool for later
      // acquire calls.
      _statement.release();
    }
  }

  @Override
  public PersonalFoodEntity getPersonalFoodById(final String objectId) {
    // LIMIT 1 stops the scan at the first match. A soft-deleted row with this objectId is treated
    // as absent.
    final String _sql = "SELECT * FROM personal_food WHERE isDeleted = 0 AND objectId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null objectId binds NULL. Since objectId = NULL is never true, the method then returns
    // null.
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
      final int _cursorIndexOfMagnesium = CursorUtil.getColumnIndexOrThrow(_cursor, "magnesium");
      final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
      final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
      final int _cursorIndexOfIron = CursorUtil.getColumnIndexOrThrow(_cursor, "iron");
      final int _cursorIndexOfCalcium = CursorUtil.getColumnIndexOrThrow(_cursor, "calcium");
      final int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "sodium");
      final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfCholesterol = CursorUtil.getColumnIndexOrThrow(_cursor, "cholesterol");
      final int _cursorIndexOfCarbohydrate = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrate");
      final int _cursorIndexOfTransFat = CursorUtil.getColumnIndexOrThrow(_cursor, "transFat");
      final int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
      final int _cursorIndexOfMonoUnsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "monoUnsaturatedFat");
      final int _cursorIndexOfPolyUnsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "polyUnsaturatedFat");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnit");
      final int _cursorIndexOfSecondUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitId");
      final int _cursorIndexOfSecondUnitCal = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitCal");
      final int _cursorIndexOfSecondUnitProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitProtein");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final PersonalFoodEntity _result;
      // moveToFirst returns false on an empty result. Only the first row is decoded, and LIMIT 1
      // guarantees there is no second.
      if(_cursor.moveToFirst()) {
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpFoodName;
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        final Float _tmpFiber;
        if (_cursor.isNull(_cursorIndexOfFiber)) {
          _tmpFiber = null;
        } else {
          _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
        }
        final Float _tmpMagnesium;
        if (_cursor.isNull(_cursorIndexOfMagnesium)) {
          _tmpMagnesium = null;
        } else {
          _tmpMagnesium = _cursor.getFloat(_cursorIndexOfMagnesium);
        }
        final Float _tmpPotassium;
        if (_cursor.isNull(_cursorIndexOfPotassium)) {
          _tmpPotassium = null;
        } else {
          _tmpPotassium = _cursor.getFloat(_cursorIndexOfPotassium);
        }
        final Float _tmpPhosphorus;
        if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
          _tmpPhosphorus = null;
        } else {
          _tmpPhosphorus = _cursor.getFloat(_cursorIndexOfPhosphorus);
        }
        final Float _tmpIron;
        if (_cursor.isNull(_cursorIndexOfIron)) {
          _tmpIron = null;
        } else {
          _tmpIron = _cursor.getFloat(_cursorIndexOfIron);
        }
        final Float _tmpCalcium;
        if (_cursor.isNull(_cursorIndexOfCalcium)) {
          _tmpCalcium = null;
        } else {
          _tmpCalcium = _cursor.getFloat(_cursorIndexOfCalcium);
        }
        final Float _tmpSodium;
        if (_cursor.isNull(_cursorIndexOfSodium)) {
          _tmpSodium = null;
        } else {
          _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
        }
        final Float _tmpSugar;
        if (_cursor.isNull(_cursorIndexOfSugar)) {
          _tmpSugar = null;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        final Float _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        }
        final Float _tmpCholesterol;
        if (_cursor.isNull(_cursorIndexOfCholesterol)) {
          _tmpCholesterol = null;
        } else {
          _tmpCholesterol = _cursor.getFloat(_cursorIndexOfCholesterol);
        }
        final Float _tmpCarbohydrate;
        if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
          _tmpCarbohydrate = null;
        } else {
          _tmpCarbohydrate = _cursor.getFloat(_cursorIndexOfCarbohydrate);
        }
        final Float _tmpTransFat;
        if (_cursor.isNull(_cursorIndexOfTransFat)) {
          _tmpTransFat = null;
        } else {
          _tmpTransFat = _cursor.getFloat(_cursorIndexOfTransFat);
        }
        final Float _tmpSaturatedFat;
        if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
          _tmpSaturatedFat = null;
        } else {
          _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
        }
        final Float _tmpMonoUnsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfMonoUnsaturatedFat)) {
          _tmpMonoUnsaturatedFat = null;
        } else {
          _tmpMonoUnsaturatedFat = _cursor.getFloat(_cursorIndexOfMonoUnsaturatedFat);
        }
        final Float _tmpPolyUnsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfPolyUnsaturatedFat)) {
          _tmpPolyUnsaturatedFat = null;
        } else {
          _tmpPolyUnsaturatedFat = _cursor.getFloat(_cursorIndexOfPolyUnsaturatedFat);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final String _tmpSecondUnitId;
        if (_cursor.isNull(_cursorIndexOfSecondUnitId)) {
          _tmpSecondUnitId = null;
        } else {
          _tmpSecondUnitId = _cursor.getString(_cursorIndexOfSecondUnitId);
        }
        final Float _tmpSecondUnitCal;
        if (_cursor.isNull(_cursorIndexOfSecondUnitCal)) {
          _tmpSecondUnitCal = null;
        } else {
          _tmpSecondUnitCal = _cursor.getFloat(_cursorIndexOfSecondUnitCal);
        }
        final Float _tmpSecondUnitProtein;
        if (_cursor.isNull(_cursorIndexOfSecondUnitProtein)) {
          _tmpSecondUnitProtein = null;
        } else {
          _tmpSecondUnitProtein = _cursor.getFloat(_cursorIndexOfSecondUnitProtein);
        }
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _result = new PersonalFoodEntity(_tmpObjectId,_tmpStatus,_tmpUpdatedAt,_tmpCreatedAt,_tmpIsDeleted,_tmpFoodName,_tmpCalorie,_tmpProtein,_tmpFiber,_tmpMagnesium,_tmpPotassium,_tmpPhosphorus,_tmpIron,_tmpCalcium,_tmpSodium,_tmpSugar,_tmpFat,_tmpCholesterol,_tmpCarbohydrate,_tmpTransFat,_tmpSaturatedFat,_tmpMonoUnsaturatedFat,_tmpPolyUnsaturatedFat,_tmpFoodUnitId,_tmpSecondUnitId,_tmpSecondUnitCal,_tmpSecondUnitProtein,_tmpBarcode);
      } else {
        // A null result covers both an unknown objectId and a soft-deleted row. The caller cannot
        // tell these apart from this method.
        _result = null;
      }
      // The entity built in the branch above, or null, leaves the method only after the finally
      // block has closed the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PersonalFoodEntity getPersonalFoodByBarcode(final String barcode) {
    // Like the id, status and id-list lookups, this query skips soft-deleted rows. With LIMIT 1
    // and no ORDER BY, SQLite decides which row comes back when several share a barcode.
    final String _sql = "SELECT * FROM personal_food WHERE isDeleted = 0 AND barcode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcode binds NULL. Rows whose barcode column is NULL never satisfy barcode = NULL,
    // so a null argument returns null rather than a row without a barcode.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
      final int _cursorIndexOfMagnesium = CursorUtil.getColumnIndexOrThrow(_cursor, "magnesium");
      final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
      final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
      final int _cursorIndexOfIron = CursorUtil.getColumnIndexOrThrow(_cursor, "iron");
      final int _cursorIndexOfCalcium = CursorUtil.getColumnIndexOrThrow(_cursor, "calcium");
      final int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "sodium");
      final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfCholesterol = CursorUtil.getColumnIndexOrThrow(_cursor, "cholesterol");
      final int _cursorIndexOfCarbohydrate = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrate");
      final int _cursorIndexOfTransFat = CursorUtil.getColumnIndexOrThrow(_cursor, "transFat");
      final int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
      final int _cursorIndexOfMonoUnsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "monoUnsaturatedFat");
      final int _cursorIndexOfPolyUnsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "polyUnsaturatedFat");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnit");
      final int _cursorIndexOfSecondUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitId");
      final int _cursorIndexOfSecondUnitCal = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitCal");
      final int _cursorIndexOfSecondUnitProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitProtein");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final PersonalFoodEntity _result;
      // Decodes only the row SQLite returned first. If no non-deleted row carries the barcode, the
      // result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpFoodName;
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        final Float _tmpFiber;
        if (_cursor.isNull(_cursorIndexOfFiber)) {
          _tmpFiber = null;
        } else {
          _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
        }
        final Float _tmpMagnesium;
        if (_cursor.isNull(_cursorIndexOfMagnesium)) {
          _tmpMagnesium = null;
        } else {
          _tmpMagnesium = _cursor.getFloat(_cursorIndexOfMagnesium);
        }
        final Float _tmpPotassium;
        if (_cursor.isNull(_cursorIndexOfPotassium)) {
          _tmpPotassium = null;
        } else {
          _tmpPotassium = _cursor.getFloat(_cursorIndexOfPotassium);
        }
        final Float _tmpPhosphorus;
        if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
          _tmpPhosphorus = null;
        } else {
          _tmpPhosphorus = _cursor.getFloat(_cursorIndexOfPhosphorus);
        }
        final Float _tmpIron;
        if (_cursor.isNull(_cursorIndexOfIron)) {
          _tmpIron = null;
        } else {
          _tmpIron = _cursor.getFloat(_cursorIndexOfIron);
        }
        final Float _tmpCalcium;
        if (_cursor.isNull(_cursorIndexOfCalcium)) {
          _tmpCalcium = null;
        } else {
          _tmpCalcium = _cursor.getFloat(_cursorIndexOfCalcium);
        }
        final Float _tmpSodium;
        if (_cursor.isNull(_cursorIndexOfSodium)) {
          _tmpSodium = null;
        } else {
          _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
        }
        final Float _tmpSugar;
        if (_cursor.isNull(_cursorIndexOfSugar)) {
          _tmpSugar = null;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        final Float _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        }
        final Float _tmpCholesterol;
        if (_cursor.isNull(_cursorIndexOfCholesterol)) {
          _tmpCholesterol = null;
        } else {
          _tmpCholesterol = _cursor.getFloat(_cursorIndexOfCholesterol);
        }
        final Float _tmpCarbohydrate;
        if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
          _tmpCarbohydrate = null;
        } else {
          _tmpCarbohydrate = _cursor.getFloat(_cursorIndexOfCarbohydrate);
        }
        final Float _tmpTransFat;
        if (_cursor.isNull(_cursorIndexOfTransFat)) {
          _tmpTransFat = null;
        } else {
          _tmpTransFat = _cursor.getFloat(_cursorIndexOfTransFat);
        }
        final Float _tmpSaturatedFat;
        if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
          _tmpSaturatedFat = null;
        } else {
          _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
        }
        final Float _tmpMonoUnsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfMonoUnsaturatedFat)) {
          _tmpMonoUnsaturatedFat = null;
        } else {
          _tmpMonoUnsaturatedFat = _cursor.getFloat(_cursorIndexOfMonoUnsaturatedFat);
        }
        final Float _tmpPolyUnsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfPolyUnsaturatedFat)) {
          _tmpPolyUnsaturatedFat = null;
        } else {
          _tmpPolyUnsaturatedFat = _cursor.getFloat(_cursorIndexOfPolyUnsaturatedFat);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final String _tmpSecondUnitId;
        if (_cursor.isNull(_cursorIndexOfSecondUnitId)) {
          _tmpSecondUnitId = null;
        } else {
          _tmpSecondUnitId = _cursor.getString(_cursorIndexOfSecondUnitId);
        }
        final Float _tmpSecondUnitCal;
        if (_cursor.isNull(_cursorIndexOfSecondUnitCal)) {
          _tmpSecondUnitCal = null;
        } else {
          _tmpSecondUnitCal = _cursor.getFloat(_cursorIndexOfSecondUnitCal);
        }
        final Float _tmpSecondUnitProtein;
        if (_cursor.isNull(_cursorIndexOfSecondUnitProtein)) {
          _tmpSecondUnitProtein = null;
        } else {
          _tmpSecondUnitProtein = _cursor.getFloat(_cursorIndexOfSecondUnitProtein);
        }
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _result = new PersonalFoodEntity(_tmpObjectId,_tmpStatus,_tmpUpdatedAt,_tmpCreatedAt,_tmpIsDeleted,_tmpFoodName,_tmpCalorie,_tmpProtein,_tmpFiber,_tmpMagnesium,_tmpPotassium,_tmpPhosphorus,_tmpIron,_tmpCalcium,_tmpSodium,_tmpSugar,_tmpFat,_tmpCholesterol,_tmpCarbohydrate,_tmpTransFat,_tmpSaturatedFat,_tmpMonoUnsaturatedFat,_tmpPolyUnsaturatedFat,_tmpFoodUnitId,_tmpSecondUnitId,_tmpSecondUnitCal,_tmpSecondUnitProtein,_tmpBarcode);
      } else {
        // Null here means no non-deleted row carries this barcode.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonalFoodEntity> getChangedPersonalFood() {
    // Like getAllPersonalFood, every column is aliased in a fixed order, so the reader uses
    // constant positions. Unlike it, the filter is on status alone, with no isDeleted condition.
    final String _sql = "SELECT `personal_food`.`objectId` AS `objectId`, `personal_food`.`status` AS `status`, `personal_food`.`updatedAt` AS `updatedAt`, `personal_food`.`createdAt` AS `createdAt`, `personal_food`.`isDeleted` AS `isDeleted`, `personal_food`.`foodName` AS `foodName`, `personal_food`.`calorie` AS `calorie`, `personal_food`.`protein` AS `protein`, `personal_food`.`fiber` AS `fiber`, `personal_food`.`magnesium` AS `magnesium`, `personal_food`.`potassium` AS `potassium`, `personal_food`.`phosphorus` AS `phosphorus`, `personal_food`.`iron` AS `iron`, `personal_food`.`calcium` AS `calcium`, `personal_food`.`sodium` AS `sodium`, `personal_food`.`sugar` AS `sugar`, `personal_food`.`fat` AS `fat`, `personal_food`.`cholesterol` AS `cholesterol`, `personal_food`.`carbohydrate` AS `carbohydrate`, `personal_food`.`transFat` AS `transFat`, `personal_food`.`saturatedFat` AS `saturatedFat`, `personal_food`.`monoUnsaturatedFat` AS `monoUnsaturatedFat`, `personal_food`.`polyUnsaturatedFat` AS `polyUnsaturatedFat`, `personal_food`.`foodUnit` AS `foodUnit`, `personal_food`.`secondUnitId` AS `secondUnitId`, `personal_food`.`secondUnitCal` AS `secondUnitCal`, `personal_food`.`secondUnitProtein` AS `secondUnitProtein`, `personal_food`.`barcode` AS `barcode` FROM personal_food WHERE status = 0 OR status = 1";
    // No arguments are bound, because the status values are written into the SQL as literals.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions 0 to 27 must follow this method's SELECT list, which matches
      // getAllPersonalFood's. Editing one list without the other, or without these constants,
      // would misread columns.
      final int _cursorIndexOfObjectId = 0;
      final int _cursorIndexOfStatus = 1;
      final int _cursorIndexOfUpdatedAt = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfIsDeleted = 4;
      final int _cursorIndexOfFoodName = 5;
      final int _cursorIndexOfCalorie = 6;
      final int _cursorIndexOfProtein = 7;
      final int _cursorIndexOfFiber = 8;
      final int _cursorIndexOfMagnesium = 9;
      final int _cursorIndexOfPotassium = 10;
      final int _cursorIndexOfPhosphorus = 11;
      final int _cursorIndexOfIron = 12;
      final int _cursorIndexOfCalcium = 13;
      final int _cursorIndexOfSodium = 14;
      final int _cursorIndexOfSugar = 15;
      final int _cursorIndexOfFat = 16;
      final int _cursorIndexOfCholesterol = 17;
      final int _cursorIndexOfCarbohydrate = 18;
      final int _cursorIndexOfTransFat = 19;
      final int _cursorIndexOfSaturatedFat = 20;
      final int _cursorIndexOfMonoUnsaturatedFat = 21;
      final int _cursorIndexOfPolyUnsaturatedFat = 22;
      final int _cursorIndexOfFoodUnitId = 23;
      final int _cursorIndexOfSecondUnitId = 24;
      final int _cursorIndexOfSecondUnitCal = 25;
      final int _cursorIndexOfSecondUnitProtein = 26;
      final int _cursorIndexOfBarcode = 27;
      final List<PersonalFoodEntity> _result = new ArrayList<PersonalFoodEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonalFoodEntity _item;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        // Only rows stored as 0 or 1 reach this point, so toStatus receives one of those two
        // integers.
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Can be true here. After deletePersonalFood runs, a row has status 0 or 1 and isDeleted
        // 1, so it shows up in this list with the flag set.
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpFoodName;
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        final Float _tmpFiber;
        if (_cursor.isNull(_cursorIndexOfFiber)) {
          _tmpFiber = null;
        } else {
          _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
        }
        final Float _tmpMagnesium;
        if (_cursor.isNull(_cursorIndexOfMagnesium)) {
          _tmpMagnesium = null;
        } else {
          _tmpMagnesium = _cursor.getFloat(_cursorIndexOfMagnesium);
        }
        final Float _tmpPotassium;
        if (_cursor.isNull(_cursorIndexOfPotassium)) {
          _tmpPotassium = null;
        } else {
          _tmpPotassium = _cursor.getFloat(_cursorIndexOfPotassium);
        }
        final Float _tmpPhosphorus;
        if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
          _tmpPhosphorus = null;
        } else {
          _tmpPhosphorus = _cursor.getFloat(_cursorIndexOfPhosphorus);
        }
        final Float _tmpIron;
        if (_cursor.isNull(_cursorIndexOfIron)) {
          _tmpIron = null;
        } else {
          _tmpIron = _cursor.getFloat(_cursorIndexOfIron);
        }
        final Float _tmpCalcium;
        if (_cursor.isNull(_cursorIndexOfCalcium)) {
          _tmpCalcium = null;
        } else {
          _tmpCalcium = _cursor.getFloat(_cursorIndexOfCalcium);
        }
        final Float _tmpSodium;
        if (_cursor.isNull(_cursorIndexOfSodium)) {
          _tmpSodium = null;
        } else {
          _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
        }
        final Float _tmpSugar;
        if (_cursor.isNull(_cursorIndexOfSugar)) {
          _tmpSugar = null;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        final Float _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        }
        final Float _tmpCholesterol;
        if (_cursor.isNull(_cursorIndexOfCholesterol)) {
          _tmpCholesterol = null;
        } else {
          _tmpCholesterol = _cursor.getFloat(_cursorIndexOfCholesterol);
        }
        final Float _tmpCarbohydrate;
        if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
          _tmpCarbohydrate = null;
        } else {
          _tmpCarbohydrate = _cursor.getFloat(_cursorIndexOfCarbohydrate);
        }
        final Float _tmpTransFat;
        if (_cursor.isNull(_cursorIndexOfTransFat)) {
          _tmpTransFat = null;
        } else {
          _tmpTransFat = _cursor.getFloat(_cursorIndexOfTransFat);
        }
        final Float _tmpSaturatedFat;
        if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
          _tmpSaturatedFat = null;
        } else {
          _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
        }
        final Float _tmpMonoUnsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfMonoUnsaturatedFat)) {
          _tmpMonoUnsaturatedFat = null;
        } else {
          _tmpMonoUnsaturatedFat = _cursor.getFloat(_cursorIndexOfMonoUnsaturatedFat);
        }
        final Float _tmpPolyUnsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfPolyUnsaturatedFat)) {
          _tmpPolyUnsaturatedFat = null;
        } else {
          _tmpPolyUnsaturatedFat = _cursor.getFloat(_cursorIndexOfPolyUnsaturatedFat);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final String _tmpSecondUnitId;
        if (_cursor.isNull(_cursorIndexOfSecondUnitId)) {
          _tmpSecondUnitId = null;
        } else {
          _tmpSecondUnitId = _cursor.getString(_cursorIndexOfSecondUnitId);
        }
        final Float _tmpSecondUnitCal;
        if (_cursor.isNull(_cursorIndexOfSecondUnitCal)) {
          _tmpSecondUnitCal = null;
        } else {
          _tmpSecondUnitCal = _cursor.getFloat(_cursorIndexOfSecondUnitCal);
        }
        final Float _tmpSecondUnitProtein;
        if (_cursor.isNull(_cursorIndexOfSecondUnitProtein)) {
          _tmpSecondUnitProtein = null;
        } else {
          _tmpSecondUnitProtein = _cursor.getFloat(_cursorIndexOfSecondUnitProtein);
        }
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item = new PersonalFoodEntity(_tmpObjectId,_tmpStatus,_tmpUpdatedAt,_tmpCreatedAt,_tmpIsDeleted,_tmpFoodName,_tmpCalorie,_tmpProtein,_tmpFiber,_tmpMagnesium,_tmpPotassium,_tmpPhosphorus,_tmpIron,_tmpCalcium,_tmpSodium,_tmpSugar,_tmpFat,_tmpCholesterol,_tmpCarbohydrate,_tmpTransFat,_tmpSaturatedFat,_tmpMonoUnsaturatedFat,_tmpPolyUnsaturatedFat,_tmpFoodUnitId,_tmpSecondUnitId,_tmpSecondUnitCal,_tmpSecondUnitProtein,_tmpBarcode);
        _result.add(_item);
      }
      // An empty list means no row currently holds status 0 or 1.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonalFoodEntity> getPersonalFoodsByIds(final List<String> objectIds) {
    // The SQL text is built on each call, because the number of placeholders depends on the list
    // size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM personal_food WHERE isDeleted = 0 AND objectId IN (");
    // Calling size on a null list throws NullPointerException before any SQL is built.
    final int _inputSize = objectIds.size();
    // Writes one comma-separated placeholder per id. For 3 ids this appends ?,?,? and the
    // statement ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count. With 3 ids the pooled query is acquired for
    // 3 bind slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in the list's iteration order, starting at 1. For ids ["a","b","c"], slot 1 gets "a",
    // slot 2 "b" and slot 3 "c".
    for (String _item : objectIds) {
      // A null element binds NULL, which IN never matches. That slot simply contributes no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances to the next slot. After the loop _argIndex is one past the last bound position, 4
      // for three ids.
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "fiber");
      final int _cursorIndexOfMagnesium = CursorUtil.getColumnIndexOrThrow(_cursor, "magnesium");
      final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
      final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
      final int _cursorIndexOfIron = CursorUtil.getColumnIndexOrThrow(_cursor, "iron");
      final int _cursorIndexOfCalcium = CursorUtil.getColumnIndexOrThrow(_cursor, "calcium");
      final int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "sodium");
      final int _cursorIndexOfSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "sugar");
      final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
      final int _cursorIndexOfCholesterol = CursorUtil.getColumnIndexOrThrow(_cursor, "cholesterol");
      final int _cursorIndexOfCarbohydrate = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrate");
      final int _cursorIndexOfTransFat = CursorUtil.getColumnIndexOrThrow(_cursor, "transFat");
      final int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFat");
      final int _cursorIndexOfMonoUnsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "monoUnsaturatedFat");
      final int _cursorIndexOfPolyUnsaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "polyUnsaturatedFat");
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnit");
      final int _cursorIndexOfSecondUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitId");
      final int _cursorIndexOfSecondUnitCal = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitCal");
      final int _cursorIndexOfSecondUnitProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitProtein");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      // Row order follows SQLite's scan, not the input list. An id listed twice still yields one
      // row, and unknown or soft-deleted ids are left out, so the result can be shorter than the
      // input.
      final List<PersonalFoodEntity> _result = new ArrayList<PersonalFoodEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable over the input ids earlier in
        // this method.
        final PersonalFoodEntity _item_1;
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final String _tmpFoodName;
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        final float _tmpCalorie;
        _tmpCalorie = _cursor.getFloat(_cursorIndexOfCalorie);
        final Float _tmpProtein;
        if (_cursor.isNull(_cursorIndexOfProtein)) {
          _tmpProtein = null;
        } else {
          _tmpProtein = _cursor.getFloat(_cursorIndexOfProtein);
        }
        final Float _tmpFiber;
        if (_cursor.isNull(_cursorIndexOfFiber)) {
          _tmpFiber = null;
        } else {
          _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
        }
        final Float _tmpMagnesium;
        if (_cursor.isNull(_cursorIndexOfMagnesium)) {
          _tmpMagnesium = null;
        } else {
          _tmpMagnesium = _cursor.getFloat(_cursorIndexOfMagnesium);
        }
        final Float _tmpPotassium;
        if (_cursor.isNull(_cursorIndexOfPotassium)) {
          _tmpPotassium = null;
        } else {
          _tmpPotassium = _cursor.getFloat(_cursorIndexOfPotassium);
        }
        final Float _tmpPhosphorus;
        if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
          _tmpPhosphorus = null;
        } else {
          _tmpPhosphorus = _cursor.getFloat(_cursorIndexOfPhosphorus);
        }
        final Float _tmpIron;
        if (_cursor.isNull(_cursorIndexOfIron)) {
          _tmpIron = null;
        } else {
          _tmpIron = _cursor.getFloat(_cursorIndexOfIron);
        }
        final Float _tmpCalcium;
        if (_cursor.isNull(_cursorIndexOfCalcium)) {
          _tmpCalcium = null;
        } else {
          _tmpCalcium = _cursor.getFloat(_cursorIndexOfCalcium);
        }
        final Float _tmpSodium;
        if (_cursor.isNull(_cursorIndexOfSodium)) {
          _tmpSodium = null;
        } else {
          _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
        }
        final Float _tmpSugar;
        if (_cursor.isNull(_cursorIndexOfSugar)) {
          _tmpSugar = null;
        } else {
          _tmpSugar = _cursor.getFloat(_cursorIndexOfSugar);
        }
        final Float _tmpFat;
        if (_cursor.isNull(_cursorIndexOfFat)) {
          _tmpFat = null;
        } else {
          _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
        }
        final Float _tmpCholesterol;
        if (_cursor.isNull(_cursorIndexOfCholesterol)) {
          _tmpCholesterol = null;
        } else {
          _tmpCholesterol = _cursor.getFloat(_cursorIndexOfCholesterol);
        }
        final Float _tmpCarbohydrate;
        if (_cursor.isNull(_cursorIndexOfCarbohydrate)) {
          _tmpCarbohydrate = null;
        } else {
          _tmpCarbohydrate = _cursor.getFloat(_cursorIndexOfCarbohydrate);
        }
        final Float _tmpTransFat;
        if (_cursor.isNull(_cursorIndexOfTransFat)) {
          _tmpTransFat = null;
        } else {
          _tmpTransFat = _cursor.getFloat(_cursorIndexOfTransFat);
        }
        final Float _tmpSaturatedFat;
        if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
          _tmpSaturatedFat = null;
        } else {
          _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
        }
        final Float _tmpMonoUnsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfMonoUnsaturatedFat)) {
          _tmpMonoUnsaturatedFat = null;
        } else {
          _tmpMonoUnsaturatedFat = _cursor.getFloat(_cursorIndexOfMonoUnsaturatedFat);
        }
        final Float _tmpPolyUnsaturatedFat;
        if (_cursor.isNull(_cursorIndexOfPolyUnsaturatedFat)) {
          _tmpPolyUnsaturatedFat = null;
        } else {
          _tmpPolyUnsaturatedFat = _cursor.getFloat(_cursorIndexOfPolyUnsaturatedFat);
        }
        final String _tmpFoodUnitId;
        if (_cursor.isNull(_cursorIndexOfFoodUnitId)) {
          _tmpFoodUnitId = null;
        } else {
          _tmpFoodUnitId = _cursor.getString(_cursorIndexOfFoodUnitId);
        }
        final String _tmpSecondUnitId;
        if (_cursor.isNull(_cursorIndexOfSecondUnitId)) {
          _tmpSecondUnitId = null;
        } else {
          _tmpSecondUnitId = _cursor.getString(_cursorIndexOfSecondUnitId);
        }
        final Float _tmpSecondUnitCal;
        if (_cursor.isNull(_cursorIndexOfSecondUnitCal)) {
          _tmpSecondUnitCal = null;
        } else {
          _tmpSecondUnitCal = _cursor.getFloat(_cursorIndexOfSecondUnitCal);
        }
        final Float _tmpSecondUnitProtein;
        if (_cursor.isNull(_cursorIndexOfSecondUnitProtein)) {
          _tmpSecondUnitProtein = null;
        } else {
          _tmpSecondUnitProtein = _cursor.getFloat(_cursorIndexOfSecondUnitProtein);
        }
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        // Built in the same constructor order as every other reader in this class.
        _item_1 = new PersonalFoodEntity(_tmpObjectId,_tmpStatus,_tmpUpdatedAt,_tmpCreatedAt,_tmpIsDeleted,_tmpFoodName,_tmpCalorie,_tmpProtein,_tmpFiber,_tmpMagnesium,_tmpPotassium,_tmpPhosphorus,_tmpIron,_tmpCalcium,_tmpSodium,_tmpSugar,_tmpFat,_tmpCholesterol,_tmpCarbohydrate,_tmpTransFat,_tmpSaturatedFat,_tmpMonoUnsaturatedFat,_tmpPolyUnsaturatedFat,_tmpFoodUnitId,_tmpSecondUnitId,_tmpSecondUnitCal,_tmpSecondUnitProtein,_tmpBarcode);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled query sized for this call's argument count, so it can be reused by a
      // later call with the same size.
      _statement.release();
    }
  }

  // Returns an empty list because this DAO needs no converters supplied from outside; it builds
  // its own ObjectStatusConverter in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
