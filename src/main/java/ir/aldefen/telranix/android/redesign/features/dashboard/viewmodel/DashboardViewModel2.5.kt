package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.messages.MiscHelpers
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.diet.model.ActiveDietDashboardModel
import ir.aldefen.telranix.android.domain.diet.model.DietMealAndFoodsModel
import ir.aldefen.telranix.android.domain.diet.model.FastingDietDomain
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.ai.usecase.CheckAiImageStatusUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.CreateWaterLog
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardCalorieAndFactsModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.hourlyfasting.HourlyFastingCardModel
import ir.aldefen.telranix.android.redesign.features.food.util.MealHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.util.getActualAmount
import ir.aldefen.telranix.android.redesign.util.notifyData
import ir.aldefen.telranix.android.redesign.util.roundToDecimal
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import java.util.UUID

class DashboardViewModel2 : BaseViewModel() {
    private val hourlyFastingDietCardModel: MutableLiveData<HourlyFastingCardModel?>
    private val dietDayMeals: MutableLiveData<Pair<List<FoodLogWithFoodData>, List<DietMealAndFoodsModel>>>
    private val lastWeightLog: MutableLiveData<WeightLog?>
    private val activeDietDashboardModel: MutableLiveData<ActiveDietDashboardModel?>
    private val dashboardCalorieAndFactsModel: MutableLiveData<DashboardCalorieAndFactsModel?>
    private val noActivePendingUpload: SingleLiveEvent<Unit?>
    private val aiNonFoodImageDetected: SingleLiveEvent<List<String?>?>
    private val checkAiImageStatusUseCase: CheckAiImageStatusUseCase
    private val createWaterLog: CreateWaterLog

    private fun initHourlyFasting(fastingDietDomain: FastingDietDomain) {
        val dietMinute = fastingDietDomain.fasting
        // Without a stored fastingTime, the start is worked out from the current time.
        val startTimeMillis = fastingDietDomain.fastingTime ?: System.currentTimeMillis()
        val startDietTime: Long = DateHelper.getStartOfFastingTime(startTimeMillis)
        val finishDietTime = Date(startDietTime)
        val finishDietTimeMillis = DateHelper.addHourToDate(finishDietTime, dietMinute).time
        val currentTime = System.currentTimeMillis()
        val dietStarted = currentTime in startDietTime..finishDietTimeMillis
        val finishFast = DateHelper.getHourAndMinFromTimestamp(finishDietTimeMillis)
        val startFast = DateHelper.getHourAndMinFromTimestamp(startDietTime)
        val finishUnits = Pair(finishFast.first, finishFast.second)
        val startUnits = Pair(startFast.first, startFast.second)
        // This is false only when fasting is under way and its start lies outside today.
        val isCollectingTodayData =
            !(dietStarted && (startDietTime < MiscHelpers.getStartOfDayMillis(DateHelper) || startDietTime > DateHelper.getEndOfDayDateTime(
                Date()
            ).time))
        val lastFastingInSameDay =
            dietStarted && finishDietTimeMillis < DateHelper.getEndOfDayDateTime(Date()).time
        // Length of the current phase in ms. When started it is the fasting span, otherwise the
        // remaining 24-hour span. With 16 that is 57,600,000 or 28,800,000, and both fit in Int.
        val defaultProgress: Int = if (dietStarted) {
            (3600 * 1000 * dietMinute)
        } else {
            3600 * 1000 * (24 - dietMinute)
        }
        var currentProgress: Long = if (dietStarted) {
            System.currentTimeMillis() - startDietTime
        } else {
            // Before the start this counts up towards defaultProgress. After the finish it is the
            // time elapsed since finishing.
            val t1: Long =
                if (System.currentTimeMillis() < startDietTime) {
                    defaultProgress - (startDietTime - System.currentTimeMillis())
                } else {
                    System.currentTimeMillis() - finishDietTimeMillis
                }
            t1
        }
        val df: DecimalFormat = DecimalFormat("00")
        val currentTimePirToStart = DateHelper.getHourAndMinFromTimestamp(System.currentTimeMillis())
        val remainingTime: String
        if (dietStarted) {
            // For a fast started today, this is the hours left from the start hour plus the
            // fasting length.
            val h =
                if (isCollectingTodayData) dietMinute - (currentTimePirToStart.first - startFast.first) else {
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
            // Borrows an hour when the clock is past the hour. At 13:20 with a 20:00 start this
            // gives h = 6 and min = 40, so "06:40".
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
                // Above the upper bound this yields endWorkDays; otherwise it yields the larger of
                // startProgress and currentProgress.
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
        // Only foods without a foodLogId are logged. The id is set on the model in place, so a
        // repeated call does not insert them again.
        val newFoods =
            dietMealAndFoodsModel.mealFoods.filter { it.foodLogId == null }
        for (mealFood in newFoods) {
            val foodLogId = UUID.randomUUID().toString()
            mealFood.foodLogId = foodLogId
            val date = Date()
            // Day 1 maps to the diet start date. With no active diet it falls back to today and
            // day 1.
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

            TelranixEventLogger.log(
                "food_log_completed", hashMapOf(
                    Pair("meal", mealFood.meal),
                    Pair("scenario", "dash_card")
                )
            )
        }

        // This runs even when newFoods is empty, passing an empty list.
        viewModelScope.launch(coroutineExceptionHandler) {
            insertFoodLogsBlock(
                foodLogs, this@DashboardViewModel2,
                dietMealAndFoodsModel
            )
        }
    }

    private fun insertWaterLog(waterLog: WaterLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // mWaterLog changes only when the use case returns a non-null result.
            createWaterLog.executeUseCase(CreateWaterLog.RequestValues(waterLog))
                ?.let {
                    mWaterLog.value = waterLog
                }
        }
    }

    private suspend fun pollAiImageStatus(): Boolean {
        val pollResult = checkAiImageStatusUseCase.executeUseCase(
            CheckAiImageStatusUseCase.RequestValues()
        )
        Log.d("DashboardVM2", "checkAiImageStatus result: $pollResult")

        // Returning true stops polling and false polls again. An error is treated as no active
        // upload, so stale tiles are cleared.
        when (pollResult) {
            is BaseResult.Error -> {
                Log.d("DashboardVM2", "checkImageStatus 404: no active upload, stopping poll")
                clearStalePendingTiles()
                // postValue is used because this suspend function is not tied to the main thread,
                // unlike the .value writes elsewhere.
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
                        updatePendingTilesProgress(checkStatus)
                        // Either the completed flag or a percent of at least 100 counts as
                        // finished. The fetch result then decides whether polling stops.
                        if ((checkStatus.isCompleted() || checkStatus.percent >= 100)) {
                            return fetchAndUpdateFinishedItems(true)
                        }
                        return false
                    }
                }
            }
        }
    }

    private fun markTileAsNonFood(requestId: String) {
        removeActiveAiTile()
        // requestId is non-null, so this is always a single-item list.
        aiNonFoodImageDetected.value = listOfNotNull(requestId)
    }

    private fun lastWeightLogValue(): Float {
        // Falls back to 75 when no weight log exists.
        return lastWeightLog.value?.weightAmount ?: 75f
    }

    private fun notifyFacts() {
        val data = dietDayMeals.value
        // With no meal data nothing is updated or notified.
        data?.let { meals ->
            dashboardCalorieAndFactsModel.value?.let {
                // Diet meal calories plus logged food calories, with the latter truncated to Int.
                it.gainedCalorie = meals.second.sumOf { mp ->
                    mp.totalCalorie()
                } + meals.first.map { mf -> mf.foodFact.calorie }.sum().toInt()
            }
            dashboardCalorieAndFactsModel.value?.let {
                // Logged foods with a null fact are skipped. Their sum is truncated to Int before
                // being added to the diet meal totals.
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
                // first() needs meals.second to be non-empty; an empty list throws
                // NoSuchElementException.
                it.currentDayIsCheat = meals.second.first().dietMealModelView.isCheatDay()
            }

            // The fields were changed in place rather than by assigning a new value, so observers
            // are notified here.
            notifyData(dashboardCalorieAndFactsModel)
        }
    }

}
