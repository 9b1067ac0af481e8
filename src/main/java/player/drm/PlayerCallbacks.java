/*
 * Gathers callbacks for several libraries into one class: ExoPlayer consumer, bundle creator,
 * extractor constructor lookup and DRM session reference, plus window insets, AdTrace attribution
 * and a Sentry before-send hook. Only accept, fromBundle and getConstructor read classId. Every
 * other method forwards to one fixed static handler whatever the id.
 */
package player.drm;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import coil.EventListener;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;

import io.adtrace.sdk.AdTraceAttribution;
import io.adtrace.sdk.OnAttributionChangedListener;
import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;

import ir.aldefen.telranix.android.redesign.app.TelranixApplication;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiImageResultFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class PlayerCallbacks implements Consumer, DrmSessionManager.DrmSessionReference, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Bundleable.Creator, OnApplyWindowInsetsListener, EventListener.Factory, OnAttributionChangedListener, SentryOptions.BeforeSendCallback {
    /**
     * Each switch below reads its own set of values, so the same id means different things through
     * different interfaces.
     */
    public final int classId;

    public PlayerCallbacks(int i) {
        this.classId = i;
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public final void accept(Object obj) {
        // The argument is cast to an EventDispatcher, which then fires a key event: id 0 fires
        // restored, 1 fires removed, and any other id fires loaded. An argument that is not a
        // dispatcher throws ClassCastException.
        switch (this.classId) {
            case 0:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
            case 1:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
        }
    }

    @Override // io.sentry.SentryOptions.BeforeSendCallback
    public final SentryEvent execute(SentryEvent sentryEvent, Hint hint) {
        // Sentry sends whatever event this hook returns and drops the event when it returns null.
        // dropStagingEvent therefore decides whether the event goes out.
        return TelranixApplication.dropStagingEvent(sentryEvent, hint);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Only id 6 rebuilds a ColorInfo from the bundle, and every other id rebuilds a VideoSize.
        switch (this.classId) {
            case 6:
                return ColorInfo.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Id 4 takes the constructor from DefaultExtractorsFactory.b, and any other id takes it
        // from c. The checked reflection exceptions pass through to the caller.
        switch (this.classId) {
            case 4:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The insets returned by AiImageResultFragment.applySystemBarPadding go back to the view
        // system.
        return AiImageResultFragment.applySystemBarPadding(view, windowInsetsCompat);
    }

    @Override // io.adtrace.sdk.OnAttributionChangedListener
    public final void onAttributionChanged(AdTraceAttribution adTraceAttribution) {
        // Each attribution update is passed to the application's storeAdTraceAttribution.
        TelranixApplication.storeAdTraceAttribution(adTraceAttribution);
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        // Delegates to the static DrmSessionReference.b and ignores classId.
        DrmSessionManager.DrmSessionReference.b();
    }
}
