/*
 * When the app's task is removed from recents, this service replaces any queued SyncToServerWorker
 * runs with one new run, then stops itself. It first cancels all work tagged "sync_worker_tag" and
 * then enqueues a one-time request with the same tag. That request waits at least one second and
 * runs only when the network is connected. The tag string must match in both places, or the cancel
 * will not reach earlier requests.
 */
package ir.aldefen.telranix.android.redesign.app.util

import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import ir.aldefen.telranix.android.redesign.worker.SyncToServerWorker

import java.util.concurrent.TimeUnit

class TaskRemovedService : Service() {
    /**
     * Returning null means the service cannot be bound; it only works as a started service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Cancel scheduled SyncToServerWorker runs
        val workManager = WorkManager.getInstance(this)
        // Cancelling before enqueueing means pending runs from earlier removals do not pile up
        // next to the one queued below.
        workManager.cancelAllWorkByTag("sync_worker_tag")

        // Constraints
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Request
        val request = OneTimeWorkRequest.Builder(SyncToServerWorker::class.java)
            .setConstraints(constraints)
            .addTag("sync_worker_tag")
            .setInitialDelay(1000, TimeUnit.MILLISECONDS)
            .build()

        // Enqueue
        workManager.enqueue(request)

        // Stop this service
        stopSelf()

        super.onTaskRemoved(rootIntent)
    }
}
