/*
 * Packs a deferred call into a Runnable. Two untyped operands are stored at construction, and
 * run() casts them to the types needed by one of four unrelated static methods, picked by kind.
 * Because the fields are plain Object, a wrong pairing of operands and kind is not caught when the
 * runnable is built; it surfaces as a ClassCastException when run() executes.
 */
package app.video.dispatch;

import android.graphics.SurfaceTexture;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.util.concurrent.ListenableFuture;

import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiImageResultFragment;

import kotlin.jvm.functions.Function0;

public final class ListenerCallbackRunnable implements Runnable {
    // selects which call run() forwards to
    public final int kind;
    public final Object first;
    public final Object second;

    public ListenerCallbackRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 expects an EventDispatcher and an Exception, kind 1 the fragment and a Function0,
        // and kind 2 the worker and a ListenableFuture; kind 3 and any other value expect a
        // SphericalGLSurfaceView and a SurfaceTexture.
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                return;
            case 1:
                AiImageResultFragment.sizeTutorialAnchor((AiImageResultFragment) this.first, (Function0) this.second);
                return;
            case 2:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) this.first, (ListenableFuture) this.second);
                return;
            default:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.first, (SurfaceTexture) this.second);
                return;
        }
    }
}
