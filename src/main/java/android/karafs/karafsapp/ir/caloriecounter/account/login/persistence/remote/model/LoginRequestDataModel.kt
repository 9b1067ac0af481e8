/*
 * Carries the login request fields, and only fcmToken can change after construction.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model

data class LoginRequestDataModel(
    private val phoneNumber: String?,
    private val code: String?,
    var fcmToken: String?, // notification
    private val market: String,
    private val version: String,
    private val appCode: String
)
