/*
 * Turns start, goal and ideal weights, together with goal, method, difficulty and diet type, into
 * display values for a weight chart screen. setData publishes formatted weights and texts. For
 * weight-gain, weight-loss and predefined goals, it estimates how long reaching the goal weight
 * takes at the difficulty's weight per month, then derives the Persian month name and day of that
 * date. Other goals get a chart with no target date. The visibility flags for the header, weight
 * and ideal-weight views all follow from the goal.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel

import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietWeightChartModel
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import ir.aldefen.telranix.android.redesign.util.getActualAmount
import java.util.Date
import org.joda.time.DateTime

class DietWeightChartViewModel : BaseViewModel() {

    val showHeaderView = SingleLiveEvent<Boolean>()
    val showWeightView = SingleLiveEvent<Boolean>()
    val showIdealWeightView = SingleLiveEvent<Boolean>()

    val dietWeightChartModel = SingleLiveEvent<DietWeightChartModel>()
    val reachIdealWeightMonth = SingleLiveEvent<String>()
    val reachIdealWeightDay = SingleLiveEvent<String>()
    val goal = SingleLiveEvent<DietGoal>()
    val goalText = SingleLiveEvent<String>()
    /**
     * Only written here; the UI reads the method through methodText.
     */
    private val method = SingleLiveEvent<DietMethod>()
    val methodText = SingleLiveEvent<String>()
    val dietType = SingleLiveEvent<DietTypeInfoModel?>()
    val difficulty = SingleLiveEvent<DifficultyDomain?>()
    val startWeight = SingleLiveEvent<String>()
    val goalWeight = SingleLiveEvent<String>()
    val idealWeight = SingleLiveEvent<String>()

    val weightPerDifficulty = SingleLiveEvent<Int?>()

    private val onSuccessInsertWeightLog = SingleLiveEvent<Boolean>()
    private val onSuccessEditWeightLog = SingleLiveEvent<Boolean>()

    fun setData(
        startWeight: Float,
        goalWeight: Float,
        idealWeight: Float,
        difficultyDomain: DifficultyDomain?,
        goal: DietGoal,
        method: DietMethod,
        dietTypeInfoModel: DietTypeInfoModel?
    ) {

        this.goal.value = goal
        goalText.value = DietHelper.getDietGoal(goal)
        methodText.value = DietHelper.getDietMethod(method)
        this.dietType.value = dietTypeInfoModel
        this.difficulty.value = difficultyDomain
        this.method.value = method
        this.startWeight.value = startWeight.getActualAmount()
        this.goalWeight.value = goalWeight.getActualAmount()
        this.idealWeight.value = idealWeight.getActualAmount()
        // The header is hidden only for the predefined goal.
        showHeaderView.value = goal != DietGoal.PREDEFINED

        if (goal == DietGoal.WEIGHT_GAIN || goal == DietGoal.WEIGHT_LOSS || goal == DietGoal.PREDEFINED) {
            // A missing difficulty falls back to EASY, so a rate always exists.
            val diffTmp = difficultyDomain?.difficulty ?: DietDifficulty.EASY
            val weightPerDifficulty = DietHelper.getDifficultyWeight(diffTmp)
            // The published rate is truncated by toInt, while the calculation below uses the
            // untruncated value.
            this.weightPerDifficulty.value = weightPerDifficulty.toInt()
            // The change is start minus goal for loss and predefined goals and goal minus start
            // for gain, so a move toward the goal counts as positive.
            val cang = if (goal == DietGoal.WEIGHT_LOSS || goal == DietGoal.PREDEFINED) {
                (startWeight - goalWeight)
            } else {
                (goalWeight - startWeight)
            }
            // Months equal the change divided by the rate, and each month counts as 30 days; for
            // example, a change of 6 at 2 per month gives 3 months and 90 days.
            val month = cang / weightPerDifficulty
            val day = month * 30
            // toInt drops any fractional day; for example, 2.5 at 2 per month gives 1.25 months,
            // 37.5 days, and then 37 days.
            val reachWeightDate = DateTime().plusDays(day.toInt())
            reachIdealWeightMonth.value =
                PersianCalendarConvertor.getPersianMonthName(reachWeightDate.toDate())
            reachIdealWeightDay.value =
                PersianCalendarConvertor.getPersianDayOfMonth(reachWeightDate.toDate()).toString()
            // The start weight is paired with the current month's name, and the goal weight is
            // passed with next month's name and again with the name of the month it is reached.
            dietWeightChartModel.value =
                DietWeightChartModel(
                    goal,
                    startWeight,
                    PersianCalendarConvertor.getPersianMonthName(Date()),
                    goalWeight,
                    PersianCalendarConvertor.getPersianMonthName(DateTime().plusMonths(1).toDate()),
                    goalWeight,
                    PersianCalendarConvertor.getPersianMonthName(reachWeightDate.toDate())
                )
            showWeightView.value = true
            // The ideal-weight view is shown for gain and loss goals but not for the predefined
            // goal.
            showIdealWeightView.value = goal != DietGoal.PREDEFINED
        } else {
            // No reach date is computed on this path: the two middle values are null, and the goal
            // weight is paired with next month's name.
            dietWeightChartModel.value =
                DietWeightChartModel(
                    goal,
                    startWeight,
                    PersianCalendarConvertor.getPersianMonthName(Date()),
                    null,
                    null,
                    goalWeight,
                    PersianCalendarConvertor.getPersianMonthName(DateTime().plusMonths(1).toDate())
                )
            showWeightView.value = false
            showIdealWeightView.value = false
        }
    }
}
