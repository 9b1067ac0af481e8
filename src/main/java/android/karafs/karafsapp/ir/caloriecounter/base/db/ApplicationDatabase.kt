/*
 * Declares the app's Room database as an abstract RoomDatabase with one abstract accessor per data
 * access object, covering food, exercise, goals, logs, FAQ, user scenario and campaign data. The
 * class holds no state of its own: Room supplies the accessor implementations, and callers take a
 * DAO from the database instance and run their queries through it. The schema it opens with is
 * brought up to date by the Migration objects in DatabaseMigration. A change to a table reached
 * through any of these DAOs therefore needs a matching migration step there, or Room's schema
 * check fails when the database opens.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db

import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.AdviceDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local.ExerciseInstructionDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local.ExerciseInstructionCategoryDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local.FavoriteExerciseDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.local.ExerciseDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.local.ExerciseCategoryDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.local.ExerciseFactDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.local.ExerciseLogDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.local.ExerciseUnitDao
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local.QuickExerciseLogDao
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqDao
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqQuestionDao
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqUserAnswerDao
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.FaqUserQuestionDao
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.local.FoodBarcodeDao
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.local.FavoriteFoodDao
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local.FoodDao
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local.FoodUnitDao
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local.FoodCategoryDao
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local.FoodFactDao
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.local.FoodLogDao
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.FoodRecipeDao
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.local.FoodRecipeCategoryDao
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local.PersonalFoodDao
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.local.PersonalFoodLogDao
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.local.QuickFoodLogDao
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.local.ChangeWeightGoalDao
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.local.StepGoalDao
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.local.WaterGoalDao
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.local.WeightGoalDao
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.local.ImageDao
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.StepLogDao
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local.CampaignDao
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.UserScenarioDao
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.local.UserLogDao
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.local.WaterLogDao
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.local.WeightLogDao

import androidx.room.RoomDatabase

/**
 * Kept abstract because Room generates the concrete subclass. Each accessor takes no arguments and
 * returns a DAO, so adding a DAO means adding one more abstract method here.
 */
abstract class ApplicationDatabase : RoomDatabase() {
    abstract fun foodBarcodeDao(): FoodBarcodeDao

    abstract fun adviceDao(): AdviceDao

    abstract fun exerciseInstructionCategoryDao(): ExerciseInstructionCategoryDao

    abstract fun exerciseInstructionDao(): ExerciseInstructionDao

    abstract fun exerciseDao(): ExerciseDao

    abstract fun exerciseCategoryDao(): ExerciseCategoryDao

    abstract fun exerciseUnitDao(): ExerciseUnitDao

    abstract fun favoriteExerciseDao(): FavoriteExerciseDao

    abstract fun quickExerciseLogDao(): QuickExerciseLogDao

    abstract fun exerciseFactDao(): ExerciseFactDao

    abstract fun exerciseLogDao(): ExerciseLogDao

    abstract fun foodCategoryDao(): FoodCategoryDao

    abstract fun foodRecipeDao(): FoodRecipeDao

    abstract fun foodRecipeCategoryDao(): FoodRecipeCategoryDao

    abstract fun foodUnitDao(): FoodUnitDao

    /**
     * The food table gained a nullable similarNames column in MIGRATION_2_3, so rows written
     * before that step hold NULL there.
     */
    abstract fun foodDao(): FoodDao

    abstract fun foodFactDao(): FoodFactDao

    abstract fun foodLogDao(): FoodLogDao

    abstract fun favoriteFoodDao(): FavoriteFoodDao

    abstract fun quickFoodLogDao(): QuickFoodLogDao

    abstract fun userLogDao(): UserLogDao

    abstract fun imageDao(): ImageDao

    abstract fun weightGoalDao(): WeightGoalDao

    abstract fun changeWeightGoalDao(): ChangeWeightGoalDao

    /**
     * getStepGoalDao and getWaterGoalDao carry a get prefix unlike their neighbours, and callers
     * must use these exact names.
     */
    abstract fun getStepGoalDao(): StepGoalDao

    abstract fun getWaterGoalDao(): WaterGoalDao

    abstract fun weightLogDao(): WeightLogDao

    abstract fun waterLogDao(): WaterLogDao

    /**
     * The personal_food table was widened in MIGRATION_1_2, MIGRATION_4_5 and MIGRATION_6_7 with
     * nullable unit, barcode and nutrient columns, so older rows carry NULL in them.
     */
    abstract fun personalFoodDao(): PersonalFoodDao

    /**
     * The personal_food_log table was rebuilt in MIGRATION_2_3 and keeps only the column list
     * given there.
     */
    abstract fun personalFoodLogDao(): PersonalFoodLogDao

    /**
     * The steplog table created in MIGRATION_3_4 has relatedDate as its primary key, so it holds
     * at most one row per relatedDate value.
     */
    abstract fun stepLogDao(): StepLogDao

    /**
     * The four FAQ tables were created in separate steps: faq and faq_question in MIGRATION_1_2,
     * faq_user_question in MIGRATION_5_6 and faq_user_answer in MIGRATION_9_10.
     */
    abstract fun faqDao(): FaqDao

    abstract fun faqQuestionDao(): FaqQuestionDao

    abstract fun faqUserQuestionDao(): FaqUserQuestionDao

    abstract fun faqUserAnswerDao(): FaqUserAnswerDao

    /**
     * Tables named scenario and page_data, created in MIGRATION_2_3, have the same columns as the
     * two nested models in UserScenarioResponseDataModel.
     */
    abstract fun userScenarioDao(): UserScenarioDao

    /**
     * The campaign table was created in MIGRATION_7_8 and extended in MIGRATION_10_11, so its
     * startDate is 0 on rows that existed before that step.
     */
    abstract fun campaignDao(): CampaignDao
}
