/*
 * Context extensions for the step counter service: isServiceRunning compares a class name with the
 * running services that ActivityManager lists, and startForegroundServiceCompat delegates to
 * ContextCompat.startForegroundService. Callers need Extension in scope to use them.
 */
package ir.aldefen.telranix.android.data.step.counter.helper

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

object Extension {
    fun Context.isServiceRunning(serviceName: Class<*>) =
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == serviceName.name }

    fun Context.startForegroundServiceCompat(intent: Intent) = ContextCompat.startForegroundService(this, intent)
}
