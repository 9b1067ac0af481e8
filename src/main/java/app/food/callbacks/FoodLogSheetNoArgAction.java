/*
 * Supplies one of the add-food-log sheet's view models or its arguments through a no-argument
 * Kotlin function, chosen by the index fixed at construction.
 */
package app.food.callbacks;

import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.AddPersonalFoodLogBottomSheetFragment;

import kotlin.jvm.functions.Function0;

public final class FoodLogSheetNoArgAction implements Function0 {

    public final int index;

    public final AddPersonalFoodLogBottomSheetFragment fragment;

    public FoodLogSheetNoArgAction(AddPersonalFoodLogBottomSheetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0, 1 and 2 return the three view models; any other index, such as 3 or -1,
        // returns the arguments.
        switch (index) {
            case 0:
                return AddPersonalFoodLogBottomSheetFragment.provideFoodLogViewModel(fragment);
            case 1:
                return AddPersonalFoodLogBottomSheetFragment.providePersonalFoodViewModel(fragment);
            case 2:
                return AddPersonalFoodLogBottomSheetFragment.provideFoodUnitViewModel(fragment);
            default:
                return AddPersonalFoodLogBottomSheetFragment.provideArguments(fragment);
        }
    }
}
