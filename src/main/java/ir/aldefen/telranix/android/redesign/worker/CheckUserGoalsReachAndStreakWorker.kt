/*
 * Recomputes the user's daily streak and goal-reach counters for steps, water and exercise, then
 * saves the updated profile. The worker runs doWork, which loads the profile and takes the step
 * tracker's recordedDate as the date the counters were last brought up to date. Unless that date
 * is today, it runs the three calculators in turn on the same in-memory ProfileModel and then
 * saves it once. Each calculator reads its tracker, compares logged amounts with the matching
 * goal, and either updates the tracker in place or appends a new one stamped with the start of
 * today.
 */
package ir.aldefen.telranix.android.redesign.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ir.aldefen.telranix.android.domain.exercise.GetAllExerciseLogsWithDataByDate
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogsBetweenDates
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerModel
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerName
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByDate
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date
import kotlin.coroutines.CoroutineContext

class CheckUserGoalsReachAndStreakWorker(private val context: Context, param: WorkerParameters) :
    CoroutineWorker(context, param), KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so the use cases are only looked up once doWork
     * reaches them.
     */
    private val getUserProfile by inject<GetUserProfile>()
    private val getWaterLogByDate by inject<GetWaterLogByDate>()
    private val getStepLogsBetweenDates by inject<GetStepLogsBetweenDates>()
    private val getLastWeightLog by inject<GetLastWeightLog>()
    private val getAllExerciseLogsWithDataByDate by inject<GetAllExerciseLogsWithDataByDate>()
    private val saveUserProfile by inject<SaveUserProfile>()

    companion object {
        // Gives the current date shifted back by one day through DateHelper.customDay; every
        // calculator measures its logs against this day.
        private fun getYesterdayDate(): Date {
            return DateHelper.customDay(Date(), -1)
        }
    }

    /**
     * Computed on first access and then fixed for this worker instance, so all three calculators
     * and doWork use the same day.
     */
    private val yesterday by lazy { getYesterdayDate() }


    /**
     * Only prints the stack trace of an uncaught throwable from the coroutine context it is part
     * of.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    private val requiredContext: CoroutineContext = Dispatchers.Default + coroutineExceptionHandler


    /**
     * Credits yesterday's exercise against the activity goal and extends, restarts or clears the
     * activity streak. It returns without touching the profile if the weight-log use case returns
     * null.
     */
    private suspend fun calcExerciseStreakAndGoalReach(user: ProfileModel, userStreakDate: Date) {
        val lastActivityLog = getLastWeightLog.executeUseCase(GetLastWeightLog.RequestValues()) ?: return

        // Covers all of yesterday, from its start of day to its end of day, and passes the last
        // weight log as the only item of the list.
        val requestValue = GetAllExerciseLogsWithDataByDate.RequestValues(
            DateHelper.getStartOfDayDateTime(yesterday),
            DateHelper.getEndOfDayDateTime(yesterday),
            mutableListOf(lastActivityLog)
        )

        val allProfileLogs = getAllExerciseLogsWithDataByDate.executeUseCase(requestValue)

        var streak: Int
        var goalReachCount: Int

        // The existing tracker's values are the base; a user with no activity tracker starts from
        // zero streak and zero goal reach.
        val activityStreak = user.progressTracker.find { tracker -> tracker.name == ProgressTrackerName.activity }

        streak = activityStreak?.streak ?: 0
        goalReachCount = activityStreak?.goalReach ?: 0

        val activityGoal = user.goal.activity

        // The goal is met when the calories of all returned logs, summed, reach
        // user.goal.activity.
        val burnedCalories = allProfileLogs.sumBy { exerciseLogWithData -> exerciseLogWithData.calorie }

        if (activityGoal != null) {
            if (burnedCalories >= activityGoal) {
                // The streak grows only if the last recorded day is yesterday. For example, a
                // tracker stamped at the start of yesterday by the previous run gets streak 4 → 5;
                // after a skipped day it restarts at 1. Goal reach grows on every met day either
                // way.
                if (DateHelper.getStartOfDayDateTime(yesterday).time == DateHelper.getStartOfDayDateTime(userStreakDate).time) {
                    streak++
                } else {
                    streak = 1
                }

                goalReachCount++
            } else {
                streak = 0
            }
        } else {
            streak = 0
        }

        if (activityStreak != null) {
            user.progressTracker.find { it.name == ProgressTrackerName.activity }?.also {
                it.streak = streak
                it.goalReach = goalReachCount
                // Stamping the start of today makes a later run on the same day skip the
                // calculation in doWork.
                it.recordedDate = DateHelper.getStartOfDayDateTime(Date())
            }
        } else {
            user.progressTracker += (
                ProgressTrackerModel(streak, goalReachCount, DateHelper.getStartOfDayDateTime(Date()), ProgressTrackerName.activity)
            )
        }


    }

    /**
     * Scores every day from the last recorded date up to the end of yesterday, so days missed by
     * earlier runs are counted too.
     */
    private suspend fun calcStepStreakAndGoalReach(user: ProfileModel, userStreakDate: Date) {
        val startOfWeekDate = DateHelper.getStartOfDayDateTime(userStreakDate)

        val endOfYesterdayDate = DateHelper.getEndOfDayDateTime(yesterday)

        val stepRequestValue = GetStepLogsBetweenDates.RequestValues(
            endOfYesterdayDate, startOfWeekDate
        )

        val stepLogs = getStepLogsBetweenDates.executeUseCase(stepRequestValue)

        var streak: Int
        var goalReachCount: Int

        val stepStreak = user.progressTracker.find { tracker -> tracker.name == ProgressTrackerName.step }

        streak = stepStreak?.streak ?: 0
        goalReachCount = stepStreak?.goalReach ?: 0

        val stepGoal = user.goal.step

        if (!stepLogs.isNullOrEmpty()) {
            if (stepGoal != null) {
                val stepGoalReachedDateList = mutableListOf<Date>()
                // A log is matched to a day by month and day of month only, and at most one
                // reached date is kept per listed day.
                val betweenDates = DateHelper.getDateListByStartOfDay(endOfYesterdayDate, startOfWeekDate)

                for (date in betweenDates) {
                    val stepLog = stepLogs.find { stepLog ->
                        DateHelper.getMonthOfYear(stepLog.relatedDate) == DateHelper.getMonthOfYear(date)
                                && DateHelper.getDayOfMonth(stepLog.relatedDate) == DateHelper.getDayOfMonth(date)
                    }

                    if (stepLog != null) {
                        if (stepLog.stepAmount >= stepGoal) {
                            stepGoalReachedDateList.add(DateHelper.getStartOfDayDateTime(date))
                        }
                    }
                }

                // One is added so that both end days are counted. If it gives 3 and all 3 days met
                // the goal, the old streak grows by 3.
                val daysBetween = DateHelper.daysBetween(startOfWeekDate, endOfYesterdayDate) + 1

                // Goal reach adds every reached day in the range, whether or not the days are
                // consecutive.
                goalReachCount += stepGoalReachedDateList.size

                streak = if (stepGoalReachedDateList.size == daysBetween.toInt()) {
                    streak + stepGoalReachedDateList.size
                } else {
                    // When some day in the range missed the goal, the old streak is dropped and
                    // replaced by the size of what DateHelper.getDatesWithOneDayDifference returns
                    // for the reached dates in date order.
                    DateHelper.getDatesWithOneDayDifference(stepGoalReachedDateList.sorted()).size
                }
            } else {
                streak = 0
            }
        } else {
            streak = 0
        }


        if (stepStreak != null) {
            user.progressTracker.find { it.name == ProgressTrackerName.step }?.also {
                it.streak = streak
                it.goalReach = goalReachCount
                it.recordedDate = DateHelper.getStartOfDayDateTime(Date())
            }
        } else {
            user.progressTracker += (
                ProgressTrackerModel(streak, goalReachCount, DateHelper.getStartOfDayDateTime(Date()), ProgressTrackerName.step)
            )
        }
    }

    /**
     * Follows the same rules as the activity calculator, but with the single water log of
     * yesterday measured against user.goal.water.
     */
    private suspend fun calcWaterStreakAndGoalReach(user: ProfileModel, userStreakDate: Date) {
        val requestValues = GetWaterLogByDate.RequestValues(yesterday)
        val waterLog = getWaterLogByDate.executeUseCase(requestValues)

        var streak: Int
        var goalReachCount: Int

        val waterStreak = user.progressTracker.find { tracker -> tracker.name == ProgressTrackerName.water }

        streak = waterStreak?.streak ?: 0
        goalReachCount = waterStreak?.goalReach ?: 0

        val waterGoal = user.goal.water

        // A missing water log counts as zero, so with a positive goal the streak is cleared.
        val waterAmount = waterLog?.waterAmount ?: 0

        if (waterGoal != null) {
            if (waterAmount >= waterGoal) {
                if (DateHelper.getStartOfDayDateTime(yesterday).time == DateHelper.getStartOfDayDateTime(userStreakDate).time) {
                    streak++
                } else {
                    streak = 1
                }

                goalReachCount++
            } else {
                streak = 0
            }
        } else {
            streak = 0
        }


        if (waterStreak != null) {
            user.progressTracker.find { it.name == ProgressTrackerName.water }?.also {
                it.streak = streak
                it.goalReach = goalReachCount
                it.recordedDate = DateHelper.getStartOfDayDateTime(Date())
            }
        } else {
            user.progressTracker += (
                ProgressTrackerModel(streak, goalReachCount, DateHelper.getStartOfDayDateTime(Date()), ProgressTrackerName.water)
            )
        }
    }

    /**
     * Always returns Result.success when the block completes, including when no profile is found
     * or the counters are already up to date for today.
     */
    override suspend fun doWork(): Result {
        return withContext(requiredContext) {
            val result: Result

            val user = getUserProfile.executeUseCase(GetUserProfile.RequestValues())

            var userStreakDate: Date? = null


            if (user != null) {
                // The step tracker's date alone decides whether a run is due and which day a
                // streak continues from. A profile without a step tracker is treated as last
                // recorded yesterday.
                userStreakDate = (user.progressTracker.find { tracker -> tracker.name == ProgressTrackerName.step }?.recordedDate)
                    ?: yesterday

                if (!DateHelper.isToday(userStreakDate)) {
                    // Step runs first and the save comes last, because all three calculators
                    // change the same user object and only one save writes it back.
                    calcStepStreakAndGoalReach(user, userStreakDate)
                    calcWaterStreakAndGoalReach(user, userStreakDate)
                    calcExerciseStreakAndGoalReach(user, userStreakDate)
                    saveUserProfile.executeUseCase(SaveUserProfile.RequestValues(user))
                }
            }

            result = Result.success()

            return@withContext result
        }
    }
}
