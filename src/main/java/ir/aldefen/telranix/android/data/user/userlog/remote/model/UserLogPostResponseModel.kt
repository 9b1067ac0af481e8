/*
 * Carries only a user log's objectId in a remote response.
 */
package ir.aldefen.telranix.android.data.user.userlog.remote.model

data class UserLogPostResponseModel(
    val objectId: String
)
