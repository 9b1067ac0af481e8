/*
 * Runs one of two static TransportManager tasks on a stored manager when run is called: kind 0
 * calls e and any other value calls a.
 */
package perf.transport;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportDispatchRunnable implements Runnable {
    public final TransportManager manager;
    // Selects which TransportManager task this instance runs.
    public final int kind;

    public TransportDispatchRunnable(TransportManager transportManager, int kind) {
        this.kind = kind;
        this.manager = transportManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The static call happens inside run itself, so the task runs on whichever thread calls
        // run.
        switch (this.kind) {
            case 0:
                TransportManager.e(this.manager);
                return;
            default:
                TransportManager.a(this.manager);
                return;
        }
    }
}
