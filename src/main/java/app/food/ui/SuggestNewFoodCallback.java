/*
 * Function1 that hands a Unit argument and the captured SuggestNewFoodBottomSheetFragment to one
 * of two helpers. Id 0 uses the successful-submit helper and every other id uses the failure
 * helper. The helper's result is returned.
 */
package app.food.ui;

import ir.aldefen.telranix.android.redesign.features.food.suggestion.SuggestNewFoodBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuggestNewFoodCallback implements Function1 {
    public final int classId;
    public final SuggestNewFoodBottomSheetFragment fragment;

    public SuggestNewFoodCallback(SuggestNewFoodBottomSheetFragment suggestNewFoodBottomSheetFragment, int i) {
        this.classId = i;
        this.fragment = suggestNewFoodBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return SuggestNewFoodBottomSheetFragment.onSuccessfulSubmitObserved$lambda$1(this.fragment, (Unit) obj);
            // Ids are not range-checked, so 1, 5 or -1 all route to the failure helper.
            default:
                return SuggestNewFoodBottomSheetFragment.onFailureSubmitObserved$lambda$2(this.fragment, (Unit) obj);
        }
    }
}
