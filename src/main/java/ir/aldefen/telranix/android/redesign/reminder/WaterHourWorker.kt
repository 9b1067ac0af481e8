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

            val currentHour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val waterStart: Int = MealReminderStore(appContext).getWaterStartHour()
            val waterEnd: Int = MealReminderStore(appContext).getWaterEndHour()
            val waterHourInterval: Int = MealReminderStore(appContext).getWaterHourInterval()
            // Notify only up to the end hour; a run past it only schedules the next day.
            if (currentHour <= waterEnd) {
                NotificationUtils.showNotification(
                    channelName = "Example App",
                    notificationText = "شما هنوز آب وارد نکرده اید",
                    appContext = appContext
                )
            }
            // Before the end hour the next run is one interval later. For example, at 20 with
            // interval 3 it runs at 23, and that run takes the else branch.
            if (currentHour < waterEnd) {
                val nextRequest = OneTimeWorkRequest.Builder(WaterHourWorker::class.java)
                    .setInitialDelay(waterHourInterval.toLong(), TimeUnit.HOURS)
                    .build()
                WorkManager.getInstance().enqueue(nextRequest)

            } else {
                // Past the end hour: wait until the start hour of the next day
                val nextStart = Calendar.getInstance()
                nextStart.set(Calendar.HOUR_OF_DAY, waterStart)
                nextStart.set(Calendar.MINUTE, 0)
                nextStart.set(Calendar.SECOND, 0)
                nextStart.set(Calendar.MILLISECOND, 0)
                if (!nextStart.after(Calendar.getInstance())) {
                    nextStart.add(Calendar.DAY_OF_MONTH, 1)
                }
                val nextRequest = OneTimeWorkRequest.Builder(WaterHourWorker::class.java)
                    .setInitialDelay(nextStart.timeInMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                    .build()
                // The delay runs from this run to the start hour of the next day. For example,
                // with start 8, a run at 23 next fires at 8.
                WorkManager.getInstance().enqueue(nextRequest)
            }

            Result.success() //Returning Result.SUCCESS notify WorkManager that the work was completed successfully


        } catch (e: Exception) {
            Result.failure()
        }
    }
}
