package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealLogDomain
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseSaveDietMealLogInLocal
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageProcessingInfo
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFinishedByUserUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.EditWaterLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiTileItem
import ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting.DailyFastingCardModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.hourlyfasting.HourlyFastingCardModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import java.util.Date
import kotlinx.coroutines.launch
import app.messages.MiscHelpers

class DashboardViewModel2(
    private val useCaseGetFoodList: UseCaseGetFoodLog,
    private val useCaseRemFooLog: UseCaseRemoveFoodLog,
    private val useCaseSaveDietMealLogInLocal: UseCaseSaveDietMealLogInLocal,
    private val useCaseObserveProfile: UseCaseObserveProfile,
    private val somethingWentWrongErrorHandler: SomethingWentWrongErrorHandler,
    private val useCaseObserveWaterLogs: ObserveWaterLogs,
    private val useCaseDeleteFoodLogs: UseCaseDeleteFoodLogs,
    private val useCaseReFetchLocalFoodLog: ReFetchLocalFoodLogUseCase,
    private val useCaseNotifyActivityLog: NotifyActivityLogsChangeUseCase,
    private val useCaseObserveNotifyActivityLogChange: ObserveNotifyActivityLogChangeUseCase,
    private val addWaterLog: AddWaterLog,
    private val editWaterLog: EditWaterLog,
    private val getLastWaterLog: GetLastWaterLog,
    private val apiErrorHandler: ApiErrorHandler,
    private val useCaseGetActivityGoal: UseCaseGetActivityGoal,
    private val dashboardWidgetRemoteSettingRepo: DashboardWidgetRemoteSettingRepo,
    private val useCaseSyncDashboardWidgetRemoteSetting: UseCaseSyncDashboardWidgetRemoteSetting,
    private val useCaseShowDashboardWidget: ShowDashboardWidgetUseCase,
    private val getFinishedByUserUseCase: GetFinishedByUserUseCase,
    private val receivePromoForDiet: ReceivePromoForDietUseCase,
    private val useCaseGetReferralinfo: GetReferralInfoUseCase,
    private val saveShowFirstMealCongratsDialog: SaveShowFirstMealCongratsDialog,
    private val observeShowFirstMealCongratsDialog: ObserveShowFirstMealCongratsDialog,
    private val saveShowPromoAddedDialog: SaveShowPromoAddedDialog,
    private val observeConsumedCaloriesChronologicalUseCase: ObserveConsumedCaloriesChronologicalUseCase
) : BaseViewModel() {

    //region LiveData

    private val dietTypeIsRamadan = MutableLiveData<Boolean>()

    private val activeDiet = MutableLiveData<DietDomain>()

    private val dailyFastingDietCardModel = MutableLiveData<DailyFastingCardModel?>()

    private val hourlyFastingDietCardModel = MutableLiveData<HourlyFastingCardModel?>()

    private var mActivityGoal = SingleLiveEvent<Int>()

    private var fireActivityLogNotification = SingleLiveEvent<Int>()

    private val aiTileItems = MutableLiveData<List<AiTileItem>>()

    /** Request ids the user dismissed; passed to [selectFinishedItem] when picking a finished item. */
    private var dismissedAiRequestIds = mutableSetOf<String>()

    private fun addDietMealLog(dietId: String, day: String, meal: String, status: String) {
        // Fire-and-forget: failures go to coroutineExceptionHandler and the caller gets no result.
        viewModelScope.launch(coroutineExceptionHandler) {
            useCaseSaveDietMealLogInLocal.executeUseCase(
                UseCaseSaveDietMealLogInLocal.RequestValues(
                    DietMealLogDomain(dietId, day, meal, status)
                )
            )
        }
    }

    private fun addFooLog(foodLog: FoodLog) {
        viewModelScope.launch(coroutineExceptionHandler) { useCaseGetFoodList.runAddFooLog(foodLog) }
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
                // Returning here skips pending replacement; progress is not passed, so the
                // refreshed tile takes the constructor's default progress.
                return
            }
        // Otherwise replace a local-pending tile (when asked to).
        if (replacePending) {
            // Only the first pending tile is replaced, even if several exist.
            val pendingIdx = current.indexOfFirst { it is AiTileItem.PendingItem }
            if (pendingIdx >= 0) {
                val pending = current[pendingIdx] as AiTileItem.PendingItem
                current[pendingIdx] =
                    AiTileItem.ProcessingItem(
                        info,
                        meal = pending.meal,
                        progress = pending.progress,
                        relatedDate = pending.relatedDate
                    )
            } else {
                // An appended tile gets the constructor's defaults for meal and relatedDate.
                current.add(AiTileItem.ProcessingItem(info))
            }
        } else {
            // Without replacePending, a pending tile is swapped only for a completed item.
            val pendingIdx = current.indexOfFirst { it is AiTileItem.PendingItem }
            // Without replacePending, an unfinished item is dropped when a pending tile exists:
            // the pending tile stays and nothing is appended.
            if (pendingIdx >= 0 && info.isCompleted) {
                val pending = current[pendingIdx] as AiTileItem.PendingItem
                current[pendingIdx] =
                    AiTileItem.ProcessingItem(
                        info,
                        meal = pending.meal,
                        relatedDate = pending.relatedDate
                    )
            } else if (pendingIdx < 0) {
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
                // Changes are made on a copy and published by a single assignment, so observers
                // never see a half-updated list.
                val list = aiTileItems.value.orEmpty().toMutableList()
                val existingIds = list.filterIsInstance<AiTileItem.ProcessingItem>()
                    .mapNotNull { it.info.id }
                    .toSet()
                // Use the pending tile's requestId; otherwise fall back to the first processing
                // tile that is not completed yet (null when there is none).
                val pendingId = (list.firstOrNull { it is AiTileItem.PendingItem } as? AiTileItem.PendingItem)
                    ?.requestId
                    ?: list.filterIsInstance<AiTileItem.ProcessingItem>()
                        .firstOrNull { !it.info.isCompleted }?.info?.id

                // A null result counts as an empty list.
                val candidate = result.data.orEmpty()
                    // Failed results are never handed back.
                    .filterNot { it.isFailed }
                // No selectable item leaves aiTileItems untouched.
                val newItem = selectFinishedItem(candidate, existingIds, dismissedAiRequestIds, pendingId)
                    ?: return false

                // "Not a food" classification: mark the tile and do not apply the item.
                if (newItem.isNonFoodImage) {
                    // Returns before the list is published, so only markTileAsNonFood changes the
                    // tiles on this path.
                    markTileAsNonFood(newItem.id)
                    return true
                }

                // With replacePending, an unfinished item is copied with status "FINISH" before
                // being applied, so the swapped tile carries that status rather than the server's.
                val itemToApply =
                    if (replacePending && !newItem.isCompleted) newItem.copy(status = "FINISH") else newItem
                applyTileUpdate(list, itemToApply, replacePending)
                aiTileItems.value = list

                // True only when no pending tile and no unfinished processing tile remains after
                // the update; the non-food branch returns true without this check.
                list.none {
                    it is AiTileItem.PendingItem ||
                        (it is AiTileItem.ProcessingItem && !it.info.isCompleted)
                }
            }
            else -> false
        }
    }

    private fun checkActivityLogsFireNotification(date: Date, calorie: Int) {
        // No notification until an activity goal has been loaded.
        val activityGoal = mActivityGoal.value ?: return
        val currentDayInMilli = MiscHelpers.getStartOfDayMillis(DateHelper.Companion)
        // The date must equal the start-of-day value exactly; a date carrying a time of day never
        // fires.
        if (currentDayInMilli == date.time) {
            // Float division keeps fractions: 300 kcal against a 600 goal gives 50. A zero goal
            // gives Infinity, which toInt turns into Int.MAX_VALUE, or NaN, which becomes 0, when
            // calorie is also 0.
            fireActivityLogNotification.value = (calorie / activityGoal.toFloat() * 100f).toInt()
        }
    }

    /**
     * Updates the ramadan flag and the daily or hourly fasting card from the active diet's fasting type.
     */
    private fun checkDietIsFasting() {
        // A missing diet and a diet without fasting reset the same three values.
        with(activeDiet.value) {
            if (this != null) {
                val fasting = this.fasting
                if (fasting != null) {
                    // The ramadan flag is set before the switch; "ramadan" falls into the else
                    // branch, which clears both cards.
                    dietTypeIsRamadan.value = fasting.type == "ramadan"
                    when (fasting.type) {
                        "daily" -> {
                            initDailyFasting(
                                fasting,
                                DateHelper.getCalendarCurrentWeekDay(System.currentTimeMillis())
                            )
                        }
                        "hourly" -> {
                            initHourlyFasting(fasting)
                        }
                        else -> {
                            // Any unrecognised fasting type clears both cards so a stale card from
                            // a previous diet is not shown.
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
        // Also drops any tile that is not a ProcessingItem.
        val filtered = aiTileItems.value.orEmpty().filter {
            it is AiTileItem.ProcessingItem && it.info.isCompleted
        }
        aiTileItems.value = filtered
    }

    private fun deleteFooLog(id: String) {
        viewModelScope.launch(coroutineExceptionHandler) { useCaseGetFoodList.runDeleteFooLog(id) }
    }

    private fun deleteFoodLogs(model: DietMealAndFoodsModel) {
        viewModelScope.launch(coroutineExceptionHandler) {
            useCaseGetFoodList.runDeleteFoodLogs(model)
        }
    }

    private fun dietIsStarted(): Boolean {
        // Without an active diet the fallback is a second clock read taken after the first, so the
        // comparison is in practice false.
        return System.currentTimeMillis() > (activeDiet.value?.startDate ?: System.currentTimeMillis())
    }

    private fun editWaterLog(waterLog: WaterLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            editWaterLog.executeUseCase(EditWaterLog.RequestValues(waterLog))
        }
    }

}
