/*
 * Schedules two one-time background jobs with WorkManager: ClearStepWorker to run shortly before
 * midnight, and SyncToServerWorker to run once a network connection is available. Each method
 * first cancels all work carrying its own tag and then enqueues a new request with that same tag.
 * Repeated calls therefore replace a pending request of that kind instead of adding more.
 */
package android.karafs.karafsapp.ir.caloriecounter.worker

import android.content.Context
import android.karafs.karafsapp.ir.caloriecounter.step.counter.worker.ClearStepWorker
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.Calendar
import java.util.concurrent.TimeUnit

object WorkerUtil {
    private const val SYNC_WORKER_TAG = "sync_worker_tag"

    const val STEP_WORKER_TAG = "step_worker_tag"

    fun fireClearStepWorker(context : Context){
        val workManager = WorkManager.getInstance(context)

        // Cancelling by tag first drops any earlier scheduled clear, so only the delay computed
        // below stands.
        workManager.cancelAllWorkByTag(STEP_WORKER_TAG)

        val currentDate = Calendar.getInstance()
        val dueDate = Calendar.getInstance()
        // Set Execution around 23:59:57
        dueDate.set(Calendar.HOUR_OF_DAY, 23)
        dueDate.set(Calendar.MINUTE, 59)
        dueDate.set(Calendar.SECOND, 57)
        // Once 23:59:57 today has passed, for example at 23:59:58, the target moves to the same
        // time tomorrow so the delay stays positive.
        if (dueDate.before(currentDate)) {
            dueDate.add(Calendar.HOUR_OF_DAY, 24)
        }

       val due = dueDate.timeInMillis
        val now = currentDate.timeInMillis
        // Example: called at 22:00:00, the difference is 1h 59m 57s, which is 7197000 ms of
        // initial delay.
        val timeDiff = due - now

        val clearStepWorkBuilder = OneTimeWorkRequest.Builder(ClearStepWorker::class.java)

        clearStepWorkBuilder.setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)

        clearStepWorkBuilder.addTag(STEP_WORKER_TAG)
        val clearStepWorkRequest = clearStepWorkBuilder.build()
        workManager.enqueue(clearStepWorkRequest)

    }

    fun fireSyncToServerWorker(context: Context){



        val workManager = WorkManager.getInstance(context)

        workManager.cancelAllWorkByTag(SYNC_WORKER_TAG)

        val constraintBuilder = Constraints.Builder()

        // The CONNECTED constraint keeps the sync from running until some network is available.
        constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED)

        val constraint = constraintBuilder.build()

        val syncWorkBuilder = OneTimeWorkRequest.Builder(SyncToServerWorker::class.java)

        syncWorkBuilder.setConstraints(constraint)

        syncWorkBuilder.addTag(SYNC_WORKER_TAG)

        val syncWorkRequest = syncWorkBuilder.build()

        workManager.enqueue(syncWorkRequest)

    }
}
