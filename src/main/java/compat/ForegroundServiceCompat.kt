// The Android 14+ (API 34) form of Service.startForeground that StepCounterService calls (named by
// its import compat.ForegroundServiceCompat): from API 34 a foreground service passes its type, and
// step counting is a health service. The typed call exists from API 29; older releases (minSdk 21)
// take the plain call. Notification id 1 in both.
package compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build

object ForegroundServiceCompat {
    fun startForeground(service: Service, notification: Notification) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH)
        else
            service.startForeground(1, notification)
}
