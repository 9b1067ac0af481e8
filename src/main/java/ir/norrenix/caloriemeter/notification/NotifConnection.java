package ir.norrenix.caloriemeter.notification;

/**
 * The client connected to NotifService; the service drops it when the client unbinds.
 */
public interface NotifConnection {
}
