/*
 * Click listener that serves three controls of the step goal fragment. It passes the clicked view
 * to a static handler chosen by kind.
 */
package app.step.callbacks;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.step.goalstep.StepGoalFragment;

public final class StepGoalClickListener implements View.OnClickListener {
    public final int kind;
    public final StepGoalFragment fragment;

    public StepGoalClickListener(StepGoalFragment stepGoalFragment, int i) {
        this.kind = i;
        this.fragment = stepGoalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to the toolbar option handler, kind 1 to the submit handler, and every other
        // value to the back icon handler.
        switch (this.kind) {
            case 0:
                StepGoalFragment.onToolbarOptionClicked(this.fragment, view);
                return;
            case 1:
                StepGoalFragment.onSubmitClicked(this.fragment, view);
                return;
            default:
                StepGoalFragment.onBackIconClickListener(this.fragment, view);
                return;
        }
    }
}
