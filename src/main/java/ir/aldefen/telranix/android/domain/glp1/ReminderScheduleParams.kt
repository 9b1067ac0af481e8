/*
 * Carries reminder settings: an enabled flag, a minute-count time and an optional day string.
 */
package ir.aldefen.telranix.android.domain.glp1

data class ReminderScheduleParams(
    val isEnabled: Boolean,
    val reminderTimeMinutes: Int,
    val reminderDayOfWeek: String?,
)
