package ir.aldefen.telranix.android.domain.glp1

import java.io.Serializable
import java.util.Calendar

/** Reminder: weekday (Calendar.DAY_OF_WEEK) + HH:MM. */
data class Glp1Reminder(
    val enabled: Boolean = false,
    val hour: Int = 9,
    val minute: Int = 0,
    val weekday: Int = Calendar.SATURDAY,
) : Serializable
