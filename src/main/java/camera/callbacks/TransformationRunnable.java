/*
 * Captures a listener and one TransformationInfo so the delivery can run as a Runnable. run()
 * passes both to one of two static SurfaceRequest methods chosen by kind.
 */
package camera.callbacks;

import androidx.camera.core.SurfaceRequest;

// ── Delivers TransformationInfo to a TransformationInfoListener ───────────────────────────────
public final class TransformationRunnable implements Runnable {
    /**
     * 0 selects SurfaceRequest.i, and any other value selects SurfaceRequest.a.
     */
    public final int kind;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;

    public TransformationRunnable(SurfaceRequest.TransformationInfoListener listener, SurfaceRequest.TransformationInfo info, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SurfaceRequest.i(listener, info);
                return;
            default:
                SurfaceRequest.a(listener, info);
                return;
        }
    }
}
