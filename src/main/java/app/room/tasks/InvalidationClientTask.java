/*
 * Runnable that lets work on a MultiInstanceInvalidationClient be posted to an executor. When run,
 * it calls one static method on the stored client: kind 0 chooses b, and any other value chooses
 * a.
 */
package app.room.tasks;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationClientTask implements Runnable {
    public final int kind;
    public final MultiInstanceInvalidationClient client;

    public InvalidationClientTask(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int i) {
        this.kind = i;
        this.client = multiInstanceInvalidationClient;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiInstanceInvalidationClient.b(client);
                return;
            default:
                MultiInstanceInvalidationClient.a(client);
                return;
        }
    }
}
