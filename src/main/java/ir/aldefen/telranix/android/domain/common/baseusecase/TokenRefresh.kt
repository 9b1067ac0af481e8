package ir.aldefen.telranix.android.domain.common.baseusecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TokenRefresh {

    /**
     * Serializes renew calls, so concurrent callers holding the same stale token trigger one
     * refreshToken call; later callers see the new token and return early.
     */
    private val mutex = Mutex()

    @Volatile
    private var repository: IAuthRepository? = null

    @Volatile
    private var rejected: String? = null

    // Registers the IAuthRepository used to read, renew and store tokens.
    fun configure(authRepository: IAuthRepository) {
        repository = authRepository
    }

    // Records a token whose refresh was refused. While it is still the current token, renew returns Rejected.
    fun markRejected(token: String?) {
        rejected = token
    }

    // Renews the access token under a lock. Returns Refreshed without a network call when the current token already differs from staleToken, Rejected when the current token was marked rejected, and Unauthenticated after notifying session expiry on a 401 or 403.
    suspend fun renew(staleToken: String?): TokenRefreshResult = mutex.withLock {
        val repo = repository
            ?: return TokenRefreshResult.Failed(
                IllegalStateException("TokenRefresh has not been configured")
            )

        // Read inside the lock so a token stored by the previous lock holder is seen.
        val current = repo.getTokenCompleteSync()
        // Checked before the staleness test; a null current token never counts as rejected.
        if (current != null && current == rejected) return TokenRefreshResult.Rejected
        // A null current token with a null staleToken still goes on to refresh.
        if (current != staleToken) return TokenRefreshResult.Refreshed

        try {
            when (val result = repo.refreshToken()) {
                is BaseResult.Success -> {
                    val renewed = result.data
                    if (renewed != null) {
                        // Both tokens are stored before the lock is released, so waiting callers
                        // compare against the renewed token.
                        repo.saveTokenComplete(renewed.authorization)
                        repo.saveRefreshToken(renewed.refreshToken)
                        TokenRefreshResult.Refreshed
                    } else {
                        TokenRefreshResult.Failed(IllegalStateException("Refresh returned no token"))
                    }
                }
                is BaseResult.Error -> {
                    if (result.code == 401 || result.code == 403) {
                        SessionExpiry.notifyExpired()
                        TokenRefreshResult.Unauthenticated
                    } else {
                        // Other server error: report it as a failure instead of an expired session
                        TokenRefreshResult.Failed(Exception(result.message))
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure during the refresh: report it as a failure
            TokenRefreshResult.Failed(e)
        }
    }
}
