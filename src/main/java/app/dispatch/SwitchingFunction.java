/*
 * Groups many single-method callbacks into one class whose only state is an integer selector.
 * Methods with a switch pick a static helper by switching_field, and their default branch takes
 * every unlisted value. The other methods call one fixed helper whatever the selector. Nothing
 * else is stored, so each call depends only on the selector and the arguments passed in.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.view.PreviewView;
import androidx.camera.view.impl.ZoomGestureDetector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.revenuecat.purchases.PurchasesOrchestrator;

import io.adtrace.sdk.OnDeviceIdsRead;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.util.HintUtils;
import io.sentry.util.TracingUtils;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashViewModel;

import java.util.List;

public final class SwitchingFunction implements Function, Id3Decoder.FramePredicate, Transformer, OnDeviceIdsRead, PurchasesUpdatedListener, ZoomGestureDetector.OnZoomGestureListener, OnSuccessListener, Action, io.reactivex.functions.Function, BiFunction, Predicate, Easing, Bundleable.Creator, ProgramaticContextualTriggers.Listener, ActivityResultCallback, ScopeCallback, HintUtils.SentryHintFallback, HintUtils.SentryConsumer {
    /**
     * Fixed at construction and read only by the methods that switch on it.
     */
    public final int switching_field;

    public SwitchingFunction(int i) {
        this.switching_field = i;
    }

    /**
     * Gives selector 5, which no case in this class lists, so every switching method called on
     * this instance takes its default branch.
     */
    public SwitchingFunction(PreviewView previewView) {
        this.switching_field = 5;
    }

    /**
     * Serves as the BiFunction whatever the selector. It combines an installation id string and a
     * token result into one InstallationIdResult.
     */
    public final Object apply(Object obj, Object obj2) {
        return InstallationIdResult.create((String) obj, (InstallationTokenResult) obj2);
    }

    @Override // io.sentry.util.HintUtils.SentryConsumer
    public final void accept(Object obj) {
        HintUtils.d(obj);
    }

    @Override // io.sentry.ScopeCallback
    public final void run(IScope iScope) {
        // Selector 26 hands the scope to SessionCaptureStrategy.c, and any other value hands it to
        // TracingUtils.f.
        switch (this.switching_field) {
            case 26:
                SessionCaptureStrategy.c(iScope);
                return;
            default:
                TracingUtils.f(iScope);
                return;
        }
    }

    @Override // androidx.arch.core.util.Function, io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Serves both the androidx and the RxJava Function. 0 builds a DefaultSurfaceProcessor for
        // the range, 10 takes the already-seen campaigns from a list, and 11 turns a List into an
        // Observable of its items. 12 reads a campaign id, and 2, 17 and 19 call their helpers.
        // Any other value, for example 3, treats obj as a byte array for TransportClientModule.b.
        switch (this.switching_field) {
            case 0:
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            case 2:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
            case 10:
                return ((CampaignImpressionList) obj).getAlreadySeenCampaignsList();
            case 11:
                return Observable.fromIterable((List) obj);
            case 12:
                return ((CampaignImpression) obj).getCampaignId();
            case 17:
                return InAppMessageStreamManager.z((Throwable) obj);
            case 19:
                return InAppMessageStreamManager.b((CampaignProto$ThickContent) obj);
            default:
                return TransportClientModule.b((byte[]) obj);
        }
    }

    @Override // io.sentry.util.HintUtils.SentryHintFallback
    public final void accept(Object obj, Class cls) {
        // Passes the hint object and the class straight to HintUtils.c, whatever the selector.
        HintUtils.c(obj, cls);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Selector 21 rebuilds a single TrackGroup from the Bundle, and any other value rebuilds a
        // TrackGroupArray.
        switch (this.switching_field) {
            case 21:
                return TrackGroup.a(bundle);
            default:
                return TrackGroupArray.a(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Forwards all five ints in order. Selector 1 uses Mp3Extractor.b, and any other value
        // uses Id3Decoder.a.
        switch (this.switching_field) {
            case 1:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
            default:
                return Id3Decoder.a(i, i2, i3, i4, i5);
        }
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        // Has no selector: the input fraction goes to EasingKt.a and its result is the eased
        // value.
        return EasingKt.a(f);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result is cast to Boolean, so this instance suits a launcher with a Boolean result.
        MainActivity.A((Boolean) obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        FirebaseInAppMessaging.b((String) obj);
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Selectors 8 and 9 run the two DisplayCallbacksImpl helpers, and any other value runs
        // InAppMessageStreamManager.k.
        switch (this.switching_field) {
            case 8:
                DisplayCallbacksImpl.a();
                return;
            case 9:
                DisplayCallbacksImpl.k();
                return;
            default:
                InAppMessageStreamManager.k();
                return;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Selector 15 expects an InstallationIdResult, while 14 and the default both expect a
        // Boolean. A non-null value of the other type throws ClassCastException.
        switch (this.switching_field) {
            case 14:
                return InAppMessageStreamManager.g((Boolean) obj);
            case 15:
                return InAppMessageStreamManager.q((InstallationIdResult) obj);
            default:
                return InAppMessageStreamManager.A((Boolean) obj);
        }
    }

    @Override // io.adtrace.sdk.OnDeviceIdsRead
    public final void onGoogleAdIdRead(String str) {
        // Gets the advertising id string from the device-id callback and forwards it to
        // SplashViewModel.d.
        SplashViewModel.d(str);
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        ((PurchasesOrchestrator.Companion) null).a(billingResult, list);
    }
}
