/*
 * Resets the daily step total when the device boots or when the custom reset action arrives.
 * Before clearing, any nonzero total is saved as a step log dated the day after the stored reset
 * time. Then the service count and the stored values are zeroed, and AlarmHelper creates an alarm.
 * The boot path resets only when the stored reset is more than 24 hours old.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.AlarmHelper
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.STEP_SYNC_INTERVAL
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.StepCounterPrefsHelper
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.SyncStepToDbHelper
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.TimeUtil
import android.karafs.karafsapp.ir.caloriecounter.step.counter.util.StepCounterService
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.domain.model.StepLog
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseHandler
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCaseThreadPoolScheduler
import android.os.Looper

import java.util.Date

class ResetStepCounterReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        if (context != null) {

            val stepCounterPrefsHelper = StepCounterPrefsHelper.initWith(context.applicationContext)

            when (intent?.action) {
                Intent.ACTION_BOOT_COMPLETED, "android.intent.action.QUICKBOOT_POWERON" -> {
                    if (TimeUtil.isAfterMidnight()) {
                        // reset only if the last reset is more than a day old
                        if (stepCounterPrefsHelper.getLastTimeReset() < Date().time - 86400000) {
                            resetStepAmount(context, stepCounterPrefsHelper)
                        }
                    }
                }
                "com.aldefen.stepcounter.RESET_STEP_COUNT_ACTION" -> {
                        // The explicit reset action skips the age check and resets every time.
                        resetStepAmount(context, stepCounterPrefsHelper)
                }
            }
        }
    }

    private fun resetStepAmount(context: Context, stepCounterPrefsHelper: StepCounterPrefsHelper) {
        // Gives the receiving thread a Looper if it has none, before the UseCaseHandler is built.
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }

        val useCaseHandler = UseCaseHandler(UseCaseThreadPoolScheduler())

        val stepAmount = stepCounterPrefsHelper.stepAmount
        // A reset is stored as midnight of the day before it ran, so adding a day gives the day
        // being closed: a stored 00:00 on D-1 yields 00:00 on D.
        val previousDay = TimeUtil.getStartOfNextDay(Date(stepCounterPrefsHelper.getLastTimeReset()))

        if (stepAmount != 0) {

            // Totals below STEP_SYNC_INTERVAL are created as a new log, and totals at or above it
            // go through edit. A zero total writes nothing.
            if (stepAmount < STEP_SYNC_INTERVAL) {
                SyncStepToDbHelper.insertStepLog(useCaseHandler, StepLog(previousDay, false, stepAmount))
            } else {
                SyncStepToDbHelper.editStepLog(useCaseHandler, StepLog(previousDay, false, stepAmount))
            }
        }

        StepCounterService.clearStepCount()
        stepCounterPrefsHelper.resetStepAmount()

        AlarmHelper.createAlarm(context)


    }
}
