/*
 * Writes data downloaded from the server into local storage. This covers catalog data such as food
 * and exercise categories, exercises, foods, units and diets, and the user's own records such as
 * logs, profile, images, favorites and subscription. Everything lives in a Koin companion object
 * whose use cases and preference managers are created on first use, so callers invoke the suspend
 * functions on the class without an instance. Most functions hand a server list to a use case and
 * then store the server's updatedAt in a preference manager. For user records,
 * syncUserDataFromServer first reads local items still marked EDIT and drops matching server
 * items, so those local changes stay as they are. If a use case throws, the rest of that call is
 * skipped, including the updatedAt write for its section; only the AI food log step catches its
 * own errors.
 */
package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.data.exercise.util.ExerciseSharePrefManager
import ir.aldefen.telranix.android.data.food.shoppinglist.util.ShoppingListPreferenceManager
import ir.aldefen.telranix.android.data.food.util.FoodSharePrefManager
import ir.aldefen.telranix.android.data.image.util.ImageSharePrefManager
import ir.aldefen.telranix.android.data.step.counter.helper.StepCounterPrefsHelper
import ir.aldefen.telranix.android.data.step.util.StepLogSharedPrefManager
import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.data.weight.util.WeightSharePrefManager
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDataInLocal
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.UpsertFavoriteExercises
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.ExerciseDataModel
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.SyncExercises
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategoryDataModel
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase.SyncExerciseCategories
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogByStatus
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.UpsertExerciseLogs
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.SyncExerciseRatiosUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.usecase.SyncExerciseUnits
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.GetQuickExerciseLogByStatus
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.UpsertQuickExerciseLogs
import ir.aldefen.telranix.android.domain.food.ai.usecase.SyncAiFoodLogsUseCase
import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain
import ir.aldefen.telranix.android.domain.food.disease.usecase.UseCaseSaveDiseaseLocal
import ir.aldefen.telranix.android.domain.food.favoritefood.usecase.SyncFavoriteFoods
import ir.aldefen.telranix.android.domain.food.food.model.v2.FoodDetailV2Domain
import ir.aldefen.telranix.android.domain.food.food.usecase.UseCaseInsertV2FoodsInLocal
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain
import ir.aldefen.telranix.android.domain.food.foodRatio.usecases.UseCaseInsertFoodUnitRatioInLocal
import ir.aldefen.telranix.android.domain.food.foodUnit.model.FoodUnitV2
import ir.aldefen.telranix.android.domain.food.foodUnit.usecase.UseCaseInsertV2FoodUnitsInLocal
import ir.aldefen.telranix.android.domain.food.foodcategory.model.FoodCategoryCrossRefDomain
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.SyncFoodCategories
import ir.aldefen.telranix.android.domain.food.foodcategory.usecase.UseCaseInsertFoodCategoriesCrossRefInLocal
import ir.aldefen.telranix.android.domain.food.foodfact.usecase.UseCaseInsertV2FoodFactsInLocal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.GetFoodLogByStatus
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.SyncFoodLogs
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain
import ir.aldefen.telranix.android.domain.food.hatedfood.usecase.UseCaseSaveHatedFoodLocal
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.GetAllPersonalFoodByStatus
import ir.aldefen.telranix.android.domain.food.personalfood.usecase.SyncPersonalFoods
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.GetPersonalFoodLogsByStatus
import ir.aldefen.telranix.android.domain.food.personalfoodlog.usecase.UpdatePersonalFoodLogs
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.GetQuickFoodLogsByStatus
import ir.aldefen.telranix.android.domain.food.quicklog.usecase.UpdateQuickFoodLogs
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.CreateShoppingListsUseCase
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel
import ir.aldefen.telranix.android.domain.food.specialtype.usecase.UseCaseSaveSpecialTypeLocal
import ir.aldefen.telranix.android.domain.image.usecase.SyncImages
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.SaveSubscriptionState
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByStatus
import ir.aldefen.telranix.android.domain.step.steplog.usecase.UpsertStepLogs
import ir.aldefen.telranix.android.domain.syncdata.model.SyncGeneralDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfileSyncState
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.UpdateUserProfile
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByStatus
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.UpsertWaterLogs
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetWeightLogsByStatus
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.UpsertWeightLogs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar
import java.util.Date

/**
 * Only the companion is used. An abstract class cannot be instantiated, so all state sits in the
 * one companion object that every caller shares.
 */
abstract class SyncDataFromServerHelper {
    /**
     * As a KoinComponent the companion resolves its own dependencies. Each by inject() property is
     * looked up lazily on first access, so Koin has to be started before any sync function touches
     * a property.
     */
    companion object : KoinComponent {
        //Food Section
        private val getAllPersonalFoodByStatus: GetAllPersonalFoodByStatus by inject()
        private val syncPersonalFoods: SyncPersonalFoods by inject()
        private val updatePersonalFoodLogs: UpdatePersonalFoodLogs by inject()
        private val getPersonalFoodLogsByStatus: GetPersonalFoodLogsByStatus by inject()

        // Exercise-related UseCases
        private val getQuickExerciseLogsByStatus: GetQuickExerciseLogByStatus by inject()
        private val upsertQuickExerciseLogs: UpsertQuickExerciseLogs by inject()
        private val getExerciseLogsByStatus: GetExerciseLogByStatus by inject()
        private val upsertExerciseLogs: UpsertExerciseLogs by inject()
        private val syncExercises: SyncExercises by inject()
        private val syncExerciseRatios: SyncExerciseRatiosUseCase by inject()
        private val syncExerciseUnits: SyncExerciseUnits by inject()
        private val syncExerciseCategories: SyncExerciseCategories by inject()
        private val upsertFavoriteExercises: UpsertFavoriteExercises by inject()

        // Food get/set related UseCases
        private val syncFoodLogs: SyncFoodLogs by inject()
        private val syncAiFoodLogsUseCase: SyncAiFoodLogsUseCase by inject()
        private val getFoodLogByStatus: GetFoodLogByStatus by inject()
        private val getQuickFoodLogsByStatus: GetQuickFoodLogsByStatus by inject()
        private val updateQuickFoodLogs: UpdateQuickFoodLogs by inject()

        // Water, Step and Weight related UseCases
        private val upsertWaterLogs: UpsertWaterLogs by inject()
        private val upsertStepLogs: UpsertStepLogs by inject()
        private val upsertWeightLogs: UpsertWeightLogs by inject()

        private val getWaterLogByStatus: GetWaterLogByStatus by inject()
        private val getStepLogByStatus: GetStepLogByStatus by inject()

        private val syncImages: SyncImages by inject()
        private val getWeightLogsByStatus: GetWeightLogsByStatus by inject()

        // User Profile related UseCases
        private val getUserProfileSyncState: GetUserProfileSyncState by inject()
        private val saveUserProfile: SaveUserProfile by inject()
        private val updateUserProfile: UpdateUserProfile by inject()

        private val syncFavoriteFoods: SyncFavoriteFoods by inject()
        private val syncFoodCategories: SyncFoodCategories by inject()

        // UseCases for Subscription
        private val saveSubscriptionState: SaveSubscriptionState by inject()

        // Use cases of food section to sync with server
        private val useCaseInsertV2FoodUnitsInLocal: UseCaseInsertV2FoodUnitsInLocal by inject()
        private val useCaseInsertV2FoodInLocal: UseCaseInsertV2FoodsInLocal by inject()
        private val useCaseInsertV2FoodFactInLocal: UseCaseInsertV2FoodFactsInLocal by inject()
        private val useCaseInsertFoodUnitRatioInLocal: UseCaseInsertFoodUnitRatioInLocal by inject()
        private val useCaseInsertFoodCategoriesCrossRefInLocal: UseCaseInsertFoodCategoriesCrossRefInLocal by inject()
        private val useCaseSaveDietDataInLocal: UseCaseSaveDietDataInLocal by inject()
        private val useCaseSaveHatedFoodLocal: UseCaseSaveHatedFoodLocal by inject()
        private val useCaseSaveDiseaseLocal: UseCaseSaveDiseaseLocal by inject()
        private val useCaseSaveSpecialTypeLocal: UseCaseSaveSpecialTypeLocal by inject()
        private val shoppingListPreferenceManager: ShoppingListPreferenceManager by inject()
        private val createShoppingListsUseCase: CreateShoppingListsUseCase by inject()

        /**
         * Built on first access straight from AppController.mContext() rather than through Koin,
         * so that context must be available by the time a food section runs.
         */
        private val foodPrefManager: FoodSharePrefManager by lazy {
            FoodSharePrefManager(AppController.mContext())
        }
        private val exercisePrefManager: ExerciseSharePrefManager by inject()
        /**
         * Wrapping inject().value in lazy still defers the Koin lookup until first access, just
         * like the by inject() fields above.
         */
        private val stepLogPrefManager: StepLogSharedPrefManager by lazy {
            inject<StepLogSharedPrefManager>().value
        }
        /**
         * Created through initWith on first access. Its stepAmount is the local counter that the
         * step log section below may raise.
         */
        private val stepCounterPrefsHelper: StepCounterPrefsHelper by lazy { StepCounterPrefsHelper.initWith(AppController.mContext()) }
        private val waterLogPrefManager: WaterSharePrefManager by lazy {
            inject<WaterSharePrefManager>().value
        }
        private val imagePrefManager: ImageSharePrefManager by lazy {
            ImageSharePrefManager(AppController.mContext())
        }
        private val weightLogPrefManager: WeightSharePrefManager by lazy {
            WeightSharePrefManager(
                AppController.mContext()
            )
        }

        /**
         * Saves the food categories and then records their updatedAt. There is no emptiness check,
         * so an empty category list is still passed on and its timestamp is still stored.
         */
        suspend fun syncGeneralDataFromServer(syncData: SyncGeneralDataModel) {
            syncFoodCategories.executeUseCase(SyncFoodCategories.RequestValues(syncData.foodCategories.foodCategories))
            foodPrefManager.setFoodCategoryUpdatedAt(syncData.foodCategories.updatedAt)
        }

        suspend fun syncExerciseCategories(exerciseCategoryDataModel: ExerciseCategoryDataModel) {
            // Null or empty category lists skip both the save and the timestamp, so the stored
            // updatedAt only changes when categories actually arrived.
            if (!(exerciseCategoryDataModel.exerciseCategories.isNullOrEmpty())) {
                syncExerciseCategories.executeUseCase(
                    SyncExerciseCategories.RequestValues(
                        exerciseCategoryDataModel.exerciseCategories
                    )
                )
                exercisePrefManager.setExerciseCategoryUpdatedAt(
                    exerciseCategoryDataModel.updatedAt
                )
            }
        }



        suspend fun syncExercises(exerciseDataModel: ExerciseDataModel) {
            // An empty list returns before anything is written, which leaves the stored exercise
            // updatedAt unchanged.
            if (exerciseDataModel.exercises.isEmpty()) return

            // Step 1: Sync exercises
            syncExercises.executeUseCase(SyncExercises.RequestValues(exerciseDataModel.exercises))
            // The timestamp is stored right after the exercises and before units and ratios. If a
            // later step throws, the stored value already covers these exercises.
            exercisePrefManager.setExerciseUpdatedAt(exerciseDataModel.updatedAt)

            // Step 2: Sync exercise units (one per unit id)
            val exerciseUnits = exerciseDataModel.exercises
                .flatMap { it.ratios.map { ratio -> ratio.unit } }
                .distinctBy { it.id }
            // Units are taken from each ratio and reduced with distinctBy, which keeps the first
            // unit seen per id. Two exercises whose ratios both use unit id 3 therefore send a
            // single unit 3.
            syncExerciseUnits.executeUseCase(SyncExerciseUnits.RequestValues(exerciseUnits))

            // Step 3: Sync exercise ratios
            exerciseDataModel.exercises.forEach { exercise ->
                exercise.ratios.forEach { ratio ->
                    ratio.exerciseId = exercise.id
                }
            }
            // The loop above writes exercise.id into each ratio object in place, so the caller's
            // model is changed as well. After it, every flattened ratio carries the id of the
            // exercise it came from; for example, all ratios of exercise 12 hold exerciseId 12.
            val exerciseRatios = exerciseDataModel.exercises.flatMap { it.ratios }
            syncExerciseRatios.executeUseCase(SyncExerciseRatiosUseCase.RequestValues(exerciseRatios))
        }


        /**
         * Saves special types only when the list has items. An empty list does nothing, and no
         * timestamp is kept for this data.
         */
        suspend fun syncSpecialTypes(listSpecialData: List<SpecialTypeModel>) {
            if (!listSpecialData.isNullOrEmpty()) {
                if (listSpecialData.size > 0) {
                    useCaseSaveSpecialTypeLocal.executeUseCase(
                        UseCaseSaveSpecialTypeLocal.RequestValues(
                            listSpecialData
                        )
                    )
                }
            }
        }

        /**
         * Follows the same rule as syncSpecialTypes: only a non-empty disease list reaches the
         * save use case.
         */
        suspend fun syncDiseases(listData: List<DiseaseDomain>) {
            if (!listData.isNullOrEmpty()) {
                if (listData.size > 0) {
                    useCaseSaveDiseaseLocal.executeUseCase(UseCaseSaveDiseaseLocal.RequestValues(listData))
                }
            }
        }

        /**
         * Only a non-empty hated food list is saved. An empty list is simply ignored.
         */
        suspend fun syncHatedFoods(listData: List<HatedFoodDomain>) {
            if (!listData.isNullOrEmpty()) {
                if (listData.size > 0) {
                    useCaseSaveHatedFoodLocal.executeUseCase(UseCaseSaveHatedFoodLocal.RequestValues(listData))
                }
            }
        }

        /**
         * Unlike the other list savers, an empty diet list is not ignored. It calls
         * ClearUserPersonalDietAndLogHelper.clearLog() instead of saving anything.
         */
        suspend fun syncDiet(listData: List<DietDomain>) {
            if (!listData.isNullOrEmpty()) {
                if (listData.size > 0) {
                    useCaseSaveDietDataInLocal.executeUseCase(UseCaseSaveDietDataInLocal.RequestValues(listData))
                }
            } else {
                ClearUserPersonalDietAndLogHelper.clearLog()
            }
        }

        /**
         * first holds the update-at value stored after the save, and second holds the lists. With
         * no lists, nothing is saved and the stored update-at stays as it was.
         */
        suspend fun syncShoppingListDataFromServer(shoppingListData: Pair<String, List<ShoppingListModel>>) {
            if (shoppingListData.second.isNotEmpty()) {
                createShoppingListsUseCase.executeUseCase(
                    CreateShoppingListsUseCase.RequestValues(
                        shoppingListData.second.toMutableList()
                    )
                )

                shoppingListPreferenceManager.setShoppingListUpdateAt(shoppingListData.first)
            }
        }

        /**
         * Inserts food units only when there are some. No timestamp or flag is stored for them.
         */
        suspend fun syncFoodUnitV2(foodUnitsV2: List<FoodUnitV2>) {
            if (foodUnitsV2.size > 0) {
                useCaseInsertV2FoodUnitsInLocal.executeUseCase(
                    UseCaseInsertV2FoodUnitsInLocal.RequestValues(
                        foodUnitsV2.toMutableList()
                    )
                )
            }
        }

        suspend fun syncFoodV2(foodsV2: List<FoodDetailV2Domain>) {
            // An empty list returns early, so the V2 flag at the end is not set. Foods are
            // inserted first, and their facts, category links and unit ratios follow.
            if (foodsV2.isEmpty()) return

            // 1. Insert Foods
            useCaseInsertV2FoodInLocal.executeUseCase(
                UseCaseInsertV2FoodsInLocal.RequestValues(
                    foodsV2
                )
            )

            // 2. Set food IDs for foodFacts
            foodsV2.forEach { food ->
                food.foodFact.foodId = food._id
            }

            // 3. Insert FoodFacts
            useCaseInsertV2FoodFactInLocal.executeUseCase(
                UseCaseInsertV2FoodFactsInLocal.RequestValues(
                    foodsV2.map { it.foodFact }.toMutableList()
                )
            )


            // 4. Insert Food-Category CrossRefs
            val foodCategoryCrossRefs = mutableListOf<FoodCategoryCrossRefDomain>()

            // Builds one cross-reference per category id per food. Food 7 with categories [1, 2]
            // and food 9 with [2] yield the pairs (category 1, food 7), (2, 7) and (2, 9).
            foodsV2.forEach { foodV2 ->
                val foodId = foodV2._id

                foodV2.categories.forEach { categoryId ->
                    foodCategoryCrossRefs.add(
                        FoodCategoryCrossRefDomain(
                            categoryId = categoryId,
                            foodId = foodId
                        )
                    )
                }
            }

            // Skips the insert when no food listed any category.
            if (foodCategoryCrossRefs.size > 0) {
                useCaseInsertFoodCategoriesCrossRefInLocal.executeUseCase(
                    UseCaseInsertFoodCategoriesCrossRefInLocal.RequestValues(
                        foodCategoryCrossRefs
                    )
                )
            }


            // 5. Insert Food-Unit Ratios
            val foodUnitRatios = mutableListOf<FoodUnitRatioDomain>()

            // Like the food facts above, these ratio objects belong to the caller's foods, so
            // stamping foodId here changes those models too.
            foodsV2.forEach { foodV2 ->
                foodV2.foodUnitRatioArray.forEach { ratio ->
                    ratio.foodId = foodV2._id  // Assign ID from the food object
                    foodUnitRatios.add(ratio)  // No need to create new entity, reuse the same
                }
            }

            if (foodUnitRatios.size > 0) {
                useCaseInsertFoodUnitRatioInLocal.executeUseCase(
                    UseCaseInsertFoodUnitRatioInLocal.RequestValues(
                        foodUnitRatios
                    )
                )
            }
            // Reached only after every insert above has returned without throwing, so a run that
            // fails partway does not set the flag here.
            foodPrefManager.setFoodFoodV2Updated(true)
        }

        /**
         * Sections run in a fixed order, and each runs only when its field in userData is
         * non-null. A missing section leaves its local data and stored update-at untouched.
         * canSaveSubscription only affects the final subscription section.
         */
        suspend fun syncUserDataFromServer(userData: SyncUserDataModel, canSaveSubscription: Boolean) {
            // User Profile Section
            userData.userProfile?.let {
                // The local profile sync state decides what happens. A null state saves the server
                // profile, SYNC replaces the local one with it, and any other state keeps the
                // local profile and ignores the server copy.
                val syncState =
                    getUserProfileSyncState.executeUseCase(GetUserProfileSyncState.RequestValues())
                if (syncState == null) {
                    saveUserProfile.executeUseCase(
                        SaveUserProfile.RequestValues(
                            it
                        )
                    )
                } else if (syncState == ObjectStatus.SYNC) {
                    updateUserProfile.executeUseCase(UpdateUserProfile.RequestValues(it))
                }
            }

            // Personal Food Section
            userData.personalFoods?.let {
                // A null list becomes empty, so the sync use case still runs with no items and the
                // update-at is still stored.
                val personalFoods = it.personalFoods ?: mutableListOf()
                // Local personal foods with EDIT status are kept by dropping server items with the
                // same objectId. For example, server items a, b and c with a local EDIT b write
                // only a and c. A null result lets every server item through.
                val personalFoodsInEdit = getAllPersonalFoodByStatus.executeUseCase(
                    GetAllPersonalFoodByStatus.RequestValues(ObjectStatus.EDIT)
                )

                if (personalFoodsInEdit!=null) {
                    val personalFoodToSync = personalFoods.filterNot { personalFood ->
                        personalFoodsInEdit.any { it.objectId == personalFood.objectId }
                    }
                    syncPersonalFoods.executeUseCase(SyncPersonalFoods.RequestValues(personalFoodToSync))
                } else {
                    syncPersonalFoods.executeUseCase(SyncPersonalFoods.RequestValues(personalFoods))
                }
                foodPrefManager.setPersonalFoodUpdatedAt(it.updatedAt)
            }

            // Personal Food Log Section
            userData.personalFoodLogs?.let {
                // Uses the same EDIT filter by objectId as personal foods: server logs matching a
                // locally edited log are skipped.
                val personalFoodLogsInEdit = getPersonalFoodLogsByStatus.executeUseCase(
                    GetPersonalFoodLogsByStatus.RequestValues(ObjectStatus.EDIT)
                )

                if (personalFoodLogsInEdit!=null) {
                    val personalFoodLogToSync = it.personalFoodLogs.filterNot { personalFoodLog ->
                        personalFoodLogsInEdit.any { it.objectId == personalFoodLog.objectId }
                    }
                    updatePersonalFoodLogs.executeUseCase(
                        UpdatePersonalFoodLogs.RequestValues(
                            personalFoodLogToSync
                        )
                    )
                } else {
                    updatePersonalFoodLogs.executeUseCase(
                        UpdatePersonalFoodLogs.RequestValues(
                            it.personalFoodLogs
                        )
                    )
                }
                foodPrefManager.setPersonalFoodLogUpdatedAt(it.updatedAt)
            }

            // Exercise Log Section
            userData.exerciseLogs?.let {
                // Exercise logs being edited locally block server logs with the same objectId. All
                // other logs are upserted.
                val exerciseLogsInEdit = getExerciseLogsByStatus.executeUseCase(
                    GetExerciseLogByStatus.RequestValues(ObjectStatus.EDIT)
                )

                if (exerciseLogsInEdit!=null) {
                    val exerciseLogToSync = it.exerciseLogs.filterNot { exerciseLog ->
                        exerciseLogsInEdit.any { it.objectId == exerciseLog.objectId }
                    }
                    upsertExerciseLogs.executeUseCase(
                        UpsertExerciseLogs.RequestValues(
                            exerciseLogToSync
                        )
                    )
                } else {
                    upsertExerciseLogs.executeUseCase(
                        UpsertExerciseLogs.RequestValues(
                            it.exerciseLogs
                        )
                    )
                }

                exercisePrefManager.setExerciseLogUpdateAt(it.updatedAt)
            }

            // Quick Exercise Log Section
            userData.quickAddExercise?.let {
                // Quick exercise logs follow the same objectId filter against local EDIT entries
                // before the upsert.
                val quickExerciseLogsInEdit = getQuickExerciseLogsByStatus.executeUseCase(
                    GetQuickExerciseLogByStatus.RequestValues(ObjectStatus.EDIT)
                )
                if (quickExerciseLogsInEdit!=null) {
                    val quickExerciseLogToSync =it.quickAddExercises.filterNot { quickExerciseLog ->
                        quickExerciseLogsInEdit.any { it.objectId == quickExerciseLog.objectId }
                    }
                    upsertQuickExerciseLogs.executeUseCase(
                        UpsertQuickExerciseLogs.RequestValues(
                            quickExerciseLogToSync
                        )
                    )
                } else {
                    upsertQuickExerciseLogs.executeUseCase(
                        UpsertQuickExerciseLogs.RequestValues(
                            it.quickAddExercises
                        )
                    )
                }
                exercisePrefManager.setQuickExerciseLogUpdateAt(it.updatedAt)
            }

            // Food Log Section
            userData.foodLogs?.let {
                // Food logs in EDIT status protect their objectIds from the server copy. When the
                // query returns null, the whole server list is synced.
                val foodLogsInEdit =
                    getFoodLogByStatus.executeUseCase(GetFoodLogByStatus.RequestValues(ObjectStatus.EDIT))

                if (foodLogsInEdit != null) {
                    val foodLogToSync = it.foodLogs.filterNot { foodLog ->
                        foodLogsInEdit.any { it.objectId == foodLog.objectId }
                    }
                    syncFoodLogs.executeUseCase(SyncFoodLogs.RequestValues(foodLogToSync))
                }else {
                    val syncFoodLogsList = it.foodLogs
                    syncFoodLogs.executeUseCase(SyncFoodLogs.RequestValues(syncFoodLogsList))
                }

                foodPrefManager.setFoodLogUpdateAt(it.updatedAt)
            }

         // AI food logs of the last 30 days; failures are ignored
         try {
             // Subtracting 30 from DAY_OF_YEAR rolls back across month and year boundaries, so an
             // early January run starts in December of the previous year. Both bounds are epoch
             // milliseconds.
             val calendar = Calendar.getInstance()
             val currentDate = calendar.timeInMillis
             calendar.add(Calendar.DAY_OF_YEAR, -30)
             val startDate = calendar.timeInMillis

             // Runs on every call, whatever userData contains, and is placed so that a failure
             // here does not stop the sections that follow.
             syncAiFoodLogsUseCase.executeUseCase(SyncAiFoodLogsUseCase.RequestValues(startDate,currentDate))
         }catch (e:Exception){
         }




            // Quick Food Section
            userData.quickAddFood?.let {
                // Quick food logs use the same objectId filter against local EDIT entries.
                val quickFoodLogsInEdit = getQuickFoodLogsByStatus.executeUseCase(
                    GetQuickFoodLogsByStatus.RequestValues(ObjectStatus.EDIT)
                )
                if (quickFoodLogsInEdit!=null) {
                    val quickFoodLogToSync = it.quickAddFoods.filterNot { quickFoodLog ->
                        quickFoodLogsInEdit.any { it.objectId == quickFoodLog.objectId }
                    }
                    updateQuickFoodLogs.executeUseCase(UpdateQuickFoodLogs.RequestValues(quickFoodLogToSync))
                } else {
                    updateQuickFoodLogs.executeUseCase(UpdateQuickFoodLogs.RequestValues(it.quickAddFoods))
                }
                foodPrefManager.setQuickFoodLogUpdateAt(it.updatedAt)
            }

            // Step Log Section
            userData.stepLogs?.let {
                // Step, water and weight logs are matched by relatedDate instead of objectId. A
                // local EDIT log therefore blocks every server log for the same date.
                val stepLogInEdit =
                    getStepLogByStatus.executeUseCase(GetStepLogByStatus.RequestValues(ObjectStatus.EDIT))
                if (stepLogInEdit!=null) {
                    val stepLogToSync = it.stepLogs.filterNot { stepLog ->
                        stepLogInEdit.any { it.relatedDate == stepLog.relatedDate }
                    }
                    upsertStepLogs.executeUseCase(UpsertStepLogs.RequestValues(stepLogToSync))
                } else {
                    upsertStepLogs.executeUseCase(UpsertStepLogs.RequestValues(it.stepLogs))
                }
                stepLogPrefManager.setStepLogUpdateAt(it.updatedAt)

                // Searches the full server list, including logs dropped by the EDIT filter, for
                // the one whose relatedDate equals DateHelper.getStartOfDayDateTime for the
                // current time. If there is none, the amount is 0.
                val step = it.stepLogs.firstOrNull { it.relatedDate == DateHelper.getStartOfDayDateTime(
                    Date()
                ) }?.stepAmount ?: 0
                // The local counter is only ever raised. With a local 4200 and a server 5000 it
                // becomes 5000, while a server 3000 leaves it at 4200.
                if (step > stepCounterPrefsHelper.stepAmount) {
                    stepCounterPrefsHelper.stepAmount = step
                }
            }

            // Water Log Section
            userData.waterLogs?.let {
                // Water logs use the same date-based filter as step logs before the upsert.
                val waterLogInEdit =
                    getWaterLogByStatus.executeUseCase(GetWaterLogByStatus.RequestValues(ObjectStatus.EDIT))
                if (waterLogInEdit!=null) {
                    val waterLogToSync = it.waterLogs.filterNot { waterLog ->
                        waterLogInEdit.any { it.relatedDate == waterLog.relatedDate }
                    }
                    upsertWaterLogs.executeUseCase(UpsertWaterLogs.RequestValues(waterLogToSync))
                } else {
                    upsertWaterLogs.executeUseCase(UpsertWaterLogs.RequestValues(it.waterLogs))
                }
                waterLogPrefManager.setWaterLogUpdateAt(it.updatedAt)
            }

            // Image Section
            userData.images?.let {
                // Images have no EDIT filter, so the server list is written as received.
                syncImages.executeUseCase(SyncImages.RequestValues(it.images))
                imagePrefManager.setImageUpdateAt(it.updatedAt)
            }

            // Weight Log Section
            userData.weightLogs?.let {
                // Weight logs are filtered by relatedDate against local EDIT entries, in the same
                // way as step and water logs.
                val weightLogInEdit =
                    getWeightLogsByStatus.executeUseCase(GetWeightLogsByStatus.RequestValues(ObjectStatus.EDIT))

                if (weightLogInEdit!=null) {
                    val weightLogToSync = it.weightLogs.filterNot { weightLogItem ->
                        weightLogInEdit.any { it.relatedDate == weightLogItem.relatedDate }
                    }
                    upsertWeightLogs.executeUseCase(UpsertWeightLogs.RequestValues(weightLogToSync))
                } else {
                    upsertWeightLogs.executeUseCase(UpsertWeightLogs.RequestValues(it.weightLogs))
                }

                weightLogPrefManager.setWeightLogUpdateAt(it.updatedAt)
            }

            // Favorite Food Section
            userData.favoriteFoods?.let {
                // Favorite foods are written without any EDIT filtering, then their update-at is
                // stored.
                syncFavoriteFoods.executeUseCase(SyncFavoriteFoods.RequestValues(it.favoriteFoods))
                foodPrefManager.setFavoriteFoodUpdateAt(it.updatedAt)
            }

            // Favorite Exercise
            userData.favoriteExercises?.let {
                // Favorite exercises also skip the EDIT filter, and the update-at is stored only
                // after the upsert returns.
                upsertFavoriteExercises.executeUseCase(
                    UpsertFavoriteExercises.RequestValues(
                        it.favoriteExercise
                    )
                )
                exercisePrefManager.setFavoriteExerciseUpdateAt(it.updatedAt)
            }

            // Returns when saving the subscription is not allowed. Because this check comes last,
            // every other section has already run by this point.
            if (!canSaveSubscription) {
                return
            }
            // Subscription Section
            userData.subscription?.let {
                updateUserSubscription(it)
            }
        }

        private suspend fun updateUserSubscription(subscription: SubscriptionStateModel) {
            // Only the expiration time, subscription type and payment type of the model are passed
            // to the save use case.
            saveSubscriptionState.executeUseCase(SaveSubscriptionState.RequestValues(subscription.expirationTime,subscription.subscriptionType,subscription.paymentType))
        }


    }

}
