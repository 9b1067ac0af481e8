package ir.aldefen.telranix.android.data.base.database;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ir.aldefen.telranix.android.data.advice.local.AdviceDao;
import ir.aldefen.telranix.android.data.advice.local.AdviceDao_Impl;
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayLogDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietEntityDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietFastingDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietFoodMealDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealLogDao;
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealRatioDao;
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.ExerciseInstructionDao;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.ExerciseInstructionCategoryDao;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.ExerciseInstructionTagDao;
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.ExerciseInstructionTagCategoryDao;
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.ExerciseRatioDao;
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.FavoriteExerciseDao;
import ir.aldefen.telranix.android.data.exercise.newexercise.local.ExerciseDao;
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.ExerciseCategoryDao;
import ir.aldefen.telranix.android.data.exercise.newexerciselog.local.ExerciseLogDao;
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.ExerciseUnitDao;
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.QuickExerciseLogDao;
import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.SeenExerciseInstructionDao;
import ir.aldefen.telranix.android.data.faq.local.FaqDao;
import ir.aldefen.telranix.android.data.faq.local.FaqQuestionDao;
import ir.aldefen.telranix.android.data.faq.local.FaqUserAnswerDao;
import ir.aldefen.telranix.android.data.faq.local.FaqUserQuestionDao;
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodAnalysisDao;
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodAnalysisDao_Impl;
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogDao;
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogDao_Impl;
import ir.aldefen.telranix.android.data.food.diseases.local.DiseaseDao;
import ir.aldefen.telranix.android.data.food.favoritefood.local.FavoriteFoodDao;
import ir.aldefen.telranix.android.data.food.food.local.FoodV2Dao;
import ir.aldefen.telranix.android.data.food.foodRatio.local.FoodUnitRatioDao;
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryCrossRefDao;
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryDao;
import ir.aldefen.telranix.android.data.food.foodfact.local.FoodFactV2Dao;
import ir.aldefen.telranix.android.data.food.foodlog.local.FoodLogDao;
import ir.aldefen.telranix.android.data.food.foodunit.local.FoodUnitV2Dao;
import ir.aldefen.telranix.android.data.food.hatedfoods.local.HatedFoodsDao;
import ir.aldefen.telranix.android.data.food.personalfood.local.PersonalFoodDao;
import ir.aldefen.telranix.android.data.food.personalfoodlog.local.PersonalFoodLogDao;
import ir.aldefen.telranix.android.data.food.quicklog.local.QuickFoodLogDao;
import ir.aldefen.telranix.android.data.food.shoppinglist.local.ShoppingListDao;
import ir.aldefen.telranix.android.data.food.specialtype.local.SpecialTypeDao;
import ir.aldefen.telranix.android.data.image.local.ImageDao;
import ir.aldefen.telranix.android.data.shop.packages.local.PackageDao;
import ir.aldefen.telranix.android.data.step.steplog.local.StepLogDao;
import ir.aldefen.telranix.android.data.tracking.local.TrackingLogDao;
import ir.aldefen.telranix.android.data.user.campaign.local.CampaignDao;
import ir.aldefen.telranix.android.data.user.campaign.local.CampaignDao_Impl;
import ir.aldefen.telranix.android.data.user.profile.local.ProfileDao;
import ir.aldefen.telranix.android.data.user.scenario.local.UserScenarioDao;
import ir.aldefen.telranix.android.data.water.waterlog.local.WaterLogDao;
import ir.aldefen.telranix.android.data.weight.weightlog.local.WeightLogDao;
import java.util.HashMap;
import java.util.Set;

/**
 * Application database implementation: lazily created DAO accessors, the routine that
 * empties every table, and the creation of the invalidation tracker over the table names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {

  // Every DAO here is created on first request and then reused. The fields are volatile so that a
  // thread reading one outside the lock sees a fully constructed instance, not a partly built one.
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

  private volatile DietEntityDao _dietEntityDao;

  private volatile DietFastingDao _dietFastingDao;

  private volatile DietMealRatioDao _dietMealRatioDao;

  private volatile DietDayDao _dietDayDao;

  private volatile DietMealDao _dietMealDao;

  private volatile DietFoodMealDao _dietFoodMealDao;

  private volatile DietMealLogDao _dietMealLogDao;

  private volatile DiseaseDao _diseaseDao;

  private volatile HatedFoodsDao _hatedFoodsDao;

  private volatile DietDayLogDao _dietDayLogDao;

  private volatile AdviceDao _adviceDao;

  private volatile SpecialTypeDao _specialTypeDao;

  private volatile ShoppingListDao _shoppingListDao;

  private volatile ExerciseRatioDao _exerciseRatioDao;

  private volatile AiFoodLogDao _aiFoodLogDao;

  private volatile AiFoodAnalysisDao _aiFoodAnalysisDao;

  @Override
  public CampaignDao campaignDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_campaignDao != null) {
      return _campaignDao;
    } else {
      synchronized(this) {
        // This is checked again under the lock because another thread may have created the DAO
        // after the unlocked check. Without it, two instances could be built and callers could end
        // up with different ones.
        if(_campaignDao == null) {
          _campaignDao = new CampaignDao_Impl(this);
        }
        return _campaignDao;
      }
    }
  }

  @Override
  public AdviceDao adviceDao() {
    if (_adviceDao != null) {
      return _adviceDao;
    } else {
      synchronized(this) {
        if(_adviceDao == null) {
          _adviceDao = new AdviceDao_Impl(this);
        }
        return _adviceDao;
      }
    }
  }

  @Override
  public AiFoodLogDao aiFoodLogDao() {
    if (_aiFoodLogDao != null) {
      return _aiFoodLogDao;
    } else {
      synchronized(this) {
        if(_aiFoodLogDao == null) {
          _aiFoodLogDao = new AiFoodLogDao_Impl(this);
        }
        return _aiFoodLogDao;
      }
    }
  }

  @Override
  public AiFoodAnalysisDao aiFoodAnalysisDao() {
    if (_aiFoodAnalysisDao != null) {
      return _aiFoodAnalysisDao;
    } else {
      synchronized(this) {
        if(_aiFoodAnalysisDao == null) {
          _aiFoodAnalysisDao = new AiFoodAnalysisDao_Impl(this);
        }
        return _aiFoodAnalysisDao;
      }
    }
  }

  // Empties every table in one transaction, then compacts the file. This does blocking disk I/O,
  // so it refuses to run on the main thread. Any table added to the schema needs a DELETE here and
  // a name in the invalidation tracker list below. Otherwise its rows survive a reset, or its
  // observers are not told.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The writable handle is taken before the transaction starts, so it can still be used in the
    // finally block for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign key checks are postponed until commit. Because of that, the DELETE statements may
      // run in any order. A child table emptied after its parent does not fail partway, since all
      // tables are empty by the time the checks run.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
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
      _db.execSQL("DELETE FROM `foodV2`");
      _db.execSQL("DELETE FROM `foodFactV2`");
      _db.execSQL("DELETE FROM `foodUnitV2`");
      _db.execSQL("DELETE FROM `foodUnitRatio`");
      _db.execSQL("DELETE FROM `foodCategoryV2`");
      _db.execSQL("DELETE FROM `diet`");
      _db.execSQL("DELETE FROM `fastingEntity`");
      _db.execSQL("DELETE FROM `dietMealRatio`");
      _db.execSQL("DELETE FROM `dietDay`");
      _db.execSQL("DELETE FROM `meal`");
      _db.execSQL("DELETE FROM `food_meal`");
      _db.execSQL("DELETE FROM `dietMealLog`");
      _db.execSQL("DELETE FROM `disease`");
      _db.execSQL("DELETE FROM `hated_foods`");
      _db.execSQL("DELETE FROM `dietDayLog`");
      _db.execSQL("DELETE FROM `special_type`");
      _db.execSQL("DELETE FROM `exercise_ratio`");
      _db.execSQL("DELETE FROM `ai_food_log`");
      _db.execSQL("DELETE FROM `ai_food_analysis`");
      // If any DELETE throws, this is skipped, and endTransaction rolls back. The tables then keep
      // all their rows rather than being half cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether the transaction committed or rolled back. A FULL checkpoint copies the
      // write-ahead log back into the main database file, so VACUUM works on current content. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction. If the caller still holds an outer
      // transaction, compaction is skipped, and the freed pages stay in the file until a later
      // VACUUM.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space freed by the deletes is returned to the file
        // system, instead of staying as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty with capacity 0. No table here has a shadow table, and no view depends
    // on these tables, so nothing extra needs to be mapped.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the names listed here are tracked for changes. A query that observes a table left out
    // of this list would not be re-run when that table changes. The names must match the actual
    // table names exactly, including case, such as `waterLog` versus `water_log`.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shopping_list","seen_exercise_instruction","profile","faq_user_answer","campaign","faq_user_question","page_data","popup_data","scenario","faq","faq_question","advice","favorite_food","exercise","favorite_exercise","exercise_category","quick_exercise_log","exercise_unit","exercise_log","exercise_instruction","exercise_instruction_category","exercise_instruction_tag","exercise_instruction_tag_category","waterLog","stepLog","weightLog","image","food_category","food_log","personal_food","personal_food_log","quick_food_log","trackingLog","package","foodV2","foodFactV2","foodUnitV2","foodUnitRatio","foodCategoryV2","diet","fastingEntity","dietMealRatio","dietDay","meal","food_meal","dietMealLog","disease","hated_foods","dietDayLog","special_type","exercise_ratio","ai_food_log","ai_food_analysis");
  }
}
