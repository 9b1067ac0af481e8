/*
 * Kotlin callback that delivers observed values to an AiImagePreviewFragment. It casts the untyped
 * argument to the type the chosen static handler expects and returns that handler's result.
 */
package food.preview;

import ir.aldefen.telranix.android.redesign.features.food.ai.preview.AiImagePreviewFragment;
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImagePreviewViewModel;

import kotlin.jvm.functions.Function1;

public final class AiImagePreviewFunction implements Function1 {
    /**
     * Id 0 expects a Boolean for onSubscriptionChanged, and 1 expects an UploadState for
     * onUploadStateChanged. Any other id expects a String for showToastMessage. An argument of the
     * wrong type throws ClassCastException.
     */
    public final int classId;
    public final AiImagePreviewFragment fragment;

    public AiImagePreviewFunction(AiImagePreviewFragment aiImagePreviewFragment, int i) {
        this.classId = i;
        this.fragment = aiImagePreviewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return AiImagePreviewFragment.onSubscriptionChanged(this.fragment, (Boolean) obj);
            case 1:
                return AiImagePreviewFragment.onUploadStateChanged(this.fragment, (AiImagePreviewViewModel.UploadState) obj);
            default:
                return AiImagePreviewFragment.showToastMessage(this.fragment, (String) obj);
        }
    }
}
