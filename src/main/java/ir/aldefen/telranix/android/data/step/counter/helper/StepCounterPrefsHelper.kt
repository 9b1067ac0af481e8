/*
 * Keeps step counter state in the private "step_counter_preferences" file: the step count, the
 * last reset time, the last logged day, the enabled flag, when the goal notifications were last
 * shown, and whether activity recognition was denied. initWith must run before any other member,
 * because each one reads the lateinit sharedPreferences and throws otherwise. All writes use
 * apply, so they are saved asynchronously.
 */
package ir.aldefen.telranix.android.data.step.counter.helper

import android.content.Context
import android.content.SharedPreferences
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.TimeUtil

import java.util.Calendar
import java.util.Date

object StepCounterPrefsHelper {

    private lateinit var sharedPreferences: SharedPreferences

    private const val PREFS_NAME = "step_counter_preferences"
    private const val STEP_AMOUNT_KEY = "step_amount_key"
    private const val STEP_COUNTER_STATUS_KEY = "step_counter_is_enabled"
    private const val LAST_TIME_RESET_KEY = "last_time_reset_key"
    private const val LAST_TIME_LOG_KEY = "last_time_log_key"
    private const val REACH_TO_GOAL = "reach_to_goal"
    private const val CLOSE_TO_GOAL = "close_to_goal"
    private const val PERMISSION_DENIED = "permission_denied"

    fun initWith(context: Context): StepCounterPrefsHelper {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return this
    }

    var stepAmount: Int
        get() = sharedPreferences.getInt(STEP_AMOUNT_KEY, 0)
        set(stepAmount) {
            sharedPreferences.edit().putInt(STEP_AMOUNT_KEY, stepAmount).apply()

        }

    /**
     * Sets the count to 0 and records, as the reset time, what TimeUtil.getStartOfPreviousDay
     * returns for the current date.
     */
    fun resetStepAmount() {

        sharedPreferences.edit().run {
            putInt(STEP_AMOUNT_KEY, 0).apply()
            putLong(
                LAST_TIME_RESET_KEY,
                TimeUtil.getStartOfPreviousDay(Date()).time
            ).apply()
        }

    }

    /**
     * When no reset time is stored, the default applies getStartOfPreviousDay twice to the current
     * date.
     */
    fun getLastTimeReset(): Long = sharedPreferences.getLong(
            LAST_TIME_RESET_KEY,
            TimeUtil.getStartOfPreviousDay(
                TimeUtil.getStartOfPreviousDay(Date())
            ).time
        )


    /**
     * Stores a day of the month (Calendar.DATE, 1 to 31), not a full date. When unset, it returns
     * today's day, so the first read matches the current day.
     */
    var lastLogDay: Int
        get() = sharedPreferences.getInt(
            LAST_TIME_LOG_KEY, Calendar.getInstance()[Calendar.DATE]
        )
        set(date) = sharedPreferences.edit().putInt(LAST_TIME_LOG_KEY, date).apply()

    fun isStepCounterEnabled(): Boolean = sharedPreferences.getBoolean(STEP_COUNTER_STATUS_KEY, false)


    fun setStepCounterStatus(isEnabled: Boolean) =
        sharedPreferences.edit().putBoolean(STEP_COUNTER_STATUS_KEY, isEnabled).apply()


    /**
     * -1 means "never shown". reachToGoalLastShowingDate uses the same default.
     */
    var closeToGoalLastShowingDate: Long
        get() = sharedPreferences.getLong(CLOSE_TO_GOAL, -1)
        set(date) {
            sharedPreferences.edit()?.putLong(CLOSE_TO_GOAL, date)?.apply()
        }

    var reachToGoalLastShowingDate: Long
        get() = sharedPreferences.getLong(REACH_TO_GOAL, -1)
        set(date) {
            sharedPreferences.edit()?.putLong(REACH_TO_GOAL, date)?.apply()
        }

    /**
     * No member of this object sets the flag back to false.
     */
    fun setActivityRecognitionDenied() {
        sharedPreferences.edit().run {
            putBoolean(PERMISSION_DENIED, true)
            apply()
        }
    }

    fun isActivityRecognitionDeniedBefore(): Boolean =
        sharedPreferences.getBoolean(PERMISSION_DENIED, false)


}
