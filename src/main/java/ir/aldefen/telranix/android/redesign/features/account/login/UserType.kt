/*
 * Enumerates three user states: default, new and complete.
 */
package ir.aldefen.telranix.android.redesign.features.account.login

enum class UserType {
    DEFAULT,
    NEW_USER,
    COMPLETE_USER
}
