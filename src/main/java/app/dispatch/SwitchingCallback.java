/*
 * Packs two stored objects and an integer selector into one object that implements many unrelated
 * callback interfaces from CameraX, Firebase, ExoPlayer, Sentry, RxJava, Play services and app
 * features. Each interface method casts first and second to the types its static target expects
 * and forwards them, along with any callback argument. Methods with a switch pick the target by
 * switching_field, and their default branch takes every unlisted value. Methods without a switch
 * ignore the selector. All fields are final, so an instance never changes after construction.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.RateLimitProto$Counter;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;

import ir.aldefen.telranix.android.redesign.features.feedback.factory.GooglePlaAppRating;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1NotificationPermissionKt;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1RemoteRollout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class SwitchingCallback implements SurfaceRequest.TransformationInfoListener, CallbackToFutureAdapter.Resolver, FirebaseInAppMessagingDisplay, ActivityResultCallback, OnCompleteListener, Action, Function, MaybeOnSubscribe, Scope.IWithTransaction, ScopeCallback, Continuation, SynchronizationGuard.CriticalSection, Config.OptionMatcher, DefaultTrackSelector.TrackInfo.Factory, ListenerSet.Event {
    /**
     * Cast only when a callback fires, so a non-null value of the wrong type fails then with
     * ClassCastException, not at construction.
     */
    public final Object first;
    /**
     * Not always passed after first. In accept(ITransaction) it is passed before the transaction,
     * and the listener held in first comes last.
     */
    public final Object second;
    public final int switching_field;

    /**
     * The caller must pair the selector with payloads of the types its branch casts to. For
     * example, 20 goes with an Uploader and an Iterable for execute.
     */
    public SwitchingCallback(Object obj, Object obj2, int i) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes selector 27 and stores the request in second and the reference in first. This is the
     * layout the default branch of attachCompleter casts to, since 27 is not one of its cases.
     */
    public SwitchingCallback(SurfaceRequest surfaceRequest, AtomicReference atomicReference) {
        this.switching_field = 27;
        this.second = surfaceRequest;
        this.first = atomicReference;
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // Has no switch: whatever the selector, first must be a DefaultSurfaceProcessor and second
        // a SurfaceRequest.
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.first, (SurfaceRequest) this.second, transformationInfo);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Selectors 1 and 26 take the ProcessCameraProvider and CameraX paths. 27 and every other
        // value reach SurfaceRequest.g. The helper's result is returned to CallbackToFutureAdapter
        // unchanged.
        switch (this.switching_field) {
            case 1:
                return ProcessCameraProvider.b((ProcessCameraProvider) this.first, (CameraX) this.second, completer);
            case 26:
                return CameraX.b((CameraX) this.first, (Context) this.second, completer);
            default:
                return SurfaceRequest.g((SurfaceRequest) this.second, (AtomicReference) this.first, completer);
        }
    }

    @Override // com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
    public final void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        // The fully qualified name is needed because the display class has the same simple name as
        // the interface this class implements.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.first, (Activity) this.second, inAppMessage, firebaseInAppMessagingDisplayCallbacks);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result is cast to Boolean, so this instance suits a launcher with a Boolean result.
        // first must be a Fragment and second a Function0.
        Glp1NotificationPermissionKt.a((Fragment) this.first, (Function0) this.second, (Boolean) obj);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Selector 20 passes second as an Iterable to Uploader.e. Any other value, for example 21,
        // casts second to HashMap for Uploader.h.
        switch (this.switching_field) {
            case 20:
                return Uploader.e((Uploader) this.first, (Iterable) this.second);
            default:
                return Uploader.h((Uploader) this.first, (HashMap) this.second);
        }
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Selectors 5 to 8 go to the campaign cache and display-callback helpers. Any other value,
        // for example 3, passes a RateLimit proto from second to RateLimiterClient.e. break acts
        // like return here because nothing follows the switch.
        switch (this.switching_field) {
            case 5:
                CampaignCacheClient.e((CampaignCacheClient) this.first, (FetchEligibleCampaignsResponse) this.second);
                break;
            case 6:
                DisplayCallbacksImpl.j((DisplayCallbacksImpl) this.first, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.second);
                break;
            case 7:
                DisplayCallbacksImpl.d((DisplayCallbacksImpl) this.first, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.second);
                break;
            case 8:
                DisplayCallbacksImpl.f((DisplayCallbacksImpl) this.first, (com.google.firebase.inappmessaging.model.Action) this.second);
                break;
            default:
                RateLimiterClient.e((RateLimiterClient) this.first, (RateLimitProto$RateLimit) this.second);
                break;
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Cases 9 and 10 send the incoming impression list to ImpressionStorageClient, and 11 and
        // 13 go to InAppMessageStreamManager. Any other value casts first to a RateLimit proto,
        // second to a RateLimit model and obj to a Counter.
        switch (this.switching_field) {
            case 9:
                return ImpressionStorageClient.d((ImpressionStorageClient) this.first, (CampaignImpression) this.second, (CampaignImpressionList) obj);
            case 10:
                return ImpressionStorageClient.b((ImpressionStorageClient) this.first, (HashSet) this.second, (CampaignImpressionList) obj);
            case 11:
                return InAppMessageStreamManager.a((InAppMessageStreamManager) this.first, (Maybe) this.second, (CampaignImpressionList) obj);
            case 13:
                return InAppMessageStreamManager.E((InAppMessageStreamManager) this.first, (CampaignImpressionList) this.second, (InstallationIdResult) obj);
            default:
                return RateLimiterClient.f((RateLimitProto$RateLimit) this.first, (RateLimit) this.second, (RateLimitProto$Counter) obj);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Has no selector. The Task is appended after the Context and Intent, and the helper's
        // return value becomes the continuation's result.
        return FcmBroadcastProcessor.a((Context) this.first, (Intent) this.second, task);
    }

    @Override // io.sentry.Scope.IWithTransaction
    public final void accept(ITransaction iTransaction) {
        SentryGestureListener.a((IScope) this.second, iTransaction, (SentryGestureListener) this.first);
    }

    @Override // io.sentry.ScopeCallback
    public final void run(IScope iScope) {
        // Same helper family as accept above, but here the scope arrives as the argument and
        // second holds the transaction.
        SentryGestureListener.c(iScope, (ITransaction) this.second, (SentryGestureListener) this.first);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.switching_field;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // Selector 28 forwards a MediaMetadata payload and any other value a PlaybackParameters
        // payload. In both, first is the EventTime and obj is the listener.
        switch (i) {
            case 28:
                DefaultAnalyticsCollector.k((AnalyticsListener.EventTime) obj3, (MediaMetadata) obj2, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.S((AnalyticsListener.EventTime) obj3, (PlaybackParameters) obj2, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Selector 24 reads second as an int array for DefaultTrackSelector.b, and any other value
        // reads it as a String for DefaultTrackSelector.e. The factory's three arguments are
        // appended after the stored pair.
        switch (this.switching_field) {
            case 24:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, i, trackGroup, iArr);
            default:
                return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) this.first, (String) this.second, i, trackGroup, iArr);
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Object obj = this.second;
        Object obj2 = this.first;
        // Selector 4 passes the rollout and FirebaseRemoteConfig, and 18 the service and its
        // Intent. Any other value passes a ReviewManager from first and an Activity from second to
        // the rating helper.
        switch (this.switching_field) {
            case 4:
                Glp1RemoteRollout.b((Glp1RemoteRollout) obj2, (FirebaseRemoteConfig) obj, task);
                return;
            case 18:
                EnhancedIntentService.b((EnhancedIntentService) obj2, (Intent) obj, task);
                return;
            default:
                GooglePlaAppRating.a((ReviewManager) obj2, (Activity) obj, task);
                return;
        }
    }
}
