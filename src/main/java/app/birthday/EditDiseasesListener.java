/*
 * Function1 adapter for the diseases bottom sheet. Kind 0 forwards a list to the selected-diseases
 * handler, and any other kind forwards it to the loaded-diseases handler; it returns whatever that
 * handler returns.
 */
package app.birthday;

import ir.aldefen.telranix.android.redesign.features.profile.EditDiseasesBottomSheetFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EditDiseasesListener implements Function1 {
    public final EditDiseasesBottomSheetFragment fragment;
    public final int kind;

    public EditDiseasesListener(EditDiseasesBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // The argument is cast to List without a check, so a value that is not a list throws
        // ClassCastException here.
        if (kind == 0) {
            return EditDiseasesBottomSheetFragment.onSelectedDiseasesChanged(fragment, (List) value);
        } else {
            return EditDiseasesBottomSheetFragment.onDiseasesLoaded(fragment, (List) value);
        }
    }
}
