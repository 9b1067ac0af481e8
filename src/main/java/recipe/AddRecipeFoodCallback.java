/*
 * A callback bound to an AddRecipeFoodToMealBottomSheetFragment that passes one value to one of
 * two static fragment handlers and returns that handler's result. Index 0 treats the value as
 * amount text, and every other index treats it as a Boolean insert result.
 */
package recipe;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal.AddRecipeFoodToMealBottomSheetFragment;

import kotlin.jvm.functions.Function1;

public final class AddRecipeFoodCallback implements Function1 {
    public final int classId;
    public final AddRecipeFoodToMealBottomSheetFragment fragment;

    public AddRecipeFoodCallback(AddRecipeFoodToMealBottomSheetFragment addRecipeFoodToMealBottomSheetFragment, int classId) {
        this.classId = classId;
        this.fragment = addRecipeFoodToMealBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        AddRecipeFoodToMealBottomSheetFragment addRecipeFoodToMealBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                return AddRecipeFoodToMealBottomSheetFragment.onAmountChanged(addRecipeFoodToMealBottomSheetFragment, (String) obj);
            // If the value's type does not match the chosen branch, the cast throws
            // ClassCastException before the handler is called.
            default:
                return AddRecipeFoodToMealBottomSheetFragment.onInsertSuccess(addRecipeFoodToMealBottomSheetFragment, (Boolean) obj);
        }
    }
}
