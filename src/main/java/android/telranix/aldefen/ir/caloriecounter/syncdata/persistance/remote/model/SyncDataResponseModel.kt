package android.telranix.aldefen.ir.caloriecounter.syncdata.persistance.remote.model

import android.telranix.aldefen.ir.caloriecounter.exercise.exerciseInstruction.persistence.remote.GetExerciseInstructionApiModel
import android.telranix.aldefen.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.remote.ExerciseInstructionCategorySyncModel
import android.telranix.aldefen.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model.FavoriteExerciseResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.exercise.newexercise.persistence.remote.model.ExerciseResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.exercise.newexercisecategory.persistence.remote.model.ExerciseCategoryResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.exercise.newexercisefact.persistence.remote.model.ExerciseFactResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.exercise.newexerciselog.persistence.remote.model.ExerciseLogSyncResponse
import android.telranix.aldefen.ir.caloriecounter.exercise.newexerciseunit.persistence.remote.model.ExerciseUnitResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.exercise.quickLog.persistence.remote.model.QuickExerciseLogResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.faq.persistance.remote.model.FaqResponseModel
import android.telranix.aldefen.ir.caloriecounter.food.barcode.persistence.remote.model.FoodBarcodeResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.food.favoritefood.persistence.remote.model.FavoriteFoodResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.food.food.persistence.remote.model.FoodResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.food.foodUnit.persistence.remote.model.FoodUnitResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.food.foodcategory.persistence.remote.model.FoodCategoryResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.food.foodfact.persistence.remote.model.FoodFactResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.food.foodlog.persistence.remote.model.FoodLogResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.food.foodrecipe.persistence.remote.FoodRecipeResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.food.foodrecipecategory.persistence.remote.FoodRecipeCategoryResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.food.personalFood.persistence.remote.model.PersonalFoodResponse
import android.telranix.aldefen.ir.caloriecounter.food.personalFoodLog.persistence.remote.PersonalFoodLogSyncModel
import android.telranix.aldefen.ir.caloriecounter.food.quickLog.persistence.remote.model.QuickFoodLogResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.goal.changeweightgoal.persistence.remote.model.ChangeWeightGoalResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.goal.goalstep.persistence.remote.model.StepGoalResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.goal.goalwater.persistence.remote.model.WaterGoalResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.goal.weightgoal.persistence.remote.model.WeightGoalResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.image.persistence.remote.model.ImageGetResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.step.steplog.persistence.remote.model.StepLogResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.user.profile.persistence.remote.model.UserSyncResponseModel
import android.telranix.aldefen.ir.caloriecounter.user.userlog.persistence.remote.model.UserLogResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.water.waterlog.persistence.remote.model.WaterLogResponseDataModel
import android.telranix.aldefen.ir.caloriecounter.weight.weightlog.persistence.remote.model.WeightLogResponseDataModel

/**
 * Bundles every synced section into one response: user logs, goals and profile, the food and
 * exercise catalogs, images, FAQ and a subscription value. Every property is non-nullable and has
 * no default, so building one always needs a value for each section. A section with nothing to
 * report must be expressed inside its own model rather than left out. Because this is a data
 * class, equals, hashCode, toString, copy and the componentN functions are all generated from
 * these constructor properties in declaration order. Inserting or reordering a property therefore
 * shifts which value each destructuring position and each positional constructor argument maps to.
 * Equality between two responses compares all thirty-four properties, handing each section to its
 * own model's equals, so comparing large catalog sections costs as much as those models make it.
 * subscription is a plain Long, and nothing here gives it a unit or range.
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
