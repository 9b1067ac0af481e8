/*
 * Runs as a WorkManager coroutine job that switches to the IO dispatcher plus an extra context
 * element, then reports success.
 */
package ir.aldefen.telranix.android.redesign.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import coroutines.ContextElement
import di.DependencyComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SyncGeneralDataAndDietWorker(context: Context, param: WorkerParameters) :
    CoroutineWorker(
        context,
        param
    ), DependencyComponent {

    /**
     * Each of these lazy fields computes its value once, under a lock, and that value is null.
     */
    @JvmField
    val generalDataLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { null }

    @JvmField
    val dietLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { null }

    @JvmField
    val syncLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { null }

    @JvmField
    val settingsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { null }

    /**
     * Context used by doWork, combining the IO dispatcher with one ContextElement.
     */
    @JvmField
    val scope: CoroutineContext = Dispatchers.IO + ContextElement(5)

    override suspend fun doWork(): Result {
        // The block returns success, so the job always succeeds.
        return withContext(scope) {
            Result.success()
        }
    }
}
