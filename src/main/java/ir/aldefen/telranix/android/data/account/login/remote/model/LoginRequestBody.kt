/*
 * Login payload sent to the server. Only fcmToken can be reassigned after construction, and
 * shopVersion is "2.1" unless a caller passes another value.
 */
package ir.aldefen.telranix.android.data.account.login.remote.model

data class LoginRequestBody(
    private val phoneNumber: String?,
    private val code: String?,
    var fcmToken: String?,
    private val market: String,
    private val version: String,
    private val appCode: String,
    private val shopVersion: String = "2.1",
    private val deviceName: String,
    private val osVersion: String
)
