/*
 * Lets one listener class serve three views of the goal-activity fragment. The selector fixed at
 * construction picks which of three static fragment handlers gets the click, together with the
 * fragment and the clicked view.
 */
package app.telranix.goals;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.exercise.goalactivity.ActivityGoalFragment;

public final class ActivityGoalClickListener implements View.OnClickListener {
    // Selects which handler onClick() calls.
    public final int selector;
    public final ActivityGoalFragment fragment;

    public ActivityGoalClickListener(ActivityGoalFragment activityGoalFragment, int i) {
        this.selector = i;
        this.fragment = activityGoalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0 and 1 are named. Selector 2 and any other value, including negatives, reach
        // the third handler.
        switch (this.selector) {
            case 0:
                ActivityGoalFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                ActivityGoalFragment.onSecondViewClick(this.fragment, view);
                return;
            default:
                ActivityGoalFragment.onThirdViewClick(this.fragment, view);
                return;
        }
    }
}
