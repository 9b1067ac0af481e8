/*
 * Pairs two optional strings, userTypeEmail and authorization; either may be null.
 */
package ir.aldefen.telranix.android.domain.account.email.model

data class EmailValidation(
    val userTypeEmail: String?,
    val authorization: String?
)
