/*
 * Function1 that routes its argument to one of three helpers of the captured
 * FoodUnitSuggestionBottomSheetFragment. Id 0 expects a String for the unit-name-changed helper.
 * Id 1 expects a Unit for the submit-failed helper, and any other id a Unit for the
 * submit-succeeded helper.
 */
package app.food.ui;

import ir.aldefen.telranix.android.redesign.features.food.suggestion.FoodUnitSuggestionBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FoodUnitSuggestionCallback implements Function1 {
    public final int classId;
    public final FoodUnitSuggestionBottomSheetFragment fragment;

    public FoodUnitSuggestionCallback(FoodUnitSuggestionBottomSheetFragment foodUnitSuggestionBottomSheetFragment, int i) {
        this.classId = i;
        this.fragment = foodUnitSuggestionBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The cast runs before the call, so with id 0 any argument that is neither a
                // String nor null throws ClassCastException.
                return FoodUnitSuggestionBottomSheetFragment.onFoodUnitNameChanged$lambda$8(this.fragment, (String) obj);
            case 1:
                return FoodUnitSuggestionBottomSheetFragment.onSubmitFailed$lambda$4(this.fragment, (Unit) obj);
            default:
                return FoodUnitSuggestionBottomSheetFragment.onSubmitSucceeded$lambda$3(this.fragment, (Unit) obj);
        }
    }
}
