/*
 * Maps PersonalFoodEntity objects to and from rows of the personal_food table on a RoomDatabase,
 * using prepared statements for writes and per-call queries for reads. Writes go through two
 * reusable adapters and two shared statements built once in the constructor. Each write runs
 * inside its own transaction, which commits only if the work finishes without throwing. Reads
 * borrow a pooled query, bind their arguments, run it without cursor copying or cancellation, and
 * turn each row into an entity, finding columns by name. One ObjectStatusConverter instance
 * translates the status column in both directions for every method, and each overridden DAO method
 * runs synchronously on the calling thread.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.base.db.converter.ObjectStatusConverter;
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local.model.PersonalFoodEntity;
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

/**
 * Reads and writes rows of the `personal_food` table. Deletion by id is soft: it sets isDeleted
 * and adjusts status. Most reads, the barcode lookup included, skip rows with isDeleted = 1;
 * getChangedPersonalFood does not.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalFoodDao_Impl implements PersonalFoodDao {
  // Database that compiles every statement, runs every read and owns the transactions the write
  // methods open; it is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // One converter instance is shared by both write adapters, the status filter and every row read.
  // As a result, the int that fromStatus writes for a status is the same int that toStatus reads
  // back and that getAllPersonalFoodByStatus compares against.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  // Built once and reused by all four insert and upsert methods. Its SQL is INSERT OR REPLACE, so
  // a row that collides with an existing row on a unique or primary key replaces it instead of
  // failing, and the plain insert methods behave as upserts too.
  private final EntityInsertionAdapter<PersonalFoodEntity> __insertionAdapterOfPersonalFoodEntity;

  // Used only by updatePersonalFood. It rewrites every column of the row whose objectId equals the
  // entity's objectId and never inserts a new row.
  private final EntityDeletionOrUpdateAdapter<PersonalFoodEntity> __updateAdapterOfPersonalFoodEntity;

  // Shared statement for the soft delete by id. It is compiled on first acquire and handed out
  // again while no other caller holds it, so each use must follow the order acquire, bind,
  // execute, release.
  private final SharedSQLiteStatement __preparedStmtOfDeletePersonalFood;

  // Shared statement for the hard delete of every row, used with the same acquire, execute,
  // release sequence as the soft delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPersonalFoods;

  // Builds the two adapters and the two shared statements against the given database. Nothing is
  // run here; each SQL string is compiled only when its statement is first acquired.
  public PersonalFoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonalFoodEntity = new EntityInsertionAdapter<PersonalFoodEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 28 columns and 28 placeholders. The position of each column here is the index the
        // bind method below uses, so adding, removing or reordering a column means changing the
        // SQL, both bind methods and every constructor call in the reads together.
        return "INSERT OR REPLACE INTO `personal_food` (`objectId`,`status`,`updatedAt`,`createdAt`,`isDeleted`,`foodName`,`calorie`,`protein`,`fiber`,`magnesium`,`potassium`,`phosphorus`,`iron`,`calcium`,`sodium`,`sugar`,`fat`,`cholesterol`,`carbohydrate`,`transFat`,`saturatedFat`,`monoUnsaturatedFat`,`polyUnsaturatedFat`,`foodUnit`,`secondUnitId`,`secondUnitCal`,`secondUnitProtein`,`barcode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the entity into the statement by position, 1 through 28, in the column order above.
      // Nullable fields bind SQL NULL when absent, while status, isDeleted and calorie are always
      // bound with a value.
      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalFoodEntity value) {
        // A null objectId is bound as NULL rather than raising an exception; whether the insert
        // then succeeds depends on the table's constraints, not on this code.
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        // The converter turns the status into an int, stored here as a long. The soft delete's
        // CASE and getChangedPersonalFood's filter later compare this stored value with 0 and 1.
        stmt.bindLong(2, __objectStatusConverter.fromStatus(value.getStatus()));
        // The two nullable Long fields are bound as integers. The reads return them with getLong,
        // or as null when the cell is NULL.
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
        // The boolean is stored as 1 or 0, and the reads turn it back with getInt != 0. Every
        // isDeleted = 0 filter in the queries therefore counts a row as live only while it holds
        // exactly 0.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getFoodName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFoodName());
        }
        // calorie has no null branch and is always bound as a double. The reads likewise take it
        // with getFloat and no isNull check.
        stmt.bindDouble(7, value.getCalorie());
        if (value.getProtein() == null) {
          stmt.bindNull(8);
        } else {
          // Each nutrient is nullable and bound as a double. The reads bring it back with
          // getFloat, so a stored double is narrowed to float on the way out.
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
        // The entity's foodUnitId is stored in the column named foodUnit. Each read looks up
        // foodUnit and passes it to the foodUnitId position, so these two names must stay paired.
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
        // barcode is the last column. getPersonalFoodByBarcode matches on it, so a food stored
        // with a null barcode can never be found by that lookup.
        if (value.getBarcode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBarcode());
        }
      }
    };
    // Builds the update adapter. Unlike the insert adapter it never creates a row, so updating an
    // entity that is not yet stored changes nothing.
    this.__updateAdapterOfPersonalFoodEntity = new EntityDeletionOrUpdateAdapter<PersonalFoodEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. In
        // updatePersonalFood that exception skips setTransactionSuccessful, so the transaction
        // rolls back. The 28 SET placeholders are followed by a 29th for the WHERE key.
        return "UPDATE OR ABORT `personal_food` SET `objectId` = ?,`status` = ?,`updatedAt` = ?,`createdAt` = ?,`isDeleted` = ?,`foodName` = ?,`calorie` = ?,`protein` = ?,`fiber` = ?,`magnesium` = ?,`potassium` = ?,`phosphorus` = ?,`iron` = ?,`calcium` = ?,`sodium` = ?,`sugar` = ?,`fat` = ?,`cholesterol` = ?,`carbohydrate` = ?,`transFat` = ?,`saturatedFat` = ?,`monoUnsaturatedFat` = ?,`polyUnsaturatedFat` = ?,`foodUnit` = ?,`secondUnitId` = ?,`secondUnitCal` = ?,`secondUnitProtein` = ?,`barcode` = ? WHERE `objectId` = ?";
      }

      // Binds indexes 1 to 28 exactly as the insert adapter does, then binds objectId a second
      // time at 29 for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, PersonalFoodEntity value) {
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
        final int _tmp = value.isDeleted() ? 1 : 0;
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
        // The key is bound twice: at 1 it rewrites objectId with its own value, and at 29 it
        // selects the row. Example: an entity with objectId "abc" binds "abc" at both positions,
        // so the row keyed "abc" is updated in place. A null objectId binds NULL at 29, and
        // objectId = NULL is never true, so no row changes.
        if (value.getObjectId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getObjectId());
        }
      }
    };
    // Soft delete: flags the row as deleted and keeps status 0, otherwise sets it to 1
    this.__preparedStmtOfDeletePersonalFood = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Worked example: a row with status 0 keeps 0, and one with status 3 becomes 1. A row
        // deleted here is therefore left with status 0 or 1 and is picked up by
        // getChangedPersonalFood, which does not filter on isDeleted. A NULL status makes status
        // != 0 unknown, so the CASE falls to ELSE and writes 0.
        final String _query = "UPDATE personal_food SET isDeleted = 1, status = (CASE WHEN status != 0 THEN 1 ELSE 0 END) WHERE objectId = ?";
        return _query;
      }
    };
    // Built like the soft-delete statement but takes no argument to bind.
    this.__preparedStmtOfDeleteAllPersonalFoods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Hard delete with no WHERE clause. It removes every row, soft-deleted ones included, so
        // right after it getChangedPersonalFood returns an empty list.
        final String _query = "DELETE FROM personal_food";
        return _query;
      }
    };
  }

  // Reports no converter classes for the database to supply, because the status converter is
  // created directly by the field initializer above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts or replaces one entity inside its own transaction. No result is returned, so callers
  // cannot tell whether a new row was written or an existing one replaced.
  @Override
  public void upsertPersonalFood(PersonalFoodEntity personalFoodEntity) {
    // Throws IllegalStateException when this blocking call is made from a coroutine context
    // inherited from a suspending transaction. The check runs before any work, so nothing is
    // written in that case.
    __db.assertNotSuspendingTransaction();
    // The pattern is begin, mark successful, end. endTransaction commits only if
    // setTransactionSuccessful ran, so an exception from the insert skips that call and the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      // The adapter borrows its compiled statement, binds the entity through bind above, executes
      // the INSERT OR REPLACE and releases the statement.
      __insertionAdapterOfPersonalFoodEntity.insert(personalFoodEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is never left open on this thread.
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, binding and executing once per element. If any
  // element throws, the elements already written roll back with it. An empty list opens and
  // commits a transaction that writes nothing.
  @Override
  public void upsertPersonalFoodList(List<PersonalFoodEntity> personalFoodEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are written in list order. If two entities collide on a key, the later one is
      // what stays in the table, because each REPLACE overwrites the row before it.
      __insertionAdapterOfPersonalFoodEntity.insert(personalFoodEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite its name, this uses the same INSERT OR REPLACE statement as the upserts, so an
  // existing conflicting row is replaced rather than rejected.
  @Override
  public long insert(PersonalFoodEntity personalFoodEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the row just written. It is kept in a local so it can
      // be returned after the finally block has ended, and so committed, the transaction.
      final long _result = __insertionAdapterOfPersonalFoodEntity.insertAndReturnId(personalFoodEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insert. It behaves like upsertPersonalFoodList: one transaction, all-or-nothing
  // rollback on an exception, and no ids returned.
  @Override
  public void insert(List<PersonalFoodEntity> personalFoodEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonalFoodEntity.insert(personalFoodEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the stored row with the entity's values, nulls included, so a field
  // left null in the entity becomes NULL in the row.
  @Override
  public void updatePersonalFood(PersonalFoodEntity personalFoodEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is discarded here. An entity
      // whose objectId is not stored therefore passes silently with zero rows updated.
      __updateAdapterOfPersonalFoodEntity.handle(personalFoodEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Soft-deletes one row by id. The row stays in the table and drops out of every read that
  // filters on isDeleted = 0, but getChangedPersonalFood still returns it.
  @Override
  public void deletePersonalFood(String objectId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens. It is released only
    // in the finally block after endTransaction, so it is handed back on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersonalFood.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and objectId = NULL is never true, so the call then updates nothing.
    if (objectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, objectId);
    }
    __db.beginTransaction();
    try {
      // An id with no matching row updates zero rows without an error, and the count is not
      // returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Every acquire must be matched by a release. Otherwise the shared statement stays marked in
      // use and later calls compile a fresh copy each time.
      __preparedStmtOfDeletePersonalFood.release(_stmt);
    }
  }

  // Hard-deletes every row in one transaction. Unlike deletePersonalFood, it leaves no row behind
  // for getChangedPersonalFood to report.
  @Override
  public void deleteAllPersonalFoods() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPersonalFoods.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in the same order as in deletePersonalFood.
      __preparedStmtOfDeleteAllPersonalFoods.release(_stmt);
    }
  }

  // Returns the live row with the given id, or null when no row has that id or the row is
  // soft-deleted.
  @Override
  public PersonalFoodEntity getPersonalFoodById(String objectId) {
    // LIMIT 1, together with moveToFirst below, means at most one row is turned into an entity.
    final String _sql = "SELECT * FROM personal_food WHERE isDeleted = 0 AND objectId = ? LIMIT 1";
    // Borrows a pooled query object sized for one argument. It is returned with release only after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    // The argument is already bound, but the database has not been touched yet when this check
    // runs.
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor, and null supplies no cancellation signal. The cursor
    // therefore reads straight from the database and must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order in which SELECT * returns them does not matter. A
      // missing column throws IllegalArgumentException before any row is read.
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
      // The foodUnit column feeds the constructor's foodUnitId position.
      final int _cursorIndexOfFoodUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodUnit");
      final int _cursorIndexOfSecondUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitId");
      final int _cursorIndexOfSecondUnitCal = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitCal");
      final int _cursorIndexOfSecondUnitProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "secondUnitProtein");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final PersonalFoodEntity _result;
      // An empty result leaves moveToFirst false, and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        // Arguments go to the constructor by position, in the same order as the insert columns.
        // Each nullable cell is tested with isNull first so SQL NULL becomes a Java null. calorie
        // is read with getFloat alone, which yields 0.0 for a NULL cell. isDeleted becomes true
        // for any nonzero int, and status is passed through the converter.
        _result = new PersonalFoodEntity(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId),__objectStatusConverter.toStatus(_cursor.getInt(_cursorIndexOfStatus)),_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt),_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt),_cursor.getInt(_cursorIndexOfIsDeleted) != 0,_cursor.isNull(_cursorIndexOfFoodName) ? null : _cursor.getString(_cursorIndexOfFoodName),_cursor.getFloat(_cursorIndexOfCalorie),_cursor.isNull(_cursorIndexOfProtein) ? null : _cursor.getFloat(_cursorIndexOfProtein),_cursor.isNull(_cursorIndexOfFiber) ? null : _cursor.getFloat(_cursorIndexOfFiber),_cursor.isNull(_cursorIndexOfMagnesium) ? null : _cursor.getFloat(_cursorIndexOfMagnesium),_cursor.isNull(_cursorIndexOfPotassium) ? null : _cursor.getFloat(_cursorIndexOfPotassium),_cursor.isNull(_cursorIndexOfPhosphorus) ? null : _cursor.getFloat(_cursorIndexOfPhosphorus),_cursor.isNull(_cursorIndexOfIron) ? null : _cursor.getFloat(_cursorIndexOfIron),_cursor.isNull(_cursorIndexOfCalcium) ? null : _cursor.getFloat(_cursorIndexOfCalcium),_cursor.isNull(_cursorIndexOfSodium) ? null : _cursor.getFloat(_cursorIndexOfSodium),_cursor.isNull(_cursorIndexOfSugar) ? null : _cursor.getFloat(_cursorIndexOfSugar),_cursor.isNull(_cursorIndexOfFat) ? null : _cursor.getFloat(_cursorIndexOfFat),_cursor.isNull(_cursorIndexOfCholesterol) ? null : _cursor.getFloat(_cursorIndexOfCholesterol),_cursor.isNull(_cursorIndexOfCarbohydrate) ? null : _cursor.getFloat(_cursorIndexOfCarbohydrate),_cursor.isNull(_cursorIndexOfTransFat) ? null : _cursor.getFloat(_cursorIndexOfTransFat),_cursor.isNull(_cursorIndexOfSaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfSaturatedFat),_cursor.isNull(_cursorIndexOfMonoUnsaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfMonoUnsaturatedFat),_cursor.isNull(_cursorIndexOfPolyUnsaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfPolyUnsaturatedFat),_cursor.isNull(_cursorIndexOfFoodUnitId) ? null : _cursor.getString(_cursorIndexOfFoodUnitId),_cursor.isNull(_cursorIndexOfSecondUnitId) ? null : _cursor.getString(_cursorIndexOfSecondUnitId),_cursor.isNull(_cursorIndexOfSecondUnitCal) ? null : _cursor.getFloat(_cursorIndexOfSecondUnitCal),_cursor.isNull(_cursorIndexOfSecondUnitProtein) ? null : _cursor.getFloat(_cursorIndexOfSecondUnitProtein),_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even when mapping
      // throws, so neither the cursor nor the pooled query is leaked.
      _cursor.close();
      // Returns the query object to the pool for reuse; it must not be touched after this.
      _statement.release();
    }
  }

  // Returns one live row with this barcode, or null. The query has no ORDER BY, so when several
  // live rows share a barcode, SQLite decides which one comes back.
  @Override
  public PersonalFoodEntity getPersonalFoodByBarcode(String barcode) {
    // Like the id, status and full-list lookups, this query skips soft-deleted rows. A null
    // barcode binds NULL, and `barcode = NULL` is never true, so the result is null.
    final String _sql = "SELECT * FROM personal_food WHERE isDeleted = 0 AND barcode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      // Same single-row mapping as getPersonalFoodById: an empty cursor yields null.
      if(_cursor.moveToFirst()) {
        _result = new PersonalFoodEntity(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId),__objectStatusConverter.toStatus(_cursor.getInt(_cursorIndexOfStatus)),_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt),_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt),_cursor.getInt(_cursorIndexOfIsDeleted) != 0,_cursor.isNull(_cursorIndexOfFoodName) ? null : _cursor.getString(_cursorIndexOfFoodName),_cursor.getFloat(_cursorIndexOfCalorie),_cursor.isNull(_cursorIndexOfProtein) ? null : _cursor.getFloat(_cursorIndexOfProtein),_cursor.isNull(_cursorIndexOfFiber) ? null : _cursor.getFloat(_cursorIndexOfFiber),_cursor.isNull(_cursorIndexOfMagnesium) ? null : _cursor.getFloat(_cursorIndexOfMagnesium),_cursor.isNull(_cursorIndexOfPotassium) ? null : _cursor.getFloat(_cursorIndexOfPotassium),_cursor.isNull(_cursorIndexOfPhosphorus) ? null : _cursor.getFloat(_cursorIndexOfPhosphorus),_cursor.isNull(_cursorIndexOfIron) ? null : _cursor.getFloat(_cursorIndexOfIron),_cursor.isNull(_cursorIndexOfCalcium) ? null : _cursor.getFloat(_cursorIndexOfCalcium),_cursor.isNull(_cursorIndexOfSodium) ? null : _cursor.getFloat(_cursorIndexOfSodium),_cursor.isNull(_cursorIndexOfSugar) ? null : _cursor.getFloat(_cursorIndexOfSugar),_cursor.isNull(_cursorIndexOfFat) ? null : _cursor.getFloat(_cursorIndexOfFat),_cursor.isNull(_cursorIndexOfCholesterol) ? null : _cursor.getFloat(_cursorIndexOfCholesterol),_cursor.isNull(_cursorIndexOfCarbohydrate) ? null : _cursor.getFloat(_cursorIndexOfCarbohydrate),_cursor.isNull(_cursorIndexOfTransFat) ? null : _cursor.getFloat(_cursorIndexOfTransFat),_cursor.isNull(_cursorIndexOfSaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfSaturatedFat),_cursor.isNull(_cursorIndexOfMonoUnsaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfMonoUnsaturatedFat),_cursor.isNull(_cursorIndexOfPolyUnsaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfPolyUnsaturatedFat),_cursor.isNull(_cursorIndexOfFoodUnitId) ? null : _cursor.getString(_cursorIndexOfFoodUnitId),_cursor.isNull(_cursorIndexOfSecondUnitId) ? null : _cursor.getString(_cursorIndexOfSecondUnitId),_cursor.isNull(_cursorIndexOfSecondUnitCal) ? null : _cursor.getFloat(_cursorIndexOfSecondUnitCal),_cursor.isNull(_cursorIndexOfSecondUnitProtein) ? null : _cursor.getFloat(_cursorIndexOfSecondUnitProtein),_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the live rows whose objectId is in the list. The IN clause is built at run time
  // because the number of ids is only known per call.
  @Override
  public List<PersonalFoodEntity> getPersonalFoodsByIds(List<String> objectIds) {
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM personal_food WHERE isDeleted = 0 AND objectId IN (");
    // objectIds must not be null, since size() is called on it directly.
    final int _inputSize = objectIds.size();
    // Appends one ? per id, separated by commas. Example: three ids give IN (?,?,?), an argument
    // count of 3, and binds at indexes 1, 2 and 3. An empty list gives IN (), which SQLite accepts
    // and which matches no row, so an empty list comes back.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The zero means no fixed arguments come before the ids. SQLite limits how many parameters one
    // statement may bind, so a very long id list can fail when the query is prepared.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order. A null id binds NULL, which matches nothing in IN. A repeated
    // id still yields its row only once, because IN only tests membership.
    for (String _item : objectIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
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
      // The list is sized to the row count up front. Its order follows the cursor, and with no
      // ORDER BY it need not match the order of objectIds.
      final List<PersonalFoodEntity> _result = new ArrayList<PersonalFoodEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and the empty
      // list is returned.
      while(_cursor.moveToNext()) {
        final PersonalFoodEntity _item_1;
        // Rows are mapped with the same positional constructor call as the single-row reads, with
        // the same null handling and status conversion.
        _item_1 = new PersonalFoodEntity(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId),__objectStatusConverter.toStatus(_cursor.getInt(_cursorIndexOfStatus)),_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt),_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt),_cursor.getInt(_cursorIndexOfIsDeleted) != 0,_cursor.isNull(_cursorIndexOfFoodName) ? null : _cursor.getString(_cursorIndexOfFoodName),_cursor.getFloat(_cursorIndexOfCalorie),_cursor.isNull(_cursorIndexOfProtein) ? null : _cursor.getFloat(_cursorIndexOfProtein),_cursor.isNull(_cursorIndexOfFiber) ? null : _cursor.getFloat(_cursorIndexOfFiber),_cursor.isNull(_cursorIndexOfMagnesium) ? null : _cursor.getFloat(_cursorIndexOfMagnesium),_cursor.isNull(_cursorIndexOfPotassium) ? null : _cursor.getFloat(_cursorIndexOfPotassium),_cursor.isNull(_cursorIndexOfPhosphorus) ? null : _cursor.getFloat(_cursorIndexOfPhosphorus),_cursor.isNull(_cursorIndexOfIron) ? null : _cursor.getFloat(_cursorIndexOfIron),_cursor.isNull(_cursorIndexOfCalcium) ? null : _cursor.getFloat(_cursorIndexOfCalcium),_cursor.isNull(_cursorIndexOfSodium) ? null : _cursor.getFloat(_cursorIndexOfSodium),_cursor.isNull(_cursorIndexOfSugar) ? null : _cursor.getFloat(_cursorIndexOfSugar),_cursor.isNull(_cursorIndexOfFat) ? null : _cursor.getFloat(_cursorIndexOfFat),_cursor.isNull(_cursorIndexOfCholesterol) ? null : _cursor.getFloat(_cursorIndexOfCholesterol),_cursor.isNull(_cursorIndexOfCarbohydrate) ? null : _cursor.getFloat(_cursorIndexOfCarbohydrate),_cursor.isNull(_cursorIndexOfTransFat) ? null : _cursor.getFloat(_cursorIndexOfTransFat),_cursor.isNull(_cursorIndexOfSaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfSaturatedFat),_cursor.isNull(_cursorIndexOfMonoUnsaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfMonoUnsaturatedFat),_cursor.isNull(_cursorIndexOfPolyUnsaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfPolyUnsaturatedFat),_cursor.isNull(_cursorIndexOfFoodUnitId) ? null : _cursor.getString(_cursorIndexOfFoodUnitId),_cursor.isNull(_cursorIndexOfSecondUnitId) ? null : _cursor.getString(_cursorIndexOfSecondUnitId),_cursor.isNull(_cursorIndexOfSecondUnitCal) ? null : _cursor.getFloat(_cursorIndexOfSecondUnitCal),_cursor.isNull(_cursorIndexOfSecondUnitProtein) ? null : _cursor.getFloat(_cursorIndexOfSecondUnitProtein),_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every live row, soft-deleted ones excluded, as a list that may be empty but is never
  // null.
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public List<PersonalFoodEntity> getAllPersonalFood() {
    final String _sql = "SELECT * FROM personal_food WHERE isDeleted = 0";
    // There are no arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // Each call builds a new list from the cursor, so later writes to the table do not alter a
      // list already returned.
      final List<PersonalFoodEntity> _result = new ArrayList<PersonalFoodEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalFoodEntity _item;
        _item = new PersonalFoodEntity(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId),__objectStatusConverter.toStatus(_cursor.getInt(_cursorIndexOfStatus)),_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt),_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt),_cursor.getInt(_cursorIndexOfIsDeleted) != 0,_cursor.isNull(_cursorIndexOfFoodName) ? null : _cursor.getString(_cursorIndexOfFoodName),_cursor.getFloat(_cursorIndexOfCalorie),_cursor.isNull(_cursorIndexOfProtein) ? null : _cursor.getFloat(_cursorIndexOfProtein),_cursor.isNull(_cursorIndexOfFiber) ? null : _cursor.getFloat(_cursorIndexOfFiber),_cursor.isNull(_cursorIndexOfMagnesium) ? null : _cursor.getFloat(_cursorIndexOfMagnesium),_cursor.isNull(_cursorIndexOfPotassium) ? null : _cursor.getFloat(_cursorIndexOfPotassium),_cursor.isNull(_cursorIndexOfPhosphorus) ? null : _cursor.getFloat(_cursorIndexOfPhosphorus),_cursor.isNull(_cursorIndexOfIron) ? null : _cursor.getFloat(_cursorIndexOfIron),_cursor.isNull(_cursorIndexOfCalcium) ? null : _cursor.getFloat(_cursorIndexOfCalcium),_cursor.isNull(_cursorIndexOfSodium) ? null : _cursor.getFloat(_cursorIndexOfSodium),_cursor.isNull(_cursorIndexOfSugar) ? null : _cursor.getFloat(_cursorIndexOfSugar),_cursor.isNull(_cursorIndexOfFat) ? null : _cursor.getFloat(_cursorIndexOfFat),_cursor.isNull(_cursorIndexOfCholesterol) ? null : _cursor.getFloat(_cursorIndexOfCholesterol),_cursor.isNull(_cursorIndexOfCarbohydrate) ? null : _cursor.getFloat(_cursorIndexOfCarbohydrate),_cursor.isNull(_cursorIndexOfTransFat) ? null : _cursor.getFloat(_cursorIndexOfTransFat),_cursor.isNull(_cursorIndexOfSaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfSaturatedFat),_cursor.isNull(_cursorIndexOfMonoUnsaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfMonoUnsaturatedFat),_cursor.isNull(_cursorIndexOfPolyUnsaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfPolyUnsaturatedFat),_cursor.isNull(_cursorIndexOfFoodUnitId) ? null : _cursor.getString(_cursorIndexOfFoodUnitId),_cursor.isNull(_cursorIndexOfSecondUnitId) ? null : _cursor.getString(_cursorIndexOfSecondUnitId),_cursor.isNull(_cursorIndexOfSecondUnitCal) ? null : _cursor.getFloat(_cursorIndexOfSecondUnitCal),_cursor.isNull(_cursorIndexOfSecondUnitProtein) ? null : _cursor.getFloat(_cursorIndexOfSecondUnitProtein),_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the live rows whose stored status equals the converted value of the given status.
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public List<PersonalFoodEntity> getAllPersonalFoodByStatus(ObjectStatus status) {
    // Filters on both isDeleted and status, so a soft-deleted row is excluded even when its status
    // matches.
    final String _sql = "SELECT * FROM personal_food WHERE isDeleted = 0 AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The status goes through the same converter the writes use, so the comparison matches the int
    // that bind stored.
    _tmp = __objectStatusConverter.fromStatus(status);
    _statement.bindLong(_argIndex, _tmp);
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
      final List<PersonalFoodEntity> _result = new ArrayList<PersonalFoodEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalFoodEntity _item;
        _item = new PersonalFoodEntity(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId),__objectStatusConverter.toStatus(_cursor.getInt(_cursorIndexOfStatus)),_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt),_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt),_cursor.getInt(_cursorIndexOfIsDeleted) != 0,_cursor.isNull(_cursorIndexOfFoodName) ? null : _cursor.getString(_cursorIndexOfFoodName),_cursor.getFloat(_cursorIndexOfCalorie),_cursor.isNull(_cursorIndexOfProtein) ? null : _cursor.getFloat(_cursorIndexOfProtein),_cursor.isNull(_cursorIndexOfFiber) ? null : _cursor.getFloat(_cursorIndexOfFiber),_cursor.isNull(_cursorIndexOfMagnesium) ? null : _cursor.getFloat(_cursorIndexOfMagnesium),_cursor.isNull(_cursorIndexOfPotassium) ? null : _cursor.getFloat(_cursorIndexOfPotassium),_cursor.isNull(_cursorIndexOfPhosphorus) ? null : _cursor.getFloat(_cursorIndexOfPhosphorus),_cursor.isNull(_cursorIndexOfIron) ? null : _cursor.getFloat(_cursorIndexOfIron),_cursor.isNull(_cursorIndexOfCalcium) ? null : _cursor.getFloat(_cursorIndexOfCalcium),_cursor.isNull(_cursorIndexOfSodium) ? null : _cursor.getFloat(_cursorIndexOfSodium),_cursor.isNull(_cursorIndexOfSugar) ? null : _cursor.getFloat(_cursorIndexOfSugar),_cursor.isNull(_cursorIndexOfFat) ? null : _cursor.getFloat(_cursorIndexOfFat),_cursor.isNull(_cursorIndexOfCholesterol) ? null : _cursor.getFloat(_cursorIndexOfCholesterol),_cursor.isNull(_cursorIndexOfCarbohydrate) ? null : _cursor.getFloat(_cursorIndexOfCarbohydrate),_cursor.isNull(_cursorIndexOfTransFat) ? null : _cursor.getFloat(_cursorIndexOfTransFat),_cursor.isNull(_cursorIndexOfSaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfSaturatedFat),_cursor.isNull(_cursorIndexOfMonoUnsaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfMonoUnsaturatedFat),_cursor.isNull(_cursorIndexOfPolyUnsaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfPolyUnsaturatedFat),_cursor.isNull(_cursorIndexOfFoodUnitId) ? null : _cursor.getString(_cursorIndexOfFoodUnitId),_cursor.isNull(_cursorIndexOfSecondUnitId) ? null : _cursor.getString(_cursorIndexOfSecondUnitId),_cursor.isNull(_cursorIndexOfSecondUnitCal) ? null : _cursor.getFloat(_cursorIndexOfSecondUnitCal),_cursor.isNull(_cursorIndexOfSecondUnitProtein) ? null : _cursor.getFloat(_cursorIndexOfSecondUnitProtein),_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows with status 0 or 1 whether or not they are soft-deleted, so a deleted row can
  // appear here with isDeleted true. Rows with any other status are left out.
  @Override
  public List<PersonalFoodEntity> getChangedPersonalFood() {
    // There is no isDeleted filter. Right after deletePersonalFood, a deleted row holds status 0
    // or 1, so it shows up here until the row's status changes or deleteAllPersonalFoods removes
    // it.
    final String _sql = "SELECT * FROM personal_food WHERE status = 0 OR status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // Same row mapping as the other list reads. isDeleted is read back, so callers can tell
      // deleted rows from live ones in this mixed result.
      final List<PersonalFoodEntity> _result = new ArrayList<PersonalFoodEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonalFoodEntity _item;
        _item = new PersonalFoodEntity(_cursor.isNull(_cursorIndexOfObjectId) ? null : _cursor.getString(_cursorIndexOfObjectId),__objectStatusConverter.toStatus(_cursor.getInt(_cursorIndexOfStatus)),_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt),_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt),_cursor.getInt(_cursorIndexOfIsDeleted) != 0,_cursor.isNull(_cursorIndexOfFoodName) ? null : _cursor.getString(_cursorIndexOfFoodName),_cursor.getFloat(_cursorIndexOfCalorie),_cursor.isNull(_cursorIndexOfProtein) ? null : _cursor.getFloat(_cursorIndexOfProtein),_cursor.isNull(_cursorIndexOfFiber) ? null : _cursor.getFloat(_cursorIndexOfFiber),_cursor.isNull(_cursorIndexOfMagnesium) ? null : _cursor.getFloat(_cursorIndexOfMagnesium),_cursor.isNull(_cursorIndexOfPotassium) ? null : _cursor.getFloat(_cursorIndexOfPotassium),_cursor.isNull(_cursorIndexOfPhosphorus) ? null : _cursor.getFloat(_cursorIndexOfPhosphorus),_cursor.isNull(_cursorIndexOfIron) ? null : _cursor.getFloat(_cursorIndexOfIron),_cursor.isNull(_cursorIndexOfCalcium) ? null : _cursor.getFloat(_cursorIndexOfCalcium),_cursor.isNull(_cursorIndexOfSodium) ? null : _cursor.getFloat(_cursorIndexOfSodium),_cursor.isNull(_cursorIndexOfSugar) ? null : _cursor.getFloat(_cursorIndexOfSugar),_cursor.isNull(_cursorIndexOfFat) ? null : _cursor.getFloat(_cursorIndexOfFat),_cursor.isNull(_cursorIndexOfCholesterol) ? null : _cursor.getFloat(_cursorIndexOfCholesterol),_cursor.isNull(_cursorIndexOfCarbohydrate) ? null : _cursor.getFloat(_cursorIndexOfCarbohydrate),_cursor.isNull(_cursorIndexOfTransFat) ? null : _cursor.getFloat(_cursorIndexOfTransFat),_cursor.isNull(_cursorIndexOfSaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfSaturatedFat),_cursor.isNull(_cursorIndexOfMonoUnsaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfMonoUnsaturatedFat),_cursor.isNull(_cursorIndexOfPolyUnsaturatedFat) ? null : _cursor.getFloat(_cursorIndexOfPolyUnsaturatedFat),_cursor.isNull(_cursorIndexOfFoodUnitId) ? null : _cursor.getString(_cursorIndexOfFoodUnitId),_cursor.isNull(_cursorIndexOfSecondUnitId) ? null : _cursor.getString(_cursorIndexOfSecondUnitId),_cursor.isNull(_cursorIndexOfSecondUnitCal) ? null : _cursor.getFloat(_cursorIndexOfSecondUnitCal),_cursor.isNull(_cursorIndexOfSecondUnitProtein) ? null : _cursor.getFloat(_cursorIndexOfSecondUnitProtein),_cursor.isNull(_cursorIndexOfBarcode) ? null : _cursor.getString(_cursorIndexOfBarcode));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
