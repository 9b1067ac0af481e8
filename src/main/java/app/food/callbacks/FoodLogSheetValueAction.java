/*
 * Routes single-argument callbacks to the add-food-log bottom sheet's static handlers. The
 * constructor's index chooses the handler, and the argument is cast to the type that handler
 * takes.
 */
package app.food.callbacks;

import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.AddPersonalFoodLogBottomSheetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FoodLogSheetValueAction implements Function1 {

    /**
     * Indexes 0 to 7 map to named handlers; any other value reaches the unit-selection handler in
     * the default branch.
     */
    public final int index;

    public final AddPersonalFoodLogBottomSheetFragment fragment;

    public FoodLogSheetValueAction(AddPersonalFoodLogBottomSheetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Added and close events arrive as Unit, loaded data as PersonalFood or List, and errors
        // as String, so the index must match the kind of value the caller emits.
        switch (index) {
            case 0:
                return AddPersonalFoodLogBottomSheetFragment.onFoodLogAdded(fragment, (Unit) p1);
            case 1:
                return AddPersonalFoodLogBottomSheetFragment.onAddFoodLogError(fragment, (String) p1);
            case 2:
                return AddPersonalFoodLogBottomSheetFragment.onCloseRequested(fragment, (Unit) p1);
            case 3:
                return AddPersonalFoodLogBottomSheetFragment.onPersonalFoodError(fragment, (String) p1);
            case 4:
                return AddPersonalFoodLogBottomSheetFragment.onFoodUnitsError(fragment, (String) p1);
            case 5:
                return AddPersonalFoodLogBottomSheetFragment.onPersonalFoodLoaded(fragment, (PersonalFood) p1);
            case 6:
                return AddPersonalFoodLogBottomSheetFragment.onFoodUnitsLoaded(fragment, (List) p1);
            case 7:
                return AddPersonalFoodLogBottomSheetFragment.onErrorReceived(fragment, (String) p1);
            default:
                // The argument is unboxed to an int, so a null or non-Integer value throws instead
                // of reaching the handler; a boxed 2 is passed on as int 2.
                int i = (Integer) p1;
                return AddPersonalFoodLogBottomSheetFragment.onUnitSelected(fragment, i);
        }
    }
}
