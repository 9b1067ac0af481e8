/*
 * An androidx Consumer whose accept routes the delivered value, together with two stored objects,
 * to one of four static handlers chosen by kind. Kinds 0 and 1 go to the CameraX surface
 * processors, kind 2 goes to SidecarCompat with a Configuration, and any other kind goes to
 * CameraUseCaseAdapter with a SurfaceRequest.Result.
 */
package app.dispatch;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.core.util.Consumer;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

public final class SurfaceConsumer implements Consumer {

    public final int kind;

    /**
     * Its type depends on kind: a surface processor for kinds 0 and 1, the SidecarCompat for kind
     * 2, and a Surface otherwise.
     */
    public final Object first;

    /**
     * A SurfaceOutput for kinds 0 and 1, an Activity for kind 2, and a SurfaceTexture otherwise.
     */
    public final Object second;

    public SurfaceConsumer(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        switch(this.kind){
            default:
                CameraUseCaseAdapter.b((Surface)this.first, (SurfaceTexture)this.second, (SurfaceRequest.Result)value);
                return;
            case 0:
                DefaultSurfaceProcessor.h((DefaultSurfaceProcessor)this.first, (SurfaceOutput)this.second, (SurfaceOutput.Event)value);
                return;
            case 1:
                DualSurfaceProcessor.e((DualSurfaceProcessor)this.first, (SurfaceOutput)this.second, (SurfaceOutput.Event)value);
                return;
            case 2:
                SidecarCompat.a((SidecarCompat)this.first, (Activity)this.second, (Configuration)value);
        }
    }
}
