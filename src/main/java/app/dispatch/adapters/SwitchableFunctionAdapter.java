/*
 * Bundles several one-method callbacks into one final class. An integer selector, fixed at
 * construction, decides what the class does. Each implemented method switches on that selector and
 * forwards its argument to one static factory, serializer or listener call. So one instance can
 * act as a bundle creator for one media type, or as a primitive constructor for one key type. A
 * selector that a method does not list falls to that method's default branch, which casts the
 * argument to its own type. The selector is the only state and never changes.
 */
package app.dispatch.adapters;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;

import java.security.GeneralSecurityException;
import java.util.List;

public final class SwitchableFunctionAdapter implements Bundleable.Creator, ChunkExtractor.Factory, Continuation, FirebaseInstanceIdInternal.NewTokenListener, Transformer, TextInputLayout.LengthCounter, HlsPlaylistTracker.Factory, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, Function, PrimitiveConstructor.PrimitiveConstructionFunction, ListenerSet.Event {
    // Selects which delegate call each method performs.
    public final int selector;

    /**
     * The selector is stored as given, with no range check. A value such as 5 or 14 only matters
     * to the methods whose switch names it. Any other value picks each method's default branch.
     */
    public SwitchableFunctionAdapter(int selector) {
        this.selector = selector;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        // Only selectors 5 and 11 are named here. Anything else, for example 0 or 14, treats the
        // input as a PerfMetric and returns its bytes.
        switch (this.selector) {
            case 5:
                // Both byte-array branches return the message's own byte encoding, so the object
                // works as a transform from a message to raw bytes.
                return ((MessagingClientEventExtension) input).toByteArray();
            case 11:
                // The raw List cast checks only that the input is a List, not the type of its
                // elements.
                return RequestMonitor.b((List) input);
            default:
                return ((PerfMetric) input).toByteArray();
        }
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Selector 14 builds a chunked AES-CMAC primitive. Every other value expects an HmacKey,
        // so an AesCmacKey sent with another selector fails the cast. Problems with the key itself
        // surface as the declared GeneralSecurityException.
        switch (this.selector) {
            case 14:
                return new ChunkedAesCmacImpl((AesCmacKey) key);
            default:
                return new ChunkedHmacImpl((HmacKey) key);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle dataInput) {
        // Fourteen named selectors each pick one type's static restore call on the Bundle. Any
        // unnamed value, for example 2, builds a PlaybackException straight from the Bundle.
        switch (this.selector) {
            case 0:
                return AdPlaybackState.a(dataInput);
            case 1:
                return AdPlaybackState.AdGroup.a(dataInput);
            case 12:
                return Cue.a(dataInput);
            case 13:
                return CueGroup.a(dataInput);
            case 17:
                return DeviceInfo.a(dataInput);
            case 18:
                return ExoPlaybackException.a(dataInput);
            case 21:
                return Format.a(dataInput);
            case 22:
                return HeartRating.b(dataInput);
            case 23:
                return MediaItem.a(dataInput);
            case 24:
                return MediaItem.ClippingConfiguration.a(dataInput);
            case 25:
                return MediaItem.LiveConfiguration.a(dataInput);
            case 26:
                return MediaItem.RequestMetadata.a(dataInput);
            case 27:
                return MediaMetadata.a(dataInput);
            case 28:
                return PercentageRating.b(dataInput);
            default:
                return new PlaybackException(dataInput);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int i = this.selector;
        // The cast runs before the switch, so every selector needs a Player.Listener argument.
        Player.Listener playerListener = (Player.Listener) listener;
        // Selector 19 reports a processed seek. Any other value, such as 20, reports the first
        // rendered frame.
        switch (i) {
            case 19:
                playerListener.onSeekProcessed();
                return;
            default:
                playerListener.onRenderedFirstFrame();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The selector is ignored here. Every instance used as a Continuation hands the finished
        // task to the same static call and returns its result.
        return FcmBroadcastProcessor.c(task);
    }
}
