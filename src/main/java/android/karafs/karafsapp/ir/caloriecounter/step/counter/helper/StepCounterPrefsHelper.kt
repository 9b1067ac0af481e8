/*
 * Keeps the step counter's running total, the time of its last reset and an enabled flag in one
 * private SharedPreferences file. initWith must run first, because every accessor reads the
 * lateinit preferences field and would throw if it were unset. It returns the object so calls can
 * be chained, and all writes go through apply.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.helper

import android.content.Context
import android.content.SharedPreferences

import java.util.Date

object StepCounterPrefsHelper {

    private const val PREF_NAME = "step_counter_preferences"
    private const val PREF_STEP_AMOUNT_KEY = "step_amount_key"
    private const val PREF_LAST_TIME_RESET_KEY = "last_time_reset_key"
    private const val PREF_STATUS_KEY = "step_counter_is_enabled"

    private lateinit var sharedPreferences: SharedPreferences

    fun initWith(context: Context): StepCounterPrefsHelper {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return this
    }

    fun getLastTimeReset(): Long {
        // With no stored reset, this falls back to midnight two days back: at 15:00 on day D it
        // returns 00:00 on day D-2.
        return sharedPreferences.getLong(PREF_LAST_TIME_RESET_KEY, TimeUtil.getStartOfPreviousDay(TimeUtil.getStartOfPreviousDay(Date())).time)
    }

    var stepAmount: Int
        get() {
    return sharedPreferences.getInt(PREF_STEP_AMOUNT_KEY, 0)
    }
    set(value) {
        sharedPreferences.edit().putInt(PREF_STEP_AMOUNT_KEY, value).apply()
    }

    fun isStepCounterEnabled(): Boolean {
        return sharedPreferences.getBoolean(PREF_STATUS_KEY, false)
    }

    fun resetStepAmount() {
        val editor = sharedPreferences.edit()
        editor.putInt(PREF_STEP_AMOUNT_KEY, 0).apply()
        // This stores midnight of the day before now as the reset moment, not the current time.
        editor.putLong(PREF_LAST_TIME_RESET_KEY, TimeUtil.getStartOfPreviousDay(Date()).time).apply()
    }

    fun setStepCounterStatus(isEnabled: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_STATUS_KEY, isEnabled).apply()
    }
}
