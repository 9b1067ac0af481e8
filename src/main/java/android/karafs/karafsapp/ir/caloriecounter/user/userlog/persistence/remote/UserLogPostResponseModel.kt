/*
 * Response payload of a user-log POST, carrying the objectId returned by the server.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote

data class UserLogPostResponseModel (val objectId : String)
