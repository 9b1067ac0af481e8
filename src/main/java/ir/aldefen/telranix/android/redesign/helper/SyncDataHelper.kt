/*
 * Pulls user, general, exercise, shopping list, hated food, disease, special type, food unit and
 * food data from remote use cases, one after another in a fixed order, and passes each successful
 * non-null payload to the matching SyncDataFromServerHelper function. Dependencies live in the
 * companion and are resolved through Koin, so no instance of the class is needed. Several requests
 * carry a locally stored "updated at" value, and food units are requested with a timestamp parsed
 * from the local food unit table. New foods are fetched only after food units, and only if food
 * units and food categories both exist locally. A failed step is skipped and the rest still run;
 * only an exception stops the sequence.
 */
package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.data.exercise.util.ExerciseSharePrefManager
import ir.aldefen.telranix.android.data.food.shoppinglist.util.ShoppingListPreferenceManager
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetRemoteExercisesUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase.GetRemoteExerciseCategoryUseCase
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseGetDiseasesRemote
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodLastUpdatedAtFromLocal
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseGetV2FoodsFromServer
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2CountInLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2FromServer
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseGetFoodUnitV2LastUpdatedAtFromLocal
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.UseCaseGetFoodCategoriesCountInLocal
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.UseCaseGetV2FoodCategoriesCountInLocal
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseGetHatedFoodRemote
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.FetchShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseGetSpecialTypeRemote
import ir.aldefen.telranix.android.domain.syncdata.usecase.SyncGeneralDataFromServer
import ir.aldefen.telranix.android.domain.syncdata.usecase.SyncUserDataFromServer

import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Declares no instance members and is never instantiated here; every entry point is on the
 * companion, so callers write SyncDataHelper.getAllDataSync(...) or
 * SyncDataHelper.syncUserDataFromServer(...).
 */
abstract class SyncDataHelper {

    /**
     * As a KoinComponent the companion can use `by inject()`, which resolves each dependency
     * lazily from the global Koin context on first access. Koin must therefore be started before
     * either function runs, or the first property read throws.
     */
    companion object : KoinComponent {
        private val syncUserDataFromServer: SyncUserDataFromServer by inject()
        private val syncGeneralDataFromServer: SyncGeneralDataFromServer by inject()
        private val useCaseGetV2FoodsFromServer: UseCaseGetV2FoodsFromServer by inject()
        private val useCaseGetFoodUnitV2LastUpdatedAtFromLocal: UseCaseGetFoodUnitV2LastUpdatedAtFromLocal by inject()
        private val useCaseGetFoodUnitV2FromServer: UseCaseGetFoodUnitV2FromServer by inject()
        private val useCaseGetFoodCategoriesCountInLocal: UseCaseGetFoodCategoriesCountInLocal by inject()
        private val useCaseGetV2FoodCategoriesCountInLocal: UseCaseGetV2FoodCategoriesCountInLocal by inject()
        private val useCaseGetFoodUnitV2CountInLocal: UseCaseGetFoodUnitV2CountInLocal by inject()
        private val useCaseGetV2FoodLastUpdatedAtFromLocal: UseCaseGetV2FoodLastUpdatedAtFromLocal by inject()
        private val useCaseGetHatedFoodRemote: UseCaseGetHatedFoodRemote by inject()
        private val useCaseGetDiseasesRemote: UseCaseGetDiseasesRemote by inject()
        private val useCaseGetSpecialTypeRemote: UseCaseGetSpecialTypeRemote by inject()
        private val fetchShoppingListUseCase: FetchShoppingListUseCase by inject()
        private val shoppingListPreferenceManager: ShoppingListPreferenceManager by inject()
        private val exercisePrefManager: ExerciseSharePrefManager by inject()
        private val getRemoteExerciseCategoryUseCase: GetRemoteExerciseCategoryUseCase by inject()
        private val getRemoteExercisesUseCase: GetRemoteExercisesUseCase by inject()

        /**
         * Awaits each use case before starting the next, so requests never overlap. A result that
         * is not BaseResult.Success, or a Success with null data, is skipped without stopping the
         * sequence. canSaveSubscription is used only by the user data step. The result is false
         * only when an exception escapes one of the steps.
         */
        suspend fun getAllDataSync(canSaveSubscription: Boolean): Boolean {
            // Fallback "since" value in the exact pattern the parsers below expect. It is used
            // when no local food unit timestamp exists, and when no V2 food is stored locally.
            val lastFoodUpdateAtGetDateTimeError = "2010-03-25T07:35:48.193Z"

            try {
                //Get All Data From Server
                //User Data Sync
                val userDataFromServer =
                        syncUserDataFromServer.executeUseCase(SyncUserDataFromServer.RequestValues())
                // Same rule for every step: store only on Success with non-null data; errors and
                // empty payloads fall through to the next request.
                if (userDataFromServer is BaseResult.Success)
                    userDataFromServer.data?.let {
                        SyncDataFromServerHelper.syncUserDataFromServer(it, canSaveSubscription)
                    }

                val generalDataFromServer =
                        syncGeneralDataFromServer.executeUseCase(
                            SyncGeneralDataFromServer.RequestValues()
                        )
                if (generalDataFromServer is BaseResult.Success)
                    generalDataFromServer.data?.let {
                        SyncDataFromServerHelper.syncGeneralDataFromServer(it)
                    }


                // The request carries the category timestamp stored by exercisePrefManager.
                // Categories are synced before exercises, and the two steps read separate stored
                // values.
                val exerciseCategories =
                        getRemoteExerciseCategoryUseCase.executeUseCase(
                            GetRemoteExerciseCategoryUseCase.RequestValues(exercisePrefManager.getExerciseCategoryUpdatedAt())
                        )
                if (exerciseCategories is BaseResult.Success)
                    exerciseCategories.data?.let {
                        SyncDataFromServerHelper.syncExerciseCategories(it)
                    }

                val exercises =
                        getRemoteExercisesUseCase.executeUseCase(
                            GetRemoteExercisesUseCase.RequestValues(exercisePrefManager.getExerciseUpdatedAt())
                        )
                if (exercises is BaseResult.Success)
                    exercises.data?.let {
                        SyncDataFromServerHelper.syncExercises(it)
                    }


                // Like the exercise steps, the shopping list request is built from a stored value,
                // here read from shoppingListPreferenceManager at call time.
                val shoppingList =
                        fetchShoppingListUseCase.executeUseCase(
                            FetchShoppingListUseCase.RequestValues(
                                shoppingListPreferenceManager.getShoppingListUpdatedAt()
                            )
                        )
                if (shoppingList is BaseResult.Success) {
                    shoppingList.data?.let {
                        SyncDataFromServerHelper.syncShoppingListDataFromServer(
                            it
                        )
                    }
                }

                // Hated foods, diseases and special types take empty RequestValues, so each run
                // asks for them without any local timestamp.
                val hatedFoods =
                        useCaseGetHatedFoodRemote.executeUseCase(UseCaseGetHatedFoodRemote.RequestValues())
                if (hatedFoods is BaseResult.Success) {
                    hatedFoods.data?.let {
                        SyncDataFromServerHelper.syncHatedFoods(
                            it
                        )
                    }
                }

                val diseases =
                        useCaseGetDiseasesRemote.executeUseCase(UseCaseGetDiseasesRemote.RequestValues())
                if (diseases is BaseResult.Success) {
                    diseases.data?.let {
                        SyncDataFromServerHelper.syncDiseases(
                            it
                        )
                    }
                }

                val specialTypes =
                        useCaseGetSpecialTypeRemote.executeUseCase(
                            UseCaseGetSpecialTypeRemote.RequestValues()
                        )
                if (specialTypes is BaseResult.Success) {
                    specialTypes.data?.let {
                        SyncDataFromServerHelper.syncSpecialTypes(
                            it
                        )
                    }
                }


                //Get V2 Food Unit From Server
                val lastUpdatedAtFoodUnit =
                        useCaseGetFoodUnitV2LastUpdatedAtFromLocal.executeUseCase(
                            UseCaseGetFoodUnitV2LastUpdatedAtFromLocal.RequestValues()
                        )
                // The 'Z' in the pattern is a quoted literal, not a zone field, so the formatter
                // is set to UTC. A string that doesn't match the pattern throws, which ends the
                // whole sync with false.
                val foodUnitUpdatedAt =
                        DateTime.parse(
                            lastUpdatedAtFoodUnit ?: lastFoodUpdateAtGetDateTimeError,
                            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC()
                        )

                // The server request takes epoch milliseconds. Because the formatter is UTC, the
                // fallback string converts to the same millis on every device, whatever its
                // default time zone.
                val foodServerDataFoodUnit =
                        useCaseGetFoodUnitV2FromServer.executeUseCase(
                            UseCaseGetFoodUnitV2FromServer.RequestValues(foodUnitUpdatedAt.millis)
                        )
                if (foodServerDataFoodUnit is BaseResult.Success) {
                    foodServerDataFoodUnit.data?.let {
                        SyncDataFromServerHelper.syncFoodUnitV2(
                            it
                        )
                    }
                }


                // A null count is treated as 0 here and for the category count, which makes the
                // food fetch below skip rather than throw.
                val countFoodUnitV2InLocal = useCaseGetFoodUnitV2CountInLocal.executeUseCase(
                    UseCaseGetFoodUnitV2CountInLocal.RequestValues()
                ) ?: 0
                val countFoodCategory =
                        useCaseGetFoodCategoriesCountInLocal.executeUseCase(
                            UseCaseGetFoodCategoriesCountInLocal.RequestValues()
                        ) ?: 0
                // Food units were synced just above, so on a first run where units and categories
                // arrive in this same pass, the counts may already be positive and foods are
                // fetched in the same call. If either table is still empty, new foods are not
                // requested at all and the method still returns true.
                if (countFoodUnitV2InLocal > 0 && countFoodCategory > 0) {
                    //Get New Foods From Server
                    var lastFetchedFoodV2UpdatedAt =
                            useCaseGetV2FoodLastUpdatedAtFromLocal.executeUseCase(
                                UseCaseGetV2FoodLastUpdatedAtFromLocal.RequestValues()
                            )
                    val v2foodCount =
                            useCaseGetV2FoodCategoriesCountInLocal.executeUseCase(
                                UseCaseGetV2FoodCategoriesCountInLocal.RequestValues()
                            )
                    // When the local V2 food table is empty or its count is null, any stored food
                    // timestamp is discarded in favour of the fallback. For example, with a stored
                    // timestamp but a count of 0, the request uses the fallback millis.
                    if (v2foodCount == null || v2foodCount <= 0) {
                        lastFetchedFoodV2UpdatedAt = lastFoodUpdateAtGetDateTimeError
                    }
                    // A null timestamp also falls back to the same constant. Both branches use the
                    // UTC formatter with the same pattern, so a malformed stored string throws and
                    // ends the sync with false.
                    val foodUpdatedAt: DateTime = lastFetchedFoodV2UpdatedAt?.let {
                        DateTime.parse(
                            it,
                            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                .withLocale(Locale.getDefault()).withZoneUTC()
                        )
                    } ?: DateTime.parse(
                        lastFoodUpdateAtGetDateTimeError,
                        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            .withLocale(Locale.getDefault()).withZoneUTC()
                    )

                    val foodServerDataFoodV2 =
                            useCaseGetV2FoodsFromServer.executeUseCase(
                                UseCaseGetV2FoodsFromServer.RequestValues(foodUpdatedAt.millis)
                            )
                    if (foodServerDataFoodV2 is BaseResult.Success) {
                        foodServerDataFoodV2.data?.let {
                            SyncDataFromServerHelper.syncFoodV2(
                                it
                            )
                        }
                    }
                }
                // True means no step threw. It does not mean every request succeeded; a run where
                // every use case returned a non-Success result still reaches this line.
                return true

            } catch (e: Exception) {
                // Any `Exception` ends here. Coroutine cancellation is rethrown; anything else is
                // reported as false.
                if (e is CancellationException) throw e
                e.printStackTrace()
                return false
            }
        }

        /**
         * Runs only the user data step of getAllDataSync, with the same skip rule for non-Success
         * or null data. It has no try/catch, so any exception, including cancellation, propagates
         * to the caller, and nothing reports whether the sync took place.
         */
        suspend fun syncUserDataFromServer(canSaveSubscription: Boolean) {
            val userDataFromServer = syncUserDataFromServer.executeUseCase(
                requestValues = SyncUserDataFromServer.RequestValues()
            )
            // The explicit `it ->` names the same implicit parameter, and the payload is passed
            // along with canSaveSubscription exactly as in the full sync.
            if (userDataFromServer is BaseResult.Success)
                userDataFromServer.data?.let { it ->
                    SyncDataFromServerHelper.syncUserDataFromServer(it, canSaveSubscription)
                }
        }
    }

}
