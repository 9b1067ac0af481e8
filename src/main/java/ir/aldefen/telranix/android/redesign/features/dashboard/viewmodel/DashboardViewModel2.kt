/*
 * Drives the home dashboard: it loads the profile, last weight, water, steps, exercise, the active
 * diet, cheat days, diet-day meals with food logs, advice, campaigns and the AI photo tiles, and
 * publishes each one through its own LiveData. getData is the entry point. It stores the
 * subscription flags and starts the profile, weight, water and step loads. The weight load then
 * runs getActiveDiet, and that chain goes on to getActiveDietCalorieAndMealModel,
 * getDietCheatDays, sedDietNavigatorData, getFoodLogs, getDietDayDetail and finally notifyFacts.
 * Most dashboard models are mutated in place and then passed to notifyData, and activeDiet,
 * activeDietDashboardModel and dashboardDietTypeModel are the shared state that the day helpers
 * read. AI tiles are added with addPendingTile, advanced by a 5-second polling loop, and
 * reconciled with the server's finished list through selectFinishedItem.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.advice.model.AdviceType
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.ActiveDietDashboardModel
import ir.aldefen.telranix.android.domain.diet.model.DayDomain
import ir.aldefen.telranix.android.domain.diet.model.DietDayLogDomain
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealLogDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.FastingDietDomain
import ir.aldefen.telranix.android.domain.diet.model.MealFoodView
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeDietMealStatusRemote
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseChangeMealStatusLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCalorieAndMeals
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietCheatDaysLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayMealsAndLogsFromLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDataInLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietDayLogLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietMealLogInLocal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseUpdateDietDayLocal
import ir.aldefen.telranix.android.domain.exercise.ExerciseLogWithDataModel
import ir.aldefen.telranix.android.domain.exercise.GetAllExerciseLogsWithDataByDate
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDate
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageCheckStatus
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageProcessingInfo
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckAiImageStatusUseCase
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFinishedByUserUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.CreateFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.DeleteFoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.usecase.UseCaseAddFoodLogs
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionType
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByDate
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel
import ir.aldefen.telranix.android.domain.user.campaign.usecase.GetCurrentCampaignList
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.CreateWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.EditWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByDate
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiTileItem
import ir.aldefen.telranix.android.redesign.features.dashboard.model.CheatDay
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardCalorieAndFactsModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietNavigationModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietTypeModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardStepModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting.DailyFastingCardModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.hourlyfasting.HourlyFastingCardModel
import ir.aldefen.telranix.android.redesign.features.dashboard.util.DashboardDataGenerator
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel
import ir.aldefen.telranix.android.redesign.features.food.util.MealHelper
import ir.aldefen.telranix.android.redesign.helper.BMRHelper
import ir.aldefen.telranix.android.redesign.helper.DateConvertorHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.domain.food.util.FoodHelper.Companion.getActualAmount
import ir.aldefen.telranix.android.redesign.util.notifyData
import ir.aldefen.telranix.android.redesign.util.roundToDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.Period
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics

/**
 * Every use case arrives through the constructor. Nearly every coroutine here is launched in
 * viewModelScope with the inherited coroutineExceptionHandler; the polling loop and
 * restoreFinishedTiles are the exceptions and use a plain launch.
 */
class DashboardViewModel2(
    private val getUserProfile: GetUserProfile,
    private val getLastWeightLog: GetLastWeightLog,
    private val useCaseGetActiveDietFromLocal: UseCaseGetActiveDietFromLocal,
    private val useCaseSaveDietDataInLocal: UseCaseSaveDietDataInLocal,
    private val useCaseGetDietCalorieAndMeals: UseCaseGetDietCalorieAndMeals,
    private val useCaseGetDietCheatDaysLocal: UseCaseGetDietCheatDaysLocal,
    private val useCaseGetDietDayLocal: UseCaseGetDietDayLocal,
    private val useCaseUpdateDietDayLocal: UseCaseUpdateDietDayLocal,
    private val useCaseSaveDietDayLogLocal: UseCaseSaveDietDayLogLocal,
    private val useCaseGetDietDayMealsAndLogsFromLocal: UseCaseGetDietDayMealsAndLogsFromLocal,
    private val getAllFoodLogByDate: GetAllFoodLogByDate,
    private val useCaseAddFoodLogs: UseCaseAddFoodLogs,
    private val createFoodLog: CreateFoodLog,
    private val deleteFoodLog: DeleteFoodLog,
    private val useCaseChangeMealStatusLocal: UseCaseChangeMealStatusLocal,
    private val useCaseChangeDietMealStatusRemote: UseCaseChangeDietMealStatusRemote,
    private val useCaseSaveDietMealLogInLocal: UseCaseSaveDietMealLogInLocal,
    private val getWaterLogByDate: GetWaterLogByDate,
    private val createWaterLog: CreateWaterLog,
    private val editWaterLog: EditWaterLog,
    private val getAllExerciseLogsWithDataByDate: GetAllExerciseLogsWithDataByDate,
    private val getStepLogByDate: GetStepLogByDate,
    private val getAdvicesByType: GetAdvicesByType,
    private val getCurrentCampaignList: GetCurrentCampaignList,
    private val checkAiImageStatusUseCase: CheckAiImageStatusUseCase,
    private val getFinishedByUserUseCase: GetFinishedByUserUseCase,
) : BaseViewModel() {

    companion object {
        /**
         * The log tag of the polling loop; pollAiImageStatus repeats the same text as a literal.
         */
        private const val TAG = "DashboardVM2"
    }

    // The running polling coroutine; startAiImagePolling checks isActive on it so that a second
    // loop is never started while one is alive.
    private var pollingJob: Job? = null
    // ---- LiveData ----
    val nestedScrollViewYPosition = MutableLiveData<Int>()
    // Set by checkDietIsFasting; true only when the active diet's fasting type is "ramadan".
    val dietTypeIsRamadan = MutableLiveData<Boolean>()
    // Written only by getData; userHasSubscription reads it as false until then.
    private val hasSubscription = MutableLiveData<Boolean>()
    // Written only by getData; userSubscriptionType reads it as REGULAR until then.
    private val subscriptionType = MutableLiveData<SubscriptionType>()
    // Filled by getProfileData; BMR, the local diet generator and the age check read it and must
    // cope with null.
    val profile = MutableLiveData<ProfileModel?>()
    // Stays at its previous value when the weight use case returns null; readers fall back to 75
    // kg.
    val lastWeightLog = MutableLiveData<WeightLog?>()
    // The diet used by every day calculation. It is set only by getActiveDiet, and the helpers
    // fall back to empty ids, "now" or lock mode while it is unset.
    private val activeDiet = MutableLiveData<DietDomain>()
    // Raised when no diet covers today, just before generateDietLocally builds one.
    val needAutoGenerateDiet = MutableLiveData<Boolean>()
    // Result of UseCaseGetDietCalorieAndMeals for the day on screen. getDietDayToStartIndex,
    // getDietSelectedDay, dietDayIsToday and the food-log dates read ditToStartSelectedDay,
    // dietSelectedDay and dietCurrentDay from it.
    private val activeDietDashboardModel = MutableLiveData<ActiveDietDashboardModel>()
    // Starts from a default instance that is never replaced. Its fields are written in place and
    // notifyData is called afterwards.
    val dashboardCalorieAndFactsModel = MutableLiveData(DashboardCalorieAndFactsModel())
    // Holds dietDayToStart, dietCurrentDay and the two cheat-day slots. getDietDayToStart reads
    // it, so getActiveDiet writes it before anything else in the chain.
    val dashboardDietTypeModel = MutableLiveData(DashboardDietTypeModel())
    val dailyFastingDietCardModel = MutableLiveData<DailyFastingCardModel?>()
    val hourlyFastingDietCardModel = MutableLiveData<HourlyFastingCardModel>()
    // Date and day index for the day navigator, filled by sedDietNavigatorData.
    val dashboardDietNavigationModel = MutableLiveData(DashboardDietNavigationModel())
    // first holds the free food logs of the shown day and second holds its diet meals; notifyFacts
    // sums both. updateDayMealStatus replaces entries in second in place.
    val dietDayMeals = MutableLiveData<Pair<List<FoodLogWithFoodData>, List<DietMealAndFoodsModel>>>()
    // Emits the single meal whose status was just changed, so the list can refresh one row.
    val notifyDietDayMeal = MutableLiveData<DietMealAndFoodsModel?>()
    // A string resource id taken from a cheat slot's errorMessage when that slot can't be picked.
    val cheatDayMessage = MutableLiveData<Int?>()
    // Today's water log. handleWaterLog edits it when present and otherwise creates one.
    var mWaterLog = SingleLiveEvent<WaterLog?>()
    // Copied from profile.goal.water; handleWaterNotification does nothing while it is null.
    var mWaterGoal = SingleLiveEvent<Int?>()
    var fireWaterLogNotification = SingleLiveEvent<Int?>()
    // Private so only this class can write it; views read it through getActivityLogs.
    private var activityLogs = SingleLiveEvent<List<ExerciseLogWithDataModel>>()
    var mActivityGoal = SingleLiveEvent<Int?>()
    var fireActivityLogNotification = SingleLiveEvent<Int?>()
    // Step count, goal and counter state, mutated in place like the other dashboard models.
    var dashboardStepModel = MutableLiveData(DashboardStepModel())
    val advice = SingleLiveEvent<Advice>()
    // Filled only with campaigns available today; it becomes null when the campaign use case
    // returns null.
    val getCurrentCampaignListResponse = MutableLiveData<List<DashboardDataGenerator.DashboardItemModel>?>()
    // Every change builds a new list and assigns it, so observers always receive a fresh list
    // object.
    val aiTileItems = MutableLiveData<List<AiTileItem>>(emptyList())
    // -------------------------
    // Ai photo flow events
    // -------------------------
    val noActivePendingUpload = SingleLiveEvent<Unit>()
    // Carries the server's error text for a failed photo analysis, after the active tile is
    // removed.
    val aiDetectionError = SingleLiveEvent<String>()
    // Ids of requests classified as not food; it can carry an empty list.
    val aiNonFoodImageDetected = SingleLiveEvent<List<String>>()

    init {
        // Advice and campaigns load once at construction and do not depend on getData.
        getAdviceData()
        getCurrentCampaignList()
    }

    // Initialised after the startup loads above
    /** Request ids the user dismissed; passed to [selectFinishedItem] when picking a finished item. */
    private var dismissedAiRequestIds: Set<String> = emptySet()

    // Records a diet meal status locally. It is used when the remote status change returns an
    // error.
    private fun addDietMealLog(dietId: String, day: String, meal: String, status: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            useCaseSaveDietMealLogInLocal.executeUseCase(
                UseCaseSaveDietMealLogInLocal.RequestValues(
                    DietMealLogDomain(dietId, day, meal, status)
                )
            )
        }
    }

    // Fire-and-forget create; the caller has already set foodLogId and the meal status before the
    // save finishes.
    private fun addFooLog(foodLog: FoodLog) {
        viewModelScope.launch(coroutineExceptionHandler) { runAddFooLog(foodLog) }
    }

    /**
     * Applies a fetched item to the tile list: refreshes the processing tile with the same id,
     * otherwise replaces a pending tile or appends a new processing tile.
     */
    private fun applyTileUpdate(
        current: MutableList<AiTileItem>,
        info: AiImageProcessingInfo,
        replacePending: Boolean,
    ) {
        // If we already have a tile for this server id, just refresh it in place (preserving meal and relatedDate).
        current.indexOfFirst { it is AiTileItem.ProcessingItem && it.info.id == info.id }
            .takeIf { it >= 0 }?.let { idx ->
                current[idx] = AiTileItem.ProcessingItem(
                    info,
                    meal = (current[idx] as AiTileItem.ProcessingItem).meal,
                    relatedDate = (current[idx] as AiTileItem.ProcessingItem).relatedDate
                )
                // Refreshing an existing tile ends here, so a pending tile is left untouched.
                return
            }
        // Otherwise replace a local-pending tile (when asked to).
        if (replacePending) {
            // Only the first pending tile is replaced; it keeps its upload progress as the new
            // tile's percent.
            val pendingIdx = current.indexOfFirst { it is AiTileItem.PendingItem }
            if (pendingIdx >= 0) {
                val pending = current[pendingIdx] as AiTileItem.PendingItem
                current[pendingIdx] =
                    AiTileItem.ProcessingItem(
                        info,
                        meal = pending.meal,
                        percent = pending.progress,
                        relatedDate = pending.relatedDate
                    )
            } else {
                // With no pending tile, the fetched item is appended as a fresh processing tile.
                current.add(AiTileItem.ProcessingItem(info))
            }
        } else {
            // Without replacePending, a pending tile is swapped only for a completed item.
            val pendingIdx = current.indexOfFirst { it is AiTileItem.PendingItem }
            // Here the pending tile is swapped only for a completed item, and its progress is
            // dropped. An unfinished item while a pending tile exists changes nothing.
            if (pendingIdx >= 0 && info.isCompleted()) {
                val pending = current[pendingIdx] as AiTileItem.PendingItem
                current[pendingIdx] =
                    AiTileItem.ProcessingItem(
                        info,
                        meal = pending.meal,
                        relatedDate = pending.relatedDate
                    )
            } else if (pendingIdx < 0) {
                // Only when no pending tile exists is the item appended; the
                // pending-but-incomplete case falls through with no change.
                current.add(AiTileItem.ProcessingItem(info))
            }
        }
    }

    /**
     * Fetches the user's finished requests and reconciles them into [aiTileItems].
     * When [replacePending] is true a local-pending tile may be swapped for the fetched item,
     * which is then marked as finished.
     *
     * @return true if the fetched item is a non-food image or no tile is still loading after
     *         the update, false otherwise.
     */
    private suspend fun fetchAndUpdateFinishedItems(
        replacePending: Boolean,
    ): Boolean {
        return when (val result = getFinishedByUserUseCase.executeUseCase(GetFinishedByUserUseCase.RequestValues())) {
            is BaseResult.Success -> {
                // A copy is edited and assigned back as a whole, so observers never see a
                // half-updated list.
                val list = aiTileItems.value.orEmpty().toMutableList()
                // Ids already on screen; selectFinishedItem skips them unless one is the expected
                // request.
                val existingIds = list.filterIsInstance<AiTileItem.ProcessingItem>()
                    .mapNotNull { it.info.id }
                    .toSet()
                // Use the pending tile's requestId; otherwise fall back to the first processing
                // tile that is not completed yet (null when there is none).
                val pendingId = (list.firstOrNull { it is AiTileItem.PendingItem } as? AiTileItem.PendingItem)
                    ?.requestId
                    ?: list.filterIsInstance<AiTileItem.ProcessingItem>()
                        .firstOrNull { !it.info.isCompleted() }?.info?.id

                val candidate = result.data.orEmpty()
                    // Failed results are never handed back.
                    .filterNot { it.isFailed() }
                // No matching candidate returns false, which keeps the polling loop running.
                val newItem = selectFinishedItem(candidate, existingIds, dismissedAiRequestIds, pendingId)
                    ?: return false

                // "Not a food" classification: mark the tile and do not apply the item.
                if (newItem.isNonFoodImage()) {
                    // The non-food path removes the active tile rather than updating any tile, and
                    // still reports completion to stop polling.
                    markTileAsNonFood(newItem.id)
                    return true
                }

                // When a pending tile is being replaced, the item is forced to "FINISH" so the new
                // tile shows as done, even if the server still reports an earlier status.
                val itemToApply =
                    if (replacePending && !newItem.isCompleted()) newItem.copy(status = "FINISH") else newItem
                applyTileUpdate(list, itemToApply, replacePending)
                // The list is assigned after applyTileUpdate so the returned flag below reflects
                // the published state.
                aiTileItems.value = list

                // true only when no pending tile and no incomplete processing tile remain; a false
                // result lets polling continue for the other tiles.
                list.none {
                    it is AiTileItem.PendingItem ||
                        (it is AiTileItem.ProcessingItem && !it.info.isCompleted())
                }
            }
            else -> false
        }
    }

    private fun checkActivityLogsFireNotification(date: Date, calorie: Int) {
        // Without an activity goal no notification is fired.
        val activityGoal = mActivityGoal.value ?: return
        val currentDayInMilli = DateHelper.getStartOfDayDateTime(Date()).time
        // Only today's logs fire. Callers pass the start of today, so the start-of-day times match
        // unless the day rolled over in between.
        if (currentDayInMilli == date.time) {
            // Percent of the goal, truncated: 150 kcal burned against a 300 goal gives 50.
            fireActivityLogNotification.value = (calorie / activityGoal.toFloat() * 100f).toInt()
        }
    }

    /**
     * Updates the ramadan flag and the daily or hourly fasting card from the active diet's fasting type.
     */
    private fun checkDietIsFasting() {
        // Inside with, this is the active diet, or null when none is loaded; every branch below
        // resets the cards it does not fill.
        with(activeDiet.value) {
            if (this != null) {
                val fasting = this.fasting
                if (fasting != null) {
                    // The ramadan flag is set for any fasting type. A "ramadan" diet itself falls
                    // to the else branch below and clears both cards.
                    dietTypeIsRamadan.value = fasting.type == "ramadan"
                    when (fasting.type) {
                        "daily" -> {
                            // The weekday from DateHelper is used as a 1-based index into the
                            // daily fasting data.
                            initDailyFasting(
                                fasting,
                                DateHelper.getCalendarCurrentWeekDay(System.currentTimeMillis())
                            )
                        }
                        "hourly" -> {
                            initHourlyFasting(fasting)
                        }
                        else -> {
                            // Unknown types, including "ramadan", show neither fasting card.
                            dailyFastingDietCardModel.value = null
                            hourlyFastingDietCardModel.value = null
                        }
                    }
                } else {
                    dietTypeIsRamadan.value = false
                    dailyFastingDietCardModel.value = null
                    hourlyFastingDietCardModel.value = null
                }
            } else {
                dietTypeIsRamadan.value = false
                dailyFastingDietCardModel.value = null
                hourlyFastingDietCardModel.value = null
            }
        }
    }

    /**
     * Keeps only completed processing tiles, dropping pending and still-processing ones.
     */
    private fun clearStalePendingTiles() {
        // Any tile that is not a ProcessingItem is dropped as well, including AnalyzedPlatesItem
        // tiles.
        val filtered = aiTileItems.value.orEmpty().filter {
            it is AiTileItem.ProcessingItem && it.info.isCompleted()
        }
        aiTileItems.value = filtered
    }

    // Deletes one food log asynchronously. Callers pass an empty id when foodLogId is null.
    private fun deleteFooLog(id: String) {
        viewModelScope.launch(coroutineExceptionHandler) { runDeleteFooLog(id) }
    }

    private fun deleteFoodLogs(model: DietMealAndFoodsModel) {
        // runDeleteFoodLogs itself launches one delete per food, so this coroutine only wraps the
        // bookkeeping.
        viewModelScope.launch(coroutineExceptionHandler) {
            runDeleteFoodLogs(model)
        }
    }

    private fun dietIsStarted(): Boolean {
        // True once now is past the diet's start time. With no diet the fallback is a second clock
        // read taken after the first, so the result is effectively false.
        return System.currentTimeMillis() > (activeDiet.value?.startDate ?: System.currentTimeMillis())
    }

    private fun editWaterLog(waterLog: WaterLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The log is mutated by the caller before this save, so observers of mWaterLog already
            // hold the new amount.
            editWaterLog.executeUseCase(EditWaterLog.RequestValues(waterLog))
        }
    }

    private fun generateDietLocally() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Uses the same 75 kg fallback as lastWeightLogValue when no weight has been logged.
            val lastLogWeight = lastWeightLog.value?.weightAmount ?: 75f
            val localDiet = DietHelper.generateLocalDiet(lastLogWeight, profile.value)

            useCaseSaveDietDataInLocal.executeUseCase(
                    UseCaseSaveDietDataInLocal.RequestValues(mutableListOf(localDiet))
            )

            // Re-reads the active diet so the generated plan flows through the normal dashboard
            // chain.
            getActiveDiet()
        }

    }

    private fun getCurrentCampaignList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = getCurrentCampaignList.executeUseCase(GetCurrentCampaignList.RequestValue())
            // A null response clears the campaign list; an empty response publishes an empty list.
            if (response != null) {

                val campaignList: MutableList<CampaignModel> = mutableListOf()
                for (i in response) {
                    // Midnight of today. Campaign starts are compared with it, while expirations
                    // are compared with the current moment.
                    val currentTime = DateHelper.getStartOfDayDateTime(Date())
                    val campaignStartTime = Date(i.startDate)
                    val campaignExpirationTime = Date(i.expirationDate)

                    // If campaign start date is today then it should be after the start of today.
                    val campaignStartTimeIsToday =
                            if (DateHelper.getMonthOfYear(currentTime) == DateHelper.getMonthOfYear(campaignStartTime) &&
                                DateHelper.getStartOfDayDateTime(campaignStartTime) == currentTime) {
                                // True only when the campaign starts on today's date. Month,
                                // midnight and day of month all have to match.
                                DateHelper.getDayOfMonth(currentTime) == DateHelper.getDayOfMonth(
                                        campaignStartTime
                                )
                            } else {
                                false
                            }
                    // 1- Start date of campaign is before current date.
                    // 2- Expiration time is after current time.
                    val campaignIsAvailable = if (campaignStartTimeIsToday) {
                        // A campaign starting today counts as soon as its start lies after
                        // midnight, even before its hour: starting today at 14:00, it shows at
                        // 09:00. A start exactly at midnight fails both this test and the test
                        // below.
                        campaignStartTime.after(currentTime) && campaignExpirationTime.after(Date())
                    } else {
                        // Campaigns from earlier days need a start before today's midnight and an
                        // expiration still ahead; campaigns that start on later days never pass.
                        currentTime.after(campaignStartTime) && campaignExpirationTime.after(Date())
                    }
                    if (campaignIsAvailable) {
                        campaignList.add(i)
                    }
                }
                // Each kept campaign is turned into a dashboard item by
                // DashboardDataGenerator.getCampaignData.
                getCurrentCampaignListResponse.value =
                        campaignList.map { DashboardDataGenerator.getCampaignData(it) }.toMutableList()
            } else {
                getCurrentCampaignListResponse.value = null
            }
        }

    }

    private fun getDietCheatDays() {
        // Nothing happens, not even notifyData, while no diet is loaded.
        val dietEntityUI = activeDiet.value

        if (dietEntityUI != null) {
            // Cheat days apply only to personal diets or fasting diets; otherwise the cheat view
            // and the flags are cleared right away.
            val condition = (!dietEntityUI.type.isPersonal && dietEntityUI.fasting == null)
            if (condition) {
                dashboardDietTypeModel.value?.showCheatDayView = false
                dashboardDietTypeModel.value?.currentDayIsCheat = false
                dashboardCalorieAndFactsModel.value?.currentDayIsCheat = false
            } else {
                viewModelScope.launch(coroutineExceptionHandler) {

                    dashboardDietTypeModel.value?.showCheatDayView = true
                    dashboardDietTypeModel.value?.dietSelectedDay = getDietSelectedDay()

                    val response = useCaseGetDietCheatDaysLocal.executeUseCase(
                            UseCaseGetDietCheatDaysLocal.RequestValues(dietEntityUI.id)
                    )

                    // The cheat view stays visible only once the diet has started, meaning no
                    // waiting days are left.
                    dashboardDietTypeModel.value?.showCheatDayView = getDietDayToStart() <= 0

                    dashboardDietTypeModel.value?.currentDayIsCheat = response?.find {
                        // Saved cheat days are day numbers stored as strings; the current diet
                        // day, 1 when unset, is compared as text.
                        it == (dashboardDietTypeModel.value?.dietCurrentDay ?: 1).toString()
                    } != null
                    dashboardCalorieAndFactsModel.value?.apply {
                        currentDayIsCheat = dashboardDietTypeModel.value?.currentDayIsCheat ?: false
                    }
                    // Initialize two slots for cheat days
                    dashboardDietTypeModel.value?.selectedCheatDays?.set(0,
                            CheatDay(day = 0, selected = false, availableToSelect = true))
                    dashboardDietTypeModel.value?.selectedCheatDays?.set(1,
                            CheatDay(day = 0, selected = false, availableToSelect = true))
                    // Add selected days to the list.
                    response?.forEachIndexed { index, s ->
                        dashboardDietTypeModel.value?.selectedCheatDays?.set(index,
                                CheatDay(day = s.toInt(), selected = true, availableToSelect = true))
                    }

                    // First day selection.
                    if (!dashboardDietTypeModel.value?.selectedCheatDays.isNullOrEmpty()
                            && dashboardDietTypeModel.value?.selectedCheatDays?.get(0)?.selected == false) {
                        dashboardDietTypeModel.value?.selectedCheatDays?.get(1)?.availableToSelect = false
                        dashboardDietTypeModel.value?.selectedCheatDays?.get(1)?.errorMessage = R.string.not_select_first_day_of_cheat
                    }

                    // When today is shown and only the first slot is taken, the second slot is
                    // locked with its own message.
                    if (dietDayIsToday()) {
                        if (!dashboardDietTypeModel.value?.selectedCheatDays.isNullOrEmpty()
                                && dashboardDietTypeModel.value?.selectedCheatDays?.get(0)?.selected == true
                                && dashboardDietTypeModel.value?.selectedCheatDays?.get(1)?.selected == false) {
                            dashboardDietTypeModel.value?.selectedCheatDays?.get(1)?.availableToSelect = false
                            dashboardDietTypeModel.value?.selectedCheatDays?.get(1)?.errorMessage = R.string.first_day_of_cheat_is_selected
                        }
                    }

                    // These calls fire once the saved days are applied. The calls after the launch
                    // fire immediately with the reset-only state.
                    dashboardDietTypeModel.notifyData()
                    dashboardCalorieAndFactsModel.notifyData()

                }

            }

            // Runs before the launched coroutine finishes, so observers first see the synchronous
            // changes.
            dashboardDietTypeModel.notifyData()
            dashboardCalorieAndFactsModel.notifyData()
        }
    }

    private fun getDietDayDetail(
        activeDietDashboardModel: ActiveDietDashboardModel,
        foodLogs: List<FoodLogWithFoodData>
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The third value is true once the diet has started or the chosen index has reached
            // the start day. For example, with 3 waiting days, index 3 gives true and index 1
            // gives false.
            val requestVal = UseCaseGetDietDayMealsAndLogsFromLocal.RequestValues(
                activeDietDashboardModel,
                foodLogs.toMutableList(),
                !(getDietDayToStart() > 0) || (getDietDayToStartIndex() >= getDietDayToStart()),
                dietDayIsToday()
            )

            useCaseGetDietDayMealsAndLogsFromLocal.executeUseCase(requestVal).also {
                // A day read for a plan that was replaced meanwhile (the automatic plan screen saves its plan over the local
                // one while home reloads) comes too late: the active plan's own read shows.
                if (activeDietDashboardModel.diet.id != getDietId()) return@launch
                dietDayMeals.value = it

                // The calorie and macro totals describe today only, so browsing other days leaves
                // them unchanged.
                if (dietDayIsToday()) {
                    notifyFacts()
                }
            }
        }
    }

    private fun getFoodLogs(activeDietDashboardModel: ActiveDietDashboardModel) {
        viewModelScope.launch(coroutineExceptionHandler) {

            // Before the start, a chosen index inside the waiting window maps to today plus that
            // many days. For example, 3 waiting days and index 1 map to tomorrow.
            val dateDay = if (getDietDayToStart() > 0 && (getDietDayToStartIndex() <= getDietDayToStart() - 1))
                DateHelper.customDay(Date(), getDietDayToStartIndex())
            else DateHelper.customDay(
                if (getDietDayToStart() > 0) Date(activeDietDashboardModel.diet.startDate) else Date(),
                activeDietDashboardModel.dietSelectedDay - activeDietDashboardModel.dietCurrentDay
            )

            // The range is passed as end-of-day first, then start-of-day, which is the argument
            // order the request takes.
            val requestVal = GetAllFoodLogByDate.RequestValues(
                DateHelper.getEndOfDayDateTime(dateDay),
                DateHelper.getStartOfDayDateTime(dateDay)
            )
            getAllFoodLogByDate.executeUseCase(requestVal).also {
                // The food logs are passed on so the diet meals and the free logs of the same day
                // load together.
                getDietDayDetail(activeDietDashboardModel, it)
            }
        }
    }

    private fun getLastWeightLogData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValue = GetLastWeightLog.RequestValues()
            getLastWeightLog.executeUseCase(requestValue).also {
                if (it != null) {
                    // A null result keeps any earlier weight rather than clearing it.
                    lastWeightLog.value = it
                }
                // The diet and activity loads start only after the weight is known, because diet
                // generation and exercise calorie calculation use it.
                getActiveDiet()
                getActivityLogsData()
            }
        }
    }

    private fun getProfileData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValue = GetUserProfile.RequestValues()
            getUserProfile.executeUseCase(requestValue).also {
                // A null profile leaves the goals and the earlier profile untouched.
                if (it != null) {
                    profile.value = it
                    mWaterGoal.value = it.goal.water
                    mActivityGoal.value = it.goal.activity
                    // The step goal is written into the shared step model, unlike the water and
                    // activity goals, which have their own LiveData.
                    dashboardStepModel.value?.stepGoal = it.goal.step
                    dashboardStepModel.notifyData()
                }
            }
        }
    }

    private fun getStepLogByData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val requestValue = GetStepLogByDate.RequestValues(Date())
            getStepLogByDate.executeUseCase(requestValue).also {
                // A day with no step log counts as 0 steps.
                calcStepLogCalorie(if (it == null) 0 else it.stepAmount)
            }
        }
    }

    private fun handleWaterNotification(waterAmount: Int) {
        // Nothing fires without a water goal. 1000 ml against a 2500 goal gives 40.
        mWaterGoal.value?.let {
            val p = ((waterAmount.toFloat() / it) * 100).toInt()
            fireWaterLogNotification.value = p
        }
    }

    private fun initDailyFasting(fastingDietDomain: FastingDietDomain, currentDayOfWeek: Int) {
        // Fresh day models each call; matching days are marked selected below.
        val data: List<FastingDayModel> = DietHelper.generateFastingDaysData()

        // The days are sorted first, so the first entry is the earliest day. They are 1-based
        // weekday numbers, and the list is expected to be non-empty.
        fastingDietDomain.fastingDays =
            fastingDietDomain.fastingDays?.sorted()

        val startDay: Int = fastingDietDomain.fastingDays?.get(0)?.toInt() ?: 0
        var endDay: Int = fastingDietDomain.fastingDays?.get(0)?.toInt() ?: 0
        // Each fasting day marks its matching model, and the loop tracks the latest day as endDay.
        fastingDietDomain.fastingDays?.forEach { day ->
            data.firstOrNull { c ->
                c.day == day.toInt()
            }?.selected = true

            if (day.toInt() > endDay)
                endDay = day.toInt()
        }
        val title: String
        val stringArray = AppController.mContext().resources.getStringArray(R.array.week)
        // The card title lists the selected weekday names from the "week" array, which is indexed
        // by day minus 1.
        title =
            data.filter { c -> c.selected }.toMutableList().map { it.day }
                .joinToString { stringArray[it - 1] }

        // Inside the fasting span the card points at its last day, otherwise at its first
        val endDetectorDay = if (currentDayOfWeek < endDay && currentDayOfWeek >= startDay) {
            // With days 2, 4 and 6, today 5 gives 6, while today 6 or 1 gives 2, because the span
            // test excludes endDay itself.
            endDay
        } else
            startDay

        // currentDayOfWeek - 1 picks today's model, so the weekday must fall within the generated
        // data.
        dailyFastingDietCardModel.value = DailyFastingCardModel(
            data,
            title,
            data[currentDayOfWeek - 1],
            stringArray[endDetectorDay - 1],
            showLockView()
        )
    }

    private fun initHourlyFasting(fastingDietDomain: FastingDietDomain) {
        // Despite its name, this value is added as hours and multiplied by 3,600,000 ms below, so
        // it counts hours of fasting.
        val dietMinute = fastingDietDomain.fasting
        val startTimeMillis = fastingDietDomain.fastingTime ?: System.currentTimeMillis()
        // The fasting window starts at the time DateHelper derives from the stored fasting time,
        // or from now when none is stored.
        val startDietTime: Long = DateHelper.getStartOfFastingTime(startTimeMillis)
        val finishDietTime = Date(startDietTime)
        val finishDietTimeMillis = DateHelper.addHourToDate(finishDietTime, dietMinute).time
        val currentTime = System.currentTimeMillis()
        // True while now lies inside the fasting window, bounds included.
        val dietStarted = currentTime in startDietTime..finishDietTimeMillis
        val finishFast = DateHelper.getHourAndMinFromTimestamp(finishDietTimeMillis)
        val startFast = DateHelper.getHourAndMinFromTimestamp(startDietTime)
        val finishUnits = Pair(finishFast.first, finishFast.second)
        val startUnits = Pair(startFast.first, startFast.second)
        // False only while fasting is running and its start lies outside today, for example a fast
        // begun yesterday at 20:00 seen at 02:00.
        val isCollectingTodayData =
            !(dietStarted && (startDietTime < DateHelper.getStartOfDayDateTime(Date()).time || startDietTime > DateHelper.getEndOfDayDateTime(
                Date()
            ).time))
        val lastFastingInSameDay =
            dietStarted && finishDietTimeMillis < DateHelper.getEndOfDayDateTime(Date()).time
        // The length of the current phase in ms: fasting hours when inside the window, else 24
        // minus them. For 16 hours this is 57,600,000 or 28,800,000.
        val defaultProgress: Int = if (dietStarted) {
            (3600 * 1000 * dietMinute)
        } else {
            3600 * 1000 * (24 - dietMinute)
        }
        // The progress through the current phase. Inside the window it is the time since the
        // start. Before the start it is the phase length minus the wait; after the end, the time
        // since the finish.
        var currentProgress: Long = if (dietStarted) {
            System.currentTimeMillis() - startDietTime
        } else {
            if (System.currentTimeMillis() < startDietTime) {
                defaultProgress - (startDietTime - System.currentTimeMillis())
            } else {
                System.currentTimeMillis() - finishDietTimeMillis
            }
        }
        val df: DecimalFormat = DecimalFormat("00")
        val currentTimePirToStart = DateHelper.getHourAndMinFromTimestamp(System.currentTimeMillis())
        val remainingTime: String
        if (dietStarted) {
            // Hours left are computed from hour and minute parts. A 16-hour fast from 20:00 seen
            // at 22:15 gives 16 − 2 − 1 = 13, and with 45 minutes this shows "13:45".
            val h =
                if (isCollectingTodayData) dietMinute - (currentTimePirToStart.first - startFast.first) - (if (currentTimePirToStart.second > 0) 1 else 0) else {
                    // For a fast begun on an earlier day, the hours are counted back from the
                    // finish hour.
                    if (currentTimePirToStart.second > 0) {
                        finishFast.first - currentTimePirToStart.first - 1
                    } else {
                        finishFast.first - currentTimePirToStart.first
                    }
                }
            val min =
                if (currentTimePirToStart.second <= 0) 0 else 60 - currentTimePirToStart.second
            remainingTime = df.format(h) + ":" + df.format(min)
        } else {
            // Time until the next start: with start 20:00 and now 14:30 this gives 20 − 14 − 1 = 5
            // hours and 30 minutes, shown as "05:30".
            val h =
                if (currentTimePirToStart.second > 0) {
                    startFast.first - currentTimePirToStart.first - 1
                } else {
                    startFast.first - currentTimePirToStart.first
                }

            val min =
                if (currentTimePirToStart.second <= 0) 0 else 60 - currentTimePirToStart.second
            remainingTime = df.format(h) + ":" + df.format(min)
        }
        // Progress is kept between 4.4% and 95.4% of the whole period
        val percent = 4.4f * defaultProgress / 100
        val percentPerHoure = defaultProgress * 95.4f / 100
        val startProgress = percent.toInt()
        val endWorkDays = percentPerHoure.toInt()
        hourlyFastingDietCardModel.value = HourlyFastingCardModel(
            df.format(startFast.first) + ":" + df.format(startFast.second),
            df.format(finishFast.first) + ":" + df.format(finishFast.second),
            df.format(finishUnits.first) + ":" + df.format(finishUnits.second),
            df.format(startUnits.first) + ":" + df.format(startUnits.second),
            dietStarted,
            isCollectingTodayData,
            lastFastingInSameDay,
            remainingTime,
            defaultProgress,
            if (dietIsStarted()) {
                // Progress is clamped into those bounds only after the diet start date; before it,
                // the bar sits at the lower bound.
                if (currentProgress.toInt() > endWorkDays) endWorkDays.coerceAtMost(
                    currentProgress.toInt()
                ) else startProgress.coerceAtLeast(currentProgress.toInt())
            } else startProgress,
            dietMinute,
            dietIsStarted(),
            showLockView()
        )
    }

    private fun insertFoodLogs(dietMealAndFoodsModel: DietMealAndFoodsModel) {
        val foodLogs: MutableList<FoodLog?> = ArrayList<FoodLog?>()
        // Foods that already have a log are skipped, so pressing twice does not duplicate logs.
        val newFoods =
            dietMealAndFoodsModel.mealFoods.filter { it.foodLogId == null }
        for (mealFood in newFoods) {
            val foodLogId = UUID.randomUUID().toString()
            // The id is set on the view model before the save runs, so the meal shows as logged
            // right away.
            mealFood.foodLogId = foodLogId
            val date = Date()
            // The log is dated to the diet day (start date plus selected day minus 1), while the
            // second Date records when it was made.
            val dietDayDate = DateHelper.customDay(
                Date(activeDietDashboardModel.value?.diet?.startDate ?: System.currentTimeMillis()),
                (activeDietDashboardModel.value?.dietSelectedDay ?: 1) - 1
            )
            val meal = MealHelper.getMealByString(mealFood.meal.value)
            val foodLog = FoodLog(
                foodLogId,
                false,
                date,
                dietDayDate,
                meal,
                mealFood.id,
                mealFood.amount,
                mealFood.id,
                mealFood.unitId,
                mealFood.mealId
            )
            foodLogs.add(foodLog)

            // One analytics event per new food; runInsertFoodLogs logs a single summary after the
            // batch is saved.
            TelranixEventLogger.log(
                "food_log_completed", hashMapOf(
                    Pair("meal", mealFood.meal),
                    Pair("scenario", "dash_card")
                )
            )
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            runInsertFoodLogs(
                foodLogs.filterNotNull(),
                dietMealAndFoodsModel
            )
        }
    }

    private fun insertWaterLog(waterLog: WaterLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // mWaterLog is set only when the create returns a result, so the creating branch of
            // handleWaterLog is taken until then.
            createWaterLog.executeUseCase(CreateWaterLog.RequestValues(waterLog))
                ?.let {
                    mWaterLog.value = waterLog
                }
        }
    }

    // Returns true when polling should stop. That happens when no upload is active, when
    // processing failed, or when fetchAndUpdateFinishedItems reports nothing left loading.
    private suspend fun pollAiImageStatus(): Boolean {
        val pollResult = checkAiImageStatusUseCase.executeUseCase(
            CheckAiImageStatusUseCase.RequestValues()
        )
        Log.d("DashboardVM2", "checkAiImageStatus result: $pollResult")

        when (pollResult) {
            is BaseResult.Error -> {
                Log.d("DashboardVM2", "checkImageStatus 404: no active upload, stopping poll")
                clearStalePendingTiles()
                noActivePendingUpload.postValue(Unit)
                return true
            }

            is BaseResult.Success -> {
                // A success without data keeps polling.
                val checkStatus = pollResult.data ?: return false
                Log.d("DashboardVM2", "Check status: stage=${checkStatus.stage}, status=${checkStatus.status}")
                when {
                    checkStatus.isFailed() -> {
                        Log.d("DashboardVM2", "Processing failed: ${checkStatus.errorMessage}")
                        markTileAsFailed(checkStatus.errorMessage)
                        return true
                    }
                    else -> {
                        // Progress is shown first. Once the server reports completion or at least
                        // 100 percent, the finished list decides whether to stop.
                        updatePendingTilesProgress(checkStatus)
                        if ((checkStatus.isCompleted() || checkStatus.percent >= 100)) {
                            return fetchAndUpdateFinishedItems(true)
                        }
                        return false
                    }
                }
            }
        }
    }

    private fun markTileAsNonFood(requestId: String?) {
        // The tile is removed rather than marked, and the id goes to observers through the event.
        removeActiveAiTile()
        // A null requestId gives an empty list.
        aiNonFoodImageDetected.value = listOfNotNull(requestId)
    }

    private fun lastWeightLogValue(): Float {
        // 75 kg stands in for a missing weight in the step-calorie formula.
        return lastWeightLog.value?.weightAmount ?: 75f
    }

    private fun notifyFacts() {
        // Nothing is recomputed until the day's meals have loaded.
        val data = dietDayMeals.value
        data?.let { meals ->
            dashboardCalorieAndFactsModel.value?.let {
                // Diet meal calories are added to the free food logs' sum, which is truncated.
                // Meals of 400 and 600 plus logs of 120.5 and 80.2 give 1000 + 200 = 1200.
                it.gainedCalorie = meals.second.sumOf { mp ->
                    mp.totalCalorie()
                } + meals.first.map { mf -> mf.foodFact.calorie }.sum().toInt()
            }
            dashboardCalorieAndFactsModel.value?.let {
                // For each macro, the free-log sum is truncated to Int and added to the meal
                // total, then rounded and passed through getActualAmount.
                it.totalGainedProtein = getActualAmount(
                    (meals.second.map { mp ->
                        mp.totalProtein()
                    }.sum() + (meals.first.mapNotNull { mf ->
                        mf.foodFact.protein
                    }).sum().toInt()).roundToDecimal()
                )
            }
            dashboardCalorieAndFactsModel.value?.let {
                it.totalGainedCarbohydrate = getActualAmount(
                    (meals.second.map { mp ->
                        mp.totalCarbohydrate()
                    }.sum() + (meals.first.mapNotNull { mf ->
                        mf.foodFact.carbohydrate
                    }).sum().toInt()).roundToDecimal()
                )
            }
            dashboardCalorieAndFactsModel.value?.let {
                it.totalGainedFat = getActualAmount(
                    (meals.second.map { mp ->
                        mp.totalFat()
                    }.sum() + (meals.first.mapNotNull { mf ->
                        mf.foodFact.fat
                    }).sum().toInt()).roundToDecimal()
                )
            }
            dashboardCalorieAndFactsModel.value?.let {
                // The cheat flag is taken from the first diet meal, so the meal list must not be
                // empty here.
                it.currentDayIsCheat = meals.second.first().dietMealModelView.isCheatDay
            }

            dashboardCalorieAndFactsModel.notifyData()
        }
    }

    // Removes the first pending tile, or the first processing tile when none is pending.
    private fun removeActiveAiTile() {
        // A copy is edited and assigned back; the value is reassigned even when no tile was
        // removed.
        val list = (aiTileItems.value ?: emptyList()).toMutableList()
        val pendingIndex = list.indexOfFirst { it is AiTileItem.PendingItem }
        if (pendingIndex < 0) {
            val processingIndex = list.indexOfFirst { it is AiTileItem.ProcessingItem }
            if (processingIndex >= 0) {
                list.removeAt(processingIndex)
            }
        } else {
            list.removeAt(pendingIndex)
        }
        aiTileItems.value = list
    }

    private fun saveDietDayLogLocal(dietId: String, day: Int, isCheat: Boolean) {
        // Only after the day log is saved are the cheat slots and the shown day's meals reloaded.
        viewModelScope.launch(coroutineExceptionHandler) {
            val saveDietDayLog = useCaseSaveDietDayLogLocal.executeUseCase(
                UseCaseSaveDietDayLogLocal.RequestValues(DietDayLogDomain(dietId, day.toString(), isCheat))
            )
            saveDietDayLog?.let {
                getDietCheatDays()
                // Reloads the same day and index that are on screen, so the view stays where the
                // user was.
                getActiveDietCalorieAndMealModel(getDietSelectedDay(), getDietDayToStartIndex())
            }
        }
    }

    private fun sedDietNavigatorData(isToday: Boolean, activeDietDashboardModel: ActiveDietDashboardModel) {
        // 30 stands in for the diet length until setDashboardGeneralDietData has filled dietDays.
        val dietDays = dashboardDietTypeModel.value?.dietDays ?: 30
        dashboardDietNavigationModel.value?.apply {
            // The navigation model's own dietDayToStartIndex is set first; the date branch below
            // reads that field, not the diet model.
            dietDayToStartIndex = activeDietDashboardModel.ditToStartSelectedDay
            dietCurrentDay = activeDietDashboardModel.dietSelectedDay
            dietDayToStart = getDietDayToStart()
            dietDayCount = dietDays
            currentDayIsToday = isToday
            // Before the diet starts, days are counted from today instead of the diet start date.
            dateTime = DateConvertorHelper.convertDateToBottomSheetFormat(
                DateHelper.customDay(
                    Date(
                        when {
                            // Before the start, an index below the last waiting day counts from
                            // today. For example, with 3 waiting days, index 0 shows today, while
                            // index 2 switches to the start date plus the selected day minus 1.
                            getDietDayToStart() > 0 && dietDayToStartIndex < getDietDayToStart() - 1 -> System.currentTimeMillis()
                            else -> activeDietDashboardModel.diet.startDate
                        }
                    ),
                    when {
                        getDietDayToStart() > 0 && dietDayToStartIndex < getDietDayToStart() - 1 -> dietDayToStartIndex
                        else -> activeDietDashboardModel.dietSelectedDay - 1
                    }
                )
            )
        }
        dashboardDietNavigationModel.notifyData()
    }

    private fun setDashboardGeneralDietData(selectedDay: Int) {
        activeDiet.value?.let { diet ->
            val weightFixCalories: Int = BMRHelper.getBMR(diet.startWeight, profile.value).roundToInt()
            dashboardCalorieAndFactsModel.value?.weightFixCalorie = weightFixCalories
            // The diet length in days, counting both the start day and the end day.
            dashboardDietTypeModel.value?.dietDays =
                DateHelper.daysBetween(
                    DateHelper.getStartOfDayDateTime(Date(diet.startDate)),
                    DateHelper.getEndOfDayDateTime(Date(diet.endDate))
                ).toInt() + 1
            dashboardDietTypeModel.value?.dietTypeName = diet.type.name
            dashboardDietTypeModel.value?.dietMethod = diet.method
            dashboardDietTypeModel.value?.dietGoal = diet.goal
            when {
                // Before the start, the BMR calories and day 1 are shown; afterwards, the diet's
                // own calories and the given day.
                dashboardDietTypeModel.value?.dietDayToStart ?: 0 > 0 -> {
                    dashboardCalorieAndFactsModel.value?.dailyCalorie = weightFixCalories
                    dashboardDietTypeModel.value?.dietCurrentDay = 1
                }
                else -> {
                    dashboardCalorieAndFactsModel.value?.dailyCalorie = diet.calorie
                    dashboardDietTypeModel.value?.dietCurrentDay = selectedDay
                }
            }
        }
        // Set even without an active diet; getDietDayToStart then gives 0, so the diet counts as
        // started.
        dashboardCalorieAndFactsModel.value?.dietIsNotStarted = getDietDayToStart() > 0
        dashboardCalorieAndFactsModel.notifyData()
        dashboardDietTypeModel.notifyData()
    }

    private fun showLockView(): Boolean {
        // No diet means locked.
        return activeDiet.value?.let {
            when {
                // DIET-method plans lock for REGULAR subscribers and for users without a
                // subscription. Other plans lock without a subscription unless the goal is
                // WEIGHT_FIX, so a WEIGHT_FIX plan is open to everyone.
                it.method == DietMethod.DIET -> userSubscriptionType() == SubscriptionType.REGULAR || !userHasSubscription()
                else -> it.goal != DietGoal.WEIGHT_FIX && !userHasSubscription()
            }
        } ?: true
    }

    internal fun updateDayMealStatus(model: DietMealAndFoodsModel) {
        // The meal is found with indexOf on the model, so the model's equality decides which entry
        // is replaced; a null index means no meals are loaded.
        val index = dietDayMeals.value?.second?.indexOf(model)
        if (index != null) {
            (dietDayMeals.value?.second as? MutableList)?.set(index, model)
            // The single-meal event and the totals still update when the in-place replace is
            // skipped.
            notifyDietDayMeal.value = model
            if (dietDayIsToday()) {
                notifyFacts()
            }
        }
    }

    private fun updateDietDayLocal(isCheat: Boolean, day: DayDomain) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Changes the cheat flag on the day row first; the day log and the refresh follow only
            // when this returns a result.
            val updateDietDay = useCaseUpdateDietDayLocal.executeUseCase(
                UseCaseUpdateDietDayLocal.RequestValues(day.id, isCheat)
            )
            updateDietDay?.let {
                saveDietDayLogLocal(getDietId(), day.day.toInt(), isCheat)
            }
        }
    }

    internal fun updateDietMealStatus(model: DietMealAndFoodsModel, mealStatus: DietMealStatus) {
        // Status changes go through runUpdateDietMealStatus so the local and remote writes happen
        // only when the status really changes.
        viewModelScope.launch(coroutineExceptionHandler) {
            runUpdateDietMealStatus(model, mealStatus)
        }
    }

    internal fun updateDietMealStatusRemote(meal: String, status: String, day: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // An empty diet id is sent when no diet is loaded.
            val response = useCaseChangeDietMealStatusRemote.executeUseCase(
                UseCaseChangeDietMealStatusRemote.RequestValues(
                    activeDiet.value?.id ?: "",
                    day,
                    meal,
                    status
                )
            )
            when (response) {
                is BaseResult.Success -> Unit
                is BaseResult.Error -> addDietMealLog(activeDiet.value?.id ?: "", day.toString(), meal, status)
            }
        }
    }

    private fun userHasSubscription(): Boolean {
        // No subscription until getData has run.
        return hasSubscription.value ?: false
    }

    private fun userSubscriptionType(): SubscriptionType {
        // REGULAR is assumed until getData has run.
        return subscriptionType.value ?: SubscriptionType.REGULAR
    }

    fun addPendingTile(imageUri: String?, meal: Meal?, requestId: String?, relatedDate: Long?) {
        val list = (aiTileItems.value ?: emptyList()).toMutableList()
        // Its uniqueId is compared with the tiles already shown, so the same upload isn't shown
        // twice.
        val item = AiTileItem.PendingItem(imageUri, meal = meal, requestId = requestId, relatedDate = relatedDate)
        // Skip tiles that are already shown.
        if (list.any { it.uniqueId == item.uniqueId }) {
            return
        }
        list.add(item)
        aiTileItems.value = list
    }

    fun getActivityLogs(): SingleLiveEvent<List<ExerciseLogWithDataModel>> {
        return activityLogs
    }

    fun getActiveDiet() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The 1-based diet day that is today, or 1 before the start.
            var totalDay: Int
            var dietToStartDayIndex = 0
            // The diet that is active at today's midnight is looked up.
            val activeDietDomain = useCaseGetActiveDietFromLocal.executeUseCase(
                UseCaseGetActiveDietFromLocal.RequestValues(
                    DateHelper.getStartOfDayDateTime(Date()).time
                )
            )
            if (activeDietDomain != null) {
                dashboardDietNavigationModel.value?.resetDate()
                activeDiet.value = activeDietDomain

                // A future start makes today a waiting day: the index is the number of days from
                // today's midnight to the start day.
                if (activeDietDomain.startDate > System.currentTimeMillis()) {
                    dietToStartDayIndex = DateHelper.daysBetween(
                        DateHelper.getStartOfDayDateTime(Date()),
                        DateHelper.getStartOfDayDateTime(Date(activeDietDomain.startDate))
                    ).toInt()
                    totalDay = 1
                } else {
                    // The whole length minus the days left after today, plus one, gives today's
                    // diet day. For example, if daysBetween yields 29 for the whole span and 25
                    // for the rest, this gives 30 − 26 + 1 = 5.
                    totalDay =
                        ((DateHelper.daysBetween(
                            Date(activeDietDomain.startDate),
                            Date(activeDietDomain.endDate)
                        ) + 1) -
                                (DateHelper.daysBetween(
                                    DateHelper.getEndOfDayDateTime(Date()),
                                    Date(activeDietDomain.endDate)
                                ) + 1) + 1).toInt()
                }

                // Must be written before the calls below, because each of them reads it through
                // getDietDayToStart.
                dashboardDietTypeModel.value?.dietDayToStart = dietToStartDayIndex
                dashboardCalorieAndFactsModel.value?.showLockMode =
                    showLockView()
                setDashboardGeneralDietData(totalDay)
                checkDietIsFasting()
                // Opens on today: the computed day and start index 0.
                getActiveDietCalorieAndMealModel(totalDay, 0)

            } else {
                //Has not any active diet | Generate diet locally
                needAutoGenerateDiet.value = true
                generateDietLocally()
            }
        }
    }

    fun getActiveDietCalorieAndMealModel(
        dietSelectedDay: Int,
        dietDayToStartSelectedDay: Int
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Nothing loads while no diet is set.
            val d = activeDiet.value
            if (d != null) {
                val executeUseCase =
                    useCaseGetDietCalorieAndMeals.executeUseCase(
                        UseCaseGetDietCalorieAndMeals.RequestValues(
                            diet = d,
                            dietCurrentDay = dashboardDietTypeModel.value?.dietCurrentDay
                                ?: 1,
                            dietSelectedDay = dietSelectedDay,
                            currentDayOfWeek = DateHelper.getCalendarCurrentWeekDay(
                                System.currentTimeMillis() + (86400000L * (dietSelectedDay - (dashboardDietTypeModel.value?.dietCurrentDay
                                    ?: 1)))
                            ),
                            dietDayToStart = getDietDayToStart(),
                            dietDayToStartIndex = dietDayToStartSelectedDay,
                            weightFixCalorie = dashboardCalorieAndFactsModel.value?.weightFixCalorie
                                ?: 1000

                        )
                    )

                // Published before the reads below, since dietDayIsToday and the day helpers read
                // this model.
                activeDietDashboardModel.value = executeUseCase

                val dietDayIsToday = dietDayIsToday()

                if (dietDayIsToday) {
                    // The headline calorie follows the day's plan only when that day is today.
                    dashboardCalorieAndFactsModel.value?.dailyCalorie = executeUseCase.calorie
                    dashboardCalorieAndFactsModel.notifyData()
                }

                getDietCheatDays()
                sedDietNavigatorData(dietDayIsToday, executeUseCase)
                // Must run last: the food logs start the day-detail load, which ends in the
                // totals.
                getFoodLogs(executeUseCase)
            }
        }
    }

    fun dietDayIsToday(): Boolean {
        // Before the start, only index 0 is today. Afterwards, today is when the selected day
        // equals the current diet day.
        return if (getDietDayToStart() > 0) {
            getDietDayToStartIndex() == 0
        } else {
            activeDietDashboardModel.value?.dietCurrentDay == getDietSelectedDay()
        }
    }

    /**
     * Epoch time of the diet day on screen: the day whose food logs getFoodLogs loads, or now when
     * no diet day is loaded.
     */
    fun dietDayTimeToDate(): Long {
        val model = activeDietDashboardModel.value ?: return System.currentTimeMillis()
        // The same choice of day as getFoodLogs; the two must stay in step so new logs land on the
        // shown day.
        return if (getDietDayToStart() > 0 && (getDietDayToStartIndex() <= getDietDayToStart() - 1))
            DateHelper.customDay(Date(), getDietDayToStartIndex()).time
        else DateHelper.customDay(
            if (getDietDayToStart() > 0) Date(model.diet.startDate) else Date(),
            model.dietSelectedDay - model.dietCurrentDay
        ).time
    }

    fun calcStepLogCalorie(steps: Int) {
        dashboardStepModel.value?.stepCount = steps
        // Step calories are weight × steps ÷ 1400, rounded: 75 kg and 7000 steps give 375.
        dashboardCalorieAndFactsModel.value?.burnedStepLogCalorie =
            (lastWeightLogValue() * steps / 1400).roundToInt()

        dashboardCalorieAndFactsModel.notifyData()
        dashboardStepModel.notifyData()
    }

    fun cheatDayClicked(adapterPosition: Int) {
        // The slot at the tapped position; taps on positions that hold nothing do nothing.
        dashboardDietTypeModel.value?.selectedCheatDays?.get(adapterPosition)?.let { cheatDay ->
            if (cheatDay.availableToSelect) {
                viewModelScope.launch(coroutineExceptionHandler) {
                    val dietDay = useCaseGetDietDayLocal.executeUseCase(
                        UseCaseGetDietDayLocal.RequestValues(
                            dietId = getDietId(),
                            day = cheatDay.day.let { day ->
                                if (day == 0) {
                                    getDietSelectedDay()
                                } else {
                                    day
                                }
                            }.toString()
                        )
                    )

                    if (dietDay != null) {
                        // Toggles the cheat flag: a selected slot is cleared and an empty one is
                        // set.
                        updateDietDayLocal(!cheatDay.selected, dietDay)
                    }

                }
            } else {
                // A locked slot only shows its message.
                cheatDay.errorMessage.let {
                    cheatDayMessage.value = it
                }
            }
        }
    }

    fun changeMealStatus(model: DietMealAndFoodsModel) {
        // A PENDING meal logs all its foods; any other status removes them.
        if (model.dietMealModelView.status == DietMealStatus.PENDING) {
            insertFoodLogs(model)
        } else {
            deleteFoodLogs(model)
        }
    }

    fun clearFailedTiles() {
        val currentTiles = aiTileItems.value ?: emptyList()
        // AnalyzedPlatesItem tiles count as failed here; the value is reassigned only when one
        // exists.
        val hasFailedTiles = currentTiles.any { it is AiTileItem.AnalyzedPlatesItem }
        if (hasFailedTiles) {
            aiTileItems.value = currentTiles.filter { it !is AiTileItem.AnalyzedPlatesItem }
        }
    }

    fun getActivityLogsData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val startDate = DateHelper.getStartOfDayDateTime(Date())
            val endDate = DateHelper.getEndOfDayDateTime(Date())
            val requestValues = GetAllExerciseLogsWithDataByDate.RequestValues(
                startDate,
                endDate,
                lastWeightLog.value?.let { mutableListOf(it) } ?: arrayListOf()
            )
            val exerciseLogList: List<ExerciseLogWithDataModel> =
                getAllExerciseLogsWithDataByDate.executeUseCase(requestValues)
            getActivityLogs().value = exerciseLogList

            // The calories of today's exercise logs are summed for the burned total and the
            // notification.
            val sum = exerciseLogList.sumOf { it.calorie }
            dashboardCalorieAndFactsModel.value?.burnedActivityLogCalorie = sum

            checkActivityLogsFireNotification(startDate, sum)
            dashboardCalorieAndFactsModel.notifyData()
        }
    }

    fun getAdviceData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // A random advice type is picked, then a random advice of that type.
            val type = AdviceType.entries.random().name
            getAdvicesByType.executeUseCase(GetAdvicesByType.RequestValues(type))
                ?.let { advice.value = it.random() }
                ?: run { advice.value = null }
        }
    }

    fun getData(hasSubscription: Boolean, subscriptionType: SubscriptionType) {


        // Stored before the loads start, because showLockView in the diet chain reads these flags.
        this.hasSubscription.value = hasSubscription
        this.subscriptionType.value = subscriptionType

        dashboardCalorieAndFactsModel.value?.hasSubscription = userHasSubscription()

        // The four loads run independently; weight then starts the diet and exercise chain.
        getProfileData()
        getLastWeightLogData()
        getWaterLogData()
        getStepLogByData()



    }

    fun getDietDayToStart(): Int {
        // 0 means the diet has started (or none is loaded); otherwise it is the number of waiting
        // days.
        return dashboardDietTypeModel.value?.dietDayToStart ?: 0
    }

    fun getDietDayToStartIndex(): Int {
        // The waiting-day index being viewed; 0 is today.
        return activeDietDashboardModel.value?.ditToStartSelectedDay ?: 0
    }

    fun getDietId(): String {
        // An empty id when no diet is loaded.
        return activeDiet.value?.id ?: ""

    }

    fun getDietSelectedDay(): Int {
        val daysToStart: Int = getDietDayToStart()
        val index: Int = getDietDayToStartIndex()
        // -1 marks a waiting day before the last one. With 3 waiting days, indexes 0 and 1 give -1
        // and index 2 gives the selected day.
        if (daysToStart > 0 && index < daysToStart - 1) return -1

        return activeDietDashboardModel.value?.dietSelectedDay?:1
    }

    /* ----------------------------------------------------------------------------------------------------------------------------------------
     * Profile / Weight / Water / Steps
     * ---------------------------------------------------------------------------------------------------------------------------------------- */


    fun getWaterLogData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Today's log, or null, which makes the next handleWaterLog create one.
            mWaterLog.value = getWaterLogByDate.executeUseCase(GetWaterLogByDate.RequestValues(Date()))
        }
    }

    fun handleWaterLog(waterAmount: Int) {
        val currentWaterLog: WaterLog? = mWaterLog.value
        if (currentWaterLog != null) {
            // The stored log object is edited in place before it is saved.
            currentWaterLog.waterAmount = waterAmount

            editWaterLog(currentWaterLog)
        } else {
            insertWaterLog(WaterLog(Date(), false, waterAmount))




        }
        // The percent is fired for the new amount without waiting for the save.
        handleWaterNotification(waterAmount)
    }

    fun loadFinishedTiles() {
        // Finished tiles arrive through polling, which fetches the finished list once processing
        // completes.
        startAiImagePolling()
    }

    internal fun markTileAsFailed(errorMessage: String) {
        // The active tile goes away before the error is shown, the same order as the non-food
        // path.
        removeActiveAiTile()
        aiDetectionError.value = errorMessage
    }

    /**
     * Toggle food log for meal food
     */
    fun mealFoodClicked(food: MealFoodView, dietMealAndFoodsModel: DietMealAndFoodsModel) {
        // The food is matched by id within the meal. Logged foods are unlogged, and others get a
        // new log.
        dietMealAndFoodsModel.mealFoods.find { mealFoodView -> mealFoodView.id == food.id }?.let {
            if (it.foodLogId != null) {
                // The tapped food's own foodLogId is deleted, and the meal drops back to PENDING.
                deleteFooLog(food.foodLogId ?: "")
                it.foodLogId = null
                updateDietMealStatus(dietMealAndFoodsModel, DietMealStatus.PENDING)
            } else {
                // The log is dated to the selected diet day, the same as in insertFoodLogs.
                val uuid = UUID.randomUUID().toString()
                it.foodLogId = uuid
                addFooLog(
                    FoodLog(
                        uuid,
                        false,
                        Date(),
                        DateHelper.customDay(
                            Date(
                                activeDietDashboardModel.value?.diet?.startDate
                                    ?: System.currentTimeMillis()
                            ),
                            (activeDietDashboardModel.value?.dietSelectedDay ?: 1) - 1
                        ),
                        MealHelper.getMealByString(it.meal.value),
                        it.id,
                        it.amount,
                        it.id,
                        it.unitId,
                        it.mealId
                    )
                )
                // The meal becomes CONSUMED only when every food has a log. Two of three logged
                // keeps it PENDING.
                updateDietMealStatus(
                    dietMealAndFoodsModel,
                    if (dietMealAndFoodsModel.mealFoods.size == dietMealAndFoodsModel.mealFoods.filter { it.foodLogId != null }.size)
                        DietMealStatus.CONSUMED
                    else
                        DietMealStatus.PENDING
                )
            }
        }
    }

    /**
     * Set dismissed ids for AI tiles
     */
    fun setDismissedAiRequestIds(ids: Set<String>) {
        // The whole set is replaced; removeTile adds to it one id at a time.
        dismissedAiRequestIds = ids
    }

    internal fun selectFinishedItem(
        candidates: List<AiImageProcessingInfo>,
        existingIds: Set<String>,
        dismissedIds: Set<String>,
        expectedRequestId: String?
    ): AiImageProcessingInfo? {
        val expected = expectedRequestId?.takeIf { it.isNotBlank() }
        // The expected request wins even when it is already shown or dismissed, so a pending
        // upload can always be matched.
        candidates.firstOrNull { item -> expected != null && item.id == expected }?.let { return it }

        // Otherwise the first item is taken whose id is non-blank, not yet shown and not
        // dismissed. With ids [a, b, c], a shown and b dismissed, c is chosen.
        return candidates.firstOrNull { item ->
            val id = item.id
            id != null && id.isNotBlank() && !existingIds.contains(id) && !dismissedIds.contains(id)
        }
    }

    /**
     * Remove tile by id
     */
    fun removeTile(id: String) {
        val newList = aiTileItems.value.orEmpty().toMutableList()
        // Pending tiles match on requestId and processing tiles on the server id; other tile kinds
        // stay.
        newList.removeAll { item ->
            when (item) {
                is AiTileItem.PendingItem -> item.requestId == id
                is AiTileItem.ProcessingItem -> item.info.id == id
                else -> false
            }
        }
        aiTileItems.value = newList
        // Added to the dismissed set so later fetches do not bring the tile back.
        dismissedAiRequestIds = dismissedAiRequestIds + id
    }

    fun setStepCounterState(isEnable: Boolean) {
        val stepModel = dashboardStepModel.value
        // Nothing is set while the step model is null, but notifyData is still called.
        stepModel?.stepCounterIsEnabled = isEnable
        dashboardStepModel.notifyData()
    }

    fun showPermittedAgeView(): Boolean {
        profile.value?.apply {
            // Years between the birth date and now, using Joda-Time's Period; under 18 needs the
            // age view.
            val age = Period(birthDate.time, System.currentTimeMillis())
            return age.years < 18
        }
        // Without a profile the age view is shown.
        return true
    }

    /**
     * Start continuous polling for AI image processing status
     */
    fun startAiImagePolling() {
        // One loop at most; calls while it runs do nothing.
        if (pollingJob?.isActive == true) return

        pollingJob = viewModelScope.launch {
            Log.d(TAG, "startAiImagePolling")
            // Poll every 5 seconds (5000ms)
            while (true) {
                try {
                    // The first poll runs immediately and the 5-second wait comes after each one.
                    // Only a true result or cancellation of viewModelScope ends the loop.
                    val isCompleted = pollAiImageStatus()
                    if (isCompleted) {
                        // Processing completed, stop polling
                        Log.d(TAG, "Processing completed, stopping polling")
                        break
                    }
                } catch (e: Exception) {
                    // Errors are logged and the loop keeps polling.
                    Log.e(TAG, "Poll error: ${e.message}", e)
                }
                // Wait 5 seconds before next poll
                delay(5000)
            }
        }
    }

    /**
     * Update pending/processing tile with latest progress from check status
     */
    internal fun updatePendingTilesProgress(checkStatus: AiImageCheckStatus) {
        val newList = aiTileItems.value.orEmpty().toMutableList()
        // The first pending tile takes the progress; processing tiles are touched only when no
        // pending tile exists.
        val pendingIndex = newList.indexOfFirst { it is AiTileItem.PendingItem }

        if (pendingIndex >= 0) {
            val pendingItem = newList[pendingIndex] as AiTileItem.PendingItem
            newList[pendingIndex] = AiTileItem.PendingItem(
                imageUri = pendingItem.imageUri,
                progress = checkStatus.percent,
                meal = pendingItem.meal,
                requestId = pendingItem.requestId,
                relatedDate = pendingItem.relatedDate
            )
            aiTileItems.value = newList
        } else {
            // Find the first processing item that is not completed and update it
            val processingIndex = newList.indexOfFirst {
                // The first unfinished processing tile gets the server's status, stage and
                // percent; completed tiles are never rewritten.
                it is AiTileItem.ProcessingItem && !it.info.isCompleted()
            }
            if (processingIndex >= 0) {
                val processingItem = newList[processingIndex] as AiTileItem.ProcessingItem
                newList[processingIndex] = AiTileItem.ProcessingItem(
                    info = processingItem.info.copy(
                        status = checkStatus.status,
                        stage = checkStatus.stage
                    ),
                    meal = processingItem.meal,
                    percent = checkStatus.percent,
                    relatedDate = processingItem.relatedDate
                )
                aiTileItems.value = newList
            }
        }
    }

    /**
     * Restore finished AI tiles
     */
    fun restoreFinishedTiles(
        dismissedIds: Set<String>,
        relatedDates: Map<String, Long>,
        meals: Map<String, Meal>,
        pendingRequestId: String? = null,
        pendingRelatedDate: Long? = null,
        pendingMeal: Meal? = null,
    ) {
        // Restores only into an empty tile list, so tiles already on screen are never overwritten.
        if (aiTileItems.value?.isNotEmpty() == true) return
        viewModelScope.launch {
            when (val finished = getFinishedByUserUseCase.executeUseCase(
                GetFinishedByUserUseCase.RequestValues()
            )) {
                is BaseResult.Success -> {
                    val list = finished.data ?: emptyList()
                    val visibleList = list.filter { item ->
                        val id = item.id
                        // Dismissed requests are hidden; items without an id stay visible.
                        !(id != null && dismissedIds.contains(id))
                    }
                    val nonFoodIds =
                        visibleList.filter { it.isNonFoodImage() }.mapNotNull { it.id }
                    // Non-food results are reported to the view and not shown as tiles.
                    if (nonFoodIds.isNotEmpty()) {
                        aiNonFoodImageDetected.value = nonFoodIds
                    }
                    // An expected request is looked for only when a pending upload date was given.
                    // It is the pending id when present, otherwise the first item whose id is new
                    // and not dismissed.
                    val expectedRequestId = if (pendingRelatedDate != null) {
                        selectFinishedItem(visibleList, emptySet(), dismissedIds, pendingRequestId)?.id
                    } else null
                    // Failed and non-food items never become tiles.
                    val visibleTiles = visibleList.filter { !it.isFailed() && !it.isNonFoodImage() }
                    val tiles = visibleTiles.map { info ->
                        val id = info.id
                        // The meal and date come from the saved maps by id; the pending upload's
                        // meal and date are the fallback for the item matching expectedRequestId.
                        val resolvedMeal = if (id != null) {
                            meals[id]
                        } else {
                            null
                        } ?: if (pendingMeal != null && info.id == expectedRequestId) {
                            pendingMeal
                        } else {
                            null
                        }
                        val resolvedDate =
                            if (id != null) {
                                relatedDates[id]
                            } else {
                                null
                            } ?: if (pendingRelatedDate != null && info.id == expectedRequestId) {
                                pendingRelatedDate
                            } else {
                                null
                            }
                        AiTileItem.ProcessingItem(
                            info = info,
                            meal = resolvedMeal,
                            relatedDate = resolvedDate
                        )
                    }
                    if (tiles.isNotEmpty()) {
                        aiTileItems.value = tiles
                        // Polling resumes only when a restored tile is still unfinished.
                        if (tiles.any { !it.info.isCompleted() }) {
                            startAiImagePolling()
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    private suspend fun runAddFooLog(foodLog: FoodLog) {
        // Creates a single food log; the result is not checked.
        createFoodLog.executeUseCase(CreateFoodLog.RequestValues(foodLog = foodLog))
    }

    private suspend fun runDeleteFooLog(id: String) {
        deleteFoodLog.executeUseCase(
            DeleteFoodLog.RequestValues(
                foodLogId = id,
            )
        )
    }

    private fun runDeleteFoodLogs(dietMealAndFoodsModel: DietMealAndFoodsModel) {
        // Only foods with a log are touched.
        val foodLogs = dietMealAndFoodsModel.mealFoods.filter { it.foodLogId != null }

        // Each food's delete runs in its own coroutine, and its id is cleared right away, without
        // waiting.
        foodLogs.forEach {
            deleteFooLog(it.foodLogId ?: "")
            it.foodLogId = null
        }

        // The meal collapses and goes back to PENDING after its logs are removed.
        dietMealAndFoodsModel.dietMealModelView.expand = false
        updateDietMealStatus(dietMealAndFoodsModel, DietMealStatus.PENDING)
    }

    private suspend fun runInsertFoodLogs(foodLogs: List<FoodLog>, dietMealAndFoodsModel: DietMealAndFoodsModel) {
        // Nothing else happens when the use case yields no result
        useCaseAddFoodLogs.executeUseCase(UseCaseAddFoodLogs.RequestValues(foodLogs)) ?: return
        val firstLog = foodLogs.firstOrNull()
        // One summary event: the first log's meal and the batch size.
        FoodLogAnalytics.logged("diet_plan", firstLog?.meal, "dash_card", foodLogs.size)
        // The meal expands and is marked CONSUMED only after the batch has been saved.
        dietMealAndFoodsModel.dietMealModelView.expand = true
        updateDietMealStatus(dietMealAndFoodsModel, DietMealStatus.CONSUMED)
    }

    private suspend fun runUpdateDietMealStatus(
        dietMealAndFoodsModel: DietMealAndFoodsModel,
        status: DietMealStatus
    ) {
        // The old status is kept so an unchanged status skips both writes.
        val previousStatus = dietMealAndFoodsModel.dietMealModelView.status
        dietMealAndFoodsModel.dietMealModelView.status = status

        // The package change is offered only on today's pending meals of a started diet, outside
        // cheat days.
        dietMealAndFoodsModel.dietMealModelView.showChangePackage =
            dietIsStarted() && dietDayIsToday() && !dietMealAndFoodsModel.dietMealModelView.isCheatDay && status == DietMealStatus.PENDING

        // The view updates even when the status did not change, so showChangePackage still
        // refreshes.
        updateDayMealStatus(dietMealAndFoodsModel)

        if (status == previousStatus) return

        // The status is saved locally first, then sent to the server, where a failure records a
        // local diet meal log instead.
        useCaseChangeMealStatusLocal.executeUseCase(
            UseCaseChangeMealStatusLocal.RequestValues(
                dietMealAndFoodsModel.dietMealModelView.id,
                status.value
            )
        )

        updateDietMealStatusRemote(
            dietMealAndFoodsModel.dietMealModelView.meal.value,
            status.value,
            activeDietDashboardModel.value?.dietSelectedDay ?: 1
        )
    }
}
