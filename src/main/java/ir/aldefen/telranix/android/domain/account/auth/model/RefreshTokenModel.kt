/*
 * Two non-null token strings, returned together by a successful token refresh.
 */
package ir.aldefen.telranix.android.domain.account.auth.model

data class RefreshTokenModel(
    val authorization: String,
    val refreshToken: String
)
