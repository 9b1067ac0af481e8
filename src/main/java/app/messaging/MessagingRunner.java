/*
 * Runnable wrapping one FirebaseMessaging instance that, when run, passes it to one of two static
 * FirebaseMessaging methods picked by the kind given at construction.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingRunner implements Runnable {
    public final FirebaseMessaging messaging;
    public final int kind;

    public MessagingRunner(FirebaseMessaging messaging, int kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        // Kind 0 runs the first method, and any other value falls through to the second.
        switch (this.kind) {
            case 0:
                FirebaseMessaging.b(this.messaging);
                return;
            default:
                FirebaseMessaging.a(this.messaging);
                return;
        }
    }
}
