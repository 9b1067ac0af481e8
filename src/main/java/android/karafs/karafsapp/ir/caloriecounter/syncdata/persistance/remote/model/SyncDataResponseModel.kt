/*
 * Holds the single combined payload of a data sync, with one typed response model for each area.
 * These areas are the FAQ, personal, quick and regular food and exercise logs, the weight, step
 * and water goals and logs, user logs, images and the user profile. They also cover catalog data
 * such as foods, exercises, their categories, facts, units, recipes, barcodes, favorites and
 * instructions. The class holds no logic of its own, and code that uses it reads each section by
 * its property name. The only field that is not a nested model is subscription, a plain Long.
 */
package android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote.model

import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.remote.GetExerciseInstructionApiModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.remote.ExerciseInstructionCategorySyncModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model.FavoriteExerciseResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.remote.model.ExerciseResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.remote.model.ExerciseCategoryResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.remote.model.ExerciseFactResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.model.ExerciseLogSyncResponse
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote.model.ExerciseUnitResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.model.QuickExerciseLogResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model.FaqResponseModel
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote.model.FoodBarcodeResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.model.FavoriteFoodResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.remote.model.FoodResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.remote.model.FoodUnitResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote.model.FoodCategoryResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote.model.FoodFactResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.model.FoodLogResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.remote.FoodRecipeResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.remote.FoodRecipeCategoryResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote.model.PersonalFoodResponse
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote.PersonalFoodLogSyncModel
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.model.QuickFoodLogResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.model.ChangeWeightGoalResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.model.StepGoalResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.model.WaterGoalResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.model.WeightGoalResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote.model.ImageGetResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote.model.StepLogResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model.UserSyncResponseModel
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.model.UserLogResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote.model.WaterLogResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.model.WeightLogResponseDataModel

/**
 * All 33 constructor properties are non-nullable vals, so Kotlin code reading an instance treats
 * every section as present. Being a data class, it gets equals, hashCode, toString, copy and
 * component1 to component33, all generated in declaration order. For example, component1 is faq
 * and component33 is subscription. Reordering the parameters therefore changes destructuring and
 * positional construction. Adding one without a default value breaks every existing constructor
 * call.
 */
data class SyncDataResponseModel(
    val faq:FaqResponseModel,
    val personalFoods:PersonalFoodResponse,
    val personalFoodLogs:PersonalFoodLogSyncModel,
    val exerciseLogs:ExerciseLogSyncResponse,
    val quickAddExercise:QuickExerciseLogResponseDataModel,
    val foodLogs: FoodLogResponseDataModel,
    val quickAddFood:QuickFoodLogResponseDataModel,
    val changeWeightGoal:ChangeWeightGoalResponseDataModel,
    val stepGoals: StepGoalResponseDataModel,
    val stepLogs:StepLogResponseDataModel,
    val waterGoals: WaterGoalResponseDataModel,
    val waterLogs:WaterLogResponseDataModel,
    val userLogs:UserLogResponseDataModel,
    val images:ImageGetResponseDataModel,
    val weightLogs:WeightLogResponseDataModel,
    val weightGoals:WeightGoalResponseDataModel,
    val userProfile:UserSyncResponseModel,


    val foodBarcodes: FoodBarcodeResponseDataModel,
    val favoriteFoods:FavoriteFoodResponseDataModel,
    val foods:FoodResponseDataModel,
    val foodCategories:FoodCategoryResponseDataModel,
    val foodFacts:FoodFactResponseDataModel,
    val foodRecipes:FoodRecipeResponseDataModel,
    val foodRecipeCategories:FoodRecipeCategoryResponseDataModel,
    val foodUnits:FoodUnitResponseDataModel,

    val exerciseInstructions: GetExerciseInstructionApiModel,
    val exerciseInstructionCategories: ExerciseInstructionCategorySyncModel,
    val favoriteExercises: FavoriteExerciseResponseDataModel,
    val exercises: ExerciseResponseDataModel,
    val exerciseCategories: ExerciseCategoryResponseDataModel,
    val exerciseFacts: ExerciseFactResponseDataModel,

    val exerciseUnits: ExerciseUnitResponseDataModel,
    val subscription: Long


    )
