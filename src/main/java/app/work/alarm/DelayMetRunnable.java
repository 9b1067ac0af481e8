/*
 * Runnable that calls one of two static DelayMetCommandHandler methods on a stored handler, chosen
 * by the mode given at construction.
 */
package app.work.alarm;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class DelayMetRunnable implements Runnable {
    // 0 runs the first handler callback, anything else the second
    public final int mode;
    public final DelayMetCommandHandler handler;

    public DelayMetRunnable(DelayMetCommandHandler delayMetCommandHandler, int n) {
        this.mode = n;
        this.handler = delayMetCommandHandler;
    }

    @Override
    public final void run() {
        // Mode 0 leaves the switch and calls a. Any other value, for example 1 or -1, calls b and
        // returns, so a is never reached.
        switch (this.mode) {
            default: {
                DelayMetCommandHandler.b(this.handler);
                return;
            }
            case 0: 
        }
        DelayMetCommandHandler.a(this.handler);
    }
}
