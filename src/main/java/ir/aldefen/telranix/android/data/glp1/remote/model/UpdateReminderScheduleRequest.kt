package ir.aldefen.telranix.android.data.glp1.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for updating a reminder schedule.
 */
data class UpdateReminderScheduleRequest(
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("reminderTimeMinutes")
    val reminderTimeMinutes: Int,
    @SerializedName("reminderDayOfWeek")
    val reminderDayOfWeek: String? = null
)
