/*
 * A Firebase event handler that, on each delivery, calls the static DataCollectionHelper.a with
 * the bound helper.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.DataCollectionHelper;

/** Notifies the data collection helper whenever the event fires. */
public final class DataCollectionEventHandler implements com.google.firebase.events.EventHandler {
    public final DataCollectionHelper helper;

    public DataCollectionEventHandler(DataCollectionHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void handle(com.google.firebase.events.Event event) {
        // The event parameter is never read, so any event routed here triggers the same call.
        com.google.firebase.inappmessaging.internal.DataCollectionHelper.a(helper);
    }
}
