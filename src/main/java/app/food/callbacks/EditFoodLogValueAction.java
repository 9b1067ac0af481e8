/*
 * Adapts the edit-food-log bottom sheet's static handlers to a single-argument Kotlin function.
 * The index fixed at construction picks which handler each invoke call reaches, and the argument
 * is cast to that handler's input type.
 */
package app.food.callbacks;

import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood;
import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.EditPersonalFoodLogBottomSheetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditFoodLogValueAction implements Function1 {

    /**
     * Indexes 0 to 5 choose a named handler; every other value, negative ones included, falls to
     * the error handler in the default branch.
     */
    public final int index;

    public final EditPersonalFoodLogBottomSheetFragment fragment;

    public EditFoodLogValueAction(EditPersonalFoodLogBottomSheetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // A wrong argument type for the chosen index fails with a ClassCastException at the cast,
        // before the handler runs.
        switch (index) {
            case 0:
                return EditPersonalFoodLogBottomSheetFragment.onPersonalFoodLogLoaded(fragment, (PersonalFoodLogModel) p1);
            case 1:
                return EditPersonalFoodLogBottomSheetFragment.onPersonalFoodLoaded(fragment, (PersonalFood) p1);
            case 2:
                return EditPersonalFoodLogBottomSheetFragment.onPersonalFoodLogError(fragment, (String) p1);
            case 3:
                return EditPersonalFoodLogBottomSheetFragment.onFoodUnitsLoaded(fragment, (List) p1);
            case 4:
                return EditPersonalFoodLogBottomSheetFragment.onFoodLogEdited(fragment, (Unit) p1);
            case 5:
                return EditPersonalFoodLogBottomSheetFragment.onFoodLogDeleted(fragment, (Unit) p1);
            default:
                return EditPersonalFoodLogBottomSheetFragment.onErrorReceived(fragment, (String) p1);
        }
    }
}
