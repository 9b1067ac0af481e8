/*
 * Clears the day's step count outside the service, either on the app's own reset action or after
 * boot once more than a day has passed since the last reset. onReceive picks the case from the
 * intent action and does the work on an IO coroutine, and resetStepAmount first logs any stored
 * count, then zeroes the shared counter and the preferences.
 */
package ir.aldefen.telranix.android.data.step.counter.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import ir.aldefen.telranix.android.data.step.counter.helper.StepCounterPrefsHelper
import ir.aldefen.telranix.android.data.step.counter.helper.SyncStepToDbHelper
import android.karafs.karafsapp.ir.caloriecounter.step.counter.helper.TimeUtil
import ir.aldefen.telranix.android.data.step.counter.util.StepCounterService
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import time.Clock

class ResetStepCounterReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            val stepCounterPrefsHelper = StepCounterPrefsHelper.initWith(it.applicationContext)
            val job = CoroutineScope(Dispatchers.IO).launch {
                when (intent?.action) {
                    "android.intent.action.BOOT_COMPLETED", "android.intent.action.QUICKBOOT_POWERON" -> {
                        // Boot only resets when TimeUtil.isAfterMidnight() holds and the last
                        // reset is older than 86400000 ms, which is 24 hours.
                        if (TimeUtil.isAfterMidnight() && stepCounterPrefsHelper.getLastTimeReset() < Clock.currentTimeMillis() - 86400000) {
                            resetStepAmount(stepCounterPrefsHelper)
                        }
                    }
                    "com.aldefen.stepcounter.RESET_STEP_COUNT_ACTION" -> {
                        resetStepAmount(stepCounterPrefsHelper)
                    }
                }
            }

            job.invokeOnCompletion {
                job.cancel()
            }
        }
    }
}

private suspend fun resetStepAmount(stepCounterPrefsHelper: StepCounterPrefsHelper) {
    val stepAmount = stepCounterPrefsHelper.stepAmount
    val lastTimeReset = Date(stepCounterPrefsHelper.getLastTimeReset())
    // The entry is dated from the last reset time through TimeUtil.getStartOfNextDay, not from the
    // current time.
    val startOfNextDayTimeStamp: Date = TimeUtil.getStartOfNextDay(lastTimeReset)
    // A zero count writes nothing, under 50 inserts and 50 or more edits, e.g. 30 inserts and 120
    // edits.
    if (stepAmount != 0) {
        if (stepAmount < 50) {
            SyncStepToDbHelper.insertStepLog(StepLog(startOfNextDayTimeStamp, false, stepAmount))
        } else {
            SyncStepToDbHelper.editStepLog(StepLog(startOfNextDayTimeStamp, false, stepAmount))
        }
    }
    // Clears the service's shared counter as well as the stored amount.
    StepCounterService.clearStepCount()
    stepCounterPrefsHelper.resetStepAmount()
}
