/*
 * Daily job that writes the final step count to the step log, resets the counter and schedules
 * itself again. doWork reads the stored count and cancels pending tagged work. It then saves the
 * count and clears both the service's in-memory count and the stored amount. Last, it enqueues a
 * new instance 24 hours later under the same tag.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.worker

import android.content.Context
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.STEP_SYNC_INTERVAL
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.StepCounterPrefsHelper
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.SyncStepToDbHelper
import android.karafs.karafsapp.ir.caloriecounter.step.counter.util.StepCounterService
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseHandler
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseThreadPoolScheduler
import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.Worker
import java.util.Date
import java.util.concurrent.TimeUnit

class ClearStepWorker(private val ctx: Context, params: WorkerParameters) : Worker(ctx, params) {
    private val stepCounterPrefsHelper by lazy {
        StepCounterPrefsHelper.initWith(
            applicationContext
        )
    }

    override fun doWork(): Result {
        try {
            // Looper.prepare throws if the thread already has a looper, so it runs only when there
            // is none.
            if (Looper.myLooper() == null) {
                Looper.prepare()
            }
            val mUseCaseHandler = UseCaseHandler(UseCaseThreadPoolScheduler())
            val stepCount = stepCounterPrefsHelper.stepAmount
            val workManager = WorkManager.getInstance(ctx)
            workManager.cancelAllWorkByTag("step_worker_tag")

            // The service inserts the log only when the count reaches STEP_SYNC_INTERVAL. A lower
            // count therefore means no log was inserted, so one is inserted here; otherwise the
            // existing log is edited.
            if (stepCount < STEP_SYNC_INTERVAL) {
                SyncStepToDbHelper.insertStepLog(
                    mUseCaseHandler,
                    StepLog(Date(), false, stepCount)
                )
            } else {
                SyncStepToDbHelper.editStepLog(
                    mUseCaseHandler,
                    StepLog(Date(), false, stepCount)
                )
            }
            // Both resets are needed, because the service's own count would otherwise write the
            // old value back to preferences on its next step.
            StepCounterService.clearStepCount()
            stepCounterPrefsHelper.stepAmount = 0

            // The tag cancel ran earlier, so this new request is not cancelled by it.
            val newWorker =
                OneTimeWorkRequestBuilder<ClearStepWorker>()
                    .setInitialDelay(24, TimeUnit.HOURS)
                    .addTag("step_worker_tag")
                    .build()
            workManager.enqueue(newWorker)
            Looper.myLooper()?.quitSafely()
            Looper.loop()
            return Result.success()

        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()

        }
    }
}
