/*
 * Declares a Room database of 31 entities and 24 abstract DAO accessors at schema version 34, with
 * two type converters shared by all of them. Room's processor reads each accessor's return type
 * and generates an implementation for that DAO. It also turns every listed entity into a table
 * definition. Because queries go unverified, a DAO query that names a table missing from the
 * entity list still builds, and fails only when it runs.
 */
package ir.aldefen.telranix.android.data.base.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.SkipQueryVerification;
import androidx.room.TypeConverters;
import ir.aldefen.telranix.android.data.base.database.converter.CategoryConverter;
import ir.aldefen.telranix.android.data.base.database.converter.ObjectStatusConverter;

/**
 * Hands Room's annotation processor the DAOs of ApplicationDatabase that have no committed *_Impl, so
 * that Room generates those classes from the DAOs' own queries (ApplicationDatabase_Impl creates them).
 * Their queries are not verified at build time: several name tables of an older schema version.
 * The app opens ApplicationDatabase_Impl, never this class.
 */
@Database(entities = {
        ir.aldefen.telranix.android.data.diet.local.model.DietMealRatioEntity.class,
        ir.aldefen.telranix.android.data.diet.local.model.MealEntity.class,
        ir.aldefen.telranix.android.data.diet.local.model.DietEntity.class,
        ir.aldefen.telranix.android.data.diet.local.model.DietDayEntity.class,
        ir.aldefen.telranix.android.data.user.campaign.local.model.CampaignEntity.class,
        ir.aldefen.telranix.android.data.user.scenario.local.model.PageDataEntity.class,
        ir.aldefen.telranix.android.data.user.scenario.local.model.PopUpDataEntity.class,
        ir.aldefen.telranix.android.data.user.scenario.local.model.ScenarioEntity.class,
        ir.aldefen.telranix.android.data.exercise.newexercise.local.model.ExerciseEntity.class,
        ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.model.ExerciseCategoryEntity.class,
        ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.model.ExerciseInstructionTagEntity.class,
        ir.aldefen.telranix.android.data.exercise.newexerciselog.local.model.ExerciseLogEntity.class,
        ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model.ExerciseRatioEntity.class,
        ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.model.ExerciseInstructionTagCategoryEntity.class,
        ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.model.ExerciseInstructionCategoryEntity.class,
        ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.model.ExerciseInstructionEntity.class,
        ir.aldefen.telranix.android.data.food.shoppinglist.local.model.ShoppingListEntity.class,
        ir.aldefen.telranix.android.data.food.diseases.local.model.DiseaseEntity.class,
        ir.aldefen.telranix.android.data.food.foodRatio.local.models.FoodUnitRatioEntity.class,
        ir.aldefen.telranix.android.data.food.ailog.local.model.AiFoodAnalysisEntity.class,
        ir.aldefen.telranix.android.data.food.hatedfoods.local.model.HatedFoodEntity.class,
        ir.aldefen.telranix.android.data.image.local.model.ImageEntity.class,
        ir.aldefen.telranix.android.data.food.food.local.model.FoodEntityV2.class,
        ir.aldefen.telranix.android.data.food.foodfact.local.model.FoodFactEntityV2.class,
        ir.aldefen.telranix.android.data.food.foodunit.local.model.FoodUnitEntityV2.class,
        ir.aldefen.telranix.android.data.food.specialtype.local.model.SpecialTypeEntity.class,
        ir.aldefen.telranix.android.data.diet.local.model.FoodMealEntity.class,
        ir.aldefen.telranix.android.data.diet.local.model.FastingEntity.class,
        ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryCrossRefEntityV2.class,
        ir.aldefen.telranix.android.data.food.foodcategory.local.model.FoodCategoryEntity.class,
        ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.model.ExerciseUnitEntity.class},
        version = 34, exportSchema = false)
@TypeConverters({ObjectStatusConverter.class, CategoryConverter.class})
@SkipQueryVerification
abstract class RoomDaoSources extends RoomDatabase {
    // Room builds each DAO implementation from the accessor's return type alone, so the method
    // name need not match the DAO's name; dietDao and hatedFoodDao below are examples.
    abstract ir.aldefen.telranix.android.data.diet.local.daos.DietMealRatioDao dietMealRatioDao();
    abstract ir.aldefen.telranix.android.data.diet.local.daos.DietDayDao dietDayDao();
    // These are four diet accessors, while the list above has six diet entities, FoodMealEntity
    // and FastingEntity among them; an entity gets its table without needing an accessor of its
    // own.
    abstract ir.aldefen.telranix.android.data.diet.local.daos.DietMealDao dietMealDao();
    // The generated class is named after DietEntityDao, not after this method, so its
    // implementation is DietEntityDao_Impl.
    abstract ir.aldefen.telranix.android.data.diet.local.daos.DietEntityDao dietDao();
    // Campaign and scenario code has two accessors here for four listed entities, one campaign and
    // three scenario.
    abstract ir.aldefen.telranix.android.data.user.campaign.local.CampaignDao campaignDao();
    abstract ir.aldefen.telranix.android.data.user.scenario.local.UserScenarioDao userScenarioDao();
    // ExerciseUnitEntity is listed but has no accessor here. Giving it one means adding an
    // abstract method that returns its DAO type; the next build then generates that DAO's
    // implementation.
    abstract ir.aldefen.telranix.android.data.exercise.newexercise.local.ExerciseDao exerciseDao();
    abstract ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.ExerciseCategoryDao exerciseCategoryDao();
    abstract ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.ExerciseInstructionTagDao exerciseInstructionTagDao();
    abstract ir.aldefen.telranix.android.data.exercise.newexerciselog.local.ExerciseLogDao exerciseLogDao();
    abstract ir.aldefen.telranix.android.data.exercise.exersiseratio.local.ExerciseRatioDao exerciseRatioDao();
    abstract ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.ExerciseInstructionTagCategoryDao exerciseInstructionTagCategoryDao();
    abstract ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.ExerciseInstructionCategoryDao exerciseInstructionCategoryDao();
    abstract ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.ExerciseInstructionDao exerciseInstructionDao();
    // These are the food accessors, including the V2 food, fact and unit DAOs. FoodCategoryEntity
    // and FoodCategoryCrossRefEntityV2 are listed without an accessor.
    abstract ir.aldefen.telranix.android.data.food.shoppinglist.local.ShoppingListDao shoppingListDao();
    abstract ir.aldefen.telranix.android.data.food.diseases.local.DiseaseDao diseaseDao();
    abstract ir.aldefen.telranix.android.data.food.foodRatio.local.FoodUnitRatioDao foodUnitRatioDao();
    abstract ir.aldefen.telranix.android.data.food.ailog.local.AiFoodAnalysisDao aiFoodAnalysisDao();
    abstract ir.aldefen.telranix.android.data.food.hatedfoods.local.HatedFoodsDao hatedFoodDao();
    abstract ir.aldefen.telranix.android.data.image.local.ImageDao imageDao();
    abstract ir.aldefen.telranix.android.data.food.food.local.FoodV2Dao foodV2Dao();
    abstract ir.aldefen.telranix.android.data.food.foodfact.local.FoodFactV2Dao foodFactV2Dao();
    abstract ir.aldefen.telranix.android.data.food.foodunit.local.FoodUnitV2Dao foodUnitV2Dao();
    // The converters registered on the class apply to every entity and every DAO method of this
    // database, so no DAO here needs its own converter annotation for the types they handle.
    abstract ir.aldefen.telranix.android.data.food.specialtype.local.SpecialTypeDao specialTypeDao();
}
