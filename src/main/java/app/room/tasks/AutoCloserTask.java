/*
 * Runnable that runs one of two static Room AutoCloser calls on the stored closer when executed:
 * kind 0 runs a, and any other value runs b.
 */
package app.room.tasks;

import androidx.room.AutoCloser;

public final class AutoCloserTask implements Runnable {
    public final int kind;
    public final AutoCloser closer;

    public AutoCloserTask(AutoCloser autoCloser, int i) {
        this.kind = i;
        this.closer = autoCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AutoCloser.a(closer);
                return;
            default:
                AutoCloser.b(closer);
                return;
        }
    }
}
