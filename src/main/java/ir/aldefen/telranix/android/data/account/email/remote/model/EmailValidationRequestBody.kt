/*
 * Request payload that carries one token identifier for email validation.
 */
package ir.aldefen.telranix.android.data.account.email.remote.model

data class EmailValidationRequestBody(private val tokenId: String)
