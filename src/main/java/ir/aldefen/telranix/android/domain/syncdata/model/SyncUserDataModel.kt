/*
 * Bundles a user's data categories into one immutable value, each held as its own domain model:
 * food, exercise, step, water and weight logs, personal and favorite items, images, the profile
 * and the subscription state. It computes and validates nothing, and only carries whichever
 * categories a caller fills in.
 */
package ir.aldefen.telranix.android.domain.syncdata.model

import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExerciseDataModel
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLogDataModel
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLogDataModel
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFoodDataModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLogDataModel
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFoodDataModel
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogDataModel
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLogDataModel
import ir.aldefen.telranix.android.domain.image.model.ImageGetDataModel
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLogDataModel
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLogDataModel
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLogDataModel

/**
 * All fourteen properties are nullable and default to null, so an instance can be built with named
 * arguments for just the categories present. A null means that category was not supplied, so every
 * reader must null-check each one. Because this is a data class, copy() can add or replace a
 * single category and leave the rest unchanged.
 */
data class SyncUserDataModel(
    val personalFoods: PersonalFoodDataModel? = null,
    val personalFoodLogs: PersonalFoodLogDataModel? = null,
    val exerciseLogs: ExerciseLogDataModel? = null,
    val quickAddExercise: QuickExerciseLogDataModel? = null,
    val foodLogs: FoodLogDataModel? = null,
    val quickAddFood: QuickFoodLogDataModel? = null,
    val stepLogs: StepLogDataModel? = null,
    val waterLogs: WaterLogDataModel? = null,
    val images: ImageGetDataModel? = null,
    val weightLogs: WeightLogDataModel? = null,
    val userProfile: ProfileModel? = null,
    val favoriteFoods: FavoriteFoodDataModel? = null,
    val favoriteExercises: FavoriteExerciseDataModel? = null,
    val subscription: SubscriptionStateModel? = null
)
