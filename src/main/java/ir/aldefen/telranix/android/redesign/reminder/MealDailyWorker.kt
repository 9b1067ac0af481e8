/*
 * Shows a notification with the NotificationMessage text from its input data. It then enqueues a
 * copy of itself to run 24 hours later, with the same input data and with ReminderTag as its tag,
 * so the reminder repeats daily as long as each run succeeds.
 */
package ir.aldefen.telranix.android.redesign.reminder

import android.content.Context
import android.util.Log

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import ir.aldefen.telranix.android.redesign.util.NotificationUtils

import java.util.concurrent.TimeUnit

class MealDailyWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    private val appContext = ctx

    override fun doWork(): Result {
        return try {
            Log.i("REMINDER", "success worker ")
            val notificationMessage =
                inputData.getString("NotificationMessage")
            val reminderTag = inputData.getString("ReminderTag")
            NotificationUtils.showNotification(
                channelName = "Example App",
                notificationText = notificationMessage,
                appContext = appContext
            )
            // Reschedule the same reminder for the next day
            val nextRequest = OneTimeWorkRequest.Builder(MealDailyWorker::class.java)
                .setInitialDelay(24, TimeUnit.HOURS)
                .addTag(reminderTag!!)
                .setInputData(this.inputData)
                .build()
            // This is reached only if the !! on ReminderTag above did not throw. Without a tag,
            // the catch returns failure after the notification has already been shown, and the
            // daily chain stops.
            WorkManager.getInstance().enqueue(nextRequest)

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }

    }

}
