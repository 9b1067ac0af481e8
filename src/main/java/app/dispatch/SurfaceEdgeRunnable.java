/*
 * Holds one SurfaceEdge and, when run, passes it to SurfaceEdge.a for selector 0 or to
 * SurfaceEdge.b for any other selector, so either call can be queued on an executor.
 */
package app.dispatch;

import androidx.camera.core.processing.SurfaceEdge;

public final class SurfaceEdgeRunnable implements Runnable {
    public final SurfaceEdge edge;
    public final int switching_field;

    public SurfaceEdgeRunnable(SurfaceEdge surfaceEdge, int i) {
        this.switching_field = i;
        this.edge = surfaceEdge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                SurfaceEdge.a(this.edge);
                return;
            default:
                SurfaceEdge.b(this.edge);
                return;
        }
    }
}
