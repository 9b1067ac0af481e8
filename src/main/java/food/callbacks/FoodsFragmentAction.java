/*
 * Adapts one-argument Kotlin callbacks to nine static handlers on FoodsBottomSheetFragment. It
 * casts each value to the type its handler takes and returns the handler's result. The fragment is
 * fixed at construction; only the value changes from call to call.
 */
package food.callbacks;

import ir.aldefen.telranix.android.redesign.features.food.FoodsBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.text.AiTextFoodSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// ── Observer ──────────────────────────────────────────────────────────────────────────────────
public final class FoodsFragmentAction implements Function1 {
    /**
     * Values 0 to 7 pick one handler each. 8, and any larger or negative value, falls to the
     * personal food id handler.
     */
    public final int kind;
    public final FoodsBottomSheetFragment fragment;

    public FoodsFragmentAction(FoodsBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: return FoodsBottomSheetFragment.onBarcodeNotFound(fragment, (String) value);
            case 1: {
                // Unboxing to int means a null value throws NullPointerException here, before
                // showSnackBarMessage is reached.
                int intValue = (Integer) value;
                return FoodsBottomSheetFragment.showSnackBarMessage(fragment, intValue);
            }
            case 2: return FoodsBottomSheetFragment.onSuggestionSubmitted(fragment, (Unit) value);
            // Unlike case 1, the Boolean stays boxed, so a null value reaches the handler.
            case 3: return FoodsBottomSheetFragment.onSubscriptionExistenceChanged(fragment, (Boolean) value);
            case 4: return FoodsBottomSheetFragment.onAiTextStateChanged(fragment, (AiTextFoodSearchViewModel.UiState) value);
            case 5: return FoodsBottomSheetFragment.onAiTextConfirmationRequested(fragment, (Unit) value);
            case 6: return FoodsBottomSheetFragment.onFoodIdSelected(fragment, (String) value);
            case 7: return FoodsBottomSheetFragment.onPersonalBarcodeFound(fragment, (String) value);
            default: return FoodsBottomSheetFragment.onPersonalFoodIdFound(fragment, (String) value);
        }
    }
}
