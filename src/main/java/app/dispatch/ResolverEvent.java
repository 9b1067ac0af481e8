/*
 * Adapts one object and two ints to two callback shapes. As a CallbackToFutureAdapter.Resolver the
 * owner must be a DefaultSurfaceProcessor, and as a ListenerSet.Event it must be an
 * AnalyticsListener.EventTime; the ints are forwarded in the same order either way.
 */
package app.dispatch;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ResolverEvent implements CallbackToFutureAdapter.Resolver, TextRangeScopeMeasurePolicy, ListenerSet.Event {
    public final Object owner;
    public final int first;
    public final int second;

    public ResolverEvent(Object owner, int first, int second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The returned Object is what CallbackToFutureAdapter keeps as the future's debug tag; the
        // completer goes on to DefaultSurfaceProcessor.e together with both ints.
        return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor)this.owner, this.first, this.second, completer);
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.owner;
        int second = this.second;
        int first = this.first;
        // The argument is the listener the event is being delivered to, cast to AnalyticsListener
        // before the event time and ints are passed along with it.
        AnalyticsListener listener = (AnalyticsListener) object;
        DefaultAnalyticsCollector.F(eventTime, first, second, listener);
    }
}
