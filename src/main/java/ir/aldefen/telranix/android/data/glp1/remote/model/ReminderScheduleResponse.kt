/*
 * Holds a reminder schedule from the server, and every field is nullable.
 */
package ir.aldefen.telranix.android.data.glp1.remote.model

data class ReminderScheduleResponse(
    val isEnabled: Boolean?,
    val reminderTimeMinutes: Int?,
    val reminderDayOfWeek: String?,
)
