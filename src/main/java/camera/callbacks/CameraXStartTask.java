/*
 * Packs the arguments for one of two static CameraX start routines into a Runnable. run() passes
 * the stored CameraX, context, executor, attempt count, completer and timeout to one routine or
 * the other, in the same order for both.
 */
package camera.callbacks;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

// Runs one of two CameraX start steps; the constructor used sets the kind.
public final class CameraXStartTask implements Runnable {
    /**
     * 0 selects CameraX.a and any other value selects CameraX.c. Only the two constructors set it,
     * to 0 and 1, so which constructor a caller uses decides the routine.
     */
    public final int kind;
    public final CameraX camera;
    public final Context context;
    public final Executor executor;
    /**
     * Passed through unchanged. Nothing here counts or decrements it.
     */
    public final int attempts;
    public final CallbackToFutureAdapter.Completer completer;
    public final long timeoutMillis;

    public CameraXStartTask(CameraX camera, Context context, Executor executor, int attempts, CallbackToFutureAdapter.Completer completer, long timeoutMillis) {
        kind = 0;
        this.camera = camera;
        this.context = context;
        this.executor = executor;
        this.attempts = attempts;
        this.completer = completer;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * The parameter order differs from the first constructor, and the argument types at the call
     * site pick this overload, which is the only way to get kind 1. Both constructors store the
     * same six values.
     */
    public CameraXStartTask(CameraX camera, Executor executor, long timeoutMillis, int attempts, Context context, CallbackToFutureAdapter.Completer completer) {
        kind = 1;
        this.camera = camera;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        this.attempts = attempts;
        this.context = context;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Both branches pass identical arguments, so the two kinds differ only in which static
        // routine receives them.
        switch (kind) {
            case 0: {
                CallbackToFutureAdapter.Completer completer = this.completer;
                long timeoutMillis = this.timeoutMillis;
                CameraX.a(camera, context, executor, attempts, completer, timeoutMillis);
                return;
            }
            default: {
                Context context = this.context;
                CallbackToFutureAdapter.Completer completer = this.completer;
                CameraX.c(camera, context, executor, attempts, completer, timeoutMillis);
                return;
            }
        }
    }
}
