package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.Context
import ir.aldefen.telranix.android.redesign.R

/**
 * API weekday names, Saturday first, and their localized labels.
 * The position in [API] is the position in the weekday label array.
 */
object Glp1ReminderDays {

    val API: List<String> = listOf(
        "SATURDAY",
        "SUNDAY",
        "MONDAY",
        "TUESDAY",
        "WEDNESDAY",
        "THURSDAY",
        "FRIDAY",
    )

    /**
     * A null or unknown name gives null. The glp1_weekdays array must keep this Saturday-first
     * order and hold at least seven entries.
     */
    fun label(context: Context, apiDay: String?): String? {
        val index = API.indexOf(apiDay)
        if (index < 0) return null
        return context.resources.getStringArray(R.array.glp1_weekdays)[index]
    }
}
