/*
 * Lets one class stand in for camera, tab, fragment-result, RxJava, Firebase, Sentry, OkHttp and
 * other callbacks. Each instance holds a kind and an untyped target, both set once at
 * construction. Methods used by several call sites switch on kind to pick a static handler. The
 * rest ignore kind and cast target to one fixed type, so the kind and target passed in must match
 * the interface the instance is registered through, or the cast throws.
 */
package app.listeners;

import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.fragment.app.FragmentResultListener;

import com.chuckerteam.chucker.internal.ui.MainActivity;
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment;
import com.google.android.datatransport.Transport;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.adtrace.sdk.OnDeviceIdsRead;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Predicate;
import io.sentry.ILogger;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.util.HintUtils;
import io.sentry.util.TracingUtils;

import ir.aldefen.telranix.android.redesign.features.account.login.ValidationFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietMacrosFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectMethodFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;
import ir.aldefen.telranix.android.redesign.features.profile.UserProfileFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.categorytype.RecipeCategoryTypeFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailFragment;
import ir.aldefen.telranix.android.redesign.features.webview.WebViewFragment;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

// Shared adapter for many callback interfaces; kind selects the target handler.
public final class MultiCallbackAdapter implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, Function, OnDeviceIdsRead, EventListener.Factory, FragmentResultListener, CorePixelDp, Predicate, Deferred.DeferredHandler, io.reactivex.functions.Function, ProgressiveMediaExtractor.Factory, FlowableOnSubscribe, MetricsLoggerClient.EngagementMetricsLoggerInterface, ScopeCallback, HintUtils.SentryHintFallback, Scope.IWithPropagationContext, CallbackToFutureAdapter.Resolver, CameraCharacteristicsProvider {
    /**
     * Only the switching methods read this. A value with no case in a given switch lands in that
     * switch's default, so the same kind can reach different handlers in different methods.
     */
    public final int kind;
    /**
     * This is whatever the chosen handler needs. It is usually a fragment or client, but for some
     * kinds it is an ITransaction[] or a PropagationContext.
     */
    public final Object target;

    public MultiCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * This runs the same way for every kind. The target must be a Transport, or the cast throws
     * ClassCastException.
     */
    public void a(byte[] bytes) {
        TransportClientModule.a((Transport) this.target, bytes);
    }

    /**
     * Kind is ignored here, so this path needs an IScope target. In run's default branch the roles
     * are reversed: the target is the PropagationContext and the scope is the argument.
     */
    @Override // io.sentry.Scope.IWithPropagationContext
    public void accept(PropagationContext propagationContext) {
        TracingUtils.b((IScope) this.target, propagationContext);
    }

    /**
     * Kind 2 has its own case. Every other kind treats target as a RateLimiterClient and the
     * argument as a RateLimit, and returns that handler's result.
     */
    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                return ((ProcessCameraProvider.Companion) null).a((Function1) this.target, obj);
            default:
                return RateLimiterClient.g((RateLimiterClient) this.target, (RateLimitProto$RateLimit) obj);
        }
    }

    /**
     * This does not depend on kind. The target must be a Camera2CameraControlImpl, which receives
     * the completer, and its return value goes back to CallbackToFutureAdapter.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControlImpl.g((Camera2CameraControlImpl) this.target, completer);
    }

    /**
     * OkHttp calls the factory once per Call. The target is the EventListener it starts from, and
     * Util.b's result is the listener used for that call.
     */
    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return Util.b((EventListener) this.target, call);
    }

    /**
     * Reads each characteristic straight from the CameraCharacteristicsCompat held in target,
     * whatever the kind.
     */
    @Override // androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
    public Object get(CameraCharacteristics.Key key) {
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    /**
     * The target must be the ProxyAnalyticsConnector. The provider handed to the deferred handler
     * is forwarded along with it.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        ProxyAnalyticsConnector.a((ProxyAnalyticsConnector) this.target, provider);
    }

    /**
     * Kinds 0, 12 and 16 and the default expect an ActivityResult. Kind 4 expects a Boolean and
     * kind 5 a Uri, matching the result type of the launcher the callback was registered with.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                DietMacrosFragment.onShopActivityResult((DietMacrosFragment) this.target, (ActivityResult) obj);
                return;
            case 4:
                MainActivity.l((MainActivity) this.target, (Boolean) obj);
                return;
            case 5:
                TransactionPayloadFragment.f((TransactionPayloadFragment) this.target, (Uri) obj);
                return;
            case 12:
                RecipeFragment.onShopResult((RecipeFragment) this.target, (ActivityResult) obj);
                return;
            case 16:
                WebViewFragment.onFileChooserResult((WebViewFragment) this.target, (ActivityResult) obj);
                return;
            // Every kind not listed above reaches the recipe-category handler. A kind meant for
            // another interface would therefore fail on this target cast.
            default:
                RecipeCategoryTypeFragment.handleShopResult((RecipeCategoryTypeFragment) this.target, (ActivityResult) obj);
                return;
        }
    }

    /**
     * Kind 1 sets tab titles on DietSelectMethodFragment, and every other kind goes to
     * RecipeDetailFragment. The tab position is passed unchanged.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.kind) {
            case 1:
                DietSelectMethodFragment.setTabTitle((DietSelectMethodFragment) this.target, tab, i);
                return;
            default:
                RecipeDetailFragment.setTabTitle((RecipeDetailFragment) this.target, tab, i);
                return;
        }
    }

    /**
     * Kind 7 goes to Glp1SetupFragment's reminder-sheet handler, and all other kinds go to
     * UserProfileFragment. The request key and bundle are passed through as received.
     */
    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            case 7:
                Glp1SetupFragment.onReminderSheetResult((Glp1SetupFragment) this.target, str, bundle);
                return;
            default:
                UserProfileFragment.onGlp1ManagementClosed((UserProfileFragment) this.target, str, bundle);
                return;
        }
    }

    /**
     * Kind is ignored. The target must be a ValidationFragment, and it receives the id string
     * reported by the callback.
     */
    @Override // io.adtrace.sdk.OnDeviceIdsRead
    public void onGoogleAdIdRead(String str) {
        ValidationFragment.setGoogleAddId((ValidationFragment) this.target, str);
    }

    /**
     * Kinds 17 to 20 dispatch to the gesture listener and the replay capture strategies. Kind 18
     * alone expects target to be an ITransaction[] rather than a single object.
     */
    @Override // io.sentry.ScopeCallback
    public void run(IScope scope) {
        switch (this.kind) {
            case 17:
                SentryGestureListener.e((SentryGestureListener) this.target, scope);
                return;
            case 18:
                SentryGestureListener.d((ITransaction[]) this.target, scope);
                return;
            case 19:
                BufferCaptureStrategy.c((BufferCaptureStrategy) this.target, scope);
                return;
            case 20:
                SessionCaptureStrategy.d((SessionCaptureStrategy) this.target, scope);
                return;
            // Any kind above 21 or below 17 reaches here. The target must be the
            // PropagationContext to apply to the given scope.
            default:
                TracingUtils.c(scope, (PropagationContext) this.target);
                return;
        }
    }

    /**
     * RxJava calls this once per subscription to the Flowable. The emitter for that subscriber is
     * handed to the module held in target, whatever the kind.
     */
    @Override // io.reactivex.FlowableOnSubscribe
    public void subscribe(FlowableEmitter flowableEmitter) {
        ProgrammaticContextualTriggerFlowableModule.a((ProgrammaticContextualTriggerFlowableModule) this.target, flowableEmitter);
    }

    /**
     * Used as a filter step. The boolean CampaignCacheClient.c returns for the response decides
     * whether it passes, and kind is not consulted.
     */
    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        return CampaignCacheClient.c((CampaignCacheClient) this.target, (FetchEligibleCampaignsResponse) obj);
    }

    /**
     * Kind 21 treats target as an ILogger, and every other kind treats it as a
     * SentryNullableConsumer. The hint object and its expected class go through unchanged.
     */
    @Override // io.sentry.util.HintUtils.SentryHintFallback
    public void accept(Object obj, Class cls) {
        switch (this.kind) {
            case 21:
                HintUtils.a((ILogger) this.target, obj, cls);
                return;
            default:
                HintUtils.b((HintUtils.SentryNullableConsumer) this.target, obj, cls);
                return;
        }
    }
}
