/*
 * Runs one of two actions on a stored CameraX SurfaceRequest: kind 0 declines to provide a
 * surface, and any other kind calls SurfaceRequest.d.
 */
package app.dispatch;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestRunnable implements Runnable {

    public final int kind;

    public final SurfaceRequest request;

    public SurfaceRequestRunnable(SurfaceRequest request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void run() {
        switch(this.kind){
            default:
                SurfaceRequest.d(this.request);
                return;
            case 0:
                // The boolean that willNotProvideSurface returns is discarded.
                this.request.willNotProvideSurface();
        }
    }
}
