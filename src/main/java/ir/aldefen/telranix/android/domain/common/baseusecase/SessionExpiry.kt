package ir.aldefen.telranix.android.domain.common.baseusecase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Tells the UI that the session ended because the refresh token was refused. Nothing is replayed,
 * so only collectors active at the time see an expiry.
 */
object SessionExpiry {

    private val _expired = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val expired: SharedFlow<Unit> = _expired

    fun notifyExpired() {
        _expired.tryEmit(Unit)
    }
}
