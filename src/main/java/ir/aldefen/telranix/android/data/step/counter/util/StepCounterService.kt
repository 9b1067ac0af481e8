/*
 * Runs a foreground service that counts steps from a StepCounter detector and keeps the running
 * total in a companion counter that the reset receiver can also clear. Each step() call compares
 * the stored day of month with today. On a new day it logs the previous total and resets.
 * Otherwise it increments and logs every 50th step. It then saves the total and day to preferences
 * and sends a local broadcast. Database writes run as coroutines under the service's own Job,
 * which onDestroy cancels, and uncaught failures in them are only printed.
 */
package ir.aldefen.telranix.android.data.step.counter.util

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import ir.aldefen.telranix.android.data.step.counter.calculation.StepCounter
import ir.aldefen.telranix.android.data.step.counter.helper.NotificationHelper
import ir.aldefen.telranix.android.data.step.counter.helper.StepCounterPrefsHelper
import ir.aldefen.telranix.android.data.step.counter.helper.SyncStepToDbHelper
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.TimeUtil
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

import java.util.Calendar
import java.util.Date

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import compat.ForegroundServiceCompat

class StepCounterService : Service(), StepCounterListener, CoroutineScope {

    /**
     * Replaced on every non-cancel start command and unregistered in onDestroy.
     */
    private var motionDetector: StepCounter? = null

    private val notificationHelper by lazy { NotificationHelper().with(this) }
    private val stepCounterPrefsHelper by lazy { StepCounterPrefsHelper.initWith(applicationContext) }

    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    /**
     * Added to each launch so that an uncaught exception in a database write is printed rather
     * than passed to the thread's default handler.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * Parent of every coroutine the service launches. The context holds no dispatcher, so launches
     * run on Dispatchers.Default.
     */
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = job

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        try {
            notificationHelper.createNotificationChannel()
            val notification = notificationHelper.builder(true).build()
            // On API 34 and above the start goes through ForegroundServiceCompat, and below it the
            // notification is posted with id 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ForegroundServiceCompat.startForeground(this, notification)
            else
                startForeground(1, notification)
            // Restores today's count as the largest of the in-memory counter, today's database
            // entry and the stored amount if it was saved today, e.g. 0, 120 and 130 give 130. The
            // merge is posted to the main looper so the shared counter is written on the main
            // thread.
            launch(job + coroutineExceptionHandler) {
                val stepCount = SyncStepToDbHelper.getStepLogAmount(Date())
                val restored = stepCount?.stepAmount ?: 0
                Handler(Looper.getMainLooper()).post {
                    val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    val saved = if (stepCounterPrefsHelper.lastLogDay == today) stepCounterPrefsHelper.stepAmount else 0
                    Companion.stepCount = maxOf(Companion.stepCount, restored, saved)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        motionDetector?.unregisterSensor()
        job.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The cancel action leaves the foreground state, records the counter as off and stops
        // without asking to be restarted.
        if (intent?.action == "notify.cancel.action") {
            stopForeground(true)
            stepCounterPrefsHelper.setStepCounterStatus(false)
            stopSelf()
            return START_NOT_STICKY
        }
        // The previous detector is unregistered before a new one is built, so repeated start
        // commands do not leave an earlier one registered.
        motionDetector?.unregisterSensor()
        motionDetector = StepCounter {
            context = this@StepCounterService
            listener = this@StepCounterService
            registerSensor()
        }
        // A null intent means the system recreated the sticky service: the sensor is registered
        // again, and START_NOT_STICKY stops further automatic restarts.
        return if (intent != null) START_STICKY else START_NOT_STICKY
    }

    override fun step() {
        val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // lastLogDay holds only a day of month, so a day counts as new whenever that number
        // differs.
        if (stepCounterPrefsHelper.lastLogDay != dayOfMonth) {
            // New Day.
            val previousAmount = stepCounterPrefsHelper.stepAmount
            val previousDay = TimeUtil.getStartOfPreviousDay(Date())
            launch(job + coroutineExceptionHandler) {
                if (previousAmount in 1 until 50) {
                    SyncStepToDbHelper.insertStepLog(StepLog(previousDay, false, previousAmount))
                } else if (previousAmount >= 50) {
                    SyncStepToDbHelper.editStepLog(StepLog(previousDay, false, previousAmount))
                }
            }
            // After this stepCount is 0, so the step that began the new day is stored and
            // broadcast as 0.
            resetStepAmount(stepCounterPrefsHelper)
        } else {
            // Same Day.
            addOrUpdateLog(++stepCount, TimeUtil.getStartOfDay(Date()))
        }
        // Saved on every step, so onCreate and the reset receiver read the current total and day.
        stepCounterPrefsHelper.stepAmount = stepCount
        stepCounterPrefsHelper.lastLogDay = dayOfMonth
        val intent = Intent("com.aldefen.stepcounter.STEP_COUNTER_ACTION")
        // The extra keyed "timestamp" carries the current step count.
        intent.putExtra("timestamp", stepCount)
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Writes only at multiples of 50. Exactly 50 inserts the entry, 100, 150 and later multiples
     * edit it, and 51 to 99 write nothing. step == 50 is tested first because 50 also matches the
     * modulo case.
     */
    private fun addOrUpdateLog(step: Int, date: Date) {
        launch(job + coroutineExceptionHandler) {
            when {
                step == 50 -> {
                    SyncStepToDbHelper.insertStepLog(StepLog(date, false, step))
                }
                step % 50 == 0 -> {
                    SyncStepToDbHelper.editStepLog(StepLog(date, false, step))
                }
            }
        }
    }

    private fun resetStepAmount(stepCounterPrefsHelper: StepCounterPrefsHelper) {
        clearStepCount()
        stepCounterPrefsHelper.resetStepAmount()
    }

    companion object {
        /**
         * Kept in the companion so it outlives a service instance and can be zeroed by
         * ResetStepCounterReceiver through clearStepCount.
         */
        private var stepCount = 0

        fun clearStepCount() {
            stepCount = 0
        }
    }
}
