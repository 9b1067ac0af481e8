/*
 * Resolver that captures a future, a scheduler, a fallback result, a flag and a timeout value at
 * construction. When the adapter attaches, it passes all of them with the adapter's Completer to
 * Futures.a.
 */
package app.concurrent;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class TimeoutFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final boolean callOnTimeout;
    public final ListenableFuture future;
    public final ScheduledExecutorService scheduledExecutorService;
    public final Object timeoutResult;
    public final long timeoutValue;

    /**
     * Parameters arrive in a different order than Futures.a takes them: the timeout comes first
     * here but fifth there, and the future comes last here but first there, so reorder call sites
     * with care.
     */
    public TimeoutFutureResolver(long l, ScheduledExecutorService scheduledExecutorService, Object timeoutResult, boolean z, ListenableFuture future) {
        this.future = future;
        this.scheduledExecutorService = scheduledExecutorService;
        this.timeoutResult = timeoutResult;
        this.callOnTimeout = z;
        this.timeoutValue = l;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        boolean z = this.callOnTimeout;
        long j = this.timeoutValue;
        return Futures.a(this.future, this.scheduledExecutorService, this.timeoutResult, z, j, completer);
    }
}
