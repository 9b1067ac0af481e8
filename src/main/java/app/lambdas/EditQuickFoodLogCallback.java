/*
 * Gives the edit quick food log sheet four result callbacks from one class. Each callback forwards
 * its value, together with the stored fragment, to a static handler on that fragment class. Kind 0
 * takes the loaded QuickFoodLog, kinds 1 and 2 take Unit for the edit and delete completions, and
 * any other kind takes an error message String.
 */
package app.lambdas;

import ir.aldefen.telranix.android.domain.food.quicklog.model.QuickFoodLog;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd.EditQuickFoodLogBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditQuickFoodLogCallback implements Function1 {
    public final int kind;
    /**
     * Passed as the first argument to every handler. The callback holds a strong reference to it
     * for as long as the callback itself is held.
     */
    public final EditQuickFoodLogBottomSheetFragment fragment;

    public EditQuickFoodLogCallback(EditQuickFoodLogBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return EditQuickFoodLogBottomSheetFragment.onQuickLogLoaded(fragment, (QuickFoodLog) obj);
            case 1:
                return EditQuickFoodLogBottomSheetFragment.onFoodLogEdited(fragment, (Unit) obj);
            case 2:
                return EditQuickFoodLogBottomSheetFragment.onFoodLogDeleted(fragment, (Unit) obj);
            default:
                return EditQuickFoodLogBottomSheetFragment.onErrorOccurred(fragment, (String) obj);
        }
    }
}
