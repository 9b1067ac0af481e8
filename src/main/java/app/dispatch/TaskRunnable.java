/*
 * A Runnable that stores two objects and a kind. On run it casts both objects to the types that
 * kind expects and passes them to a single static method, spanning CameraX processors, Room,
 * RevenueCat billing, Firebase in-app messaging, Sentry observers and app screens. Kinds 0 to 28
 * each have a branch; anything else, negative values included, runs PersistingScopeObserver.d with
 * a Collection. Most branches take the owning object first and the payload second, but several
 * reverse that, so first and second must follow the chosen branch. A wrong pairing throws
 * ClassCastException only when run executes.
 */
package app.dispatch;

import android.content.Context;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;

import com.android.billingclient.api.BillingResult;
import com.google.firebase.inappmessaging.ExperimentPayloadProto$ExperimentPayload;
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.google.BillingWrapper;

import io.sentry.Breadcrumb;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SpanContext;
import io.sentry.android.core.anr.AnrProfileManager;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.android.replay.util.ReplayExecutorService;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.Request;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentCompanionFragment;
import ir.aldefen.telranix.android.redesign.features.step.StepReportFragment;
import ir.aldefen.telranix.android.redesign.features.water.ObsaVexFragment;

import java.io.File;
import java.util.Collection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Runs one of several two-argument actions chosen by kind.
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run; kinds 17 to 19 all target NdkScopeObserver but expect second to
     * be a SpanContext, a Breadcrumb and a User respectively.
     */
    public final int kind;

    /**
     * Usually the receiver-like object, yet for kind 5 it is an Integer and for kinds 7, 11 and 21
     * a Runnable.
     */
    public final Object first;

    /**
     * Usually the payload, yet for kinds 5, 7, 8, 11, 20 and 21 it is the object whose class owns
     * the handler.
     */
    public final Object second;

    /**
     * Kind is the last parameter, and nothing ties it to the types of first and second.
     */
    public TaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch(this.kind){
            default:
                // Reached for kind 29 and above or any negative kind, so a mistyped kind makes
                // second be read as a Collection.
                PersistingScopeObserver.d((PersistingScopeObserver)this.first, (Collection) this.second);
                return;
            case 0:
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor)this.first, (SurfaceOutput)this.second);
                return;
            case 1:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor)this.first, (SurfaceRequest)this.second);
                return;
            case 2:
                DualSurfaceProcessor.g((DualSurfaceProcessor)this.first, (SurfaceRequest)this.second);
                return;
            case 3:
                DualSurfaceProcessor.f((DualSurfaceProcessor)this.first, (SurfaceOutput)this.second);
                return;
            case 4:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer)this.first, (Context)this.second);
                return;
            case 5:
                // The arguments are swapped relative to the fields: the fragment comes from second
                // and the Integer from first.
                StepReportFragment.f((StepReportFragment)this.second, (Integer)this.first);
                return;
            case 6:
                StepReportFragment.j((StepReportFragment)this.first, (Pair)this.second);
                return;
            case 7:
                // Here first is the Runnable and second the Dispatcher, the same shape as kinds 11
                // and 21 for TransactionExecutor and ReplayExecutorService.
                Dispatcher.a((Runnable)this.first, (Dispatcher)this.second);
                return;
            case 8:
                BillingWrapper.c((BillingResult)this.first, (BillingWrapper)this.second);
                return;
            case 9:
                BillingWrapper.f((Function1)this.first, (PurchasesError)this.second);
                return;
            case 10:
                // The handler is on MultiInstanceInvalidationClient$callback$1, yet first must be
                // the MultiInstanceInvalidationClient itself and second a String array.
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient)this.first, (String[])this.second);
                return;
            case 11:
                TransactionExecutor.a((Runnable)this.first, (TransactionExecutor)this.second);
                return;
            case 12:
                ObsaVexFragment.h((ObsaVexFragment)this.first, (Pair)this.second);
                return;
            case 13:
                Glp1TreatmentCompanionFragment.y((Glp1TreatmentCompanionFragment)this.first, (String)this.second);
                return;
            case 14:
                AbtIntegrationHelper.a((AbtIntegrationHelper)this.first, (ExperimentPayloadProto$ExperimentPayload)this.second);
                return;
            case 15:
                AnrProfilingIntegration.b((AnrProfilingIntegration)this.first, (AnrProfileManager)this.second);
                return;
            case 16:
                SentryFrameMetricsCollector.e((SentryFrameMetricsCollector)this.first, (ILogger)this.second);
                return;
            case 17:
                NdkScopeObserver.f((NdkScopeObserver)this.first, (SpanContext)this.second);
                return;
            case 18:
                NdkScopeObserver.e((NdkScopeObserver)this.first, (Breadcrumb)this.second);
                return;
            case 19:
                NdkScopeObserver.b((NdkScopeObserver)this.first, (User)this.second);
                return;
            case 20:
                BufferCaptureStrategy.b((File)this.first, (BufferCaptureStrategy)this.second);
                return;
            case 21:
                ReplayExecutorService.a((Runnable)this.first, (ReplayExecutorService)this.second);
                return;
            case 22:
                PersistingScopeObserver.f((PersistingScopeObserver)this.first, (SentryId)this.second);
                return;
            case 23:
                PersistingScopeObserver.m((PersistingScopeObserver)this.first, (Contexts)this.second);
                return;
            case 24:
                PersistingScopeObserver.h((PersistingScopeObserver)this.first, (String)this.second);
                return;
            case 25:
                PersistingScopeObserver.c((PersistingScopeObserver)this.first, (User)this.second);
                return;
            case 26:
                PersistingScopeObserver.k((PersistingScopeObserver)this.first, (SentryLevel)this.second);
                return;
            case 27:
                // Unlike kinds 7, 11 and 21, the Runnable here is second, after the
                // PersistingScopeObserver.
                PersistingScopeObserver.l((PersistingScopeObserver)this.first, (Runnable)this.second);
                return;
            case 28:
                // Last branch, so it needs no return before the method ends.
                PersistingScopeObserver.i((PersistingScopeObserver)this.first, (Request)this.second);

        }
    }
}
