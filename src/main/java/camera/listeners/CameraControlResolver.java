/*
 * Lets a Camera2CameraControl be turned into a future through CallbackToFutureAdapter. When the
 * adapter calls attachCompleter, the stored kind routes the completer to static task a or b.
 * Whatever that task returns goes back to the adapter, which uses it as a label in the future's
 * string form.
 */
package camera.listeners;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlResolver implements CallbackToFutureAdapter.Resolver {
    // Selects which Camera2CameraControl task attaches the completer.
    public final int kind;
    public final Camera2CameraControl control;

    public CameraControlResolver(Camera2CameraControl camera2CameraControl, int kind) {
        this.kind = kind;
        this.control = camera2CameraControl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 selects a; any other value selects b.
        switch (this.kind) {
            case 0:
                return Camera2CameraControl.a(this.control, completer);
            default:
                return Camera2CameraControl.b(this.control, completer);
        }
    }
}
