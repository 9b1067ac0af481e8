/*
 * Multi-interface callback that carries a target, an extras object and a long. Each interface
 * method casts target and extras to the types its single forwarding call needs and passes the long
 * along unchanged. The typed constructor fits then(Task), which needs a ConfigFetchHandler and a
 * HashMap. The untyped constructor must be given the types for whichever other method will fire.
 * No method branches, so a mismatch between how the object was built and which interface calls it
 * ends in ClassCastException.
 */
package app.tasks;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class DelayedFetchTask
        implements
        SynchronizationGuard.CriticalSection, ListenerSet.Event,
    Continuation, CallbackToFutureAdapter.Resolver {
    /**
     * Passed unchanged as the long argument of every forwarded call; no unit conversion happens
     * here.
     */
    public final long delayMillis;
    public final Object target;
    public final Object extras;

    public DelayedFetchTask(ConfigFetchHandler target, long delayMillis, HashMap extras) {
        this.target = target;
        this.delayMillis = delayMillis;
        this.extras = extras;

    }

    /**
     * The argument order differs from the typed constructor: extras comes before the long.
     */
    public DelayedFetchTask(Object target, Object extras, long delayMillis) {
        this.target = target;
        this.extras = extras;
        this.delayMillis = delayMillis;
    }

    @Override
    public void invoke(Object o) {
        // target must be an event time, and the listener being notified arrives as the argument.
        DefaultAnalyticsCollector.J((AnalyticsListener.EventTime)target,extras,delayMillis, (AnalyticsListener)o);
    }

    @Override
    public Object execute() {
        return Uploader.g((Uploader) target,(TransportContext) extras, delayMillis);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The returned object becomes the resolver's tag for the adapter; here it is whatever the
        // static d returns.
        return Futures.d((ListenableFuture) target,(ScheduledExecutorService)extras, delayMillis,completer);
    }

    @Override
    public Object then(Task task) {
        // The Task from the preceding step is passed last, after the handler, the long and the
        // map.
        return ConfigFetchHandler.e((ConfigFetchHandler) target,delayMillis,(HashMap)extras, task);
    }
}
