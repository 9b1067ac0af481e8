/*
 * Fasting settings for a profile; only fastingId may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model

data class UserProfileData(
    val fastingId: String?,
    val fastingHour: Int,
    val fastingStartHour: Int,
    val fastingStartMinute: Int
)
