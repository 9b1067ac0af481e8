/*
 * Packages a static call with four arguments as a Runnable so it can be posted to an executor or
 * handler and run later. The four stored objects are cast at run time to the types the selected
 * branch expects and passed in the same order. switching_field chooses among camera surface setup,
 * media event dispatch, Sentry observer and screenshot tasks, WorkManager scheduling, transport
 * scheduling and image capture. Selectors 0 to 8 each have a branch, and every other value runs
 * the ImageCapture path.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.Window;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import io.sentry.ILogger;
import io.sentry.IScopes;
import io.sentry.SentryOptions;
import io.sentry.android.core.BuildInfoProvider;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.android.core.ScreenshotEventProcessor;
import io.sentry.android.core.internal.util.FirstDrawDoneListener;
import io.sentry.android.core.internal.util.ScreenshotUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingRunnable implements Runnable {
    /**
     * One of four payload slots, kept in constructor order and passed in that order. Their types
     * depend on the selector.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Any value outside 0 to 8, negative ones included, reaches the default ImageCapture branch.
     */
    public final int switching_field;

    /**
     * The caller must match the selector to the payload types. For example, 7 needs a List, a
     * WorkGenerationalId, a Configuration and a WorkDatabase, or run throws ClassCastException on
     * the first non-null mismatch.
     */
    public SwitchingRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                // Selectors 0 and 1 share one argument layout: a processor, the DynamicRange, a
                // Map and a Completer. 0 targets the single-surface processor and 1 the dual one.
                DefaultSurfaceProcessor.d((DefaultSurfaceProcessor) this.first, (DynamicRange) this.second, (Map) this.third, (CallbackToFutureAdapter.Completer) this.fourth);
                return;
            case 1:
                DualSurfaceProcessor.h((DualSurfaceProcessor) this.first, (DynamicRange) this.second, (Map) this.third, (CallbackToFutureAdapter.Completer) this.fourth);
                return;
            case 2:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.first, (MediaSourceEventListener) this.second, (MediaSource.MediaPeriodId) this.third, (MediaLoadData) this.fourth);
                return;
            case 3:
                EnvelopeFileObserverIntegration.a((EnvelopeFileObserverIntegration) this.first, (IScopes) this.second, (SentryOptions) this.third, (String) this.fourth);
                return;
            case 4:
                // Selectors 4 and 6 both pass a CountDownLatch last, with the Activity or the View
                // and Canvas before it.
                ScreenshotEventProcessor.b((ScreenshotEventProcessor) this.first, (AtomicReference) this.second, (Activity) this.third, (CountDownLatch) this.fourth);
                return;
            case 5:
                // The window, its original callback, a Runnable and a BuildInfoProvider are passed
                // to FirstDrawDoneListener.a in that order.
                FirstDrawDoneListener.a((Window) this.first, (Window.Callback) this.second, (Runnable) this.third, (BuildInfoProvider) this.fourth);
                return;
            case 6:
                ScreenshotUtils.a((View) this.first, (Canvas) this.second, (ILogger) this.third, (CountDownLatch) this.fourth);
                return;
            case 7:
                Schedulers.b((List) this.first, (WorkGenerationalId) this.second, (Configuration) this.third, (WorkDatabase) this.fourth);
                return;
            case 8:
                DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (TransportScheduleCallback) this.third, (EventInternal) this.fourth);
                return;
            default:
                // Any selector outside 0 to 8 passes the ImageCapture, its OutputFileOptions, an
                // Executor and an OnImageSavedCallback.
                ImageCapture.d((ImageCapture) this.first, (ImageCapture.OutputFileOptions) this.second, (Executor) this.third, (ImageCapture.OnImageSavedCallback) this.fourth);
                return;
        }
    }
}
