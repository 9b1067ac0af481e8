/*
 * Supplies the app's Room database: one cached DAO per data area, an open helper whose delegate
 * creates, drops, opens and validates 53 tables, the list of those tables for change tracking, and
 * a routine that empties them all. Room calls createOpenHelper and createInvalidationTracker while
 * the database is set up. The delegate built in createOpenHelper runs createAllTables on a file
 * with no schema, onOpen on every open, and onValidateSchema to compare each live table with the
 * layout expected here. The DAO accessors all lock on this object and hand each new DAO a
 * reference to this database. Table names are repeated in createAllTables, dropAllTables,
 * clearAllTables, createInvalidationTracker and onValidateSchema, so adding or renaming a table
 * needs the same change in each of them.
 */
package ir.aldefen.telranix.android.data.base.database;
import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import ir.aldefen.telranix.android.data.advice.local.AdviceDao;
import ir.aldefen.telranix.android.data.advice.local.AdviceDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayLogDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayLogDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietEntityDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietEntityDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietFastingDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietFastingDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietFoodMealDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietFoodMealDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealLogDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealLogDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealRatioDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealRatioDao_Impl;
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.ExerciseInstructionDao;
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.ExerciseInstructionDao_Impl;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.ExerciseInstructionCategoryDao;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.ExerciseInstructionCategoryDao_Impl;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.ExerciseInstructionTagDao;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.ExerciseInstructionTagDao_Impl;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.ExerciseInstructionTagCategoryDao;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.ExerciseInstructionTagCategoryDao_Impl;
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.ExerciseRatioDao;
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.ExerciseRatioDao_Impl;
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.FavoriteExerciseDao;
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.FavoriteExerciseDao_Impl;
import ir.aldefen.telranix.android.data.exercise.newexercise.local.ExerciseDao;
import ir.aldefen.telranix.android.data.exercise.newexercise.local.ExerciseDao_Impl;
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.ExerciseCategoryDao;
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.ExerciseCategoryDao_Impl;
import ir.aldefen.telranix.android.data.exercise.newexerciselog.local.ExerciseLogDao;
import ir.aldefen.telranix.android.data.exercise.newexerciselog.local.ExerciseLogDao_Impl;
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.ExerciseUnitDao;
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.ExerciseUnitDao_Impl;
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.QuickExerciseLogDao;
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.QuickExerciseLogDao_Impl;
import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.SeenExerciseInstructionDao;
import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.SeenExerciseInstructionDao_Impl;
import ir.aldefen.telranix.android.data.faq.local.FaqDao;
import ir.aldefen.telranix.android.data.faq.local.FaqDao_Impl;
import ir.aldefen.telranix.android.data.faq.local.FaqQuestionDao;
import ir.aldefen.telranix.android.data.faq.local.FaqQuestionDao_Impl;
import ir.aldefen.telranix.android.data.faq.local.FaqUserAnswerDao;
import ir.aldefen.telranix.android.data.faq.local.FaqUserAnswerDao_Impl;
import ir.aldefen.telranix.android.data.faq.local.FaqUserQuestionDao;
import ir.aldefen.telranix.android.data.faq.local.FaqUserQuestionDao_Impl;
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodAnalysisDao;
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodAnalysisDao_Impl;
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogDao;
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogDao_Impl;
import ir.aldefen.telranix.android.data.food.diseases.local.DiseaseDao;
import ir.aldefen.telranix.android.data.food.diseases.local.DiseaseDao_Impl;
import ir.aldefen.telranix.android.data.food.favoritefood.local.FavoriteFoodDao;
import ir.aldefen.telranix.android.data.food.favoritefood.local.FavoriteFoodDao_Impl;
import ir.aldefen.telranix.android.data.food.food.local.FoodV2Dao;
import ir.aldefen.telranix.android.data.food.food.local.FoodV2Dao_Impl;
import ir.aldefen.telranix.android.data.food.foodRatio.local.FoodUnitRatioDao;
import ir.aldefen.telranix.android.data.food.foodRatio.local.FoodUnitRatioDao_Impl;
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryCrossRefDao;
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryCrossRefDao_Impl;
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryDao;
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryDao_Impl;
import ir.aldefen.telranix.android.data.food.foodfact.local.FoodFactV2Dao;
import ir.aldefen.telranix.android.data.food.foodfact.local.FoodFactV2Dao_Impl;
import ir.aldefen.telranix.android.data.food.foodlog.local.FoodLogDao;
import ir.aldefen.telranix.android.data.food.foodlog.local.FoodLogDao_Impl;
import ir.aldefen.telranix.android.data.food.foodunit.local.FoodUnitV2Dao;
import ir.aldefen.telranix.android.data.food.foodunit.local.FoodUnitV2Dao_Impl;
import ir.aldefen.telranix.android.data.food.hatedfoods.local.HatedFoodsDao;
import ir.aldefen.telranix.android.data.food.hatedfoods.local.HatedFoodsDao_Impl;
import ir.aldefen.telranix.android.data.food.personalfood.local.PersonalFoodDao;
import ir.aldefen.telranix.android.data.food.personalfood.local.PersonalFoodDao_Impl;
import ir.aldefen.telranix.android.data.food.personalfoodlog.local.PersonalFoodLogDao;
import ir.aldefen.telranix.android.data.food.personalfoodlog.local.PersonalFoodLogDao_Impl;
import ir.aldefen.telranix.android.data.food.quicklog.local.QuickFoodLogDao;
import ir.aldefen.telranix.android.data.food.quicklog.local.QuickFoodLogDao_Impl;
import ir.aldefen.telranix.android.data.food.shoppinglist.local.ShoppingListDao;
import ir.aldefen.telranix.android.data.food.shoppinglist.local.ShoppingListDao_Impl;
import ir.aldefen.telranix.android.data.food.specialtype.local.SpecialTypeDao;
import ir.aldefen.telranix.android.data.food.specialtype.local.SpecialTypeDao_Impl;
import ir.aldefen.telranix.android.data.image.local.ImageDao;
import ir.aldefen.telranix.android.data.image.local.ImageDao_Impl;
import ir.aldefen.telranix.android.data.shop.packages.local.PackageDao;
import ir.aldefen.telranix.android.data.shop.packages.local.PackageDao_Impl;
import ir.aldefen.telranix.android.data.step.steplog.local.StepLogDao;
import ir.aldefen.telranix.android.data.step.steplog.local.StepLogDao_Impl;
import ir.aldefen.telranix.android.data.tracking.local.TrackingLogDao;
import ir.aldefen.telranix.android.data.tracking.local.TrackingLogDao_Impl;
import ir.aldefen.telranix.android.data.user.campaign.local.CampaignDao;
import ir.aldefen.telranix.android.data.user.campaign.local.CampaignDao_Impl;
import ir.aldefen.telranix.android.data.user.profile.local.ProfileDao;
import ir.aldefen.telranix.android.data.user.profile.local.ProfileDao_Impl;
import ir.aldefen.telranix.android.data.user.scenario.local.UserScenarioDao;
import ir.aldefen.telranix.android.data.user.scenario.local.UserScenarioDao_Impl;
import ir.aldefen.telranix.android.data.water.waterlog.local.WaterLogDao;
import ir.aldefen.telranix.android.data.water.waterlog.local.WaterLogDao_Impl;
import ir.aldefen.telranix.android.data.weight.weightlog.local.WeightLogDao;
import ir.aldefen.telranix.android.data.weight.weightlog.local.WeightLogDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Application database implementation: lazily created DAO accessors, the routine that
 * empties every table, and the creation of the invalidation tracker over the table names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {

  // Each of these volatile fields caches one DAO. It stays null until its accessor first runs, is
  // then set once while the lock on this object is held, and nothing in this class sets it back to
  // null. Because the fields are volatile, the unlocked read at the top of an accessor sees an
  // instance that another thread has fully constructed and stored.
  private volatile WaterLogDao _waterLogDao;

  private volatile WeightLogDao _weightLogDao;

  private volatile ImageDao _imageDao;

  private volatile ProfileDao _profileDao;

  private volatile PackageDao _packageDao;

  private volatile FaqDao _faqDao;

  private volatile FaqQuestionDao _faqQuestionDao;

  private volatile FaqUserQuestionDao _faqUserQuestionDao;

  private volatile FaqUserAnswerDao _faqUserAnswerDao;

  private volatile TrackingLogDao _trackingLogDao;

  private volatile CampaignDao _campaignDao;

  private volatile UserScenarioDao _userScenarioDao;

  private volatile FavoriteFoodDao _favoriteFoodDao;

  private volatile FoodLogDao _foodLogDao;

  private volatile PersonalFoodDao _personalFoodDao;

  private volatile PersonalFoodLogDao _personalFoodLogDao;

  private volatile QuickFoodLogDao _quickFoodLogDao;

  private volatile FoodV2Dao _foodV2Dao;

  private volatile FoodFactV2Dao _foodFactV2Dao;

  private volatile FoodUnitV2Dao _foodUnitV2Dao;

  private volatile FoodUnitRatioDao _foodUnitRatioDao;

  private volatile FoodCategoryDao _foodCategoryDao;

  private volatile FoodCategoryCrossRefDao _foodCategoryCrossRefDao;

  private volatile ExerciseDao _exerciseDao;

  private volatile FavoriteExerciseDao _favoriteExerciseDao;

  private volatile ExerciseCategoryDao _exerciseCategoryDao;

  private volatile QuickExerciseLogDao _quickExerciseLogDao;

  private volatile ExerciseUnitDao _exerciseUnitDao;

  private volatile ExerciseLogDao _exerciseLogDao;

  private volatile StepLogDao _stepLogDao;

  private volatile ExerciseInstructionDao _exerciseInstructionDao;

  private volatile ExerciseInstructionCategoryDao _exerciseInstructionCategoryDao;

  private volatile SeenExerciseInstructionDao _seenExerciseInstructionDao;

  private volatile ExerciseInstructionTagDao _exerciseInstructionTagDao;

  private volatile ExerciseInstructionTagCategoryDao _exerciseInstructionTagCategoryDao;

  // Filled by dietDao(), whose name differs from both this field and the type it stores.
  private volatile DietEntityDao _dietEntityDao;

  private volatile DietFastingDao _dietFastingDao;

  private volatile DietMealRatioDao _dietMealRatioDao;

  private volatile DietDayDao _dietDayDao;

  private volatile DietMealDao _dietMealDao;

  private volatile DietFoodMealDao _dietFoodMealDao;

  private volatile DietMealLogDao _dietMealLogDao;

  private volatile DiseaseDao _diseaseDao;

  // Filled by hatedFoodDao(), whose name is singular while this field's is plural.
  private volatile HatedFoodsDao _hatedFoodsDao;

  private volatile DietDayLogDao _dietDayLogDao;

  private volatile AdviceDao _adviceDao;

  private volatile SpecialTypeDao _specialTypeDao;

  private volatile ShoppingListDao _shoppingListDao;

  private volatile ExerciseRatioDao _exerciseRatioDao;

  private volatile AiFoodLogDao _aiFoodLogDao;

  private volatile AiFoodAnalysisDao _aiFoodAnalysisDao;

  // Returns the single CampaignDao_Impl for this database through double-checked locking. A
  // non-null field is returned without taking the lock. Otherwise the field is tested again inside
  // synchronized(this), so two threads that both pass the first test still build only one
  // instance.
  @Override
  public CampaignDao campaignDao() {
    // Fast path: after the first call, every request ends here with only a volatile read and no
    // locking.
    if (_campaignDao != null) {
      return _campaignDao;
    } else {
      // Every DAO accessor locks on this same object, so a thread building one DAO briefly holds
      // up threads that are building any other DAO.
      synchronized(this) {
        // Tested again under the lock because another thread may have stored the field between the
        // unlocked test and this thread getting the lock.
        if(_campaignDao == null) {
          // The DAO is constructed with this database object as its only argument.
          _campaignDao = new CampaignDao_Impl(this);
        }
        // Returned from inside the lock, so the caller gets the instance this thread either found
        // or stored while it held the lock.
        return _campaignDao;
      }
    }
  }

  // Same double-checked pattern as campaignDao(), here guarding the AdviceDao_Impl cached in
  // _adviceDao.
  @Override
  public AdviceDao adviceDao() {
    if (_adviceDao != null) {
      return _adviceDao;
    } else {
      synchronized(this) {
        if(_adviceDao == null) {
          // Built at most once per database object; a second ApplicationDatabase_Impl has its own
          // field and so builds its own AdviceDao_Impl.
          _adviceDao = new AdviceDao_Impl(this);
        }
        return _adviceDao;
      }
    }
  }

  // Caches AiFoodLogDao_Impl in _aiFoodLogDao using the unlocked check, the locked re-check and
  // the single construction that every DAO accessor in this class uses.
  @Override
  public AiFoodLogDao aiFoodLogDao() {
    if (_aiFoodLogDao != null) {
      return _aiFoodLogDao;
    } else {
      synchronized(this) {
        // Null here only for the first thread that gets the lock; threads that were waiting for
        // the lock find the field set and skip construction.
        if(_aiFoodLogDao == null) {
          _aiFoodLogDao = new AiFoodLogDao_Impl(this);
        }
        return _aiFoodLogDao;
      }
    }
  }

  // Lazily creates and caches the AiFoodAnalysisDao_Impl; concurrent first calls from several
  // threads still receive one shared instance.
  @Override
  public AiFoodAnalysisDao aiFoodAnalysisDao() {
    if (_aiFoodAnalysisDao != null) {
      return _aiFoodAnalysisDao;
    } else {
      synchronized(this) {
        // Construction happens while the lock is held, so no thread can see the field
        // half-assigned.
        if(_aiFoodAnalysisDao == null) {
          _aiFoodAnalysisDao = new AiFoodAnalysisDao_Impl(this);
        }
        return _aiFoodAnalysisDao;
      }
    }
  }

  // Empties every table of the schema in one transaction, then checkpoints the write-ahead log and
  // compacts the file. Only rows are removed: the tables, their indexes and room_master_table
  // remain, so the schema and its stored identity hash are unaffected.
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread (unless the builder allowed main-thread queries),
    // because the deletes, the checkpoint and VACUUM all block on disk work.
    super.assertNotMainThread();
    // Obtained before the try so the finally block always has it; if opening the writable database
    // throws, none of the statements below run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the base class rather than directly on _db, so the database object's own
      // transaction handling runs as well. The matching end is in the finally block.
      super.beginTransaction();
      // Postpones foreign-key checks until commit. Without this, emptying a parent that a child
      // still references could fail at once: foodV2 is emptied before food_meal, whose foodId
      // references foodV2 with NO ACTION, so the check has to wait until food_meal is empty too.
      // SQLite turns the setting off again at each commit or rollback, so it only affects this
      // transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The deletes follow the same table order as createAllTables. That order can stay as it is
      // only because the foreign-key checks are deferred. The same names must appear in
      // createInvalidationTracker for observers of these tables to learn of the wipe.
      _db.execSQL("DELETE FROM `shopping_list`");
      _db.execSQL("DELETE FROM `seen_exercise_instruction`");
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `faq_user_answer`");
      _db.execSQL("DELETE FROM `campaign`");
      _db.execSQL("DELETE FROM `faq_user_question`");
      _db.execSQL("DELETE FROM `page_data`");
      _db.execSQL("DELETE FROM `popup_data`");
      _db.execSQL("DELETE FROM `scenario`");
      _db.execSQL("DELETE FROM `faq`");
      _db.execSQL("DELETE FROM `faq_question`");
      _db.execSQL("DELETE FROM `advice`");
      _db.execSQL("DELETE FROM `favorite_food`");
      // exercise is emptied before exercise_ratio. Because exercise_ratio.exerciseId references
      // exercise with ON DELETE CASCADE, and onOpen turns foreign keys on, the ratio rows go with
      // their exercises, and the later exercise_ratio delete finds nothing left.
      _db.execSQL("DELETE FROM `exercise`");
      _db.execSQL("DELETE FROM `favorite_exercise`");
      _db.execSQL("DELETE FROM `exercise_category`");
      _db.execSQL("DELETE FROM `quick_exercise_log`");
      _db.execSQL("DELETE FROM `exercise_unit`");
      _db.execSQL("DELETE FROM `exercise_log`");
      _db.execSQL("DELETE FROM `exercise_instruction`");
      _db.execSQL("DELETE FROM `exercise_instruction_category`");
      _db.execSQL("DELETE FROM `exercise_instruction_tag`");
      _db.execSQL("DELETE FROM `exercise_instruction_tag_category`");
      _db.execSQL("DELETE FROM `waterLog`");
      _db.execSQL("DELETE FROM `stepLog`");
      _db.execSQL("DELETE FROM `weightLog`");
      _db.execSQL("DELETE FROM `image`");
      _db.execSQL("DELETE FROM `food_category`");
      _db.execSQL("DELETE FROM `food_log`");
      _db.execSQL("DELETE FROM `personal_food`");
      _db.execSQL("DELETE FROM `personal_food_log`");
      _db.execSQL("DELETE FROM `quick_food_log`");
      _db.execSQL("DELETE FROM `trackingLog`");
      _db.execSQL("DELETE FROM `package`");
      // Emptying foodV2 cascades to foodFactV2 and foodUnitRatio, which reference it with ON
      // DELETE CASCADE. It does not cascade to foodCategoryV2 or food_meal, whose references are
      // NO ACTION; those two are cleared by their own statements before commit.
      _db.execSQL("DELETE FROM `foodV2`");
      _db.execSQL("DELETE FROM `foodFactV2`");
      _db.execSQL("DELETE FROM `foodUnitV2`");
      _db.execSQL("DELETE FROM `foodUnitRatio`");
      _db.execSQL("DELETE FROM `foodCategoryV2`");
      // Deleting diet cascades into fastingEntity, dietMealRatio and dietDay, from dietDay into
      // meal, and from meal into food_meal. Those later deletes may therefore find their tables
      // already empty.
      _db.execSQL("DELETE FROM `diet`");
      _db.execSQL("DELETE FROM `fastingEntity`");
      _db.execSQL("DELETE FROM `dietMealRatio`");
      _db.execSQL("DELETE FROM `dietDay`");
      _db.execSQL("DELETE FROM `meal`");
      _db.execSQL("DELETE FROM `food_meal`");
      // dietMealLog and dietDayLog hold a dietId but declare no foreign key, so diet's cascade
      // never reaches them; only their own statements clear them.
      _db.execSQL("DELETE FROM `dietMealLog`");
      _db.execSQL("DELETE FROM `disease`");
      _db.execSQL("DELETE FROM `hated_foods`");
      _db.execSQL("DELETE FROM `dietDayLog`");
      _db.execSQL("DELETE FROM `special_type`");
      _db.execSQL("DELETE FROM `exercise_ratio`");
      _db.execSQL("DELETE FROM `ai_food_log`");
      // Last table. If any delete before setTransactionSuccessful throws, the transaction is never
      // marked, and the finally block rolls every delete back.
      _db.execSQL("DELETE FROM `ai_food_analysis`");
      // Marks the work for commit only after every delete has succeeded. The commit itself happens
      // in endTransaction, which is where the deferred foreign-key checks run.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction through the base class, so the invalidation tracker can refresh and
      // notify observers of the listed tables. It commits if the transaction was marked successful
      // and rolls back otherwise.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above closed only the inner level, so the connection is still
      // in a transaction and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that pages freed by the deletes go back to the file system instead
        // of staying as free pages inside the file.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Gives the invalidation tracker the names of the tables it watches; observers registered for
  // these names are told when writes touch those tables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because none of the created tables is an FTS table, so there is no
    // table-to-content-table mapping to supply.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema creates no views. A view would need its underlying tables listed
    // here so that writes to them could invalidate it.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These 53 names match clearAllTables in content and order. A table left out here could still
    // be written and cleared, but it could not be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shopping_list","seen_exercise_instruction","profile","faq_user_answer","campaign","faq_user_question","page_data","popup_data","scenario","faq","faq_question","advice","favorite_food","exercise","favorite_exercise","exercise_category","quick_exercise_log","exercise_unit","exercise_log","exercise_instruction","exercise_instruction_category","exercise_instruction_tag","exercise_instruction_tag_category","waterLog","stepLog","weightLog","image","food_category","food_log","personal_food","personal_food_log","quick_food_log","trackingLog","package","foodV2","foodFactV2","foodUnitV2","foodUnitRatio","foodCategoryV2","diet","fastingEntity","dietMealRatio","dietDay","meal","food_meal","dietMealLog","disease","hated_foods","dietDayLog","special_type","exercise_ratio","ai_food_log","ai_food_analysis");
  }

  // Builds the open helper that Room uses for the database file. The RoomOpenHelper callback
  // carries the schema version, the delegate below with its create, drop, open and validate steps,
  // and two hash strings that it compares with the identity kept in room_master_table.
  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // 34 is passed to the delegate as the schema version; RoomOpenHelper compares it with the
    // version stored in the file to choose between creating, migrating and a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(34) {
      // Runs when the file has no schema yet, and after dropAllTables during a destructive
      // rebuild. Statements are passed to MigrationSqlRunner.executeStatements in groups of four,
      // each call taking db first and then the SQL strings. Every CREATE uses IF NOT EXISTS, so a
      // table or index that already exists is left as it is.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // shopping_list, seen_exercise_instruction and faq_user_answer are keyed by text. profile
        // instead has an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out increasing ids and
        // does not reuse them. For example, after clearAllTables deletes rows 1 to 3, the next
        // insert still gets id 4, because DELETE leaves sqlite_sequence untouched.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE TABLE IF NOT EXISTS `shopping_list` (`id` TEXT NOT NULL, `foodId` TEXT, `foodName` TEXT, `quickAddFood` TEXT, `foodDescription` TEXT, `foodUnitDescription` TEXT, `foodAmount` REAL, `isDeleted` INTEGER NOT NULL, `isUserHistory` INTEGER NOT NULL, `status` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `seen_exercise_instruction` (`instructionId` TEXT NOT NULL, `resumeTime` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`instructionId`))",
            "CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phoneNumber` TEXT, `email` TEXT, `imageId` TEXT, `status` INTEGER NOT NULL, `fastingId` TEXT, `fastingHour` INTEGER NOT NULL, `fastingStartHour` INTEGER NOT NULL, `fastingStartMinute` INTEGER NOT NULL, `weightGoal` REAL, `method` TEXT, `difficulty` TEXT, `activityLevel` TEXT, `specialTypes` TEXT, `diseases` TEXT, `hatedFoods` TEXT, `breastFeedingDate` TEXT, `pregnancyDate` TEXT, `pregnancyActive` INTEGER, `breastFeedingActive` INTEGER, `sex` TEXT NOT NULL, `birthDate` TEXT NOT NULL, `isRamadan` INTEGER NOT NULL, `height` INTEGER NOT NULL, `stepGoal` INTEGER, `waterGoal` INTEGER, `activityGoal` INTEGER, `progressTracker` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `faq_user_answer` (`id` TEXT NOT NULL, `seen` INTEGER NOT NULL, `likeStatus` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        );
        // campaign and faq_user_question also use AUTOINCREMENT integer keys, while page_data and
        // popup_data are keyed by text id. In popup_data only id and type are NOT NULL, so every
        // other field may be missing.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE TABLE IF NOT EXISTS `campaign` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `image` TEXT NOT NULL, `expirationDate` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `url` TEXT, `page` TEXT, `_action` TEXT, `sku` TEXT)",
            "CREATE TABLE IF NOT EXISTS `faq_user_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unseenAnswers` INTEGER NOT NULL, `faqUserQuestions` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `page_data` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `page` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `popup_data` (`id` TEXT NOT NULL, `name` TEXT, `title` TEXT, `subtitle` TEXT, `headerImageUrl` TEXT, `footerTitle` TEXT, `footerSubtitle` TEXT, `discountLabel` TEXT, `dismissButton` TEXT, `shopButton` INTEGER, `priceTitle` TEXT, `priceEachMonth` TEXT, `sku` TEXT, `transactionId` TEXT, `callToAction` TEXT, `outOfBox` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );
        // scenario, faq_question and advice use text keys, and the key column of faq_question is
        // questionId, not id. faq has an AUTOINCREMENT integer key and stores categories as a
        // single TEXT value.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE TABLE IF NOT EXISTS `scenario` (`id` TEXT NOT NULL, `currentPageDecision` TEXT NOT NULL, `nextPage` TEXT NOT NULL, `nextPageAction` TEXT NOT NULL, `page` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `faq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updatedAt` INTEGER NOT NULL, `categories` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `faq_question` (`questionId` TEXT NOT NULL, `views` INTEGER NOT NULL, `likeStatus` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`questionId`))",
            "CREATE TABLE IF NOT EXISTS `advice` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );
        // The index on exercise.category sits in the same group, after exercise, because CREATE
        // INDEX needs its table to exist already. exercise's foreign key names exercise_category,
        // which the next group creates; SQLite accepts a reference to a table that does not exist
        // yet and checks it only when rows are written. The `order` column works only because
        // every name is backtick-quoted, ORDER being an SQL keyword.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE TABLE IF NOT EXISTS `favorite_food` (`foodId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `addDate` INTEGER, `status` INTEGER NOT NULL, PRIMARY KEY(`foodId`))",
            "CREATE TABLE IF NOT EXISTS `exercise` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, `title` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `version` INTEGER NOT NULL, `order` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`category`) REFERENCES `exercise_category`(`objectId`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
            "CREATE INDEX IF NOT EXISTS `index_exercise_category` ON `exercise` (`category`)",
            "CREATE TABLE IF NOT EXISTS `favorite_exercise` (`exerciseId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`exerciseId`))"
        );
        // exercise_category.objectId is the column that exercise.category refers to.
        // quick_exercise_log, exercise_unit and exercise_log carry no foreign keys, so
        // exercise_log.exerciseId and unitId are plain nullable text that nothing checks.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE TABLE IF NOT EXISTS `exercise_category` (`objectId` TEXT NOT NULL, `name` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `version` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`objectId`))",
            "CREATE TABLE IF NOT EXISTS `quick_exercise_log` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `status` INTEGER NOT NULL, `relatedDate` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `name` TEXT, `calorie` REAL NOT NULL, PRIMARY KEY(`objectId`))",
            "CREATE TABLE IF NOT EXISTS `exercise_unit` (`objectId` TEXT NOT NULL, `name` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`objectId`))",
            "CREATE TABLE IF NOT EXISTS `exercise_log` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `relatedDate` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `exerciseFactId` TEXT, `quantity` REAL NOT NULL, `status` INTEGER NOT NULL, `unitId` TEXT, `exerciseId` TEXT, PRIMARY KEY(`objectId`))"
        );
        // The four exercise-instruction tables have text keys and no foreign keys, so categoryId
        // in exercise_instruction and in exercise_instruction_tag is not checked against any
        // table. tags is a single NOT NULL TEXT column.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE TABLE IF NOT EXISTS `exercise_instruction` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `title` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `video` TEXT NOT NULL, `image` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, `exerciseId` TEXT, `description` TEXT, `level` TEXT, `time` INTEGER, `duration` INTEGER NOT NULL, `views` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`objectId`))",
            "CREATE TABLE IF NOT EXISTS `exercise_instruction_category` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `needsEquipment` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`objectId`))",
            "CREATE TABLE IF NOT EXISTS `exercise_instruction_tag` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `exercise_instruction_tag_category` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );
        // waterLog, stepLog and weightLog use the integer relatedDate as their primary key, so
        // each holds at most one row per relatedDate value, and a second insert with the same
        // value conflicts with the first. image is keyed by a text objectId.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE TABLE IF NOT EXISTS `waterLog` (`relatedDate` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `waterAmount` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`relatedDate`))",
            "CREATE TABLE IF NOT EXISTS `stepLog` (`relatedDate` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `stepAmount` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`relatedDate`))",
            "CREATE TABLE IF NOT EXISTS `weightLog` (`relatedDate` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `weightAmount` REAL NOT NULL, `weightNote` TEXT, `imageId` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`relatedDate`))",
            "CREATE TABLE IF NOT EXISTS `image` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `localAddress` TEXT, `remoteAddress` TEXT, `createdAt` INTEGER, `status` INTEGER NOT NULL, PRIMARY KEY(`objectId`))"
        );
        // food_category is the table that foodCategoryV2.categoryId later references, and both its
        // name and isDeleted are nullable. In personal_food, calorie is the only nutrient declared
        // NOT NULL; all the others may be NULL.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE TABLE IF NOT EXISTS `food_category` (`objectId` TEXT NOT NULL, `name` TEXT, `isDeleted` INTEGER, PRIMARY KEY(`objectId`))",
            "CREATE TABLE IF NOT EXISTS `food_log` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `status` INTEGER NOT NULL, `relatedDate` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `foodFactId` TEXT NOT NULL, `size` REAL NOT NULL, `meal` TEXT NOT NULL, `foodId` TEXT, `unitId` TEXT, `packageId` TEXT, `source` TEXT NOT NULL, PRIMARY KEY(`objectId`))",
            "CREATE TABLE IF NOT EXISTS `personal_food` (`objectId` TEXT NOT NULL, `status` INTEGER NOT NULL, `updatedAt` INTEGER, `createdAt` INTEGER, `isDeleted` INTEGER NOT NULL, `foodName` TEXT, `calorie` REAL NOT NULL, `protein` REAL, `fiber` REAL, `magnesium` REAL, `potassium` REAL, `phosphorus` REAL, `iron` REAL, `calcium` REAL, `sodium` REAL, `sugar` REAL, `fat` REAL, `cholesterol` REAL, `carbohydrate` REAL, `transFat` REAL, `saturatedFat` REAL, `monoUnsaturatedFat` REAL, `polyUnsaturatedFat` REAL, `foodUnit` TEXT, `secondUnitId` TEXT, `secondUnitCal` REAL, `secondUnitProtein` REAL, `barcode` TEXT, PRIMARY KEY(`objectId`))",
            "CREATE TABLE IF NOT EXISTS `personal_food_log` (`id` TEXT NOT NULL, `foodUnitId` TEXT, `logUpdatedAt` INTEGER, `logStatus` INTEGER NOT NULL, `logCreatedAt` INTEGER, `size` REAL, `meal` TEXT, `logIsDeleted` INTEGER NOT NULL, `personalFoodId` TEXT, PRIMARY KEY(`id`))"
        );
        // package quotes `order` for the same keyword reason as exercise. foodV2 is created here,
        // ahead of foodFactV2, foodUnitRatio, foodCategoryV2 and food_meal, which all reference
        // its id. trackingLog is keyed by an integer date, giving one row per value.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE TABLE IF NOT EXISTS `quick_food_log` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `status` INTEGER NOT NULL, `relatedDate` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `meal` TEXT NOT NULL, `name` TEXT, `calorie` REAL NOT NULL, `protein` REAL, PRIMARY KEY(`objectId`))",
            "CREATE TABLE IF NOT EXISTS `trackingLog` (`date` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`date`))",
            "CREATE TABLE IF NOT EXISTS `package` (`id` TEXT NOT NULL, `order` INTEGER NOT NULL, `shopPackageName` TEXT NOT NULL, `canApplyDiscount` INTEGER NOT NULL, `shopPackageSubscriptionType` TEXT NOT NULL, `shopPackagePaymentType` TEXT NOT NULL, `transactionToken` TEXT NOT NULL, `skuId` TEXT NOT NULL, `price` INTEGER NOT NULL, `planAmount` INTEGER NOT NULL, `monthlyPrice` INTEGER NOT NULL, `currency` TEXT NOT NULL, `nonDiscountPrice` INTEGER NOT NULL, `totalPercentageDiscount` INTEGER NOT NULL, `promotionExpirationDate` INTEGER, `promotionPercentageDiscount` INTEGER, `paymentType` TEXT, `paymentProvider` TEXT, `planName` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `promotionName` TEXT, `totalDiscount` TEXT, `promotionImage` TEXT, `description` TEXT NOT NULL, `isSpecial` INTEGER NOT NULL, `hasBadge` INTEGER NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `foodV2` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `primaryFoodUnitId` TEXT NOT NULL, `similarNames` TEXT NOT NULL, `barCodes` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `score` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `lastScoreUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );
        // foodFactV2 references foodV2(id) with CASCADE on both update and delete, so once foreign
        // keys are on, deleting or re-keying a food deletes or re-keys its facts. Its foodId index
        // follows right after the table. foodUnitRatio has the same cascading reference, but its
        // index is created in the next group.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE TABLE IF NOT EXISTS `foodFactV2` (`id` TEXT NOT NULL, `foodId` TEXT NOT NULL, `calorieAmount` REAL NOT NULL, `fiberAmount` REAL NOT NULL, `ironAmount` REAL NOT NULL, `proteinAmount` REAL NOT NULL, `fatAmount` REAL NOT NULL, `carbohydrateAmount` REAL NOT NULL, `sugarAmount` REAL NOT NULL, `sodiumAmount` REAL NOT NULL, `potassiumAmount` REAL NOT NULL, `calciumAmount` REAL NOT NULL, `magnesiumAmount` REAL NOT NULL, `cholesterolAmount` REAL NOT NULL, `phosphorAmount` REAL NOT NULL, `saturatedFatAmount` REAL NOT NULL, `polyunsaturatedFatAmount` REAL NOT NULL, `transFatAmount` REAL NOT NULL, `monounsaturatedFatAmount` REAL NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`foodId`) REFERENCES `foodV2`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_foodFactV2_foodId` ON `foodFactV2` (`foodId`)",
            "CREATE TABLE IF NOT EXISTS `foodUnitV2` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `lastScoreUpdatedAt` TEXT NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `foodUnitRatio` (`id` TEXT NOT NULL, `foodId` TEXT NOT NULL, `unitId` TEXT NOT NULL, `ratio` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`foodId`) REFERENCES `foodV2`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
        );
        // The foodUnitRatio index comes first because its table was created at the end of the
        // previous group. foodCategoryV2 links food_category and foodV2 through NO ACTION
        // references and has its own AUTOINCREMENT id, so the same categoryId and foodId pair can
        // be stored more than once. diet is created here as the parent of the fasting, meal-ratio
        // and day tables.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE INDEX IF NOT EXISTS `index_foodUnitRatio_foodId` ON `foodUnitRatio` (`foodId`)",
            "CREATE TABLE IF NOT EXISTS `foodCategoryV2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `foodId` TEXT NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `food_category`(`objectId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`foodId`) REFERENCES `foodV2`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
            "CREATE INDEX IF NOT EXISTS `index_foodCategoryV2_foodId` ON `foodCategoryV2` (`foodId`)",
            "CREATE TABLE IF NOT EXISTS `diet` (`id` TEXT NOT NULL, `activity` TEXT NOT NULL, `calorie` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `goal` TEXT NOT NULL, `method` TEXT NOT NULL, `goalWeight` REAL, `startWeight` REAL NOT NULL, `isCanceled` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `diseases` TEXT NOT NULL, `hatedFoods` TEXT NOT NULL, `specialTypes` TEXT NOT NULL, `breastFeedingDate` INTEGER NOT NULL, `pregnancyDate` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `isPersonal` INTEGER NOT NULL, `dietTitle` TEXT NOT NULL, `generateLocally` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        );
        // index_diet_id indexes diet.id, the same column as the primary key. fastingEntity has an
        // AUTOINCREMENT integer `_id`, while dietMealRatio has a text `_id`; both reference
        // diet(id) with CASCADE on update and delete.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE INDEX IF NOT EXISTS `index_diet_id` ON `diet` (`id`)",
            "CREATE TABLE IF NOT EXISTS `fastingEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dietId` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `fasting` INTEGER NOT NULL, `fastingDays` TEXT, `fastingTime` INTEGER, `fastingCalorie` INTEGER, FOREIGN KEY(`dietId`) REFERENCES `diet`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_fastingEntity_dietId` ON `fastingEntity` (`dietId`)",
            "CREATE TABLE IF NOT EXISTS `dietMealRatio` (`_id` TEXT NOT NULL, `dietId` TEXT NOT NULL, `meal` TEXT NOT NULL, `meal_txt` TEXT NOT NULL, `type` TEXT NOT NULL, `ratio` REAL NOT NULL, `min` REAL NOT NULL, `max` REAL NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`dietId`) REFERENCES `diet`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
        );
        // dietDay references diet and meal references dietDay, both with cascades, which forms the
        // chain diet, dietDay, meal. Each child's parent-id column gets its own non-unique index.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE INDEX IF NOT EXISTS `index_dietMealRatio_dietId` ON `dietMealRatio` (`dietId`)",
            "CREATE TABLE IF NOT EXISTS `dietDay` (`id` TEXT NOT NULL, `dietId` TEXT NOT NULL, `day` TEXT NOT NULL, `isCheatDay` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`dietId`) REFERENCES `diet`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_dietDay_dietId` ON `dietDay` (`dietId`)",
            "CREATE TABLE IF NOT EXISTS `meal` (`id` TEXT NOT NULL, `dayId` TEXT NOT NULL, `meal` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`dayId`) REFERENCES `dietDay`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
        );
        // food_meal has the composite key (mealId, foodId), so a meal lists each food once.
        // Deleting a meal cascades to its rows, but changing meal.id does not, and the reference
        // to foodV2 is NO ACTION in both directions. dietMealLog is keyed on (dietId, day, meal)
        // and has no foreign key.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE INDEX IF NOT EXISTS `index_meal_dayId` ON `meal` (`dayId`)",
            "CREATE TABLE IF NOT EXISTS `food_meal` (`mealId` TEXT NOT NULL, `amount` REAL NOT NULL, `foodId` TEXT NOT NULL, PRIMARY KEY(`mealId`, `foodId`), FOREIGN KEY(`mealId`) REFERENCES `meal`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`foodId`) REFERENCES `foodV2`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
            "CREATE INDEX IF NOT EXISTS `index_food_meal_foodId` ON `food_meal` (`foodId`)",
            "CREATE TABLE IF NOT EXISTS `dietMealLog` (`dietId` TEXT NOT NULL, `day` TEXT NOT NULL, `meal` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`dietId`, `day`, `meal`))"
        );
        // disease, hated_foods and special_type are keyed by text id and store their timestamps as
        // TEXT. dietDayLog is keyed on (dietId, day), so it holds one isCheatDay flag per diet and
        // day.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE TABLE IF NOT EXISTS `disease` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `hated_foods` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `dietDayLog` (`dietId` TEXT NOT NULL, `day` TEXT NOT NULL, `isCheatDay` INTEGER NOT NULL, PRIMARY KEY(`dietId`, `day`))",
            "CREATE TABLE IF NOT EXISTS `special_type` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        );
        // exercise_ratio cascades from exercise(id) and is indexed on exerciseId. ai_food_log and
        // ai_food_analysis use text objectId keys. ai_food_log.analysisId is NOT NULL but has no
        // foreign key to ai_food_analysis, so SQLite does not enforce that link.
        MigrationSqlRunner.executeStatements(
            db,
            "CREATE TABLE IF NOT EXISTS `exercise_ratio` (`id` TEXT NOT NULL, `exerciseId` TEXT NOT NULL, `unitId` TEXT NOT NULL, `met` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`exerciseId`) REFERENCES `exercise`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_exercise_ratio_exerciseId` ON `exercise_ratio` (`exerciseId`)",
            "CREATE TABLE IF NOT EXISTS `ai_food_log` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `status` INTEGER NOT NULL, `relatedDate` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `analysisId` TEXT NOT NULL, `source` TEXT NOT NULL, `foodName` TEXT NOT NULL, `foodImage` TEXT, `amount` REAL NOT NULL, `weightInGrams` REAL NOT NULL, `unit` TEXT NOT NULL, `meal` TEXT NOT NULL, `isStandardFood` INTEGER NOT NULL, `foodId` TEXT NOT NULL, `foodFactId` TEXT NOT NULL, `unitId` TEXT NOT NULL, `calorieAmount` REAL NOT NULL, `proteinAmount` REAL NOT NULL, `carbohydrateAmount` REAL NOT NULL, `fatAmount` REAL NOT NULL, `sugarAmount` REAL NOT NULL, `fiberAmount` REAL NOT NULL, `sodiumAmount` REAL NOT NULL, `potassiumAmount` REAL NOT NULL, `calciumAmount` REAL NOT NULL, `magnesiumAmount` REAL NOT NULL, `ironAmount` REAL NOT NULL, `cholesterolAmount` REAL NOT NULL, `phosphorAmount` REAL NOT NULL, `saturatedFatAmount` REAL NOT NULL, `polyunsaturatedFatAmount` REAL NOT NULL, `transFatAmount` REAL NOT NULL, `monounsaturatedFatAmount` REAL NOT NULL, PRIMARY KEY(`objectId`))",
            "CREATE TABLE IF NOT EXISTS `ai_food_analysis` (`objectId` TEXT NOT NULL, `imageUri` TEXT NOT NULL, `relatedDate` INTEGER NOT NULL, `meal` TEXT NOT NULL, `totalCalories` REAL NOT NULL, `totalProtein` REAL NOT NULL, `totalFat` REAL NOT NULL, `totalCarbs` REAL NOT NULL, `isDeleted` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`objectId`))"
        );
        // Room's own bookkeeping table. It is created after the app tables and is not touched by
        // clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in a single row with a fixed id. INSERT OR REPLACE
        // overwrites that row if the table survived an earlier dropAllTables, which does not drop
        // room_master_table. The string must equal the first hash passed to RoomOpenHelper at the
        // end of this delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4482b3fc721abc3ff479223e533ecd23')");
      }

      // Drops all 53 app tables for a destructive rebuild, then notifies each registered callback.
      // Dropping a table also drops its indexes, so no DROP INDEX statements are needed, and IF
      // EXISTS lets the drop run on a file where some tables were never created.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The drop order follows the create order in groups of four, so a table added to
        // createAllTables needs a drop entry in the matching position here.
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `shopping_list`",
            "DROP TABLE IF EXISTS `seen_exercise_instruction`",
            "DROP TABLE IF EXISTS `profile`",
            "DROP TABLE IF EXISTS `faq_user_answer`"
        );
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `campaign`",
            "DROP TABLE IF EXISTS `faq_user_question`",
            "DROP TABLE IF EXISTS `page_data`",
            "DROP TABLE IF EXISTS `popup_data`"
        );
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `scenario`",
            "DROP TABLE IF EXISTS `faq`",
            "DROP TABLE IF EXISTS `faq_question`",
            "DROP TABLE IF EXISTS `advice`"
        );
        // exercise is dropped before exercise_category, the table its category column references;
        // exercise_ratio, which references exercise, is dropped near the end.
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `favorite_food`",
            "DROP TABLE IF EXISTS `exercise`",
            "DROP TABLE IF EXISTS `favorite_exercise`",
            "DROP TABLE IF EXISTS `exercise_category`"
        );
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `quick_exercise_log`",
            "DROP TABLE IF EXISTS `exercise_unit`",
            "DROP TABLE IF EXISTS `exercise_log`",
            "DROP TABLE IF EXISTS `exercise_instruction`"
        );
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `exercise_instruction_category`",
            "DROP TABLE IF EXISTS `exercise_instruction_tag`",
            "DROP TABLE IF EXISTS `exercise_instruction_tag_category`",
            "DROP TABLE IF EXISTS `waterLog`"
        );
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `stepLog`",
            "DROP TABLE IF EXISTS `weightLog`",
            "DROP TABLE IF EXISTS `image`",
            "DROP TABLE IF EXISTS `food_category`"
        );
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `food_log`",
            "DROP TABLE IF EXISTS `personal_food`",
            "DROP TABLE IF EXISTS `personal_food_log`",
            "DROP TABLE IF EXISTS `quick_food_log`"
        );
        // foodV2 goes in the same group as foodFactV2, its first cascading child; the other tables
        // that reference foodV2 follow in later groups.
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `trackingLog`",
            "DROP TABLE IF EXISTS `package`",
            "DROP TABLE IF EXISTS `foodV2`",
            "DROP TABLE IF EXISTS `foodFactV2`"
        );
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `foodUnitV2`",
            "DROP TABLE IF EXISTS `foodUnitRatio`",
            "DROP TABLE IF EXISTS `foodCategoryV2`",
            "DROP TABLE IF EXISTS `diet`"
        );
        // The diet children fastingEntity, dietMealRatio and dietDay, together with dietDay's
        // child meal, are dropped here, one group after diet.
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `fastingEntity`",
            "DROP TABLE IF EXISTS `dietMealRatio`",
            "DROP TABLE IF EXISTS `dietDay`",
            "DROP TABLE IF EXISTS `meal`"
        );
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `food_meal`",
            "DROP TABLE IF EXISTS `dietMealLog`",
            "DROP TABLE IF EXISTS `disease`",
            "DROP TABLE IF EXISTS `hated_foods`"
        );
        // dietDayLog, special_type, exercise_ratio and ai_food_log make up the last full group of
        // four.
        MigrationSqlRunner.executeStatements(
            db,
            "DROP TABLE IF EXISTS `dietDayLog`",
            "DROP TABLE IF EXISTS `special_type`",
            "DROP TABLE IF EXISTS `exercise_ratio`",
            "DROP TABLE IF EXISTS `ai_food_log`"
        );
        // The last table is dropped on its own, because thirteen groups of four cover 52 of the 53
        // tables and leave one over.
        db.execSQL("DROP TABLE IF EXISTS `ai_food_analysis`");
        // mCallbacks is the base class's list of callbacks given to the builder and may be null
        // when none were added. Each callback hears about the destructive rebuild only after every
        // table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to each callback, so
      // the tables already exist when the callbacks receive the database.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // The same null check as in dropAllTables, since no callbacks may have been registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration. It saves the connection, turns foreign
      // keys on and starts change tracking before it calls any callback.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Saved into the base class's mDatabase field first, so base-class methods reached from
        // the steps below work on this connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker returned by createInvalidationTracker on this connection, so later
        // writes to the listed tables can be detected. It runs before the callbacks, so writes
        // made by callbacks are tracked as well.
        internalInitInvalidationTracker(db);
        // Callbacks run last, when foreign keys and tracking are already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step and removes Room's FTS content sync triggers, if any exist,
      // so they cannot fire while tables are being altered.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty: no step runs after migrations for this schema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks each table in turn. For every table it builds the expected TableInfo from columns,
      // foreign keys and indices, reads the live layout with TableInfo.read, and returns a failed
      // result at the first table that differs, naming the table and its entity class and printing
      // both layouts. Success is returned only when all 53 tables match. Column arguments are
      // name, SQL type, NOT NULL flag, primary-key position (0 when not part of the key), default
      // value (none here) and the origin of the definition.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected layout of shopping_list: twelve columns, matching the map's initial capacity.
        // Only id, isDeleted, isUserHistory, status, createdAt and updatedAt are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsShoppingList = new HashMap<String, TableInfo.Column>(12);
        // Position 1 marks id as the first and only primary-key column; every other column passes
        // 0.
        _columnsShoppingList.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("foodId", new TableInfo.Column("foodId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("foodName", new TableInfo.Column("foodName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("quickAddFood", new TableInfo.Column("quickAddFood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("foodDescription", new TableInfo.Column("foodDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("foodUnitDescription", new TableInfo.Column("foodUnitDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("foodAmount", new TableInfo.Column("foodAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("isUserHistory", new TableInfo.Column("isUserHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingList.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, because shopping_list declares no foreign keys or indices; a foreign key or
        // index that existed only in the live table would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingList = new TableInfo("shopping_list", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList);
        // Reads the table as it exists in the file; its columns, foreign keys and indices are what
        // the expected value is compared against.
        final TableInfo _existingShoppingList = TableInfo.read(db, "shopping_list");
        // Any difference ends validation here, and the tables after this one are not checked.
        if (!_infoShoppingList.equals(_existingShoppingList)) {
          // The message names the table, the entity class it maps to, and both layouts, so a
          // failed open shows which column, key or index differs.
          return new RoomOpenHelper.ValidationResult(false, "shopping_list(ir.aldefen.telranix.android.data.food.shoppinglist.local.model.ShoppingListEntity).\n"
                  + " Expected:\n" + _infoShoppingList + "\n"
                  + " Found:\n" + _existingShoppingList);
        }
        // seen_exercise_instruction: three NOT NULL columns, with instructionId as the text key
        // and resumeTime and updatedAt as integers.
        final HashMap<String, TableInfo.Column> _columnsSeenExerciseInstruction = new HashMap<String, TableInfo.Column>(3);
        _columnsSeenExerciseInstruction.put("instructionId", new TableInfo.Column("instructionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeenExerciseInstruction.put("resumeTime", new TableInfo.Column("resumeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeenExerciseInstruction.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeenExerciseInstruction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeenExerciseInstruction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeenExerciseInstruction = new TableInfo("seen_exercise_instruction", _columnsSeenExerciseInstruction, _foreignKeysSeenExerciseInstruction, _indicesSeenExerciseInstruction);
        final TableInfo _existingSeenExerciseInstruction = TableInfo.read(db, "seen_exercise_instruction");
        if (!_infoSeenExerciseInstruction.equals(_existingSeenExerciseInstruction)) {
          return new RoomOpenHelper.ValidationResult(false, "seen_exercise_instruction(ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.model.SeenExerciseInstructionEntity).\n"
                  + " Expected:\n" + _infoSeenExerciseInstruction + "\n"
                  + " Found:\n" + _existingSeenExerciseInstruction);
        }
        // profile: 29 columns. id is the INTEGER key at position 1. status, the three fasting
        // integers, sex, birthDate, isRamadan, height and progressTracker are NOT NULL, while the
        // goal, date and list columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(29);
        _columnsProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("fastingId", new TableInfo.Column("fastingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("fastingHour", new TableInfo.Column("fastingHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("fastingStartHour", new TableInfo.Column("fastingStartHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("fastingStartMinute", new TableInfo.Column("fastingStartMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("weightGoal", new TableInfo.Column("weightGoal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("difficulty", new TableInfo.Column("difficulty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("activityLevel", new TableInfo.Column("activityLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("specialTypes", new TableInfo.Column("specialTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("diseases", new TableInfo.Column("diseases", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("hatedFoods", new TableInfo.Column("hatedFoods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // breastFeedingDate and pregnancyDate are TEXT here but INTEGER in diet, so the same kind
        // of value is stored with a different type in the two tables.
        _columnsProfile.put("breastFeedingDate", new TableInfo.Column("breastFeedingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("pregnancyDate", new TableInfo.Column("pregnancyDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("pregnancyActive", new TableInfo.Column("pregnancyActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("breastFeedingActive", new TableInfo.Column("breastFeedingActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("birthDate", new TableInfo.Column("birthDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("isRamadan", new TableInfo.Column("isRamadan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("stepGoal", new TableInfo.Column("stepGoal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("waterGoal", new TableInfo.Column("waterGoal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("activityGoal", new TableInfo.Column("activityGoal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("progressTracker", new TableInfo.Column("progressTracker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(db, "profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile(ir.aldefen.telranix.android.data.user.profile.local.model.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // faq_user_answer: four NOT NULL columns keyed by a text id; likeStatus is TEXT while
        // status is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFaqUserAnswer = new HashMap<String, TableInfo.Column>(4);
        _columnsFaqUserAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqUserAnswer.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqUserAnswer.put("likeStatus", new TableInfo.Column("likeStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqUserAnswer.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqUserAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqUserAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqUserAnswer = new TableInfo("faq_user_answer", _columnsFaqUserAnswer, _foreignKeysFaqUserAnswer, _indicesFaqUserAnswer);
        final TableInfo _existingFaqUserAnswer = TableInfo.read(db, "faq_user_answer");
        if (!_infoFaqUserAnswer.equals(_existingFaqUserAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_user_answer(ir.aldefen.telranix.android.data.faq.local.model.FaqUserAnswerEntity).\n"
                  + " Expected:\n" + _infoFaqUserAnswer + "\n"
                  + " Found:\n" + _existingFaqUserAnswer);
        }
        // campaign: ten columns. title, subtitle, image and the two dates are required, while url,
        // page, _action and sku may be NULL. The leading underscore in _action is part of the
        // column name and must match exactly.
        final HashMap<String, TableInfo.Column> _columnsCampaign = new HashMap<String, TableInfo.Column>(10);
        _columnsCampaign.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("page", new TableInfo.Column("page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("_action", new TableInfo.Column("_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaign = new TableInfo("campaign", _columnsCampaign, _foreignKeysCampaign, _indicesCampaign);
        final TableInfo _existingCampaign = TableInfo.read(db, "campaign");
        if (!_infoCampaign.equals(_existingCampaign)) {
          return new RoomOpenHelper.ValidationResult(false, "campaign(ir.aldefen.telranix.android.data.user.campaign.local.model.CampaignEntity).\n"
                  + " Expected:\n" + _infoCampaign + "\n"
                  + " Found:\n" + _existingCampaign);
        }
        // faq_user_question: an integer key plus an unseenAnswers counter and a faqUserQuestions
        // TEXT value, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFaqUserQuestion = new HashMap<String, TableInfo.Column>(3);
        _columnsFaqUserQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqUserQuestion.put("unseenAnswers", new TableInfo.Column("unseenAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqUserQuestion.put("faqUserQuestions", new TableInfo.Column("faqUserQuestions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqUserQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqUserQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqUserQuestion = new TableInfo("faq_user_question", _columnsFaqUserQuestion, _foreignKeysFaqUserQuestion, _indicesFaqUserQuestion);
        final TableInfo _existingFaqUserQuestion = TableInfo.read(db, "faq_user_question");
        if (!_infoFaqUserQuestion.equals(_existingFaqUserQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_user_question(ir.aldefen.telranix.android.data.faq.local.model.FaqUserQuestionEntity).\n"
                  + " Expected:\n" + _infoFaqUserQuestion + "\n"
                  + " Found:\n" + _existingFaqUserQuestion);
        }
        // page_data: three required TEXT columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsPageData = new HashMap<String, TableInfo.Column>(3);
        _columnsPageData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageData.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageData.put("page", new TableInfo.Column("page", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageData = new TableInfo("page_data", _columnsPageData, _foreignKeysPageData, _indicesPageData);
        final TableInfo _existingPageData = TableInfo.read(db, "page_data");
        if (!_infoPageData.equals(_existingPageData)) {
          return new RoomOpenHelper.ValidationResult(false, "page_data(ir.aldefen.telranix.android.data.user.scenario.local.model.PageDataEntity).\n"
                  + " Expected:\n" + _infoPageData + "\n"
                  + " Found:\n" + _existingPageData);
        }
        // popup_data: 17 columns, of which only id and type are NOT NULL; shopButton is the one
        // INTEGER column.
        final HashMap<String, TableInfo.Column> _columnsPopupData = new HashMap<String, TableInfo.Column>(17);
        _columnsPopupData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("headerImageUrl", new TableInfo.Column("headerImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("footerTitle", new TableInfo.Column("footerTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("footerSubtitle", new TableInfo.Column("footerSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("discountLabel", new TableInfo.Column("discountLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("dismissButton", new TableInfo.Column("dismissButton", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("shopButton", new TableInfo.Column("shopButton", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("priceTitle", new TableInfo.Column("priceTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("priceEachMonth", new TableInfo.Column("priceEachMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("callToAction", new TableInfo.Column("callToAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("outOfBox", new TableInfo.Column("outOfBox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPopupData.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopupData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopupData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopupData = new TableInfo("popup_data", _columnsPopupData, _foreignKeysPopupData, _indicesPopupData);
        final TableInfo _existingPopupData = TableInfo.read(db, "popup_data");
        if (!_infoPopupData.equals(_existingPopupData)) {
          return new RoomOpenHelper.ValidationResult(false, "popup_data(ir.aldefen.telranix.android.data.user.scenario.local.model.PopUpDataEntity).\n"
                  + " Expected:\n" + _infoPopupData + "\n"
                  + " Found:\n" + _existingPopupData);
        }
        // scenario: five required TEXT columns, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsScenario = new HashMap<String, TableInfo.Column>(5);
        _columnsScenario.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenario.put("currentPageDecision", new TableInfo.Column("currentPageDecision", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenario.put("nextPage", new TableInfo.Column("nextPage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenario.put("nextPageAction", new TableInfo.Column("nextPageAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScenario.put("page", new TableInfo.Column("page", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScenario = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScenario = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScenario = new TableInfo("scenario", _columnsScenario, _foreignKeysScenario, _indicesScenario);
        final TableInfo _existingScenario = TableInfo.read(db, "scenario");
        if (!_infoScenario.equals(_existingScenario)) {
          return new RoomOpenHelper.ValidationResult(false, "scenario(ir.aldefen.telranix.android.data.user.scenario.local.model.ScenarioEntity).\n"
                  + " Expected:\n" + _infoScenario + "\n"
                  + " Found:\n" + _existingScenario);
        }
        // faq: an integer key, an integer updatedAt and a TEXT categories column, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFaq = new HashMap<String, TableInfo.Column>(3);
        _columnsFaq.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaq.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaq.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaq = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaq = new TableInfo("faq", _columnsFaq, _foreignKeysFaq, _indicesFaq);
        final TableInfo _existingFaq = TableInfo.read(db, "faq");
        if (!_infoFaq.equals(_existingFaq)) {
          return new RoomOpenHelper.ValidationResult(false, "faq(ir.aldefen.telranix.android.data.faq.local.model.FaqEntity).\n"
                  + " Expected:\n" + _infoFaq + "\n"
                  + " Found:\n" + _existingFaq);
        }
        // faq_question: the key column is questionId; views is an integer count and likeStatus is
        // text, and all four columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFaqQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsFaqQuestion.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqQuestion.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqQuestion.put("likeStatus", new TableInfo.Column("likeStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqQuestion.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqQuestion = new TableInfo("faq_question", _columnsFaqQuestion, _foreignKeysFaqQuestion, _indicesFaqQuestion);
        final TableInfo _existingFaqQuestion = TableInfo.read(db, "faq_question");
        if (!_infoFaqQuestion.equals(_existingFaqQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_question(ir.aldefen.telranix.android.data.faq.local.model.FaqQuestionEntity).\n"
                  + " Expected:\n" + _infoFaqQuestion + "\n"
                  + " Found:\n" + _existingFaqQuestion);
        }
        // advice: four required columns keyed by a text id, with type and content stored as TEXT.
        final HashMap<String, TableInfo.Column> _columnsAdvice = new HashMap<String, TableInfo.Column>(4);
        _columnsAdvice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvice.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvice.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvice.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvice = new TableInfo("advice", _columnsAdvice, _foreignKeysAdvice, _indicesAdvice);
        final TableInfo _existingAdvice = TableInfo.read(db, "advice");
        if (!_infoAdvice.equals(_existingAdvice)) {
          return new RoomOpenHelper.ValidationResult(false, "advice(ir.aldefen.telranix.android.data.advice.local.model.AdviceEntity).\n"
                  + " Expected:\n" + _infoAdvice + "\n"
                  + " Found:\n" + _existingAdvice);
        }
        // favorite_food: foodId is the key, so each food appears at most once; addDate is the only
        // nullable column.
        final HashMap<String, TableInfo.Column> _columnsFavoriteFood = new HashMap<String, TableInfo.Column>(4);
        _columnsFavoriteFood.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteFood.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteFood.put("addDate", new TableInfo.Column("addDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteFood.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteFood = new TableInfo("favorite_food", _columnsFavoriteFood, _foreignKeysFavoriteFood, _indicesFavoriteFood);
        final TableInfo _existingFavoriteFood = TableInfo.read(db, "favorite_food");
        if (!_infoFavoriteFood.equals(_existingFavoriteFood)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_food(ir.aldefen.telranix.android.data.food.favoritefood.local.model.FavoriteFoodEntity).\n"
                  + " Expected:\n" + _infoFavoriteFood + "\n"
                  + " Found:\n" + _existingFavoriteFood);
        }
        // exercise: eight required columns. It is the first table checked that expects a foreign
        // key and an index.
        final HashMap<String, TableInfo.Column> _columnsExercise = new HashMap<String, TableInfo.Column>(8);
        _columnsExercise.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExercise = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns: category points at exercise_category.objectId
        // with NO ACTION both ways, as the DDL declares.
        _foreignKeysExercise.add(new TableInfo.ForeignKey("exercise_category", "NO ACTION", "NO ACTION", Arrays.asList("category"), Arrays.asList("objectId")));
        final HashSet<TableInfo.Index> _indicesExercise = new HashSet<TableInfo.Index>(1);
        // index_exercise_category: a non-unique ascending index on category, as created in
        // createAllTables.
        _indicesExercise.add(new TableInfo.Index("index_exercise_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
        final TableInfo _infoExercise = new TableInfo("exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise);
        final TableInfo _existingExercise = TableInfo.read(db, "exercise");
        if (!_infoExercise.equals(_existingExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise(ir.aldefen.telranix.android.data.exercise.newexercise.local.model.ExerciseEntity).\n"
                  + " Expected:\n" + _infoExercise + "\n"
                  + " Found:\n" + _existingExercise);
        }
        // favorite_exercise: exerciseId is the key, and unlike in favorite_food, addDate here is
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFavoriteExercise = new HashMap<String, TableInfo.Column>(4);
        _columnsFavoriteExercise.put("exerciseId", new TableInfo.Column("exerciseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteExercise.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteExercise.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteExercise.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteExercise = new TableInfo("favorite_exercise", _columnsFavoriteExercise, _foreignKeysFavoriteExercise, _indicesFavoriteExercise);
        final TableInfo _existingFavoriteExercise = TableInfo.read(db, "favorite_exercise");
        if (!_infoFavoriteExercise.equals(_existingFavoriteExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_exercise(ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.model.FavoriteExerciseEntity).\n"
                  + " Expected:\n" + _infoFavoriteExercise + "\n"
                  + " Found:\n" + _existingFavoriteExercise);
        }
        // exercise_category: all six columns are required, and objectId, the column that
        // exercise.category references, is the key.
        final HashMap<String, TableInfo.Column> _columnsExerciseCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsExerciseCategory.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseCategory.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseCategory.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseCategory.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseCategory = new TableInfo("exercise_category", _columnsExerciseCategory, _foreignKeysExerciseCategory, _indicesExerciseCategory);
        final TableInfo _existingExerciseCategory = TableInfo.read(db, "exercise_category");
        if (!_infoExerciseCategory.equals(_existingExerciseCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_category(ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.model.ExerciseCategoryEntity).\n"
                  + " Expected:\n" + _infoExerciseCategory + "\n"
                  + " Found:\n" + _existingExerciseCategory);
        }
        // quick_exercise_log: seven columns, of which only name may be NULL; calorie is REAL.
        final HashMap<String, TableInfo.Column> _columnsQuickExerciseLog = new HashMap<String, TableInfo.Column>(7);
        _columnsQuickExerciseLog.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickExerciseLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickExerciseLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickExerciseLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickExerciseLog.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickExerciseLog.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickExerciseLog.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickExerciseLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickExerciseLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickExerciseLog = new TableInfo("quick_exercise_log", _columnsQuickExerciseLog, _foreignKeysQuickExerciseLog, _indicesQuickExerciseLog);
        final TableInfo _existingQuickExerciseLog = TableInfo.read(db, "quick_exercise_log");
        if (!_infoQuickExerciseLog.equals(_existingQuickExerciseLog)) {
          return new RoomOpenHelper.ValidationResult(false, "quick_exercise_log(ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.model.QuickExerciseLogEntity).\n"
                  + " Expected:\n" + _infoQuickExerciseLog + "\n"
                  + " Found:\n" + _existingQuickExerciseLog);
        }
        // exercise_unit: four required columns keyed by objectId, with updatedAt stored as an
        // integer.
        final HashMap<String, TableInfo.Column> _columnsExerciseUnit = new HashMap<String, TableInfo.Column>(4);
        _columnsExerciseUnit.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseUnit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseUnit.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseUnit.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseUnit = new TableInfo("exercise_unit", _columnsExerciseUnit, _foreignKeysExerciseUnit, _indicesExerciseUnit);
        final TableInfo _existingExerciseUnit = TableInfo.read(db, "exercise_unit");
        if (!_infoExerciseUnit.equals(_existingExerciseUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_unit(ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.model.ExerciseUnitEntity).\n"
                  + " Expected:\n" + _infoExerciseUnit + "\n"
                  + " Found:\n" + _existingExerciseUnit);
        }
        // exercise_log: nine columns. exerciseFactId, unitId and exerciseId are nullable and carry
        // no foreign keys, which matches the empty set below.
        final HashMap<String, TableInfo.Column> _columnsExerciseLog = new HashMap<String, TableInfo.Column>(9);
        _columnsExerciseLog.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseLog.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseLog.put("exerciseFactId", new TableInfo.Column("exerciseFactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseLog.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseLog.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseLog.put("exerciseId", new TableInfo.Column("exerciseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseLog = new TableInfo("exercise_log", _columnsExerciseLog, _foreignKeysExerciseLog, _indicesExerciseLog);
        final TableInfo _existingExerciseLog = TableInfo.read(db, "exercise_log");
        if (!_infoExerciseLog.equals(_existingExerciseLog)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_log(ir.aldefen.telranix.android.data.exercise.newexerciselog.local.model.ExerciseLogEntity).\n"
                  + " Expected:\n" + _infoExerciseLog + "\n"
                  + " Found:\n" + _existingExerciseLog);
        }
        // exercise_instruction: 16 columns. exerciseId, description, level and time are nullable;
        // time and duration are both integers, but only duration is required.
        final HashMap<String, TableInfo.Column> _columnsExerciseInstruction = new HashMap<String, TableInfo.Column>(16);
        _columnsExerciseInstruction.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("video", new TableInfo.Column("video", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("exerciseId", new TableInfo.Column("exerciseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstruction.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseInstruction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseInstruction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseInstruction = new TableInfo("exercise_instruction", _columnsExerciseInstruction, _foreignKeysExerciseInstruction, _indicesExerciseInstruction);
        final TableInfo _existingExerciseInstruction = TableInfo.read(db, "exercise_instruction");
        if (!_infoExerciseInstruction.equals(_existingExerciseInstruction)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_instruction(ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.model.ExerciseInstructionEntity).\n"
                  + " Expected:\n" + _infoExerciseInstruction + "\n"
                  + " Found:\n" + _existingExerciseInstruction);
        }
        // exercise_instruction_category: seven columns, of which type is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsExerciseInstructionCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsExerciseInstructionCategory.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstructionCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstructionCategory.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstructionCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstructionCategory.put("needsEquipment", new TableInfo.Column("needsEquipment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstructionCategory.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstructionCategory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseInstructionCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseInstructionCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseInstructionCategory = new TableInfo("exercise_instruction_category", _columnsExerciseInstructionCategory, _foreignKeysExerciseInstructionCategory, _indicesExerciseInstructionCategory);
        final TableInfo _existingExerciseInstructionCategory = TableInfo.read(db, "exercise_instruction_category");
        if (!_infoExerciseInstructionCategory.equals(_existingExerciseInstructionCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_instruction_category(ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.model.ExerciseInstructionCategoryEntity).\n"
                  + " Expected:\n" + _infoExerciseInstructionCategory + "\n"
                  + " Found:\n" + _existingExerciseInstructionCategory);
        }
        // exercise_instruction_tag: four required columns keyed by a text id; categoryId is not
        // linked to any table.
        final HashMap<String, TableInfo.Column> _columnsExerciseInstructionTag = new HashMap<String, TableInfo.Column>(4);
        _columnsExerciseInstructionTag.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstructionTag.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstructionTag.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstructionTag.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseInstructionTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseInstructionTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseInstructionTag = new TableInfo("exercise_instruction_tag", _columnsExerciseInstructionTag, _foreignKeysExerciseInstructionTag, _indicesExerciseInstructionTag);
        final TableInfo _existingExerciseInstructionTag = TableInfo.read(db, "exercise_instruction_tag");
        if (!_infoExerciseInstructionTag.equals(_existingExerciseInstructionTag)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_instruction_tag(ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.model.ExerciseInstructionTagEntity).\n"
                  + " Expected:\n" + _infoExerciseInstructionTag + "\n"
                  + " Found:\n" + _existingExerciseInstructionTag);
        }
        // exercise_instruction_tag_category: the same four-column shape as
        // exercise_instruction_tag, with type in place of categoryId.
        final HashMap<String, TableInfo.Column> _columnsExerciseInstructionTagCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsExerciseInstructionTagCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstructionTagCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstructionTagCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseInstructionTagCategory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseInstructionTagCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseInstructionTagCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseInstructionTagCategory = new TableInfo("exercise_instruction_tag_category", _columnsExerciseInstructionTagCategory, _foreignKeysExerciseInstructionTagCategory, _indicesExerciseInstructionTagCategory);
        final TableInfo _existingExerciseInstructionTagCategory = TableInfo.read(db, "exercise_instruction_tag_category");
        if (!_infoExerciseInstructionTagCategory.equals(_existingExerciseInstructionTagCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_instruction_tag_category(ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.model.ExerciseInstructionTagCategoryEntity).\n"
                  + " Expected:\n" + _infoExerciseInstructionTagCategory + "\n"
                  + " Found:\n" + _existingExerciseInstructionTagCategory);
        }
        // waterLog: relatedDate is the INTEGER key at position 1, so there is one row per date
        // value; waterAmount is an INTEGER.
        final HashMap<String, TableInfo.Column> _columnsWaterLog = new HashMap<String, TableInfo.Column>(4);
        _columnsWaterLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterLog.put("waterAmount", new TableInfo.Column("waterAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaterLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaterLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterLog = new TableInfo("waterLog", _columnsWaterLog, _foreignKeysWaterLog, _indicesWaterLog);
        final TableInfo _existingWaterLog = TableInfo.read(db, "waterLog");
        if (!_infoWaterLog.equals(_existingWaterLog)) {
          return new RoomOpenHelper.ValidationResult(false, "waterLog(ir.aldefen.telranix.android.data.water.waterlog.local.model.WaterLogEntity).\n"
                  + " Expected:\n" + _infoWaterLog + "\n"
                  + " Found:\n" + _existingWaterLog);
        }
        // stepLog has the same shape as waterLog, with stepAmount as its integer amount.
        final HashMap<String, TableInfo.Column> _columnsStepLog = new HashMap<String, TableInfo.Column>(4);
        _columnsStepLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepLog.put("stepAmount", new TableInfo.Column("stepAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepLog = new TableInfo("stepLog", _columnsStepLog, _foreignKeysStepLog, _indicesStepLog);
        final TableInfo _existingStepLog = TableInfo.read(db, "stepLog");
        if (!_infoStepLog.equals(_existingStepLog)) {
          return new RoomOpenHelper.ValidationResult(false, "stepLog(ir.aldefen.telranix.android.data.step.steplog.local.model.StepLogEntity).\n"
                  + " Expected:\n" + _infoStepLog + "\n"
                  + " Found:\n" + _existingStepLog);
        }
        // weightLog: weightAmount is REAL, unlike the integer amounts in waterLog and stepLog;
        // weightNote and imageId may be NULL.
        final HashMap<String, TableInfo.Column> _columnsWeightLog = new HashMap<String, TableInfo.Column>(6);
        _columnsWeightLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightLog.put("weightAmount", new TableInfo.Column("weightAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightLog.put("weightNote", new TableInfo.Column("weightNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightLog.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeightLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeightLog = new TableInfo("weightLog", _columnsWeightLog, _foreignKeysWeightLog, _indicesWeightLog);
        final TableInfo _existingWeightLog = TableInfo.read(db, "weightLog");
        if (!_infoWeightLog.equals(_existingWeightLog)) {
          return new RoomOpenHelper.ValidationResult(false, "weightLog(ir.aldefen.telranix.android.data.weight.weightlog.local.model.WeightLogEntity).\n"
                  + " Expected:\n" + _infoWeightLog + "\n"
                  + " Found:\n" + _existingWeightLog);
        }
        // image: localAddress, remoteAddress and createdAt are nullable, while objectId, isDeleted
        // and status are required.
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(6);
        _columnsImage.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("localAddress", new TableInfo.Column("localAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("remoteAddress", new TableInfo.Column("remoteAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImage = new TableInfo("image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(db, "image");
        if (!_infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "image(ir.aldefen.telranix.android.data.image.local.model.ImageEntity).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        // food_category: name and isDeleted are both nullable here, whereas the isDeleted flag is
        // NOT NULL in most other tables.
        final HashMap<String, TableInfo.Column> _columnsFoodCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsFoodCategory.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodCategory = new TableInfo("food_category", _columnsFoodCategory, _foreignKeysFoodCategory, _indicesFoodCategory);
        final TableInfo _existingFoodCategory = TableInfo.read(db, "food_category");
        if (!_infoFoodCategory.equals(_existingFoodCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "food_category(ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryEntity).\n"
                  + " Expected:\n" + _infoFoodCategory + "\n"
                  + " Found:\n" + _existingFoodCategory);
        }
        // food_log: twelve columns. foodId, unitId and packageId are nullable, while foodFactId,
        // size, meal and source are required. No foreign key links it to the food tables.
        final HashMap<String, TableInfo.Column> _columnsFoodLog = new HashMap<String, TableInfo.Column>(12);
        _columnsFoodLog.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodLog.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodLog.put("foodFactId", new TableInfo.Column("foodFactId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodLog.put("size", new TableInfo.Column("size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodLog.put("meal", new TableInfo.Column("meal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodLog.put("foodId", new TableInfo.Column("foodId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodLog.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodLog.put("packageId", new TableInfo.Column("packageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodLog.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodLog = new TableInfo("food_log", _columnsFoodLog, _foreignKeysFoodLog, _indicesFoodLog);
        final TableInfo _existingFoodLog = TableInfo.read(db, "food_log");
        if (!_infoFoodLog.equals(_existingFoodLog)) {
          return new RoomOpenHelper.ValidationResult(false, "food_log(ir.aldefen.telranix.android.data.food.foodlog.local.model.FoodLogEntity).\n"
                  + " Expected:\n" + _infoFoodLog + "\n"
                  + " Found:\n" + _existingFoodLog);
        }
        // personal_food: 28 columns. Apart from the key, only status, isDeleted and calorie are
        // NOT NULL, so a personal food may leave every other nutrient empty.
        final HashMap<String, TableInfo.Column> _columnsPersonalFood = new HashMap<String, TableInfo.Column>(28);
        _columnsPersonalFood.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("foodName", new TableInfo.Column("foodName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("protein", new TableInfo.Column("protein", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("fiber", new TableInfo.Column("fiber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("magnesium", new TableInfo.Column("magnesium", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("potassium", new TableInfo.Column("potassium", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("phosphorus", new TableInfo.Column("phosphorus", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("iron", new TableInfo.Column("iron", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("calcium", new TableInfo.Column("calcium", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("sodium", new TableInfo.Column("sodium", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("sugar", new TableInfo.Column("sugar", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("fat", new TableInfo.Column("fat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("cholesterol", new TableInfo.Column("cholesterol", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("carbohydrate", new TableInfo.Column("carbohydrate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("transFat", new TableInfo.Column("transFat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("saturatedFat", new TableInfo.Column("saturatedFat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("monoUnsaturatedFat", new TableInfo.Column("monoUnsaturatedFat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("polyUnsaturatedFat", new TableInfo.Column("polyUnsaturatedFat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("foodUnit", new TableInfo.Column("foodUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("secondUnitId", new TableInfo.Column("secondUnitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("secondUnitCal", new TableInfo.Column("secondUnitCal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("secondUnitProtein", new TableInfo.Column("secondUnitProtein", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFood.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalFood = new TableInfo("personal_food", _columnsPersonalFood, _foreignKeysPersonalFood, _indicesPersonalFood);
        final TableInfo _existingPersonalFood = TableInfo.read(db, "personal_food");
        if (!_infoPersonalFood.equals(_existingPersonalFood)) {
          return new RoomOpenHelper.ValidationResult(false, "personal_food(ir.aldefen.telranix.android.data.food.personalfood.local.model.PersonalFoodEntity).\n"
                  + " Expected:\n" + _infoPersonalFood + "\n"
                  + " Found:\n" + _existingPersonalFood);
        }
        // personal_food_log: keyed by id; logStatus and logIsDeleted are the only other NOT NULL
        // columns.
        final HashMap<String, TableInfo.Column> _columnsPersonalFoodLog = new HashMap<String, TableInfo.Column>(9);
        _columnsPersonalFoodLog.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFoodLog.put("foodUnitId", new TableInfo.Column("foodUnitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFoodLog.put("logUpdatedAt", new TableInfo.Column("logUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFoodLog.put("logStatus", new TableInfo.Column("logStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFoodLog.put("logCreatedAt", new TableInfo.Column("logCreatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFoodLog.put("size", new TableInfo.Column("size", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFoodLog.put("meal", new TableInfo.Column("meal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFoodLog.put("logIsDeleted", new TableInfo.Column("logIsDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFoodLog.put("personalFoodId", new TableInfo.Column("personalFoodId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalFoodLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalFoodLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalFoodLog = new TableInfo("personal_food_log", _columnsPersonalFoodLog, _foreignKeysPersonalFoodLog, _indicesPersonalFoodLog);
        final TableInfo _existingPersonalFoodLog = TableInfo.read(db, "personal_food_log");
        if (!_infoPersonalFoodLog.equals(_existingPersonalFoodLog)) {
          return new RoomOpenHelper.ValidationResult(false, "personal_food_log(ir.aldefen.telranix.android.data.food.personalfoodlog.local.model.PersonalFoodLogEntity).\n"
                  + " Expected:\n" + _infoPersonalFoodLog + "\n"
                  + " Found:\n" + _existingPersonalFoodLog);
        }
        // quick_food_log: nine columns; name and protein may be NULL, while calorie and meal are
        // required.
        final HashMap<String, TableInfo.Column> _columnsQuickFoodLog = new HashMap<String, TableInfo.Column>(9);
        _columnsQuickFoodLog.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickFoodLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickFoodLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickFoodLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickFoodLog.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickFoodLog.put("meal", new TableInfo.Column("meal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickFoodLog.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickFoodLog.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickFoodLog.put("protein", new TableInfo.Column("protein", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickFoodLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickFoodLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickFoodLog = new TableInfo("quick_food_log", _columnsQuickFoodLog, _foreignKeysQuickFoodLog, _indicesQuickFoodLog);
        final TableInfo _existingQuickFoodLog = TableInfo.read(db, "quick_food_log");
        if (!_infoQuickFoodLog.equals(_existingQuickFoodLog)) {
          return new RoomOpenHelper.ValidationResult(false, "quick_food_log(ir.aldefen.telranix.android.data.food.quicklog.local.model.QuickFoodLogEntity).\n"
                  + " Expected:\n" + _infoQuickFoodLog + "\n"
                  + " Found:\n" + _existingQuickFoodLog);
        }
        // trackingLog: two columns, an integer date as the key and a required TEXT data value.
        final HashMap<String, TableInfo.Column> _columnsTrackingLog = new HashMap<String, TableInfo.Column>(2);
        _columnsTrackingLog.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackingLog.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackingLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackingLog = new TableInfo("trackingLog", _columnsTrackingLog, _foreignKeysTrackingLog, _indicesTrackingLog);
        final TableInfo _existingTrackingLog = TableInfo.read(db, "trackingLog");
        if (!_infoTrackingLog.equals(_existingTrackingLog)) {
          return new RoomOpenHelper.ValidationResult(false, "trackingLog(ir.aldefen.telranix.android.data.tracking.local.model.TrackingLogEntity).\n"
                  + " Expected:\n" + _infoTrackingLog + "\n"
                  + " Found:\n" + _existingTrackingLog);
        }
        // package: 28 columns, with `order` as a required integer; the promotion fields,
        // paymentType and paymentProvider are nullable.
        final HashMap<String, TableInfo.Column> _columnsPackage = new HashMap<String, TableInfo.Column>(28);
        _columnsPackage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("shopPackageName", new TableInfo.Column("shopPackageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("canApplyDiscount", new TableInfo.Column("canApplyDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("shopPackageSubscriptionType", new TableInfo.Column("shopPackageSubscriptionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("shopPackagePaymentType", new TableInfo.Column("shopPackagePaymentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("transactionToken", new TableInfo.Column("transactionToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("skuId", new TableInfo.Column("skuId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("planAmount", new TableInfo.Column("planAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("monthlyPrice", new TableInfo.Column("monthlyPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("nonDiscountPrice", new TableInfo.Column("nonDiscountPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("totalPercentageDiscount", new TableInfo.Column("totalPercentageDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("promotionExpirationDate", new TableInfo.Column("promotionExpirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("promotionPercentageDiscount", new TableInfo.Column("promotionPercentageDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("paymentProvider", new TableInfo.Column("paymentProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("promotionName", new TableInfo.Column("promotionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("totalDiscount", new TableInfo.Column("totalDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("promotionImage", new TableInfo.Column("promotionImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("isSpecial", new TableInfo.Column("isSpecial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("hasBadge", new TableInfo.Column("hasBadge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackage.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackage = new TableInfo("package", _columnsPackage, _foreignKeysPackage, _indicesPackage);
        final TableInfo _existingPackage = TableInfo.read(db, "package");
        if (!_infoPackage.equals(_existingPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "package(ir.aldefen.telranix.android.data.shop.packages.local.model.PackageEntity).\n"
                  + " Expected:\n" + _infoPackage + "\n"
                  + " Found:\n" + _existingPackage);
        }
        // foodV2: ten required columns with TEXT timestamps. foodV2 has no foreign keys of its
        // own, although four other tables reference its id.
        final HashMap<String, TableInfo.Column> _columnsFoodV2 = new HashMap<String, TableInfo.Column>(10);
        _columnsFoodV2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodV2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodV2.put("primaryFoodUnitId", new TableInfo.Column("primaryFoodUnitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodV2.put("similarNames", new TableInfo.Column("similarNames", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodV2.put("barCodes", new TableInfo.Column("barCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodV2.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodV2.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodV2.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodV2.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodV2.put("lastScoreUpdatedAt", new TableInfo.Column("lastScoreUpdatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodV2 = new TableInfo("foodV2", _columnsFoodV2, _foreignKeysFoodV2, _indicesFoodV2);
        final TableInfo _existingFoodV2 = TableInfo.read(db, "foodV2");
        if (!_infoFoodV2.equals(_existingFoodV2)) {
          return new RoomOpenHelper.ValidationResult(false, "foodV2(ir.aldefen.telranix.android.data.food.food.local.model.FoodEntityV2).\n"
                  + " Expected:\n" + _infoFoodV2 + "\n"
                  + " Found:\n" + _existingFoodV2);
        }
        // foodFactV2: all 21 columns are NOT NULL, and the nutrient amounts are REAL.
        final HashMap<String, TableInfo.Column> _columnsFoodFactV2 = new HashMap<String, TableInfo.Column>(21);
        _columnsFoodFactV2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("calorieAmount", new TableInfo.Column("calorieAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("fiberAmount", new TableInfo.Column("fiberAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("ironAmount", new TableInfo.Column("ironAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("proteinAmount", new TableInfo.Column("proteinAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("fatAmount", new TableInfo.Column("fatAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("carbohydrateAmount", new TableInfo.Column("carbohydrateAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("sugarAmount", new TableInfo.Column("sugarAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("sodiumAmount", new TableInfo.Column("sodiumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("potassiumAmount", new TableInfo.Column("potassiumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("calciumAmount", new TableInfo.Column("calciumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("magnesiumAmount", new TableInfo.Column("magnesiumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("cholesterolAmount", new TableInfo.Column("cholesterolAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("phosphorAmount", new TableInfo.Column("phosphorAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("saturatedFatAmount", new TableInfo.Column("saturatedFatAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("polyunsaturatedFatAmount", new TableInfo.Column("polyunsaturatedFatAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("transFatAmount", new TableInfo.Column("transFatAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("monounsaturatedFatAmount", new TableInfo.Column("monounsaturatedFatAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodFactV2.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodFactV2 = new HashSet<TableInfo.ForeignKey>(1);
        // foodId refers to foodV2.id, and both the ON DELETE and ON UPDATE arguments are CASCADE,
        // as in the DDL.
        _foreignKeysFoodFactV2.add(new TableInfo.ForeignKey("foodV2", "CASCADE", "CASCADE", Arrays.asList("foodId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFoodFactV2 = new HashSet<TableInfo.Index>(1);
        // The expected index is index_foodFactV2_foodId, non-unique and ascending on foodId.
        _indicesFoodFactV2.add(new TableInfo.Index("index_foodFactV2_foodId", false, Arrays.asList("foodId"), Arrays.asList("ASC")));
        final TableInfo _infoFoodFactV2 = new TableInfo("foodFactV2", _columnsFoodFactV2, _foreignKeysFoodFactV2, _indicesFoodFactV2);
        final TableInfo _existingFoodFactV2 = TableInfo.read(db, "foodFactV2");
        if (!_infoFoodFactV2.equals(_existingFoodFactV2)) {
          return new RoomOpenHelper.ValidationResult(false, "foodFactV2(ir.aldefen.telranix.android.data.food.foodfact.local.model.FoodFactEntityV2).\n"
                  + " Expected:\n" + _infoFoodFactV2 + "\n"
                  + " Found:\n" + _existingFoodFactV2);
        }
        // foodUnitV2: six required columns; score is an integer and the three timestamps are TEXT.
        final HashMap<String, TableInfo.Column> _columnsFoodUnitV2 = new HashMap<String, TableInfo.Column>(6);
        _columnsFoodUnitV2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnitV2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnitV2.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnitV2.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnitV2.put("lastScoreUpdatedAt", new TableInfo.Column("lastScoreUpdatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnitV2.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodUnitV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodUnitV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodUnitV2 = new TableInfo("foodUnitV2", _columnsFoodUnitV2, _foreignKeysFoodUnitV2, _indicesFoodUnitV2);
        final TableInfo _existingFoodUnitV2 = TableInfo.read(db, "foodUnitV2");
        if (!_infoFoodUnitV2.equals(_existingFoodUnitV2)) {
          return new RoomOpenHelper.ValidationResult(false, "foodUnitV2(ir.aldefen.telranix.android.data.food.foodunit.local.model.FoodUnitEntityV2).\n"
                  + " Expected:\n" + _infoFoodUnitV2 + "\n"
                  + " Found:\n" + _existingFoodUnitV2);
        }
        // foodUnitRatio: ratio is REAL. foodId cascades from foodV2 in the same way as in
        // foodFactV2, while unitId references nothing.
        final HashMap<String, TableInfo.Column> _columnsFoodUnitRatio = new HashMap<String, TableInfo.Column>(4);
        _columnsFoodUnitRatio.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnitRatio.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnitRatio.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodUnitRatio.put("ratio", new TableInfo.Column("ratio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodUnitRatio = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFoodUnitRatio.add(new TableInfo.ForeignKey("foodV2", "CASCADE", "CASCADE", Arrays.asList("foodId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFoodUnitRatio = new HashSet<TableInfo.Index>(1);
        _indicesFoodUnitRatio.add(new TableInfo.Index("index_foodUnitRatio_foodId", false, Arrays.asList("foodId"), Arrays.asList("ASC")));
        final TableInfo _infoFoodUnitRatio = new TableInfo("foodUnitRatio", _columnsFoodUnitRatio, _foreignKeysFoodUnitRatio, _indicesFoodUnitRatio);
        final TableInfo _existingFoodUnitRatio = TableInfo.read(db, "foodUnitRatio");
        if (!_infoFoodUnitRatio.equals(_existingFoodUnitRatio)) {
          return new RoomOpenHelper.ValidationResult(false, "foodUnitRatio(ir.aldefen.telranix.android.data.food.foodRatio.local.models.FoodUnitRatioEntity).\n"
                  + " Expected:\n" + _infoFoodUnitRatio + "\n"
                  + " Found:\n" + _existingFoodUnitRatio);
        }
        // foodCategoryV2: an integer id key and two required text references. Two foreign keys are
        // expected, but only foodId is indexed, so the index set holds a single entry.
        final HashMap<String, TableInfo.Column> _columnsFoodCategoryV2 = new HashMap<String, TableInfo.Column>(3);
        _columnsFoodCategoryV2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCategoryV2.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodCategoryV2.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodCategoryV2 = new HashSet<TableInfo.ForeignKey>(2);
        // categoryId refers to food_category.objectId with NO ACTION both ways.
        _foreignKeysFoodCategoryV2.add(new TableInfo.ForeignKey("food_category", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("objectId")));
        _foreignKeysFoodCategoryV2.add(new TableInfo.ForeignKey("foodV2", "NO ACTION", "NO ACTION", Arrays.asList("foodId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFoodCategoryV2 = new HashSet<TableInfo.Index>(1);
        _indicesFoodCategoryV2.add(new TableInfo.Index("index_foodCategoryV2_foodId", false, Arrays.asList("foodId"), Arrays.asList("ASC")));
        final TableInfo _infoFoodCategoryV2 = new TableInfo("foodCategoryV2", _columnsFoodCategoryV2, _foreignKeysFoodCategoryV2, _indicesFoodCategoryV2);
        final TableInfo _existingFoodCategoryV2 = TableInfo.read(db, "foodCategoryV2");
        if (!_infoFoodCategoryV2.equals(_existingFoodCategoryV2)) {
          return new RoomOpenHelper.ValidationResult(false, "foodCategoryV2(ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryCrossRefEntityV2).\n"
                  + " Expected:\n" + _infoFoodCategoryV2 + "\n"
                  + " Found:\n" + _existingFoodCategoryV2);
        }
        // diet: 22 columns, and goalWeight is the only nullable one. The date columns are INTEGER
        // and the timestamps are TEXT.
        final HashMap<String, TableInfo.Column> _columnsDiet = new HashMap<String, TableInfo.Column>(22);
        _columnsDiet.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("activity", new TableInfo.Column("activity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("calorie", new TableInfo.Column("calorie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("goal", new TableInfo.Column("goal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("goalWeight", new TableInfo.Column("goalWeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("startWeight", new TableInfo.Column("startWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("isCanceled", new TableInfo.Column("isCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("diseases", new TableInfo.Column("diseases", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("hatedFoods", new TableInfo.Column("hatedFoods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("specialTypes", new TableInfo.Column("specialTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("breastFeedingDate", new TableInfo.Column("breastFeedingDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("pregnancyDate", new TableInfo.Column("pregnancyDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("isPersonal", new TableInfo.Column("isPersonal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("dietTitle", new TableInfo.Column("dietTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiet.put("generateLocally", new TableInfo.Column("generateLocally", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiet = new HashSet<TableInfo.Index>(1);
        // The expected index is index_diet_id, non-unique on id.
        _indicesDiet.add(new TableInfo.Index("index_diet_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoDiet = new TableInfo("diet", _columnsDiet, _foreignKeysDiet, _indicesDiet);
        final TableInfo _existingDiet = TableInfo.read(db, "diet");
        if (!_infoDiet.equals(_existingDiet)) {
          return new RoomOpenHelper.ValidationResult(false, "diet(ir.aldefen.telranix.android.data.diet.local.model.DietEntity).\n"
                  + " Expected:\n" + _infoDiet + "\n"
                  + " Found:\n" + _existingDiet);
        }
        // fastingEntity: _id is the INTEGER key; fastingDays, fastingTime and fastingCalorie may
        // be NULL.
        final HashMap<String, TableInfo.Column> _columnsFastingEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsFastingEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingEntity.put("dietId", new TableInfo.Column("dietId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingEntity.put("fasting", new TableInfo.Column("fasting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingEntity.put("fastingDays", new TableInfo.Column("fastingDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingEntity.put("fastingTime", new TableInfo.Column("fastingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastingEntity.put("fastingCalorie", new TableInfo.Column("fastingCalorie", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFastingEntity = new HashSet<TableInfo.ForeignKey>(1);
        // dietId cascades from diet.id on both delete and update.
        _foreignKeysFastingEntity.add(new TableInfo.ForeignKey("diet", "CASCADE", "CASCADE", Arrays.asList("dietId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFastingEntity = new HashSet<TableInfo.Index>(1);
        _indicesFastingEntity.add(new TableInfo.Index("index_fastingEntity_dietId", false, Arrays.asList("dietId"), Arrays.asList("ASC")));
        final TableInfo _infoFastingEntity = new TableInfo("fastingEntity", _columnsFastingEntity, _foreignKeysFastingEntity, _indicesFastingEntity);
        final TableInfo _existingFastingEntity = TableInfo.read(db, "fastingEntity");
        if (!_infoFastingEntity.equals(_existingFastingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "fastingEntity(ir.aldefen.telranix.android.data.diet.local.model.FastingEntity).\n"
                  + " Expected:\n" + _infoFastingEntity + "\n"
                  + " Found:\n" + _existingFastingEntity);
        }
        // dietMealRatio: a text _id key; ratio, min and max are REAL, and all eight columns are
        // required.
        final HashMap<String, TableInfo.Column> _columnsDietMealRatio = new HashMap<String, TableInfo.Column>(8);
        _columnsDietMealRatio.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMealRatio.put("dietId", new TableInfo.Column("dietId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMealRatio.put("meal", new TableInfo.Column("meal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMealRatio.put("meal_txt", new TableInfo.Column("meal_txt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMealRatio.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMealRatio.put("ratio", new TableInfo.Column("ratio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMealRatio.put("min", new TableInfo.Column("min", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMealRatio.put("max", new TableInfo.Column("max", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDietMealRatio = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDietMealRatio.add(new TableInfo.ForeignKey("diet", "CASCADE", "CASCADE", Arrays.asList("dietId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDietMealRatio = new HashSet<TableInfo.Index>(1);
        _indicesDietMealRatio.add(new TableInfo.Index("index_dietMealRatio_dietId", false, Arrays.asList("dietId"), Arrays.asList("ASC")));
        final TableInfo _infoDietMealRatio = new TableInfo("dietMealRatio", _columnsDietMealRatio, _foreignKeysDietMealRatio, _indicesDietMealRatio);
        final TableInfo _existingDietMealRatio = TableInfo.read(db, "dietMealRatio");
        if (!_infoDietMealRatio.equals(_existingDietMealRatio)) {
          return new RoomOpenHelper.ValidationResult(false, "dietMealRatio(ir.aldefen.telranix.android.data.diet.local.model.DietMealRatioEntity).\n"
                  + " Expected:\n" + _infoDietMealRatio + "\n"
                  + " Found:\n" + _existingDietMealRatio);
        }
        // dietDay: four required columns; isCheatDay is an integer flag, and dietId is the column
        // that ties each day to its diet.
        final HashMap<String, TableInfo.Column> _columnsDietDay = new HashMap<String, TableInfo.Column>(4);
        _columnsDietDay.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietDay.put("dietId", new TableInfo.Column("dietId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietDay.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietDay.put("isCheatDay", new TableInfo.Column("isCheatDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDietDay = new HashSet<TableInfo.ForeignKey>(1);
        // The cascade on diet means that deleting a diet removes its days, and through them their
        // meals.
        _foreignKeysDietDay.add(new TableInfo.ForeignKey("diet", "CASCADE", "CASCADE", Arrays.asList("dietId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDietDay = new HashSet<TableInfo.Index>(1);
        _indicesDietDay.add(new TableInfo.Index("index_dietDay_dietId", false, Arrays.asList("dietId"), Arrays.asList("ASC")));
        final TableInfo _infoDietDay = new TableInfo("dietDay", _columnsDietDay, _foreignKeysDietDay, _indicesDietDay);
        final TableInfo _existingDietDay = TableInfo.read(db, "dietDay");
        if (!_infoDietDay.equals(_existingDietDay)) {
          return new RoomOpenHelper.ValidationResult(false, "dietDay(ir.aldefen.telranix.android.data.diet.local.model.DietDayEntity).\n"
                  + " Expected:\n" + _infoDietDay + "\n"
                  + " Found:\n" + _existingDietDay);
        }
        // meal: status is TEXT here, whereas many other tables store status as an INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMeal = new HashMap<String, TableInfo.Column>(4);
        _columnsMeal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("dayId", new TableInfo.Column("dayId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("meal", new TableInfo.Column("meal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeal.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeal = new HashSet<TableInfo.ForeignKey>(1);
        // dayId cascades from dietDay.id, completing the chain from diet to dietDay to meal.
        _foreignKeysMeal.add(new TableInfo.ForeignKey("dietDay", "CASCADE", "CASCADE", Arrays.asList("dayId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMeal = new HashSet<TableInfo.Index>(1);
        _indicesMeal.add(new TableInfo.Index("index_meal_dayId", false, Arrays.asList("dayId"), Arrays.asList("ASC")));
        final TableInfo _infoMeal = new TableInfo("meal", _columnsMeal, _foreignKeysMeal, _indicesMeal);
        final TableInfo _existingMeal = TableInfo.read(db, "meal");
        if (!_infoMeal.equals(_existingMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "meal(ir.aldefen.telranix.android.data.diet.local.model.MealEntity).\n"
                  + " Expected:\n" + _infoMeal + "\n"
                  + " Found:\n" + _existingMeal);
        }
        // food_meal: the key is composite, which the positions on the three puts below express.
        final HashMap<String, TableInfo.Column> _columnsFoodMeal = new HashMap<String, TableInfo.Column>(3);
        _columnsFoodMeal.put("mealId", new TableInfo.Column("mealId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodMeal.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // foodId at position 2 and mealId at position 1 match PRIMARY KEY(mealId, foodId); amount,
        // at 0, is not part of the key.
        _columnsFoodMeal.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodMeal = new HashSet<TableInfo.ForeignKey>(2);
        // onDelete is CASCADE and onUpdate is NO ACTION, in that argument order, which matches the
        // DDL's ON UPDATE NO ACTION ON DELETE CASCADE; with the two swapped, validation would
        // fail.
        _foreignKeysFoodMeal.add(new TableInfo.ForeignKey("meal", "CASCADE", "NO ACTION", Arrays.asList("mealId"), Arrays.asList("id")));
        _foreignKeysFoodMeal.add(new TableInfo.ForeignKey("foodV2", "NO ACTION", "NO ACTION", Arrays.asList("foodId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFoodMeal = new HashSet<TableInfo.Index>(1);
        _indicesFoodMeal.add(new TableInfo.Index("index_food_meal_foodId", false, Arrays.asList("foodId"), Arrays.asList("ASC")));
        final TableInfo _infoFoodMeal = new TableInfo("food_meal", _columnsFoodMeal, _foreignKeysFoodMeal, _indicesFoodMeal);
        final TableInfo _existingFoodMeal = TableInfo.read(db, "food_meal");
        if (!_infoFoodMeal.equals(_existingFoodMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "food_meal(ir.aldefen.telranix.android.data.diet.local.model.FoodMealEntity).\n"
                  + " Expected:\n" + _infoFoodMeal + "\n"
                  + " Found:\n" + _existingFoodMeal);
        }
        // dietMealLog: a three-column key, with positions 1, 2 and 3 for dietId, day and meal;
        // status is the only column outside the key.
        final HashMap<String, TableInfo.Column> _columnsDietMealLog = new HashMap<String, TableInfo.Column>(4);
        _columnsDietMealLog.put("dietId", new TableInfo.Column("dietId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMealLog.put("day", new TableInfo.Column("day", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMealLog.put("meal", new TableInfo.Column("meal", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietMealLog.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDietMealLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDietMealLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDietMealLog = new TableInfo("dietMealLog", _columnsDietMealLog, _foreignKeysDietMealLog, _indicesDietMealLog);
        final TableInfo _existingDietMealLog = TableInfo.read(db, "dietMealLog");
        if (!_infoDietMealLog.equals(_existingDietMealLog)) {
          return new RoomOpenHelper.ValidationResult(false, "dietMealLog(ir.aldefen.telranix.android.data.diet.local.model.DietMealLogEntity).\n"
                  + " Expected:\n" + _infoDietMealLog + "\n"
                  + " Found:\n" + _existingDietMealLog);
        }
        // disease: five required columns, with a text id and TEXT timestamps.
        final HashMap<String, TableInfo.Column> _columnsDisease = new HashMap<String, TableInfo.Column>(5);
        _columnsDisease.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisease.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisease.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisease.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisease.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisease = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDisease = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDisease = new TableInfo("disease", _columnsDisease, _foreignKeysDisease, _indicesDisease);
        final TableInfo _existingDisease = TableInfo.read(db, "disease");
        if (!_infoDisease.equals(_existingDisease)) {
          return new RoomOpenHelper.ValidationResult(false, "disease(ir.aldefen.telranix.android.data.food.diseases.local.model.DiseaseEntity).\n"
                  + " Expected:\n" + _infoDisease + "\n"
                  + " Found:\n" + _existingDisease);
        }
        // hated_foods: the same five columns as disease.
        final HashMap<String, TableInfo.Column> _columnsHatedFoods = new HashMap<String, TableInfo.Column>(5);
        _columnsHatedFoods.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHatedFoods.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHatedFoods.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHatedFoods.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHatedFoods.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHatedFoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHatedFoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHatedFoods = new TableInfo("hated_foods", _columnsHatedFoods, _foreignKeysHatedFoods, _indicesHatedFoods);
        final TableInfo _existingHatedFoods = TableInfo.read(db, "hated_foods");
        if (!_infoHatedFoods.equals(_existingHatedFoods)) {
          return new RoomOpenHelper.ValidationResult(false, "hated_foods(ir.aldefen.telranix.android.data.food.hatedfoods.local.model.HatedFoodEntity).\n"
                  + " Expected:\n" + _infoHatedFoods + "\n"
                  + " Found:\n" + _existingHatedFoods);
        }
        // dietDayLog: dietId is at key position 1 and day at position 2, with isCheatDay outside
        // the key.
        final HashMap<String, TableInfo.Column> _columnsDietDayLog = new HashMap<String, TableInfo.Column>(3);
        _columnsDietDayLog.put("dietId", new TableInfo.Column("dietId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietDayLog.put("day", new TableInfo.Column("day", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietDayLog.put("isCheatDay", new TableInfo.Column("isCheatDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDietDayLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDietDayLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDietDayLog = new TableInfo("dietDayLog", _columnsDietDayLog, _foreignKeysDietDayLog, _indicesDietDayLog);
        final TableInfo _existingDietDayLog = TableInfo.read(db, "dietDayLog");
        if (!_infoDietDayLog.equals(_existingDietDayLog)) {
          return new RoomOpenHelper.ValidationResult(false, "dietDayLog(ir.aldefen.telranix.android.data.diet.local.model.DietDayLogEntity).\n"
                  + " Expected:\n" + _infoDietDayLog + "\n"
                  + " Found:\n" + _existingDietDayLog);
        }
        // special_type: eight required columns, including a completed flag and description and
        // image text.
        final HashMap<String, TableInfo.Column> _columnsSpecialType = new HashMap<String, TableInfo.Column>(8);
        _columnsSpecialType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialType.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialType.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialType.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialType.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialType.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialType.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialType = new TableInfo("special_type", _columnsSpecialType, _foreignKeysSpecialType, _indicesSpecialType);
        final TableInfo _existingSpecialType = TableInfo.read(db, "special_type");
        if (!_infoSpecialType.equals(_existingSpecialType)) {
          return new RoomOpenHelper.ValidationResult(false, "special_type(ir.aldefen.telranix.android.data.food.specialtype.local.model.SpecialTypeEntity).\n"
                  + " Expected:\n" + _infoSpecialType + "\n"
                  + " Found:\n" + _existingSpecialType);
        }
        // exercise_ratio: met is a required REAL; exerciseId cascades from exercise.id and is
        // indexed.
        final HashMap<String, TableInfo.Column> _columnsExerciseRatio = new HashMap<String, TableInfo.Column>(4);
        _columnsExerciseRatio.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseRatio.put("exerciseId", new TableInfo.Column("exerciseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseRatio.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseRatio.put("met", new TableInfo.Column("met", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseRatio = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExerciseRatio.add(new TableInfo.ForeignKey("exercise", "CASCADE", "CASCADE", Arrays.asList("exerciseId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesExerciseRatio = new HashSet<TableInfo.Index>(1);
        _indicesExerciseRatio.add(new TableInfo.Index("index_exercise_ratio_exerciseId", false, Arrays.asList("exerciseId"), Arrays.asList("ASC")));
        final TableInfo _infoExerciseRatio = new TableInfo("exercise_ratio", _columnsExerciseRatio, _foreignKeysExerciseRatio, _indicesExerciseRatio);
        final TableInfo _existingExerciseRatio = TableInfo.read(db, "exercise_ratio");
        if (!_infoExerciseRatio.equals(_existingExerciseRatio)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_ratio(ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model.ExerciseRatioEntity).\n"
                  + " Expected:\n" + _infoExerciseRatio + "\n"
                  + " Found:\n" + _existingExerciseRatio);
        }
        // ai_food_log: 34 columns, all NOT NULL except foodImage. It has the same 17
        // nutrient-amount columns as foodFactV2, but no foreign key to it.
        final HashMap<String, TableInfo.Column> _columnsAiFoodLog = new HashMap<String, TableInfo.Column>(34);
        _columnsAiFoodLog.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("analysisId", new TableInfo.Column("analysisId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("foodName", new TableInfo.Column("foodName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("foodImage", new TableInfo.Column("foodImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("weightInGrams", new TableInfo.Column("weightInGrams", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("meal", new TableInfo.Column("meal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("isStandardFood", new TableInfo.Column("isStandardFood", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("foodFactId", new TableInfo.Column("foodFactId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("calorieAmount", new TableInfo.Column("calorieAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("proteinAmount", new TableInfo.Column("proteinAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("carbohydrateAmount", new TableInfo.Column("carbohydrateAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("fatAmount", new TableInfo.Column("fatAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("sugarAmount", new TableInfo.Column("sugarAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("fiberAmount", new TableInfo.Column("fiberAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("sodiumAmount", new TableInfo.Column("sodiumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("potassiumAmount", new TableInfo.Column("potassiumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("calciumAmount", new TableInfo.Column("calciumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("magnesiumAmount", new TableInfo.Column("magnesiumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("ironAmount", new TableInfo.Column("ironAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("cholesterolAmount", new TableInfo.Column("cholesterolAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("phosphorAmount", new TableInfo.Column("phosphorAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("saturatedFatAmount", new TableInfo.Column("saturatedFatAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("polyunsaturatedFatAmount", new TableInfo.Column("polyunsaturatedFatAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("transFatAmount", new TableInfo.Column("transFatAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodLog.put("monounsaturatedFatAmount", new TableInfo.Column("monounsaturatedFatAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiFoodLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiFoodLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiFoodLog = new TableInfo("ai_food_log", _columnsAiFoodLog, _foreignKeysAiFoodLog, _indicesAiFoodLog);
        final TableInfo _existingAiFoodLog = TableInfo.read(db, "ai_food_log");
        if (!_infoAiFoodLog.equals(_existingAiFoodLog)) {
          return new RoomOpenHelper.ValidationResult(false, "ai_food_log(ir.aldefen.telranix.android.data.food.ailog.local.model.AiFoodLogEntity).\n"
                  + " Expected:\n" + _infoAiFoodLog + "\n"
                  + " Found:\n" + _existingAiFoodLog);
        }
        // ai_food_analysis: eleven required columns, with the totals as REAL and the timestamps as
        // INTEGER, unlike the TEXT timestamps of the food and diet tables.
        final HashMap<String, TableInfo.Column> _columnsAiFoodAnalysis = new HashMap<String, TableInfo.Column>(11);
        _columnsAiFoodAnalysis.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodAnalysis.put("imageUri", new TableInfo.Column("imageUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodAnalysis.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodAnalysis.put("meal", new TableInfo.Column("meal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodAnalysis.put("totalCalories", new TableInfo.Column("totalCalories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodAnalysis.put("totalProtein", new TableInfo.Column("totalProtein", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodAnalysis.put("totalFat", new TableInfo.Column("totalFat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodAnalysis.put("totalCarbs", new TableInfo.Column("totalCarbs", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodAnalysis.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodAnalysis.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiFoodAnalysis.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiFoodAnalysis = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiFoodAnalysis = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiFoodAnalysis = new TableInfo("ai_food_analysis", _columnsAiFoodAnalysis, _foreignKeysAiFoodAnalysis, _indicesAiFoodAnalysis);
        final TableInfo _existingAiFoodAnalysis = TableInfo.read(db, "ai_food_analysis");
        if (!_infoAiFoodAnalysis.equals(_existingAiFoodAnalysis)) {
          return new RoomOpenHelper.ValidationResult(false, "ai_food_analysis(ir.aldefen.telranix.android.data.food.ailog.local.model.AiFoodAnalysisEntity).\n"
                  + " Expected:\n" + _infoAiFoodAnalysis + "\n"
                  + " Found:\n" + _existingAiFoodAnalysis);
        }
        // Reached only when all 53 tables matched; the null message goes with the success flag.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4482b3fc721abc3ff479223e533ecd23", "f318d993818ddb6ba5faa59a59254532");
    // Builds the SQLite configuration from the context and database name in Room's configuration
    // and attaches the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the actual helper, so the callback's create, open
    // and validate steps run whenever that helper opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

/*
 * Lazily created, cached data access objects for each DAO, plus the automatic
 * migration hooks, which report no migrations and no required specs.
 */
    @Override
    public DietEntityDao dietDao() {
        // The unlocked read: once _dietEntityDao is set, dietDao() returns from here on every
        // later call.
        if (_dietEntityDao != null) {
            return _dietEntityDao;
        } else {
            // Locks the same object as every other accessor.
            synchronized (this) {
                if (_dietEntityDao == null) {
                    // Created at most once per database object and kept for its lifetime; nothing
                    // in this class clears the field.
                    _dietEntityDao = new DietEntityDao_Impl(this);
                }
                return _dietEntityDao;
            }
        }
    }

    // Same double-checked lazy creation, caching DietDayDao_Impl in _dietDayDao.
    @Override
    public DietDayDao dietDayDao() {
        if (_dietDayDao != null) {
            return _dietDayDao;
        } else {
            synchronized (this) {
                // The second test under the lock: a thread that waited here while another created
                // the DAO finds the field set and returns that instance.
                if (_dietDayDao == null) {
                    _dietDayDao = new DietDayDao_Impl(this);
                }
                return _dietDayDao;
            }
        }
    }

    // Callers on any thread receive the same DietDayLogDao_Impl from this database object.
    @Override
    public DietDayLogDao dietDayLogDao() {
        if (_dietDayLogDao != null) {
            return _dietDayLogDao;
        } else {
            synchronized (this) {
                if (_dietDayLogDao == null) {
                    _dietDayLogDao = new DietDayLogDao_Impl(this);
                }
                return _dietDayLogDao;
            }
        }
    }

    // DietFastingDao_Impl is built on first request only, so a database that never asks for it
    // never constructs it.
    @Override
    public DietFastingDao dietFastingDao() {
        if (_dietFastingDao != null) {
            return _dietFastingDao;
        } else {
            synchronized (this) {
                if (_dietFastingDao == null) {
                    _dietFastingDao = new DietFastingDao_Impl(this);
                }
                return _dietFastingDao;
            }
        }
    }

    // Returns the cached DietFoodMealDao_Impl, creating it under the lock on the first call.
    @Override
    public DietFoodMealDao dietFoodMealDao() {
        if (_dietFoodMealDao != null) {
            return _dietFoodMealDao;
        } else {
            synchronized (this) {
                if (_dietFoodMealDao == null) {
                    _dietFoodMealDao = new DietFoodMealDao_Impl(this);
                }
                return _dietFoodMealDao;
            }
        }
    }

    // After the first call, dietMealDao() costs a single volatile read.
    @Override
    public DietMealDao dietMealDao() {
        if (_dietMealDao != null) {
            return _dietMealDao;
        } else {
            synchronized (this) {
                if (_dietMealDao == null) {
                    _dietMealDao = new DietMealDao_Impl(this);
                }
                return _dietMealDao;
            }
        }
    }

    // Two threads making the first call at once both reach the lock, and the second one finds the
    // DietMealLogDao_Impl already stored.
    @Override
    public DietMealLogDao dietMealLogDao() {
        if (_dietMealLogDao != null) {
            return _dietMealLogDao;
        } else {
            synchronized (this) {
                if (_dietMealLogDao == null) {
                    _dietMealLogDao = new DietMealLogDao_Impl(this);
                }
                return _dietMealLogDao;
            }
        }
    }

    // Lazily creates DietMealRatioDao_Impl with this database as its constructor argument and
    // caches it in _dietMealRatioDao.
    @Override
    public DietMealRatioDao dietMealRatioDao() {
        if (_dietMealRatioDao != null) {
            return _dietMealRatioDao;
        } else {
            synchronized (this) {
                if (_dietMealRatioDao == null) {
                    _dietMealRatioDao = new DietMealRatioDao_Impl(this);
                }
                return _dietMealRatioDao;
            }
        }
    }

    // The DiseaseDao_Impl is created once and shared by every caller of diseaseDao() on this
    // instance.
    @Override
    public DiseaseDao diseaseDao() {
        if (_diseaseDao != null) {
            return _diseaseDao;
        } else {
            synchronized (this) {
                if (_diseaseDao == null) {
                    _diseaseDao = new DiseaseDao_Impl(this);
                }
                return _diseaseDao;
            }
        }
    }

    // Double-checked creation of ExerciseCategoryDao_Impl; the volatile field makes the stored
    // instance visible to threads that skip the lock.
    @Override
    public ExerciseCategoryDao exerciseCategoryDao() {
        if (_exerciseCategoryDao != null) {
            return _exerciseCategoryDao;
        } else {
            synchronized (this) {
                if (_exerciseCategoryDao == null) {
                    _exerciseCategoryDao = new ExerciseCategoryDao_Impl(this);
                }
                return _exerciseCategoryDao;
            }
        }
    }

    // exerciseDao() keeps one ExerciseDao_Impl per database object, created on the first call.
    @Override
    public ExerciseDao exerciseDao() {
        if (_exerciseDao != null) {
            return _exerciseDao;
        } else {
            synchronized (this) {
                if (_exerciseDao == null) {
                    _exerciseDao = new ExerciseDao_Impl(this);
                }
                return _exerciseDao;
            }
        }
    }

    // Same pattern; the lock is held only while the first ExerciseInstructionCategoryDao_Impl is
    // constructed.
    @Override
    public ExerciseInstructionCategoryDao exerciseInstructionCategoryDao() {
        if (_exerciseInstructionCategoryDao != null) {
            return _exerciseInstructionCategoryDao;
        } else {
            synchronized (this) {
                if (_exerciseInstructionCategoryDao == null) {
                    _exerciseInstructionCategoryDao = new ExerciseInstructionCategoryDao_Impl(this);
                }
                return _exerciseInstructionCategoryDao;
            }
        }
    }

    // Returns the shared ExerciseInstructionDao_Impl, building it inside the lock only while
    // _exerciseInstructionDao is still null.
    @Override
    public ExerciseInstructionDao exerciseInstructionDao() {
        if (_exerciseInstructionDao != null) {
            return _exerciseInstructionDao;
        } else {
            synchronized (this) {
                if (_exerciseInstructionDao == null) {
                    _exerciseInstructionDao = new ExerciseInstructionDao_Impl(this);
                }
                return _exerciseInstructionDao;
            }
        }
    }

    // Lazy, thread-safe creation of ExerciseInstructionTagCategoryDao_Impl; later calls skip the
    // lock entirely.
    @Override
    public ExerciseInstructionTagCategoryDao exerciseInstructionTagCategoryDao() {
        if (_exerciseInstructionTagCategoryDao != null) {
            return _exerciseInstructionTagCategoryDao;
        } else {
            synchronized (this) {
                if (_exerciseInstructionTagCategoryDao == null) {
                    _exerciseInstructionTagCategoryDao = new ExerciseInstructionTagCategoryDao_Impl(this);
                }
                return _exerciseInstructionTagCategoryDao;
            }
        }
    }

    // The ExerciseInstructionTagDao_Impl is constructed once per database object and then returned
    // unchanged.
    @Override
    public ExerciseInstructionTagDao exerciseInstructionTagDao() {
        if (_exerciseInstructionTagDao != null) {
            return _exerciseInstructionTagDao;
        } else {
            synchronized (this) {
                if (_exerciseInstructionTagDao == null) {
                    _exerciseInstructionTagDao = new ExerciseInstructionTagDao_Impl(this);
                }
                return _exerciseInstructionTagDao;
            }
        }
    }

    // Creates ExerciseLogDao_Impl on first use; while it is being built, other accessors wait on
    // the same lock.
    @Override
    public ExerciseLogDao exerciseLogDao() {
        if (_exerciseLogDao != null) {
            return _exerciseLogDao;
        } else {
            synchronized (this) {
                if (_exerciseLogDao == null) {
                    _exerciseLogDao = new ExerciseLogDao_Impl(this);
                }
                return _exerciseLogDao;
            }
        }
    }

    // exerciseRatioDao() returns the cached ExerciseRatioDao_Impl, building it under the lock only
    // the first time.
    @Override
    public ExerciseRatioDao exerciseRatioDao() {
        if (_exerciseRatioDao != null) {
            return _exerciseRatioDao;
        } else {
            synchronized (this) {
                if (_exerciseRatioDao == null) {
                    _exerciseRatioDao = new ExerciseRatioDao_Impl(this);
                }
                return _exerciseRatioDao;
            }
        }
    }

    // One ExerciseUnitDao_Impl per database object, created on the first request from any thread.
    @Override
    public ExerciseUnitDao exerciseUnitDao() {
        if (_exerciseUnitDao != null) {
            return _exerciseUnitDao;
        } else {
            synchronized (this) {
                if (_exerciseUnitDao == null) {
                    _exerciseUnitDao = new ExerciseUnitDao_Impl(this);
                }
                return _exerciseUnitDao;
            }
        }
    }

    // faqDao() follows the same unlocked check, locked re-check and single construction.
    @Override
    public FaqDao faqDao() {
        if (_faqDao != null) {
            return _faqDao;
        } else {
            synchronized (this) {
                if (_faqDao == null) {
                    _faqDao = new FaqDao_Impl(this);
                }
                return _faqDao;
            }
        }
    }

    // The FaqQuestionDao_Impl is stored in a volatile field, so threads that return without
    // locking still see the completed object.
    @Override
    public FaqQuestionDao faqQuestionDao() {
        if (_faqQuestionDao != null) {
            return _faqQuestionDao;
        } else {
            synchronized (this) {
                if (_faqQuestionDao == null) {
                    _faqQuestionDao = new FaqQuestionDao_Impl(this);
                }
                return _faqQuestionDao;
            }
        }
    }

    // Lazily builds FaqUserAnswerDao_Impl; repeated calls return the identical instance.
    @Override
    public FaqUserAnswerDao faqUserAnswerDao() {
        if (_faqUserAnswerDao != null) {
            return _faqUserAnswerDao;
        } else {
            synchronized (this) {
                if (_faqUserAnswerDao == null) {
                    _faqUserAnswerDao = new FaqUserAnswerDao_Impl(this);
                }
                return _faqUserAnswerDao;
            }
        }
    }

    // Returns the cached FaqUserQuestionDao_Impl, creating it once under the lock.
    @Override
    public FaqUserQuestionDao faqUserQuestionDao() {
        if (_faqUserQuestionDao != null) {
            return _faqUserQuestionDao;
        } else {
            synchronized (this) {
                if (_faqUserQuestionDao == null) {
                    _faqUserQuestionDao = new FaqUserQuestionDao_Impl(this);
                }
                return _faqUserQuestionDao;
            }
        }
    }

    // favoriteExerciseDao() creates its DAO only on demand and keeps it for the lifetime of this
    // object.
    @Override
    public FavoriteExerciseDao favoriteExerciseDao() {
        if (_favoriteExerciseDao != null) {
            return _favoriteExerciseDao;
        } else {
            synchronized (this) {
                if (_favoriteExerciseDao == null) {
                    _favoriteExerciseDao = new FavoriteExerciseDao_Impl(this);
                }
                return _favoriteExerciseDao;
            }
        }
    }

    // Same double-checked creation for FavoriteFoodDao_Impl; the field is re-tested inside the
    // lock before construction.
    @Override
    public FavoriteFoodDao favoriteFoodDao() {
        if (_favoriteFoodDao != null) {
            return _favoriteFoodDao;
        } else {
            synchronized (this) {
                if (_favoriteFoodDao == null) {
                    _favoriteFoodDao = new FavoriteFoodDao_Impl(this);
                }
                return _favoriteFoodDao;
            }
        }
    }

    // The FoodCategoryCrossRefDao_Impl is built with this database and shared by every caller
    // afterwards.
    @Override
    public FoodCategoryCrossRefDao foodCategoryCrossRefDao() {
        if (_foodCategoryCrossRefDao != null) {
            return _foodCategoryCrossRefDao;
        } else {
            synchronized (this) {
                if (_foodCategoryCrossRefDao == null) {
                    _foodCategoryCrossRefDao = new FoodCategoryCrossRefDao_Impl(this);
                }
                return _foodCategoryCrossRefDao;
            }
        }
    }

    // foodCategoryDao() costs one volatile read once the DAO exists.
    @Override
    public FoodCategoryDao foodCategoryDao() {
        if (_foodCategoryDao != null) {
            return _foodCategoryDao;
        } else {
            synchronized (this) {
                if (_foodCategoryDao == null) {
                    _foodCategoryDao = new FoodCategoryDao_Impl(this);
                }
                return _foodCategoryDao;
            }
        }
    }

    // Creates FoodFactV2Dao_Impl on the first call and returns the same object from then on.
    @Override
    public FoodFactV2Dao foodFactV2Dao() {
        if (_foodFactV2Dao != null) {
            return _foodFactV2Dao;
        } else {
            synchronized (this) {
                if (_foodFactV2Dao == null) {
                    _foodFactV2Dao = new FoodFactV2Dao_Impl(this);
                }
                return _foodFactV2Dao;
            }
        }
    }

    // Lazily creates and caches FoodLogDao_Impl; concurrent first calls are serialised by the
    // shared lock.
    @Override
    public FoodLogDao foodLogDao() {
        if (_foodLogDao != null) {
            return _foodLogDao;
        } else {
            synchronized (this) {
                if (_foodLogDao == null) {
                    _foodLogDao = new FoodLogDao_Impl(this);
                }
                return _foodLogDao;
            }
        }
    }

    // foodUnitRatioDao() returns a single FoodUnitRatioDao_Impl per database object.
    @Override
    public FoodUnitRatioDao foodUnitRatioDao() {
        if (_foodUnitRatioDao != null) {
            return _foodUnitRatioDao;
        } else {
            synchronized (this) {
                if (_foodUnitRatioDao == null) {
                    _foodUnitRatioDao = new FoodUnitRatioDao_Impl(this);
                }
                return _foodUnitRatioDao;
            }
        }
    }

    // Same pattern for FoodUnitV2Dao_Impl: unlocked fast path, then a locked re-check before
    // building it.
    @Override
    public FoodUnitV2Dao foodUnitV2Dao() {
        if (_foodUnitV2Dao != null) {
            return _foodUnitV2Dao;
        } else {
            synchronized (this) {
                if (_foodUnitV2Dao == null) {
                    _foodUnitV2Dao = new FoodUnitV2Dao_Impl(this);
                }
                return _foodUnitV2Dao;
            }
        }
    }

    // Lazily builds FoodV2Dao_Impl and caches it in _foodV2Dao for all later callers.
    @Override
    public FoodV2Dao foodV2Dao() {
        if (_foodV2Dao != null) {
            return _foodV2Dao;
        } else {
            synchronized (this) {
                if (_foodV2Dao == null) {
                    _foodV2Dao = new FoodV2Dao_Impl(this);
                }
                return _foodV2Dao;
            }
        }
    }

    // The spec map passed in is not read, because there are no automatic migrations to configure,
    // so automatic migration adds no steps whatever specs the builder holds.
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty array wrapped as a fixed-size list; adding to it would throw.
        return Arrays.asList(new Migration[0]);
    }

    // Reports that no auto-migration spec classes are required, so the builder does not have to
    // supply any spec instances.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new empty set on every call; nothing is ever added to it.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

/**
 * Concrete database class. Each accessor hands out one DAO instance for the life of this database
 * object, created on first request. The class also tells the base class which type converters
 * every DAO needs.
 */
  // Maps each DAO interface to the converter classes its implementation asks for. Room reads this
  // when the database is initialised and matches it against the converter instances given to the
  // builder, so a new DAO type needs its own entry here.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call and receives 51 entries, one for each DAO field declared
    // above.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from the implementation class's static getRequiredConverters, so the list a
    // DAO needs is defined next to that DAO.
    _typeConvertersMap.put(WaterLogDao.class, WaterLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepLogDao.class, StepLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightLogDao.class, WeightLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteFoodDao.class, FavoriteFoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodCategoryDao.class, FoodCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodLogDao.class, FoodLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalFoodDao.class, PersonalFoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalFoodLogDao.class, PersonalFoodLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickFoodLogDao.class, QuickFoodLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseInstructionDao.class, ExerciseInstructionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseInstructionCategoryDao.class, ExerciseInstructionCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseInstructionTagDao.class, ExerciseInstructionTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseInstructionTagCategoryDao.class, ExerciseInstructionTagCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteExerciseDao.class, FavoriteExerciseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseDao.class, ExerciseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseCategoryDao.class, ExerciseCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickExerciseLogDao.class, QuickExerciseLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseUnitDao.class, ExerciseUnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseLogDao.class, ExerciseLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdviceDao.class, AdviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqDao.class, FaqDao_Impl.getRequiredConverters());
    // UserScenarioDao's entry sits among the FAQ entries; the order of puts has no effect on a
    // HashMap.
    _typeConvertersMap.put(UserScenarioDao.class, UserScenarioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqQuestionDao.class, FaqQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqUserQuestionDao.class, FaqUserQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampaignDao.class, CampaignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqUserAnswerDao.class, FaqUserAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackingLogDao.class, TrackingLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeenExerciseInstructionDao.class, SeenExerciseInstructionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PackageDao.class, PackageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodV2Dao.class, FoodV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodCategoryCrossRefDao.class, FoodCategoryCrossRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodFactV2Dao.class, FoodFactV2Dao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodUnitRatioDao.class, FoodUnitRatioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodUnitV2Dao.class, FoodUnitV2Dao_Impl.getRequiredConverters());
    // Keyed by the DietEntityDao interface, although its accessor is named dietDao().
    _typeConvertersMap.put(DietEntityDao.class, DietEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietFastingDao.class, DietFastingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietMealRatioDao.class, DietMealRatioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietDayDao.class, DietDayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietMealDao.class, DietMealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietMealLogDao.class, DietMealLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietFoodMealDao.class, DietFoodMealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiseaseDao.class, DiseaseDao_Impl.getRequiredConverters());
    // Keyed by HatedFoodsDao, the type that hatedFoodDao() returns.
    _typeConvertersMap.put(HatedFoodsDao.class, HatedFoodsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietDayLogDao.class, DietDayLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingListDao.class, ShoppingListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecialTypeDao.class, SpecialTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseRatioDao.class, ExerciseRatioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AiFoodLogDao.class, AiFoodLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AiFoodAnalysisDao.class, AiFoodAnalysisDao_Impl.getRequiredConverters());
    // Handed back to the base class as a new map each time this method runs.
    return _typeConvertersMap;
  }

  // hatedFoodDao() caches HatedFoodsDao_Impl in _hatedFoodsDao with the same double-checked
  // locking as the other accessors.
  @Override
  public HatedFoodsDao hatedFoodDao() {
    if (_hatedFoodsDao != null) {
      return _hatedFoodsDao;
    } else {
      synchronized(this) {
        // The field name is plural and the method name singular; both refer to the same cached
        // object.
        if(_hatedFoodsDao == null) {
          _hatedFoodsDao = new HatedFoodsDao_Impl(this);
        }
        return _hatedFoodsDao;
      }
    }
  }

  // Returns the single ImageDao_Impl, created under the lock on the first call.
  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  // packageDao() builds PackageDao_Impl on demand and returns that instance from then on.
  @Override
  public PackageDao packageDao() {
    if (_packageDao != null) {
      return _packageDao;
    } else {
      synchronized(this) {
        if(_packageDao == null) {
          _packageDao = new PackageDao_Impl(this);
        }
        return _packageDao;
      }
    }
  }

  // Lazily creates PersonalFoodDao_Impl; the unlocked check lets later calls avoid locking.
  @Override
  public PersonalFoodDao personalFoodDao() {
    if (_personalFoodDao != null) {
      return _personalFoodDao;
    } else {
      synchronized(this) {
        if(_personalFoodDao == null) {
          _personalFoodDao = new PersonalFoodDao_Impl(this);
        }
        return _personalFoodDao;
      }
    }
  }

  // One PersonalFoodLogDao_Impl per database object, stored in a volatile field so that lock-free
  // readers see it fully built.
  @Override
  public PersonalFoodLogDao personalFoodLogDao() {
    if (_personalFoodLogDao != null) {
      return _personalFoodLogDao;
    } else {
      synchronized(this) {
        if(_personalFoodLogDao == null) {
          _personalFoodLogDao = new PersonalFoodLogDao_Impl(this);
        }
        return _personalFoodLogDao;
      }
    }
  }

  // profileDao() returns the cached ProfileDao_Impl, constructing it while the lock is held if it
  // does not yet exist.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Same double-checked creation for QuickExerciseLogDao_Impl.
  @Override
  public QuickExerciseLogDao quickExerciseLogDao() {
    if (_quickExerciseLogDao != null) {
      return _quickExerciseLogDao;
    } else {
      synchronized(this) {
        if(_quickExerciseLogDao == null) {
          _quickExerciseLogDao = new QuickExerciseLogDao_Impl(this);
        }
        return _quickExerciseLogDao;
      }
    }
  }

  // The QuickFoodLogDao_Impl is created once, with this database as its argument, and shared
  // afterwards.
  @Override
  public QuickFoodLogDao quickFoodLogDao() {
    if (_quickFoodLogDao != null) {
      return _quickFoodLogDao;
    } else {
      synchronized(this) {
        if(_quickFoodLogDao == null) {
          _quickFoodLogDao = new QuickFoodLogDao_Impl(this);
        }
        return _quickFoodLogDao;
      }
    }
  }

  // Lazily builds SeenExerciseInstructionDao_Impl; threads that raced for the lock all receive the
  // instance stored by the first one.
  @Override
  public SeenExerciseInstructionDao seenExerciseInstructionDao() {
    if (_seenExerciseInstructionDao != null) {
      return _seenExerciseInstructionDao;
    } else {
      synchronized(this) {
        if(_seenExerciseInstructionDao == null) {
          _seenExerciseInstructionDao = new SeenExerciseInstructionDao_Impl(this);
        }
        return _seenExerciseInstructionDao;
      }
    }
  }

  // shoppingListDao() creates its DAO on the first request and returns that same object on each
  // later one.
  @Override
  public ShoppingListDao shoppingListDao() {
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListDao_Impl(this);
        }
        return _shoppingListDao;
      }
    }
  }

  // Returns the shared SpecialTypeDao_Impl, built under the lock on first use.
  @Override
  public SpecialTypeDao specialTypeDao() {
    if (_specialTypeDao != null) {
      return _specialTypeDao;
    } else {
      synchronized(this) {
        if(_specialTypeDao == null) {
          _specialTypeDao = new SpecialTypeDao_Impl(this);
        }
        return _specialTypeDao;
      }
    }
  }

  // One StepLogDao_Impl per database object, created the first time any thread asks for it.
  @Override
  public StepLogDao stepLogDao() {
    if (_stepLogDao != null) {
      return _stepLogDao;
    } else {
      synchronized(this) {
        if(_stepLogDao == null) {
          _stepLogDao = new StepLogDao_Impl(this);
        }
        return _stepLogDao;
      }
    }
  }

  // trackingLogDao() follows the same unlocked check, locked re-check and single construction.
  @Override
  public TrackingLogDao trackingLogDao() {
    if (_trackingLogDao != null) {
      return _trackingLogDao;
    } else {
      synchronized(this) {
        if(_trackingLogDao == null) {
          _trackingLogDao = new TrackingLogDao_Impl(this);
        }
        return _trackingLogDao;
      }
    }
  }

  // Lazily creates UserScenarioDao_Impl and caches it in _userScenarioDao.
  @Override
  public UserScenarioDao userScenarioDao() {
    if (_userScenarioDao != null) {
      return _userScenarioDao;
    } else {
      synchronized(this) {
        if(_userScenarioDao == null) {
          _userScenarioDao = new UserScenarioDao_Impl(this);
        }
        return _userScenarioDao;
      }
    }
  }

  // Returns the cached WaterLogDao_Impl, building it inside the lock only when the field is still
  // null.
  @Override
  public WaterLogDao waterLogDao() {
    if (_waterLogDao != null) {
      return _waterLogDao;
    } else {
      synchronized(this) {
        if(_waterLogDao == null) {
          _waterLogDao = new WaterLogDao_Impl(this);
        }
        return _waterLogDao;
      }
    }
  }

  // The last accessor: WeightLogDao_Impl is created once per database object and then returned on
  // every call.
  @Override
  public WeightLogDao weightLogDao() {
    if (_weightLogDao != null) {
      return _weightLogDao;
    } else {
      synchronized(this) {
        if(_weightLogDao == null) {
          _weightLogDao = new WeightLogDao_Impl(this);
        }
        return _weightLogDao;
      }
    }
  }
}
