/*
 * Parsed refresh-token reply whose two fields are both nullable, so callers must handle absence.
 */
package ir.aldefen.telranix.android.data.account.login.remote.model

data class RefreshTokenResponseModel(
    val Authorization: String?,
    val refreshToken: String?

)
