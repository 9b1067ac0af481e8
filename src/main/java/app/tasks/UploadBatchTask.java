/*
 * Callback built around either an uploader, an events iterable and a transport context, or two
 * strings and session data. The fields are untyped so one class can hold either set. execute
 * serves the first form and handle serves the second, each casting the fields back, so calling the
 * method that does not match the constructor used throws ClassCastException.
 */
package app.tasks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class UploadBatchTask implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler{
    public final Object uploader;
    public final Object events;
    public final Object context;
    public final long delayMillis;

    public UploadBatchTask(Uploader uploader, Iterable events, TransportContext context, long delayMillis) {
        this.uploader = uploader;
        this.events = events;
        this.context = context;
        this.delayMillis = delayMillis;

    }
    /**
     * This form stores strings in the uploader and events fields and session data in context; only
     * handle reads them this way.
     */
    public UploadBatchTask(String uploader, String events, long delayMillis, StaticSessionData context) {
        this.uploader = uploader;
        this.events = events;
        this.delayMillis = delayMillis;
        this.context = context;
    }
    @Override
    public Object execute() {
        // The long is passed last, after the transport context.
        return Uploader.b((Uploader) uploader,(Iterable) events,(TransportContext)context, delayMillis);
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((String) uploader,(String) events, delayMillis,(StaticSessionData) context,provider);
    }
}
