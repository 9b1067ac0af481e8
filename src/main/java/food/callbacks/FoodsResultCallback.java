/*
 * Receives an activity result, casts it to ActivityResult and passes it with the stored fragment
 * to one of two static result handlers on FoodsBottomSheetFragment.
 */
package food.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ir.aldefen.telranix.android.redesign.features.food.FoodsBottomSheetFragment;

// ── ActivityResult callback ───────────────────────────────────────────────────────────────────
public final class FoodsResultCallback implements ActivityResultCallback {
    /**
     * 0 routes to the AI text shop result handler, and any other value routes to the speech result
     * handler.
     */
    public final int kind;
    public final FoodsBottomSheetFragment fragment;

    public FoodsResultCallback(FoodsBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                FoodsBottomSheetFragment.onAiTextShopResult(fragment, (ActivityResult) result);
                return;
            default:
                FoodsBottomSheetFragment.onSpeechResult(fragment, (ActivityResult) result);
                return;
        }
    }
}
