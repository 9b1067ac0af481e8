/*
 * Runnable that, when run, passes a captured ScheduledFuture to one of two static Futures helpers,
 * chosen by the index fixed at construction.
 */
package app.concurrent;

import androidx.camera.core.impl.utils.futures.Futures;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureRunnable implements Runnable {
    public final int $callbackIndex;
    public final ScheduledFuture future;

    public ScheduledFutureRunnable(ScheduledFuture scheduledFuture, int i) {
        this.$callbackIndex = i;
        this.future = scheduledFuture;
    }

    @Override
    public final void run() {
        // Only 0 selects Futures.b; any other index, including a negative one, runs Futures.i.
        switch (this.$callbackIndex) {
            case 0:
                Futures.b(this.future);
                return;
            default:
                Futures.i(this.future);
                return;
        }
    }
}
