package media.listeners;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

// Shared holder: the captured object is a camera control when used as a resolver,
// and an analytics event time when used as a listener event.
public final class CameraAnalyticsAdapter implements CallbackToFutureAdapter.Resolver, ListenerSet.Event {
    public final Object target;
    public final long value;

    /**
     * Each instance is built for one role only. The target's type must match the interface method
     * that gets called, or the cast in that method fails.
     */
    public CameraAnalyticsAdapter(Object target, long value) {
        this.target = target;
        this.value = value;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // This throws ClassCastException if the holder was built with an event time instead of a
        // camera control.
        return Camera2CameraControlImpl.f((Camera2CameraControlImpl) this.target, this.value, completer);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The ListenerSet supplies the listener, and here the target must be an event time.
        DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) this.target, this.value, (AnalyticsListener) obj);
    }
}
