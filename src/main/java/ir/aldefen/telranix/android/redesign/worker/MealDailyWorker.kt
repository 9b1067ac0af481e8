/*
 * Sends a reminder notification and re-enqueues itself 24 hours later with the same input data, so
 * each ReminderTag keeps a self-renewing daily chain.
 */
package ir.aldefen.telranix.android.redesign.worker

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.splash.SplashActivity
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper
import java.util.concurrent.TimeUnit

class MealDailyWorker (
    private val ctx: Context,
    params: WorkerParameters
) : Worker(ctx, params) {

    companion object;

    override fun doWork(): Result {
        return try {
            val message = inputData.getString("NotificationMessage")
            val tag = inputData.getString("ReminderTag")
            NotificationHelper.sendNotification(
                ctx.getString(R.string.telranix),
                message,
                ctx,
                SplashActivity::class.java
            )

            // A missing ReminderTag makes the !! throw. The catch then returns failure after the
            // notification was already sent, and no follow-up run is queued.
            val oneTimeWorkRequest = OneTimeWorkRequestBuilder<MealDailyWorker>()
                .setInitialDelay(24, TimeUnit.HOURS)
                .addTag(tag!!)
                .setInputData(inputData)
                .build()
            // Enqueued without cancelling other work under the same tag.
            WorkManager.getInstance(ctx).enqueue(oneTimeWorkRequest)
            Result.success()
        } catch (ex: Exception) {
            Result.failure()
        }
    }

}
