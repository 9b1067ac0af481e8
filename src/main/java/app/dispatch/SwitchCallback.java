/*
 * One object implementing five callback interfaces, where each method forwards the three stored
 * objects plus its own argument to a static handler. Only attachCompleter, onSuccess and then read
 * kind, each choosing between two handlers; accept and execute always call the same one. What
 * first, second and third must hold therefore depends on which interface the instance is handed
 * to. For example, attachCompleter needs a surface processor, a DynamicRange and a Map, while
 * execute needs a DefaultScheduler, a TransportContext and an EventInternal.
 */
package app.dispatch;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.android.core.internal.gestures.SentryGestureListener;

import java.util.Map;

// Shared callback whose target is chosen by kind.
public final class SwitchCallback implements CallbackToFutureAdapter.Resolver, OnSuccessListener, Scope.IWithTransaction, SynchronizationGuard.CriticalSection, Continuation {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind is the third parameter, between second and third, while third is stored last.
     */
    public SwitchCallback(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Ignores kind; the incoming transaction is passed after the stored one.
     */
    public final void accept(ITransaction transaction) {
        SentryGestureListener.b((SentryGestureListener)this.first, (IScope)this.second, (ITransaction)this.third, transaction);
    }

    /**
     * Kind 0 goes to DefaultSurfaceProcessor.i; every other value breaks out to the
     * DualSurfaceProcessor.i call below with the same arguments.
     */
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch(this.kind){
            case 0:
                return DefaultSurfaceProcessor.i((DefaultSurfaceProcessor)this.first, (DynamicRange)this.second, (Map)this.third, completer);
            default:
                break;
        }
        return DualSurfaceProcessor.i((DualSurfaceProcessor)this.first, (DynamicRange)this.second, (Map)this.third, completer);
    }

    public final Object execute() {
        return DefaultScheduler.a((DefaultScheduler)this.first, (TransportContext)this.second, (EventInternal)this.third);
    }

    /**
     * Kind 2 breaks out to MetricsLoggerClient.b, reading third as an error reason; any other kind
     * uses MetricsLoggerClient.a, reading third as a dismiss type. The success result is cast to
     * String in both cases.
     */
    public final void onSuccess(Object result) {
        switch (this.kind){
            default:
                MetricsLoggerClient.a((MetricsLoggerClient)this.first, (InAppMessage)this.second, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType)this.third, (String)result);
                return;
            case 2:
                break;
        }
        MetricsLoggerClient.b((MetricsLoggerClient)this.first, (InAppMessage)this.second, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason)this.third, (String)result);
    }

    /**
     * Kind 6 reaches FirebaseRemoteConfig.e and all other kinds go to ConfigRealtimeHttpClient.b;
     * both receive the two stored tasks and the completed one.
     */
    public final Object then(Task task) {
        switch (kind){
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient)this.first, (Task)this.second, (Task)this.third, task);
            case 6:
                break;
        }
        return FirebaseRemoteConfig.e((FirebaseRemoteConfig)this.first, (Task)this.second, (Task)this.third, task);
    }
}
