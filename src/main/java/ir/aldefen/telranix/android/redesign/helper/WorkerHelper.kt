/*
 * Schedules and cancels the app's background jobs through WorkManager, using string tags to find
 * each job again. The three periodic sync jobs are enqueued as unique work with the KEEP policy,
 * so calling a setup method again leaves an already scheduled job as it is. The one-time jobs take
 * the other route: their tag is cancelled first and then a fresh request is enqueued, so at most
 * one copy stays pending. Each cancel method finds its job by the same tag string that the
 * matching setup method adds, so a tag must be changed in both places together.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import ir.aldefen.telranix.android.redesign.worker.CheckUserGoalsReachAndStreakWorker
import ir.aldefen.telranix.android.redesign.worker.FastingWorker
import ir.aldefen.telranix.android.redesign.worker.SyncAdTraceWorker
import ir.aldefen.telranix.android.redesign.worker.SyncGeneralDataWorker
import ir.aldefen.telranix.android.redesign.worker.SyncProfileAndLogsWorker
import ir.aldefen.telranix.android.redesign.worker.SyncToServerWorker

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * A stateless singleton. Every call looks up the WorkManager instance from the given context, and
 * methods that take a nullable context do nothing when it is null.
 */
object WorkerHelper {

    fun cancelAdTraceWorker(ctx: Context) {
        // Cancels every request tagged "metrix_sync_worker". Cancelled work counts as finished, so
        // a later setupAdTraceWorker call with KEEP will enqueue a new schedule.
        WorkManager.getInstance(ctx).cancelAllWorkByTag("metrix_sync_worker")
    }

    fun cancelFastingWorker(ctx: Context) {
        WorkManager.getInstance(ctx).cancelAllWorkByTag("fasting_worker")
    }

    fun cancelStreakAndReachGoalWorker(ctx: Context) {
        WorkManager.getInstance(ctx).cancelAllWorkByTag("calc_streak_and_goal_reach_worker")
    }

    /**
     * A null context is a silent no-op, so nothing is cancelled.
     */
    fun cancelSyncGeneralDataAndDietsWorker(ctx: Context?) {
        if (ctx != null) {
            WorkManager.getInstance(ctx).cancelAllWorkByTag("general_data_and_diets_sync_worker")
        }
    }

    fun cancelSyncProfileAndLogsWorker(ctx: Context?) {
        if (ctx != null) {
            WorkManager.getInstance(ctx).cancelAllWorkByTag("profile_and_logs_sync_worker")
        }
    }

    fun fireSyncToServerWorker(context: Context) {
        val workManager = WorkManager.getInstance(context)
        // Cancelling first means a burst of calls leaves one request, which runs about one second
        // after the last call.
        workManager.cancelAllWorkByTag("sync_worker_tag")
        val builder = Constraints.Builder()
        // CONNECTED accepts any network, so the request waits while the device is offline.
        builder.setRequiredNetworkType(NetworkType.CONNECTED)
        val constraints: Constraints = builder.build()
        val workRequest =
            OneTimeWorkRequest.Builder(SyncToServerWorker::class.java)
                .setConstraints(constraints)
                .addTag("sync_worker_tag")
                .setInitialDelay(1000L, TimeUnit.MILLISECONDS)
                .build()
        workManager.enqueue(workRequest)
    }

    fun setupAdTraceWorker(ctx: Context?) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // 1440 minutes makes this run once a day.
        val work = PeriodicWorkRequest.Builder(
            SyncAdTraceWorker::class.java,
            1440,
            TimeUnit.MINUTES
        )
            .addTag("metrix_sync_worker")
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 900000L, TimeUnit.MILLISECONDS)
            .build()
        // With a null context the request is built but then dropped.
        if (ctx != null) {
            // KEEP ignores this request while a job with this name is pending or running, so a new
            // interval or constraint here only takes effect after the old job is cancelled.
            WorkManager.getInstance(ctx)
                .enqueueUniquePeriodicWork("metrix_sync_worker", ExistingPeriodicWorkPolicy.KEEP, work)
        }
    }

    fun setupFastingWorker(ctx: Context, hour: Int, minute: Int, message: String, fastingHours: Int) {
        // Replaces any earlier fasting request, so only the latest time and message stay
        // scheduled.
        cancelFastingWorker(ctx)

        val startTime = Calendar.getInstance()
        val endTime = Calendar.getInstance()

        // Only the hour, minute and second are set, so the target is today, or tomorrow if already past. Example:
        // now 20:30:15 with hour 21 and minute 0 gives a delay of about 1,785,000 ms.
        endTime.set(Calendar.HOUR_OF_DAY, hour)
        endTime.set(Calendar.MINUTE, minute)
        endTime.set(Calendar.SECOND, 0)
        // Milliseconds are not cleared, so a target in the current minute counts as past. For
        // example, at 21:00:30 with hour 21 and minute 0, the target is 21:00:00, which moves to
        // tomorrow, giving a delay of about 86,370,000 ms.
        if (endTime.before(startTime)) {
            // Adding a day also rolls over the month and the year. Calendar keeps the wall-clock
            // time, so across a DST change the delay is not exactly 24 hours.
            endTime.add(Calendar.DAY_OF_MONTH, 1)
        }

        // delay until the next occurrence of the given time
        val endMillis = endTime.timeInMillis - startTime.timeInMillis

        // Whatever reads this input data must use these exact key strings.
        val data = workDataOf(
            "notificationMessage" to message,
            "fastingHours" to fastingHours
        )

        // This request has no constraints, so it can fire without a network.
        val fastingRequest = OneTimeWorkRequest
            .Builder(FastingWorker::class.java)
            .setInitialDelay(endMillis, TimeUnit.MILLISECONDS)
            .addTag("fasting_worker")
            .setInputData(data)
            .build()

        WorkManager.getInstance(ctx).enqueue(fastingRequest)
    }

    /**
     * Uses the same cancel-then-enqueue pattern as fireSyncToServerWorker, with no network
     * constraint. A null context skips everything.
     */
    fun setupSteakAndGoalReachWorker(ctx: Context?) {
        ctx?.let {
            val workManager = WorkManager.getInstance(it)
            workManager.cancelAllWorkByTag("calc_streak_and_goal_reach_worker")
            val workRequest =
                OneTimeWorkRequest.Builder(CheckUserGoalsReachAndStreakWorker::class.java)
                    .addTag("calc_streak_and_goal_reach_worker")
                    .setInitialDelay(1000L, TimeUnit.MILLISECONDS)
                    .build()
            workManager.enqueue(workRequest)
        }
    }

    fun setupSyncGeneralDataAndDietsWorker(ctx: Context?) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Runs every 4 hours. The first run waits 60 seconds, and retries back off linearly from 5
        // minutes.
        val work = PeriodicWorkRequest.Builder(
            SyncGeneralDataWorker::class.java,
            4,
            TimeUnit.HOURS
        )
            .addTag("general_data_and_diets_sync_worker")
            .setConstraints(constraints)
            .setInitialDelay(60, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.MINUTES)
            .build()
        if (ctx != null) {
            WorkManager.getInstance(ctx)
                .enqueueUniquePeriodicWork("general_data_and_diets_sync_worker", ExistingPeriodicWorkPolicy.KEEP, work)
        }
    }

    fun setupSyncProfileAndLogsWorker(ctx: Context?) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // 15 minutes is WorkManager's minimum periodic interval. The first run waits 30 seconds,
        // and 900000 ms is a 15-minute linear backoff step.
        val work = PeriodicWorkRequest.Builder(
            SyncProfileAndLogsWorker::class.java,
            15,
            TimeUnit.MINUTES
        )
            .addTag("profile_and_logs_sync_worker")
            .setConstraints(constraints)
            .setInitialDelay(30, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 900000L, TimeUnit.MILLISECONDS)
            .build()
        if (ctx != null) {
            WorkManager.getInstance(ctx)
                .enqueueUniquePeriodicWork("profile_and_logs_sync_worker", ExistingPeriodicWorkPolicy.KEEP, work)
        }
    }

}
