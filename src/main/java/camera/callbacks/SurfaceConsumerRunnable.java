/*
 * Wraps a Consumer and a Surface in a Runnable that hands both to one of two static SurfaceRequest
 * methods. The stored kind chooses which one.
 */
package camera.callbacks;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceConsumerRunnable implements Runnable {
    /**
     * 0 selects SurfaceRequest.f, and every other value selects SurfaceRequest.e.
     */
    public final int kind;
    public final Consumer consumer;
    public final Surface surface;

    public SurfaceConsumerRunnable(Consumer consumer, Surface surface, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SurfaceRequest.f(consumer, surface);
                return;
            default:
                SurfaceRequest.e(consumer, surface);
                return;
        }
    }
}
