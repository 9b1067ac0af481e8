/*
 * Holds a CallbackToFutureAdapter.Completer and a kind. run passes the completer to
 * DefaultSurfaceProcessor.k when kind is 0 and to Futures.g for every other value.
 */
package app.dispatch;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterRunnable implements Runnable {

    public final CallbackToFutureAdapter.Completer completer;
    public final int kind;

    public CompleterRunnable(CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch(this.kind){
            // Default sits first in the switch but still only catches kinds other than 0.
            default :Futures.g(this.completer);
                return;
            case 0:
                DefaultSurfaceProcessor.k(this.completer);

        }
    }
}
