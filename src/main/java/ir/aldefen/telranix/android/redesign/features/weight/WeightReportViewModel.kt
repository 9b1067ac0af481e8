/*
 * Builds the state of a weight report screen: BMI and its range, the ideal and goal weights, the
 * gap between the diet's start weight and the latest log, a chart of weight logs with previous and
 * next navigation, and one random advice. Loading is chained: getUserProfile fills the profile and
 * ideal weights, then starts getActiveDiet, which stores the start weight, then starts
 * fetchRelatedWeightLogList, which derives the figures and builds the chart. This order matters
 * because calcBMI needs the profile and calcWeightDifference needs the start weight. Chart
 * navigation shares centreEntryPosition, which only updateCurrentWeight sets.
 */
package ir.aldefen.telranix.android.redesign.features.weight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import app.messages.getStartOfDayMillis
import ir.aldefen.telranix.android.domain.advice.model.Advice
import ir.aldefen.telranix.android.domain.advice.usecase.GetAdvicesByType
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.food.util.FoodHelper
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetAllWeightLogs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.helper.BmiHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.util.changeDigits
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.math.max

class WeightReportViewModel(
    private val getAdvicesByType: GetAdvicesByType,
    private val getUserProfile: GetUserProfile,
    private val useCaseGetActiveDietFromLocal: UseCaseGetActiveDietFromLocal,
    private val getAllWeightLogs: GetAllWeightLogs
) : BaseViewModel() {
    private val userProfileData: MutableLiveData<ProfileModel> = MutableLiveData()
    private val startWeightGoal = MutableLiveData<Float>()
    val idealWeightStartRange = MutableLiveData<String>()
    val idealWeightEndRange = MutableLiveData<String>()
    val idealWeight = MutableLiveData<String>()
    val goalWeight = MutableLiveData<String>()

    private val mWeightLogList = MutableLiveData<List<WeightLog>>()
    val chartEntries = MutableLiveData<ArrayList<Entry>>()
    /**
     * Index in chartEntries of the entry shown in the navigator; the previous and next buttons
     * step from it.
     */
    private val centreEntryPosition = MutableLiveData<Int>()
    private val currentWeightLog = MutableLiveData<WeightLog>()
    /**
     * Weight of the first log returned by the use case, which feeds both the BMI and the weight
     * difference.
     */
    private val lastWeightLogAmount = MutableLiveData<Float>()

    val bmi = MutableLiveData<Float>()
    val bmiRangeMessage = MutableLiveData<Int>()
    val bmiProgress = MutableLiveData<Int>()
    val weightDifference = MutableLiveData<Float>()

    // weight navigation live data
    val currentWeightAmount = MutableLiveData<String>()
    val navigatorTitle = MutableLiveData<String>()
    val navigatorNextButtonIsEnable = MutableLiveData(false)
    val navigatorPreviousButtonIsEnable = MutableLiveData(true)

    val advice = SingleLiveEvent<Advice?>()

    /**
     * True from init until setChartData has built the chart.
     */
    private var _showLoading = SingleLiveEvent<Boolean>()

    init {
        _showLoading.value = true
        getAdviceData()
    }

    /**
     * Does nothing unless both the profile and the last weight are set. The BMI is rounded to one
     * decimal by formatting, and the seek bar falls back to 22.5 when no BMI exists.
     */
    private fun calcBMI() {
        userProfileData.value?.also {
            lastWeightLogAmount.value?.also {
                BmiHelper.calculateBMI(it, userProfileData.value!!.height).also { result ->
                    bmi.value = "%.1f".format(result).changeDigits().toFloat()
                }
                bmiProgress.value = BmiHelper.updateSeekBarWithBMI(bmi.value ?: 22.5f)
            }
        }
    }

    /**
     * Start weight minus the last weight, rounded to one decimal: a start of 80 and a last weight
     * of 76.44 give 3.56, stored as 3.6. A positive value means the latest weight is below the
     * start.
     */
    private fun calcWeightDifference() {
        startWeightGoal.value?.also {
            lastWeightLogAmount.value?.also { lastWeight ->
                val result = it - lastWeight
                val finalValue = "%.1f".format(result).changeDigits()
                weightDifference.value = finalValue.toFloat()
            }
        }
    }

    private fun fetchRelatedWeightLogList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            GetAllWeightLogs.RequestValues().also {
                getAllWeightLogs.executeUseCase(it)?.also {
                    // The list is reversed below for the chart, so this first log becomes the last
                    // chart point, which setChartData selects.
                    lastWeightLogAmount.value = it.first().weightAmount
                    calcWeightDifference()
                    calcBMI()
                    // Must run after calcBMI because it reads the bmi value just set.
                    setBMIRangeMessage()
                    mWeightLogList.value = it.reversed().toMutableList()
                    setChartData()
                }
            }
        }
    }

    private fun getActiveDiet() {
        viewModelScope.launch(coroutineExceptionHandler) {
            useCaseGetActiveDietFromLocal.executeUseCase(
                UseCaseGetActiveDietFromLocal.RequestValues(
                    DateHelper.getStartOfDayMillis()
                )
            )?.also {
                // Stored before the logs are fetched so calcWeightDifference has a start weight.
                startWeightGoal.value = it.startWeight
                fetchRelatedWeightLogList()
            }
        }
    }

    /**
     * Returns null only when no entries exist; an index outside the list throws.
     */
    private fun getEntryByIndex(index: Int): Entry? {
        return chartEntries.value?.get(index)
    }

    /**
     * bmi is already rounded to one decimal, so the gaps between ranges are never hit: 25.0 gives
     * the normal range and 25.1 the overweight range.
     */
    private fun setBMIRangeMessage() {
        bmi.value?.also {
            bmiRangeMessage.value = when (it) {
                in -100f..18.5f -> R.string.bmi_under_weight_range
                in 18.6f..25f -> R.string.bmi_normal_range
                in 25.1f..30f -> R.string.bmi_over_weight_range
                in 30.1f..35f -> R.string.bmi_obesity_range
                else -> R.string.bmi_excessive_obesity_range
            }
        }
    }

    private fun setChartData() {
        // Each entry uses the list index as x, the weight as y, and the WeightLog as data, which
        // updateCurrentWeight casts back.
        val result: ArrayList<Entry> = ArrayList()
        mWeightLogList.value?.forEachIndexed { i, obj ->
            result.add(Entry(i.toFloat(), obj.weightAmount, obj))
        }
        chartEntries.value = result
        // Selects the newest log and sets the navigator title and button states to match it.
        updateCurrentWeight(result.last())
        _showLoading.value = false
    }

    fun getAdviceData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Asks only for the "WATER" advice type and shows one of the results at random, or
            // null when the use case returns null.
            val requestValues = GetAdvicesByType.RequestValues("WATER")
            advice.value =
                getAdvicesByType.executeUseCase(requestValues)?.let { adviceList ->
                    adviceList.random()
                } ?: null
        }
    }

    /**
     * Gives the chart's top value, the higher of the ideal weight and the heaviest log plus 10: an
     * ideal weight of 68.4 and a maximum log of 82 give 92. An unparseable ideal weight counts as
     * 0.
     */
    fun getMaximumWeight(): Float {
        return max(
            idealWeight.value?.toFloatOrNull() ?: 0f,
            mWeightLogList.value?.maxOf { it.weightAmount } ?: 0f
        ) + 10
    }

    /**
     * Moves one entry forward but stops at the last index, then returns the position so the chart
     * can scroll to it.
     */
    fun getNextChartPosition(): Int {
        var position = centreEntryPosition.value ?: 0
        if (position < (chartEntries.value?.size ?: 0) - 1) position++
        updateCurrentWeight(getEntryByIndex(position))
        return position
    }

    /**
     * Moves one entry back and stops at 0.
     */
    fun getPreviousChartPosition(): Int {
        var position = centreEntryPosition.value ?: 0
        if (position > 0) position-- else position = 0
        updateCurrentWeight(getEntryByIndex(position))
        return position
    }

    val showLoading: LiveData<Boolean>
        get() = _showLoading

    /**
     * Starts the loading chain. Computes the ideal weight range from BMI 18.5 to 25 and the ideal
     * weight from BMI 22.5, all from the profile height.
     */
    fun getUserProfile() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getUserProfile.executeUseCase(GetUserProfile.RequestValues())?.also {
                userProfileData.value = it
                goalWeight.value = FoodHelper.getActualAmount(it.goal.weight)
                idealWeightStartRange.value = DietHelper.getAmount(
                    "%.1f".format(
                        BmiHelper.calculateWeightWithBMI(
                            18.5f,
                            it.height
                        )
                    ).changeDigits().toFloat()
                )
                idealWeightEndRange.value = DietHelper.getAmount(
                    "%.1f".format(
                        BmiHelper.calculateWeightWithBMI(
                            25.0f,
                            it.height
                        )
                    ).changeDigits().toFloat()
                )
                idealWeight.value = DietHelper.getAmount(
                    "%.1f".format(
                        BmiHelper.calculateWeightWithBMI(
                            22.5f,
                            it.height
                        )
                    ).changeDigits().toFloat()
                )
                // Started only after the profile is stored, so calcBMI later finds it.
                getActiveDiet()
            }
        }
    }

    /**
     * Finds the position with indexOf on the chart list. Next is enabled unless the position is
     * the last index, and Previous is enabled when it is above 0.
     */
    fun updateCurrentWeight(mEntry: Entry?) {
        mEntry?.let { entry ->
            centreEntryPosition.value = chartEntries.value?.indexOf(entry)
            // This cast relies on setChartData storing each WeightLog as its entry's data.
            currentWeightLog.value = (entry.data as WeightLog)
            currentWeightAmount.value = FoodHelper.getActualAmount(currentWeightLog.value?.weightAmount)
            // Falls back to the current date when the log has no related date.
            navigatorTitle.value = DateHelper.getChartDate(currentWeightLog.value?.relatedDate ?: Date())
            navigatorNextButtonIsEnable.value = centreEntryPosition.value != (chartEntries.value?.size ?: 0) - 1
            navigatorPreviousButtonIsEnable.value = (centreEntryPosition.value ?: 0) > 0
        }
    }
}
