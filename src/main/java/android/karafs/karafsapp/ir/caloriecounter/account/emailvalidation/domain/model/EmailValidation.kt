/*
 * Result of the user-type email lookup; its one field may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.domain.model

data class EmailValidation(var userTypeEmail: String?)
