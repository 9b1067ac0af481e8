/*
 * Lets an AiImageResultFragment receive fragment results through FragmentResultListener. The
 * request key and result bundle given to onFragmentResult are passed unchanged to one of two
 * static fragment handlers, picked by kind.
 */
package airesult;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiImageResultFragment;

public final class AiImageResultFragmentResultListener implements FragmentResultListener {
    // selects which fragment method onFragmentResult() forwards to
    public final int kind;
    public final AiImageResultFragment fragment;

    public AiImageResultFragmentResultListener(AiImageResultFragment aiImageResultFragment, int kind) {
        this.kind = kind;
        this.fragment = aiImageResultFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Kind 0 means an edit result; any other kind is treated as a food-added result, so a
        // listener built with an unexpected kind still handles every result as a food addition.
        switch (this.kind) {
            case 0:
                AiImageResultFragment.onEditFoodResult(this.fragment, str, bundle);
                return;
            default:
                AiImageResultFragment.onFoodAddedResult(this.fragment, str, bundle);
                return;
        }
    }
}
