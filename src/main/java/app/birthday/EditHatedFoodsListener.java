/*
 * Function1 adapter for the hated-foods bottom sheet. Kind 0 forwards a list to the selected-foods
 * handler, and any other kind forwards it to the loaded-foods handler; the handler's result is
 * returned as is.
 */
package app.birthday;

import ir.aldefen.telranix.android.redesign.features.profile.EditHatedFoodsBottomSheetFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EditHatedFoodsListener implements Function1 {
    public final EditHatedFoodsBottomSheetFragment fragment;
    public final int kind;

    public EditHatedFoodsListener(EditHatedFoodsBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // The argument is cast to List without a check, so any other value type throws
        // ClassCastException before a handler runs.
        if (kind == 0) {
            return EditHatedFoodsBottomSheetFragment.onSelectedHatedFoodsChanged(fragment, (List) value);
        } else {
            return EditHatedFoodsBottomSheetFragment.onHatedFoodsLoaded(fragment, (List) value);
        }
    }
}
