/*
 * Outcomes of TokenRefresh.renew, where Refreshed also covers a current token that already differs
 * from the stale one.
 */
package ir.aldefen.telranix.android.domain.common.baseusecase

sealed class TokenRefreshResult {
    object Refreshed : TokenRefreshResult()
    object Rejected : TokenRefreshResult()
    object Unauthenticated : TokenRefreshResult()
    data class Failed(val exception: Exception) : TokenRefreshResult()
}
