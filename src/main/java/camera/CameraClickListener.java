/*
 * Lets one click listener class serve four CameraFragment buttons. The kind chosen at construction
 * picks which static handler receives the fragment and the clicked view.
 */
package camera;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.food.ai.camera.CameraFragment;

/** {@code OnClickListener} lambda wrapper for {@link CameraFragment}. */
public final class CameraClickListener implements View.OnClickListener {

    public final CameraFragment fragment;
    public final int kind;

    public CameraClickListener(CameraFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is capture, 1 gallery and 2 close; any other value, including 3 or a negative, goes to
        // the retake handler.
        switch (kind) {
            case 0:
                CameraFragment.onCaptureClick(fragment, view);
                break;
            case 1:
                CameraFragment.onGalleryClick(fragment, view);
                break;
            case 2:
                CameraFragment.onCloseClick(fragment, view);
                break;
            default:
                CameraFragment.onRetakeClick(fragment, view);
        }
    }
}
