/*
 * Rates the user's progress toward the active weight goal as a GoalState. executeUseCase loads the
 * active goal, and when there is one, calculateGoalStatus derives t, the share of the planned
 * duration already elapsed, from the goal's start date and its linked change goal. It then fetches
 * the weight logs since the start and gets g from getPercentWeightGoal, which chains the latest
 * weight log, all weight goals and the change goal of the current one. Within the first two weeks
 * calculateGoalStateBefore2Weeks rates the pair, and after that calculateStatus does. Results flow
 * back through nested listener callbacks.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.Difficulty
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.util.GoalState
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.domain.model.WeightLog
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.IWeightLogRepository

import java.util.Date
import kotlin.math.abs

/**
 * Three repositories are used: goals supply the active goal and the goal list, weight logs supply
 * the latest and date-ranged logs, and change goals supply the target weight and difficulty.
 */
class GetGoalWeightStatus(val mGoalWeightRepository: IWeightGoalRepository,
                          private val mWeightLogRepository: IWeightLogRepository,
                          val mChangeWeightGoalRepository: IChangeWeightGoalRepository) :
    UseCase<GetGoalWeightStatus.RequestValues, GetGoalWeightStatus.ResponseValues>() {


    /**
     * Wraps calculateStatus so that the after-two-weeks rating reports through the same kind of
     * listener as the earlier rating.
     */
    fun calculateGoalStateAfter2Weeks(t: Float, g: Float, listener: RequestListener<GoalState>) {
        listener.onSuccess(
            calculateStatus(t, g)
        )
    }

    /**
     * Cases are tested in order, so an empty log list wins over any g, and a g of exactly 0 is
     * InProgress here while calculateStatus rates it Inappropriate. With t = 0.5, g in (0.46,
     * 0.54] is GoodProgress, g above 0.54 is Excellent, and 0 < g <= 0.46 falls to else as
     * InProgress.
     */
    fun calculateGoalStateBefore2Weeks(t: Float, g: Float, weightLgList: List<WeightLog>, listener: RequestListener<GoalState>) {
        when {
            weightLgList.isEmpty() -> {
                listener.onSuccess(GoalState.NoWeight)
            }
            g == 0f -> {
                listener.onSuccess(GoalState.InProgress)
            }
            g > t - 0.04 && g <= t + 0.04 -> {
                listener.onSuccess(GoalState.GoodProgress)
            }
            g > t + 0.04 -> {
                listener.onSuccess(GoalState.Excellent)
            }
            // Reached only for a negative g at or below t - 0.04; with t = 0.01, a g of -0.02 has
            // already matched GoodProgress above.
            g < 0 -> {
                listener.onSuccess(GoalState.Inappropriate)
            }
            else -> {
                listener.onSuccess(GoalState.InProgress)
            }
        }
    }

    /*
    t: time passed since user go for weight goal
    g: gained goal
     */
    fun calculateGoalStatus(weightGoal: WeightGoal, listener: RequestListener<GoalState>) {
        val start = weightGoal.startDate
        val rightNow = System.currentTimeMillis()

        val diff = rightNow - start.time

        // A week is 604,800,000 milliseconds, which fits in an Int. Fourteen days elapsed gives
        // exactly 2.0 and switches to the after-two-weeks rating.
        val timeEslaped: Float = diff.toFloat() / (1000 * 60 * 60 * 24 * 7)
        val passedTimeFromGoal = calculatePasseDateFromGoal(weightGoal)
        // Without a change goal (lookup failed, found none or had not answered) t has no planned
        // duration to divide by and is not finite, so the goal cannot be rated.
        if (!passedTimeFromGoal.isFinite()) {
            listener.onSuccess(GoalState.WithoutWeightGoal)
            return
        }
        // This and both failures below are reported as a WithoutWeightGoal success, so this
        // listener never receives onError.
        mWeightLogRepository.getWeightLogsBetweenDates(Date(), weightGoal.startDate, object: NewRequestListener<List<WeightLog>>{
            override fun onError(message: String) {
                listener.onSuccess(GoalState.WithoutWeightGoal)
            }

            override fun onSuccess(responseWeightLogs: List<WeightLog>) {
                getPercentWeightGoal(object : RequestListener<Float> {
                    override fun onError(message: String?) {
                        listener.onSuccess(GoalState.WithoutWeightGoal)
                    }

                    // A null percent is treated as 0, which rates as Inappropriate after two weeks
                    // and as InProgress before, when logs exist.
                    override fun onSuccess(response: Float?) {
                        if (timeEslaped >= 2) {
                            //progressStatus after 2 week
                            calculateGoalStateAfter2Weeks(passedTimeFromGoal, response ?: 0f, listener)

                        } else {
                            //progressStatus before 2 week
                            calculateGoalStateBefore2Weeks(passedTimeFromGoal, response ?: 0f, responseWeightLogs, listener)
                        }
                    }
                })
            }
        })
    }

    /*
    calculate t => passed time
     */
    private fun calculatePasseDateFromGoal(weightGoal: WeightGoal): Float {
        // Stays 0 unless the change-goal lookup answers synchronously with a non-null goal before
        // the division below.
        var timeStartGoal = 0.0f

        val start = weightGoal.startDate
        val rightNow = System.currentTimeMillis()

        val diff = rightNow - start.time

        val goalType = weightGoal.type
        mChangeWeightGoalRepository.getChangeWeightGoalById(object : RequestListener<ChangeWeightGoal?> {
            override fun onSuccess(response: ChangeWeightGoal?) {
                if (response != null) {
                    val diffuclityTime = difficultyTime(response.difficulty)

                    val goalGained = response.target - weightGoal.startWeight
                    // The planned span is the absolute weight change divided by the difficulty
                    // coefficient: a target of 70 from a start of 75 on MEDIUM gives 5 / 0.5 = 10.
                    timeStartGoal = abs(goalGained) / diffuclityTime
                }
            }

            override fun onError(message: String?) {}
        }, weightGoal.referenceId)
        val timeEslaped: Float = diff.toFloat() / (1000 * 60 * 60 * 24 * 7)

        // t is elapsed weeks over the planned span, so 3 weeks against 10 gives 0.3. A zero span
        // yields infinity, or NaN when no time has passed.
        val passedTimeFromGoal = timeEslaped / timeStartGoal

        return passedTimeFromGoal
    }

    /**
     * Zero gain, or a gain more than 0.15 below t, is Inappropriate. Otherwise, with t = 0.5, g in
     * [0.35, 0.46] is NeedProgress, (0.46, 0.54] is GoodProgress and anything higher is Excellent.
     */
    private fun calculateStatus(t: Float, g: Float): GoalState {
        if (g != 0f && !(g < t - 0.15)) {
            when {
                g >= t - 0.15 && g <= t - 0.04 -> {
                    return GoalState.NeedProgress
                }
                g > t - 0.04 && g <= t + 0.04 -> {
                    return GoalState.GoodProgress
                }
                else -> {
                    return GoalState.Excellent
                }
            }


        } else {
            return GoalState.Inappropriate
        }
    }

    /*
    covert difficulty to coefficient
     */
    private fun difficultyTime(difficulty: Difficulty): Float {
        // Harder settings have larger coefficients and so a shorter planned span for the same
        // change: a change of 5 gives 25, 10, 6.25 and 5 from EASY to VERY_HARD.
        when (difficulty) {
            Difficulty.EASY -> {
                return 0.2f
            }
            Difficulty.MEDIUM -> {
                return 0.5f
            }
            Difficulty.HARD -> {
                return 0.8f
            }
            Difficulty.VERY_HARD -> {
                return 1f
            }
        }
    }

    /**
     * Computes g from three chained lookups: the latest weight log for the current weight, all
     * weight goals for the start weight and the current goal, and that goal's change goal for the
     * target. Any null result or repository error ends in onError, so onSuccess is called only
     * with a computed percent.
     */
    fun getPercentWeightGoal(requestListener: RequestListener<Float>) {
        mWeightLogRepository.getWeightLogByLast(object : RequestListener<WeightLog> {
            override fun onError(message: String?) {
                requestListener.onError("$message")
            }

            override fun onSuccess(responseWeightLog: WeightLog?) {
                if (responseWeightLog != null) {
                    mGoalWeightRepository.getAllWeightGoals(object : RequestListener<List<WeightGoal>?> {
                        override fun onError(message: String?) {
                            requestListener.onError("$message")
                        }

                        override fun onSuccess(weightGoals: List<WeightGoal>?) {
                            if (weightGoals != null) {
                                // The change goal is looked up by the reference id of the goal
                                // that Calculations.getCurrentGoal picks from the list.
                                mChangeWeightGoalRepository.getChangeWeightGoalById(
                                    object : RequestListener<ChangeWeightGoal?> {
                                        override fun onError(message: String?) {
                                            requestListener.onError("could not find related change goal")
                                        }

                                        override fun onSuccess(changeWeightGoal: ChangeWeightGoal?) {
                                            if (changeWeightGoal != null) {
                                                val target = changeWeightGoal.target
                                                val start = Calculations.calculateGoalStartWeight(weightGoals)
                                                val current = responseWeightLog.weightAmount
                                                val percent =
                                                    Calculations.calculatePercent(target, start, current)
                                                requestListener.onSuccess(percent)
                                            } else {
                                                requestListener.onError("change weight goal is null!")
                                            }
                                        }
                                    },
                                    Calculations.getCurrentGoal(weightGoals)?.referenceId ?: ""
                                )
                            } else {
                                requestListener.onError("no weight goal")
                            }
                        }
                    })
                } else {
                    requestListener.onError("error getting last weight log")
                }
            }
        })
    }

    /**
     * No active goal is a success carrying WithoutWeightGoal. On this path, only a failed
     * active-goal lookup reaches the callback's onError.
     */
    override fun executeUseCase(requestValues: RequestValues) {
        mGoalWeightRepository.getActiveGoal(object : NewRequestListener<WeightGoal?> {
            override fun onError(message: String) {
                getUseCaseCallback().onError("" + message)
            }

            override fun onSuccess(response: WeightGoal?) {
                if (response == null) {
                    getUseCaseCallback().onSuccess(ResponseValues(GoalState.WithoutWeightGoal))
                    return
                }
                calculateGoalStatus(response, object : RequestListener<GoalState> {
                    override fun onError(message: String?) {

                        getUseCaseCallback().onError("$message")
                    }

                    override fun onSuccess(response: GoalState?) {
                        getUseCaseCallback().onSuccess(ResponseValues(response))
                    }
                })
            }
        })


    }

    data class ResponseValues(val goalState: GoalState?) : ResponseValue

    /**
     * Carries no input, because the goal to rate is always the active one from the repository.
     */
    class RequestValues : RequestValue
}
