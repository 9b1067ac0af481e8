/*
 * A bound Android service: onCreate builds one NotificationBinder around this service and reads
 * the last notification time from default shared preferences. Clients that bind all receive that
 * same binder, and unbinding clears the connection field. The notification server URL comes from a
 * system property, with a built-in fallback.
 */
package ir.norrenix.caloriemeter.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;

public class NotifService extends Service {

    boolean busy;
    /**
     * Static, so it is read once per process from the "telranix.notify.url" system property and
     * falls back to the literal when the property is unset.
     */
    private static String serverUrl = System.getProperty("telranix.notify.url", "http://192.168.1.107:7799/");
    private NotificationBinder binder;
    private NotifConnection connection;
    private long lastNotificationTime;

    public NotifService() {
    }

    @Override public void onCreate() {
        super.onCreate();
        binder = new NotificationBinder(NotifService.this);
        // Defaults to 0 when the key "service_last_notification_time" has never been stored.
        lastNotificationTime = PreferenceManager.getDefaultSharedPreferences(this).getLong("service_last_notification_time", 0);
    }

    /**
     * Returns the binder made in onCreate, so every client shares one instance.
     */
    @Nullable @Override public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override public boolean onUnbind(Intent intent) {
        connection = null;
        return super.onUnbind(intent);
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }
}
