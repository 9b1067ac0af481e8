/*
 * Runs step counting as a foreground service that keeps a running count, stores it and reports
 * each step. onCreate restores the count from preferences, sets an alarm and posts the foreground
 * notification. onStartCommand builds a StepCounter that calls back into step(). Each step is
 * saved to preferences, copied into the day's step log at multiples of the sync interval, and
 * broadcast locally. The count lives in the companion object so ClearStepWorker can reset it
 * through clearStepCount.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.util

import android.app.Service
import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.step.counter.calculation.StepCounter
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.AlarmHelper
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.NotificationHelper
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.STEP_SYNC_INTERVAL
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.StepCounterPrefsHelper
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.SyncStepToDbHelper
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.TimeUtil
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.notifyId
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseHandler
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseThreadPoolScheduler
import android.os.Bundle
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Date

class StepCounterService : Service(), StepCounterListener {

    private var motionDetector: StepCounter? = null


    private val mUseCaseHandler = UseCaseHandler(UseCaseThreadPoolScheduler())

    private val stepCounterPrefsHelper by lazy {
        StepCounterPrefsHelper.initWith(
            applicationContext
        )
    }

    companion object {
        /**
         * Shared by all instances: onCreate restores it from preferences, and clearStepCount
         * zeroes it without touching preferences.
         */
        private var stepCount: Int = 0
        fun clearStepCount() {
            stepCount = 0
        }
    }

    private val notificationHelper by lazy {
        NotificationHelper().with(this)
    }

    override fun onCreate() {
        super.onCreate()
        stepCount = stepCounterPrefsHelper.stepAmount
        AlarmHelper.createAlarm(this)
        val notificationBuilder = notificationHelper.builder(true)
        startForeground(notifyId, notificationBuilder.build())
    }


    override fun onDestroy() {
        motionDetector?.unregisterSensor()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Only the first start command builds and registers the sensor; later start commands reuse
        // it and do not register it again.
        if (motionDetector == null) {
            motionDetector = StepCounter {
                context = this@StepCounterService
                listener = this@StepCounterService
                registerSensor()
            }
        }

        // A null intent gives START_NOT_STICKY, while any non-null intent, including the cancel
        // action, gives START_STICKY.
        return if (intent != null) {
            if (intent.action == "notify.cancel.action") {
                stopForeground(true)
                stopSelf()
            }


            START_STICKY
        } else {
            START_NOT_STICKY
        }

    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun step() {
        // The new count goes to preferences on every step, so a recreated service resumes from it.
        // With an interval of N, step N inserts the log, steps 2N, 3N and so on edit it, and every
        // other step skips the database.
        stepCount++
        val call = Intent("com.aldefen.stepcounter.STEP_COUNTER_ACTION")
        // The "timestamp" entry holds the step count, not a time.
        call.putExtra("data", Bundle().apply {
            putInt("timestamp", stepCount)
        })
        stepCounterPrefsHelper.stepAmount = stepCount

        // The day's log is created at 50 steps and updated every further 50
        if (stepCount == STEP_SYNC_INTERVAL) {
            SyncStepToDbHelper.insertStepLog(
                mUseCaseHandler,
                StepLog(TimeUtil.getStartOfDay(Date()), false, stepCount)
            )
        } else if (stepCount % STEP_SYNC_INTERVAL == 0) {
            SyncStepToDbHelper.editStepLog(
                mUseCaseHandler,
                StepLog(TimeUtil.getStartOfDay(Date()), false, stepCount)
            )
        }

        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(call)

    }
}
