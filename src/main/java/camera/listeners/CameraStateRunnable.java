/*
 * Holds a boolean flag and passes it to one of four unrelated targets, stored as a plain Object,
 * when run is called. The kind chosen at construction decides both which static method is called
 * and which cast is applied to the target.
 */
package camera.listeners;

import androidx.camera.camera2.interop.Camera2CameraControl;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.zxing.client.android.AmbientLightManager;
import com.journeyapps.barcodescanner.camera.CameraInstance;

public final class CameraStateRunnable implements Runnable {
    // Selects which target type receives the flag.
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public CameraStateRunnable(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 1 and 2 are matched, and anything else is treated as a CameraInstance. If a
        // kind doesn't match the target's real class, the cast throws ClassCastException here,
        // when run is called and not at construction.
        switch (this.kind) {
            case 0:
                Camera2CameraControl.e((Camera2CameraControl) this.target, this.enabled);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) this.target, this.enabled);
                return;
            case 2:
                AmbientLightManager.a((AmbientLightManager) this.target, this.enabled);
                return;
            default:
                CameraInstance.a((CameraInstance) this.target, this.enabled);
                return;
        }
    }
}
