/*
 * Runs one of two static Camera2CameraControl tasks, passing the stored control and completer,
 * when run is called. Kind 0 calls c and any other value calls f, so the choice is fixed when the
 * instance is built.
 */
package camera.listeners;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraCompleterRunnable implements Runnable {
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;
    // Selects which Camera2CameraControl task runs with the completer.
    public final int kind;

    public CameraCompleterRunnable(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is matched explicitly, so every other kind, including negatives and values above
        // 1, reaches the default branch.
        switch (this.kind) {
            case 0:
                Camera2CameraControl.c(this.control, this.completer);
                return;
            default:
                Camera2CameraControl.f(this.control, this.completer);
                return;
        }
    }
}
