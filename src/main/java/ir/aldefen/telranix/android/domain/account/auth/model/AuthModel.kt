/*
 * Auth value holder; fcmToken defaults to an empty string when not given.
 */
package ir.aldefen.telranix.android.domain.account.auth.model

data class AuthModel(val auth: String?, val fcmToken: String = "")
