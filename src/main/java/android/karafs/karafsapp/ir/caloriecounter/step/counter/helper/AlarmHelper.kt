/*
 * Schedules a one-shot, exact wake-up alarm at the time TimeUtil.getStartOfNextDay returns for the
 * current moment. When it fires, it broadcasts RESET_STEP_COUNT_ACTION to
 * ResetStepCounterReceiver.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.step.counter.receiver.ResetStepCounterReceiver
import android.os.Build
import java.util.Calendar
import java.util.Date

class AlarmHelper{
    companion object {
        fun createAlarm(context: Context) {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val cal: Calendar = Calendar.getInstance()
            cal.timeInMillis = TimeUtil.getStartOfNextDay(Date()).time
            val intent = Intent(context, ResetStepCounterReceiver::class.java).apply {
                action = RESET_STEP_COUNT_ACTION
            }
            // The request code and intent are the same on every call, with FLAG_UPDATE_CURRENT. A
            // repeat call therefore replaces the pending alarm instead of adding a second one.
            val pendingIntent: PendingIntent =
                PendingIntent.getBroadcast(
                    context, DATA_FETCHER_RC, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            // From API 23 the alarm also fires while the device is idle in Doze; older versions
            // use plain setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.timeInMillis, pendingIntent)
            } else {
                am.setExact(AlarmManager.RTC_WAKEUP, cal.timeInMillis, pendingIntent)
            }
        }
    }
}
