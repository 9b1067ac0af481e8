/*
 * Function1 that routes a Unit signal to one of two helpers of the captured
 * FoodFactSuggestionBottomSheetFragment. Id 0 goes to the submit-failed helper and any other id to
 * the submit-succeeded one. The helper's result is returned as is.
 */
package app.food.ui;

import ir.aldefen.telranix.android.redesign.features.food.suggestion.FoodFactSuggestionBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FoodFactSuggestionCallback implements Function1 {
    public final int classId;
    public final FoodFactSuggestionBottomSheetFragment fragment;

    public FoodFactSuggestionCallback(FoodFactSuggestionBottomSheetFragment foodFactSuggestionBottomSheetFragment, int i) {
        this.classId = i;
        this.fragment = foodFactSuggestionBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return FoodFactSuggestionBottomSheetFragment.onSubmitFailed$lambda$2(this.fragment, (Unit) obj);
            // Every id other than 0, not only 1, lands here.
            default:
                return FoodFactSuggestionBottomSheetFragment.onSubmitSucceeded$lambda$1(this.fragment, (Unit) obj);
        }
    }
}
