/*
 * Defines the Room database for the data layer: each abstract method hands back the DAO for one
 * area, among them steps, weight, shop packages, diets, foods, water, exercise, advice, campaigns,
 * profile, FAQ, images, diseases, user scenarios, special types and tracking logs. Room's
 * generated code implements the class, so callers get a database object from Room and ask it for a
 * DAO before running any query.
 */
package ir.aldefen.telranix.android.data.base.database

import androidx.room.RoomDatabase

import ir.aldefen.telranix.android.data.advice.local.AdviceDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietDayLogDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietEntityDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietFastingDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietFoodMealDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealLogDao
import ir.aldefen.telranix.android.data.diet.local.daos.DietMealRatioDao
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.ExerciseInstructionDao
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.ExerciseInstructionCategoryDao
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.ExerciseInstructionTagDao
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.ExerciseInstructionTagCategoryDao
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.ExerciseRatioDao
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.FavoriteExerciseDao
import ir.aldefen.telranix.android.data.exercise.newexercise.local.ExerciseDao
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.ExerciseCategoryDao
import ir.aldefen.telranix.android.data.exercise.newexerciselog.local.ExerciseLogDao
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.ExerciseUnitDao
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.local.QuickExerciseLogDao
import ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.SeenExerciseInstructionDao
import ir.aldefen.telranix.android.data.faq.local.FaqDao
import ir.aldefen.telranix.android.data.faq.local.FaqQuestionDao
import ir.aldefen.telranix.android.data.faq.local.FaqUserAnswerDao
import ir.aldefen.telranix.android.data.faq.local.FaqUserQuestionDao
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodAnalysisDao
import ir.aldefen.telranix.android.data.food.ailog.local.AiFoodLogDao
import ir.aldefen.telranix.android.data.food.diseases.local.DiseaseDao
import ir.aldefen.telranix.android.data.food.favoritefood.local.FavoriteFoodDao
import ir.aldefen.telranix.android.data.food.food.local.FoodV2Dao
import ir.aldefen.telranix.android.data.food.foodRatio.local.FoodUnitRatioDao
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryCrossRefDao
import ir.aldefen.telranix.android.data.food.foodcategory.local.FoodCategoryDao
import ir.aldefen.telranix.android.data.food.foodfact.local.FoodFactV2Dao
import ir.aldefen.telranix.android.data.food.foodlog.local.FoodLogDao
import ir.aldefen.telranix.android.data.food.foodunit.local.FoodUnitV2Dao
import ir.aldefen.telranix.android.data.food.hatedfoods.local.HatedFoodsDao
import ir.aldefen.telranix.android.data.food.personalfood.local.PersonalFoodDao
import ir.aldefen.telranix.android.data.food.personalfoodlog.local.PersonalFoodLogDao
import ir.aldefen.telranix.android.data.food.quicklog.local.QuickFoodLogDao
import ir.aldefen.telranix.android.data.food.shoppinglist.local.ShoppingListDao
import ir.aldefen.telranix.android.data.food.specialtype.local.SpecialTypeDao
import ir.aldefen.telranix.android.data.image.local.ImageDao
import ir.aldefen.telranix.android.data.shop.packages.local.PackageDao
import ir.aldefen.telranix.android.data.step.steplog.local.StepLogDao
import ir.aldefen.telranix.android.data.tracking.local.TrackingLogDao
import ir.aldefen.telranix.android.data.user.campaign.local.CampaignDao
import ir.aldefen.telranix.android.data.user.profile.local.ProfileDao
import ir.aldefen.telranix.android.data.user.scenario.local.UserScenarioDao
import ir.aldefen.telranix.android.data.water.waterlog.local.WaterLogDao
import ir.aldefen.telranix.android.data.weight.weightlog.local.WeightLogDao

/**
 * Cannot be constructed directly because it is abstract; an instance comes from Room's database
 * builder, which supplies the subclass that fills in every accessor below.
 */
abstract class ApplicationDatabase : RoomDatabase() {

    /**
     * Each accessor takes no arguments and only returns a DAO; all reading and writing happens
     * through that DAO's own methods.
     */
    abstract fun stepLogDao(): StepLogDao

    abstract fun weightLogDao(): WeightLogDao

    abstract fun packageDao(): PackageDao

    /**
     * The accessor name dietDao differs from its return type DietEntityDao, so search for the type
     * when tracing callers. The diet accessors run from here through dietMealLogDao.
     */
    abstract fun dietDao(): DietEntityDao

    abstract fun dietMealDao(): DietMealDao

    abstract fun dietMealRatioDao(): DietMealRatioDao

    abstract fun dietFoodMealDao(): DietFoodMealDao

    abstract fun dietDayDao(): DietDayDao

    abstract fun dietDayLogDao(): DietDayLogDao

    abstract fun dietFastingDao(): DietFastingDao

    abstract fun dietMealLogDao(): DietMealLogDao

    /**
     * Food accessors are split between this block and later ones: quickFoodLogDao,
     * foodUnitRatioDao, favoriteFoodDao and hatedFoodDao appear further down, after some exercise
     * DAOs. Their position has no effect on behaviour.
     */
    abstract fun foodLogDao(): FoodLogDao

    abstract fun aiFoodAnalysisDao(): AiFoodAnalysisDao

    abstract fun shoppingListDao(): ShoppingListDao

    abstract fun personalFoodDao(): PersonalFoodDao

    abstract fun foodV2Dao(): FoodV2Dao

    abstract fun foodUnitV2Dao(): FoodUnitV2Dao

    abstract fun foodFactV2Dao(): FoodFactV2Dao

    abstract fun foodCategoryDao(): FoodCategoryDao

    abstract fun foodCategoryCrossRefDao(): FoodCategoryCrossRefDao

    abstract fun aiFoodLogDao(): AiFoodLogDao

    abstract fun personalFoodLogDao(): PersonalFoodLogDao

    abstract fun waterLogDao(): WaterLogDao

    /**
     * Exercise accessors begin here; exerciseDao, exerciseUnitDao, exerciseLogDao and
     * exerciseCategoryDao come from the newexercise packages, while the quick-log, ratio,
     * instruction and favourite DAOs sit in packages of their own.
     */
    abstract fun exerciseDao(): ExerciseDao

    abstract fun exerciseUnitDao(): ExerciseUnitDao

    abstract fun exerciseLogDao(): ExerciseLogDao

    abstract fun quickExerciseLogDao(): QuickExerciseLogDao

    /**
     * Although it sits among the exercise DAOs, this returns the quick-log DAO from the food
     * package.
     */
    abstract fun quickFoodLogDao(): QuickFoodLogDao

    abstract fun exerciseRatioDao(): ExerciseRatioDao

    abstract fun foodUnitRatioDao(): FoodUnitRatioDao

    abstract fun favoriteFoodDao(): FavoriteFoodDao

    /**
     * The accessor name is singular while its type HatedFoodsDao is plural; callers must use this
     * name.
     */
    abstract fun hatedFoodDao(): HatedFoodsDao

    /**
     * This accessor, the three after it and exerciseCategoryDao cover instructions, which
     * instructions were seen, and their categories, tags and tag categories.
     */
    abstract fun exerciseInstructionDao(): ExerciseInstructionDao

    abstract fun seenExerciseInstructionDao(): SeenExerciseInstructionDao

    abstract fun exerciseInstructionCategoryDao(): ExerciseInstructionCategoryDao

    abstract fun exerciseInstructionTagDao(): ExerciseInstructionTagDao

    abstract fun exerciseInstructionTagCategoryDao(): ExerciseInstructionTagCategoryDao

    abstract fun exerciseCategoryDao(): ExerciseCategoryDao

    abstract fun favoriteExerciseDao(): FavoriteExerciseDao

    /**
     * The advice, campaign and profile DAOs come from separate areas; the profile and campaign
     * DAOs live under the user package, as does userScenarioDao.
     */
    abstract fun adviceDao(): AdviceDao

    abstract fun campaignDao(): CampaignDao

    abstract fun profileDao(): ProfileDao

    /**
     * Four FAQ DAOs follow, all from the same faq local package: FAQs, questions, user answers and
     * user questions.
     */
    abstract fun faqDao(): FaqDao

    abstract fun faqQuestionDao(): FaqQuestionDao

    abstract fun faqUserAnswerDao(): FaqUserAnswerDao

    abstract fun faqUserQuestionDao(): FaqUserQuestionDao

    /**
     * The remaining accessors cover images, diseases, user scenarios, special food types and
     * tracking logs, each from its own package.
     */
    abstract fun imageDao(): ImageDao

    abstract fun diseaseDao(): DiseaseDao

    abstract fun userScenarioDao(): UserScenarioDao

    abstract fun specialTypeDao(): SpecialTypeDao

    abstract fun trackingLogDao(): TrackingLogDao
}
