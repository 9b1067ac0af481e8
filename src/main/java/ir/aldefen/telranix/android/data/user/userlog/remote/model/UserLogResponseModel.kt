/*
 * Groups user log records with a nullable updatedAt timestamp value.
 */
package ir.aldefen.telranix.android.data.user.userlog.remote.model

data class UserLogResponseModel(
    val updatedAt: Long?,
    val userLogs: List<UserLogDetailResponseModel>
)
