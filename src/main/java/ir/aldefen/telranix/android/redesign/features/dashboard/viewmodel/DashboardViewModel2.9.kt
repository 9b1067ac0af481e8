package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.ActiveDietDashboardModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealStatus
import ir.aldefen.telranix.android.domain.diet.model.MealFoodView
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageCheckStatus
import ir.aldefen.telranix.android.domain.food.ai.model.AiImageProcessingInfo
import ir.aldefen.telranix.android.domain.food.ai.usecase.GetFinishedByUserUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiTileItem
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardStepModel
import ir.aldefen.telranix.android.redesign.features.food.util.MealHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.notifyData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.Period
import java.util.Date
import java.util.UUID

class DashboardViewModel2(
    private val getFinishedByUserUseCase: GetFinishedByUserUseCase
) : BaseViewModel() {

    companion object {
        private const val TAG = "DashboardVM2"
    }

    private val profile = MutableLiveData<ProfileModel>()
    val activeDietDashboardModel = MutableLiveData<ActiveDietDashboardModel>()
    private var dashboardStepModel = MutableLiveData<DashboardStepModel>()
    val aiTileItems = MutableLiveData<List<AiTileItem>>()
    private var dismissedAiRequestIds: Set<String> = emptySet()
    private var pollingJob: Job? = null

    /**
     * Toggle food log for meal food
     */
    fun mealFoodClicked(food: MealFoodView, dietMealAndFoodsModel: DietMealAndFoodsModel) {
        dietMealAndFoodsModel.mealFoods.find { mealFoodView -> mealFoodView.id == food.id }?.let {
            if (it.foodLogId != null) {
                deleteFooLog(food.foodLogId ?: "")
                it.foodLogId = null
                updateDietMealStatus(dietMealAndFoodsModel, DietMealStatus.PENDING)
            } else {
                // The id is set on the food before the status check below, so this food already
                // counts as logged.
                val uuid = UUID.randomUUID().toString()
                it.foodLogId = uuid
                // The log day is the diet start (now if there is none) offset by dietSelectedDay -
                // 1, so day 1 gives offset 0.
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
                // The meal is CONSUMED only when every food has a log id. For example, 3 foods
                // with 2 logged stay PENDING.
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
        dismissedAiRequestIds = ids
    }

    internal fun selectFinishedItem(
        candidates: List<AiImageProcessingInfo>,
        existingIds: Set<String>,
        dismissedIds: Set<String>,
        expectedRequestId: String?
    ): AiImageProcessingInfo? {
        val expected = expectedRequestId?.takeIf { it.isNotBlank() }
        // An expected request id wins even if it is already shown or dismissed. A blank id counts
        // as no expectation.
        candidates.firstOrNull { item -> expected != null && item.id == expected }?.let { return it }

        // Otherwise take the first item with a non-blank id that is neither already shown nor
        // dismissed. This returns null on an empty list.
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
        // Both pending and processing tiles with this id are removed.
        newList.removeAll { item ->
            when (item) {
                is AiTileItem.PendingItem -> item.requestId == id
                is AiTileItem.ProcessingItem -> item.info.id == id
            }
        }
        aiTileItems.value = newList
        dismissedAiRequestIds = dismissedAiRequestIds + id
    }

    fun setStepCounterState(isEnable: Boolean) {
        val stepModel = dashboardStepModel.value
        stepModel?.stepCounterIsEnabled = isEnable
        // The model is changed in place, so observers are told through notifyData.
        dashboardStepModel.notifyData()
    }

    fun showPermittedAgeView(): Boolean {
        profile.value?.apply {
            // Age is counted in whole years, so someone a day short of 18 still counts as under
            // age.
            val age = Period(birthDate.time, System.currentTimeMillis())
            return age.years < 18
        }
        // With no profile loaded, the age view is shown.
        return true
    }

    /**
     * Start continuous polling for AI image processing status
     */
    fun startAiImagePolling() {
        // This guard keeps a second polling loop from running alongside an active one.
        if (pollingJob?.isActive == true) return

        pollingJob = viewModelScope.launch {
            Log.d(TAG, "startAiImagePolling")
            // Poll every 5 seconds (5000ms)
            while (true) {
                // Failures are logged and retried after the delay. Only a completed result or
                // cancellation of the scope, which makes delay throw, ends the loop.
                try {
                    val isCompleted = pollAiImageStatus()
                    if (isCompleted) {
                        // Processing completed, stop polling
                        Log.d(TAG, "Processing completed, stopping polling")
                        break
                    }
                } catch (e: Exception) {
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
        // A pending tile takes priority, and only the first one gets the progress.
        val pendingIndex = newList.indexOfFirst { it is AiTileItem.PendingItem }

        if (pendingIndex >= 0) {
            val pendingItem = newList[pendingIndex] as AiTileItem.PendingItem
            newList[pendingIndex] = AiTileItem.PendingItem(
                imageUri = pendingItem.imageUri,
                progressPercent = checkStatus.percent,
                meal = pendingItem.meal,
                requestId = pendingItem.requestId,
                relatedDate = pendingItem.relatedDate
            )
            aiTileItems.value = newList
        } else {
            // Find the first processing item that is not completed and update it
            val processingIndex = newList.indexOfFirst {
                // With no pending tile, only the first unfinished processing tile is updated.
                // Completed tiles keep their state.
                it is AiTileItem.ProcessingItem && !it.info.isCompleted
            }
            if (processingIndex >= 0) {
                val processingItem = newList[processingIndex] as AiTileItem.ProcessingItem
                newList[processingIndex] = AiTileItem.ProcessingItem(
                    info = processingItem.info.copy(
                        status = checkStatus.status,
                        stage = checkStatus.stage
                    ),
                    meal = processingItem.meal,
                    progressPercent = checkStatus.percent,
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
        pendingRequestId: String?,
        pendingRelatedDate: Long?,
        pendingMeal: Meal?,
    ) {
        // Restoring runs only when no tiles are shown, so live tiles are never overwritten. A null
        // list counts as empty.
        if (aiTileItems.value?.isNotEmpty() == true) return
        viewModelScope.launch {
            when (val finished = getFinishedByUserUseCase.executeUseCase(
                GetFinishedByUserUseCase.RequestValues()
            )) {
                is BaseResult.Success -> {
                    val list = finished.data ?: emptyList()
                    val visibleList = list.filter { item ->
                        val id = item.id
                        // Items with a null id are kept; only a non-null dismissed id hides an
                        // item.
                        !(id != null && dismissedIds.contains(id))
                    }
                    val nonFoodIds =
                        visibleList.filter { it.isNonFoodImage }.mapNotNull { it.id }
                    if (nonFoodIds.isNotEmpty()) {
                        // Non-food ids are reported here, though those items are left out of the
                        // tiles below. Nothing is set when none are found.
                        aiNonFoodImageDetected.value = nonFoodIds
                    }
                    // An expected id is looked up only when a pending date exists. Existing ids
                    // are passed empty, so only dismissal filters the fallback choice.
                    val expectedRequestId = if (pendingRelatedDate != null) {
                        selectFinishedItem(visibleList, emptySet(), dismissedIds, pendingRequestId)?.id
                    } else null
                    val visibleTiles = visibleList.filter { !it.isFailed && !it.isNonFoodImage }
                    val tiles = visibleTiles.map { info ->
                        val id = info.id
                        // A meal stored for the item's id comes first. The pending meal is used
                        // only for the item matched as the expected request.
                        val resolvedMeal = if (id != null) {
                            meals[id]
                        } else {
                            null
                        } ?: if (pendingMeal != null && info.id == expectedRequestId) {
                            pendingMeal
                        } else {
                            null
                        }
                        // Date resolution follows the same order as the meal: the stored per-id
                        // date first, then the pending date for the expected item only.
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
                    // An empty result leaves the current tiles as they are and starts no polling.
                    if (tiles.isNotEmpty()) {
                        aiTileItems.value = tiles
                        // Polling is needed only while at least one restored tile is unfinished.
                        if (tiles.any { !it.info.isCompleted }) {
                            startAiImagePolling()
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}
