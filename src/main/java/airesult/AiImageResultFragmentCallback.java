/*
 * Wraps an AiImageResultFragment as a no-argument Kotlin function whose invoke() calls one of five
 * static fragment methods and returns that method's result. The kind fixed at construction picks
 * the method, so one class serves as the discard confirmation, three tutorial anchor lookups and
 * the tutorial finish callback.
 */
package airesult;

import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiImageResultFragment;

import kotlin.jvm.functions.Function0;

public final class AiImageResultFragmentCallback implements Function0 {
    // selects which fragment method invoke() forwards to
    public final int kind;
    public final AiImageResultFragment fragment;

    public AiImageResultFragmentCallback(AiImageResultFragment aiImageResultFragment, int kind) {
        this.kind = kind;
        this.fragment = aiImageResultFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 each have their own case; 4, and any value outside 0 to 3 including
        // negatives, falls through to onTutorialFinished.
        switch (this.kind) {
            case 0:
                return AiImageResultFragment.onDiscardConfirmed(this.fragment);
            case 1:
                return AiImageResultFragment.getTutorialAnchorView(this.fragment);
            case 2:
                return AiImageResultFragment.getAddFoodTutorialAnchor(this.fragment);
            case 3:
                return AiImageResultFragment.getFirstFoodItemView(this.fragment);
            default:
                return AiImageResultFragment.onTutorialFinished(this.fragment);
        }
    }
}
