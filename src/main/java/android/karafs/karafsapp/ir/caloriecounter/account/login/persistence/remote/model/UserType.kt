/*
 * Names the two kinds of user the remote login model can report.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model

enum class UserType{
    NEW_USER,
    COMPLETE_USER
}
