/*
 * Background WorkManager job that runs one sync request on the Default dispatcher. Any result
 * other than an error marks the sync finished through SyncCoordinator. A 401 error triggers a
 * token refresh; on success, the event and session holders from the refresh response go to their
 * trackers before the sync is marked finished. The job reports success in every case.
 */
package ir.aldefen.telranix.android.redesign.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sync.SyncCoordinator
import usecase.EventTracker
import usecase.SessionTracker
import usecase.SyncApi
import usecase.TokenRefresher

class SyncMetrixWorker(context: Context, param: WorkerParameters) : CoroutineWorker(context, param), KoinComponent {
    private val syncApi: SyncApi by inject()
    private val tokenRefresher: TokenRefresher by inject()
    private val eventTracker: EventTracker by inject()
    private val sessionTracker: SessionTracker by inject()
    private val coroutineScope = (Dispatchers.Default + CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    })

    override suspend fun doWork(): Result {
        withContext(coroutineScope) {
            val call = syncApi.repository.sync()
            when (call) {
                is ApiResult.Error -> {
                    // Only 401 leads to a refresh; any other error code ends the run without
                    // notifying SyncCoordinator.
                    when (call.code == 401) {
                        true -> {
                            // The sync request is not sent again after refreshing, and a failed
                            // refresh leaves SyncCoordinator unnotified.
                            val refreshResult = tokenRefresher.repository.refresh()
                            if (refreshResult is ApiResult.Success) {
                                val refreshData = refreshResult.data
                                // refreshData may be null, in which case both trackers get null
                                // holders.
                                eventTracker.execute(EventTracker.Params(refreshData?.eventHolder))
                                sessionTracker.execute(SessionTracker.Params(refreshData?.sessionHolder))
                                SyncCoordinator.onSyncFinished()
                            }
                        }
                        false -> {}
                    }
                }
                else -> {
                    SyncCoordinator.onSyncFinished()
                }
            }
        }
        // Because success is returned regardless of the outcome, WorkManager will not retry this
        // run.
        return Result.success()
    }
}
