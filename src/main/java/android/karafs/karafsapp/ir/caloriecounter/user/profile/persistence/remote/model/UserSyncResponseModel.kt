/*
 * Pairs a synced profile with optional fasting settings from a remote sync response.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.model

data class UserSyncResponseModel(
    val user: ProfileSyncResponseModel,
    val data: DataResponseModel?
) {
    data class DataResponseModel(
        val fastingId: String,
        val fastingHour: Int,
        val fastingStartHour: Int,
        val fastingStartMinute: Int
    )
}
