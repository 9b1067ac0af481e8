/*
 * Converts the server's sync responses into domain models. For user data, each section that is
 * present becomes a domain wrapper holding the section's updatedAt and its items, which that
 * feature's own remote mapper converts. An absent section stays null, so no empty wrapper is
 * invented. Profile and subscription pass straight through their mappers without a wrapper.
 * General data carries only food categories, wrapped the same way.
 */
package ir.aldefen.telranix.android.data.syncdata.remote.model

import ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.model.FavoriteExerciseRemoteMapper
import ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.model.ExerciseLogRemoteMapper
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.model.QuickExerciseLogRemoteMapper
import ir.aldefen.telranix.android.data.food.favoritefood.remote.model.FavoriteFoodRemoteMapper
import ir.aldefen.telranix.android.data.food.foodcategory.remote.model.FoodCategoryRemoteMapper
import ir.aldefen.telranix.android.data.food.foodlog.remote.model.FoodLogRemoteMapper
import ir.aldefen.telranix.android.data.food.personalfood.remote.model.PersonalFoodRemoteMapper
import ir.aldefen.telranix.android.data.food.personalfoodlog.remote.model.PersonalFoodLogRemoteMapper
import ir.aldefen.telranix.android.data.food.quicklog.remote.model.QuickFoodLogRemoteMapper
import ir.aldefen.telranix.android.data.image.remote.model.ImageRemoteMapper
import ir.aldefen.telranix.android.data.shop.subscription.remote.model.SubscriptionRemoteMapper
import ir.aldefen.telranix.android.data.step.steplog.remote.model.StepLogRemoteMapper
import ir.aldefen.telranix.android.data.user.profile.remote.model.ProfileRemoteMapper
import ir.aldefen.telranix.android.data.water.waterlog.remote.model.WaterLogRemoteMapper
import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.WeightLogRemoteMapper
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.model.FavoriteExerciseDataModel
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLogDataModel
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLogDataModel
import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFoodDataModel
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategoryDataModel
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLogDataModel
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFoodDataModel
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogDataModel
import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLogDataModel
import ir.aldefen.telranix.android.domain.image.model.ImageGetDataModel
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLogDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncGeneralDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataModel
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLogDataModel
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLogDataModel

import java.text.ParseException

/**
 * Stateless object; both overloads return null when given null, so callers must handle a null
 * result rather than expect an empty model.
 */
object SyncDataRemoteMapper {
    /**
     * The annotation declares ParseException only for Java callers; nothing in this body throws it
     * directly, so it could only surface from the delegated mappers.
     */
    @Throws(ParseException::class)
    fun mapToDomain(model: SyncUserDataResponseModel?): SyncUserDataModel? {
        // The safe call returns null for a null response before any mapping starts, and run makes
        // the response the receiver that the this references below point to.
        return model?.run {
            SyncUserDataModel(
                personalFoods = this.personalFoods?.let {
                    // The inner list is null-safe here, so a section with a null list still yields
                    // a wrapper whose personalFoods is null. The other sections map their lists
                    // without a safe call, so the language requires those lists to be non-null.
                    PersonalFoodDataModel(
                        updatedAt = it.updatedAt,
                        personalFoods = it.personalFoods?.map { pfoodDetailRes ->
                            PersonalFoodRemoteMapper.mapToDomain(pfoodDetailRes)
                        })
                },
                personalFoodLogs = this.personalFoodLogs?.let {
                    PersonalFoodLogDataModel(
                        updatedAt = it.updatedAt,
                        personalFoodLogs = it.personalFoodLogs.map { personalFoodLog ->
                            PersonalFoodLogRemoteMapper.mapToDomain(personalFoodLog)
                        })
                },
                exerciseLogs = this.exerciseLogs?.let {
                    // This section hands the whole list to mapToDomainList instead of mapping each
                    // element here, as personal food logs do.
                    ExerciseLogDataModel(
                        updatedAt = it.updatedAt,
                        exerciseLogs = ExerciseLogRemoteMapper.mapToDomainList(it.exerciseLogs)
                    )
                },
                quickAddExercise = this.quickAddExercise?.let {
                    // Quick-add exercises are handed whole to their mapper, just like exercise
                    // logs.
                    QuickExerciseLogDataModel(
                        updatedAt = it.updatedAt,
                        quickAddExercises = QuickExerciseLogRemoteMapper.mapToDomainList(it.quickAddExercises)
                    )
                },
                foodLogs = this.foodLogs?.let {
                    // Food logs are mapped one element at a time into a read-only list. The
                    // quick-add food section below differs, because it copies its result with
                    // toMutableList.
                    FoodLogDataModel(
                        updatedAt = it.updatedAt,
                        foodLogs = it.foodLogs.map { foodLogDetailRes ->
                            FoodLogRemoteMapper.mapToDomain(foodLogDetailRes)
                        }
                    )
                },
                quickAddFood = this.quickAddFood?.let {
                    // The response field quickAddFood fills quickAddFood.
                    QuickFoodLogDataModel(
                        updatedAt = it.updatedAt,
                        quickAddFoods = it.quickAddFoods.map { quickFoodLogDetailRes ->
                            QuickFoodLogRemoteMapper.mapToDomain(quickFoodLogDetailRes)
                        }.toMutableList()
                    )
                },
                stepLogs = this.stepLogs?.let {
                    // Step logs are passed whole to mapToDomainList, so how each entry is
                    // converted is decided in StepLogRemoteMapper.
                    StepLogDataModel(
                        updatedAt = it.updatedAt,
                        stepLogs = StepLogRemoteMapper.mapToDomainList(it.stepLogs)
                    )
                },
                waterLogs = this.waterLogs?.let {
                    // Each water log entry is converted on its own. An empty list gives a wrapper
                    // with an empty list, not null.
                    WaterLogDataModel(
                        updatedAt = it.updatedAt,
                        waterLogs = it.waterLogs.map { waterLogDetailRes ->
                            WaterLogRemoteMapper.mapToDomain(waterLogDetailRes)
                        }
                    )
                },
                images = this.images?.let {
                    // Images keep the section's updatedAt beside the converted entries, the same
                    // shape that the other timed sections use.
                    ImageGetDataModel(
                        updatedAt = it.updatedAt,
                        images = it.images.map { imageDetailRes ->
                            ImageRemoteMapper.mapToDomain(imageDetailRes)
                        }
                    )
                },
                weightLogs = this.weightLogs?.let {
                    // Weight logs follow the per-element pattern, so one mapper call is made for
                    // each response entry.
                    WeightLogDataModel(
                        updatedAt = it.updatedAt,
                        weightLogs = it.weightLogs.map { weightLogDetailRes ->
                            WeightLogRemoteMapper.mapToDomain(weightLogDetailRes)
                        }
                    )
                },
                userProfile = this.userProfile?.let {
                    // Profile has no updatedAt wrapper; the whole response object goes to
                    // ProfileRemoteMapper.
                    ProfileRemoteMapper.mapToDomain(it)
                },
                subscription = this.subscription?.let {
                    // Subscription is likewise mapped whole, and it stays null when the response
                    // omits it.
                    SubscriptionRemoteMapper.mapToDomain(it)
                },
                favoriteFoods = this.favoriteFoods?.let {
                    // Favorite foods are converted entry by entry, keeping the section's
                    // updatedAt.
                    FavoriteFoodDataModel(
                        updatedAt = it.updatedAt,
                        favoriteFoods = it.favoriteFoods.map { favoriteFoodDetailRes ->
                            FavoriteFoodRemoteMapper.mapToDomain(favoriteFoodDetailRes)
                        }
                    )
                },
                favoriteExercises = this.favoriteExercises?.let {
                    // The field is named favoriteExercise on both sides, although it holds the
                    // list passed to mapToDomainList.
                    FavoriteExerciseDataModel(
                        updatedAt = it.updatedAt,
                        favoriteExercise = FavoriteExerciseRemoteMapper.mapToDomainList(it.favoriteExercise)
                    )
                }
            )
        }
    }

    /**
     * Converts general sync data, which the response carries as a single food category section.
     */
    fun mapToDomain(model: SyncGeneralDataResponseModel?): SyncGeneralDataModel? {
        return model?.run {
            // foodCategories is non-null in the response model, so no safe call is needed. The
            // wrapper is passed by position as the only argument.
            SyncGeneralDataModel(
                FoodCategoryDataModel(
                    updatedAt = this.foodCategories.updatedAt,
                    foodCategories = FoodCategoryRemoteMapper.mapToDomainList(this.foodCategories.foodCategories)
                )
            )
        }
    }
}
