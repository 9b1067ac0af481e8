package ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.domain.diet.model.ActiveDietDashboardModel
import ir.aldefen.telranix.android.domain.diet.model.FastingDietDomain
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetDietDayMealsAndLogsFromLocal
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDate
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByDate
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting.DailyFastingCardModel
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import java.util.Date

class DashboardViewModel2 : BaseViewModel() {

    private val getUserProfile: GetUserProfile
    private val getLastWeightLog: GetLastWeightLog
    private val useCaseGetDietDayMealsAndLogsFromLocal: UseCaseGetDietDayMealsAndLogsFromLocal
    private val getAllFoodLogByDate: GetAllFoodLogByDate
    private val getStepLogByDate: GetStepLogByDate

    private val profile = MutableLiveData<ProfileModel>()
    private var fireWaterLogNotification = SingleLiveEvent<Int>()
    private val dailyFastingDietCardModel = MutableLiveData<DailyFastingCardModel>()

    private var mWaterGoal = SingleLiveEvent<Int>()

    private fun getDietDayDetail(
        activeDietDashboardModel: ActiveDietDashboardModel,
        foodLogs: List<FoodLogWithFoodData>
    ) {
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            val requestVal = UseCaseGetDietDayMealsAndLogsFromLocal.RequestValues(
                activeDietDashboardModel,
                foodLogs,
                !(dietDayToStart > 0) || (dietDayToStartIndex >= dietDayToStart),
                dietDayIsToday()
            )

            useCaseGetDietDayMealsAndLogsFromLocal.executeUseCase(requestVal).also {
                dietDayMeals.value = it

                // Facts are only refreshed when the shown diet day is today.
                if (dietDayIsToday()) {
                    notifyFacts()
                }
            }
        }
    }

    private fun getFoodLogs(activeDietDashboardModel: ActiveDietDashboardModel) {
        viewModelScope.launch(getCoroutineExceptionHandler()) {

            // Before the diet starts (a positive dietDayToStart and an index still under it), the
            // day is today shifted by dietDayToStartIndex. Otherwise it is offset from the diet's
            // start date, or from today when there is no delay. For example, selected day 3 and
            // current day 5 gives two days back.
            val dateDay = if (dietDayToStart > 0 && (dietDayToStartIndex <= dietDayToStart - 1))
                DateHelper.customDay(Date(), dietDayToStartIndex)
            else DateHelper.customDay(
                if (dietDayToStart > 0) Date(activeDietDashboardModel.diet.startDate) else Date(),
                activeDietDashboardModel.dietSelectedDay - activeDietDashboardModel.dietCurrentDay
            )

            val requestVal = GetAllFoodLogByDate.RequestValues(
                DateHelper.getEndOfDayDateTime(dateDay),
                DateHelper.getStartOfDayDateTime(dateDay)
            )
            getAllFoodLogByDate.executeUseCase(requestVal).also {
                getDietDayDetail(activeDietDashboardModel, it)
            }
        }
    }

    private fun getLastWeightLogData() {
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            val requestValue = GetLastWeightLog.RequestValues()
            getLastWeightLog.executeUseCase(requestValue).also {
                if (it != null) {
                    lastWeightLog.value = it
                }
                // These run whether or not a weight log exists.
                getActiveDiet()
                getActivityLogsData()
            }
        }
    }

    private fun getProfileData() {
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            val requestValue = GetUserProfile.RequestValues()
            getUserProfile.executeUseCase(requestValue).also {
                if (it != null) {
                    profile.value = it
                    mWaterGoal.value = it.goal.water
                    mActivityGoal.value = it.goal.activity
                    // This changes the held object in place without setting a new value, so
                    // observers are not notified by it.
                    dashboardStepModel.value?.stepGoal = it.goal.step
                }
            }
        }
    }

    private fun getStepLogByData() {
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            val requestValue = GetStepLogByDate.RequestValues(Date())
            getStepLogByDate.executeUseCase(requestValue).also {
                // A missing step log counts as zero steps.
                calcStepLogCalorie(if (it == null) 0 else it.stepAmount)
            }
        }
    }

    private fun handleWaterNotification(waterAmount: Int) {
        mWaterGoal.value?.let {
            // The percentage is truncated, so 750 of a 2000 goal gives 37. With a zero goal the
            // float division yields Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
            val p = ((waterAmount.toFloat() / it) * 100).toInt()
            fireWaterLogNotification.value = p
        }
    }

    private fun initDailyFasting(fastingDietDomain: FastingDietDomain, currentDayOfWeek: Int) {
        val data: List<FastingDayModel> = DietHelper.generateFastingDaysData()

        // Sorting makes get(0) the earliest fasting day. A non-null list must be non-empty, or
        // get(0) throws.
        fastingDietDomain.fastingDays =
            fastingDietDomain.fastingDays?.sorted()

        val startDay: Int = fastingDietDomain.fastingDays?.get(0)?.toInt() ?: 0
        var endDay: Int = fastingDietDomain.fastingDays?.get(0)?.toInt() ?: 0
        fastingDietDomain.fastingDays?.forEach { day ->
            data.firstOrNull { c ->
                c.day == day.toInt()
            }?.selected = true

            if (day.toInt() > endDay)
                endDay = day.toInt()
        }
        val title: String
        val stringArray = AppController.mContext().resources.getStringArray(R.array.week)
        // Week days are 1-based, so day 1 reads stringArray[0]. Names are comma-joined in the
        // order of data.
        title =
            data.filter { c -> c.selected }.toMutableList().map { it.day }
                .joinToString { stringArray[it - 1] }

        // Inside the fasting span the card points at its last day, otherwise at its first
        val endDetectorDay = if (currentDayOfWeek < endDay && currentDayOfWeek >= startDay) {
            endDay
        } else
            startDay

        dailyFastingDietCardModel.value = DailyFastingCardModel(
            data,
            title,
            data[currentDayOfWeek - 1],
            stringArray[endDetectorDay - 1],
            showLockView()
        )
    }

    companion object {
    }
}
