/*
 * Pairs a mutable auth value with an FCM token that defaults to empty.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model

data class AuthModel(var auth: String?,
                     val fcmToken: String = ""
)
