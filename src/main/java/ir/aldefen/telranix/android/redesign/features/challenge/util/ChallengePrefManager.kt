/*
 * Stores one fasting schedule (start hour, start minute and length in hours) in a preference file
 * and answers whether the current time falls inside that window. initialWith must run before any
 * other call, because every method reads the lateinit preferences field. The window is rebuilt
 * from the stored values on each query using today's date.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import ir.aldefen.telranix.android.data.util.SharePrefManager
import java.util.Calendar

@SuppressLint("StaticFieldLeak")
object ChallengePrefManager {
    private lateinit var fastingSharedPref: SharedPreferences
    private const val CHALLENGE_PREFERENCES_KEY = "challenge_preference"
    private const val FASTING_HOUR_KEY = "fasting_hour_key"
    private const val FASTING_START_HOUR_KEY = "fasting_start_hour_key"
    private const val FASTING_START_MINUTES_KEY = "fasting_start_minutes_key"
    private const val HOUR_OF_DAY = 24

    /**
     * Returns the object itself so that initialisation can be chained with a following call.
     */
    fun initialWith(ctx: Context): ChallengePrefManager {
        fastingSharedPref =
            SharePrefManager.getEncryptedSharePref(
                CHALLENGE_PREFERENCES_KEY,
                ctx,
                false
            )
        return this
    }

    fun setFastingData(
        fastingStartHour: Int,
        fastingStartMinute: Int,
        fastingHour: Int
    ) {
        // All three values go through one editor, so they are written together; apply() saves them
        // asynchronously.
        fastingSharedPref.edit().apply {
            putInt(FASTING_HOUR_KEY, fastingHour)
            putInt(FASTING_START_HOUR_KEY, fastingStartHour)
            putInt(FASTING_START_MINUTES_KEY, fastingStartMinute)
        }.apply()
    }

    /**
     * With nothing stored, every value is 0, so min equals max and the result is false. For
     * example, a start of 20:30 with 16 hours gives an end hour of 36 - 24 = 12. Max (12:30) is
     * then before min (20:30), so the else branch swaps them and reports true outside 12:30–20:30.
     */
    fun hasActiveFasting(): Boolean {
        val fastingHour = fastingSharedPref.getInt(FASTING_HOUR_KEY, 0)
        val startHour = fastingSharedPref.getInt(FASTING_START_HOUR_KEY, 0)
        val startMinute = fastingSharedPref.getInt(FASTING_START_MINUTES_KEY, 0)
        val endHour = (startHour + fastingHour).let {
            if (it >= HOUR_OF_DAY) {
                it - HOUR_OF_DAY
            } else it
        }
        val calendar = Calendar.getInstance()
        var min = Calendar.getInstance()
        min[Calendar.HOUR_OF_DAY] = startHour
        min[Calendar.MINUTE] = startMinute
        min[Calendar.SECOND] = 0
        var max = Calendar.getInstance()
        max[Calendar.HOUR_OF_DAY] = endHour
        // The end uses the start minute because the fasting length is a whole number of hours.
        max[Calendar.MINUTE] = startMinute
        max[Calendar.SECOND] = 0

        return if (max >= min) {
            calendar.after(min) && calendar.before(max)
        } else {
            // fasting window crosses midnight: active when outside the non-fasting span
            val minTemp = min
            min = max
            max = minTemp
            !(calendar.after(min) && calendar.before(max))
        }
    }

    /**
     * Returns the stored start hour, not the fasting length.
     */
    fun getFastingHour(): Int {
        return fastingSharedPref.getInt(FASTING_START_HOUR_KEY, 0)
    }

    fun getFastingMinute(): Int {
        return fastingSharedPref.getInt(FASTING_START_MINUTES_KEY, 0)
    }

    /**
     * Removes every key in this preference file, after which hasActiveFasting returns false.
     */
    fun clearFastingChallengePreference() {
        fastingSharedPref.edit().clear().apply()
    }
}
