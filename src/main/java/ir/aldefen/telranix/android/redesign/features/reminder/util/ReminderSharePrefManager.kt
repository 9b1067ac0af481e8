/*
 * Saves and reads reminder times in one preferences file that SharePrefManager provides under the
 * name REMINDER_PREF_NEW. initWith must run before any other call because it sets the lateinit
 * handle. It returns the object so a call can be chained straight after it. Each meal stores an
 * hour and a minute. Water stores a from hour, a to hour and a period. Each setter and remover
 * writes its keys in one editor batch, and every getter returns -1 for a key that is absent, so an
 * unset or removed reminder reads as -1.
 */
package ir.aldefen.telranix.android.redesign.features.reminder.util

import android.content.Context
import android.content.SharedPreferences

import ir.aldefen.telranix.android.data.util.SharePrefManager

object ReminderSharePrefManager {
    /**
     * Set only by initWith; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPref: SharedPreferences
    fun initWith(context: Context): ReminderSharePrefManager {
        // Calling initWith again replaces the handle with a new one for the same file name.
        sharedPref = SharePrefManager.getEncryptedSharePref(REMINDER_PREF_NEW, context, false)
        return this
    }

    /**
     * Values are stored as given, with no range check; both keys go into one edit, so apply()
     * publishes the pair together.
     */
    fun setReminderBreakfast(reminderBreakfastHour: Int, reminderBreakfastMinute: Int) {
        with(sharedPref.edit()) {
            putInt(REMINDER_BREAKFAST_HOUR, reminderBreakfastHour)
            putInt(REMINDER_BREAKFAST_MINUTE, reminderBreakfastMinute)
            apply()
        }
    }

    /**
     * A stored 0 is a real value, so callers must test for -1 to detect an unset reminder, not for
     * zero.
     */
    fun getReminderBreakfastHour(): Int {
        return sharedPref.getInt(REMINDER_BREAKFAST_HOUR, -1)
    }

    fun getReminderBreakfastMinute(): Int {
        return sharedPref.getInt(REMINDER_BREAKFAST_MINUTE, -1)
    }


    fun setReminderLunch(reminderLunchHour: Int, reminderLunchMinute: Int) {
        with(sharedPref.edit()) {
            putInt(REMINDER_LUNCH_HOUR, reminderLunchHour)
            putInt(REMINDER_LUNCH_MINUTE, reminderLunchMinute)
            apply()
        }
    }

    fun getReminderLunchHour(): Int {
        return sharedPref.getInt(REMINDER_LUNCH_HOUR, -1)
    }

    fun getReminderLunchMinute(): Int {
        return sharedPref.getInt(REMINDER_LUNCH_MINUTE, -1)
    }


    fun setReminderSnack(reminderSnackHour: Int, reminderSnackMinute: Int) {
        with(sharedPref.edit()) {
            putInt(REMINDER_SNACK_HOUR, reminderSnackHour)
            putInt(REMINDER_SNACK_MINUTE, reminderSnackMinute)
            apply()
        }
    }

    fun getReminderSnackHour(): Int {
        return sharedPref.getInt(REMINDER_SNACK_HOUR, -1)
    }

    fun getReminderSnackMinute(): Int {
        return sharedPref.getInt(REMINDER_SNACK_MINUTE, -1)
    }


    fun setReminderDinner(reminderDinnerHour: Int, reminderDinnerMinute: Int) {
        with(sharedPref.edit()) {
            putInt(REMINDER_DINNER_HOUR, reminderDinnerHour)
            putInt(REMINDER_DINNER_MINUTE, reminderDinnerMinute)
            apply()
        }
    }

    fun getReminderDinnerHour(): Int {
        return sharedPref.getInt(REMINDER_DINNER_HOUR, -1)
    }

    fun getReminderDinnerMinute(): Int {
        return sharedPref.getInt(REMINDER_DINNER_MINUTE, -1)
    }


    /**
     * After removal, both breakfast getters return -1 again, the same as when nothing was ever
     * saved.
     */
    fun removeReminderBreakfast() {
        with(sharedPref.edit()) {
            remove(REMINDER_BREAKFAST_HOUR)
            remove(REMINDER_BREAKFAST_MINUTE)
            apply()
        }
    }

    fun removeReminderLunch() {
        with(sharedPref.edit()) {
            remove(REMINDER_LUNCH_HOUR)
            remove(REMINDER_LUNCH_MINUTE)
            apply()
        }
    }

    fun removeReminderSnack() {
        with(sharedPref.edit()) {
            remove(REMINDER_SNACK_HOUR)
            remove(REMINDER_SNACK_MINUTE)
            apply()
        }
    }

    fun removeReminderDinner() {
        with(sharedPref.edit()) {
            remove(REMINDER_DINNER_HOUR)
            remove(REMINDER_DINNER_MINUTE)
            apply()
        }
    }

    /**
     * Nothing here checks that the from hour comes before the to hour or that the period is
     * positive.
     */
    fun setReminderWater(reminderWaterFromHour: Int, reminderWaterToHour: Int, reminderWaterPeriodHour: Int) {
        with(sharedPref.edit()) {
            putInt(REMINDER_WATER_FROM_HOUR, reminderWaterFromHour)
            putInt(REMINDER_WATER_TO_HOUR, reminderWaterToHour)
            putInt(REMINDER_WATER_PERIOD_HOUR, reminderWaterPeriodHour)
            apply()
        }
    }

    fun getReminderWaterFromHour(): Int {
        return sharedPref.getInt(REMINDER_WATER_FROM_HOUR, -1)
    }

    fun getReminderWaterToHour(): Int {
        return sharedPref.getInt(REMINDER_WATER_TO_HOUR, -1)
    }

    /**
     * Returns -1 when unset, like the other water getters.
     */
    fun getReminderWaterPeriodHour(): Int {
        return sharedPref.getInt(REMINDER_WATER_PERIOD_HOUR, -1)
    }

    /**
     * All three water keys are cleared in one batch, so the water getters return -1 afterwards.
     */
    fun removeReminderWater() {
        with(sharedPref.edit()) {
            remove(REMINDER_WATER_FROM_HOUR)
            remove(REMINDER_WATER_TO_HOUR)
            remove(REMINDER_WATER_PERIOD_HOUR)
            apply()
        }
    }


    /**
     * Public, unlike the keys; renaming it points initWith at a different file, and values saved
     * under the old name are no longer read.
     */
    const val REMINDER_PREF_NEW = "reminder_shared_pref_new"

    /**
     * These strings are the stored key names; renaming one makes its saved value read as -1.
     */
    private const val REMINDER_BREAKFAST_HOUR = "reminder_breakfast_hour"
    private const val REMINDER_BREAKFAST_MINUTE = "reminder_breakfast_minute"
    private const val REMINDER_LUNCH_HOUR = "reminder_lunch_hour"
    private const val REMINDER_LUNCH_MINUTE = "reminder_lunch_minute"
    private const val REMINDER_SNACK_HOUR = "reminder_snack_hour"
    private const val REMINDER_SNACK_MINUTE = "reminder_snack_minute"
    private const val REMINDER_DINNER_HOUR = "reminder_dinner_hour"
    private const val REMINDER_DINNER_MINUTE = "reminder_dinner_minute"

    private const val REMINDER_WATER_FROM_HOUR = "reminder_water_from_hour"
    private const val REMINDER_WATER_TO_HOUR = "reminder_water_to_hour"
    private const val REMINDER_WATER_PERIOD_HOUR = "reminder_water_period_hour"
}
