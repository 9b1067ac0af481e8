/*
 * Checked-change listener shared by two screens. Kind 0 passes the step goal fragment and its
 * SwitchCompat to the step counter handler, and any other kind passes a UnitAdapter view holder
 * and its item. Both handlers also get the changed button and its new state.
 */
package app.step.callbacks;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import ir.aldefen.telranix.android.domain.openmodel.Unit;
import ir.aldefen.telranix.android.redesign.features.base.adapter.UnitAdapter;
import ir.aldefen.telranix.android.redesign.features.step.goalstep.StepGoalFragment;

public final class StepGoalCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Despite its name, this holds the UnitAdapter.MyViewHolder when kind is not 0.
     */
    public final Object fragment;
    /**
     * Holds the SwitchCompat for kind 0, and otherwise the app's own domain Unit rather than
     * kotlin.Unit.
     */
    public final Object toggle;

    public StepGoalCheckListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.fragment = obj;
        this.toggle = obj2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                StepGoalFragment.onStepCounterSwitchChanged((StepGoalFragment) fragment, (SwitchCompat) toggle, compoundButton, z);
                return;
            default:
                UnitAdapter.MyViewHolder.handleCheckChanged((UnitAdapter.MyViewHolder) fragment, (Unit) toggle, compoundButton, z);
                return;
        }
    }
}
