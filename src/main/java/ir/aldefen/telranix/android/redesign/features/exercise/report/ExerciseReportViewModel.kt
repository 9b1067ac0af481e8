/*
 * Builds a month-by-month bar chart of burnt exercise calories and the details of one selected day
 * for an exercise report screen. getData starts a chain of coroutines: the user profile gives the
 * activity goal, streak and goal reach, then the weight logs load, then logs come from local
 * storage or from a full server sync, and generateChartData builds the bars. mStartDate and
 * mEndDate hold the shown Persian month and bound every query, while allActivityLogs feeds both
 * the chart and the selected day. updateCurrentDayLogs is the single place that moves the
 * selection, so chart swipes, the arrow buttons and the initial load all refresh the same LiveData
 * fields.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.report

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.BarEntry
import ir.aldefen.telranix.android.data.exercise.util.ExerciseSharePrefManager
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.exercise.ExerciseLogWithDataModel
import ir.aldefen.telranix.android.domain.exercise.GetAllExerciseLogsWithDataByDate
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataRequestModel
import ir.aldefen.telranix.android.domain.syncdata.model.UpdateTimeModel
import ir.aldefen.telranix.android.domain.syncdata.usecase.SyncUserDataFromServer
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerName
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetAllWeightLogs
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion.getChartDate
import ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion.getDateListByStartOfDay
import ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion.getDayOfMonth
import ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion.getEndOfDayDateTime
import ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion.getIranianDayOfMonth
import ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion.getMonthOfYear
import ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion.getPersianMonthFirstDayDate
import ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion.getPersianMonthLastDayDate
import ir.aldefen.telranix.android.redesign.helper.DateHelper.Companion.getStartOfDayDateTime
import ir.aldefen.telranix.android.redesign.helper.SyncDataFromServerHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Date

class ExerciseReportViewModel(
    private val exerciseSharePrefManager: ExerciseSharePrefManager,
    private val syncUserDataFromServer: SyncUserDataFromServer,
    private val getUserProfile: GetUserProfile,
    private val getAllWeightLogs: GetAllWeightLogs,
    private val getAllExerciseLogsWithDataByDate: GetAllExerciseLogsWithDataByDate,
    private val getAdvicesByType: GetAdvicesByType
) : BaseViewModel() {

    /**
     * The start and end of the shown month, set to the start and end of day so that whole days
     * fall inside the range.
     */
    private val mStartDate = MutableLiveData<Date>()
    private val mEndDate = MutableLiveData<Date>()
    /**
     * Tallest calorie total seen while building the chart, never below 200.
     */
    private val mMaximumCalorie = SingleLiveEvent<Float>()
    val currentDateTime = MutableLiveData<Date>()
    private val mWeightLogList = MutableLiveData<MutableList<WeightLog>>()

    /**
     * Every log for the shown month; the chart totals and the selected day's list are both
     * filtered from it.
     */
    private var allActivityLogs = SingleLiveEvent<List<ExerciseLogWithDataModel>>()
    var currentActivityLogs = SingleLiveEvent<List<ExerciseLogWithDataModel>>()
        private set
    val dayCalorieData = SingleLiveEvent<Int>()
    val advice = SingleLiveEvent<Advice>()
    val activityGoal = SingleLiveEvent<Int>()
    var fireActivityLogNotification = SingleLiveEvent<Int?>()
        private set
    val mStreak = MutableLiveData<Int>()
    val mGoalReach = MutableLiveData<Int>()
    private val mError = SingleLiveEvent<String>()
    var errorMessage = MutableLiveData<String>()
        private set
    val chartEntries =
        MutableLiveData<Pair<ArrayList<BarEntry>, ArrayList<String>>>()
    /**
     * Index of the selected bar in chartEntries, read by the next and previous navigation.
     */
    private val centreEntryPosition = MutableLiveData<Int>()
    val navigatorTitle = MutableLiveData<String>()
    val navigatorNextButtonIsEnable = MutableLiveData<Boolean>()
    val navigatorNextMonthButtonIsEnable = MutableLiveData<Boolean>(false)
    val navigatorPreviousButtonIsEnable = MutableLiveData<Boolean>()
    val addLogsButtonsIsEnabled = MutableLiveData<Boolean>(true)
    private val chartInitIndex = MutableLiveData<Int>()
    private var _showErrorView = SingleLiveEvent<Boolean>()
    val showErrorView: LiveData<Boolean>
        get() = _showErrorView

    private var _showLoading = SingleLiveEvent<Boolean>()
    val showLoading: LiveData<Boolean>
        get() = _showLoading

    /**
     * Retry from the error view always goes to the server and hides the error view while the sync
     * runs.
     */
    val onClickErrorButton: View.OnClickListener = View.OnClickListener {
        _showLoading.value = true
        _showErrorView.value = false
        getAllActivityLogsFromServer()
    }

    /**
     * Starts on the current Persian month; the logs only load once getData is called.
     */
    init {
        _showLoading.value = true
        mStartDate.value = getStartOfDayDateTime(getPersianMonthFirstDayDate(Date()))
        mEndDate.value = getEndOfDayDateTime(getPersianMonthLastDayDate(Date()))
        getAdviceData()
    }

    /**
     * Only runs when a goal is known and the date is today; the value is the percent of the goal
     * reached, for example 150 calories against a goal of 500 gives 30.
     */
    private fun checkActivityLogsFireNotification(date: Date, weightGoalProgress: Int) {
        activityGoal.value?.let {
            val usdData = getStartOfDayDateTime(Date()).time
            val selectedDate = getStartOfDayDateTime(date).time
            if (usdData == selectedDate) {
                fireActivityLogNotification.value = ((weightGoalProgress / it.toFloat()) * 100).toInt()
            }
        }
    }

    /**
     * A stored flag decides whether a full server sync has already filled local storage; after the
     * first successful sync the logs are read locally.
     */
    private fun checkAllLogsSynced() {
        viewModelScope.launch(coroutineExceptionHandler) {
            if (exerciseSharePrefManager.isAllLogsSyncedFormTheServer()) {
                getActivityLogsFromLocal()
            } else {
                getAllActivityLogsFromServer()
            }
        }
    }

    private fun endDateTime() = mEndDate.value ?: Date()

    /**
     * The weight logs are passed on to the exercise log query, so the sync check waits for them; a
     * null result stops the chain here.
     */
    private fun fetchRelatedWeightLogList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = getAllWeightLogs.executeUseCase(GetAllWeightLogs.RequestValues())
            result?.let {
                mWeightLogList.value = it.toMutableList()
                checkAllLogsSynced()
            }
        }
    }

    /**
     * Builds one bar per date from getDateListByStartOfDay and keeps the x positions 0, 1, 2 and
     * so on in list order. Dates before the month start get a zero bar with an empty label. The
     * maximum is reset to 200 and raised by each day's total: totals 0, 350 and 120 give a maximum
     * of 350 and bars of 0.1, 350 and 120.
     */
    private fun generateChartData(handleNotification: Boolean) {
        val data = ArrayList<BarEntry>()
        val tempGroupDate: ArrayList<String> = ArrayList()
        var x = 0f
        val logRangeDate = getDateListByStartOfDay(endDateTime(), startDateTime())
        mMaximumCalorie.value = 200F
        logRangeDate.forEach { date ->
            var totalCalorie = getDateTotalBurntCalories(date)
            mMaximumCalorie.value = getEntriesMaxValue().coerceAtLeast(totalCalorie)
            if (date.time >= startDateTime().time) {
                // Days without activity still get a tiny bar
                totalCalorie = if (totalCalorie > 0f) totalCalorie else 0.1F
                val lodX = BarEntry(x, totalCalorie, date)
                data.add(lodX)
                tempGroupDate.add(getIranianDayOfMonth(date).toString())

            } else {
                data.add(BarEntry(x, 0f, date))
                tempGroupDate.add("")
            }
            x += 1f
        }
        chartEntries.value = Pair(data, tempGroupDate)

        // The next-month button is enabled only while the shown month ends before the end of
        // today.
        navigatorNextMonthButtonIsEnable.value =
            endDateTime().before(getEndOfDayDateTime(Date()))

        // Selects today's bar when today is in the range; otherwise it selects the last bar.
        // data.last() throws if the date list is empty.
        chartInitIndex.value = logRangeDate.indexOf(getStartOfDayDateTime(Date()))
        val chartInitIndexPosition = getChartInitIndexPosition()
        updateCurrentDayLogs(
            if (chartInitIndexPosition > -1 && chartInitIndexPosition < logRangeDate.size - 1) data[chartInitIndexPosition] else data.last(),
            handleNotification
        )
        _showLoading.value = false
    }

    /**
     * Passes zero as both update times and, on success, saves the result locally before reading
     * from local storage, so the chart always comes from the local copy.
     */
    private fun getAllActivityLogsFromServer() {
        viewModelScope.launch(coroutineExceptionHandler) {
            _showErrorView.value = false
            val response =
                syncUserDataFromServer.executeUseCase(
                    SyncUserDataFromServer.RequestValues(
                        SyncUserDataRequestModel(
                            UpdateTimeModel(0L),
                            UpdateTimeModel(0L)
                        )
                    )
                )
            when (response) {
                is BaseResult.Success -> {
                    val remoteData = response.data
                    // A success with no data is shown the same way as an error, with the default
                    // message.
                    if (remoteData == null) {
                        _showLoading.value = false
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                    } else {
                        // The flag is set before the data is saved, so later loads skip the server
                        // even if this save throws.
                        exerciseSharePrefManager.setSyncAllLogsFormServer(true)
                        SyncDataFromServerHelper.syncUserDataFromServer(
                            remoteData,
                            !BillingHelper.shouldUseRevenueCat()
                        )
                        getActivityLogsFromLocal()
                    }
                }
                is BaseResult.Error -> {
                    _showLoading.value = false
                    _showErrorView.value = true
                    errorMessage.value = response.message ?: defaultError
                }
            }

        }
    }

    /**
     * Sums the integer calories of every log on the date and converts the sum to a float only at
     * the end.
     */
    private fun getDateTotalBurntCalories(
        date: Date,
    ): Float {
        val data = getLogsByDate(date)
        var totalCalorie = 0
        data.forEach {
            totalCalorie += it.calorie
        }
        return totalCalorie.toFloat()
    }

    private fun getEntriesMaxValue(): Float {
        return mMaximumCalorie.value ?: 200f
    }

    /**
     * get throws for an index outside the entries, so callers clamp the index first.
     */
    private fun getEntryByIndex(index: Int): BarEntry? {
        return chartEntries.value?.first?.get(index)
    }

    /**
     * Matches by month and day only, not by year; with no logs loaded it returns an empty list.
     */
    private fun getLogsByDate(date: Date): List<ExerciseLogWithDataModel> {
        return allActivityLogs.value?.filter {
            getMonthOfYear(it.relatedDate) == getMonthOfYear(date) &&
                    getDayOfMonth(it.relatedDate) == getDayOfMonth(date)
        }?.toMutableList()
            ?: ArrayList()
    }

    /**
     * activityGoal is set before any chart data exists, so the goal line and the notification
     * check can read it later; a null profile stops the chain.
     */
    private fun getUserProfileData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = getUserProfile.executeUseCase(GetUserProfile.RequestValues())
            result?.let {
                activityGoal.value = it.goal.activity
                val activityTracker =
                    it.progressTracker.firstOrNull { tracker -> tracker.name == ProgressTrackerName.activity }
                mStreak.value = activityTracker?.streak ?: 0
                mGoalReach.value = activityTracker?.goalReach ?: 0
                fetchRelatedWeightLogList()
            }
        }
    }

    private fun startDateTime() = mStartDate.value ?: Date()

    fun getActivityGoalValue() = activityGoal.value?.toFloat() ?: 0f

    /**
     * handleNotification is false by default, so month changes and navigation do not trigger the
     * goal notification.
     */
    fun getActivityLogsFromLocal(handleNotification: Boolean = false) {
        viewModelScope.launch(coroutineExceptionHandler) {
            allActivityLogs.value =
                getAllExerciseLogsWithDataByDate.executeUseCase(
                    GetAllExerciseLogsWithDataByDate.RequestValues(
                        startDateTime(),
                        endDateTime(),
                        mWeightLogList.value
                    )
                )
            generateChartData(handleNotification)
        }
    }

    fun getAdviceData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Shows one random advice of the CALORIE type, or null when none exist.
            advice.value = getAdvicesByType.executeUseCase(GetAdvicesByType.RequestValues("CALORIE"))
                ?.randomOrNull()
        }
    }

    fun getChartInitIndexPosition() = chartInitIndex.value ?: -1

    fun getData(currentDate: Date) {
        currentDateTime.value = currentDate
        getUserProfileData()
    }

    /**
     * With no goal set, the line sits at three quarters of the chart maximum: an entry maximum of
     * 400 gives a chart maximum of 700 and a line at 525; with a goal of 500 the line is at 500.
     */
    fun getGoalLimitLine(): Float {
        val maxValue = getMaximumCalorie()
        return if (getActivityGoalValue() == 0f) {
            maxValue - maxValue / 4
        } else {
            getActivityGoalValue()
        }

    }

    /**
     * Adds 300 above the larger of the goal and the tallest day, for example a goal of 500 and a
     * top day of 350 give 800.
     */
    fun getMaximumCalorie() = getActivityGoalValue().coerceAtLeast(getEntriesMaxValue()) + 300f

    /**
     * Stays on the last bar instead of moving past it: with 30 bars and bar 29 selected, the
     * result is still 29.
     */
    fun getNextChartPosition(): Int {
        var position = (centreEntryPosition.value ?: 0).plus(1)
        val maxSize = chartEntries.value?.first?.size ?: 0
        position = if (position <= maxSize - 1) position else position - 1
        updateCurrentDayLogs(getEntryByIndex(position))
        return position
    }

    fun getPreviousChartPosition(): Int {
        var position = (centreEntryPosition.value ?: 0).minus(1)
        position = if (position >= 0) position else 0
        updateCurrentDayLogs(getEntryByIndex(position))
        return position
    }

    /**
     * Steps one day past the current end to land in the next month, then takes that month's first
     * and last days.
     */
    fun nextMonthClicked() {
        val nextDay = DateTime(endDateTime()).plusDays(1).toDate()
        mStartDate.value = getStartOfDayDateTime(getPersianMonthFirstDayDate(nextDay))
        val endDay = getPersianMonthLastDayDate(startDateTime())
        mEndDate.value = getEndOfDayDateTime(endDay)
        getActivityLogsFromLocal()
    }

    /**
     * Steps one day before the current start to find the previous month's last day, then takes the
     * first day of that same month.
     */
    fun previousMonthClicked() {
        val previousDay = DateTime(startDateTime()).minusDays(1).toDate()
        mEndDate.value = getEndOfDayDateTime(getPersianMonthLastDayDate(previousDay))
        val startDay = DateTime(endDateTime()).toDate()
        mStartDate.value = getStartOfDayDateTime(getPersianMonthFirstDayDate(startDay))
        getActivityLogsFromLocal()
    }

    /**
     * A null entry leaves every field unchanged. The date stored in the entry when it was built
     * selects the day's logs and total.
     */
    fun updateCurrentDayLogs(mEntry: BarEntry?, handleNotification: Boolean = false) {
        mEntry?.let {
            val date = it.data as Date

            val index = chartEntries.value?.first?.indexOf(mEntry)
            centreEntryPosition.value = index

            val data = getLogsByDate(date)
            var totalCalorie = 0
            data.forEach {
                totalCalorie += it.calorie
            }

            currentDateTime.value = date
            dayCalorieData.value = totalCalorie
            currentActivityLogs.value = data
            navigatorTitle.value = getChartDate(date)
            // Next is enabled unless the selected bar is the last one; previous is enabled only
            // after the first bar.
            navigatorNextButtonIsEnable.value =
                centreEntryPosition.value == null || centreEntryPosition.value != (chartEntries.value?.first?.size
                    ?: 0) - 1
            navigatorPreviousButtonIsEnable.value =
                (centreEntryPosition.value ?: 0) > 0

            // Adding logs is allowed only for dates that start before the end of today, so future
            // days are locked.
            addLogsButtonsIsEnabled.value =
                getEndOfDayDateTime(Date()).time > date.time
            if (handleNotification)
                checkActivityLogsFireNotification(date, totalCalorie)
        }
    }
}
