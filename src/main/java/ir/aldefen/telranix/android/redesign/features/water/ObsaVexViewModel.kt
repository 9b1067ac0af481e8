/*
 * Backs a month-long water-intake bar chart: it holds the start and end dates of the visible
 * Persian month, loads the water logs in that range and turns them into one bar entry and one day
 * label per day. Loading starts when the UI calls getUserProfile, which stores the goal, streak
 * and goal-reach values and then reads local logs, or first pulls every log from the server if a
 * shared-preferences flag says that was never done. The selected bar is tracked by
 * centreEntryPosition, and moving between bars, changing month and tapping plus or minus all go
 * through updateCurrentWaterLog, which refreshes the title and button states. A plus or minus tap
 * changes the selected log in place, saves it by editing or creating it, and then patches the
 * matching chart entry.
 */
package ir.aldefen.telranix.android.redesign.features.water

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.BarEntry
import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataRequestModel
import ir.aldefen.telranix.android.domain.syncdata.model.UpdateTimeModel
import ir.aldefen.telranix.android.domain.syncdata.usecase.SyncUserDataFromServer
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerName
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.CreateWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.EditWaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogsBetweenDates
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.SyncDataFromServerHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import java.util.Date
import kotlin.math.max
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The chart and navigator state lives in LiveData fields that the screen observes, and the private
 * date and position fields are read back by the derived getters below.
 */
class ObsaVexViewModel(
    private val waterSharePrefManager: WaterSharePrefManager,
    private val syncUserDataFromServer: SyncUserDataFromServer,
    private val getAdvicesByType: GetAdvicesByType,
    private val getUserProfile: GetUserProfile,
    private val getWaterLogsBetweenDates: GetWaterLogsBetweenDates,
    private val createWaterLog: CreateWaterLog,
    private val editWaterLog: EditWaterLog,
) : BaseViewModel() {
    val mWaterGoal = MutableLiveData<Int>()
    /**
     * Carries the selected day's percentage of the water goal, and is set only when the changed
     * log belongs to today.
     */
    var fireWaterLogNotification = SingleLiveEvent<Int?>()
        private set
    val mStreak = MutableLiveData<Int>()
    val mGoalReach = MutableLiveData<Int>()
    val selectedWaterLog = MutableLiveData<WaterLog>()
    val advice = SingleLiveEvent<Advice?>()
    private val mMaximumWater = MutableLiveData<Int>()
    private val mStartDate = MutableLiveData<Date>()
    private val mEndDate = MutableLiveData<Date>()
    /**
     * The first list holds one BarEntry per day, with the day's WaterLog as its data, and the
     * second holds the x-axis labels at the same indexes.
     */
    val chartEntries = MutableLiveData<Pair<ArrayList<BarEntry>, ArrayList<String>>?>()
    private val centreEntryPosition = MutableLiveData<Int>()
    /**
     * True when the selected bar's height is above 0.1, meaning the day already has a stored
     * amount, and this decides between edit and insert.
     */
    private val centreEntryBeforeLogged = MutableLiveData<Boolean>()
    val navigatorTitle = MutableLiveData<String>()
    val navigatorNextButtonIsEnable = MutableLiveData<Boolean>()
    val navigatorNextMonthButtonIsEnable = MutableLiveData(false)
    val changeWaterLogCountButtonsIsEnabled = MutableLiveData(true)
    val navigatorPreviousButtonIsEnable = MutableLiveData<Boolean>()
    val notifyChartEntry = MutableLiveData<Pair<Int, Float>>()
    private val currentDayIndex = MutableLiveData<Int>()
    private var _showErrorView = SingleLiveEvent<Boolean>()
    private var _showLoading = SingleLiveEvent<Boolean>()

    var errorMessage = MutableLiveData<String>()
        private set

    /**
     * Returns -1 when today is not in the shown month, and setChartData then selects the last bar.
     */
    val currentChartIndex: Int
        get() = currentDayIndex.value ?: -1

    val showErrorView: LiveData<Boolean>
        get() = _showErrorView

    val showLoading: LiveData<Boolean>
        get() = _showLoading

    /**
     * Only the current Persian month's bounds and the advice are prepared here, and the logs load
     * later, once getUserProfile reaches checkAllLogsSynced.
     */
    init {
        _showLoading.value = true
        mStartDate.value =
            DateHelper.getStartOfDayDateTime(DateHelper.getPersianMonthFirstDayDate(Date()))
        mEndDate.value = DateHelper.getEndOfDayDateTime(DateHelper.getPersianMonthLastDayDate(Date()))

        getAdviceData()
    }

    /**
     * Retries the full server pull, and this is also the path that loads the chart after a failed
     * sync.
     */
    val onClickErrorButton = View.OnClickListener {
        _showLoading.value = true
        _showErrorView.value = false
        getAllWaterLogsFromServer()
    }

    fun getAdviceData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val mAdvice = getAdvicesByType.executeUseCase(
                GetAdvicesByType.RequestValues("WATER")
            )
            if (mAdvice != null) {
                // random() throws on an empty list, but that is caught by
                // coroutineExceptionHandler because the call runs inside the launch.
                advice.value = mAdvice.random()
            } else {
                advice.value = null
            }
        }
    }

    private fun checkAllLogsSynced() {
        viewModelScope.launch(coroutineExceptionHandler) {
            if (waterSharePrefManager.isAllLogsSyncedFormTheServer()) {
                getWaterLogs()
            } else {
                getAllWaterLogsFromServer()
            }
        }
    }

    private fun getAllWaterLogsFromServer() {
        viewModelScope.launch(coroutineExceptionHandler) {
            _showErrorView.value = false

            // The server reply is first applied through SyncDataFromServerHelper, and the sync
            // flag is set before the local logs are read, so later launches read the local logs
            // directly.
            when (val result = syncUserDataFromServer.executeUseCase(
                SyncUserDataFromServer.RequestValues(
                    SyncUserDataRequestModel(waterLogs = UpdateTimeModel(0L))
                )
            )) {
                is BaseResult.Success -> {
                    result.data?.let { syncUserDataModel ->
                        waterSharePrefManager.setSyncAllLogsFormServer(true)
                        SyncDataFromServerHelper.syncUserDataFromServer(
                            syncUserDataModel, !BillingHelper.shouldUseRevenueCat()
                        )
                        getWaterLogs()
                    } ?: run {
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

    private fun getWaterLogs() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val waterLogs = getWaterLogsBetweenDates.executeUseCase(
                GetWaterLogsBetweenDates.RequestValues(endDateTime(), startDateTime())
            )
            // Defaults to 8 when there are no logs or the list is empty.
            mMaximumWater.value = waterLogs?.maxOfOrNull { it.waterAmount } ?: 8
            setChartData(waterLogs?.toMutableList())
        }
    }

    /**
     * The result never drops below 7, so a month with no water logs still gives the chart some
     * height.
     */
    private fun getEntriesMaxValue(): Float {
        return max(
            chartEntries.value?.first?.maxOfOrNull { it.y } ?: 0.0f,
            7.0f
        )
    }

    private fun getEntryByIndex(index: Int): BarEntry? {
        return chartEntries.value?.first?.get(index)
    }

    private fun setChartData(mWaterLogs: MutableList<WaterLog>?) {
        val tempEntries: ArrayList<BarEntry> = arrayListOf()
        val tempLabels: ArrayList<String> = arrayListOf()
        // The day list can start before mStartDate. Those leading days still get a bar, but it has
        // zero height and an empty label.
        val dateListByStartOfDay = DateHelper.getDateListByStartOfDay(endDateTime(), startDateTime())

        var i = 0.0f
        dateListByStartOfDay.forEach { startDate ->
            // days without water get a minimal bar height of 0.1
            var y = 0.1f
            // Only month and day are compared, not year. The first matching log wins.
            mWaterLogs?.firstOrNull {
                DateHelper.getMonthOfYear(it.relatedDate) == DateHelper.getMonthOfYear(startDate) &&
                        DateHelper.getDayOfMonth(it.relatedDate) == DateHelper.getDayOfMonth(startDate)
            }?.let {
                // A stored log with a zero amount still gets the 0.1 stub height, so it counts as
                // not logged in updateCurrentWaterLog.
                y = if (it.waterAmount > 0) it.waterAmount.toFloat() else y
                tempEntries.add(BarEntry(i, y, it))
            } ?: run {
                // Days inside the month with no log get a placeholder WaterLog of amount 0, which
                // a later plus tap creates through insertWaterLog.
                if (startDate.time >= startDateTime().time) {
                    tempEntries.add(BarEntry(i, y, WaterLog(startDate, false, 0)))
                } else {
                    y = 0f
                    tempEntries.add(BarEntry(i, y, WaterLog(startDate, false, 0)))
                }
            }
            i++
            if (startDate.time >= startDateTime().time) {
                tempLabels.add(DateHelper.getIranianDayOfMonth(startDate).toString())
            } else {
                tempLabels.add("")
            }
        }

        // prepare data for chart
        chartEntries.value = Pair(
            tempEntries,
            tempLabels
        )
        // Next-month stays disabled while the shown month ends at or after the end of today.
        navigatorNextMonthButtonIsEnable.value = endDateTime()
            .before(DateHelper.getEndOfDayDateTime(Date()))
        currentDayIndex.value  = dateListByStartOfDay.indexOf(
            DateHelper.getStartOfDayDateTime(Date())
        )

        updateCurrentWaterLog(
            if (currentChartIndex > -1 && currentChartIndex < dateListByStartOfDay.size - 1) {
                tempEntries[currentChartIndex]
            } else {
                tempEntries.last()
            }
        )

        _showLoading.value = false
    }

    /**
     * For example, with a goal of 8 and a tallest bar of 5: max(8, max(5, 7)) + 3 = 11.
     */
    val maximumWater: Float
        get() = max(waterGoal, getEntriesMaxValue()) + 3

    val waterGoal: Float
        get() = if (mWaterGoal.value != null) {
            (mWaterGoal.value ?: 0).toFloat()
        } else {
            0f
        }

    /**
     * With no goal set, the line sits at three quarters of maximumWater. For example, a
     * maximumWater of 10 gives 10 - 2.5 = 7.5.
     */
    val goalLimitLine: Float
        get() = if (waterGoal == 0f) {
            maximumWater - maximumWater / 4
        } else {
            waterGoal
        }

    fun getNextChartPosition(): Int {
        // Clamps at the last index, so repeated taps on the last bar keep returning that same
        // index.
        val nextIndex = if ((centreEntryPosition.value ?: 0) < (chartEntries.value?.first?.size ?: 0) - 1) {
            (centreEntryPosition.value ?: 0) + 1
        } else {
            (centreEntryPosition.value ?: 0)
        }

        updateCurrentWaterLog(getEntryByIndex(nextIndex))
        return nextIndex
    }

    fun getPreviousChartPosition(): Int {
        // Clamps at 0, so the first bar stays selected.
        val next = if ((centreEntryPosition.value ?: 0) > 0) {
            (centreEntryPosition.value ?: 0) - 1
        } else {
            0
        }

        updateCurrentWaterLog(getEntryByIndex(next))
        return next
    }

    /**
     * Mutates the BarEntry in place and then reselects it. This flips centreEntryBeforeLogged to
     * true after a first insert, so later taps edit the log.
     */
    private fun notifyChartData(waterLog: WaterLog) {
        centreEntryPosition.value?.let { position ->
            chartEntries.value?.first?.get(position)?.apply {
                data = waterLog
                // A decrement to 0 goes back to the 0.1 stub height.
                y = (if (waterLog.waterAmount > 0) waterLog.waterAmount.toFloat() else 0.1f)
                updateCurrentWaterLog(this)
                // Sends the raw amount, not the 0.1 stub height, so a cleared day is reported as
                // 0.
                notifyChartEntry.value = Pair(position, waterLog.waterAmount.toFloat())
            }
        }
    }

    fun nextMonthClicked() {
        // Adding one day to the current end lands on the next month's first day, and the new end
        // is derived from that new start.
        mStartDate.value =
            DateHelper.getStartOfDayDateTime(DateHelper.getPersianMonthFirstDayDate(DateTime(endDateTime()).plusDays(1).toDate()))
        mEndDate.value =
            DateHelper.getEndOfDayDateTime(DateHelper.getPersianMonthLastDayDate(startDateTime()))
        getWaterLogs()
    }

    fun previousMonthClicked() {
        // The order mirrors nextMonthClicked: one day before the current start gives the previous
        // month's last day, and the start is then derived from it.
        mEndDate.value =
            DateHelper.getEndOfDayDateTime(DateHelper.getPersianMonthLastDayDate(DateTime(startDateTime()).minusDays(1).toDate()))
        mStartDate.value =
            DateHelper.getStartOfDayDateTime(DateHelper.getPersianMonthFirstDayDate(DateTime(endDateTime()).toDate()))

        getWaterLogs()
    }

    private fun startDateTime() = mStartDate.value ?: Date()

    private fun endDateTime() = mEndDate.value ?: Date()

    fun updateCurrentWaterLog(mEntry: BarEntry?) {
        mEntry?.apply {
            val waterLog = mEntry.data as WaterLog
            // Entries before the month start have y = 0, so they also count as not logged.
            centreEntryBeforeLogged.value = y > 0.1f
            // indexOf matches the entry object against the current chart list, so an entry from an
            // older chart list gives -1.
            centreEntryPosition.value = chartEntries.value?.first?.indexOf(this)

            selectedWaterLog.value = waterLog
            navigatorTitle.value = DateHelper.getChartDate(selectedWaterLog.value?.relatedDate ?: Date())
            // A null position keeps next enabled. Otherwise next is enabled on every bar except
            // the last.
            navigatorNextButtonIsEnable.value = centreEntryPosition.value == null ||
                    centreEntryPosition.value != (chartEntries.value?.first?.size ?: 0) - 1
            navigatorPreviousButtonIsEnable.value = (centreEntryPosition.value ?: 0) > 0
            changeWaterLogCountButtonsIsEnabled.value =
                DateHelper.getEndOfDayDateTime(Date()).time > (mEntry.data as WaterLog).relatedDate.time
        }
    }

    fun getUserProfile() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getUserProfile.executeUseCase(GetUserProfile.RequestValues())?.let { mUserProfile ->

                mWaterGoal.value = mUserProfile.goal.water

                val waterTracker =
                    mUserProfile.progressTracker.firstOrNull { it.name == ProgressTrackerName.water }
                mStreak.value = waterTracker?.streak ?: 0
                mGoalReach.value = waterTracker?.goalReach ?: 0

                // The log loading is chained here, so the chart appears only after the profile has
                // loaded successfully.
                checkAllLogsSynced()
            }
        }
    }

    fun waterLogCountChanged(plus: Boolean) {
        if (plus) {
            ProgressAnalytics.waterLogged("progress_tab")
        }
        // This event is logged before the zero guard below, so it is also logged when a minus tap
        // changes nothing.
        TelranixEventLogger.log("water_log", hashMapOf("scenario" to "progress_tab"))
        // Both the selection and the logged flag must already exist, which means nothing happens
        // before setChartData has selected a bar.
        selectedWaterLog.value?.let { currentWaterLog ->
            centreEntryBeforeLogged.value?.let { centreEntryBeforeLogged ->
                if (!plus && currentWaterLog.waterAmount <= 0) return
                // The WaterLog held by the chart entry is the same object changed here, so the
                // bar's data changes before the save finishes.
                currentWaterLog.waterAmount = if (plus) currentWaterLog.waterAmount + 1 else currentWaterLog.waterAmount - 1

                if (centreEntryBeforeLogged) {
                    editWaterLog(currentWaterLog)
                } else {
                    insertWaterLog(currentWaterLog)
                }
                mWaterGoal.value?.let { waterGoal ->
                    // only today's log fires the goal notification
                    if (DateHelper.getStartOfDayDateTime(Date()).time == DateHelper.getStartOfDayDateTime(currentWaterLog.relatedDate).time) {
                        // For example, 4 glasses against a goal of 8 gives 4 / 8 * 100 = 50. A
                        // goal of 0 would divide by zero.
                        val percent = currentWaterLog.waterAmount.toFloat() / waterGoal * 100.0f
                        fireWaterLogNotification.value = percent.toInt()
                    }
                }
            }
        }
    }

    private fun editWaterLog(waterLog: WaterLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The chart is patched only when the use case returns a non-null result. Otherwise the
            // changed amount stays in the log object, but the bar height stays as it was.
            editWaterLog.executeUseCase(
                EditWaterLog.RequestValues(waterLog)
            )?.let {
                notifyChartData(waterLog)
            }
        }
    }

    private fun insertWaterLog(waterLog: WaterLog) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The same non-null rule as editWaterLog applies here, and it is the success in
            // notifyChartData that turns later taps into edits.
            createWaterLog.executeUseCase(
                CreateWaterLog.RequestValues(waterLog)
            )?.let {
                notifyChartData(waterLog)
            }
        }
    }
}
