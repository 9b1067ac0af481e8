/*
 * Request payload for Gmail login, carrying an account token plus app and device details; only
 * fcmToken is mutable and nullable.
 */
package ir.aldefen.telranix.android.data.account.login.remote.model

data class LoginWithGmailRequestBody(
    private val token: String,
    var fcmToken: String?,
    private val market: String,
    private val version: String,
    private val appCode: String,
    private val deviceName: String,
    private val osVersion: String
)
