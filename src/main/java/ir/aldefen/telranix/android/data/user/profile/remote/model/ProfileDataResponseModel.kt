/*
 * Holds a fasting id plus three integer hour and minute fields, with no defaults.
 */
package ir.aldefen.telranix.android.data.user.profile.remote.model

data class ProfileDataResponseModel(
    val fastingId: String,
    val fastingHour: Int,
    val fastingStartHour: Int,
    val fastingStartMinute: Int,
)
