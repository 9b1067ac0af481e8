/*
 * Click listener for the AI image preview screen. It forwards a click and the clicked view to the
 * fragment's close handler or its upload handler.
 */
package food.preview;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.food.ai.preview.AiImagePreviewFragment;

public final class AiImagePreviewClickListener implements View.OnClickListener {
    /**
     * Id 0 routes to onCloseClick, and any other value routes to onUploadClick, so one class
     * serves both handlers.
     */
    public final int classId;
    public final AiImagePreviewFragment fragment;

    public AiImagePreviewClickListener(AiImagePreviewFragment aiImagePreviewFragment, int i) {
        this.classId = i;
        this.fragment = aiImagePreviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.classId) {
            case 0:
                AiImagePreviewFragment.onCloseClick(this.fragment, it);
                return;
            default:
                AiImagePreviewFragment.onUploadClick(this.fragment, it);
                return;
        }
    }
}
