package ir.norrenix.caloriemeter.notification;

import android.os.Binder;

/**
 * The binder that NotifService hands to every bound client: it leads back to the service.
 */
public class NotificationBinder extends Binder {

    private final NotifService service;

    public NotificationBinder(NotifService service) {
        this.service = service;
    }

    public NotifService getService() {
        return service;
    }
}
