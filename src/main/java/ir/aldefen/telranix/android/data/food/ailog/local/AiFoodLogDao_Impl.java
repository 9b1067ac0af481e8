/*
 * Stores AI food analyses and the food log rows derived from them in two SQLite tables through
 * Room, converting entity objects to bound statement parameters and cursor rows back into
 * entities. The constructor builds every insert, delete and update adapter and every shared
 * statement once against the same RoomDatabase, and each public method wraps one of them in a
 * database transaction. Removal is mostly a soft delete that sets isDeleted to 1, and all three
 * reads of ai_food_log keep only rows with isDeleted = 0, so flagged logs stay in the table but
 * drop out of every list returned here. The status column passes through one ObjectStatusConverter
 * instance that writes and reads share, so the integer stored and the status read back stay
 * consistent.
 */
package ir.aldefen.telranix.android.data.food.ailog.local;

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
import ir.aldefen.telranix.android.data.food.ailog.local.model.AiFoodAnalysisEntity;
import ir.aldefen.telranix.android.data.food.ailog.local.model.AiFoodLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Suppresses unchecked and deprecation warnings across the whole class, so the compiler reports
 * neither kind for any line of it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AiFoodLogDao_Impl implements AiFoodLogDao {
  // Database that every adapter and shared statement is bound to. Every method calls
  // beginTransaction and endTransaction on it, so all writes and the transactional delegations
  // commit or roll back through this one object.
  private final RoomDatabase __db;

  // Writes ai_food_analysis rows with INSERT OR REPLACE, so a row that clashes on a unique or
  // primary key is deleted and replaced rather than making the insert fail.
  private final EntityInsertionAdapter<AiFoodAnalysisEntity> __insertionAdapterOfAiFoodAnalysisEntity;

  // Writes ai_food_log rows with INSERT OR REPLACE. insert(log) and insert(logs) both use it, so
  // inserting an entity whose key already exists replaces the old row instead of throwing.
  private final EntityInsertionAdapter<AiFoodLogEntity> __insertionAdapterOfAiFoodLogEntity;

  // Hard-deletes an ai_food_log row by objectId. deleteAiFoodLog only sets the isDeleted flag.
  private final EntityDeletionOrUpdateAdapter<AiFoodLogEntity> __deletionAdapterOfAiFoodLogEntity;

  // Rewrites every column of an ai_food_log row, matched on objectId. update and updateAiFoodLog
  // both use it.
  private final EntityDeletionOrUpdateAdapter<AiFoodLogEntity> __updateAdapterOfAiFoodLogEntity;

  // Soft-deletes one log by objectId. The statement is acquired and released in deleteAiFoodLog.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAiFoodLog;

  // Soft-deletes every log that shares one analysisId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAiFoodLogsByAnalysisId;

  // Physically removes ai_food_log rows whose isDeleted is 0.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAiFoodLogs;

  // Sets isDeleted on one ai_food_analysis row. isAnalysisDeleted reads that flag back.
  private final SharedSQLiteStatement __preparedStmtOfMarkAnalysisDeleted;

  // Converter created directly here rather than supplied by the database, which is why
  // getRequiredConverters returns an empty list. The same instance encodes status on insert and
  // update and decodes it on every log read.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  // Only builds the adapter and statement objects and stores the database. Each SQL string is
  // supplied later through createQuery, so nothing runs against the database until a DAO method is
  // called.
  public AiFoodLogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAiFoodAnalysisEntity = new EntityInsertionAdapter<AiFoodAnalysisEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns map to placeholders 1 to 11 in this exact order. The bind method below
        // must use the same positions, so adding, removing or reordering a column means changing
        // both places together.
        return "INSERT OR REPLACE INTO `ai_food_analysis` (`objectId`,`imageUri`,`relatedDate`,`meal`,`totalCalories`,`totalProtein`,`totalFat`,`totalCarbs`,`isDeleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once for each entity inserted, filling the eleven placeholders from the entity's
      // getters before the statement executes.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AiFoodAnalysisEntity entity) {
        // Nullable string fields are bound as SQL NULL when absent. Binding a Java null string
        // directly is not allowed, so each string goes through this null check.
        if (entity.getObjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getObjectId());
        }
        if (entity.getImageUri() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageUri());
        }
        // relatedDate, createdAt and updatedAt come from primitive long getters, so they need no
        // null branch and are always bound as integers.
        statement.bindLong(3, entity.getRelatedDate());
        if (entity.getMeal() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMeal());
        }
        // The four nutrient totals are bound as doubles and stored as SQLite REAL values.
        statement.bindDouble(5, entity.getTotalCalories());
        statement.bindDouble(6, entity.getTotalProtein());
        statement.bindDouble(7, entity.getTotalFat());
        statement.bindDouble(8, entity.getTotalCarbs());
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. The read path turns any non-zero value back into true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindLong(10, entity.getCreatedAt());
        statement.bindLong(11, entity.getUpdatedAt());
      }
    };
    this.__insertionAdapterOfAiFoodLogEntity = new EntityInsertionAdapter<AiFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // 34 columns and 34 placeholders. The position of each column in this list is the index
        // its value is bound to in the bind method below, for example objectId at 1, status at 3
        // and monounsaturatedFatAmount at 34.
        return "INSERT OR REPLACE INTO `ai_food_log` (`objectId`,`isDeleted`,`status`,`relatedDate`,`addDate`,`analysisId`,`source`,`foodName`,`foodImage`,`amount`,`weightInGrams`,`unit`,`meal`,`isStandardFood`,`foodId`,`foodFactId`,`unitId`,`calorieAmount`,`proteinAmount`,`carbohydrateAmount`,`fatAmount`,`sugarAmount`,`fiberAmount`,`sodiumAmount`,`potassiumAmount`,`calciumAmount`,`magnesiumAmount`,`ironAmount`,`cholesterolAmount`,`phosphorAmount`,`saturatedFatAmount`,`polyunsaturatedFatAmount`,`transFatAmount`,`monounsaturatedFatAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 34 placeholders for one log row. The update adapter repeats the same mapping for
      // indices 1 to 34, so a column change has to be made in both.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AiFoodLogEntity entity) {
        if (entity.getObjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getObjectId());
        }
        // isDeleted is stored as 1 or 0. Logs inserted with the flag set are excluded by every
        // read of ai_food_log in this class.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // Status is stored as the integer returned by fromStatus. The read methods reverse it with
        // toStatus, so those two converter methods must stay inverses of each other or statuses
        // will come back changed.
        statement.bindLong(3, __objectStatusConverter.fromStatus(entity.getStatus()));
        statement.bindLong(4, entity.getRelatedDate());
        statement.bindLong(5, entity.getAddDate());
        // analysisId links a log to an ai_food_analysis row. It may be NULL, and such logs never
        // match the analysisId = ? filters, because NULL is not equal to anything in SQL.
        if (entity.getAnalysisId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAnalysisId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSource());
        }
        if (entity.getFoodName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFoodName());
        }
        if (entity.getFoodImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFoodImage());
        }
        // amount and weightInGrams are primitive doubles, bound as REAL with no null handling.
        statement.bindDouble(10, entity.getAmount());
        statement.bindDouble(11, entity.getWeightInGrams());
        if (entity.getUnit() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUnit());
        }
        if (entity.getMeal() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMeal());
        }
        // isStandardFood is encoded as 1 or 0, the same as isDeleted.
        final int _tmp_1 = entity.isStandardFood() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        // The three reference ids foodId, foodFactId and unitId are optional strings, so each is
        // bound as NULL when unset.
        if (entity.getFoodId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFoodId());
        }
        if (entity.getFoodFactId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFoodFactId());
        }
        if (entity.getUnitId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUnitId());
        }
        // Nutrient amounts 18 to 34 are primitive doubles bound in the same order as the column
        // list above.
        statement.bindDouble(18, entity.getCalorieAmount());
        statement.bindDouble(19, entity.getProteinAmount());
        statement.bindDouble(20, entity.getCarbohydrateAmount());
        statement.bindDouble(21, entity.getFatAmount());
        statement.bindDouble(22, entity.getSugarAmount());
        statement.bindDouble(23, entity.getFiberAmount());
        statement.bindDouble(24, entity.getSodiumAmount());
        statement.bindDouble(25, entity.getPotassiumAmount());
        statement.bindDouble(26, entity.getCalciumAmount());
        statement.bindDouble(27, entity.getMagnesiumAmount());
        statement.bindDouble(28, entity.getIronAmount());
        statement.bindDouble(29, entity.getCholesterolAmount());
        statement.bindDouble(30, entity.getPhosphorAmount());
        statement.bindDouble(31, entity.getSaturatedFatAmount());
        statement.bindDouble(32, entity.getPolyunsaturatedFatAmount());
        statement.bindDouble(33, entity.getTransFatAmount());
        statement.bindDouble(34, entity.getMonounsaturatedFatAmount());
      }
    };
    // Statement for delete(log). Only the entity's objectId is used, so every other field of the
    // entity passed in is ignored.
    this.__deletionAdapterOfAiFoodLogEntity = new EntityDeletionOrUpdateAdapter<AiFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Physically removes the row. After this, unlike the soft delete, no query can see the log
        // again.
        return "DELETE FROM `ai_food_log` WHERE `objectId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AiFoodLogEntity entity) {
        // With a null objectId the condition objectId = NULL is never true in SQL, so no row is
        // removed and no error is raised.
        if (entity.getObjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getObjectId());
        }
      }
    };
    // Statement for update and updateAiFoodLog. The row is found by the entity's current objectId,
    // and all other columns are overwritten.
    this.__updateAdapterOfAiFoodLogEntity = new EntityDeletionOrUpdateAdapter<AiFoodLogEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its change if a constraint fails. There
        // are 35 placeholders: 1 to 34 set the columns and 35 is the WHERE key. Because index 1
        // and index 35 receive the same objectId, the key column is written back to its own value.
        return "UPDATE OR ABORT `ai_food_log` SET `objectId` = ?,`isDeleted` = ?,`status` = ?,`relatedDate` = ?,`addDate` = ?,`analysisId` = ?,`source` = ?,`foodName` = ?,`foodImage` = ?,`amount` = ?,`weightInGrams` = ?,`unit` = ?,`meal` = ?,`isStandardFood` = ?,`foodId` = ?,`foodFactId` = ?,`unitId` = ?,`calorieAmount` = ?,`proteinAmount` = ?,`carbohydrateAmount` = ?,`fatAmount` = ?,`sugarAmount` = ?,`fiberAmount` = ?,`sodiumAmount` = ?,`potassiumAmount` = ?,`calciumAmount` = ?,`magnesiumAmount` = ?,`ironAmount` = ?,`cholesterolAmount` = ?,`phosphorAmount` = ?,`saturatedFatAmount` = ?,`polyunsaturatedFatAmount` = ?,`transFatAmount` = ?,`monounsaturatedFatAmount` = ? WHERE `objectId` = ?";
      }

      // Positions 1 to 34 repeat the insert mapping exactly, and position 35 is added for the
      // WHERE clause.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AiFoodLogEntity entity) {
        if (entity.getObjectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getObjectId());
        }
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, __objectStatusConverter.fromStatus(entity.getStatus()));
        statement.bindLong(4, entity.getRelatedDate());
        statement.bindLong(5, entity.getAddDate());
        if (entity.getAnalysisId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAnalysisId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSource());
        }
        if (entity.getFoodName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFoodName());
        }
        if (entity.getFoodImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFoodImage());
        }
        statement.bindDouble(10, entity.getAmount());
        statement.bindDouble(11, entity.getWeightInGrams());
        if (entity.getUnit() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUnit());
        }
        if (entity.getMeal() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMeal());
        }
        final int _tmp_1 = entity.isStandardFood() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        if (entity.getFoodId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFoodId());
        }
        if (entity.getFoodFactId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFoodFactId());
        }
        if (entity.getUnitId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUnitId());
        }
        statement.bindDouble(18, entity.getCalorieAmount());
        statement.bindDouble(19, entity.getProteinAmount());
        statement.bindDouble(20, entity.getCarbohydrateAmount());
        statement.bindDouble(21, entity.getFatAmount());
        statement.bindDouble(22, entity.getSugarAmount());
        statement.bindDouble(23, entity.getFiberAmount());
        statement.bindDouble(24, entity.getSodiumAmount());
        statement.bindDouble(25, entity.getPotassiumAmount());
        statement.bindDouble(26, entity.getCalciumAmount());
        statement.bindDouble(27, entity.getMagnesiumAmount());
        statement.bindDouble(28, entity.getIronAmount());
        statement.bindDouble(29, entity.getCholesterolAmount());
        statement.bindDouble(30, entity.getPhosphorAmount());
        statement.bindDouble(31, entity.getSaturatedFatAmount());
        statement.bindDouble(32, entity.getPolyunsaturatedFatAmount());
        statement.bindDouble(33, entity.getTransFatAmount());
        statement.bindDouble(34, entity.getMonounsaturatedFatAmount());
        // Binds the lookup key for WHERE objectId = ?. A null objectId matches no row, so the
        // update changes nothing.
        if (entity.getObjectId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getObjectId());
        }
      }
    };
    // Each shared statement's SQL is given once here. Room reuses the compiled statement across
    // calls through acquire and release.
    this.__preparedStmtOfDeleteAiFoodLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete of a single log. The row stays in ai_food_log with isDeleted = 1 and is no
        // longer returned by the date, meal or analysis queries.
        final String _query = "UPDATE ai_food_log SET isDeleted = 1 WHERE objectId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAiFoodLogsByAnalysisId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft-deletes every log of one analysis in a single statement. For example, three logs
        // that share analysisId "a" are all flagged by one call.
        final String _query = "UPDATE ai_food_log SET isDeleted = 1 WHERE analysisId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAiFoodLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows whose flag is 0, so rows already soft-deleted with isDeleted = 1
        // remain in the table after this runs.
        final String _query = "DELETE FROM ai_food_log WHERE isDeleted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAnalysisDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags the analysis row itself. The logs that point to it are not touched here, so they
        // keep their own isDeleted values.
        final String _query = "UPDATE ai_food_analysis SET isDeleted = 1 WHERE objectId = ?";
        return _query;
      }
    };
  }

  // Empty because the only converter this class uses is instantiated in the field above, not
  // supplied by the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes a single analysis row in its own transaction.
  @Override
  public void insertAnalysis(final AiFoodAnalysisEntity entity) {
    // Throws if called while a suspending Room transaction is active. These methods block the
    // calling thread and manage their own transactions.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the change back instead of committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAiFoodAnalysisEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one log and returns its SQLite row id. Under OR REPLACE, a replaced row is deleted and
  // a new row is written, so the id returned belongs to that new row.
  @Override
  public long insert(final AiFoodLogEntity log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAiFoodLogEntity.insertAndReturnId(log);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all logs in one transaction and returns their row ids in the same order as the input
  // list. If any row fails, the whole batch is rolled back.
  @Override
  public List<Long> insert(final List<AiFoodLogEntity> logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAiFoodLogEntity.insertAndReturnIdsList(logs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Hard delete by objectId, run through the deletion adapter. The count of affected rows that
  // handle returns is not passed back to the caller.
  @Override
  public void delete(final AiFoodLogEntity log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAiFoodLogEntity.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Full-row update matched on objectId. If no row has that objectId, nothing changes and no error
  // is raised.
  @Override
  public void update(final AiFoodLogEntity log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAiFoodLogEntity.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same statement and same transaction handling as update, so the two methods behave identically.
  @Override
  public void updateAiFoodLog(final AiFoodLogEntity log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAiFoodLogEntity.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside one outer transaction. On the platform's
  // SQLite, the transactions that nested DAO calls open join this outer one, so their changes
  // commit or roll back together.
  @Override
  public void deleteAnalysisWithLogs(final String analysisId) {
    __db.beginTransaction();
    try {
      AiFoodLogDao.DefaultImpls.deleteAnalysisWithLogs(this, analysisId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation and wraps it in one transaction, so the
  // analysis, its logs and the isDeleted handling that default performs are committed together or
  // not at all.
  @Override
  public void replaceSyncedAnalysis(final AiFoodAnalysisEntity analysis,
      final List<AiFoodLogEntity> logs, final boolean isDeleted) {
    __db.beginTransaction();
    try {
      AiFoodLogDao.DefaultImpls.replaceSyncedAnalysis(this, analysis, logs, isDeleted);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Soft-deletes one log through the shared statement. The statement is released only after the
  // transaction ends.
  @Override
  public void deleteAiFoodLog(final String objectId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use. It
    // has to be returned with release in the finally block so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAiFoodLog.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL, which matches no row, so the update affects nothing.
    if (objectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, objectId);
    }
    // Parameters are bound before the transaction begins. Only executeUpdateDelete runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back for reuse whether the update
      // succeeded or threw.
      __preparedStmtOfDeleteAiFoodLog.release(_stmt);
    }
  }

  // Soft-deletes every log linked to analysisId using the same acquire, bind, execute and release
  // order as deleteAiFoodLog.
  @Override
  public void deleteAiFoodLogsByAnalysisId(final String analysisId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAiFoodLogsByAnalysisId.acquire();
    int _argIndex = 1;
    // A null analysisId matches no log, including logs whose analysisId is NULL, because NULL =
    // NULL is not true in SQL.
    if (analysisId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, analysisId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAiFoodLogsByAnalysisId.release(_stmt);
    }
  }

  // Takes no parameters, so the statement runs as written and removes every log whose isDeleted is
  // 0.
  @Override
  public void deleteAllAiFoodLogs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAiFoodLogs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAiFoodLogs.release(_stmt);
    }
  }

  // Flags one analysis row as deleted. isAnalysisDeleted reads this flag back.
  @Override
  public void markAnalysisDeleted(final String analysisObjectId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAnalysisDeleted.acquire();
    int _argIndex = 1;
    if (analysisObjectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, analysisObjectId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAnalysisDeleted.release(_stmt);
    }
  }

  // Returns logs that are not flagged and whose relatedDate lies in the closed range from fromDate
  // to toDate, ordered oldest first.
  @Override
  public List<AiFoodLogEntity> getAiFoodLogsByDate(final long fromDate, final long toDate) {
    // Both bounds are inclusive. For example, with fromDate 100 and toDate 200, rows with
    // relatedDate 100 and 200 are both returned. If fromDate is greater than toDate, no row can
    // satisfy both conditions and the list is empty.
    final String _sql = "SELECT * FROM ai_food_log WHERE isDeleted = 0 AND relatedDate >= ? AND relatedDate <= ? ORDER BY relatedDate ASC";
    // Takes a pooled query object sized for two arguments. It is released in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toDate);
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and without a cancellation signal, so rows are
    // read straight from the returned cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws at
      // this point rather than inside the loop, and SELECT * means every entity column must be
      // present in the table.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfAnalysisId = CursorUtil.getColumnIndexOrThrow(_cursor, "analysisId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
      final int _cursorIndexOfFoodImage = CursorUtil.getColumnIndexOrThrow(_cursor, "foodImage");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfWeightInGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "weightInGrams");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfIsStandardFood = CursorUtil.getColumnIndexOrThrow(_cursor, "isStandardFood");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFactId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfCalorieAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieAmount");
      final int _cursorIndexOfProteinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinAmount");
      final int _cursorIndexOfCarbohydrateAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrateAmount");
      final int _cursorIndexOfFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fatAmount");
      final int _cursorIndexOfSugarAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarAmount");
      final int _cursorIndexOfFiberAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fiberAmount");
      final int _cursorIndexOfSodiumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sodiumAmount");
      final int _cursorIndexOfPotassiumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "potassiumAmount");
      final int _cursorIndexOfCalciumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "calciumAmount");
      final int _cursorIndexOfMagnesiumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "magnesiumAmount");
      final int _cursorIndexOfIronAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ironAmount");
      final int _cursorIndexOfCholesterolAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cholesterolAmount");
      final int _cursorIndexOfPhosphorAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorAmount");
      final int _cursorIndexOfSaturatedFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatAmount");
      final int _cursorIndexOfPolyunsaturatedFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "polyunsaturatedFatAmount");
      final int _cursorIndexOfTransFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transFatAmount");
      final int _cursorIndexOfMonounsaturatedFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "monounsaturatedFatAmount");
      // The list is pre-sized from the row count. Each row becomes one new entity filled field by
      // field through its setters.
      final List<AiFoodLogEntity> _result = new ArrayList<AiFoodLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AiFoodLogEntity _item;
        _item = new AiFoodLogEntity();
        final String _tmpObjectId;
        // Nullable text columns become Java null when the cell is SQL NULL, and are read with
        // getString otherwise.
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // The stored integer is turned back into a boolean as non-zero means true. The WHERE
        // filter keeps only rows with 0 here, so this is always false in these results.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        // Decodes the stored integer with the same converter instance that encoded it on insert or
        // update.
        _item.setStatus(__objectStatusConverter.toStatus(_tmp_1));
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        _item.setRelatedDate(_tmpRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        _item.setAddDate(_tmpAddDate);
        final String _tmpAnalysisId;
        if (_cursor.isNull(_cursorIndexOfAnalysisId)) {
          _tmpAnalysisId = null;
        } else {
          _tmpAnalysisId = _cursor.getString(_cursorIndexOfAnalysisId);
        }
        _item.setAnalysisId(_tmpAnalysisId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpFoodName;
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        _item.setFoodName(_tmpFoodName);
        final String _tmpFoodImage;
        if (_cursor.isNull(_cursorIndexOfFoodImage)) {
          _tmpFoodImage = null;
        } else {
          _tmpFoodImage = _cursor.getString(_cursorIndexOfFoodImage);
        }
        _item.setFoodImage(_tmpFoodImage);
        final double _tmpAmount;
        // Numeric columns are read straight into the entity's primitive double and long fields,
        // with no null check.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final double _tmpWeightInGrams;
        _tmpWeightInGrams = _cursor.getDouble(_cursorIndexOfWeightInGrams);
        _item.setWeightInGrams(_tmpWeightInGrams);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _item.setMeal(_tmpMeal);
        final boolean _tmpIsStandardFood;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStandardFood);
        // isStandardFood is decoded the same way as isDeleted: 1 becomes true and 0 becomes false.
        _tmpIsStandardFood = _tmp_2 != 0;
        _item.setStandardFood(_tmpIsStandardFood);
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        _item.setFoodId(_tmpFoodId);
        final String _tmpFoodFactId;
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _tmpFoodFactId = null;
        } else {
          _tmpFoodFactId = _cursor.getString(_cursorIndexOfFoodFactId);
        }
        _item.setFoodFactId(_tmpFoodFactId);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        // The 17 nutrient amounts are read in column-list order, each into its matching setter.
        final double _tmpCalorieAmount;
        _tmpCalorieAmount = _cursor.getDouble(_cursorIndexOfCalorieAmount);
        _item.setCalorieAmount(_tmpCalorieAmount);
        final double _tmpProteinAmount;
        _tmpProteinAmount = _cursor.getDouble(_cursorIndexOfProteinAmount);
        _item.setProteinAmount(_tmpProteinAmount);
        final double _tmpCarbohydrateAmount;
        _tmpCarbohydrateAmount = _cursor.getDouble(_cursorIndexOfCarbohydrateAmount);
        _item.setCarbohydrateAmount(_tmpCarbohydrateAmount);
        final double _tmpFatAmount;
        _tmpFatAmount = _cursor.getDouble(_cursorIndexOfFatAmount);
        _item.setFatAmount(_tmpFatAmount);
        final double _tmpSugarAmount;
        _tmpSugarAmount = _cursor.getDouble(_cursorIndexOfSugarAmount);
        _item.setSugarAmount(_tmpSugarAmount);
        final double _tmpFiberAmount;
        _tmpFiberAmount = _cursor.getDouble(_cursorIndexOfFiberAmount);
        _item.setFiberAmount(_tmpFiberAmount);
        final double _tmpSodiumAmount;
        _tmpSodiumAmount = _cursor.getDouble(_cursorIndexOfSodiumAmount);
        _item.setSodiumAmount(_tmpSodiumAmount);
        final double _tmpPotassiumAmount;
        _tmpPotassiumAmount = _cursor.getDouble(_cursorIndexOfPotassiumAmount);
        _item.setPotassiumAmount(_tmpPotassiumAmount);
        final double _tmpCalciumAmount;
        _tmpCalciumAmount = _cursor.getDouble(_cursorIndexOfCalciumAmount);
        _item.setCalciumAmount(_tmpCalciumAmount);
        final double _tmpMagnesiumAmount;
        _tmpMagnesiumAmount = _cursor.getDouble(_cursorIndexOfMagnesiumAmount);
        _item.setMagnesiumAmount(_tmpMagnesiumAmount);
        final double _tmpIronAmount;
        _tmpIronAmount = _cursor.getDouble(_cursorIndexOfIronAmount);
        _item.setIronAmount(_tmpIronAmount);
        final double _tmpCholesterolAmount;
        _tmpCholesterolAmount = _cursor.getDouble(_cursorIndexOfCholesterolAmount);
        _item.setCholesterolAmount(_tmpCholesterolAmount);
        final double _tmpPhosphorAmount;
        _tmpPhosphorAmount = _cursor.getDouble(_cursorIndexOfPhosphorAmount);
        _item.setPhosphorAmount(_tmpPhosphorAmount);
        final double _tmpSaturatedFatAmount;
        _tmpSaturatedFatAmount = _cursor.getDouble(_cursorIndexOfSaturatedFatAmount);
        _item.setSaturatedFatAmount(_tmpSaturatedFatAmount);
        final double _tmpPolyunsaturatedFatAmount;
        _tmpPolyunsaturatedFatAmount = _cursor.getDouble(_cursorIndexOfPolyunsaturatedFatAmount);
        _item.setPolyunsaturatedFatAmount(_tmpPolyunsaturatedFatAmount);
        final double _tmpTransFatAmount;
        _tmpTransFatAmount = _cursor.getDouble(_cursorIndexOfTransFatAmount);
        _item.setTransFatAmount(_tmpTransFatAmount);
        final double _tmpMonounsaturatedFatAmount;
        _tmpMonounsaturatedFatAmount = _cursor.getDouble(_cursorIndexOfMonounsaturatedFatAmount);
        _item.setMonounsaturatedFatAmount(_tmpMonounsaturatedFatAmount);
        _result.add(_item);
      }
      // When no rows match, the loop never runs and an empty list is returned, never null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, for example
      // on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  // Same closed date range and ordering as getAiFoodLogsByDate, with an exact match on meal added.
  @Override
  public List<AiFoodLogEntity> getAiFoodLogsByDateAndMeal(final long fromDate, final long toDate,
      final String meal) {
    // meal = ? compares strings exactly, so values differing only in case or spacing do not match.
    final String _sql = "SELECT * FROM ai_food_log WHERE isDeleted = 0 AND relatedDate >= ? AND relatedDate <= ? AND meal = ? ORDER BY relatedDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toDate);
    _argIndex = 3;
    // A null meal binds NULL, and meal = NULL is never true in SQL, so passing null returns an
    // empty list rather than logs with no meal.
    if (meal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meal);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, as in the date query, and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups match the date query one for one, because both queries select every column
      // of ai_food_log.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfAnalysisId = CursorUtil.getColumnIndexOrThrow(_cursor, "analysisId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
      final int _cursorIndexOfFoodImage = CursorUtil.getColumnIndexOrThrow(_cursor, "foodImage");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfWeightInGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "weightInGrams");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfIsStandardFood = CursorUtil.getColumnIndexOrThrow(_cursor, "isStandardFood");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFactId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfCalorieAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieAmount");
      final int _cursorIndexOfProteinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinAmount");
      final int _cursorIndexOfCarbohydrateAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrateAmount");
      final int _cursorIndexOfFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fatAmount");
      final int _cursorIndexOfSugarAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarAmount");
      final int _cursorIndexOfFiberAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fiberAmount");
      final int _cursorIndexOfSodiumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sodiumAmount");
      final int _cursorIndexOfPotassiumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "potassiumAmount");
      final int _cursorIndexOfCalciumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "calciumAmount");
      final int _cursorIndexOfMagnesiumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "magnesiumAmount");
      final int _cursorIndexOfIronAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ironAmount");
      final int _cursorIndexOfCholesterolAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cholesterolAmount");
      final int _cursorIndexOfPhosphorAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorAmount");
      final int _cursorIndexOfSaturatedFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatAmount");
      final int _cursorIndexOfPolyunsaturatedFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "polyunsaturatedFatAmount");
      final int _cursorIndexOfTransFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transFatAmount");
      final int _cursorIndexOfMonounsaturatedFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "monounsaturatedFatAmount");
      final List<AiFoodLogEntity> _result = new ArrayList<AiFoodLogEntity>(_cursor.getCount());
      // Row mapping is identical to getAiFoodLogsByDate. A change to the entity's columns has to
      // be copied into all three read methods.
      while (_cursor.moveToNext()) {
        final AiFoodLogEntity _item;
        _item = new AiFoodLogEntity();
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__objectStatusConverter.toStatus(_tmp_1));
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        _item.setRelatedDate(_tmpRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        _item.setAddDate(_tmpAddDate);
        final String _tmpAnalysisId;
        if (_cursor.isNull(_cursorIndexOfAnalysisId)) {
          _tmpAnalysisId = null;
        } else {
          _tmpAnalysisId = _cursor.getString(_cursorIndexOfAnalysisId);
        }
        _item.setAnalysisId(_tmpAnalysisId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpFoodName;
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        _item.setFoodName(_tmpFoodName);
        final String _tmpFoodImage;
        if (_cursor.isNull(_cursorIndexOfFoodImage)) {
          _tmpFoodImage = null;
        } else {
          _tmpFoodImage = _cursor.getString(_cursorIndexOfFoodImage);
        }
        _item.setFoodImage(_tmpFoodImage);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final double _tmpWeightInGrams;
        _tmpWeightInGrams = _cursor.getDouble(_cursorIndexOfWeightInGrams);
        _item.setWeightInGrams(_tmpWeightInGrams);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _item.setMeal(_tmpMeal);
        final boolean _tmpIsStandardFood;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStandardFood);
        _tmpIsStandardFood = _tmp_2 != 0;
        _item.setStandardFood(_tmpIsStandardFood);
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        _item.setFoodId(_tmpFoodId);
        final String _tmpFoodFactId;
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _tmpFoodFactId = null;
        } else {
          _tmpFoodFactId = _cursor.getString(_cursorIndexOfFoodFactId);
        }
        _item.setFoodFactId(_tmpFoodFactId);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final double _tmpCalorieAmount;
        _tmpCalorieAmount = _cursor.getDouble(_cursorIndexOfCalorieAmount);
        _item.setCalorieAmount(_tmpCalorieAmount);
        final double _tmpProteinAmount;
        _tmpProteinAmount = _cursor.getDouble(_cursorIndexOfProteinAmount);
        _item.setProteinAmount(_tmpProteinAmount);
        final double _tmpCarbohydrateAmount;
        _tmpCarbohydrateAmount = _cursor.getDouble(_cursorIndexOfCarbohydrateAmount);
        _item.setCarbohydrateAmount(_tmpCarbohydrateAmount);
        final double _tmpFatAmount;
        _tmpFatAmount = _cursor.getDouble(_cursorIndexOfFatAmount);
        _item.setFatAmount(_tmpFatAmount);
        final double _tmpSugarAmount;
        _tmpSugarAmount = _cursor.getDouble(_cursorIndexOfSugarAmount);
        _item.setSugarAmount(_tmpSugarAmount);
        final double _tmpFiberAmount;
        _tmpFiberAmount = _cursor.getDouble(_cursorIndexOfFiberAmount);
        _item.setFiberAmount(_tmpFiberAmount);
        final double _tmpSodiumAmount;
        _tmpSodiumAmount = _cursor.getDouble(_cursorIndexOfSodiumAmount);
        _item.setSodiumAmount(_tmpSodiumAmount);
        final double _tmpPotassiumAmount;
        _tmpPotassiumAmount = _cursor.getDouble(_cursorIndexOfPotassiumAmount);
        _item.setPotassiumAmount(_tmpPotassiumAmount);
        final double _tmpCalciumAmount;
        _tmpCalciumAmount = _cursor.getDouble(_cursorIndexOfCalciumAmount);
        _item.setCalciumAmount(_tmpCalciumAmount);
        final double _tmpMagnesiumAmount;
        _tmpMagnesiumAmount = _cursor.getDouble(_cursorIndexOfMagnesiumAmount);
        _item.setMagnesiumAmount(_tmpMagnesiumAmount);
        final double _tmpIronAmount;
        _tmpIronAmount = _cursor.getDouble(_cursorIndexOfIronAmount);
        _item.setIronAmount(_tmpIronAmount);
        final double _tmpCholesterolAmount;
        _tmpCholesterolAmount = _cursor.getDouble(_cursorIndexOfCholesterolAmount);
        _item.setCholesterolAmount(_tmpCholesterolAmount);
        final double _tmpPhosphorAmount;
        _tmpPhosphorAmount = _cursor.getDouble(_cursorIndexOfPhosphorAmount);
        _item.setPhosphorAmount(_tmpPhosphorAmount);
        final double _tmpSaturatedFatAmount;
        _tmpSaturatedFatAmount = _cursor.getDouble(_cursorIndexOfSaturatedFatAmount);
        _item.setSaturatedFatAmount(_tmpSaturatedFatAmount);
        final double _tmpPolyunsaturatedFatAmount;
        _tmpPolyunsaturatedFatAmount = _cursor.getDouble(_cursorIndexOfPolyunsaturatedFatAmount);
        _item.setPolyunsaturatedFatAmount(_tmpPolyunsaturatedFatAmount);
        final double _tmpTransFatAmount;
        _tmpTransFatAmount = _cursor.getDouble(_cursorIndexOfTransFatAmount);
        _item.setTransFatAmount(_tmpTransFatAmount);
        final double _tmpMonounsaturatedFatAmount;
        _tmpMonounsaturatedFatAmount = _cursor.getDouble(_cursorIndexOfMonounsaturatedFatAmount);
        _item.setMonounsaturatedFatAmount(_tmpMonounsaturatedFatAmount);
        _result.add(_item);
      }
      // Returns an empty list when nothing matches the date range, the meal and the isDeleted = 0
      // filter together.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the non-deleted logs of one analysis, ordered by relatedDate ascending.
  @Override
  public List<AiFoodLogEntity> getAiFoodLogsByAnalysisId(final String analysisId) {
    // Logs flagged by deleteAiFoodLogsByAnalysisId are excluded here, so after that call this
    // query returns an empty list for the same analysisId.
    final String _sql = "SELECT * FROM ai_food_log WHERE isDeleted = 0 AND analysisId = ? ORDER BY relatedDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null analysisId binds NULL and yields an empty list, even for logs that have no
    // analysisId.
    if (analysisId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, analysisId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly and closed, together with the query object, in the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRelatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedDate");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfAnalysisId = CursorUtil.getColumnIndexOrThrow(_cursor, "analysisId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfFoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "foodName");
      final int _cursorIndexOfFoodImage = CursorUtil.getColumnIndexOrThrow(_cursor, "foodImage");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfWeightInGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "weightInGrams");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfIsStandardFood = CursorUtil.getColumnIndexOrThrow(_cursor, "isStandardFood");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfFoodFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodFactId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfCalorieAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieAmount");
      final int _cursorIndexOfProteinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "proteinAmount");
      final int _cursorIndexOfCarbohydrateAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrateAmount");
      final int _cursorIndexOfFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fatAmount");
      final int _cursorIndexOfSugarAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sugarAmount");
      final int _cursorIndexOfFiberAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fiberAmount");
      final int _cursorIndexOfSodiumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "sodiumAmount");
      final int _cursorIndexOfPotassiumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "potassiumAmount");
      final int _cursorIndexOfCalciumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "calciumAmount");
      final int _cursorIndexOfMagnesiumAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "magnesiumAmount");
      final int _cursorIndexOfIronAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "ironAmount");
      final int _cursorIndexOfCholesterolAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cholesterolAmount");
      final int _cursorIndexOfPhosphorAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorAmount");
      final int _cursorIndexOfSaturatedFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "saturatedFatAmount");
      final int _cursorIndexOfPolyunsaturatedFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "polyunsaturatedFatAmount");
      final int _cursorIndexOfTransFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transFatAmount");
      final int _cursorIndexOfMonounsaturatedFatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "monounsaturatedFatAmount");
      final List<AiFoodLogEntity> _result = new ArrayList<AiFoodLogEntity>(_cursor.getCount());
      // Builds one entity per row with the same field-by-field mapping as the other two reads.
      while (_cursor.moveToNext()) {
        final AiFoodLogEntity _item;
        _item = new AiFoodLogEntity();
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        _item.setObjectId(_tmpObjectId);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__objectStatusConverter.toStatus(_tmp_1));
        final long _tmpRelatedDate;
        _tmpRelatedDate = _cursor.getLong(_cursorIndexOfRelatedDate);
        _item.setRelatedDate(_tmpRelatedDate);
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        _item.setAddDate(_tmpAddDate);
        final String _tmpAnalysisId;
        if (_cursor.isNull(_cursorIndexOfAnalysisId)) {
          _tmpAnalysisId = null;
        } else {
          _tmpAnalysisId = _cursor.getString(_cursorIndexOfAnalysisId);
        }
        _item.setAnalysisId(_tmpAnalysisId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpFoodName;
        if (_cursor.isNull(_cursorIndexOfFoodName)) {
          _tmpFoodName = null;
        } else {
          _tmpFoodName = _cursor.getString(_cursorIndexOfFoodName);
        }
        _item.setFoodName(_tmpFoodName);
        final String _tmpFoodImage;
        if (_cursor.isNull(_cursorIndexOfFoodImage)) {
          _tmpFoodImage = null;
        } else {
          _tmpFoodImage = _cursor.getString(_cursorIndexOfFoodImage);
        }
        _item.setFoodImage(_tmpFoodImage);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final double _tmpWeightInGrams;
        _tmpWeightInGrams = _cursor.getDouble(_cursorIndexOfWeightInGrams);
        _item.setWeightInGrams(_tmpWeightInGrams);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final String _tmpMeal;
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _tmpMeal = null;
        } else {
          _tmpMeal = _cursor.getString(_cursorIndexOfMeal);
        }
        _item.setMeal(_tmpMeal);
        final boolean _tmpIsStandardFood;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStandardFood);
        _tmpIsStandardFood = _tmp_2 != 0;
        _item.setStandardFood(_tmpIsStandardFood);
        final String _tmpFoodId;
        if (_cursor.isNull(_cursorIndexOfFoodId)) {
          _tmpFoodId = null;
        } else {
          _tmpFoodId = _cursor.getString(_cursorIndexOfFoodId);
        }
        _item.setFoodId(_tmpFoodId);
        final String _tmpFoodFactId;
        if (_cursor.isNull(_cursorIndexOfFoodFactId)) {
          _tmpFoodFactId = null;
        } else {
          _tmpFoodFactId = _cursor.getString(_cursorIndexOfFoodFactId);
        }
        _item.setFoodFactId(_tmpFoodFactId);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final double _tmpCalorieAmount;
        _tmpCalorieAmount = _cursor.getDouble(_cursorIndexOfCalorieAmount);
        _item.setCalorieAmount(_tmpCalorieAmount);
        final double _tmpProteinAmount;
        _tmpProteinAmount = _cursor.getDouble(_cursorIndexOfProteinAmount);
        _item.setProteinAmount(_tmpProteinAmount);
        final double _tmpCarbohydrateAmount;
        _tmpCarbohydrateAmount = _cursor.getDouble(_cursorIndexOfCarbohydrateAmount);
        _item.setCarbohydrateAmount(_tmpCarbohydrateAmount);
        final double _tmpFatAmount;
        _tmpFatAmount = _cursor.getDouble(_cursorIndexOfFatAmount);
        _item.setFatAmount(_tmpFatAmount);
        final double _tmpSugarAmount;
        _tmpSugarAmount = _cursor.getDouble(_cursorIndexOfSugarAmount);
        _item.setSugarAmount(_tmpSugarAmount);
        final double _tmpFiberAmount;
        _tmpFiberAmount = _cursor.getDouble(_cursorIndexOfFiberAmount);
        _item.setFiberAmount(_tmpFiberAmount);
        final double _tmpSodiumAmount;
        _tmpSodiumAmount = _cursor.getDouble(_cursorIndexOfSodiumAmount);
        _item.setSodiumAmount(_tmpSodiumAmount);
        final double _tmpPotassiumAmount;
        _tmpPotassiumAmount = _cursor.getDouble(_cursorIndexOfPotassiumAmount);
        _item.setPotassiumAmount(_tmpPotassiumAmount);
        final double _tmpCalciumAmount;
        _tmpCalciumAmount = _cursor.getDouble(_cursorIndexOfCalciumAmount);
        _item.setCalciumAmount(_tmpCalciumAmount);
        final double _tmpMagnesiumAmount;
        _tmpMagnesiumAmount = _cursor.getDouble(_cursorIndexOfMagnesiumAmount);
        _item.setMagnesiumAmount(_tmpMagnesiumAmount);
        final double _tmpIronAmount;
        _tmpIronAmount = _cursor.getDouble(_cursorIndexOfIronAmount);
        _item.setIronAmount(_tmpIronAmount);
        final double _tmpCholesterolAmount;
        _tmpCholesterolAmount = _cursor.getDouble(_cursorIndexOfCholesterolAmount);
        _item.setCholesterolAmount(_tmpCholesterolAmount);
        final double _tmpPhosphorAmount;
        _tmpPhosphorAmount = _cursor.getDouble(_cursorIndexOfPhosphorAmount);
        _item.setPhosphorAmount(_tmpPhosphorAmount);
        final double _tmpSaturatedFatAmount;
        _tmpSaturatedFatAmount = _cursor.getDouble(_cursorIndexOfSaturatedFatAmount);
        _item.setSaturatedFatAmount(_tmpSaturatedFatAmount);
        final double _tmpPolyunsaturatedFatAmount;
        _tmpPolyunsaturatedFatAmount = _cursor.getDouble(_cursorIndexOfPolyunsaturatedFatAmount);
        _item.setPolyunsaturatedFatAmount(_tmpPolyunsaturatedFatAmount);
        final double _tmpTransFatAmount;
        _tmpTransFatAmount = _cursor.getDouble(_cursorIndexOfTransFatAmount);
        _item.setTransFatAmount(_tmpTransFatAmount);
        final double _tmpMonounsaturatedFatAmount;
        _tmpMonounsaturatedFatAmount = _cursor.getDouble(_cursorIndexOfMonounsaturatedFatAmount);
        _item.setMonounsaturatedFatAmount(_tmpMonounsaturatedFatAmount);
        _result.add(_item);
      }
      // The list keeps the cursor's relatedDate order and is empty when no log matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one of three values: true if the analysis row is flagged, false if it exists and is
  // not flagged, and null if no row has that objectId or its isDeleted cell is NULL.
  @Override
  public Boolean isAnalysisDeleted(final String analysisObjectId) {
    // LIMIT 1 stops after the first matching row, so at most one flag is read even if several rows
    // were to share the id.
    final String _sql = "SELECT isDeleted FROM ai_food_analysis WHERE objectId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, matches no row and leads to the null result.
    if (analysisObjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, analysisObjectId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      // moveToFirst returns false when the query returns no rows, which is how an unknown analysis
      // id ends up as null instead of false.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        // Column 0 is the only selected column, isDeleted. A NULL cell is kept as null rather than
        // being read as 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          // Any non-zero value means deleted. For example, a stored 1 gives true and a stored 0
          // gives false.
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released whether a value was found or not.
      _cursor.close();
      _statement.release();
    }
  }
}
