/*
 * Bundles a user's synced data into one value with fourteen sections, covering food, exercise,
 * step, water and weight logs, images, profile, favorites and subscription. Each section has its
 * own response model type and no section refers to another, so a consumer reads whichever sections
 * are present and skips the others.
 */
package ir.aldefen.telranix.android.data.syncdata.remote.model

import ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.model.FavoriteExerciseResponseModel
import ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.model.ExerciseLogSyncResponse
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.model.QuickExerciseLogResponseModel
import ir.aldefen.telranix.android.data.food.favoritefood.remote.model.FavoriteFoodResponseModel
import ir.aldefen.telranix.android.data.food.foodlog.remote.model.FoodLogResponseModel
import ir.aldefen.telranix.android.data.food.personalfood.remote.model.PersonalFoodResponseModel
import ir.aldefen.telranix.android.data.food.personalfoodlog.remote.model.PersonalFoodLogSyncModel
import ir.aldefen.telranix.android.data.food.quicklog.remote.model.QuickFoodLogResponseModel
import ir.aldefen.telranix.android.data.image.remote.model.ImageGetResponseModel
import ir.aldefen.telranix.android.data.shop.subscription.remote.model.SubscriptionResponseModel
import ir.aldefen.telranix.android.data.step.steplog.remote.model.StepLogResponseModel
import ir.aldefen.telranix.android.data.user.profile.remote.model.UserSyncResponseModel
import ir.aldefen.telranix.android.data.water.waterlog.remote.model.WaterLogResponseModel
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.WeightLogResponseModel

/**
 * Every property is nullable with a null default, so an instance can be built with any subset of
 * sections, even none. A section that is left out cannot be told apart from one set to null, so
 * callers must null-check each section before use. As a data class, its equality and copy cover
 * all fourteen sections.
 */
data class SyncUserDataResponseModel(
    val personalFoods: PersonalFoodResponseModel? = null,
    val personalFoodLogs: PersonalFoodLogSyncModel? = null,
    val exerciseLogs: ExerciseLogSyncResponse? = null,
    val quickAddExercise: QuickExerciseLogResponseModel? = null,
    val foodLogs: FoodLogResponseModel? = null,
    val quickAddFood: QuickFoodLogResponseModel? = null,
    val stepLogs: StepLogResponseModel? = null,
    val waterLogs: WaterLogResponseModel? = null,
    val images: ImageGetResponseModel? = null,
    val weightLogs: WeightLogResponseModel? = null,
    val userProfile: UserSyncResponseModel? = null,
    val favoriteFoods: FavoriteFoodResponseModel? = null,
    val favoriteExercises: FavoriteExerciseResponseModel? = null,
    val subscription: SubscriptionResponseModel? = null,
)
