/*
 * Routes an activity result to one of two CameraFragment handlers chosen by kind. Kind 0 treats
 * the result as a Boolean permission grant, and any other value treats it as a picked image Uri.
 */
package camera;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import ir.aldefen.telranix.android.redesign.features.food.ai.camera.CameraFragment;

/** {@code ActivityResultCallback} lambda wrapper for {@link CameraFragment}. */
public final class CameraActivityResultCallback implements ActivityResultCallback {

    public final CameraFragment fragment;
    public final int kind;

    public CameraActivityResultCallback(CameraFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The cast must match what the launcher delivers, so a kind paired with the other launcher
        // throws ClassCastException.
        switch (kind) {
            case 0:
                CameraFragment.onPermissionResult(fragment, (Boolean) obj);
                break;
            default:
                CameraFragment.onImagePicked(fragment, (Uri) obj);
        }
    }
}
