/*
 * Forwards a Boolean to one of two CameraFragment callbacks and returns that callback's result:
 * onLoadingChanged for kind 0 and onCameraReadyChanged for any other kind.
 */
package camera;

import ir.aldefen.telranix.android.redesign.features.food.ai.camera.CameraFragment;

import kotlin.jvm.functions.Function1;

/** Boolean-argument lambda wrapper for {@link CameraFragment}. */
public final class CameraBooleanFunction implements Function1 {

    public final CameraFragment fragment;
    public final int kind;

    public CameraBooleanFunction(CameraFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // A null value casts to a null Boolean without error, and what happens next is up
                // to the callback.
                return CameraFragment.onLoadingChanged(fragment, (Boolean) value);
            default:
                return CameraFragment.onCameraReadyChanged(fragment, (Boolean) value);
        }
    }
}
