/*
 * Declares one user-type constant, COMPLETE_USER.
 */
package ir.aldefen.telranix.android.data.account.email.remote.model

enum class UserType {
    COMPLETE_USER
}
