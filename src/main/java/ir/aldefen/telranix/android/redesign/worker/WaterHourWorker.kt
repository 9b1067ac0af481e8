package ir.aldefen.telranix.android.redesign.worker

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.reminder.util.ReminderSharePrefManager
import ir.aldefen.telranix.android.redesign.features.splash.SplashActivity
import ir.aldefen.telranix.android.redesign.helper.NotificationHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit

class WaterHourWorker(private val ctx: Context, params: WorkerParameters) :
    Worker(ctx, params) {

    override fun doWork(): Result {
        try {
            val title = ctx.getString(R.string.telranix)
            // The notification is sent on every run, before the next run is scheduled.
            NotificationHelper.sendNotification(title, ctx.getString(R.string.no_water_logged), ctx, SplashActivity::class.java)

            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val from = reminderSharedPreferences.getReminderWaterFromHour()
            val to = reminderSharedPreferences.getReminderWaterToHour()
            val interval =
                reminderSharedPreferences.getReminderWaterPeriodHour()
            // Each run enqueues the next, forming a chain that can be cancelled by the "water"
            // tag. With from 8, to 22 and interval 2, a run at hour 20 schedules the next for 22.
            // A run at 22 waits until hour 8 of the next day, which is 10 hours.
            if (hour + interval <= to) {
                val remindRequest =
                    OneTimeWorkRequest.Builder(WaterHourWorker::class.java)
                        .setInitialDelay(interval.toLong(), TimeUnit.HOURS)
                        .addTag("water")
                        .build()
                WorkManager.getInstance(ctx).enqueue(remindRequest)
            } else {
                // Past the reminder window: wait until the window starts again the next day
                val remindRequest =
                    OneTimeWorkRequest.Builder(WaterHourWorker::class.java)
                        .setInitialDelay(((from - hour + 24) % 24).let { if (it == 0) 24 else it }.toLong(), TimeUnit.HOURS)
                        .addTag("water")
                        .build()
                WorkManager.getInstance(ctx).enqueue(remindRequest)
            }
            return Result.success()
        } catch (e: java.lang.Exception) {
            // If an exception is thrown before enqueue, no next run is scheduled and the chain
            // stops.
            return Result.failure()
        }
    }

    private val reminderSharedPreferences: ReminderSharePrefManager by lazy {
        createReminderSharedPreferences(
            this
        )
    }

    private companion object {
        fun createReminderSharedPreferences(worker: WaterHourWorker): ReminderSharePrefManager {
            return ReminderSharePrefManager.initWith(worker.ctx.applicationContext)
        }
    }
}
