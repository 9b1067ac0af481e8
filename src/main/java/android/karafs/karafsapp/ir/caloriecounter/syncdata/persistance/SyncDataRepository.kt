/*
 * Pulls server data and stores it in the local repositories, split into two passes: general
 * reference data such as FAQ, barcodes, foods and exercises, and per-user data such as the
 * profile, logs, goals, favourites and subscription. Both passes call the same remote
 * syncClientData endpoint and receive a SyncDataResponseModel, but each pass reads only its own
 * sections. Each section is handled the same way: map the server list to domain objects, hand it
 * to that section's repository, then save the section's updatedAt value in the matching preference
 * manager. The user pass also reconciles today's step counter and stores the subscription expiry.
 */
package android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.IExerciseInstructionRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.remote.ExerciseInstructionRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model.ExerciseInstructionCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.IExerciseInstructionCategoryRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.remote.ExerciseInstructionCategoryRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model.FavoriteExercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.IFavoriteExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.FavoriteExerciseRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.IExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.remote.ExerciseRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.model.ExerciseCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.IExerciseCategoryRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.remote.ExerciseCategoryRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.IExerciseFactRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.remote.ExerciseFactRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.domain.model.ExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.IExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciselog.persistence.remote.ExerciseLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.IExerciseUnitRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote.ExerciseUnitRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.domain.model.QuickExerciseLog
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.remote.QuickExerciseLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.exercise.util.ExerciseSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.IFaqRepository
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.FaqRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.faq.util.FaqPreferenceManager
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.domain.model.FoodBarcode
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.IBarcodeRepository
import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.remote.FoodBarcodeRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.domain.model.FavoriteFood
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.IFavoriteFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.food.favoritefood.persistence.remote.FavoriteFoodRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.IFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.remote.FoodRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.IFoodUnitRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.remote.FoodUnitRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.model.FoodCategory
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.IFoodCategoryRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.remote.FoodCategoryRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.IFoodFactRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.remote.FoodFactRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.IFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.remote.FoodLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.IFoodRecipeRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.remote.FoodRecipeRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.domain.model.FoodRecipeCategory
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.IFoodRecipeCategoryRepository
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipecategory.persistence.remote.FoodRecipeCategoryRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.IPersonalFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote.PersonalFoodLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.remote.QuickFoodLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.ChangeWeightGoalRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.util.ChangeWeightGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.IStepGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.remote.StepGoalRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.util.StepGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.IWaterGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.remote.WaterGoalRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.util.WaterGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.WeightGoalRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.util.WeightGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.IImageRepository
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote.ImageRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.image.util.ImageSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.util.SubscriptionTimePrefManager
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.StepCounterPrefsHelper
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.IStepLogRepository
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.remote.StepLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.util.StepLogSharedPrefManager
import android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote.ISyncDataRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote.model.SyncDataResponseModel
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.IProfileRepository
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.IUserLogRepository
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.UserLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.user.util.UserSharePref
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.domain.model.WaterLog
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.IWaterLogRepository
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.persistence.remote.WaterLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.water.waterlog.util.WaterSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.IWeightLogRepository
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.WeightLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.util.WeightSharePrefManager

import java.util.Date

import org.joda.time.DateTime

/**
 * Every collaborator is injected except the preference managers, which are built lazily below. The
 * class only forwards data, so each repository decides how its sync call merges with local rows.
 * The two public methods do not depend on each other and can be called in either order.
 */
class SyncDataRepository(private val syncDataRemoteRepository: ISyncDataRemoteRepository,
                         private val faqRepository: IFaqRepository,
                         private val personalFoodRepository: IPersonalFoodRepository,
                         private val personalFoodLogRepository: IPersonalFoodLogRepository,
                         private val exerciseLogRepository: IExerciseLogRepository,
                         private val quickExerciseLogRepository: IQuickExerciseLogRepository,
                         private val foodLogRepository: IFoodLogRepository,
                         private val quickFoodLogRepository: IQuickFoodLogRepository,
                         private val changeWeightGoalRepository: IChangeWeightGoalRepository,
                         private val stepGoalRepository: IStepGoalRepository,
                         private val stepLogRepository: IStepLogRepository,
                         private val waterGoalRepository: IWaterGoalRepository,
                         private val waterLogRepository: IWaterLogRepository,
                         private val userLogRepository: IUserLogRepository,
                         private val imageRepository: IImageRepository,
                         private val weightLogRepository: IWeightLogRepository,
                         private val weightGoalRepository: IWeightGoalRepository,
                         private val profileRepository: IProfileRepository,
                         private val barcodeRepository: IBarcodeRepository,
                         private val favoriteFoodRepository: IFavoriteFoodRepository,
                         private val foodRepository: IFoodRepository,
                         private val foodCategoryRepository: IFoodCategoryRepository,
                         private val foodFactRepository: IFoodFactRepository,
                         private val foodRecipeRepository: IFoodRecipeRepository,
                         private val foodRecipeCategoryRepository: IFoodRecipeCategoryRepository,
                         private val foodUnitRepository: IFoodUnitRepository,
                         private val exerciseInstructionRepository: IExerciseInstructionRepository,
                         private val exerciseInstructionCategoryRepository: IExerciseInstructionCategoryRepository,
                         private val favoriteExerciseRepository: IFavoriteExerciseRepository,
                         private val exerciseRepository: IExerciseRepository,
                         private val exerciseCategoryRepository: IExerciseCategoryRepository,
                         private val exerciseFactRepository: IExerciseFactRepository,
                         private val exerciseUnitRepository: IExerciseUnitRepository) : ISyncDataRepository {

    // These preference managers are created on first access, not at construction time.
    // AppController.mContext must therefore be set before a success callback first reads one of
    // them. Each one holds the updatedAt marks for its own feature area.
    private val faqPreferenceManager: FaqPreferenceManager by lazy { FaqPreferenceManager.initialWith(AppController.mContext) }
    private val foodPrefManager: FoodSharePrefManager by lazy { FoodSharePrefManager(AppController.mContext) }
    private val exercisePrefManager: ExerciseSharePrefManager by lazy { ExerciseSharePrefManager(AppController.mContext) }
    private val changeWeightGoalPrefManager: ChangeWeightGoalSharePrefManager by lazy { ChangeWeightGoalSharePrefManager(AppController.mContext) }
    private val stepGoalPrefManager: StepGoalSharePrefManager by lazy { StepGoalSharePrefManager(AppController.mContext) }
    private val stepLogPrefManager: StepLogSharedPrefManager by lazy { StepLogSharedPrefManager(AppController.mContext) }
    // This helper keeps the live step count that the step-log reconciliation in
    // syncUserDataFromServer reads and may raise.
    private val stepCounterPrefsHelper: StepCounterPrefsHelper by lazy { StepCounterPrefsHelper.initWith(AppController.mContext) }
    // init gives back the Companion object itself, so the field is typed as
    // SubscriptionTimePrefManager.Companion and not as an instance.
    private val subscriptionTimePrefsManager: SubscriptionTimePrefManager.Companion by lazy { SubscriptionTimePrefManager.init(AppController.mContext) }
    private val waterGoalPrefManager: WaterGoalSharePrefManager by lazy { WaterGoalSharePrefManager(AppController.mContext) }
    private val waterLogPrefManager: WaterSharePrefManager by lazy { WaterSharePrefManager(AppController.mContext) }
    private val userPrefManager: UserSharePref by lazy { UserSharePref(AppController.mContext) }
    private val imagePrefManager: ImageSharePrefManager by lazy { ImageSharePrefManager(AppController.mContext) }
    private val weightLogPrefManager: WeightSharePrefManager by lazy { WeightSharePrefManager(AppController.mContext) }
    private val weightGoalPrefManager: WeightGoalSharePrefManager by lazy { WeightGoalSharePrefManager(AppController.mContext) }

    // Syncs the shared catalogue data: FAQ, food barcodes, foods, food categories, facts, recipes,
    // recipe categories, units, and the exercise instructions, instruction categories, exercises,
    // categories, facts and units. Nothing is returned. All work happens in the listener once the
    // request finishes.
    override fun syncGeneralDataFromServer() {
        // The trailing false is the flag that separates this call from the user-data call, which
        // passes true. Its meaning lives inside syncClientData.
        syncDataRemoteRepository.syncClientData(object : NewRequestListener<SyncDataResponseModel> {
            // Sections run strictly in sequence on whatever thread delivers the callback. If a
            // mapper or repository throws, the following sections are skipped, and so is the
            // failing section's timestamp write.
            override fun onSuccess(response: SyncDataResponseModel) {
                // The FAQ list is mapped as a single object with mapToDomain, not mapToDomainList
                // like the sections below. Its updatedAt is saved only after the repository call
                // returns.
                faqRepository.syncFromServer(FaqRemoteMapper.mapToDomain(response.faq))
                faqPreferenceManager.setFaqUpdateAt(response.faq.updatedAt)

                // barcode data
                val tempBarcodeList: List<FoodBarcode> = FoodBarcodeRemoteMapper.mapToDomainList(response.foodBarcodes.foodBarcodes)
                // Each section stores its data before writing its updatedAt. That way a timestamp
                // is never advanced for data that failed to reach the repository.
                barcodeRepository.syncFoodBarcodeWithSyncData(tempBarcodeList)
                // The barcode timestamp lives in the food preference manager, next to the food,
                // category, fact, recipe and unit timestamps.
                foodPrefManager.setFoodBarcodeUpdatedAt(response.foodBarcodes.updatedAt)

                //foods data
                val tempFoodList: List<Food> = FoodRemoteMapper.mapToDomainList(response.foods.foods)
                // The mapped food list replaces nothing by itself. Whether old foods are kept or
                // removed is decided by syncFoodWithSyncData.
                foodRepository.syncFoodWithSyncData(tempFoodList)
                foodPrefManager.setFoodUpdatedAt(response.foods.updatedAt)

                //food categories data
                val tempFoodCategoryList: List<FoodCategory> = FoodCategoryRemoteMapper.mapToDomainList(response.foodCategories.foodCategories)
                // The categories are synced after the foods in this callback. Because the calls
                // are sequential, the food rows are already stored when the categories arrive.
                foodCategoryRepository.syncFoodCategoryWithSyncData(tempFoodCategoryList)
                foodPrefManager.setFoodCategoryUpdatedAt(response.foodCategories.updatedAt)

                //food facts data
                val tempFoodFactList: List<FoodFact> = FoodFactRemoteMapper.mapToDomainList(response.foodFacts.foodFacts)
                // Food facts follow the same map, store, then timestamp pattern as the sections
                // above.
                foodFactRepository.syncFoodFactWithSyncData(tempFoodFactList)
                foodPrefManager.setFoodFactUpdatedAt(response.foodFacts.updatedAt)

                //food recipe data
                val tempFoodRecipeList: List<FoodRecipe> = FoodRecipeRemoteMapper.mapToDomainList(response.foodRecipes.foodRecipes)
                // Recipes are synced before their categories, in the same way foods come before
                // food categories.
                foodRecipeRepository.syncFoodRecipeWithSyncData(tempFoodRecipeList)
                foodPrefManager.setFoodRecipeUpdateAt(response.foodRecipes.updatedAt)

                //food recipe categories data
                val tempFoodRecipeCategoryList: List<FoodRecipeCategory> = FoodRecipeCategoryRemoteMapper.mapToDomainList(response.foodRecipeCategories.foodRecipeCategories)
                // The setter is named setFoodRecipeCategoryUpdateAt, not ...UpdatedAt. Match each
                // setter's exact name when adding sections.
                foodRecipeCategoryRepository.syncFoodRecipeCategoryWithSyncData(tempFoodRecipeCategoryList)
                foodPrefManager.setFoodRecipeCategoryUpdateAt(response.foodRecipeCategories.updatedAt)

                //food units data
                val tempFoodUnitList: List<FoodUnit> = FoodUnitRemoteMapper.mapToDomainList(response.foodUnits.foodUnits)
                // Food units are the last food-side section. Everything after this point writes to
                // the exercise preference manager.
                foodUnitRepository.syncFoodUnitWithSyncData(tempFoodUnitList)
                foodPrefManager.setFoodUnitUpdatedAt(response.foodUnits.updatedAt)

                //exercise instruction data
                val tempExerciseInstructionList: List<ExerciseInstruction> = ExerciseInstructionRemoteMapper.mapToDomainList(response.exerciseInstructions.exerciseInstructions)
                // From here on, every exercise-related timestamp goes to exercisePrefManager.
                exerciseInstructionRepository.syncExerciseInstructionWithSyncData(tempExerciseInstructionList)
                exercisePrefManager.setExerciseInstructionUpdateAt(response.exerciseInstructions.updatedAt)


                //exercise instruction categories data
                val tempExerciseInstructionCategoryList: List<ExerciseInstructionCategory> = ExerciseInstructionCategoryRemoteMapper.mapToDomainList(response.exerciseInstructionCategories.exerciseInstructionCategories)
                // The timestamp for instruction categories is stored through
                // setExerciseInstructionCategoryLogUpdateAt, the setter this section uses.
                exerciseInstructionCategoryRepository.syncExerciseInstructionCategoryWithSyncData(tempExerciseInstructionCategoryList)
                exercisePrefManager.setExerciseInstructionCategoryLogUpdateAt(response.exerciseInstructionCategories.updatedAt)

                //exercises data
                val tempExerciseList: List<Exercise> = ExerciseRemoteMapper.mapToDomainList(response.exercises.exercises)
                // Exercises are stored before their categories, facts and units.
                exerciseRepository.syncExerciseWithSyncData(tempExerciseList)
                exercisePrefManager.setExerciseUpdatedAt(response.exercises.updatedAt)

                //exercise categories data
                val tempExerciseCategoryList: List<ExerciseCategory> = ExerciseCategoryRemoteMapper.mapToDomainList(response.exerciseCategories.exerciseCategories)
                // The category repository is called through a method named
                // syncExerciseWithSyncData, but it receives the ExerciseCategory list.
                exerciseCategoryRepository.syncExerciseWithSyncData(tempExerciseCategoryList)
                exercisePrefManager.setExerciseCategoryUpdatedAt(response.exerciseCategories.updatedAt)

                //exercise facts data
                val tempExerciseFactList: List<ExerciseFact> = ExerciseFactRemoteMapper.mapToDomainList(response.exerciseFacts.exerciseFacts)
                // Exercise facts follow the same pattern. Their timestamp is saved only after the
                // repository returns.
                exerciseFactRepository.syncExerciseFactWithSyncData(tempExerciseFactList)
                exercisePrefManager.setExerciseFactUpdatedAt(response.exerciseFacts.updatedAt)

                //exercise Units data
                val tempExerciseUnitList: List<ExerciseUnit> = ExerciseUnitRemoteMapper.mapToDomainList(response.exerciseUnits.exerciseUnits)
                // Exercise units are the last section of the general pass. No extra step follows
                // them, unlike the user pass.
                exerciseUnitRepository.syncExerciseUnitWithSyncData(tempExerciseUnitList)
                exercisePrefManager.setExerciseUnitUpdatedAt(response.exerciseUnits.updatedAt)

            }

            // Failures are ignored. No repository or timestamp is touched, so all local data and
            // stored updatedAt values stay as they were before the call.
            override fun onError(message: String) {
            }
        }, false)
    }

    // Syncs the signed-in user's own data: profile, personal foods and their logs, exercise and
    // food logs (normal and quick-add), goals, step, water, user, image and weight logs,
    // favourites, and subscription expiry. It also raises today's local step count when the server
    // reports more steps.
    override fun syncUserDataFromServer() {
        // Same endpoint and response type as the general pass. Passing true as the flag is the
        // only difference at the call site.
        syncDataRemoteRepository.syncClientData(object : NewRequestListener<SyncDataResponseModel> {
            // Like the general pass, sections run one after another. An exception in any section
            // stops all later sections, including the step-counter reconciliation and the
            // subscription update.
            override fun onSuccess(response: SyncDataResponseModel) {
                //profile data
                profileRepository.syncProfileWithSyncData(response.userProfile)
                // personal foods data
                personalFoodRepository.syncPersonalFoodWithSyncData(response.personalFoods.personalFoods)
                // Personal foods go to their repository as the raw server objects, with no remote
                // mapper. The profile above is handled the same way and has no timestamp at all.
                foodPrefManager.setPersonalFoodUpdatedAt(response.personalFoods.updatedAt)
                // personal foods logs data
                val tempPersonalFoodLogList = ArrayList(response.personalFoodLogs.personalFoodLogs.map { PersonalFoodLogRemoteMapper.mapToDomain(it) })
                // Personal food logs are mapped one by one with mapToDomain and collected into an
                // ArrayList before being handed over. The other sections use mapToDomainList
                // instead.
                personalFoodLogRepository.syncPersonalFoodLogWithSyncData(tempPersonalFoodLogList)
                foodPrefManager.setPersonalFoodLogUpdatedAt(response.personalFoodLogs.updatedAt)
                // exercise logs data
                val tempExerciseLogList: List<ExerciseLog> = ExerciseLogRemoteMapper.mapToDomainList(response.exerciseLogs.exerciseLogs, ObjectStatus.SYNC)
                // ObjectStatus.SYNC is given to the mapper, so these logs are built with that
                // status. Most user sections below pass the same value.
                exerciseLogRepository.syncExerciseLogWithSyncData(tempExerciseLogList)
                exercisePrefManager.setExerciseLogUpdateAt(response.exerciseLogs.updatedAt)
                // quickAddExercise
                val tempQuickExerciseLogList: List<QuickExerciseLog> = QuickExerciseLogRemoteMapper.mapToDomainList(response.quickAddExercise.quickAddExercises, ObjectStatus.SYNC)
                // Quick-add exercise entries come from response.quickAddExercise and follow the
                // same mapping with ObjectStatus.SYNC.
                quickExerciseLogRepository.syncQuickExerciseLogWithSyncData(tempQuickExerciseLogList)
                exercisePrefManager.setQuickExerciseLogUpdateAt(response.quickAddExercise.updatedAt)
                // food logs data
                val tempFoodLogList: List<FoodLog> = FoodLogRemoteMapper.mapToDomainList(response.foodLogs.foodLogs, ObjectStatus.SYNC)
                // Food logs are mapped with ObjectStatus.SYNC. Their timestamp goes to the food
                // preference manager.
                foodLogRepository.syncFoodLogWithSyncData(tempFoodLogList)
                foodPrefManager.setFoodLogUpdateAt(response.foodLogs.updatedAt)
                //quick add food
                val tempQuickFoodLogList: List<QuickFoodLog> = QuickFoodLogRemoteMapper.mapToDomainList(response.quickAddFood.quickAddFoods, ObjectStatus.SYNC)
                // Quick-add food entries follow the same pattern as quick-add exercises, but their
                // timestamp is kept by the food preference manager.
                quickFoodLogRepository.syncQuickFoodLogWithSyncData(tempQuickFoodLogList)
                foodPrefManager.setQuickFoodLogUpdateAt(response.quickAddFood.updatedAt)
                //changeWeightGoal data
                val tempChangeWeightGoalList: List<ChangeWeightGoal> = ChangeWeightGoalRemoteMapper.mapToDomainList(response.changeWeightGoal.changeWeightGoals, ObjectStatus.SYNC)
                // Change-weight goals have their own preference manager for their updatedAt value.
                changeWeightGoalRepository.syncChangeWeightGoalWithSyncData(tempChangeWeightGoalList)
                changeWeightGoalPrefManager.setChangeWeightGoalUpdateAt(response.changeWeightGoal.updatedAt)
                //stepGoal data
                val tempStepGoalList: List<StepGoal> = StepGoalRemoteMapper.mapToDomainList(response.stepGoals.stepGoals, ObjectStatus.SYNC)
                // Step goals are mapped with ObjectStatus.SYNC and stored before the step logs.
                stepGoalRepository.syncStepGoalsWithSyncData(tempStepGoalList)
                stepGoalPrefManager.setStepGoalUpdateAt(response.stepGoals.updatedAt)
                //stepLog data
                val tempStepLogList: List<StepLog> = StepLogRemoteMapper.mapToDomainList(response.stepLogs.stepLogs)
                // Unlike most user sections, step logs are mapped without an ObjectStatus
                // argument.
                stepLogRepository.syncStepLogWithSyncData(tempStepLogList)
                // The mapped step list is kept in tempStepLogList because the counter
                // reconciliation below reads it.
                stepLogPrefManager.setStepLogUpdateAt(response.stepLogs.updatedAt)

                //step counter sync
                val localTodayStep: Int = stepCounterPrefsHelper.stepAmount
                // Looks for today's entry only in the list the server just sent, not in the local
                // repository. A log matches only if its relatedDate equals local midnight today
                // exactly, built from the device's default time zone. If there are duplicates, the
                // first match wins.
                val serverTodayStepObj: StepLog? = tempStepLogList.firstOrNull { it.relatedDate == DateTime(Date()).withTimeAtStartOfDay().toDate() }
                // No entry for today counts as 0 steps. A non-negative local count is then never
                // replaced.
                val serverTodayStep = serverTodayStepObj?.stepAmount ?: 0
                // The local count is only ever raised, never lowered. For example, local 3000 and
                // server 4200 sets the counter to 4200, while local 5000 and server 4200 keeps
                // 5000. This stops a sync from undoing steps counted on the device since the last
                // upload.
                if (serverTodayStep > localTodayStep) {
                    // Writing through the helper's stepAmount setter updates the value that
                    // stepCounterPrefsHelper.stepAmount will report from now on.
                    stepCounterPrefsHelper.stepAmount = serverTodayStep
                }
                // waterGoal
                val tempWaterGoalList: List<WaterGoal> = WaterGoalRemoteMapper.mapToDomainList(response.waterGoals.waterGoals, ObjectStatus.SYNC)
                // Water goals are mapped with ObjectStatus.SYNC, like the other goal sections.
                waterGoalRepository.syncWaterGoalWithSyncData(tempWaterGoalList)
                waterGoalPrefManager.setWaterGoalUpdateAt(response.waterGoals.updatedAt)
                // waterLogs
                val tempWaterLogList: List<WaterLog> = WaterLogRemoteMapper.mapToDomainList(response.waterLogs.waterLogs)
                // Water logs, like step logs, are mapped without an ObjectStatus argument.
                waterLogRepository.syncWaterLogWithSyncData(tempWaterLogList)
                waterLogPrefManager.setWaterLogUpdateAt(response.waterLogs.updatedAt)
                //userLogs
                val tempUserLogList: List<UserLog> = UserLogRemoteMapper.mapToDomainList(response.userLogs.userLogs, ObjectStatus.SYNC)
                // User logs use UserSharePref for their timestamp rather than a feature-specific
                // manager.
                userLogRepository.syncUserLogWithSyncData(tempUserLogList)
                userPrefManager.setUserLogUpdateAt(response.userLogs.updatedAt)
                //images
                val tempImageList: List<Image> = ImageRemoteMapper.mapToDomainList(response.images.images, ObjectStatus.SYNC)
                // Images are mapped with ObjectStatus.SYNC, and their timestamp goes to the image
                // preference manager.
                imageRepository.syncImageWithSyncData(tempImageList)
                imagePrefManager.setImageUpdateAt(response.images.updatedAt)
                //weightLog
                val tempWeightLogList: List<WeightLog> = WeightLogRemoteMapper.mapToDomainList(response.weightLogs.weightLogs, ObjectStatus.SYNC)
                // Weight logs and weight goals each have their own preference manager.
                weightLogRepository.syncWeightLogWithSyncData(tempWeightLogList)
                weightLogPrefManager.setWeightLogUpdateAt(response.weightLogs.updatedAt)
                //weightGoal
                val weightGoalList: List<WeightGoal> = WeightGoalRemoteMapper.mapToDomainList(response.weightGoals.weightGoals, ObjectStatus.SYNC)
                // The local name weightGoalList has no temp prefix, but it is handled exactly like
                // the other sections.
                weightGoalRepository.syncWeightGoalWithSyncData(weightGoalList)
                weightGoalPrefManager.setWeightGoalUpdateAt(response.weightGoals.updatedAt)
                //favoriteFood
                val tempFavoriteFoodList: List<FavoriteFood> = FavoriteFoodRemoteMapper.mapToDomainList(response.favoriteFoods.favoriteFoods, ObjectStatus.SYNC)
                // Favourite foods store their timestamp in the food preference manager, next to
                // the food log marks.
                favoriteFoodRepository.syncFavoriteFoodWithSyncData(tempFavoriteFoodList)
                foodPrefManager.setFavoriteFoodUpdateAt(response.favoriteFoods.updatedAt)
                //favoriteExercises
                val tempFavoriteExerciseList: List<FavoriteExercise> = FavoriteExerciseRemoteMapper.mapToDomainList(response.favoriteExercises.favoriteExercise, ObjectStatus.SYNC)
                // The response field is favoriteExercise (singular), while the list holds every
                // favourite exercise the server sent.
                favoriteExerciseRepository.syncFavoriteExerciseWithSyncData(tempFavoriteExerciseList)
                exercisePrefManager.setFavoriteExerciseUpdateAt(response.favoriteExercises.updatedAt)

                // sync subscription
                subscriptionTimePrefsManager.setSubscriptionExpirationTime(response.subscription)

            }

            // Errors are dropped, just as in the general pass. No user section, step counter value
            // or subscription time changes when the request fails.
            override fun onError(message: String) {
            }
        }, true)
    }

}
