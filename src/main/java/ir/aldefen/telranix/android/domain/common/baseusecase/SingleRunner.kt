package ir.aldefen.telranix.android.domain.common.baseusecase

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs blocks one at a time: a block started while another runs waits for it to finish first.
 */
class SingleRunner<T> {
    private val mutex = Mutex()

    suspend fun afterPrevious(block: suspend () -> T): T {
        return mutex.withLock {
            block()
        }
    }
}
