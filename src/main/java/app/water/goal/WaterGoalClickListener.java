/*
 * Routes clicks on the water goal screen to one of three fragment handlers by event: 0
 * onOptionClicked, 1 onNextStepClicked, any other value onBackIconClicked. Each handler receives
 * the clicked view.
 */
package app.water.goal;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.water.goalwater.WaterGoalFragment;

public final class WaterGoalClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 have their own handlers; every other code falls through to the back handler.
     */
    public final int event;
    public final WaterGoalFragment fragment;

    public WaterGoalClickListener(WaterGoalFragment waterGoalFragment, int type) {
        this.event = type;
        this.fragment = waterGoalFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.event) {
            case 0:
                this.fragment.onOptionClicked(view);
                return;
            case 1:
                this.fragment.onNextStepClicked(view);
                return;
            default:
                this.fragment.onBackIconClicked(view);
                return;
        }
    }
}
