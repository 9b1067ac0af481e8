/*
 * Adapts EditAiFoodLogBottomSheetFragment to a one-argument Kotlin function. invoke() casts its
 * argument and forwards it, with the fragment, to the static handler picked by the
 * construction-time kind, and returns that handler's result.
 */
package airesult;

import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.EditAiFoodLogBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditAiFoodLogCallback implements Function1 {
    // selects which fragment method invoke() forwards to
    public final int kind;
    public final EditAiFoodLogBottomSheetFragment fragment;

    public EditAiFoodLogCallback(EditAiFoodLogBottomSheetFragment editAiFoodLogBottomSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = editAiFoodLogBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects an AiFoodLogItem, kind 1 a Unit, and every other kind a String, such as
        // kind 2 with a problem message; an argument of another type fails the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return EditAiFoodLogBottomSheetFragment.onFoodLogLoaded(this.fragment, (AiFoodLogItem) obj);
            case 1:
                return EditAiFoodLogBottomSheetFragment.onEditSucceeded(this.fragment, (Unit) obj);
            default:
                return EditAiFoodLogBottomSheetFragment.showProblemAndDismiss(this.fragment, (String) obj);
        }
    }
}
