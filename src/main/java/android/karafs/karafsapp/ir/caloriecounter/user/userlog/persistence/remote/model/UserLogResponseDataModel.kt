/*
 * Response payload holding a batch of remote user logs and an optional updatedAt value.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.model

data class UserLogResponseDataModel(
    var updatedAt:Long?,
    var userLogs: List<UserLogRemoteModel>,
)
