/*
 * Backs the app's single SQLite database for the Room library by creating, dropping, emptying and
 * checking 39 tables, and by handing out one lazily built object for each of 37 DAO interfaces.
 * During setup Room calls createOpenHelper, whose RoomOpenHelper runs createAllTables on a new
 * file, dropAllTables on a destructive migration, and onValidateSchema after creation or migration
 * to compare every table with the expected columns. onOpen stores the open connection and starts
 * the invalidation tracker, whose table list lets observers learn of writes. The same 39 table
 * names appear, in the same order, in the tracker list, the create, drop and validation steps and
 * clearAllTables, so a table left out of one list is skipped by that step. Every DAO getter locks
 * on this instance and passes it to the DAO it builds.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db;

import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.AdviceDao;
import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.AdviceDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local.ExerciseInstructionDao;
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local.ExerciseInstructionDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local.ExerciseInstructionCategoryDao;
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local.ExerciseInstructionCategoryDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local.FavoriteExerciseDao;
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local.FavoriteExerciseDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local.ExerciseDao;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local.ExerciseDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local.ExerciseCategoryDao;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local.ExerciseCategoryDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local.ExerciseFactDao;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local.ExerciseFactDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local.ExerciseLogDao;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local.ExerciseLogDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local.ExerciseUnitDao;
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local.ExerciseUnitDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local.QuickExerciseLogDao;
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local.QuickExerciseLogDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqDao;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqQuestionDao;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqQuestionDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqUserAnswerDao;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqUserAnswerDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqUserQuestionDao;
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqUserQuestionDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local.FoodBarcodeDao;
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local.FoodBarcodeDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local.FavoriteFoodDao;
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local.FavoriteFoodDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local.FoodDao;
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local.FoodDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local.FoodUnitDao;
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local.FoodUnitDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local.FoodCategoryDao;
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local.FoodCategoryDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local.FoodFactDao;
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local.FoodFactDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local.FoodLogDao;
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local.FoodLogDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.FoodRecipeDao;
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.FoodRecipeDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local.FoodRecipeCategoryDao;
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local.FoodRecipeCategoryDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local.PersonalFoodDao;
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local.PersonalFoodDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local.PersonalFoodLogDao;
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local.PersonalFoodLogDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local.QuickFoodLogDao;
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local.QuickFoodLogDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local.ChangeWeightGoalDao;
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local.ChangeWeightGoalDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local.StepGoalDao;
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local.StepGoalDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local.WaterGoalDao;
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local.WaterGoalDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local.WeightGoalDao;
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local.WeightGoalDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.local.ImageDao;
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.local.ImageDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.StepLogDao;
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.StepLogDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local.CampaignDao;
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local.CampaignDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.UserScenarioDao;
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.UserScenarioDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.UserLogDao;
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.UserLogDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local.WaterLogDao;
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local.WaterLogDao_Impl;
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.WeightLogDao;
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.WeightLogDao_Impl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  /**
   * Each of the 37 DAO fields below starts null and is written at most once, by its getter.
   * volatile lets a thread read the field outside the lock and still see a fully built object,
   * which the getters' first, unlocked null check relies on.
   */
  private volatile WaterLogDao _waterLogDao;

  private volatile StepLogDao _stepLogDao;

  private volatile UserLogDao _userLogDao;

  private volatile WeightLogDao _weightLogDao;

  private volatile ChangeWeightGoalDao _changeWeightGoalDao;

  private volatile ImageDao _imageDao;

  private volatile FoodBarcodeDao _foodBarcodeDao;

  private volatile WeightGoalDao _weightGoalDao;

  private volatile FavoriteFoodDao _favoriteFoodDao;

  private volatile FoodDao _foodDao;

  private volatile FoodCategoryDao _foodCategoryDao;

  private volatile FoodFactDao _foodFactDao;

  private volatile FoodLogDao _foodLogDao;

  private volatile FoodRecipeDao _foodRecipeDao;

  private volatile FoodRecipeCategoryDao _foodRecipeCategoryDao;

  private volatile FoodUnitDao _foodUnitDao;

  private volatile PersonalFoodDao _personalFoodDao;

  private volatile PersonalFoodLogDao _personalFoodLogDao;

  private volatile QuickFoodLogDao _quickFoodLogDao;

  private volatile StepGoalDao _stepGoalDao;

  private volatile WaterGoalDao _waterGoalDao;

  private volatile ExerciseInstructionDao _exerciseInstructionDao;

  private volatile ExerciseInstructionCategoryDao _exerciseInstructionCategoryDao;

  private volatile FavoriteExerciseDao _favoriteExerciseDao;

  private volatile ExerciseDao _exerciseDao;

  private volatile ExerciseCategoryDao _exerciseCategoryDao;

  private volatile QuickExerciseLogDao _quickExerciseLogDao;

  private volatile ExerciseUnitDao _exerciseUnitDao;

  private volatile ExerciseFactDao _exerciseFactDao;

  private volatile ExerciseLogDao _exerciseLogDao;

  private volatile AdviceDao _adviceDao;

  private volatile FaqDao _faqDao;

  private volatile UserScenarioDao _userScenarioDao;

  private volatile FaqQuestionDao _faqQuestionDao;

  private volatile FaqUserQuestionDao _faqUserQuestionDao;

  private volatile CampaignDao _campaignDao;

  private volatile FaqUserAnswerDao _faqUserAnswerDao;

  /**
   * Builds the tracker that records which of the listed tables a write touched, so that observable
   * queries on those tables can be notified and rerun. Room calls this once while setting the
   * database up, before any DAO runs a query.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table map stays empty: every statement in createAllTables makes an ordinary
    // table, and none is a virtual table that would need its backing tables mapped back to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The view map is empty because no CREATE VIEW is run anywhere in this class, so no view name
    // has to be expanded into the tables it reads.
    HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
    // These 39 names are the only tables the tracker knows. They match createAllTables name for
    // name and in the same order, including the camel-case waterLog, stepLog and weightLog, so a
    // new table must be added here as well, or writes to it reach no observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, "faq_user_answer","campaign","faq_user_question","page_data","popup_data","scenario","faq","faq_question","advice","water_goal","favorite_food","exercise","favorite_exercise","exercise_category","quick_exercise_log","exercise_unit","exercise_fact","exercise_log","step_goal","exercise_instruction","exercise_instruction_category","waterLog","stepLog","weightLog","image","food_barcode","change_weight_goal","weight_goal","food","food_category","food_fact","food_log","food_recipe","food_recipe_category","food_unit","personal_food","personal_food_log","quick_food_log","user_log");
  }

  /**
   * Builds the open helper that Room uses for every connection. The RoomOpenHelper wraps the
   * delegate below with the schema version and two identity hashes, and its callbacks decide
   * whether to create, migrate, drop or validate when the file is opened. Once validation has
   * passed, the helper checks the hash stored in room_master_table against the expected one.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 11. That number is the version the open helper gives to
    // SQLite, so a file stored at version 10 is upgraded: Room applies a registered migration from
    // 10 to 11 or, if destructive fallback is allowed, calls dropAllTables and then
    // createAllTables. The first hash passed after the delegate is the same string that
    // createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by a TEXT id. The NOT NULL flags written here must agree with the true/false
        // values given for the same columns in onValidateSchema, or a newly created file fails its
        // own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faq_user_answer` (`id` TEXT NOT NULL, `seen` INTEGER NOT NULL, `likeStatus` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite pick an id above any id this table has ever held when an
        // insert leaves id null, keeping the high mark in sqlite_sequence. Example: with ids 1 to
        // 5 stored and row 5 deleted, the next row still gets 6. The column `_action` keeps its
        // leading underscore in every place that names it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `campaign` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `image` TEXT NOT NULL, `expirationDate` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `url` TEXT, `page` TEXT, `_action` TEXT, `sku` TEXT)");
        // The second of three AUTOINCREMENT tables (campaign and faq are the others). Its
        // faqUserQuestions column is a single non-null TEXT value per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faq_user_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unseenAnswers` INTEGER NOT NULL, `faqUserQuestions` TEXT NOT NULL)");
        // page_data has three columns, all non-null TEXT, keyed by a TEXT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_data` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `page` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Of popup_data's 17 columns only id and type are NOT NULL. The other 15, among them the
        // INTEGER column shopButton, accept null, and onValidateSchema repeats that split column
        // by column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `popup_data` (`id` TEXT NOT NULL, `name` TEXT, `title` TEXT, `subtitle` TEXT, `headerImageUrl` TEXT, `footerTitle` TEXT, `footerSubtitle` TEXT, `discountLabel` TEXT, `dismissButton` TEXT, `shopButton` INTEGER, `priceTitle` TEXT, `priceEachMonth` TEXT, `sku` TEXT, `transactionId` TEXT, `callToAction` TEXT, `outOfBox` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // scenario stores five non-null TEXT columns keyed by id. No column in any statement
        // declares a FOREIGN KEY, so nothing links this table to page_data or popup_data at the
        // database level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scenario` (`id` TEXT NOT NULL, `currentPageDecision` TEXT NOT NULL, `nextPage` TEXT NOT NULL, `nextPageAction` TEXT NOT NULL, `page` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // faq is the third AUTOINCREMENT table. Its updatedAt INTEGER and categories TEXT are both
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updatedAt` INTEGER NOT NULL, `categories` TEXT NOT NULL)");
        // Keyed by questionId rather than id. The position-1 key flag in the validation entry
        // follows the column, whatever it is called.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faq_question` (`questionId` TEXT NOT NULL, `views` INTEGER NOT NULL, `likeStatus` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`questionId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `advice` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // water_goal has the same eight columns as step_goal, with endDate and parent the only
        // nullable ones. The two tables are still created and validated separately, so a change to
        // one does not affect the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `water_goal` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `amount` INTEGER NOT NULL, `state` TEXT NOT NULL, `parent` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // favorite_food is keyed by foodId, one row per food id. Here addDate is nullable, unlike
        // the NOT NULL addDate of favorite_exercise.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_food` (`foodId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `addDate` INTEGER, `status` INTEGER NOT NULL, PRIMARY KEY(`foodId`))");
        // COLLATE NOCASE on the key makes SQLite compare objectId values without regard to ASCII
        // letter case. Example: 'AbC' and 'abc' count as the same key, so the second insert
        // conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise` (`objectId` TEXT NOT NULL COLLATE NOCASE, `name` TEXT NOT NULL, `exerciseCategories` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_exercise` (`exerciseId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`exerciseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_category` (`objectId` TEXT NOT NULL, `name` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Among quick_exercise_log's columns only name accepts null. calorie is a required REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quick_exercise_log` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `status` INTEGER NOT NULL, `relatedDate` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `name` TEXT, `calorie` REAL NOT NULL, PRIMARY KEY(`objectId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_unit` (`objectId` TEXT NOT NULL, `name` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // exercise_fact applies NOCASE to objectId and exerciseId but not to exerciseUnitId, so
        // comparisons on the unit id stay case-sensitive. met is a required REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_fact` (`objectId` TEXT NOT NULL COLLATE NOCASE, `isDeleted` INTEGER NOT NULL, `exerciseId` TEXT NOT NULL COLLATE NOCASE, `exerciseUnitId` TEXT NOT NULL, `met` REAL NOT NULL, PRIMARY KEY(`objectId`))");
        // exercise_log refers to a fact through its exerciseFactId text, with no foreign-key
        // constraint behind it. quantity is a required REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_log` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `relatedDate` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `exerciseFactId` TEXT NOT NULL, `quantity` REAL NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `step_goal` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `amount` INTEGER NOT NULL, `state` TEXT NOT NULL, `parent` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Every one of exercise_instruction's seven columns is NOT NULL. The flag isPremium is
        // stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_instruction` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `title` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `video` TEXT NOT NULL, `image` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_instruction_category` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `needsEquipment` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // waterLog is keyed by the INTEGER relatedDate, so each relatedDate value holds at most
        // one row. Because the key is a single INTEGER column, SQLite uses it as the rowid, and it
        // must hold integer values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `waterLog` (`relatedDate` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `waterAmount` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`relatedDate`))");
        // stepLog uses the same relatedDate key layout as waterLog. Its stepAmount is an INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stepLog` (`relatedDate` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `stepAmount` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`relatedDate`))");
        // weightLog adds nullable weightNote and imageId columns to the relatedDate-keyed layout.
        // weightAmount is a REAL, so fractional weights are kept.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weightLog` (`relatedDate` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `weightAmount` REAL NOT NULL, `weightNote` TEXT, `imageId` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`relatedDate`))");
        // image has three nullable columns: localAddress, remoteAddress and createdAt. Only
        // objectId, isDeleted and status are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `localAddress` TEXT, `remoteAddress` TEXT, `createdAt` INTEGER, `status` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Keyed by the barcode text itself, so each barcode maps to exactly one required foodId. A
        // second row with the same barcode conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_barcode` (`barcode` TEXT NOT NULL, `foodId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`barcode`))");
        // change_weight_goal stores its target as a required REAL beside TEXT state and
        // difficulty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `change_weight_goal` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `state` TEXT NOT NULL, `target` REAL NOT NULL, `difficulty` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Of weight_goal's nine columns, endDate and parent accept null. startWeight is a required
        // REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weight_goal` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `type` TEXT NOT NULL, `referenceId` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `startWeight` REAL NOT NULL, `parent` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Only similarNames is nullable in food. foodCategories is stored as one required TEXT
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food` (`objectId` TEXT NOT NULL, `name` TEXT NOT NULL, `foodCategories` TEXT NOT NULL, `similarNames` TEXT, `isDeleted` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // food_category is the only table here whose isDeleted accepts null; name is nullable too.
        // Validation marks both columns as not required to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_category` (`objectId` TEXT NOT NULL, `name` TEXT, `isDeleted` INTEGER, PRIMARY KEY(`objectId`))");
        // food_fact has 21 columns. Of the nutrient values only calorie is NOT NULL, and the other
        // 16 REAL columns accept null. NOCASE applies to objectId and foodId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_fact` (`objectId` TEXT NOT NULL COLLATE NOCASE, `isDeleted` INTEGER NOT NULL, `foodId` TEXT NOT NULL COLLATE NOCASE, `foodUnitId` TEXT NOT NULL, `calorie` REAL NOT NULL, `protein` REAL, `carbohydrate` REAL, `fat` REAL, `sugar` REAL, `sodium` REAL, `cholesterol` REAL, `calcium` REAL, `iron` REAL, `fiber` REAL, `transFat` REAL, `potassium` REAL, `phosphorus` REAL, `monounsaturatedFat` REAL, `polyunsaturatedFat` REAL, `saturatedFat` REAL, `magnesium` REAL, PRIMARY KEY(`objectId`))");
        // Every column of food_log is required, including meal as TEXT and size as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_log` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `status` INTEGER NOT NULL, `relatedDate` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `foodFactId` TEXT NOT NULL, `size` REAL NOT NULL, `meal` TEXT NOT NULL, PRIMARY KEY(`objectId`))");
        // food_recipe has 12 columns, and image is the only nullable one. categoryIds, ingredients
        // and direction are each stored as a single TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_recipe` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `categoryIds` TEXT NOT NULL, `duration` INTEGER NOT NULL, `personCount` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `ingredients` TEXT NOT NULL, `direction` TEXT NOT NULL, `foodFactId` TEXT NOT NULL, `image` TEXT, `isPremium` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_recipe_category` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `isPremium` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_unit` (`objectId` TEXT NOT NULL, `name` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // personal_food has 28 columns, of which only objectId, status, isDeleted and calorie are
        // NOT NULL. It spells monoUnsaturatedFat and polyUnsaturatedFat with a capital U, while
        // food_fact uses monounsaturatedFat and polyunsaturatedFat.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal_food` (`objectId` TEXT NOT NULL, `status` INTEGER NOT NULL, `updatedAt` INTEGER, `createdAt` INTEGER, `isDeleted` INTEGER NOT NULL, `foodName` TEXT, `calorie` REAL NOT NULL, `protein` REAL, `fiber` REAL, `magnesium` REAL, `potassium` REAL, `phosphorus` REAL, `iron` REAL, `calcium` REAL, `sodium` REAL, `sugar` REAL, `fat` REAL, `cholesterol` REAL, `carbohydrate` REAL, `transFat` REAL, `saturatedFat` REAL, `monoUnsaturatedFat` REAL, `polyUnsaturatedFat` REAL, `foodUnit` TEXT, `secondUnitId` TEXT, `secondUnitCal` REAL, `secondUnitProtein` REAL, `barcode` TEXT, PRIMARY KEY(`objectId`))");
        // personal_food_log prefixes its bookkeeping columns with log. Only id, logStatus and
        // logIsDeleted are NOT NULL, so size, meal and personalFoodId may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal_food_log` (`id` TEXT NOT NULL, `foodUnitId` TEXT, `logUpdatedAt` INTEGER, `logStatus` INTEGER NOT NULL, `logCreatedAt` INTEGER, `size` REAL, `meal` TEXT, `logIsDeleted` INTEGER NOT NULL, `personalFoodId` TEXT, PRIMARY KEY(`id`))");
        // In quick_food_log only name and protein accept null. meal and calorie are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quick_food_log` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `status` INTEGER NOT NULL, `relatedDate` INTEGER NOT NULL, `addDate` INTEGER NOT NULL, `meal` TEXT NOT NULL, `name` TEXT, `calorie` REAL NOT NULL, `protein` REAL, PRIMARY KEY(`objectId`))");
        // user_log keeps birthDate as required TEXT, while height and the isRamadan flag are
        // required INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_log` (`objectId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `status` INTEGER NOT NULL, `relatedDate` INTEGER NOT NULL, `birthDate` TEXT NOT NULL, `sex` TEXT NOT NULL, `activityLevel` TEXT NOT NULL, `breastFeedingState` TEXT NOT NULL, `isRamadan` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // room_master_table is Room's own bookkeeping table and is left out of the tracker, drop
        // and clear lists above. It holds the identity hash of the schema this file was built
        // with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row, overwriting any earlier hash.
        // The hash must equal the first hash passed to RoomOpenHelper, or the identity check at
        // open time fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d57440b623a579fd3d2f840ee88cd93')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `faq_user_answer`");
        _db.execSQL("DROP TABLE IF EXISTS `campaign`");
        _db.execSQL("DROP TABLE IF EXISTS `faq_user_question`");
        _db.execSQL("DROP TABLE IF EXISTS `page_data`");
        _db.execSQL("DROP TABLE IF EXISTS `popup_data`");
        _db.execSQL("DROP TABLE IF EXISTS `scenario`");
        _db.execSQL("DROP TABLE IF EXISTS `faq`");
        _db.execSQL("DROP TABLE IF EXISTS `faq_question`");
        _db.execSQL("DROP TABLE IF EXISTS `advice`");
        _db.execSQL("DROP TABLE IF EXISTS `water_goal`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_food`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_exercise`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_category`");
        _db.execSQL("DROP TABLE IF EXISTS `quick_exercise_log`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_unit`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_fact`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_log`");
        _db.execSQL("DROP TABLE IF EXISTS `step_goal`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_instruction`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_instruction_category`");
        _db.execSQL("DROP TABLE IF EXISTS `waterLog`");
        _db.execSQL("DROP TABLE IF EXISTS `stepLog`");
        _db.execSQL("DROP TABLE IF EXISTS `weightLog`");
        _db.execSQL("DROP TABLE IF EXISTS `image`");
        _db.execSQL("DROP TABLE IF EXISTS `food_barcode`");
        _db.execSQL("DROP TABLE IF EXISTS `change_weight_goal`");
        _db.execSQL("DROP TABLE IF EXISTS `weight_goal`");
        _db.execSQL("DROP TABLE IF EXISTS `food`");
        _db.execSQL("DROP TABLE IF EXISTS `food_category`");
        _db.execSQL("DROP TABLE IF EXISTS `food_fact`");
        _db.execSQL("DROP TABLE IF EXISTS `food_log`");
        _db.execSQL("DROP TABLE IF EXISTS `food_recipe`");
        _db.execSQL("DROP TABLE IF EXISTS `food_recipe_category`");
        _db.execSQL("DROP TABLE IF EXISTS `food_unit`");
        _db.execSQL("DROP TABLE IF EXISTS `personal_food`");
        _db.execSQL("DROP TABLE IF EXISTS `personal_food_log`");
        _db.execSQL("DROP TABLE IF EXISTS `quick_food_log`");
        _db.execSQL("DROP TABLE IF EXISTS `user_log`");
        // After the drops, each callback registered on the database gets onDestructiveMigration
        // with the same connection, in registration order. The null check skips the loop when no
        // callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, because the tracker setup on the next line and any later
        // DAO call go through this field.
        mDatabase = _db;
        // Change tracking is set up on this connection before the callbacks run, so writes made
        // inside a callback's onOpen happen only once the tracker is in place.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's capacity equals the column count, 4 here. Each later table repeats the same
        // steps: build the expected columns, build empty foreign-key and index sets, read the
        // table from the file and compare.
        final HashMap<String, TableInfo.Column> _columnsFaqUserAnswer = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are the name, the declared type, whether the column is NOT NULL,
        // its position in the primary key (1 for the single key column, 0 otherwise) and its
        // default value (null in every entry). There is no argument for collation or
        // AUTOINCREMENT, so those parts of the create statements are not compared.
        _columnsFaqUserAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFaqUserAnswer.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
        _columnsFaqUserAnswer.put("likeStatus", new TableInfo.Column("likeStatus", "TEXT", true, 0, null, 1));
        _columnsFaqUserAnswer.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        // Both sets are empty, matching the create statement, which declares neither foreign keys
        // nor indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqUserAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqUserAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqUserAnswer = new TableInfo("faq_user_answer", _columnsFaqUserAnswer, _foreignKeysFaqUserAnswer, _indicesFaqUserAnswer);
        // Reads the table's real layout from the open file. If the table is absent, the read finds
        // no columns, the comparison below fails, and the message shows an empty Found part.
        final TableInfo _existingFaqUserAnswer = TableInfo.read(_db, "faq_user_answer");
        // A difference in any column's type, NOT NULL flag, key position or default makes equals
        // false. Example: if an older file created seen as a nullable INTEGER, the read column has
        // notNull false against true here, and validation fails.
        if (! _infoFaqUserAnswer.equals(_existingFaqUserAnswer)) {
          // The message joins the table name with its entity class, then the Expected layout and
          // the Found layout, each printed on its own lines. This shows a maintainer which column
          // differs.
          return new RoomOpenHelper.ValidationResult(false, "faq_user_answer(android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqUserAnswerEntity).\n"
                  + " Expected:\n" + _infoFaqUserAnswer + "\n"
                  + " Found:\n" + _existingFaqUserAnswer);
        }
        // campaign expects 10 columns, with id as the INTEGER key. Only url, page, _action and sku
        // are not required, and AUTOINCREMENT itself is not part of the check.
        final HashMap<String, TableInfo.Column> _columnsCampaign = new HashMap<String, TableInfo.Column>(10);
        _columnsCampaign.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCampaign.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCampaign.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        _columnsCampaign.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsCampaign.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", true, 0, null, 1));
        _columnsCampaign.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
        _columnsCampaign.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsCampaign.put("page", new TableInfo.Column("page", "TEXT", false, 0, null, 1));
        _columnsCampaign.put("_action", new TableInfo.Column("_action", "TEXT", false, 0, null, 1));
        _columnsCampaign.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaign = new TableInfo("campaign", _columnsCampaign, _foreignKeysCampaign, _indicesCampaign);
        final TableInfo _existingCampaign = TableInfo.read(_db, "campaign");
        if (! _infoCampaign.equals(_existingCampaign)) {
          return new RoomOpenHelper.ValidationResult(false, "campaign(android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local.model.CampaignEntity).\n"
                  + " Expected:\n" + _infoCampaign + "\n"
                  + " Found:\n" + _existingCampaign);
        }
        // faq_user_question expects three required columns keyed by the INTEGER id.
        final HashMap<String, TableInfo.Column> _columnsFaqUserQuestion = new HashMap<String, TableInfo.Column>(3);
        _columnsFaqUserQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFaqUserQuestion.put("unseenAnswers", new TableInfo.Column("unseenAnswers", "INTEGER", true, 0, null, 1));
        _columnsFaqUserQuestion.put("faqUserQuestions", new TableInfo.Column("faqUserQuestions", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqUserQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqUserQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqUserQuestion = new TableInfo("faq_user_question", _columnsFaqUserQuestion, _foreignKeysFaqUserQuestion, _indicesFaqUserQuestion);
        final TableInfo _existingFaqUserQuestion = TableInfo.read(_db, "faq_user_question");
        if (! _infoFaqUserQuestion.equals(_existingFaqUserQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_user_question(android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqUserQuestionEntity).\n"
                  + " Expected:\n" + _infoFaqUserQuestion + "\n"
                  + " Found:\n" + _existingFaqUserQuestion);
        }
        // page_data expects three required TEXT columns, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsPageData = new HashMap<String, TableInfo.Column>(3);
        _columnsPageData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPageData.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPageData.put("page", new TableInfo.Column("page", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageData = new TableInfo("page_data", _columnsPageData, _foreignKeysPageData, _indicesPageData);
        final TableInfo _existingPageData = TableInfo.read(_db, "page_data");
        if (! _infoPageData.equals(_existingPageData)) {
          return new RoomOpenHelper.ValidationResult(false, "page_data(android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.PageDataEntity).\n"
                  + " Expected:\n" + _infoPageData + "\n"
                  + " Found:\n" + _existingPageData);
        }
        // popup_data's map is sized for 17 columns. The required flag is true only for id and
        // type, so a file in which, for example, title were NOT NULL would fail here.
        final HashMap<String, TableInfo.Column> _columnsPopupData = new HashMap<String, TableInfo.Column>(17);
        _columnsPopupData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPopupData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("headerImageUrl", new TableInfo.Column("headerImageUrl", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("footerTitle", new TableInfo.Column("footerTitle", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("footerSubtitle", new TableInfo.Column("footerSubtitle", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("discountLabel", new TableInfo.Column("discountLabel", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("dismissButton", new TableInfo.Column("dismissButton", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("shopButton", new TableInfo.Column("shopButton", "INTEGER", false, 0, null, 1));
        _columnsPopupData.put("priceTitle", new TableInfo.Column("priceTitle", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("priceEachMonth", new TableInfo.Column("priceEachMonth", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("callToAction", new TableInfo.Column("callToAction", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("outOfBox", new TableInfo.Column("outOfBox", "TEXT", false, 0, null, 1));
        _columnsPopupData.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopupData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopupData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopupData = new TableInfo("popup_data", _columnsPopupData, _foreignKeysPopupData, _indicesPopupData);
        final TableInfo _existingPopupData = TableInfo.read(_db, "popup_data");
        if (! _infoPopupData.equals(_existingPopupData)) {
          return new RoomOpenHelper.ValidationResult(false, "popup_data(android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.PopUpDataEntity).\n"
                  + " Expected:\n" + _infoPopupData + "\n"
                  + " Found:\n" + _existingPopupData);
        }
        // scenario expects five required TEXT columns. A column renamed in the entity but not in
        // the file shows up as a missing name in the Expected part.
        final HashMap<String, TableInfo.Column> _columnsScenario = new HashMap<String, TableInfo.Column>(5);
        _columnsScenario.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsScenario.put("currentPageDecision", new TableInfo.Column("currentPageDecision", "TEXT", true, 0, null, 1));
        _columnsScenario.put("nextPage", new TableInfo.Column("nextPage", "TEXT", true, 0, null, 1));
        _columnsScenario.put("nextPageAction", new TableInfo.Column("nextPageAction", "TEXT", true, 0, null, 1));
        _columnsScenario.put("page", new TableInfo.Column("page", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScenario = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScenario = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScenario = new TableInfo("scenario", _columnsScenario, _foreignKeysScenario, _indicesScenario);
        final TableInfo _existingScenario = TableInfo.read(_db, "scenario");
        if (! _infoScenario.equals(_existingScenario)) {
          return new RoomOpenHelper.ValidationResult(false, "scenario(android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model.ScenarioEntity).\n"
                  + " Expected:\n" + _infoScenario + "\n"
                  + " Found:\n" + _existingScenario);
        }
        // faq expects id as the INTEGER key, plus required updatedAt and categories.
        final HashMap<String, TableInfo.Column> _columnsFaq = new HashMap<String, TableInfo.Column>(3);
        _columnsFaq.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFaq.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsFaq.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaq = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaq = new TableInfo("faq", _columnsFaq, _foreignKeysFaq, _indicesFaq);
        final TableInfo _existingFaq = TableInfo.read(_db, "faq");
        if (! _infoFaq.equals(_existingFaq)) {
          return new RoomOpenHelper.ValidationResult(false, "faq(android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqEntity).\n"
                  + " Expected:\n" + _infoFaq + "\n"
                  + " Found:\n" + _existingFaq);
        }
        // faq_question expects questionId, not id, at key position 1. views and status are
        // required INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsFaqQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsFaqQuestion.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, 1));
        _columnsFaqQuestion.put("views", new TableInfo.Column("views", "INTEGER", true, 0, null, 1));
        _columnsFaqQuestion.put("likeStatus", new TableInfo.Column("likeStatus", "TEXT", true, 0, null, 1));
        _columnsFaqQuestion.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqQuestion = new TableInfo("faq_question", _columnsFaqQuestion, _foreignKeysFaqQuestion, _indicesFaqQuestion);
        final TableInfo _existingFaqQuestion = TableInfo.read(_db, "faq_question");
        if (! _infoFaqQuestion.equals(_existingFaqQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_question(android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model.FaqQuestionEntity).\n"
                  + " Expected:\n" + _infoFaqQuestion + "\n"
                  + " Found:\n" + _existingFaqQuestion);
        }
        // advice expects four required columns, with id as the TEXT key.
        final HashMap<String, TableInfo.Column> _columnsAdvice = new HashMap<String, TableInfo.Column>(4);
        _columnsAdvice.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAdvice.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsAdvice.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsAdvice.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvice = new TableInfo("advice", _columnsAdvice, _foreignKeysAdvice, _indicesAdvice);
        final TableInfo _existingAdvice = TableInfo.read(_db, "advice");
        if (! _infoAdvice.equals(_existingAdvice)) {
          return new RoomOpenHelper.ValidationResult(false, "advice(android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.model.AdviceEntity).\n"
                  + " Expected:\n" + _infoAdvice + "\n"
                  + " Found:\n" + _existingAdvice);
        }
        // water_goal expects eight columns, with endDate and parent not required. The same
        // expectations are written again, separately, for step_goal.
        final HashMap<String, TableInfo.Column> _columnsWaterGoal = new HashMap<String, TableInfo.Column>(8);
        _columnsWaterGoal.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsWaterGoal.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsWaterGoal.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
        _columnsWaterGoal.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, 1));
        _columnsWaterGoal.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        _columnsWaterGoal.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsWaterGoal.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, 1));
        _columnsWaterGoal.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaterGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaterGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterGoal = new TableInfo("water_goal", _columnsWaterGoal, _foreignKeysWaterGoal, _indicesWaterGoal);
        final TableInfo _existingWaterGoal = TableInfo.read(_db, "water_goal");
        if (! _infoWaterGoal.equals(_existingWaterGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "water_goal(android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local.model.WaterGoalEntity).\n"
                  + " Expected:\n" + _infoWaterGoal + "\n"
                  + " Found:\n" + _existingWaterGoal);
        }
        // favorite_food marks addDate as not required (false), while favorite_exercise marks its
        // addDate as required. Each entry must match its own create statement.
        final HashMap<String, TableInfo.Column> _columnsFavoriteFood = new HashMap<String, TableInfo.Column>(4);
        _columnsFavoriteFood.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 1, null, 1));
        _columnsFavoriteFood.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsFavoriteFood.put("addDate", new TableInfo.Column("addDate", "INTEGER", false, 0, null, 1));
        _columnsFavoriteFood.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteFood = new TableInfo("favorite_food", _columnsFavoriteFood, _foreignKeysFavoriteFood, _indicesFavoriteFood);
        final TableInfo _existingFavoriteFood = TableInfo.read(_db, "favorite_food");
        if (! _infoFavoriteFood.equals(_existingFavoriteFood)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_food(android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local.model.FavoriteFoodEntity).\n"
                  + " Expected:\n" + _infoFavoriteFood + "\n"
                  + " Found:\n" + _existingFavoriteFood);
        }
        // exercise expects five required columns. The NOCASE collation on objectId is not
        // compared, so a file without it would still pass.
        final HashMap<String, TableInfo.Column> _columnsExercise = new HashMap<String, TableInfo.Column>(5);
        _columnsExercise.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsExercise.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsExercise.put("exerciseCategories", new TableInfo.Column("exerciseCategories", "TEXT", true, 0, null, 1));
        _columnsExercise.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsExercise.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExercise = new TableInfo("exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise);
        final TableInfo _existingExercise = TableInfo.read(_db, "exercise");
        if (! _infoExercise.equals(_existingExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise(android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local.model.ExerciseEntity).\n"
                  + " Expected:\n" + _infoExercise + "\n"
                  + " Found:\n" + _existingExercise);
        }
        // favorite_exercise expects exerciseId as the TEXT key, with addDate, isDeleted and status
        // all required.
        final HashMap<String, TableInfo.Column> _columnsFavoriteExercise = new HashMap<String, TableInfo.Column>(4);
        _columnsFavoriteExercise.put("exerciseId", new TableInfo.Column("exerciseId", "TEXT", true, 1, null, 1));
        _columnsFavoriteExercise.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsFavoriteExercise.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, 1));
        _columnsFavoriteExercise.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteExercise = new TableInfo("favorite_exercise", _columnsFavoriteExercise, _foreignKeysFavoriteExercise, _indicesFavoriteExercise);
        final TableInfo _existingFavoriteExercise = TableInfo.read(_db, "favorite_exercise");
        if (! _infoFavoriteExercise.equals(_existingFavoriteExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_exercise(android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local.model.FavoriteExerciseEntity).\n"
                  + " Expected:\n" + _infoFavoriteExercise + "\n"
                  + " Found:\n" + _existingFavoriteExercise);
        }
        // exercise_category expects three required columns: the objectId key, name and isDeleted.
        final HashMap<String, TableInfo.Column> _columnsExerciseCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsExerciseCategory.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsExerciseCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsExerciseCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseCategory = new TableInfo("exercise_category", _columnsExerciseCategory, _foreignKeysExerciseCategory, _indicesExerciseCategory);
        final TableInfo _existingExerciseCategory = TableInfo.read(_db, "exercise_category");
        if (! _infoExerciseCategory.equals(_existingExerciseCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_category(android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local.model.ExerciseCategoryEntity).\n"
                  + " Expected:\n" + _infoExerciseCategory + "\n"
                  + " Found:\n" + _existingExerciseCategory);
        }
        // quick_exercise_log expects seven columns, where only name may be null and calorie has
        // REAL affinity.
        final HashMap<String, TableInfo.Column> _columnsQuickExerciseLog = new HashMap<String, TableInfo.Column>(7);
        _columnsQuickExerciseLog.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsQuickExerciseLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsQuickExerciseLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsQuickExerciseLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 0, null, 1));
        _columnsQuickExerciseLog.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, 1));
        _columnsQuickExerciseLog.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsQuickExerciseLog.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickExerciseLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickExerciseLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickExerciseLog = new TableInfo("quick_exercise_log", _columnsQuickExerciseLog, _foreignKeysQuickExerciseLog, _indicesQuickExerciseLog);
        final TableInfo _existingQuickExerciseLog = TableInfo.read(_db, "quick_exercise_log");
        if (! _infoQuickExerciseLog.equals(_existingQuickExerciseLog)) {
          return new RoomOpenHelper.ValidationResult(false, "quick_exercise_log(android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local.model.QuickExerciseLogEntity).\n"
                  + " Expected:\n" + _infoQuickExerciseLog + "\n"
                  + " Found:\n" + _existingQuickExerciseLog);
        }
        // exercise_unit expects four required columns, including the updatedAt INTEGER.
        final HashMap<String, TableInfo.Column> _columnsExerciseUnit = new HashMap<String, TableInfo.Column>(4);
        _columnsExerciseUnit.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsExerciseUnit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsExerciseUnit.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsExerciseUnit.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseUnit = new TableInfo("exercise_unit", _columnsExerciseUnit, _foreignKeysExerciseUnit, _indicesExerciseUnit);
        final TableInfo _existingExerciseUnit = TableInfo.read(_db, "exercise_unit");
        if (! _infoExerciseUnit.equals(_existingExerciseUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_unit(android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local.model.ExerciseUnitEntity).\n"
                  + " Expected:\n" + _infoExerciseUnit + "\n"
                  + " Found:\n" + _existingExerciseUnit);
        }
        // exercise_fact expects five required columns. The NOCASE on objectId and exerciseId is
        // not part of the comparison, and met is checked as REAL.
        final HashMap<String, TableInfo.Column> _columnsExerciseFact = new HashMap<String, TableInfo.Column>(5);
        _columnsExerciseFact.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsExerciseFact.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsExerciseFact.put("exerciseId", new TableInfo.Column("exerciseId", "TEXT", true, 0, null, 1));
        _columnsExerciseFact.put("exerciseUnitId", new TableInfo.Column("exerciseUnitId", "TEXT", true, 0, null, 1));
        _columnsExerciseFact.put("met", new TableInfo.Column("met", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseFact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseFact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseFact = new TableInfo("exercise_fact", _columnsExerciseFact, _foreignKeysExerciseFact, _indicesExerciseFact);
        final TableInfo _existingExerciseFact = TableInfo.read(_db, "exercise_fact");
        if (! _infoExerciseFact.equals(_existingExerciseFact)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_fact(android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local.model.ExerciseFactEntity).\n"
                  + " Expected:\n" + _infoExerciseFact + "\n"
                  + " Found:\n" + _existingExerciseFact);
        }
        // Every column of exercise_log is expected to be required, including the REAL quantity.
        final HashMap<String, TableInfo.Column> _columnsExerciseLog = new HashMap<String, TableInfo.Column>(7);
        _columnsExerciseLog.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsExerciseLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsExerciseLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 0, null, 1));
        _columnsExerciseLog.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, 1));
        _columnsExerciseLog.put("exerciseFactId", new TableInfo.Column("exerciseFactId", "TEXT", true, 0, null, 1));
        _columnsExerciseLog.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, 1));
        _columnsExerciseLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseLog = new TableInfo("exercise_log", _columnsExerciseLog, _foreignKeysExerciseLog, _indicesExerciseLog);
        final TableInfo _existingExerciseLog = TableInfo.read(_db, "exercise_log");
        if (! _infoExerciseLog.equals(_existingExerciseLog)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_log(android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local.model.ExerciseLogEntity).\n"
                  + " Expected:\n" + _infoExerciseLog + "\n"
                  + " Found:\n" + _existingExerciseLog);
        }
        // step_goal expects the same eight columns as water_goal, with endDate and parent not
        // required.
        final HashMap<String, TableInfo.Column> _columnsStepGoal = new HashMap<String, TableInfo.Column>(8);
        _columnsStepGoal.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsStepGoal.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsStepGoal.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
        _columnsStepGoal.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, 1));
        _columnsStepGoal.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        _columnsStepGoal.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsStepGoal.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, 1));
        _columnsStepGoal.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepGoal = new TableInfo("step_goal", _columnsStepGoal, _foreignKeysStepGoal, _indicesStepGoal);
        final TableInfo _existingStepGoal = TableInfo.read(_db, "step_goal");
        if (! _infoStepGoal.equals(_existingStepGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "step_goal(android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local.model.StepGoalEntity).\n"
                  + " Expected:\n" + _infoStepGoal + "\n"
                  + " Found:\n" + _existingStepGoal);
        }
        // exercise_instruction expects seven required columns. isPremium is compared as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsExerciseInstruction = new HashMap<String, TableInfo.Column>(7);
        _columnsExerciseInstruction.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsExerciseInstruction.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsExerciseInstruction.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsExerciseInstruction.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsExerciseInstruction.put("video", new TableInfo.Column("video", "TEXT", true, 0, null, 1));
        _columnsExerciseInstruction.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsExerciseInstruction.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseInstruction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseInstruction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseInstruction = new TableInfo("exercise_instruction", _columnsExerciseInstruction, _foreignKeysExerciseInstruction, _indicesExerciseInstruction);
        final TableInfo _existingExerciseInstruction = TableInfo.read(_db, "exercise_instruction");
        if (! _infoExerciseInstruction.equals(_existingExerciseInstruction)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_instruction(android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local.model.ExerciseInstructionEntity).\n"
                  + " Expected:\n" + _infoExerciseInstruction + "\n"
                  + " Found:\n" + _existingExerciseInstruction);
        }
        // exercise_instruction_category expects six required columns, including the needsEquipment
        // and isPremium INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsExerciseInstructionCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsExerciseInstructionCategory.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsExerciseInstructionCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsExerciseInstructionCategory.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsExerciseInstructionCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsExerciseInstructionCategory.put("needsEquipment", new TableInfo.Column("needsEquipment", "INTEGER", true, 0, null, 1));
        _columnsExerciseInstructionCategory.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseInstructionCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseInstructionCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseInstructionCategory = new TableInfo("exercise_instruction_category", _columnsExerciseInstructionCategory, _foreignKeysExerciseInstructionCategory, _indicesExerciseInstructionCategory);
        final TableInfo _existingExerciseInstructionCategory = TableInfo.read(_db, "exercise_instruction_category");
        if (! _infoExerciseInstructionCategory.equals(_existingExerciseInstructionCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise_instruction_category(android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local.model.ExerciseInstructionCategoryEntity).\n"
                  + " Expected:\n" + _infoExerciseInstructionCategory + "\n"
                  + " Found:\n" + _existingExerciseInstructionCategory);
        }
        // waterLog is read under its exact camel-case name. The expected key is the INTEGER
        // relatedDate at position 1.
        final HashMap<String, TableInfo.Column> _columnsWaterLog = new HashMap<String, TableInfo.Column>(4);
        _columnsWaterLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 1, null, 1));
        _columnsWaterLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsWaterLog.put("waterAmount", new TableInfo.Column("waterAmount", "INTEGER", true, 0, null, 1));
        _columnsWaterLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaterLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaterLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterLog = new TableInfo("waterLog", _columnsWaterLog, _foreignKeysWaterLog, _indicesWaterLog);
        final TableInfo _existingWaterLog = TableInfo.read(_db, "waterLog");
        if (! _infoWaterLog.equals(_existingWaterLog)) {
          return new RoomOpenHelper.ValidationResult(false, "waterLog(android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local.model.WaterLogEntity).\n"
                  + " Expected:\n" + _infoWaterLog + "\n"
                  + " Found:\n" + _existingWaterLog);
        }
        // stepLog has the same four-column layout as waterLog, with stepAmount in place of
        // waterAmount.
        final HashMap<String, TableInfo.Column> _columnsStepLog = new HashMap<String, TableInfo.Column>(4);
        _columnsStepLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 1, null, 1));
        _columnsStepLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsStepLog.put("stepAmount", new TableInfo.Column("stepAmount", "INTEGER", true, 0, null, 1));
        _columnsStepLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepLog = new TableInfo("stepLog", _columnsStepLog, _foreignKeysStepLog, _indicesStepLog);
        final TableInfo _existingStepLog = TableInfo.read(_db, "stepLog");
        if (! _infoStepLog.equals(_existingStepLog)) {
          return new RoomOpenHelper.ValidationResult(false, "stepLog(android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.model.StepLogEntity).\n"
                  + " Expected:\n" + _infoStepLog + "\n"
                  + " Found:\n" + _existingStepLog);
        }
        // weightLog expects six columns: weightNote and imageId are not required, and weightAmount
        // is compared as REAL.
        final HashMap<String, TableInfo.Column> _columnsWeightLog = new HashMap<String, TableInfo.Column>(6);
        _columnsWeightLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 1, null, 1));
        _columnsWeightLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsWeightLog.put("weightAmount", new TableInfo.Column("weightAmount", "REAL", true, 0, null, 1));
        _columnsWeightLog.put("weightNote", new TableInfo.Column("weightNote", "TEXT", false, 0, null, 1));
        _columnsWeightLog.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0, null, 1));
        _columnsWeightLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeightLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeightLog = new TableInfo("weightLog", _columnsWeightLog, _foreignKeysWeightLog, _indicesWeightLog);
        final TableInfo _existingWeightLog = TableInfo.read(_db, "weightLog");
        if (! _infoWeightLog.equals(_existingWeightLog)) {
          return new RoomOpenHelper.ValidationResult(false, "weightLog(android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.model.WeightLogEntity).\n"
                  + " Expected:\n" + _infoWeightLog + "\n"
                  + " Found:\n" + _existingWeightLog);
        }
        // image expects localAddress, remoteAddress and createdAt as not required, leaving three
        // required columns.
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(6);
        _columnsImage.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsImage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsImage.put("localAddress", new TableInfo.Column("localAddress", "TEXT", false, 0, null, 1));
        _columnsImage.put("remoteAddress", new TableInfo.Column("remoteAddress", "TEXT", false, 0, null, 1));
        _columnsImage.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsImage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImage = new TableInfo("image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(_db, "image");
        if (! _infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "image(android.karafs.karafsapp.ir.caloriecounter.image.persistence.local.model.ImageEntity).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        // food_barcode expects barcode as the TEXT key and foodId, isDeleted and updatedAt as
        // required.
        final HashMap<String, TableInfo.Column> _columnsFoodBarcode = new HashMap<String, TableInfo.Column>(4);
        _columnsFoodBarcode.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 1, null, 1));
        _columnsFoodBarcode.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 0, null, 1));
        _columnsFoodBarcode.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsFoodBarcode.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodBarcode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodBarcode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodBarcode = new TableInfo("food_barcode", _columnsFoodBarcode, _foreignKeysFoodBarcode, _indicesFoodBarcode);
        final TableInfo _existingFoodBarcode = TableInfo.read(_db, "food_barcode");
        if (! _infoFoodBarcode.equals(_existingFoodBarcode)) {
          return new RoomOpenHelper.ValidationResult(false, "food_barcode(android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local.model.FoodBarcodeEntity).\n"
                  + " Expected:\n" + _infoFoodBarcode + "\n"
                  + " Found:\n" + _existingFoodBarcode);
        }
        // change_weight_goal expects six required columns, with target compared as REAL.
        final HashMap<String, TableInfo.Column> _columnsChangeWeightGoal = new HashMap<String, TableInfo.Column>(6);
        _columnsChangeWeightGoal.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsChangeWeightGoal.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsChangeWeightGoal.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsChangeWeightGoal.put("target", new TableInfo.Column("target", "REAL", true, 0, null, 1));
        _columnsChangeWeightGoal.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, 1));
        _columnsChangeWeightGoal.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChangeWeightGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChangeWeightGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChangeWeightGoal = new TableInfo("change_weight_goal", _columnsChangeWeightGoal, _foreignKeysChangeWeightGoal, _indicesChangeWeightGoal);
        final TableInfo _existingChangeWeightGoal = TableInfo.read(_db, "change_weight_goal");
        if (! _infoChangeWeightGoal.equals(_existingChangeWeightGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "change_weight_goal(android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local.model.ChangeWeightGoalEntity).\n"
                  + " Expected:\n" + _infoChangeWeightGoal + "\n"
                  + " Found:\n" + _existingChangeWeightGoal);
        }
        // weight_goal's map is sized for 9 columns, of which endDate and parent are not required.
        final HashMap<String, TableInfo.Column> _columnsWeightGoal = new HashMap<String, TableInfo.Column>(9);
        _columnsWeightGoal.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsWeightGoal.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsWeightGoal.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsWeightGoal.put("referenceId", new TableInfo.Column("referenceId", "TEXT", true, 0, null, 1));
        _columnsWeightGoal.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
        _columnsWeightGoal.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, 1));
        _columnsWeightGoal.put("startWeight", new TableInfo.Column("startWeight", "REAL", true, 0, null, 1));
        _columnsWeightGoal.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, 1));
        _columnsWeightGoal.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeightGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeightGoal = new TableInfo("weight_goal", _columnsWeightGoal, _foreignKeysWeightGoal, _indicesWeightGoal);
        final TableInfo _existingWeightGoal = TableInfo.read(_db, "weight_goal");
        if (! _infoWeightGoal.equals(_existingWeightGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "weight_goal(android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local.model.WeightGoalEntity).\n"
                  + " Expected:\n" + _infoWeightGoal + "\n"
                  + " Found:\n" + _existingWeightGoal);
        }
        // food expects six columns, and only similarNames is not required.
        final HashMap<String, TableInfo.Column> _columnsFood = new HashMap<String, TableInfo.Column>(6);
        _columnsFood.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsFood.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFood.put("foodCategories", new TableInfo.Column("foodCategories", "TEXT", true, 0, null, 1));
        _columnsFood.put("similarNames", new TableInfo.Column("similarNames", "TEXT", false, 0, null, 1));
        _columnsFood.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsFood.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFood = new TableInfo("food", _columnsFood, _foreignKeysFood, _indicesFood);
        final TableInfo _existingFood = TableInfo.read(_db, "food");
        if (! _infoFood.equals(_existingFood)) {
          return new RoomOpenHelper.ValidationResult(false, "food(android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local.model.FoodEntity).\n"
                  + " Expected:\n" + _infoFood + "\n"
                  + " Found:\n" + _existingFood);
        }
        // food_category is the one table where isDeleted is expected as not required. name is also
        // not required.
        final HashMap<String, TableInfo.Column> _columnsFoodCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsFoodCategory.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsFoodCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFoodCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodCategory = new TableInfo("food_category", _columnsFoodCategory, _foreignKeysFoodCategory, _indicesFoodCategory);
        final TableInfo _existingFoodCategory = TableInfo.read(_db, "food_category");
        if (! _infoFoodCategory.equals(_existingFoodCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "food_category(android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local.model.FoodCategoryEntity).\n"
                  + " Expected:\n" + _infoFoodCategory + "\n"
                  + " Found:\n" + _existingFoodCategory);
        }
        // food_fact's map is sized for 21 columns: five required ones (objectId, isDeleted,
        // foodId, foodUnitId, calorie) and 16 nullable REAL nutrients.
        final HashMap<String, TableInfo.Column> _columnsFoodFact = new HashMap<String, TableInfo.Column>(21);
        _columnsFoodFact.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsFoodFact.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsFoodFact.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 0, null, 1));
        _columnsFoodFact.put("foodUnitId", new TableInfo.Column("foodUnitId", "TEXT", true, 0, null, 1));
        _columnsFoodFact.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0, null, 1));
        _columnsFoodFact.put("protein", new TableInfo.Column("protein", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("carbohydrate", new TableInfo.Column("carbohydrate", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("fat", new TableInfo.Column("fat", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("sugar", new TableInfo.Column("sugar", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("sodium", new TableInfo.Column("sodium", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("cholesterol", new TableInfo.Column("cholesterol", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("calcium", new TableInfo.Column("calcium", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("iron", new TableInfo.Column("iron", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("fiber", new TableInfo.Column("fiber", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("transFat", new TableInfo.Column("transFat", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("potassium", new TableInfo.Column("potassium", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("phosphorus", new TableInfo.Column("phosphorus", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("monounsaturatedFat", new TableInfo.Column("monounsaturatedFat", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("polyunsaturatedFat", new TableInfo.Column("polyunsaturatedFat", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("saturatedFat", new TableInfo.Column("saturatedFat", "REAL", false, 0, null, 1));
        _columnsFoodFact.put("magnesium", new TableInfo.Column("magnesium", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodFact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodFact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodFact = new TableInfo("food_fact", _columnsFoodFact, _foreignKeysFoodFact, _indicesFoodFact);
        final TableInfo _existingFoodFact = TableInfo.read(_db, "food_fact");
        if (! _infoFoodFact.equals(_existingFoodFact)) {
          return new RoomOpenHelper.ValidationResult(false, "food_fact(android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local.model.FoodFactEntity).\n"
                  + " Expected:\n" + _infoFoodFact + "\n"
                  + " Found:\n" + _existingFoodFact);
        }
        // food_log expects eight required columns, size as REAL and meal as TEXT among them.
        final HashMap<String, TableInfo.Column> _columnsFoodLog = new HashMap<String, TableInfo.Column>(8);
        _columnsFoodLog.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsFoodLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsFoodLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsFoodLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 0, null, 1));
        _columnsFoodLog.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, 1));
        _columnsFoodLog.put("foodFactId", new TableInfo.Column("foodFactId", "TEXT", true, 0, null, 1));
        _columnsFoodLog.put("size", new TableInfo.Column("size", "REAL", true, 0, null, 1));
        _columnsFoodLog.put("meal", new TableInfo.Column("meal", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodLog = new TableInfo("food_log", _columnsFoodLog, _foreignKeysFoodLog, _indicesFoodLog);
        final TableInfo _existingFoodLog = TableInfo.read(_db, "food_log");
        if (! _infoFoodLog.equals(_existingFoodLog)) {
          return new RoomOpenHelper.ValidationResult(false, "food_log(android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local.model.FoodLogEntity).\n"
                  + " Expected:\n" + _infoFoodLog + "\n"
                  + " Found:\n" + _existingFoodLog);
        }
        // food_recipe expects 12 columns, of which only image is not required.
        final HashMap<String, TableInfo.Column> _columnsFoodRecipe = new HashMap<String, TableInfo.Column>(12);
        _columnsFoodRecipe.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsFoodRecipe.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsFoodRecipe.put("categoryIds", new TableInfo.Column("categoryIds", "TEXT", true, 0, null, 1));
        _columnsFoodRecipe.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsFoodRecipe.put("personCount", new TableInfo.Column("personCount", "INTEGER", true, 0, null, 1));
        _columnsFoodRecipe.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFoodRecipe.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsFoodRecipe.put("ingredients", new TableInfo.Column("ingredients", "TEXT", true, 0, null, 1));
        _columnsFoodRecipe.put("direction", new TableInfo.Column("direction", "TEXT", true, 0, null, 1));
        _columnsFoodRecipe.put("foodFactId", new TableInfo.Column("foodFactId", "TEXT", true, 0, null, 1));
        _columnsFoodRecipe.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsFoodRecipe.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodRecipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodRecipe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodRecipe = new TableInfo("food_recipe", _columnsFoodRecipe, _foreignKeysFoodRecipe, _indicesFoodRecipe);
        final TableInfo _existingFoodRecipe = TableInfo.read(_db, "food_recipe");
        if (! _infoFoodRecipe.equals(_existingFoodRecipe)) {
          return new RoomOpenHelper.ValidationResult(false, "food_recipe(android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.model.FoodRecipeEntity).\n"
                  + " Expected:\n" + _infoFoodRecipe + "\n"
                  + " Found:\n" + _existingFoodRecipe);
        }
        // food_recipe_category expects five required columns, including imageUrl and isPremium.
        final HashMap<String, TableInfo.Column> _columnsFoodRecipeCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsFoodRecipeCategory.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsFoodRecipeCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsFoodRecipeCategory.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsFoodRecipeCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFoodRecipeCategory.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodRecipeCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodRecipeCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodRecipeCategory = new TableInfo("food_recipe_category", _columnsFoodRecipeCategory, _foreignKeysFoodRecipeCategory, _indicesFoodRecipeCategory);
        final TableInfo _existingFoodRecipeCategory = TableInfo.read(_db, "food_recipe_category");
        if (! _infoFoodRecipeCategory.equals(_existingFoodRecipeCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "food_recipe_category(android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local.model.FoodRecipeCategoryEntity).\n"
                  + " Expected:\n" + _infoFoodRecipeCategory + "\n"
                  + " Found:\n" + _existingFoodRecipeCategory);
        }
        // food_unit expects three required columns: objectId, name and isDeleted.
        final HashMap<String, TableInfo.Column> _columnsFoodUnit = new HashMap<String, TableInfo.Column>(3);
        _columnsFoodUnit.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsFoodUnit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFoodUnit.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodUnit = new TableInfo("food_unit", _columnsFoodUnit, _foreignKeysFoodUnit, _indicesFoodUnit);
        final TableInfo _existingFoodUnit = TableInfo.read(_db, "food_unit");
        if (! _infoFoodUnit.equals(_existingFoodUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "food_unit(android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local.model.FoodUnitEntity).\n"
                  + " Expected:\n" + _infoFoodUnit + "\n"
                  + " Found:\n" + _existingFoodUnit);
        }
        // personal_food's map is sized for 28 columns. Only objectId, status, isDeleted and
        // calorie are required, and the camel-case nutrient names must match the create statement
        // exactly.
        final HashMap<String, TableInfo.Column> _columnsPersonalFood = new HashMap<String, TableInfo.Column>(28);
        _columnsPersonalFood.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsPersonalFood.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsPersonalFood.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1));
        _columnsPersonalFood.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsPersonalFood.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsPersonalFood.put("foodName", new TableInfo.Column("foodName", "TEXT", false, 0, null, 1));
        _columnsPersonalFood.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0, null, 1));
        _columnsPersonalFood.put("protein", new TableInfo.Column("protein", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("fiber", new TableInfo.Column("fiber", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("magnesium", new TableInfo.Column("magnesium", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("potassium", new TableInfo.Column("potassium", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("phosphorus", new TableInfo.Column("phosphorus", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("iron", new TableInfo.Column("iron", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("calcium", new TableInfo.Column("calcium", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("sodium", new TableInfo.Column("sodium", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("sugar", new TableInfo.Column("sugar", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("fat", new TableInfo.Column("fat", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("cholesterol", new TableInfo.Column("cholesterol", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("carbohydrate", new TableInfo.Column("carbohydrate", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("transFat", new TableInfo.Column("transFat", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("saturatedFat", new TableInfo.Column("saturatedFat", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("monoUnsaturatedFat", new TableInfo.Column("monoUnsaturatedFat", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("polyUnsaturatedFat", new TableInfo.Column("polyUnsaturatedFat", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("foodUnit", new TableInfo.Column("foodUnit", "TEXT", false, 0, null, 1));
        _columnsPersonalFood.put("secondUnitId", new TableInfo.Column("secondUnitId", "TEXT", false, 0, null, 1));
        _columnsPersonalFood.put("secondUnitCal", new TableInfo.Column("secondUnitCal", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("secondUnitProtein", new TableInfo.Column("secondUnitProtein", "REAL", false, 0, null, 1));
        _columnsPersonalFood.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalFood = new TableInfo("personal_food", _columnsPersonalFood, _foreignKeysPersonalFood, _indicesPersonalFood);
        final TableInfo _existingPersonalFood = TableInfo.read(_db, "personal_food");
        if (! _infoPersonalFood.equals(_existingPersonalFood)) {
          return new RoomOpenHelper.ValidationResult(false, "personal_food(android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local.model.PersonalFoodEntity).\n"
                  + " Expected:\n" + _infoPersonalFood + "\n"
                  + " Found:\n" + _existingPersonalFood);
        }
        // personal_food_log expects nine columns, with id, logStatus and logIsDeleted required and
        // the other six nullable.
        final HashMap<String, TableInfo.Column> _columnsPersonalFoodLog = new HashMap<String, TableInfo.Column>(9);
        _columnsPersonalFoodLog.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPersonalFoodLog.put("foodUnitId", new TableInfo.Column("foodUnitId", "TEXT", false, 0, null, 1));
        _columnsPersonalFoodLog.put("logUpdatedAt", new TableInfo.Column("logUpdatedAt", "INTEGER", false, 0, null, 1));
        _columnsPersonalFoodLog.put("logStatus", new TableInfo.Column("logStatus", "INTEGER", true, 0, null, 1));
        _columnsPersonalFoodLog.put("logCreatedAt", new TableInfo.Column("logCreatedAt", "INTEGER", false, 0, null, 1));
        _columnsPersonalFoodLog.put("size", new TableInfo.Column("size", "REAL", false, 0, null, 1));
        _columnsPersonalFoodLog.put("meal", new TableInfo.Column("meal", "TEXT", false, 0, null, 1));
        _columnsPersonalFoodLog.put("logIsDeleted", new TableInfo.Column("logIsDeleted", "INTEGER", true, 0, null, 1));
        _columnsPersonalFoodLog.put("personalFoodId", new TableInfo.Column("personalFoodId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalFoodLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalFoodLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalFoodLog = new TableInfo("personal_food_log", _columnsPersonalFoodLog, _foreignKeysPersonalFoodLog, _indicesPersonalFoodLog);
        final TableInfo _existingPersonalFoodLog = TableInfo.read(_db, "personal_food_log");
        if (! _infoPersonalFoodLog.equals(_existingPersonalFoodLog)) {
          return new RoomOpenHelper.ValidationResult(false, "personal_food_log(android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local.model.PersonalFoodLogEntity).\n"
                  + " Expected:\n" + _infoPersonalFoodLog + "\n"
                  + " Found:\n" + _existingPersonalFoodLog);
        }
        // quick_food_log expects nine columns, with name and protein not required.
        final HashMap<String, TableInfo.Column> _columnsQuickFoodLog = new HashMap<String, TableInfo.Column>(9);
        _columnsQuickFoodLog.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsQuickFoodLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsQuickFoodLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsQuickFoodLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 0, null, 1));
        _columnsQuickFoodLog.put("addDate", new TableInfo.Column("addDate", "INTEGER", true, 0, null, 1));
        _columnsQuickFoodLog.put("meal", new TableInfo.Column("meal", "TEXT", true, 0, null, 1));
        _columnsQuickFoodLog.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsQuickFoodLog.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0, null, 1));
        _columnsQuickFoodLog.put("protein", new TableInfo.Column("protein", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickFoodLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickFoodLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickFoodLog = new TableInfo("quick_food_log", _columnsQuickFoodLog, _foreignKeysQuickFoodLog, _indicesQuickFoodLog);
        final TableInfo _existingQuickFoodLog = TableInfo.read(_db, "quick_food_log");
        if (! _infoQuickFoodLog.equals(_existingQuickFoodLog)) {
          return new RoomOpenHelper.ValidationResult(false, "quick_food_log(android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local.model.QuickFoodLogEntity).\n"
                  + " Expected:\n" + _infoQuickFoodLog + "\n"
                  + " Found:\n" + _existingQuickFoodLog);
        }
        // user_log expects ten required columns, with birthDate as TEXT and height as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsUserLog = new HashMap<String, TableInfo.Column>(10);
        _columnsUserLog.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 1, null, 1));
        _columnsUserLog.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsUserLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsUserLog.put("relatedDate", new TableInfo.Column("relatedDate", "INTEGER", true, 0, null, 1));
        _columnsUserLog.put("birthDate", new TableInfo.Column("birthDate", "TEXT", true, 0, null, 1));
        _columnsUserLog.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, 1));
        _columnsUserLog.put("activityLevel", new TableInfo.Column("activityLevel", "TEXT", true, 0, null, 1));
        _columnsUserLog.put("breastFeedingState", new TableInfo.Column("breastFeedingState", "TEXT", true, 0, null, 1));
        _columnsUserLog.put("isRamadan", new TableInfo.Column("isRamadan", "INTEGER", true, 0, null, 1));
        _columnsUserLog.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLog = new TableInfo("user_log", _columnsUserLog, _foreignKeysUserLog, _indicesUserLog);
        final TableInfo _existingUserLog = TableInfo.read(_db, "user_log");
        if (! _infoUserLog.equals(_existingUserLog)) {
          return new RoomOpenHelper.ValidationResult(false, "user_log(android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.model.UserLogEntity).\n"
                  + " Expected:\n" + _infoUserLog + "\n"
                  + " Found:\n" + _existingUserLog);
        }
        // Reached only when all 39 tables match. A success result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7d57440b623a579fd3d2f840ee88cd93", "f87c15395a59c4dddffada2727a862eb");
    // The open helper is configured with the application context from the Room configuration, the
    // database name and the RoomOpenHelper callback. A null name, as used for an in-memory
    // database, leaves no file on disk.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    _sqliteConfig.callback(_openCallback);
    // The factory chosen in the Room configuration builds the real helper. It is the factory, not
    // this class, that decides which SQLite implementation serves the connections.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
  }

  /**
   * Returns the single WaterLogDao_Impl for this database, building it on the first call. This
   * double-checked pattern is repeated by every getter below.
   */
  @Override
  public WaterLogDao waterLogDao() {
    // Fast path: once the field is set, callers return without locking.
    if (_waterLogDao != null) {
      return _waterLogDao;
    } else {
      // The lock is this database object, which all 37 getters share.
      synchronized(this) {
        // Second check under the lock. If threads A and B both saw null above, A builds and
        // assigns the DAO; B then enters the lock, finds the field set and returns A's object, so
        // only one DAO is built.
        if(_waterLogDao == null) {
          _waterLogDao = new WaterLogDao_Impl(this);
        }
        // Returning from inside the lock gives the caller the value that was just assigned or
        // found.
        return _waterLogDao;
      }
    }
  }

  /**
   * Lazily builds and caches StepLogDao_Impl around this database. Every caller after the first
   * receives the same instance for as long as this database object lives.
   */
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

  /**
   * Because all getters lock on the same object, a first call here waits while another getter's
   * first call is still building its DAO. Calls made after the field is set never wait.
   */
  @Override
  public UserLogDao userLogDao() {
    if (_userLogDao != null) {
      return _userLogDao;
    } else {
      synchronized(this) {
        if(_userLogDao == null) {
          _userLogDao = new UserLogDao_Impl(this);
        }
        return _userLogDao;
      }
    }
  }

  /**
   * If WeightLogDao_Impl's constructor throws, the field is never assigned, so it stays null and
   * the next call tries again.
   */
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

  /**
   * Returns the cached ChangeWeightGoalDao_Impl. The volatile field means a thread that finds it
   * non-null on the unlocked path sees the object in its fully built state.
   */
  @Override
  public ChangeWeightGoalDao changeWeightGoalDao() {
    if (_changeWeightGoalDao != null) {
      return _changeWeightGoalDao;
    } else {
      synchronized(this) {
        if(_changeWeightGoalDao == null) {
          _changeWeightGoalDao = new ChangeWeightGoalDao_Impl(this);
        }
        return _changeWeightGoalDao;
      }
    }
  }

  /**
   * The cache is an instance field, not a static one, so a second ApplicationDatabase_Impl builds
   * its own ImageDao_Impl bound to itself.
   */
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

  /**
   * No method here resets _foodBarcodeDao, so clearAllTables empties the tables but leaves this
   * cached DAO in place and still usable.
   */
  @Override
  public FoodBarcodeDao foodBarcodeDao() {
    if (_foodBarcodeDao != null) {
      return _foodBarcodeDao;
    } else {
      synchronized(this) {
        if(_foodBarcodeDao == null) {
          _foodBarcodeDao = new FoodBarcodeDao_Impl(this);
        }
        return _foodBarcodeDao;
      }
    }
  }

  /**
   * Construction runs inside the lock, so the cost of WeightGoalDao_Impl's constructor is paid
   * once, by whichever thread takes the lock first.
   */
  @Override
  public WeightGoalDao weightGoalDao() {
    if (_weightGoalDao != null) {
      return _weightGoalDao;
    } else {
      synchronized(this) {
        if(_weightGoalDao == null) {
          _weightGoalDao = new WeightGoalDao_Impl(this);
        }
        return _weightGoalDao;
      }
    }
  }

  /**
   * Example: three threads call this at once while the field is null; all pass the first check,
   * one builds FavoriteFoodDao_Impl, and the other two find it set and return the same object.
   */
  @Override
  public FavoriteFoodDao favoriteFoodDao() {
    if (_favoriteFoodDao != null) {
      return _favoriteFoodDao;
    } else {
      synchronized(this) {
        if(_favoriteFoodDao == null) {
          _favoriteFoodDao = new FavoriteFoodDao_Impl(this);
        }
        return _favoriteFoodDao;
      }
    }
  }

  /**
   * Callers receive the FoodDao interface declared by ApplicationDatabase. The object behind it is
   * the FoodDao_Impl built here with this database.
   */
  @Override
  public FoodDao foodDao() {
    if (_foodDao != null) {
      return _foodDao;
    } else {
      synchronized(this) {
        if(_foodDao == null) {
          _foodDao = new FoodDao_Impl(this);
        }
        return _foodDao;
      }
    }
  }

  /**
   * Builds FoodCategoryDao_Impl on first use only, so opening the database does not pay for DAOs
   * that are never requested.
   */
  @Override
  public FoodCategoryDao foodCategoryDao() {
    if (_foodCategoryDao != null) {
      return _foodCategoryDao;
    } else {
      synchronized(this) {
        if(_foodCategoryDao == null) {
          _foodCategoryDao = new FoodCategoryDao_Impl(this);
        }
        return _foodCategoryDao;
      }
    }
  }

  /**
   * The interface FoodFactDao is also the key of its entry in getRequiredTypeConverters. The map
   * is keyed by the interface, not by the FoodFactDao_Impl built here.
   */
  @Override
  public FoodFactDao foodFactDao() {
    if (_foodFactDao != null) {
      return _foodFactDao;
    } else {
      synchronized(this) {
        if(_foodFactDao == null) {
          _foodFactDao = new FoodFactDao_Impl(this);
        }
        return _foodFactDao;
      }
    }
  }

  /**
   * Lazily creates FoodLogDao_Impl. A call that arrives while another thread holds the lock waits
   * there and then returns the object that thread built.
   */
  @Override
  public FoodLogDao foodLogDao() {
    if (_foodLogDao != null) {
      return _foodLogDao;
    } else {
      synchronized(this) {
        if(_foodLogDao == null) {
          _foodLogDao = new FoodLogDao_Impl(this);
        }
        return _foodLogDao;
      }
    }
  }

  /**
   * Returns the one FoodRecipeDao for this database. The constructor receives this instance as its
   * only argument.
   */
  @Override
  public FoodRecipeDao foodRecipeDao() {
    if (_foodRecipeDao != null) {
      return _foodRecipeDao;
    } else {
      synchronized(this) {
        if(_foodRecipeDao == null) {
          _foodRecipeDao = new FoodRecipeDao_Impl(this);
        }
        return _foodRecipeDao;
      }
    }
  }

  /**
   * The same lazy, locked pattern for FoodRecipeCategoryDao_Impl. Once the field is non-null it
   * never changes back.
   */
  @Override
  public FoodRecipeCategoryDao foodRecipeCategoryDao() {
    if (_foodRecipeCategoryDao != null) {
      return _foodRecipeCategoryDao;
    } else {
      synchronized(this) {
        if(_foodRecipeCategoryDao == null) {
          _foodRecipeCategoryDao = new FoodRecipeCategoryDao_Impl(this);
        }
        return _foodRecipeCategoryDao;
      }
    }
  }

  /**
   * Builds FoodUnitDao_Impl at most once per database instance. Later calls read only the volatile
   * field.
   */
  @Override
  public FoodUnitDao foodUnitDao() {
    if (_foodUnitDao != null) {
      return _foodUnitDao;
    } else {
      synchronized(this) {
        if(_foodUnitDao == null) {
          _foodUnitDao = new FoodUnitDao_Impl(this);
        }
        return _foodUnitDao;
      }
    }
  }

  /**
   * Caches PersonalFoodDao_Impl. The second null check is what keeps two simultaneous first calls
   * from each assigning their own object.
   */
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

  /**
   * Lazily builds PersonalFoodLogDao_Impl for this database, under the same shared lock as the
   * other getters.
   */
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

  /**
   * Returns the cached QuickFoodLogDao_Impl, creating it under the lock only when the field is
   * still null.
   */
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

  /**
   * Built lazily like the others, and callers use this exact method name to reach it. The
   * StepGoalDao_Impl is kept for the life of this instance.
   */
  @Override
  public StepGoalDao getStepGoalDao() {
    if (_stepGoalDao != null) {
      return _stepGoalDao;
    } else {
      synchronized(this) {
        if(_stepGoalDao == null) {
          _stepGoalDao = new StepGoalDao_Impl(this);
        }
        return _stepGoalDao;
      }
    }
  }

  /**
   * Returns the single WaterGoalDao_Impl, built on first request. Reads after that take no lock.
   */
  @Override
  public WaterGoalDao getWaterGoalDao() {
    if (_waterGoalDao != null) {
      return _waterGoalDao;
    } else {
      synchronized(this) {
        if(_waterGoalDao == null) {
          _waterGoalDao = new WaterGoalDao_Impl(this);
        }
        return _waterGoalDao;
      }
    }
  }

  /**
   * Lazily builds ExerciseInstructionDao_Impl and caches it in its volatile field.
   */
  @Override
  public ExerciseInstructionDao exerciseInstructionDao() {
    if (_exerciseInstructionDao != null) {
      return _exerciseInstructionDao;
    } else {
      synchronized(this) {
        if(_exerciseInstructionDao == null) {
          _exerciseInstructionDao = new ExerciseInstructionDao_Impl(this);
        }
        return _exerciseInstructionDao;
      }
    }
  }

  /**
   * Creates ExerciseInstructionCategoryDao_Impl on the first call. The shared lock means only one
   * DAO across all getters is built at a time.
   */
  @Override
  public ExerciseInstructionCategoryDao exerciseInstructionCategoryDao() {
    if (_exerciseInstructionCategoryDao != null) {
      return _exerciseInstructionCategoryDao;
    } else {
      synchronized(this) {
        if(_exerciseInstructionCategoryDao == null) {
          _exerciseInstructionCategoryDao = new ExerciseInstructionCategoryDao_Impl(this);
        }
        return _exerciseInstructionCategoryDao;
      }
    }
  }

  /**
   * Caches FavoriteExerciseDao_Impl. If its constructor fails, nothing is stored, and the next
   * call retries.
   */
  @Override
  public FavoriteExerciseDao favoriteExerciseDao() {
    if (_favoriteExerciseDao != null) {
      return _favoriteExerciseDao;
    } else {
      synchronized(this) {
        if(_favoriteExerciseDao == null) {
          _favoriteExerciseDao = new FavoriteExerciseDao_Impl(this);
        }
        return _favoriteExerciseDao;
      }
    }
  }

  /**
   * Returns the ExerciseDao for this database. Later callers see exactly the object that the first
   * call stored.
   */
  @Override
  public ExerciseDao exerciseDao() {
    if (_exerciseDao != null) {
      return _exerciseDao;
    } else {
      synchronized(this) {
        if(_exerciseDao == null) {
          _exerciseDao = new ExerciseDao_Impl(this);
        }
        return _exerciseDao;
      }
    }
  }

  /**
   * Lazily creates ExerciseCategoryDao_Impl with this database passed in, once per instance.
   */
  @Override
  public ExerciseCategoryDao exerciseCategoryDao() {
    if (_exerciseCategoryDao != null) {
      return _exerciseCategoryDao;
    } else {
      synchronized(this) {
        if(_exerciseCategoryDao == null) {
          _exerciseCategoryDao = new ExerciseCategoryDao_Impl(this);
        }
        return _exerciseCategoryDao;
      }
    }
  }

  /**
   * Builds QuickExerciseLogDao_Impl the first time it is asked for. Every later call takes the
   * unlocked fast path.
   */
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

  /**
   * Returns the cached ExerciseUnitDao_Impl, using the recheck under the lock when it is first
   * built.
   */
  @Override
  public ExerciseUnitDao exerciseUnitDao() {
    if (_exerciseUnitDao != null) {
      return _exerciseUnitDao;
    } else {
      synchronized(this) {
        if(_exerciseUnitDao == null) {
          _exerciseUnitDao = new ExerciseUnitDao_Impl(this);
        }
        return _exerciseUnitDao;
      }
    }
  }

  /**
   * Lazily creates ExerciseFactDao_Impl. The object lives as long as this database object does.
   */
  @Override
  public ExerciseFactDao exerciseFactDao() {
    if (_exerciseFactDao != null) {
      return _exerciseFactDao;
    } else {
      synchronized(this) {
        if(_exerciseFactDao == null) {
          _exerciseFactDao = new ExerciseFactDao_Impl(this);
        }
        return _exerciseFactDao;
      }
    }
  }

  /**
   * Caches ExerciseLogDao_Impl in its volatile field after the first locked construction.
   */
  @Override
  public ExerciseLogDao exerciseLogDao() {
    if (_exerciseLogDao != null) {
      return _exerciseLogDao;
    } else {
      synchronized(this) {
        if(_exerciseLogDao == null) {
          _exerciseLogDao = new ExerciseLogDao_Impl(this);
        }
        return _exerciseLogDao;
      }
    }
  }

  /**
   * Builds AdviceDao_Impl once, under the database-wide lock. Callers after that share the same
   * object.
   */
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

  /**
   * Returns the single FaqDao_Impl for this database, created on the first request.
   */
  @Override
  public FaqDao faqDao() {
    if (_faqDao != null) {
      return _faqDao;
    } else {
      synchronized(this) {
        if(_faqDao == null) {
          _faqDao = new FaqDao_Impl(this);
        }
        return _faqDao;
      }
    }
  }

  /**
   * Lazily creates UserScenarioDao_Impl. Like every DAO here, it is built with this database
   * object.
   */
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

  /**
   * Caches FaqQuestionDao_Impl and returns it on every call after the first.
   */
  @Override
  public FaqQuestionDao faqQuestionDao() {
    if (_faqQuestionDao != null) {
      return _faqQuestionDao;
    } else {
      synchronized(this) {
        if(_faqQuestionDao == null) {
          _faqQuestionDao = new FaqQuestionDao_Impl(this);
        }
        return _faqQuestionDao;
      }
    }
  }

  /**
   * Builds FaqUserQuestionDao_Impl on demand. Two first calls racing each other still end up with
   * one object.
   */
  @Override
  public FaqUserQuestionDao faqUserQuestionDao() {
    if (_faqUserQuestionDao != null) {
      return _faqUserQuestionDao;
    } else {
      synchronized(this) {
        if(_faqUserQuestionDao == null) {
          _faqUserQuestionDao = new FaqUserQuestionDao_Impl(this);
        }
        return _faqUserQuestionDao;
      }
    }
  }

  /**
   * Returns the single CampaignDao_Impl, built lazily with this database and kept for its
   * lifetime.
   */
  @Override
  public CampaignDao campaignDao() {
    if (_campaignDao != null) {
      return _campaignDao;
    } else {
      synchronized(this) {
        if(_campaignDao == null) {
          _campaignDao = new CampaignDao_Impl(this);
        }
        return _campaignDao;
      }
    }
  }

  /**
   * The last lazy getter, for FaqUserAnswerDao_Impl. As with the others, the first null check
   * avoids locking once the field is set.
   */
  @Override
  public FaqUserAnswerDao faqUserAnswerDao() {
    if (_faqUserAnswerDao != null) {
      return _faqUserAnswerDao;
    } else {
      synchronized(this) {
        if(_faqUserAnswerDao == null) {
          _faqUserAnswerDao = new FaqUserAnswerDao_Impl(this);
        }
        return _faqUserAnswerDao;
      }
    }
  }

  /**
   * Empties all 39 tables in one transaction, then tries to shrink the file. The tables
   * themselves, their layout and room_master_table are kept, and the cached DAO objects stay
   * valid.
   */
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the database was built to allow main-thread
    // queries, since the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Gets the writable connection, opening the database first if needed, so any creation,
    // migration and validation have already run before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the database class, not the raw connection, so that
      // class can do its own bookkeeping around it. If any delete fails, all of them are undone
      // together.
      super.beginTransaction();
      // DELETE without a WHERE clause removes every row. In the three AUTOINCREMENT tables
      // (campaign, faq_user_question, faq) the high mark in sqlite_sequence is not touched.
      // Example: if campaign's last id was 8, the next insert after clearing still gets 9.
      _db.execSQL("DELETE FROM `faq_user_answer`");
      _db.execSQL("DELETE FROM `campaign`");
      _db.execSQL("DELETE FROM `faq_user_question`");
      _db.execSQL("DELETE FROM `page_data`");
      _db.execSQL("DELETE FROM `popup_data`");
      _db.execSQL("DELETE FROM `scenario`");
      _db.execSQL("DELETE FROM `faq`");
      _db.execSQL("DELETE FROM `faq_question`");
      _db.execSQL("DELETE FROM `advice`");
      _db.execSQL("DELETE FROM `water_goal`");
      _db.execSQL("DELETE FROM `favorite_food`");
      _db.execSQL("DELETE FROM `exercise`");
      _db.execSQL("DELETE FROM `favorite_exercise`");
      _db.execSQL("DELETE FROM `exercise_category`");
      _db.execSQL("DELETE FROM `quick_exercise_log`");
      _db.execSQL("DELETE FROM `exercise_unit`");
      _db.execSQL("DELETE FROM `exercise_fact`");
      _db.execSQL("DELETE FROM `exercise_log`");
      _db.execSQL("DELETE FROM `step_goal`");
      _db.execSQL("DELETE FROM `exercise_instruction`");
      _db.execSQL("DELETE FROM `exercise_instruction_category`");
      _db.execSQL("DELETE FROM `waterLog`");
      _db.execSQL("DELETE FROM `stepLog`");
      _db.execSQL("DELETE FROM `weightLog`");
      _db.execSQL("DELETE FROM `image`");
      _db.execSQL("DELETE FROM `food_barcode`");
      _db.execSQL("DELETE FROM `change_weight_goal`");
      _db.execSQL("DELETE FROM `weight_goal`");
      _db.execSQL("DELETE FROM `food`");
      _db.execSQL("DELETE FROM `food_category`");
      _db.execSQL("DELETE FROM `food_fact`");
      _db.execSQL("DELETE FROM `food_log`");
      _db.execSQL("DELETE FROM `food_recipe`");
      _db.execSQL("DELETE FROM `food_recipe_category`");
      _db.execSQL("DELETE FROM `food_unit`");
      _db.execSQL("DELETE FROM `personal_food`");
      _db.execSQL("DELETE FROM `personal_food_log`");
      _db.execSQL("DELETE FROM `quick_food_log`");
      _db.execSQL("DELETE FROM `user_log`");
      // Marks the transaction to commit. It is reached only if all 39 deletes succeeded; an
      // exception skips it, and endTransaction then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back the transaction. It runs in the finally block even when a delete
      // threw, so the connection is never left with this transaction open.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages back into the main file so that VACUUM
      // works on current content. The returned cursor is closed at once, because only the side
      // effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened an outer one,
      // endTransaction above only closed the inner level, so the connection is still in a
      // transaction and the vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the pages freed by the deletes, so the file shrinks on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells Room which type-converter classes each DAO needs. Room checks this against the
   * converters supplied when the database was built, and a converter that is listed but not
   * supplied causes an error.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the 37 DAO interfaces, the same set that has a lazy getter above. The values are
    // whatever each implementation class reports as its required converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry calls a static method on the implementation class, so no DAO object is built just
    // to fill this map.
    _typeConvertersMap.put(WaterLogDao.class, WaterLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepLogDao.class, StepLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserLogDao.class, UserLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightLogDao.class, WeightLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChangeWeightGoalDao.class, ChangeWeightGoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodBarcodeDao.class, FoodBarcodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightGoalDao.class, WeightGoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteFoodDao.class, FavoriteFoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodDao.class, FoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodCategoryDao.class, FoodCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodFactDao.class, FoodFactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodLogDao.class, FoodLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodRecipeDao.class, FoodRecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodRecipeCategoryDao.class, FoodRecipeCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodUnitDao.class, FoodUnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalFoodDao.class, PersonalFoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalFoodLogDao.class, PersonalFoodLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickFoodLogDao.class, QuickFoodLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepGoalDao.class, StepGoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaterGoalDao.class, WaterGoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseInstructionDao.class, ExerciseInstructionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseInstructionCategoryDao.class, ExerciseInstructionCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteExerciseDao.class, FavoriteExerciseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseDao.class, ExerciseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseCategoryDao.class, ExerciseCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickExerciseLogDao.class, QuickExerciseLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseUnitDao.class, ExerciseUnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseFactDao.class, ExerciseFactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExerciseLogDao.class, ExerciseLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdviceDao.class, AdviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqDao.class, FaqDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserScenarioDao.class, UserScenarioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqQuestionDao.class, FaqQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqUserQuestionDao.class, FaqUserQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampaignDao.class, CampaignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqUserAnswerDao.class, FaqUserAnswerDao_Impl.getRequiredConverters());
    // The map is built anew on every call. Adding a DAO getter without adding its entry here
    // leaves that DAO's converters out of Room's check.
    return _typeConvertersMap;
  }
}
