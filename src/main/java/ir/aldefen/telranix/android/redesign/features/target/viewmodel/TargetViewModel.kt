/*
 * Backs the target screen's step, water, activity, weight-chart and GLP-1 cards by running use
 * cases in viewModelScope and publishing the results through LiveData. getData starts two
 * independent paths. The weight path loads the last weight log, then the user profile, whose goals
 * trigger the diet, today's step log and today's water log loads; the step load in turn loads
 * today's exercise logs. Each load stores its raw result, then a private setter derives card
 * values from what is stored so far, so the activity card reads the step calories the step card
 * wrote just before it. The GLP-1 path picks the treatment card or the setup card, and tap
 * handlers fetch the course entry or resume treatment, each guarded against overlapping runs.
 */
package ir.aldefen.telranix.android.redesign.features.target.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.messages.MiscHelpers
import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.exercise.ExerciseLogWithDataModel
import ir.aldefen.telranix.android.domain.exercise.GetAllExerciseLogsWithDataByDate
import ir.aldefen.telranix.android.domain.glp1.Glp1CardStatePolicy
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.IsGlp1Enabled
import ir.aldefen.telranix.android.domain.glp1.cardInput
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CurrentCourse
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Dashboard
import ir.aldefen.telranix.android.domain.glp1.usecase.ResumeGlp1Course
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByDate
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByDate
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietWeightChartModel
import ir.aldefen.telranix.android.redesign.features.glp1.card.Glp1CardContent
import ir.aldefen.telranix.android.redesign.features.glp1.card.Glp1CardUiMapper
import ir.aldefen.telranix.android.redesign.features.glp1.card.Glp1CardUiModel
import ir.aldefen.telranix.android.redesign.helper.BmiHelper
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.domain.food.util.FoodHelper.Companion.getActualAmount
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Every public field is observed by the screen; the private setters recompute the derived step,
 * water and activity values from the raw logs and goals held in these fields, so no value is
 * passed between loads except through them.
 */
class TargetViewModel(
    private val getStepLogByDate: GetStepLogByDate,
    private val getLastWeightLog: GetLastWeightLog,
    private val getWaterLogByDate: GetWaterLogByDate,
    private val useCaseGetActiveDietFromLocal: UseCaseGetActiveDietFromLocal,
    private val getUserProfile: GetUserProfile,
    private val getAllExerciseLogsWithDataByDate: GetAllExerciseLogsWithDataByDate,
    private val getGlp1Dashboard: GetGlp1Dashboard,
    private val getGlp1CurrentCourse: GetGlp1CurrentCourse,
    private val resumeGlp1Course: ResumeGlp1Course,
    private val isGlp1Enabled: IsGlp1Enabled,
    private val getGlp1CourseEntry: GetGlp1CourseEntry,
) : BaseViewModel() {

    val dietWeightChartModel = SingleLiveEvent<DietWeightChartModel>()
    val mStepLogModel = SingleLiveEvent<StepLog>()
    val stepGoal = SingleLiveEvent<Int>()
    val step = SingleLiveEvent<Int>()
    val stepPercent = SingleLiveEvent<Int>()
    /**
     * Written by setStepCardData and read by setActivityCardData, which adds it to the exercise
     * calories; it stays private because only the combined activity total is shown.
     */
    private val stepLogCalorie = SingleLiveEvent<Int>()

    val mResponseGetLastWaterLog = SingleLiveEvent<WaterLog>()
    val waterGoal = SingleLiveEvent<Int>()
    val waterGlassCount = SingleLiveEvent<Int>()
    val waterPercent = SingleLiveEvent<Int>()

    val activityLogs = SingleLiveEvent<List<ExerciseLogWithDataModel>>()
    val activityGoal = SingleLiveEvent<Int>()
    val activityCalorie = SingleLiveEvent<Int>()
    val activityPercent = SingleLiveEvent<Int>()

    val startWeight = SingleLiveEvent<String>()
    val mResponseGetLastWeightLog = SingleLiveEvent<WeightLog>()
    /**
     * Falls back to 75 when no weight log has been stored, which keeps step calories computable
     * when the profile is loaded with notifyViews true.
     */
    private val lastWeightLogValue: Float
        get() = mResponseGetLastWeightLog.value?.weightAmount ?: 75f
    val currentWeight = SingleLiveEvent<String>()
    val goalWeight = SingleLiveEvent<String>()
    val showGoalWeight = SingleLiveEvent<Boolean>()

    val userProfile = SingleLiveEvent<ProfileModel>()
    val activeDiet = SingleLiveEvent<DietDomain>()

    /**
     * The GLP-1 card; null hides it. Set by [getGlp1Dashboard].
     */
    val glp1Card = MutableLiveData<Glp1CardUiModel?>()

    /** Whether to show the GLP-1 setup card instead of [glp1Card].
     *  Starts false and is set by [getGlp1Dashboard]. */
    val showGlp1SetupCard = MutableLiveData(false)

    /**
     * The course entry ([Glp1CourseEntry]) resolved for the tapped GLP-1 setup
     * card (see [openGlp1SetupCard]).
     */
    val glp1SetupCardEntry = SingleLiveEvent<Glp1CourseEntry>()

    /**
     * In-flight guard for [openGlp1SetupCard]: repeated taps must not start
     * overlapping entry fetches. Mirrors [glp1Resuming]'s pattern.
     */
    private var glp1SetupCardLoading = false

    /**
     * With no active diet loaded yet, the chart logic treats the goal as weight loss.
     */
    val dietGoal: DietGoal get() = activeDiet.value?.goal ?: DietGoal.WEIGHT_LOSS

    /**
     * In-flight guard for resumeGlp1Treatment, set before the coroutine is launched so a second
     * call made before it starts is also dropped.
     */
    private var glp1Resuming = false

    /**
     * Sums today's exercise calories into the activity card; it is started from getStepLogByDate
     * so the step calories are already in place when setActivityCardData runs.
     */
    fun getActivityLogsData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val startOfDay = DateHelper.getStartOfDayDateTime(Date())
            val endOfDay = DateHelper.getEndOfDayDateTime(Date())

            // The last weight log goes in as a one-element list, or null when none is stored yet.
            val logs = getAllExerciseLogsWithDataByDate.executeUseCase(
                GetAllExerciseLogsWithDataByDate.RequestValues(
                    startOfDay, endOfDay, mResponseGetLastWeightLog.value?.let { mutableListOf(it) }
                )
            )
            activityLogs.value = logs
            setActivityCardData()
        }
    }

    /**
     * Only these two loads start here; the step, water, diet and profile loads follow from the
     * weight log result.
     */
    fun getData() {
        this.getLastWeightLog()
        this.getGlp1Dashboard()
    }

    /**
     * Loads the GLP-1 dashboard for the card. Flag off →
     * [showGlp1SetupCard] false and [glp1Card] null. Flag on but no dashboard
     * or course id → no card, but [showGlp1SetupCard] true. Otherwise the card
     * resolved by [Glp1CardStatePolicy]; the setup card shows if none results.
     */
    fun getGlp1Dashboard() {
        viewModelScope.launch(coroutineExceptionHandler) {
            if (!isGlp1Enabled()) {
                glp1Card.value = null
                showGlp1SetupCard.value = false
                return@launch
            }
            val timezone = ZoneId.systemDefault().id
            val dashboard = getGlp1Dashboard.run(GetGlp1Dashboard.RequestValue(timezone))
                .let { (it as? UseCaseResult.Success)?.data }
            if (dashboard == null || dashboard.courseId.isNullOrBlank()) {
                glp1Card.value = null
                showGlp1SetupCard.value = true
                return@launch
            }

            // Prefer the dashboard's own status, falling back to the
            // current-course endpoint if the dashboard omitted it.
            var status = dashboard.status
            if (status == null) {
                val current = getGlp1CurrentCourse.run(GetGlp1CurrentCourse.RequestValue())
                    .let { (it as? UseCaseResult.Success)?.data }
                status = current?.status
            }

            val input = dashboard.cardInput(status)
            val resolved = Glp1CardStatePolicy.resolve(input)
            glp1Card.value = Glp1CardUiMapper.map(
                state = resolved,
                mode = input.mode,
                content = Glp1CardContent(
                    medicationName = dashboard.medicationName,
                    treatmentWeek = dashboard.treatmentWeek,
                    tip = dashboard.tip,
                    administeredDates = dashboard.week.filter { it.administered }
                        .map { it.day }
                        .toSet(),
                ),
                today = LocalDate.now(),
            )
            // The setup card is shown exactly when the mapper yields no treatment card for the
            // resolved state.
            showGlp1SetupCard.value = glp1Card.value == null
        }
    }

    /**
     * Fetches the course entry for the tapped GLP-1 setup card. A failure emits
     * [Glp1CourseEntry.UNKNOWN]. The in-flight guard drops repeated taps and is
     * always cleared via `finally`.
     */
    fun openGlp1SetupCard() {
        // The flag is set synchronously on the caller's thread, so a tap arriving before the
        // coroutine runs is still ignored.
        if (glp1SetupCardLoading) return
        glp1SetupCardLoading = true
        viewModelScope.launch(coroutineExceptionHandler) {
            try {
                when (val outcome = getGlp1CourseEntry.run(GetGlp1CourseEntry.RequestValue())) {
                    is UseCaseResult.Success -> glp1SetupCardEntry.value = outcome.data
                    is UseCaseResult.Failed -> glp1SetupCardEntry.value = Glp1CourseEntry.UNKNOWN
                    // An unauthenticated result emits nothing, so the screen receives no entry for
                    // that tap.
                    UseCaseResult.Unauthenticated -> Unit
                }
            } finally {
                glp1SetupCardLoading = false
            }
        }
    }

    /**
     * Resumes the GLP-1 treatment, then refreshes the dashboard on success.
     * The in-flight guard drops repeated calls and is always reset via `finally`.
     */
    fun resumeGlp1Treatment() {
        if (glp1Resuming) return
        glp1Resuming = true
        viewModelScope.launch(coroutineExceptionHandler) {
            try {
                // Any result other than success leaves the current card as it is; on success the
                // dashboard reload replaces it.
                when (resumeGlp1Course.run(ResumeGlp1Course.RequestValue())) {
                    is UseCaseResult.Success -> getGlp1Dashboard()
                    else -> Unit
                }
            } finally {
                glp1Resuming = false
            }
        }
    }

    /**
     * When no weight log is returned, the profile and everything loaded from it are not started by
     * this path.
     */
    fun getLastWeightLog() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val lastWeightLog = getLastWeightLog.executeUseCase(
                GetLastWeightLog.RequestValues()
            )
            lastWeightLog?.let {
                mResponseGetLastWeightLog.value = it
                // Called with notifyViews false, so the profile load goes on to fetch the diet,
                // step and water logs.
                getUserProfile()
            }
        }
    }

    fun getStepLogByDate(date: Date) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val stepLog = getStepLogByDate.executeUseCase(
                GetStepLogByDate.RequestValues(date)
            )
            mStepLogModel.value = stepLog
            // Step values are computed before the exercise logs are requested, because the
            // activity total reads the step calories written here.
            setStepCardData()
            getActivityLogsData()
        }
    }

    fun getWaterLogByLast() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val waterLog = getWaterLogByDate.executeUseCase(
                GetWaterLogByDate.RequestValues(Date())
            )
            mResponseGetLastWaterLog.value = waterLog
            setWaterCardData()
        }
    }

    /**
     * The diet is looked up for the start of today in milliseconds; a null result leaves the chart
     * and its weight fields unchanged.
     */
    fun loadActiveDiet() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val activeDiet = useCaseGetActiveDietFromLocal.executeUseCase(
                UseCaseGetActiveDietFromLocal.RequestValues(MiscHelpers.getStartOfDayMillis(DateHelper))
            )

            activeDiet?.let {
                this@TargetViewModel.activeDiet.value = it
                setChartData()
            }
        }
    }

    /**
     * With notifyViews true, the three cards are only recomputed from logs already held, against
     * the new goals; otherwise the diet, today's step log and today's water log are fetched again,
     * each recomputing its own card.
     */
    fun getUserProfile(notifyViews: Boolean = false) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val userProfile = getUserProfile.executeUseCase(
                GetUserProfile.RequestValues()
            )
            userProfile?.let {
                this@TargetViewModel.userProfile.value = it
                // The goals are stored before any card setter runs, since each setter reads its
                // goal from these fields and treats a missing one as 0.
                stepGoal.value = userProfile.goal.step
                waterGoal.value = userProfile.goal.water
                activityGoal.value = userProfile.goal.activity

                if (notifyViews) {
                    setStepCardData()
                    setWaterCardData()
                    setActivityCardData()
                } else {
                    loadActiveDiet()
                    getStepLogByDate(Date())
                    getWaterLogByLast()
                }

            }
        }
    }

    /**
     * Missing step logs count as 0 steps, so the card shows 0 and 0 percent instead of staying
     * empty.
     */
    private fun setStepCardData() {
        val stepAmount = mStepLogModel.value?.stepAmount ?: 0
        val goal = stepGoal.value ?: 0

        step.value = stepAmount
        // Step calories scale with body weight: 70 kg and 7000 steps give 70 × 7000 / 1400 = 350,
        // rounded to the nearest whole number.
        val calorie = (lastWeightLogValue * stepAmount / 1400f).roundToInt()
        stepLogCalorie.value = calorie
        // Percent is truncated and capped at 100: 4500 of 6000 steps gives 75, 9000 of 6000 gives
        // 100, and a goal of 0 or unset gives 0 rather than dividing by zero.
        stepPercent.value = if (goal > 0) ((stepAmount.toFloat() / goal) * 100).toInt().coerceAtMost(100) else 0
    }

    private fun setWaterCardData() {
        val waterAmount = mResponseGetLastWaterLog.value?.waterAmount ?: 0
        val goal = waterGoal.value ?: 0

        // The stored water amount is published directly as the glass count; 6 glasses against a
        // goal of 8 gives 75 percent.
        waterGlassCount.value = waterAmount
        waterPercent.value = if (goal > 0) ((waterAmount.toFloat() / goal) * 100).toInt().coerceAtMost(100) else 0
    }

    private fun setActivityCardData() {
        // With no exercise logs stored, only the step calories count toward the activity total.
        val exerciseCalories = activityLogs.value?.sumOf { it.calorie } ?: 0
        val activityCal = exerciseCalories + (stepLogCalorie.value ?: 0)
        val goal = activityGoal.value ?: 0

        activityCalorie.value = activityCal
        activityPercent.value = if (goal > 0) ((activityCal.toFloat() / goal) * 100).toInt().coerceAtMost(100) else 0
    }

    private fun setChartData() {
        val curretnWeight = mResponseGetLastWeightLog.value?.weightAmount ?: 75f
        val startWeightValue = activeDiet.value?.startWeight ?: 75f
        val goalWeightValue = activeDiet.value?.goalWeight ?: 0f
        // A diet goal weight of zero or below falls back to the profile's goal weight, then to 75.
        val actualGoalWeight = if (goalWeightValue <= 0f) (userProfile.value?.goal?.weight ?: 75f) else goalWeightValue

        // Weights are turned into display strings by getActualAmount before being published.
        currentWeight.value = getActualAmount(curretnWeight)
        startWeight.value = getActualAmount(startWeightValue)
        String.format("%.1f", BmiHelper.calculateWeightWithBMI(22.5f, userProfile.value?.height ?: 0))
            .changeDigits().let {
                DietHelper.getAmount(it.toFloat())
            }.changeDigits().toFloat()
        goalWeight.value = getActualAmount(actualGoalWeight)

        when (dietGoal) {
            DietGoal.WEIGHT_GAIN, DietGoal.WEIGHT_LOSS, DietGoal.PREDEFINED-> {
                showGoalWeight.value = true
                val startDate = Date()
                // Days to the goal are the weight to change divided by the difficulty's per-month
                // amount, times 30; only WEIGHT_LOSS subtracts goal from start, so WEIGHT_GAIN and
                // PREDEFINED use goal minus start. If that amount were 2, going from 80 to 74
                // gives 6 / 2 × 30 = 90 days.
                val daysToAdd = (if (dietGoal == DietGoal.WEIGHT_LOSS) (startWeightValue - actualGoalWeight) else (actualGoalWeight - startWeightValue)) / DietHelper.getDifficultyWeight(
                    activeDiet.value?.difficulty ?: DietDifficulty.EASY
                ) * 30
                // toInt drops fractional days before they are added to today.
                val endDtae = DateTime().plusDays(daysToAdd.toInt())
                val startDateText = PersianCalendarConvertor.getPersianMonthName(startDate)
                val midDateText = PersianCalendarConvertor.getPersianMonthName(DateTime().plusMonths(1).toDate())
                val endDateText = PersianCalendarConvertor.getPersianMonthName(endDtae.toDate())
                // The goal weight fills both the middle and final points, labelled with next
                // month's name and the month in which the goal date falls.
                dietWeightChartModel.value =
                    DietWeightChartModel(
                        dietGoal,
                        startWeightValue,
                        startDateText,
                        actualGoalWeight,
                        midDateText,
                        actualGoalWeight,
                        endDateText
                    )
            }

            else -> {
                // For any other goal, the goal weight label is hidden and the chart has no middle
                // point, ending at the goal weight under next month's name.
                showGoalWeight.value = false
                val startDateText = PersianCalendarConvertor.getPersianMonthName(Date())
                val midDateText = PersianCalendarConvertor.getPersianMonthName(DateTime().plusMonths(1).toDate())
                dietWeightChartModel.value =
                    DietWeightChartModel(
                        dietGoal,
                        startWeightValue,
                        startDateText,
                        null,
                        null,
                        actualGoalWeight,
                        midDateText
                    )
            }
        }
    }
}
