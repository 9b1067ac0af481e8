/*
 * Registers the app's Room database and each of its data-access objects with Koin, so other code
 * can request any DAO by its type. The database is built once, under a fixed file name, with a
 * chain of schema migrations. Every DAO definition below fetches that shared instance through
 * get<ApplicationDatabase>() and returns the DAO from one of its accessors. Koin creates singles
 * lazily on first request by default, so the database is built only when something first needs it
 * or a DAO. For the same reason, the order of definitions inside the block does not matter.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.di

import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.AdviceDao
import android.karafs.karafsapp.ir.caloriecounter.base.db.ApplicationDatabase
import android.karafs.karafsapp.ir.caloriecounter.base.db.MIGRATION_1_2
import android.karafs.karafsapp.ir.caloriecounter.base.db.MIGRATION_2_3
import android.karafs.karafsapp.ir.caloriecounter.base.db.MIGRATION_3_4
import android.karafs.karafsapp.ir.caloriecounter.base.db.MIGRATION_4_5
import android.karafs.karafsapp.ir.caloriecounter.base.db.MIGRATION_5_6
import android.karafs.karafsapp.ir.caloriecounter.base.db.MIGRATION_6_7
import android.karafs.karafsapp.ir.caloriecounter.base.db.MIGRATION_7_8
import android.karafs.karafsapp.ir.caloriecounter.base.db.MIGRATION_8_9
import android.karafs.karafsapp.ir.caloriecounter.base.db.MIGRATION_9_10
import android.karafs.karafsapp.ir.caloriecounter.base.db.MIGRATION_10_11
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

import androidx.room.Room

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Load this module into a Koin start-up that also supplies an Android context. The database
 * definition calls androidApplication(), which fails without one.
 */
val roomModule: Module = module {
    // No type argument is given, so Koin binds this definition to the lambda's return type. That
    // type is ApplicationDatabase, inferred from the class passed to databaseBuilder, and it is
    // what every get<ApplicationDatabase>() below finds. Because it is a single, all DAOs share
    // one RoomDatabase instance instead of each opening the file separately.
    single( ) {
        // "calorie_counter" is the on-disk database file name. If it changes, Room creates a new,
        // empty file and the existing data stays in the old one.
        val builder  = Room.databaseBuilder(androidApplication( ),ApplicationDatabase::class.java ,"calorie_counter")
        // Room runs, step by step, the migrations needed to go from the installed version to the
        // version declared on ApplicationDatabase. For example, a device at version 4 with a
        // declared version of 11 runs MIGRATION_4_5 through MIGRATION_10_11 in turn. No
        // destructive fallback is set, so a missing step in this chain makes Room throw when the
        // database opens. Each schema version bump therefore needs its step added here.
        builder.addMigrations(MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
            MIGRATION_10_11)
        // build() only creates the database object. Room opens the file and runs any pending
        // migrations on first real access, so migration failures show up at the first query, not
        // at Koin start-up.
        builder.build( )
    }

    // Each DAO gets its own single, and its type argument is the key callers request. The lambda
    // resolves the shared database and returns the matching DAO, so no DAO can exist before the
    // database does.
    single <ChangeWeightGoalDao> { get <ApplicationDatabase>( ).changeWeightGoalDao( ) }
    single <WaterLogDao> { get <ApplicationDatabase>( ).waterLogDao( ) }
    single <StepLogDao> { get <ApplicationDatabase>( ).stepLogDao( ) }
    single <UserLogDao> { get <ApplicationDatabase>( ).userLogDao( ) }
    single <WeightLogDao> { get <ApplicationDatabase>( ).weightLogDao( ) }

    // Food-related DAOs follow the same pattern. A new DAO needs an accessor on
    // ApplicationDatabase and a matching line here; otherwise, injecting it fails when Koin
    // resolves it.
    single <ImageDao> { get <ApplicationDatabase>( ).imageDao( ) }
    single <FoodBarcodeDao> { get <ApplicationDatabase>( ).foodBarcodeDao( ) }
    single <FavoriteFoodDao> { get <ApplicationDatabase>( ).favoriteFoodDao( ) }
    single <FoodDao> { get <ApplicationDatabase>( ).foodDao( ) }
    single <FoodCategoryDao> { get <ApplicationDatabase>( ).foodCategoryDao( ) }
    single <FoodFactDao> { get <ApplicationDatabase>( ).foodFactDao( ) }
    single <FoodLogDao> { get <ApplicationDatabase>( ).foodLogDao( ) }
    single <FoodRecipeDao> { get <ApplicationDatabase>( ).foodRecipeDao( ) }
    single <FoodRecipeCategoryDao> { get <ApplicationDatabase>( ).foodRecipeCategoryDao( ) }
    single <FoodUnitDao> { get <ApplicationDatabase>( ).foodUnitDao( ) }
    single <PersonalFoodDao> { get <ApplicationDatabase>( ).personalFoodDao( ) }
    single <PersonalFoodLogDao> { get <ApplicationDatabase>( ).personalFoodLogDao( ) }
    single <QuickFoodLogDao> { get <ApplicationDatabase>( ).quickFoodLogDao( ) }

    // These goal DAOs are resolved like the others. The step and water accessors have a get
    // prefix, but the binding works the same way.
    single <WeightGoalDao> { get <ApplicationDatabase>( ).weightGoalDao( ) }
    single <StepGoalDao> { get <ApplicationDatabase>( ).getStepGoalDao( ) }
    single <WaterGoalDao> { get <ApplicationDatabase>( ).getWaterGoalDao( ) }

    // Exercise DAOs are resolved the same way. Only the requested type in angle brackets matters
    // to callers, not the accessor name.
    single <ExerciseInstructionCategoryDao> { get <ApplicationDatabase>( ).exerciseInstructionCategoryDao( ) }
    single <ExerciseInstructionDao> { get <ApplicationDatabase>( ).exerciseInstructionDao( ) }
    single <FavoriteExerciseDao> { get <ApplicationDatabase>( ).favoriteExerciseDao( ) }
    single <ExerciseDao> { get <ApplicationDatabase>( ).exerciseDao( ) }
    single <ExerciseCategoryDao> { get <ApplicationDatabase>( ).exerciseCategoryDao( ) }
    single <QuickExerciseLogDao> { get <ApplicationDatabase>( ).quickExerciseLogDao( ) }
    single <ExerciseUnitDao> { get <ApplicationDatabase>( ).exerciseUnitDao( ) }
    single <ExerciseFactDao> { get <ApplicationDatabase>( ).exerciseFactDao( ) }
    single <ExerciseLogDao> { get <ApplicationDatabase>( ).exerciseLogDao( ) }

    // Declaring one type twice in this module would make Koin reject or override the earlier
    // definition, depending on its override settings. Keep each DAO type listed once.
    single <AdviceDao> { get <ApplicationDatabase>( ).adviceDao( ) }

    // The remaining FAQ, scenario and campaign DAOs complete the set. All of them share the
    // database instance built above for the life of the Koin container.
    single <FaqDao> { get <ApplicationDatabase>( ).faqDao( ) }
    single <UserScenarioDao> { get <ApplicationDatabase>( ).userScenarioDao( ) }
    single <FaqQuestionDao> { get <ApplicationDatabase>( ).faqQuestionDao( ) }
    single <FaqUserQuestionDao> { get <ApplicationDatabase>( ).faqUserQuestionDao( ) }
    single <CampaignDao> { get <ApplicationDatabase>( ).campaignDao( ) }
    single <FaqUserAnswerDao> { get <ApplicationDatabase>( ).faqUserAnswerDao( ) }


}
