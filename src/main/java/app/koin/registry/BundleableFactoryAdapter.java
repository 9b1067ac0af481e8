/*
 * Single callback adapter that implements nine library interfaces and chooses its target from the
 * int kind given at construction. Each interface method reads only the kind values that belong to
 * it, and any other value falls to that method's default target. One kind therefore has meaning
 * for one method family, and the other methods on the same instance still return their defaults.
 * Five of the methods ignore kind and always call one fixed target. Every method only casts its
 * argument and delegates to a static call, with no state beyond kind.
 */
package app.koin.registry;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.impl.model.WorkSpec;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.journeyapps.barcodescanner.ScanIntentResult;

import ir.aldefen.telranix.android.redesign.features.food.FoodsBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.shop.ShopFragment;

import java.util.List;

/**
 * Example: new BundleableFactoryAdapter(3).fromBundle(b) returns Rating.a(b). Calling extract on
 * that same instance gives FirebaseCommonRegistrar.a(context), because 3 is not one of 15, 16 or
 * 17.
 */
public final class BundleableFactoryAdapter implements Bundleable.Creator, LibraryVersionComponent.VersionExtractor, ActivityResultCallback, Function, ListenerSet.IterationFinishedEvent, ComponentRegistrarProcessor, SuccessContinuation, OnApplyWindowInsetsListener, DoubleFunction {
    // selects which target each callback method dispatches to
    public final int kind;

    public BundleableFactoryAdapter(int n) {
        this.kind = n;
    }

    /**
     * The argument must be a List, or the cast throws. Kind 20 sends the list to ImageCapture and
     * every other kind sends it to WorkSpec.
     */
    @Override
    public final Object apply(Object object) {
        List list = (List)object;
        switch (this.kind) {
            default: {
                return WorkSpec.a(list);
            }
            case 20: {
                return ImageCapture.a(list);
            }
        }
    }

    /**
     * Ignores kind and passes the view and insets through to the shop fragment helper, returning
     * whatever insets that helper gives back.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ShopFragment.getTotalCarbsSum(view, windowInsetsCompat);
    }

    /**
     * Ignores kind and returns the registrar's own component list, applying no filtering.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Kinds 26 and 27 pick the two ColorSpaces transfer functions. Any other kind, including kinds
     * meant for other interfaces, uses the Rgb function.
     */
    @Override
    public final double invoke(double d) {
        switch (this.kind) {
            default: {
                return Rgb.f(d);
            }
            case 26: {
                return ColorSpaces.a(d);
            }
            case 27: {
                return ColorSpaces.b(d);
            }
        }
    }

    /**
     * The result must be a ScanIntentResult and is passed on whole to the food sheet's scan
     * handler.
     */
    @Override
    public final void onActivityResult(Object object) {
        ScanIntentResult scanIntentResult = (ScanIntentResult)object;
        FoodsBottomSheetFragment.handleScanResult(scanIntentResult);
    }

    /**
     * Fired after a listener iteration, this casts each listener to AnalyticsListener and forwards
     * it with the event flags.
     */
    @Override
    public final void invoke(Object object, FlagSet flagSet) {
        DefaultAnalyticsCollector.g((AnalyticsListener)object, flagSet);
    }

    /**
     * Kinds 0 through 14 map one to one onto the player, rating, timeline, track and track
     * selection types. Any other kind, for example 15 or 20, drops out of the switch and decodes
     * the bundle as audio attributes.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 0: {
                return PlaybackParameters.a(bundle);
            }
            case 1: {
                return Player.Commands.a(bundle);
            }
            case 2: {
                return Player.PositionInfo.a(bundle);
            }
            case 3: {
                return Rating.a(bundle);
            }
            case 4: {
                return StarRating.b(bundle);
            }
            case 5: {
                return ThumbRating.b(bundle);
            }
            case 6: {
                return Timeline.a(bundle);
            }
            case 7: {
                return Timeline.Period.a(bundle);
            }
            case 8: {
                return Timeline.Window.a(bundle);
            }
            case 9: {
                return Tracks.a(bundle);
            }
            case 10: {
                return Tracks.Group.a(bundle);
            }
            case 11: {
                return DefaultTrackSelector.Parameters.a(bundle);
            }
            case 12: {
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            }
            case 13: {
                return TrackSelectionOverride.a(bundle);
            }
            case 14: {
                return TrackSelectionParameters.fromBundle(bundle);
            }
            default: 
        }
        return AudioAttributes.a(bundle);
    }

    /**
     * The argument must be a Context. Kinds 15, 16 and 17 pick three version extractors, and every
     * other kind falls through to the fourth.
     */
    @Override
    public final String extract(Object object) {
        Context context = (Context)object;
        switch (this.kind) {
            case 15: {
                return FirebaseCommonRegistrar.c(context);
            }
            case 16: {
                return FirebaseCommonRegistrar.b(context);
            }
            case 17: {
                return FirebaseCommonRegistrar.d(context);
            }
        }
        return FirebaseCommonRegistrar.a(context);
    }

    /**
     * The success value must be a fetch response. Remote config turns it into the follow-on task.
     */
    @Override
    public final Task then(Object object) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse)object;
        return FirebaseRemoteConfig.c(fetchResponse);
    }
}
