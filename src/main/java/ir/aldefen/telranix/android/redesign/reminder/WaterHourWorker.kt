package ir.aldefen.telranix.android.redesign.reminder

import android.content.Context

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import ir.aldefen.telranix.android.redesign.reminder.data.MealReminderStore
import ir.aldefen.telranix.android.redesign.util.NotificationUtils

import java.util.Calendar
import java.util.concurrent.TimeUnit

class WaterHourWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {
    private val appContext = ctx

    override fun doWork(): Result {
        return try {

            // Every run notifies first, including the one past the end hour.
            NotificationUtils.showNotification(
                channelName = "Example App",
                notificationText = "شما هنوز آب وارد نکرده اید",
                appContext = appContext
            )
            val currentHour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val waterStart: Int = MealReminderStore(appContext).getWaterStartHour()
            val waterEnd: Int = MealReminderStore(appContext).getWaterEndHour()
            val waterHourInterval: Int = MealReminderStore(appContext).getWaterHourInterval()
            // Before the end hour the next run is one interval later. For example, at 20 with
            // interval 3 it runs at 23, and that run takes the else branch.
            if (currentHour < waterEnd) {
                val nextRequest = OneTimeWorkRequest.Builder(WaterHourWorker::class.java)
                    .setInitialDelay(waterHourInterval.toLong(), TimeUnit.HOURS)
                    .build()
                WorkManager.getInstance().enqueue(nextRequest)

            } else {
                // Past the end hour: wait until the start hour of the next day
                val nextRequest = OneTimeWorkRequest.Builder(WaterHourWorker::class.java)
                    .setInitialDelay((24 - (waterEnd - waterStart)).toLong(), TimeUnit.HOURS)
                    .build()
                // The delay is 24 minus the window length, counted from this run, not from the end
                // hour. For example, start 8 and end 22 give 10 hours, so a run at 23 next fires
                // at 9.
                WorkManager.getInstance().enqueue(nextRequest)
            }

            Result.success() //Returning Result.SUCCESS notify WorkManager that the work was completed successfully


        } catch (e: Exception) {
            Result.failure()
        }
    }
}
