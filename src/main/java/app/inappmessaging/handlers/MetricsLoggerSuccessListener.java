/*
 * A success listener for a Task whose result is a String. It casts the result and calls
 * MetricsLoggerClient.d for variant 0, or MetricsLoggerClient.c for any other variant, passing the
 * bound client, the bound message and that string. A failed task never reaches an
 * OnSuccessListener, so failures are not handled here.
 */
package app.inappmessaging.handlers;

import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

/** Passes the task's string result and the bound message to the metrics logger handler selected by {@code variant}. */
public final class MetricsLoggerSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final int variant;
    public final MetricsLoggerClient client;
    public final InAppMessage message;

    public MetricsLoggerSuccessListener(MetricsLoggerClient client, InAppMessage inAppMessage, int i) {
        this.variant = i;
        this.client = client;
        this.message = inAppMessage;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (variant) {
            case 0:
                InAppMessage inAppMessage = this.message;
                // A non-String result throws ClassCastException inside the listener, while a null
                // result casts to null and is passed on.
                String str = (String) obj;
                com.google.firebase.inappmessaging.internal.MetricsLoggerClient.d(client, inAppMessage, str);
                break;
            default:
                InAppMessage inAppMessage2 = this.message;
                String str2 = (String) obj;
                com.google.firebase.inappmessaging.internal.MetricsLoggerClient.c(client, inAppMessage2, str2);
                break;
        }
    }
}
