/*
 * Carries one user log's fields as enum-name strings and millisecond timestamps, with an optional
 * objectId.
 */
package ir.aldefen.telranix.android.data.user.userlog.remote.model

data class UserLogDetailResponseModel(
    val objectId: String = "",
    val relatedDate: Long,
    val birthdate: Long,
    val breastFeedingState: String,
    val sex: String,
    val height: Number,
    val activityLevel: String,
    val isRamadan: Boolean
)
