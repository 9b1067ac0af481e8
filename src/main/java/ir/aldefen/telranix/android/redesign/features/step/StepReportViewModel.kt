/*
 * Builds the bar-chart data, totals and navigation state for a step report that shows steps in
 * daily, weekly, monthly or yearly ranges. The load runs as a chain:
 * checkStepCounterStatusAndUpdateGoalData loads the profile. If no logs are loaded yet, it then
 * runs either a one-time server sync or a local read, then the last weight log, then the local
 * step logs, and finally initStartAndEndDate and extractChartDataByType. Each non-daily type keeps
 * a cache of ranges, oldest first, with an index of the shown range. The daily type keeps one
 * month, and its index is the selected day. mStartDate and mEndDate hold the bounds of the shown
 * range and are shared by every builder. updateNavigatorData reads the current index and cache to
 * publish the title, the totals and the button states.
 */
package ir.aldefen.telranix.android.redesign.features.step

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.BarEntry
import ir.aldefen.telranix.android.data.step.counter.helper.StepCounterPrefsHelper
import ir.aldefen.telranix.android.data.step.util.StepLogSharedPrefManager
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetAllStepLogsFromLocal
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataRequestModel
import ir.aldefen.telranix.android.domain.syncdata.model.UpdateTimeModel
import ir.aldefen.telranix.android.domain.syncdata.usecase.SyncUserDataFromServer
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerName
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.step.model.StepLogCurrentAndPastModel
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.SyncDataFromServerHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.util.changeDigits
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Date
import kotlin.math.max
import kotlin.math.roundToInt

class StepReportViewModel(
    private val stepLogPrefManager: StepLogSharedPrefManager,
    private val stepCounterPrefsHelper: StepCounterPrefsHelper,
    private val syncUserDataFromServer: SyncUserDataFromServer,
    private val getAdvicesByType: GetAdvicesByType,
    private val getUserProfile: GetUserProfile,
    private val getLastWeightLog: GetLastWeightLog,
    private val getAllStepLogsFromLocal: GetAllStepLogsFromLocal
) : BaseViewModel() {
    /**
     * Every step log, sorted ascending by relatedDate, so firstLogDateTime can read the earliest
     * log at index 0. It stays null until the first load, and checkAllLogsSynced uses that null to
     * decide whether to load at all.
     */
    private val allStepLogs = MutableLiveData<List<StepLog>>()
    private val mStepGoal = MutableLiveData<Int>()
    private val mStreak = MutableLiveData<Int>()
    private val mGoalReach = MutableLiveData<Int>()
    private val lastWeightLog = MutableLiveData<WeightLog>()
    /**
     * Holds at most one Triple of (start, end, (bar entries, labels)) for the shown month.
     * extractChartDataByType replaces it on every daily build rather than appending.
     */
    private var dailyStepLogsCache =
        MutableLiveData<MutableList<Triple<Date, Date, Pair<ArrayList<BarEntry>, ArrayList<String>>>>>()
    /**
     * In daily mode this is the selected bar (day) inside the month, not a cache position. It
     * stays -1 until getDailyData sets it to today's position, or to the last bar if today is
     * outside the month.
     */
    private var dailyIndex = MutableLiveData(-1)

    /**
     * Ranges are kept oldest first: a first build stores [past week, current week], and each older
     * week is inserted at index 0. The last element is therefore always the newest range, and
     * prepareCompareCardData relies on that.
     */
    private var weeklyStepLogsCache =
        MutableLiveData<MutableList<Triple<Date, Date, Pair<ArrayList<BarEntry>, ArrayList<String>>>>>()
    /**
     * Position of the shown week in weeklyStepLogsCache. The value -1 means nothing is cached yet,
     * and updateStepTypeData treats any negative value as a request to load an older or default
     * range.
     */
    private var weeklyIndex = MutableLiveData(-1)

    private var monthlyStepLogsCache =
        MutableLiveData<MutableList<Triple<Date, Date, Pair<ArrayList<BarEntry>, ArrayList<String>>>>>()
    private var monthlyIndex = MutableLiveData(-1)

    private var yearlyStepLogsCache =
        MutableLiveData<MutableList<Triple<Date, Date, Pair<ArrayList<BarEntry>, ArrayList<String>>>>>()
    private var yearlyIndex = MutableLiveData(-1)

    /**
     * Read through getCurrentType, which falls back to DAILY, so every when-branch that depends on
     * the type sees a value.
     */
    private var currentStepType = MutableLiveData(StepType.DAILY)

    /**
     * Daily-mode bar index published for the view when the selected day changes by button, by tap
     * or on a tab switch.
     */
    private var chartNotifyIndex = MutableLiveData(-1)
    /**
     * Entries and labels of the range on screen. The limit-line and maximum helpers below compute
     * from this value, so they reflect whatever was last shown.
     */
    private val chartEntries = MutableLiveData<Pair<ArrayList<BarEntry>, ArrayList<String>>>()
    private val navigatorTitle = MutableLiveData<String>()
    private val totalCalorie = MutableLiveData<Int>()
    private val totalSteps = MutableLiveData<Int>()
    private val totalDistance = MutableLiveData<String>()
    /**
     * True only while the daily tab is active, as set in updateCurrentType.
     */
    private val navigatorChangeMonthButtonsIsEnable = MutableLiveData(true)
    /**
     * Set by getDailyData: true when the shown month ends before the end of today, so a later
     * month can still be shown.
     */
    private val navigatorNextMonthButtonIsEnable = MutableLiveData(false)
    private val navigatorNextButtonIsEnable = MutableLiveData<Boolean>()
    private val navigatorPreviousButtonIsEnable = MutableLiveData<Boolean>()
    private val navigatorPreviousMonthButtonIsEnable = MutableLiveData(true)
    private val compareCardData = MutableLiveData(StepLogCurrentAndPastModel())
    private val stepCounterStatus = MutableLiveData<Boolean>()
    private val advice = SingleLiveEvent<Advice?>()
    /**
     * Start of the shown range. It is read through startDateTime, which falls back to the current
     * time while unset.
     */
    private val mStartDate = MutableLiveData<Date>()
    private val mEndDate = MutableLiveData<Date>()
    private var _showErrorView = SingleLiveEvent<Boolean>()
    private var _showLoading = SingleLiveEvent<Boolean>()
    private var errorMessage = MutableLiveData<String>()

    /**
     * Loading is shown before any data arrives. It is cleared only at the end of
     * extractChartDataByType or on a sync failure.
     */
    init {
        _showLoading.value = true
        getAdviceData()
    }

    /**
     * Retry goes straight to the server sync, skipping the synced-flag check in
     * checkAllLogsSynced.
     */
    val onClickErrorButton: View.OnClickListener = View.OnClickListener {
        _showLoading.value = true
        _showErrorView.value = false
        getAllStepLogsFromServer()
    }

    val showErrorView: LiveData<Boolean>
        get() = _showErrorView
    val showLoading: LiveData<Boolean>
        get() = _showLoading

    fun getChartNotifyIndex(): MutableLiveData<Int> {
        return chartNotifyIndex
    }


    fun getAdvice(): SingleLiveEvent<Advice?> {
        return advice
    }

    fun getLastWeightLog(): MutableLiveData<WeightLog> {
        return lastWeightLog
    }


    fun getChartEntries(): MutableLiveData<Pair<ArrayList<BarEntry>, ArrayList<String>>> {
        return chartEntries
    }

    fun getTotalCalorie(): MutableLiveData<Int> {
        return totalCalorie
    }

    fun getTotalSteps(): MutableLiveData<Int> {
        return totalSteps
    }

    fun getTotalDistance(): MutableLiveData<String> {
        return totalDistance
    }

    fun getNavigatorChangeMonthButtonsIsEnable(): MutableLiveData<Boolean> {
        return navigatorChangeMonthButtonsIsEnable
    }

    fun getNavigatorNextButtonIsEnable(): MutableLiveData<Boolean> {
        return navigatorNextButtonIsEnable
    }

    fun getNavigatorNextMonthButtonIsEnable(): MutableLiveData<Boolean> {
        return navigatorNextMonthButtonIsEnable
    }

    fun getNavigatorPreviousButtonIsEnable(): MutableLiveData<Boolean> {
        return navigatorPreviousButtonIsEnable
    }

    fun getNavigatorPreviousMonthButtonIsEnable(): MutableLiveData<Boolean> {
        return navigatorPreviousMonthButtonIsEnable
    }

    fun getNavigatorTitle(): MutableLiveData<String> {
        return navigatorTitle
    }

    fun getDailyIndex(): MutableLiveData<Int> {
        return dailyIndex
    }

    fun getCompareCardData(): MutableLiveData<StepLogCurrentAndPastModel> {
        return compareCardData
    }

    fun getStepCounterStatus(): MutableLiveData<Boolean> {
        return stepCounterStatus
    }

    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun getMStepGoal(): MutableLiveData<Int> {
        return mStepGoal
    }

    fun getMStreak(): MutableLiveData<Int> {
        return mStreak
    }

    fun getMGoalReach(): MutableLiveData<Int> {
        return mGoalReach
    }

    /**
     * Entry point of the load chain. The counter status is read synchronously, and the profile and
     * the rest of the chain load in a coroutine.
     */
    fun checkStepCounterStatusAndUpdateGoalData() {
        stepCounterStatus.value = stepCounterPrefsHelper.isStepCounterEnabled()
        getUserProfile()
    }

    /**
     * Picks one advice at random from those returned for the "WATER" type. A null result leaves
     * the advice null.
     */
    private fun getAdviceData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val advices = getAdvicesByType.executeUseCase(GetAdvicesByType.RequestValues("WATER"))
            advice.value = advices?.random()
        }
    }

    /**
     * Replaces allStepLogs with the local logs, sorted ascending, or with an empty list when the
     * use case returns null. It then resets the date range for the current type and builds the
     * chart. This is the last link of the load chain.
     */
    private fun getStepLogsFromLocal() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val stepLogsFromLocal = getAllStepLogsFromLocal
                .executeUseCase(GetAllStepLogsFromLocal.RequestValues())
            allStepLogs.value =
                stepLogsFromLocal?.sortedBy { it.relatedDate }?.toMutableList() ?: mutableListOf()
            initStartAndEndDate()
            extractChartDataByType()
        }
    }

    /**
     * Builds the shown range from allStepLogs and does nothing while they are null, which also
     * leaves loading on. For weekly, monthly and yearly, the first build also computes the range
     * just before it, so the compare card has a past value. Later builds go through
     * updateStepTypeData with dates set just before the oldest cached range. They insert the
     * result at index 0 and show it, which keeps each cache oldest first.
     */
    private fun extractChartDataByType() {
        allStepLogs.value?.let { stepLogs ->
            val tripleResult = when (getCurrentType()) {
                // The daily cache always holds only this month, and only this branch refreshes the
                // compare card. The other types get their card from updateCurrentType.
                StepType.DAILY -> {
                    getDailyData(stepLogs, startDateTime(), endDateTime()).also {
                        dailyStepLogsCache.value = mutableListOf(it)
                        prepareCompareCardData()
                    }
                }

                StepType.WEEKLY -> {
                    val weekData = getWeeklyAndMonthlyData(stepLogs, startDateTime(), endDateTime())

                    if (weeklyStepLogsCache.value.isNullOrEmpty()) {
                        // The past week covers the seven days before the current start. For a
                        // current week from D-6 to today D, it runs from the start of D-13 to the
                        // end of D-7.
                        val lastWeekData = getWeeklyAndMonthlyData(
                            stepLogs,
                            DateHelper.getStartOfDayDateTime(
                                DateTime(startDateTime()).minusDays(7).toDate()
                            ),
                            DateHelper.getEndOfDayDateTime(
                                DateTime(
                                    startDateTime()
                                ).minusDays(1).toDate()
                            )
                        )
                        weeklyStepLogsCache.value =
                            mutableListOf(lastWeekData, weekData)
                        weeklyIndex.value = 1
                    } else {
                        weeklyStepLogsCache.value?.add(0, weekData)
                        weeklyIndex.value = 0
                    }
                    weekData
                }

                StepType.MONTHLY -> {
                    val monthData =
                        getWeeklyAndMonthlyData(stepLogs, startDateTime(), endDateTime())
                    if (monthlyStepLogsCache.value.isNullOrEmpty()) {
                        // The past month runs from the first day of the Persian month that
                        // contains the day before the current start, through the end of that day.
                        val lastMonthData = getWeeklyAndMonthlyData(
                            stepLogs, DateHelper.getStartOfDayDateTime(
                                DateHelper.getPersianMonthFirstDayDate(
                                    DateTime(startDateTime()).minusDays(1).toDate()
                                )
                            ),
                            DateHelper.getEndOfDayDateTime(
                                DateTime(startDateTime()).minusDays(1).toDate()
                            )
                        )
                        monthlyStepLogsCache.value =
                            mutableListOf(lastMonthData, monthData)
                        monthlyIndex.value = 1
                    } else {
                        monthlyStepLogsCache.value?.add(0, monthData)
                        monthlyIndex.value = 0
                    }
                    monthData

                }

                StepType.YEARLY -> {
                    // Yearly bars are built from one pair of dates per month of the year that
                    // contains the start. The Triple keeps the current start and end as its
                    // bounds.
                    val dates = DateHelper.getMonthlyStartAndEndDates(DateTime(startDateTime()))
                    val yearData = Triple(startDateTime(), endDateTime(), getYearlyData(stepLogs, dates))
                    if (yearlyStepLogsCache.value.isNullOrEmpty()) {
                        // The past year runs from the first day of the Persian year that contains
                        // the day before the current start, through the end of that day. Its
                        // months come from the same helper, seeded with that start.
                        val startDate = DateHelper.getStartOfDayDateTime(
                            DateHelper.getPersianYearFirstDayDate(
                                DateTime(startDateTime()).minusDays(1).toDate()
                            )
                        )
                        val endDate = DateHelper.getEndOfDayDateTime(
                            DateTime(startDateTime()).minusDays(1).toDate()
                        )
                        val lastYearData =
                            Triple(
                                startDate,
                                endDate,
                                getYearlyData(
                                    stepLogs, DateHelper.getMonthlyStartAndEndDates(
                                        DateTime(startDate)
                                    )
                                )
                            )
                        yearlyStepLogsCache.value =
                            mutableListOf(lastYearData, yearData)
                        yearlyIndex.value = 1
                    } else {
                        yearlyStepLogsCache.value?.add(0, yearData)
                        yearlyIndex.value = 0
                    }
                    yearData
                }
            }

            // The entries must be set before updateNavigatorData, because in daily mode that
            // method reads the selected bar from chartEntries.
            chartEntries.value = tripleResult.third
            updateNavigatorData()
            _showLoading.value = false
        }

    }

    /**
     * Falls back to the current time while no range has been set, so the date arithmetic below
     * always gets a Date.
     */
    private fun startDateTime(): Date {
        return mStartDate.value ?: Date()
    }

    private fun endDateTime(): Date {
        return mEndDate.value ?: Date()
    }

    /**
     * Makes one bar per month pair. Logs are matched on the year and month-of-year of the pair's
     * first date, and the second date is unused. Each bar carries a synthetic StepLog holding the
     * month's step sum, which later totals add up. An empty month gets a 0.1 bar. Labels are the
     * 1-based month numbers, so monthly sums of 12000 and 0 give bars (0, 12000) and (1, 0.1)
     * labelled "1" and "2".
     */
    private fun getYearlyData(
        mStepLogs: List<StepLog>?, months: List<Pair<Date, Date>>
    ): Pair<ArrayList<BarEntry>, ArrayList<String>> {
        val mStepLogItems = arrayListOf<BarEntry>()
        val mStepLogTimes = arrayListOf<String>()
        var xIndex = 0
        for (i in months.indices) {
            xIndex++
            val monthItem = months[i].first
            val monthlyItems = mStepLogs?.filter {
                DateHelper.getYear(it.relatedDate) == DateHelper.getYear(
                    monthItem
                ) && DateHelper.getMonthOfYear(it.relatedDate) == DateHelper.getMonthOfYear(
                    monthItem
                )
            }
            var totalSteps = 0
            monthlyItems?.forEach {
                totalSteps += it.stepAmount
            }
            mStepLogItems.add(
                BarEntry(
                    (i).toFloat(), if (totalSteps > 0) totalSteps.toFloat() else 0.1F,
                    StepLog(monthItem, false, totalSteps)
                )
            )
            mStepLogTimes.add(xIndex.toString())

        }
        return mStepLogItems to mStepLogTimes

    }

    /**
     * Makes one bar per date returned by DateHelper.getDateListByStartOfDay. Each bar uses the
     * first log with the same year, month and day. Days without a log get a synthetic 0-step
     * StepLog, so every entry's data is a StepLog, and the casts in prepareCompareCardData and
     * updateNavigatorData depend on that. A zero or missing day is drawn at height 0.1.
     */
    private fun getWeeklyAndMonthlyData(
        mStepLogs: List<StepLog>?, startDate: Date, endDate: Date
    ): Triple<Date, Date, Pair<ArrayList<BarEntry>, ArrayList<String>>> {
        val mStepLogItems = arrayListOf<BarEntry>()
        val mStepLogTimes = arrayListOf<String>()
        val datesList = DateHelper.getDateListByStartOfDay(endDate, startDate)
        var xIndex = 0f
        datesList.forEach { stepLogItem ->
            var yValue = 0.1f
            mStepLogs?.firstOrNull {
                DateHelper.getYear(it.relatedDate) == DateHelper.getYear(stepLogItem) && DateHelper.getMonthOfYear(
                    it.relatedDate
                ) == DateHelper.getMonthOfYear(stepLogItem) && DateHelper.getDayOfMonth(it.relatedDate) == DateHelper.getDayOfMonth(
                    stepLogItem
                )
            }?.let {
                yValue = if (it.stepAmount > 0) it.stepAmount.toFloat() else yValue
                mStepLogItems.add(BarEntry(xIndex, yValue, it))
            } ?: mStepLogItems.add(BarEntry(xIndex, yValue, StepLog(stepLogItem, false, 0)))
            xIndex += 1f
            // The label pattern follows the current type at call time, not the range length, so a
            // past week built in weekly mode gets full labels. In monthly mode, the bar at x = 4
            // brings xIndex to 5 and is labelled, while the bars at x = 0 to 3 get empty labels.
            if (getCurrentType() == StepType.MONTHLY) {
                // In the monthly chart only every fifth day gets a label
                val value = if ((xIndex % 5f) == 0f) DateHelper.getIranianDayOfMonth(stepLogItem)
                    .toString() else ""
                mStepLogTimes.add(value)
            } else {
                mStepLogTimes.add(DateHelper.getIranianDayOfMonth(stepLogItem).toString())
            }

        }
        return Triple(startDate, endDate, mStepLogItems to mStepLogTimes)
    }

    /**
     * Works like getWeeklyAndMonthlyData, except that dates before startDate get a 0-height bar
     * and an empty label when they have no log, and no such date counts in the totals. It also
     * sets the next-month button and picks the selected day.
     */
    private fun getDailyData(
        mStepLogs: List<StepLog>?, startDate: Date, endDate: Date
    ): Triple<Date, Date, Pair<ArrayList<BarEntry>, ArrayList<String>>> {
        val mStepLogItems = arrayListOf<BarEntry>()
        val mStepLogTimes = arrayListOf<String>()
        val datesList = DateHelper.getDateListByStartOfDay(endDate, startDate)
        var xIndex = 0f
        datesList.forEach { stepLogItem ->
            var yValue = 0.1f
            mStepLogs?.firstOrNull {
                DateHelper.getYear(it.relatedDate) == DateHelper.getYear(stepLogItem) && DateHelper.getMonthOfYear(
                    it.relatedDate
                ) == DateHelper.getMonthOfYear(stepLogItem) && DateHelper.getDayOfMonth(it.relatedDate) == DateHelper.getDayOfMonth(
                    stepLogItem
                )
            }?.let {
                yValue = if (it.stepAmount > 0) it.stepAmount.toFloat() else yValue
                mStepLogItems.add(BarEntry(xIndex, yValue, it))
            } ?: mStepLogItems.add(
                BarEntry(
                    xIndex,
                    if (stepLogItem.time >= startDate.time) yValue else 0f,
                    StepLog(stepLogItem, false, 0)
                )
            )
            xIndex += 1f
            val day = if (stepLogItem.time >= startDate.time) DateHelper.getIranianDayOfMonth(
                stepLogItem
            ).toString() else ""

            mStepLogTimes.add(day)

        }
        navigatorNextMonthButtonIsEnable.value = endDate.before(DateHelper.getEndOfDayDateTime(Date()))
        val dateIndex = datesList.indexOf(DateHelper.getStartOfDayDateTime(Date()))
        // Today is found by equality with its start-of-day Date. When today is not in the month,
        // the last bar is selected: a 30-day past month gives index 29.
        dailyIndex.value = if (dateIndex < 0) mStepLogItems.size - 1 else dateIndex
        return Triple(startDate, endDate, mStepLogItems to mStepLogTimes)
    }

    /**
     * Fills the comparison card for the current type. Daily compares today with yesterday inside
     * the cached month, so yesterday counts as 0 when it falls in the previous month. The other
     * types compare the last (newest) cache range with the one before it, whichever range is on
     * screen.
     */
    private fun prepareCompareCardData() {
        when (getCurrentType()) {
            StepType.DAILY -> {
                this.dailyStepLogsCache.value?.let {
                    // Today's and yesterday's bars are found by exact equality of relatedDate with
                    // a start-of-day Date. The same amounts fill both the sum fields and the
                    // average fields.
                    val todayStepLog = it[0].third.first.firstOrNull {
                        (it.data as StepLog).relatedDate == DateHelper.getStartOfDayDateTime(
                            Date()
                        )
                    }?.data as StepLog?
                    val yesterdayStepLog = it[0].third.first.firstOrNull {
                        (it.data as StepLog).relatedDate ==
                        DateHelper.getStartOfDayDateTime(
                            DateHelper.customDay(
                                Date(),
                                -1
                            )
                        )
                    }?.data as StepLog?
                    compareCardData.value = StepLogCurrentAndPastModel(
                        R.string.today_name,
                        R.string.yesterday_name,
                        todayStepLog?.stepAmount ?: 0,
                        yesterdayStepLog?.stepAmount ?: 0,
                        todayStepLog?.stepAmount ?: 0,
                        yesterdayStepLog?.stepAmount ?: 0,
                        StepType.DAILY
                    )
                }
            }

            StepType.WEEKLY -> {
                // When the cache is null, both lists stay empty. sumOf then gives 0, and average()
                // gives NaN, which toInt() turns into 0.
                var currentWeekStepLogs = mutableListOf<StepLog>()
                var pastWeekStepLogs = mutableListOf<StepLog>()
                this.weeklyStepLogsCache.value?.let {
                    currentWeekStepLogs =
                        it.last().third.first.map { it.data as StepLog }.toMutableList()
                    pastWeekStepLogs =
                        it[it.size - 2].third.first.map { it.data as StepLog }.toMutableList()
                }

                compareCardData.value = StepLogCurrentAndPastModel(
                    R.string.current_week,
                    R.string.past_week,
                    currentWeekStepLogs.sumOf { it.stepAmount },
                    pastWeekStepLogs.sumOf { it.stepAmount },
                    currentWeekStepLogs.map { it.stepAmount }.average().toInt(),
                    pastWeekStepLogs.map { it.stepAmount }.average().toInt(),
                    StepType.WEEKLY
                )
            }

            StepType.MONTHLY -> {
                var currentMonthStepLogs = mutableListOf<StepLog>()
                var pastMonthStepLogs = mutableListOf<StepLog>()
                this.monthlyStepLogsCache.value?.let {
                    currentMonthStepLogs =
                        it.last().third.first.map { it.data as StepLog }.toMutableList()
                    pastMonthStepLogs =
                        it[it.size - 2].third.first.map { it.data as StepLog }.toMutableList()
                }

                compareCardData.value = StepLogCurrentAndPastModel(
                    R.string.current_month,
                    R.string.past_month,
                    currentMonthStepLogs.sumOf { it.stepAmount },
                    pastMonthStepLogs.sumOf { it.stepAmount },
                    currentMonthStepLogs.map { it.stepAmount }.average().toInt(),
                    pastMonthStepLogs.map { it.stepAmount }.average().toInt(),
                    StepType.MONTHLY
                )
            }

            StepType.YEARLY -> {
                var currentYearStepLogs = mutableListOf<StepLog>()
                var pastYearStepLogs = mutableListOf<StepLog>()
                this.yearlyStepLogsCache.value?.let {
                    currentYearStepLogs =
                        it.last().third.first.map { it.data as StepLog }.toMutableList()
                    pastYearStepLogs =
                        it[it.size - 2].third.first.map { it.data as StepLog }.toMutableList()
                }

                compareCardData.value = StepLogCurrentAndPastModel(
                    R.string.current_year,
                    R.string.past_year,
                    currentYearStepLogs.sumOf { it.stepAmount },
                    pastYearStepLogs.sumOf { it.stepAmount },
                    /** average */
                    currentYearStepLogs.sumOf { it.stepAmount } / 365,
                    pastYearStepLogs.sumOf { it.stepAmount } / 365,
                    StepType.YEARLY
                )
            }
        }
    }

    /**
     * Publishes the step goal, plus the streak and goal reach of the tracker named step (0 when
     * that tracker is absent). The load chain continues only when a profile is returned.
     */
    private fun getUserProfile() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val profileModel = getUserProfile.executeUseCase(GetUserProfile.RequestValues())
            profileModel?.let {
                mStepGoal.value = it.goal.step
                val progress = it.progressTracker.firstOrNull { tracker -> tracker.name == ProgressTrackerName.step }
                mStreak.value = progress?.streak ?: 0
                mGoalReach.value = progress?.goalReach ?: 0
                checkAllLogsSynced()
            }
        }
    }

    /**
     * Continues the load only while allStepLogs is null, so later calls refresh goal data without
     * reloading logs. Once the synced flag is set, logs come from local storage. Otherwise a full
     * server sync runs first.
     */
    private fun checkAllLogsSynced() {
        viewModelScope.launch(coroutineExceptionHandler) {
            allStepLogs.value ?: run {
                if (stepLogPrefManager.isAllLogsSyncedFormTheServer()) {
                    getLastWeightLogData()
                } else {
                    getAllStepLogsFromServer()
                }
            }
        }
    }

    /**
     * The weight log is loaded before the step logs because updateNavigatorData, reached at the
     * end of the chain, uses it for the calorie figure.
     */
    private fun getLastWeightLogData() {
        viewModelScope.launch(coroutineExceptionHandler) {

            lastWeightLog.value = getLastWeightLog.executeUseCase(
                GetLastWeightLog.RequestValues()
            )
            getStepLogsFromLocal()
        }
    }

    /** sync data from server  */
    private fun getAllStepLogsFromServer() {
        // Any earlier error view is hidden before the request.
        viewModelScope.launch(coroutineExceptionHandler) {
            _showErrorView.value = false
            when (val result =
                syncUserDataFromServer.executeUseCase(SyncUserDataFromServer.RequestValues(
                    SyncUserDataRequestModel(
                        stepLog = UpdateTimeModel(0)
                    )
                ))) {
                is BaseResult.Success -> {
                    val data = result.data as SyncUserDataModel?

                    if (data != null) {
                        // This sorted server list is overwritten later, when getLastWeightLogData
                        // ends in getStepLogsFromLocal. Setting it here still makes allStepLogs
                        // non-null right away.
                        allStepLogs.value =
                            data.stepLogs?.stepLogs?.sortedBy { it.relatedDate }?.toMutableList()
                                ?: mutableListOf()
                        stepLogPrefManager.setSyncAllLogsFormServer(true)
                        // The whole sync payload is handed on with the negation of
                        // BillingHelper.shouldUseRevenueCat() as its second argument.
                        SyncDataFromServerHelper.syncUserDataFromServer(
                            data,
                            !BillingHelper.shouldUseRevenueCat()
                        )
                        getLastWeightLogData()
                    } else {
                        // A success without data is handled like an error: loading stops and the
                        // default message is shown.
                        _showLoading.value = false
                        _showErrorView.value = true
                        errorMessage.value = defaultError
                    }
                }

                is BaseResult.Error -> {
                    _showLoading.value = false
                    _showErrorView.value = true
                    errorMessage.value = result.message ?: defaultError
                }

            }
        }
    }


    /**
     * Y-axis top: the larger of the goal and the tallest bar (at least 200), plus 1000 of
     * headroom. A goal of 8000 and a top bar of 12000 give 13000, and no goal with an empty chart
     * gives 1200.
     */
    fun getMaximumStep(): Float {
        return max(getStepGoal(), getEntriesMaxValue()) + 1000f
    }

    /**
     * The mean covers every bar, including the 0.1 placeholders and 0 bars, so bars of 1000, 0.1
     * and 2000 average about 1000.03. The result is 0 only while no chart entries are set.
     */
    fun getAverageLimitLine(): Float {
        val yValues = chartEntries.value?.first?.map { it.y }
        var average = 0.0
        chartEntries.value ?: return average.toFloat()
        chartEntries.value?.first ?: return average.toFloat()
        average = yValues?.average() ?: 0.0
        return average.toFloat()
    }

    /**
     * Without a goal, the line is drawn at three quarters of the axis top, so a top of 1200 gives
     * 900.
     */
    fun getGoalLimitLine(): Float {
        val y = getMaximumStep()
        return if (getStepGoal() == 0f) {
            y - (y.div(4))
        } else {
            getStepGoal()
        }
    }

    /**
     * The floor of 200 keeps the axis from collapsing when every bar is a 0.1 placeholder.
     */
    private fun getEntriesMaxValue(): Float {
        val yValues = chartEntries.value?.first
        val maxValue =
            yValues?.maxOfOrNull { it.y } ?: 0f

        return max(maxValue, 200f)
    }


    fun getStepGoal() = mStepGoal.value?.toFloat() ?: 0f

    /**
     * Falls back to 75 when no weight log has been loaded, and feeds the calorie formula in
     * updateNavigatorData.
     */
    private fun lastWeightLogValue(): Float {
        return lastWeightLog.value?.weightAmount ?: 75f
    }

    /**
     * The start must be set first, because the end is derived from startDateTime(). The new month
     * is the Persian month after the one that ends at the current end. Rebuilding replaces the
     * single daily cache entry.
     */
    fun dailyNextMonthClicked() {
        mStartDate.value =
            DateHelper.getStartOfDayDateTime(
                DateHelper.getPersianMonthFirstDayDate(
                    DateTime(
                        endDateTime()
                    ).plusDays(1).toDate()
                )
            )
        mEndDate.value = DateHelper.getEndOfDayDateTime(
            DateHelper.getPersianMonthLastDayDate(
                startDateTime()
            )
        )
        extractChartDataByType()
    }

    /**
     * The end must be set first: it becomes the last day of the month before the current start,
     * and the start is then the first day of that same month.
     */
    fun dailyPreviousMonthClicked() {
        mEndDate.value =
            DateHelper.getEndOfDayDateTime(
                DateHelper.getPersianMonthLastDayDate(
                    DateTime(
                        startDateTime()
                    ).minusDays(1).toDate()
                )
            )
        mStartDate.value =
            DateHelper.getStartOfDayDateTime(
                DateHelper.getPersianMonthFirstDayDate(
                    DateTime(
                        endDateTime()
                    ).toDate()
                )
            )
        extractChartDataByType()
    }

    /** scroll chart clicks*/
    fun nextButtonClicked() {
        val lastIndex = getIndexOfCurrentType() + 1
        when (getCurrentType()) {
            StepType.DAILY -> {
                dailyIndex.value = lastIndex
                chartNotifyIndex.value = lastIndex
            }

            StepType.WEEKLY -> {
                weeklyIndex.value = lastIndex
                weeklyStepLogsCache.value?.get(lastIndex)?.let { pairData ->
                    chartEntries.value = pairData.third
                    mStartDate.value = pairData.first
                    mEndDate.value = pairData.second
                }
            }

            StepType.MONTHLY -> {
                monthlyIndex.value = lastIndex
                monthlyStepLogsCache.value?.get(lastIndex)?.let { pairData ->
                    chartEntries.value = pairData.third
                    mStartDate.value = pairData.first
                    mEndDate.value = pairData.second
                }
            }

            StepType.YEARLY -> {
                yearlyIndex.value = lastIndex
                yearlyStepLogsCache.value?.get(lastIndex)?.let { pairData ->
                    chartEntries.value = pairData.third
                    mStartDate.value = pairData.first
                    mEndDate.value = pairData.second
                }
            }
        }
        updateNavigatorData()
    }

    /**
     * Yields -1 for any unset index, which updateStepTypeData treats as the case for loading a
     * range.
     */
    private fun getIndexOfCurrentType(): Int {
        return when (getCurrentType()) {
            StepType.DAILY -> {
                dailyIndex.value ?: -1
            }

            StepType.WEEKLY -> {
                weeklyIndex.value ?: -1
            }

            StepType.MONTHLY -> {
                monthlyIndex.value ?: -1
            }

            StepType.YEARLY -> {
                yearlyIndex.value ?: -1
            }
        }
    }

    /**
     * Moves one range (or one day) back. Daily mode stays inside the month, while the other types
     * go through updateStepTypeData, where -1 loads the range before the oldest cached one.
     */
    fun previousButtonClicked() {
        val lastIndex = getIndexOfCurrentType() - 1
        when (getCurrentType()) {
            StepType.DAILY -> {
                dailyIndex.value = lastIndex
                chartNotifyIndex.value = lastIndex
                updateNavigatorData()
            }

            StepType.WEEKLY -> {
                weeklyIndex.value = lastIndex
                updateStepTypeData(lastIndex)
            }

            StepType.MONTHLY -> {
                monthlyIndex.value = lastIndex
                updateStepTypeData(lastIndex)
            }

            StepType.YEARLY -> {
                yearlyIndex.value = lastIndex
                updateStepTypeData(lastIndex)
            }
        }
    }

    /**
     * Shows the range at index for the current type, and is also used by updateCurrentType on a
     * tab switch. Daily mode ignores the index and reshows its single month. A non-negative index
     * reads the cache. A negative index either sets dates just before the oldest cached range or,
     * when the cache is empty, sets the type's default range. It then rebuilds through
     * extractChartDataByType.
     */
    private fun updateStepTypeData(index: Int) {
        val isValidNullSafe = index >= 0
        when (getCurrentType()) {
            StepType.DAILY -> {
                chartEntries.value = dailyStepLogsCache.value?.first()?.third
                mStartDate.value = dailyStepLogsCache.value?.first()?.first ?: Date()
                mEndDate.value = dailyStepLogsCache.value?.first()?.second ?: Date()
                chartNotifyIndex.value = dailyIndex.value
                updateNavigatorData()
            }

            StepType.WEEKLY -> {
                if (isValidNullSafe) {
                    chartEntries.value = weeklyStepLogsCache.value?.get(index)?.third
                    mStartDate.value = weeklyStepLogsCache.value?.get(index)?.first ?: Date()
                    mEndDate.value = weeklyStepLogsCache.value?.get(index)?.second ?: Date()
                    updateNavigatorData()
                } else {
                    // Moving before the oldest cached range loads the week preceding it
                    weeklyStepLogsCache.value?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        // Index 0 is the oldest cached week. If it starts at D-13, the new range
                        // runs from the start of D-20 to the end of D-14.
                        val startDate = weeklyStepLogsCache.value?.get(0)?.first ?: Date()
                        mEndDate.value =
                            DateHelper.getEndOfDayDateTime(DateTime(startDate).minusDays(1).toDate())
                        mStartDate.value = DateHelper.getStartOfDayDateTime(
                            DateTime(startDate).minusDays(7).toDate()
                        )
                    } ?: run {
                        // Reached on the first visit to the tab: the index is -1 and the cache is
                        // null, so the default range is used and the first build stores two
                        // ranges.
                        initStartAndEndDate()
                    }
                    extractChartDataByType()
                }
            }

            StepType.MONTHLY -> {
                if (isValidNullSafe) {
                    chartEntries.value = monthlyStepLogsCache.value?.get(index)?.third
                    mStartDate.value = monthlyStepLogsCache.value?.get(index)?.first ?: Date()
                    mEndDate.value = monthlyStepLogsCache.value?.get(index)?.second ?: Date()
                    updateNavigatorData()
                } else {
                    monthlyStepLogsCache.value?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        val startDate = monthlyStepLogsCache.value?.get(0)?.first ?: Date()
                        // The new month ends the day before the oldest cached start and begins on
                        // the first day of the Persian month holding that end. mEndDate must be
                        // set before endDateTime() is read.
                        mEndDate.value =
                            DateHelper.getEndOfDayDateTime(DateTime(startDate).minusDays(1).toDate())
                        mStartDate.value = DateHelper.getStartOfDayDateTime(
                            DateHelper.getPersianMonthFirstDayDate(
                                DateTime(
                                    endDateTime()
                                ).toDate()
                            )
                        )
                    } ?: run {
                        initStartAndEndDate()
                    }
                    extractChartDataByType()
                }
            }

            StepType.YEARLY -> {
                if (isValidNullSafe) {
                    chartEntries.value = yearlyStepLogsCache.value?.get(index)?.third
                    mStartDate.value = yearlyStepLogsCache.value?.get(index)?.first ?: Date()
                    mEndDate.value = yearlyStepLogsCache.value?.get(index)?.second ?: Date()
                    updateNavigatorData()
                } else {
                    yearlyStepLogsCache.value?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        val startDate = yearlyStepLogsCache.value?.get(0)?.first ?: Date()
                        // The new year ends the day before the oldest cached start and begins on
                        // the first day of the Persian year holding that end.
                        mEndDate.value =
                            DateHelper.getEndOfDayDateTime(DateTime(startDate).minusDays(1).toDate())
                        mStartDate.value = DateHelper.getStartOfDayDateTime(
                            DateHelper.getPersianYearFirstDayDate(
                                endDateTime()
                            )
                        )
                    } ?: run {
                        initStartAndEndDate()
                    }
                    extractChartDataByType()
                }
            }
        }
    }

    /**
     * Earliest log date, because allStepLogs is sorted ascending, or null when there are no logs.
     */
    private fun firstLogDateTime(): Date? {
        return if (!allStepLogs.value.isNullOrEmpty() && allStepLogs.value != null) {
            allStepLogs.value!!.first().relatedDate
        } else null
    }

    /** Updates the navigator title, the totals and the navigation buttons for the shown range */
    private fun updateNavigatorData() {
        // Despite its name, totalCalorie holds the step total of the shown day or range. The
        // calorie figure is derived from it at the end.
        var isEnable = false
        var totalCalorie = 0
        var date = ""
        var isNextButtonEnable = false
        val currentIndex = getIndexOfCurrentType()
        when (getCurrentType()) {
            StepType.DAILY -> {
                // Daily mode uses only the selected bar. Its steps and title count only when its
                // day is not before the range start. Previous is allowed only when that day is
                // after the start (not the month's first day), and next only when it is not the
                // last bar.
                chartEntries.value?.first?.get(currentIndex)?.data?.let {
                    val stepLog = it as StepLog
                    if (DateHelper.getStartOfDayDateTime(stepLog.relatedDate).time >= startDateTime().time) {
                        totalCalorie += stepLog.stepAmount
                        date = DateHelper.getChartDate(stepLog.relatedDate)
                    }
                    isNextButtonEnable = currentIndex < (chartEntries.value?.first?.size ?: 0) - 1
                    isEnable =
                        DateHelper.getStartOfDayDateTime(stepLog.relatedDate).time > startDateTime().time
                } ?: run {
                    // With no selected bar data, previous stays enabled, while next and the totals
                    // stay at their defaults.
                    isEnable = true
                }
            }

            StepType.WEEKLY -> {
                weeklyStepLogsCache.value?.get(currentIndex)?.let {
                    // Totals add up each entry's stepAmount, so the 0.1 bars of empty days add
                    // nothing.
                    totalCalorie = it.third.first.sumOf { entry -> (entry.data as StepLog).stepAmount }
                    date = "${DateHelper.getChartDate(it.first)} - ${DateHelper.getChartDate(it.second)}"
                }
                // Next is allowed unless the newest cached range is shown.
                isNextButtonEnable = currentIndex < (weeklyStepLogsCache.value?.size ?: 0) - 1
                // Previous is allowed only when logs exist and the shown range starts after the
                // earliest log, so moving back stops at the range that holds the first log.
                isEnable = firstLogDateTime() != null &&
                    startDateTime().time > (firstLogDateTime()?.time ?: Date().time)
            }

            StepType.MONTHLY -> {
                monthlyStepLogsCache.value?.get(currentIndex)?.let {
                    totalCalorie = it.third.first.sumOf { entry -> (entry.data as StepLog).stepAmount }
                    date = DateHelper.getIranianMonthNameAndYear(it.first)
                }
                isNextButtonEnable = currentIndex < (monthlyStepLogsCache.value?.size ?: 0) - 1
                isEnable = firstLogDateTime() != null &&
                    startDateTime().time > (firstLogDateTime()?.time ?: Date().time)
            }

            StepType.YEARLY -> {
                yearlyStepLogsCache.value?.get(currentIndex)?.let {
                    totalCalorie = it.third.first.sumOf { entry -> (entry.data as StepLog).stepAmount }
                    date = DateHelper.getIranianYear(it.first).toString()
                }
                isNextButtonEnable = currentIndex < (yearlyStepLogsCache.value?.size ?: 0) - 1
                isEnable = firstLogDateTime() != null &&
                    startDateTime().time > (firstLogDateTime()?.time ?: Date().time)
            }
        }
        // Distance in kilometres for a step length of 75 cm
        totalDistance.value =
            String.format("%.2f", totalCalorie.toFloat() * 75 / 100000).changeDigits()
        // Calories are steps × weight / 1400, rounded: 10000 steps at 70 gives 500. Without a
        // weight log, 75 is used.
        this.totalCalorie.value = (totalCalorie * lastWeightLogValue() / 1400).roundToInt()
        totalSteps.value = totalCalorie
        navigatorTitle.value = date
        navigatorNextButtonIsEnable.value = isNextButtonEnable
        navigatorPreviousButtonIsEnable.value = isEnable
    }

    /** Switches to the step type of the selected tab (0 daily, 1 weekly, 2 monthly, 3 yearly) */
    fun updateCurrentType(index: Int) {
        when (index) {
            0 -> {
                currentStepType.value = StepType.DAILY
            }

            1 -> {
                currentStepType.value = StepType.WEEKLY
            }

            2 -> {
                currentStepType.value = StepType.MONTHLY
            }

            3 -> {
                currentStepType.value = StepType.YEARLY
            }
        }
        // The month buttons are used only by the daily tab.
        navigatorChangeMonthButtonsIsEnable.value = getCurrentType() == StepType.DAILY
        updateStepTypeData(getIndexOfCurrentType())
        prepareCompareCardData()
    }

    fun getCurrentType() = currentStepType.value ?: StepType.DAILY

    /**
     * Saves the new state to preferences and publishes it to observers.
     */
    fun setStepCounterStatus(status: Boolean) {
        stepCounterPrefsHelper.setStepCounterStatus(status)
        stepCounterStatus.value = status
    }

    fun setActivityRecognitionDenied() {
        stepCounterPrefsHelper.setActivityRecognitionDenied()
    }

    fun isStepCounterEnabled(): Boolean {
        return stepCounterPrefsHelper.isStepCounterEnabled()
    }

    fun isActivityRecognitionDeniedBefore(): Boolean {
        return stepCounterPrefsHelper.isActivityRecognitionDeniedBefore()
    }

    /**
     * Called when a daily bar is picked directly on the chart. It re-publishes the index and
     * refreshes the totals and buttons for that day.
     */
    fun updateDailyIndex(index: Int) {
        dailyIndex.value = index
        chartNotifyIndex.value = index
        updateNavigatorData()
    }

    /** Sets the default date range of the current step type */
    private fun initStartAndEndDate() {
        when (getCurrentType()) {
            StepType.DAILY -> {
                mStartDate.value =
                    DateHelper.getStartOfDayDateTime(
                        DateHelper.getPersianMonthFirstDayDate(
                            Date()
                        )
                    )
                mEndDate.value = DateHelper.getEndOfDayDateTime(
                    DateHelper.getPersianMonthLastDayDate(
                        Date()
                    )
                )
            }

            StepType.WEEKLY -> {
                mStartDate.value =
                    DateHelper.getStartOfDayDateTime(DateTime.now().minusDays(6).toDate())
                mEndDate.value = DateHelper.getEndOfDayDateTime(Date())
            }

            StepType.MONTHLY -> {
                mStartDate.value =
                    DateHelper.getStartOfDayDateTime(
                        DateHelper.getPersianMonthFirstDayDate(
                            Date()
                        )
                    )
                mEndDate.value = DateHelper.getEndOfDayDateTime(
                    DateHelper.getPersianMonthLastDayDate(
                        Date()
                    )
                )
            }

            StepType.YEARLY -> {
                mStartDate.value =
                    DateHelper.getStartOfDayDateTime(DateHelper.getPersianYearFirstDayDate(Date()))
                mEndDate.value = DateHelper.getEndOfDayDateTime(DateHelper.getPersianYearLastDayDate(Date()))
            }
        }
    }

}
