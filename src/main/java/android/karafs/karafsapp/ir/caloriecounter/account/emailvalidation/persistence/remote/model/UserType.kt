/*
 * Defines two user-type constants, NEW_USER and COMPLETE_USER.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote.model

enum class UserType {
    NEW_USER,
    COMPLETE_USER
}
