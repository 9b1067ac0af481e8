/*
 * Stores food_meal rows, each linking a mealId and a foodId with an amount, through Room on the
 * given database. The constructor prepares three entity statements (insert, delete, update) and
 * two bulk deletes. Every write method runs its statement inside its own transaction, so a thrown
 * exception rolls the change back. The entity delete and update find a row by mealId and foodId
 * together, deleteFoodMeal clears every row of one meal, and drop empties the table.
 */
package ir.aldefen.telranix.android.data.diet.local.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.diet.local.model.FoodMealEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DietFoodMealDao_Impl implements DietFoodMealDao {
  private final RoomDatabase __db;

  /**
   * The insert uses INSERT OR REPLACE. When a new row clashes with an existing one on a key or
   * unique column, the old row is deleted and the new one stored instead of the insert failing.
   */
  private final EntityInsertionAdapter<FoodMealEntity> __insertionAdapterOfFoodMealEntity;

  private final EntityDeletionOrUpdateAdapter<FoodMealEntity> __deletionAdapterOfFoodMealEntity;

  private final EntityDeletionOrUpdateAdapter<FoodMealEntity> __updateAdapterOfFoodMealEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFoodMeal;

  private final SharedSQLiteStatement __preparedStmtOfDrop;

  public DietFoodMealDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodMealEntity = new EntityInsertionAdapter<FoodMealEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `food_meal` (`mealId`,`amount`,`foodId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodMealEntity value) {
        // Null ids are bound as SQL NULL. The amount is bound without a null check, and parameter
        // order must follow the column list in the query.
        if (value.getMealId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMealId());
        }
        stmt.bindDouble(2, value.getAmount());
        if (value.getFoodId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFoodId());
        }
      }
    };
    this.__deletionAdapterOfFoodMealEntity = new EntityDeletionOrUpdateAdapter<FoodMealEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `food_meal` WHERE `mealId` = ? AND `foodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodMealEntity value) {
        // A NULL bound in the WHERE clause never equals a stored value, so an entity with a null
        // mealId or foodId deletes nothing.
        if (value.getMealId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMealId());
        }
        if (value.getFoodId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFoodId());
        }
      }
    };
    this.__updateAdapterOfFoodMealEntity = new EntityDeletionOrUpdateAdapter<FoodMealEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The caller's transaction is then never
        // marked successful, so it rolls back.
        return "UPDATE OR ABORT `food_meal` SET `mealId` = ?,`amount` = ?,`foodId` = ? WHERE `mealId` = ? AND `foodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodMealEntity value) {
        if (value.getMealId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMealId());
        }
        stmt.bindDouble(2, value.getAmount());
        if (value.getFoodId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFoodId());
        }
        // Parameters 4 and 5 reuse the ids already bound in the SET list, so the row is found by
        // its current mealId and foodId and only amount can change. For example, mealId m1, foodId
        // f1 and amount 2.5 rewrite just the amount of the (m1, f1) row.
        if (value.getMealId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMealId());
        }
        if (value.getFoodId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFoodId());
        }
      }
    };
    // A shared statement is compiled once and reused. Every caller must acquire it and then
    // release it.
    this.__preparedStmtOfDeleteFoodMeal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM food_meal WHERE mealId = ?";
        return _query;
      }
    };
    // Removes every row but keeps the table.
    this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM food_meal";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed: every bound value is a plain string or a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteFoodMeal(final String id) {
    // Room throws here if this thread is inside a suspending transaction, which these blocking
    // methods must not join.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteFoodMeal.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteFoodMeal.release(_stmt);
    }
  }

  @Override
  public void drop() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDrop.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDrop.release(_stmt);
    }
  }

  @Override
  public void delete(final FoodMealEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle returns the number of affected rows, but it is dropped here, so deleting a missing
      // row gives no signal.
      this.__deletionAdapterOfFoodMealEntity.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long insert(final FoodMealEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the SQLite rowid of the stored row, or -1 if the insert did not succeed.
      long _result = this.__insertionAdapterOfFoodMealEntity.insertAndReturnId(entity);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final FoodMealEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The affected-row count is dropped, so updating a pair that is not stored changes nothing
      // and reports nothing.
      this.__updateAdapterOfFoodMealEntity.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<FoodMealEntity> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Ids come back one per entity, in list order. The whole batch commits or rolls back
      // together.
      List<Long> _result = this.__insertionAdapterOfFoodMealEntity.insertAndReturnIdsList(list);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }
}
