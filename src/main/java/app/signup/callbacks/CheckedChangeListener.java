/*
 * Routes a checked-state change to one of four static handlers, passing a captured object along
 * with the button and its new state, and the index chosen at construction decides both the handler
 * and the type the captured object must have.
 */
package app.signup.callbacks;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import ir.aldefen.telranix.android.redesign.features.account.signup.BreastFeedingBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;

import kotlin.jvm.functions.Function1;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object $this_apply;
    public final int index;

    public CheckedChangeListener(Object obj, int i) {
        this.index = i;
        this.$this_apply = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Index 0 needs a BreastFeedingBottomSheetFragment, 1 a Glp1SetupFragment, 2 a Function1
        // and any other a Chip, or the first toggle throws ClassCastException.
        switch (this.index) {
            case 0:
                BreastFeedingBottomSheetFragment.h((BreastFeedingBottomSheetFragment) this.$this_apply, compoundButton, isChecked);
                return;
            case 1:
                Glp1SetupFragment.d((Glp1SetupFragment) this.$this_apply, compoundButton, isChecked);
                return;
            case 2:
                Glp1SetupFragment.b((Function1) this.$this_apply, compoundButton, isChecked);
                return;
            default:
                Chip.a((Chip) this.$this_apply, compoundButton, isChecked);
                return;
        }
    }
}
