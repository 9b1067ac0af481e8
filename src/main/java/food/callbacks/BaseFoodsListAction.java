/*
 * Adapts one-argument Kotlin callbacks to static handlers on BaseFoodsBottomSheetFragment. invoke
 * casts the incoming value to the type the chosen handler takes and returns that handler's result.
 */
package food.callbacks;

import ir.aldefen.telranix.android.redesign.features.food.BaseFoodsBottomSheetFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

// ── Observer ──────────────────────────────────────────────────────────────────────────────────
public final class BaseFoodsListAction implements Function1 {
    /**
     * 0 (food models), 1 (favorite foods) and any value other than 0 to 2 (search results) expect
     * a List. 2 expects a String error. A value of another type makes the cast throw
     * ClassCastException.
     */
    public final int kind;
    public final BaseFoodsBottomSheetFragment fragment;

    public BaseFoodsListAction(BaseFoodsBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: return BaseFoodsBottomSheetFragment.onFoodModelsReceived(fragment, (List) value);
            case 1: return BaseFoodsBottomSheetFragment.onFavoriteFoodsReceived(fragment, (List) value);
            case 2: return BaseFoodsBottomSheetFragment.onLoadFoodsError(fragment, (String) value);
            default: return BaseFoodsBottomSheetFragment.onSearchFoodsChanged(fragment, (List) value);
        }
    }
}
