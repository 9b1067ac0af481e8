/*
 * Creates one Room database for the app and registers it with Koin, along with one singleton for
 * every DAO that the local data layer uses. The database is built once from the Android context. A
 * chain of schema migrations is attached so that Room can move an older file on the device forward
 * to the current schema. Each DAO definition resolves that same database by type through get() and
 * calls one accessor on it. All the DAOs therefore share one database instance and its
 * connections.
 */
package ir.aldefen.telranix.android.redesign.features.base.koinmodule

import android.content.Context
import androidx.room.Room
import ir.aldefen.telranix.android.data.advice.local.AdviceDao
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.base.database.MIGRATION_1_2
import ir.aldefen.telranix.android.data.base.database.MIGRATION_2_3
import ir.aldefen.telranix.android.data.base.database.MIGRATION_3_4
import ir.aldefen.telranix.android.data.base.database.MIGRATION_4_5
import ir.aldefen.telranix.android.data.base.database.MIGRATION_5_6
import ir.aldefen.telranix.android.data.base.database.MIGRATION_6_7
import ir.aldefen.telranix.android.data.base.database.MIGRATION_7_8
import ir.aldefen.telranix.android.data.base.database.MIGRATION_8_9
import ir.aldefen.telranix.android.data.base.database.MIGRATION_9_10
import ir.aldefen.telranix.android.data.base.database.MIGRATION_10_11
import ir.aldefen.telranix.android.data.base.database.MIGRATION_11_12
import ir.aldefen.telranix.android.data.base.database.MIGRATION_12_13
import ir.aldefen.telranix.android.data.base.database.MIGRATION_13_14
import ir.aldefen.telranix.android.data.base.database.MIGRATION_14_15
import ir.aldefen.telranix.android.data.base.database.MIGRATION_15_16
import ir.aldefen.telranix.android.data.base.database.MIGRATION_16_17
import ir.aldefen.telranix.android.data.base.database.MIGRATION_17_18
import ir.aldefen.telranix.android.data.base.database.MIGRATION_18_19
import ir.aldefen.telranix.android.data.base.database.MIGRATION_19_20
import ir.aldefen.telranix.android.data.base.database.MIGRATION_20_21
import ir.aldefen.telranix.android.data.base.database.MIGRATION_21_22
import ir.aldefen.telranix.android.data.base.database.MIGRATION_22_23
import ir.aldefen.telranix.android.data.base.database.MIGRATION_23_24
import ir.aldefen.telranix.android.data.base.database.MIGRATION_24_25
import ir.aldefen.telranix.android.data.base.database.MIGRATION_25_26
import ir.aldefen.telranix.android.data.base.database.MIGRATION_26_27
import ir.aldefen.telranix.android.data.base.database.MIGRATION_27_28
import ir.aldefen.telranix.android.data.base.database.MIGRATION_28_29
import ir.aldefen.telranix.android.data.base.database.MIGRATION_29_30
import ir.aldefen.telranix.android.data.base.database.MIGRATION_30_31
import ir.aldefen.telranix.android.data.base.database.MIGRATION_31_32
import ir.aldefen.telranix.android.data.base.database.MIGRATION_32_33
import ir.aldefen.telranix.android.data.base.database.MIGRATION_33_34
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
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The module has to be loaded into a Koin container that was started with an Android context,
 * because androidContext() throws if none was set. Koin resolves get() by type and not by the
 * position of a definition, so the order of these lines does not matter. Singles are created
 * lazily, on the first request for their type.
 */
val roomModule = module {
    // This is the only place that builds ApplicationDatabase. Every DAO below depends on it, so
    // the first request for any DAO creates the database, and that database is then reused for the
    // life of the container.
    single { provideApplicationDatabase(androidContext()) }
    // get() resolves to the ApplicationDatabase singleton above. The DAO that results is cached as
    // its own singleton, so repeated injections return the same object.
    single { provideWaterLogDao(get()) }
    single { provideStepLogDao(get()) }
    single { provideWeightLogDao(get()) }
    single { provideImageDao(get()) }
    single { provideFavoriteFoodDao(get()) }
    single { provideFoodCategoryDao(get()) }
    single { provideFoodLogDao(get()) }
    // The AI food log and AI food analysis DAOs come from the same database instance. A
    // transaction run on that database through Room's runInTransaction therefore covers calls made
    // through both.
    single { provideAiFoodLogDao(get()) }
    single { provideAiFoodAnalysisDao(get()) }
    single { providePersonalFoodDao(get()) }
    single { providePersonalFoodLogDao(get()) }
    single { provideQuickFoodLogDao(get()) }
    single { provideExerciseInstructionCategoryDao(get()) }
    single { provideExerciseInstructionDao(get()) }
    single { provideExerciseInstructionTagDao(get()) }
    single { provideExerciseInstructionTagCategoryDao(get()) }
    single { provideFavoriteExerciseDao(get()) }
    single { provideExerciseDao(get()) }
    single { provideExerciseCategoryDao(get()) }
    single { provideQuickExerciseLogDao(get()) }
    single { provideExerciseUnitDao(get()) }
    single { provideExerciseLogDao(get()) }
    // If code asks for a DAO type that has no definition in this module, Koin fails when it
    // resolves that type. The failure does not happen at startup, so a missing line here only
    // shows up when a consumer is first created.
    single { provideAdviceDao(get()) }
    single { provideFaqDao(get()) }
    single { provideUserScenarioDao(get()) }
    single { provideFaqQuestionDao(get()) }
    single { provideFaqUserQuestionDao(get()) }
    single { provideCampaignDao(get()) }
    single { provideFaqUserAnswerDao(get()) }
    single { provideTrackingLogDao(get()) }
    single { provideProfileDao(get()) }
    single { provideSeenExerciseInstructionDao(get()) }
    single { providePackageDao(get()) }
    single { provideFoodV2Dao(get()) }
    single { provideFoodCategoryCrossRefDao(get()) }
    single { provideFoodFactV2Dao(get()) }
    single { provideFoodUnitRatioDao(get()) }
    single { provideFoodUnitV2Dao(get()) }
    // DietEntityDao is backed by the database accessor named dietDao(). See its provider below.
    single { provideDietEntityDao(get()) }
    single { provideDietFastingDao(get()) }
    single { provideDietMealRatioDao(get()) }
    single { provideDietDayDao(get()) }
    single { provideDietMealDao(get()) }
    single { provideDietFoodMealDao(get()) }
    single { provideDietMealLogDao(get()) }
    single { provideDiseaseDao(get()) }
    single { provideHatedFoodsDao(get()) }
    single { provideDietDayLogDao(get()) }
    single { provideShoppingListDao(get()) }
    single { provideSpecialTypeDao(get()) }
    // Adding a new DAO follows the same pattern in three places: add an accessor on
    // ApplicationDatabase, add a private provider in this file, and add a single line here.
    single { provideExerciseRatioDao(get()) }
}

/**
 * Builds the database without opening it. Room opens the file on first access. At that point it
 * compares the version stored in the file with the version declared by ApplicationDatabase, and it
 * looks for a path of registered migrations from the old version to the new one. No destructive
 * fallback is configured, so a gap in that path makes the open fail. The data is not wiped. That
 * failure surfaces in whichever component first touches a DAO, not when Koin starts.
 */
private fun provideApplicationDatabase(context: Context): ApplicationDatabase {
    // The name given here is the database file name on the device. If it were changed, Room would
    // create a new, empty database under the new name, and existing user data would be left behind
    // in the old file. The builder does not call allowMainThreadQueries. Room therefore rejects
    // blocking, non-suspending DAO queries made on the main thread, so such calls must run on a
    // background thread.
    return Room.databaseBuilder(
        context, ApplicationDatabase::class.java, "calorie_counter"
    ).addMigrations(
        MIGRATION_1_2,
        MIGRATION_2_3,
        MIGRATION_3_4,
        MIGRATION_4_5,
        MIGRATION_5_6,
        MIGRATION_6_7,
        MIGRATION_7_8,
        MIGRATION_8_9,
        MIGRATION_9_10,
        MIGRATION_10_11,
        MIGRATION_11_12,
        MIGRATION_12_13,
        MIGRATION_13_14,
        MIGRATION_14_15,
        MIGRATION_15_16,
        MIGRATION_16_17,
        MIGRATION_17_18,
        MIGRATION_18_19,
        MIGRATION_19_20,
        MIGRATION_20_21,
        MIGRATION_21_22,
        MIGRATION_22_23,
        MIGRATION_23_24,
        MIGRATION_24_25,
        MIGRATION_25_26,
        MIGRATION_26_27,
        MIGRATION_27_28,
        MIGRATION_28_29,
        MIGRATION_29_30,
        MIGRATION_30_31,
        MIGRATION_31_32,
        MIGRATION_32_33,
        MIGRATION_33_34,
    ).build()
}

/**
 * Each provider below only calls one accessor on the database that Koin passes in. The providers
 * are private to this file, so other code gets these DAOs through Koin, or by calling the
 * accessors on the injected ApplicationDatabase.
 */
private fun provideWaterLogDao(database: ApplicationDatabase): WaterLogDao = database.waterLogDao()

private fun providePersonalFoodDao(database: ApplicationDatabase): PersonalFoodDao = database.personalFoodDao()

private fun providePersonalFoodLogDao(database: ApplicationDatabase): PersonalFoodLogDao = database.personalFoodLogDao()

private fun provideQuickFoodLogDao(database: ApplicationDatabase): QuickFoodLogDao = database.quickFoodLogDao()

/**
 * The exercise instruction, instruction category, instruction tag and tag category DAOs each come
 * from their own accessor. Data that spans them is linked only by whatever queries their DAOs
 * define, not by anything in this module.
 */
private fun provideExerciseInstructionCategoryDao(database: ApplicationDatabase): ExerciseInstructionCategoryDao = database.exerciseInstructionCategoryDao()

private fun provideExerciseInstructionDao(database: ApplicationDatabase): ExerciseInstructionDao = database.exerciseInstructionDao()

private fun provideExerciseInstructionTagDao(database: ApplicationDatabase): ExerciseInstructionTagDao = database.exerciseInstructionTagDao()

private fun provideExerciseInstructionTagCategoryDao(database: ApplicationDatabase): ExerciseInstructionTagCategoryDao = database.exerciseInstructionTagCategoryDao()

private fun provideFavoriteExerciseDao(database: ApplicationDatabase): FavoriteExerciseDao = database.favoriteExerciseDao()

private fun provideExerciseDao(database: ApplicationDatabase): ExerciseDao = database.exerciseDao()

private fun provideExerciseCategoryDao(database: ApplicationDatabase): ExerciseCategoryDao = database.exerciseCategoryDao()

private fun provideQuickExerciseLogDao(database: ApplicationDatabase): QuickExerciseLogDao = database.quickExerciseLogDao()

private fun provideExerciseUnitDao(database: ApplicationDatabase): ExerciseUnitDao = database.exerciseUnitDao()

private fun provideExerciseLogDao(database: ApplicationDatabase): ExerciseLogDao = database.exerciseLogDao()

/**
 * The same pattern applies to the advice DAO. Koin calls this provider once, when AdviceDao is
 * first requested, and then keeps the returned DAO.
 */
private fun provideAdviceDao(database: ApplicationDatabase): AdviceDao = database.adviceDao()

private fun provideFaqDao(database: ApplicationDatabase): FaqDao = database.faqDao()

private fun provideUserScenarioDao(database: ApplicationDatabase): UserScenarioDao = database.userScenarioDao()

private fun provideFaqQuestionDao(database: ApplicationDatabase): FaqQuestionDao = database.faqQuestionDao()

private fun provideFaqUserQuestionDao(database: ApplicationDatabase): FaqUserQuestionDao = database.faqUserQuestionDao()

private fun provideCampaignDao(database: ApplicationDatabase): CampaignDao = database.campaignDao()

private fun provideFaqUserAnswerDao(database: ApplicationDatabase): FaqUserAnswerDao = database.faqUserAnswerDao()

private fun provideWeightLogDao(database: ApplicationDatabase): WeightLogDao = database.weightLogDao()

private fun provideTrackingLogDao(database: ApplicationDatabase): TrackingLogDao = database.trackingLogDao()

private fun provideProfileDao(database: ApplicationDatabase): ProfileDao = database.profileDao()

private fun provideSeenExerciseInstructionDao(database: ApplicationDatabase): SeenExerciseInstructionDao = database.seenExerciseInstructionDao()

private fun providePackageDao(database: ApplicationDatabase): PackageDao = database.packageDao()

/**
 * The food, food fact and food unit DAOs use accessors with a V2 suffix. Calling code has to
 * inject the V2 types, because this module registers no DAO types named without the suffix.
 */
private fun provideFoodV2Dao(database: ApplicationDatabase): FoodV2Dao = database.foodV2Dao()

private fun provideFoodCategoryCrossRefDao(database: ApplicationDatabase): FoodCategoryCrossRefDao = database.foodCategoryCrossRefDao()

private fun provideFoodFactV2Dao(database: ApplicationDatabase): FoodFactV2Dao = database.foodFactV2Dao()

private fun provideFoodUnitRatioDao(database: ApplicationDatabase): FoodUnitRatioDao = database.foodUnitRatioDao()

private fun provideFoodUnitV2Dao(database: ApplicationDatabase): FoodUnitV2Dao = database.foodUnitV2Dao()

/**
 * The return type is DietEntityDao, but the accessor is dietDao(). Anyone adding or renaming
 * accessors on ApplicationDatabase must keep this call matched to the accessor that returns
 * DietEntityDao.
 */
private fun provideDietEntityDao(database: ApplicationDatabase): DietEntityDao = database.dietDao()

/**
 * The image DAO sits among the diet providers in this file but is unrelated to them. The order in
 * which providers are declared has no effect on how Koin resolves them.
 */
private fun provideImageDao(database: ApplicationDatabase): ImageDao = database.imageDao()

private fun provideDietFastingDao(database: ApplicationDatabase): DietFastingDao = database.dietFastingDao()

private fun provideDietMealRatioDao(database: ApplicationDatabase): DietMealRatioDao = database.dietMealRatioDao()

private fun provideDietDayDao(database: ApplicationDatabase): DietDayDao = database.dietDayDao()

private fun provideDietMealDao(database: ApplicationDatabase): DietMealDao = database.dietMealDao()

private fun provideDietFoodMealDao(database: ApplicationDatabase): DietFoodMealDao = database.dietFoodMealDao()

private fun provideDietMealLogDao(database: ApplicationDatabase): DietMealLogDao = database.dietMealLogDao()

private fun provideDiseaseDao(database: ApplicationDatabase): DiseaseDao = database.diseaseDao()

/**
 * The type is HatedFoodsDao, but the accessor is hatedFoodDao() in the singular. The call has to
 * follow the accessor as it is declared on the database.
 */
private fun provideHatedFoodsDao(database: ApplicationDatabase): HatedFoodsDao = database.hatedFoodDao()

private fun provideDietDayLogDao(database: ApplicationDatabase): DietDayLogDao = database.dietDayLogDao()

private fun provideShoppingListDao(database: ApplicationDatabase): ShoppingListDao = database.shoppingListDao()

private fun provideFavoriteFoodDao(database: ApplicationDatabase): FavoriteFoodDao = database.favoriteFoodDao()

private fun provideSpecialTypeDao(database: ApplicationDatabase): SpecialTypeDao = database.specialTypeDao()

/**
 * The exercise ratio DAO is registered last in the module. Like every other provider, it depends
 * only on the database singleton and on no other DAO.
 */
private fun provideExerciseRatioDao(database: ApplicationDatabase): ExerciseRatioDao = database.exerciseRatioDao()

private fun provideFoodCategoryDao(database: ApplicationDatabase): FoodCategoryDao = database.foodCategoryDao()

private fun provideFoodLogDao(database: ApplicationDatabase): FoodLogDao = database.foodLogDao()

private fun provideAiFoodLogDao(database: ApplicationDatabase): AiFoodLogDao = database.aiFoodLogDao()

private fun provideAiFoodAnalysisDao(database: ApplicationDatabase): AiFoodAnalysisDao = database.aiFoodAnalysisDao()

/**
 * The step log DAO is defined second in the module even though its provider comes last in this
 * file. Resolution by type makes the two orders independent of each other.
 */
private fun provideStepLogDao(database: ApplicationDatabase): StepLogDao = database.stepLogDao()
