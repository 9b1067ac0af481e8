/*
 * Dual-purpose callback that holds a target, a payload and an int. As a listener event, it casts
 * target to an event time and payload to a media item. As an uploader critical section, it casts
 * them to an uploader and a transport context. The int is forwarded unchanged on both paths, and
 * which path is valid depends on the types given to the constructor.
 */
package app.tasks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ScheduledEventAction
        implements
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event{
    public final Object payload;
    public final Object target;
    public final int eventType;

    public ScheduledEventAction(Object target, Object payload, int eventType) {
        this.target = target;
        this.payload = payload;
        this.eventType = eventType;
    }

    @Override
    public void invoke(Object o) {
        // The listener to notify is the argument, and the stored values are passed ahead of it.
        DefaultAnalyticsCollector.E((AnalyticsListener.EventTime)target, (MediaItem)payload,eventType, (AnalyticsListener)o);
    }

    @Override
    public Object execute() {
        return Uploader.f((Uploader)target, (TransportContext)payload, eventType);
    }
}
