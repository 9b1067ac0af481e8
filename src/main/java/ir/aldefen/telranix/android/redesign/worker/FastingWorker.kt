/*
 * Posts a fasting notification, then reschedules itself, forming a two-phase chain that the
 * cancelJob input flag switches. A start run sends its message and queues an end run after
 * fastingHours. The end run queues the next start at the stored fasting hour and minute. Each
 * scheduling step first cancels all work tagged fasting_worker.
 */
package ir.aldefen.telranix.android.redesign.worker

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.challenge.util.ChallengePrefManager
import ir.aldefen.telranix.android.redesign.features.splash.SplashActivity
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit

class FastingWorker(
    private val ctx: Context,
    workerParameters: WorkerParameters
) : Worker(ctx, workerParameters) {

    /**
     * Built from the application context on first access; every scheduling step reads it, even if
     * only for the log lines.
     */
    private val challengePrefManager by lazy { ChallengePrefManager.initialWith(ctx.applicationContext) }

    private fun setupFastingEndPoint(fastingHours: Int, notificationMessage: String?, cancelJob: Boolean) {
        val data: Data = workDataOf(
            "fastingHours" to fastingHours,
            "cancelJob" to cancelJob,
            "notificationMessage" to notificationMessage
        )
        val calendar: Calendar = Calendar.getInstance()
        Log.e("DevLog","hi2 "+challengePrefManager.getFastingHour().toString())
        Log.e("DevLog","hi3 "+challengePrefManager.getFastingMinute().toString())
        // A start phase (cancelJob false) waits until the stored hour and minute as resolved by
        // DateHelper.getDueDate, minus now. An end phase waits fastingHours; for example, 16 hours
        // gives 16 × 3,600,000 = 57,600,000 ms.
        val timeDiffInMilliSeconds: Long =  if (!cancelJob) DateHelper.getDueDate(
            challengePrefManager.getFastingHour(),
            challengePrefManager.getFastingMinute()
        ).timeInMillis - calendar.timeInMillis else (fastingHours * 3600000).toLong()

        val work = OneTimeWorkRequestBuilder<FastingWorker>()
            .setInitialDelay(timeDiffInMilliSeconds, TimeUnit.MILLISECONDS)
            .addTag("fasting_worker")
            .setInputData(data)
            .build()
        // Cancelling by tag before enqueueing leaves a single pending fasting request.
        WorkManager.getInstance(ctx).also {
            it.cancelAllWorkByTag("fasting_worker")
        }.enqueue(work)
    }

    override fun doWork(): Result {
        return try {
            val notificationMessage = inputData.getString("notificationMessage")
            val fastingHours = inputData.getInt("fastingHours", 0)
            val cancelJob = inputData.getBoolean("cancelJob", false)
            NotificationHelper.sendNotification(
                ctx.getString(R.string.telranix),
                notificationMessage,
                ctx,
                SplashActivity::class.java,
                isFasting = true
            )
            // Flips the phase: after a start notice the end is scheduled, and after an end notice
            // the next start is scheduled.
            when (cancelJob) {
                false -> setupFastingEndPoint(fastingHours, ctx.getString(R.string.text_finish_fasting), true)
                true -> setupFastingEndPoint(fastingHours, ctx.getString(R.string.text_start_fasting), false)
            }
            Result.success()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Result.failure()
        }
    }
}
