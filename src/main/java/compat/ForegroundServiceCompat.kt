// The Android 14+ (API 34) form of Service.startForeground that StepCounterService calls (named by
// its import compat.ForegroundServiceCompat): from API 34 a foreground service passes its type, and
// step counting is a health service. Notification id 1, as on older releases.
package compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

object ForegroundServiceCompat {
    fun startForeground(service: Service, notification: Notification) =
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH)
}
