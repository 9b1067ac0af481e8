/*
 * Adapts four fragment callbacks to a Kotlin one-argument function, so observers can be given an
 * instance instead of a lambda. The selector picks the handler and with it the type the incoming
 * value must have.
 */
package app.telranix.goals;

import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel;
import ir.aldefen.telranix.android.redesign.features.exercise.goalactivity.ActivityGoalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityGoalFunction implements Function1 {
    // Selects which handler invoke() calls.
    public final int selector;
    public final ActivityGoalFragment fragment;

    public ActivityGoalFunction(ActivityGoalFragment activityGoalFragment, int i) {
        this.selector = i;
        this.fragment = activityGoalFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selector 0 needs a ProfileModel, selectors 1 and 2 need Unit events, and any other value
        // needs a String. Another type throws ClassCastException. The handler's return value is
        // passed back unchanged.
        switch (this.selector) {
            case 0:
                return ActivityGoalFragment.onProfileLoaded(this.fragment, (ProfileModel) obj);
            case 1:
                return ActivityGoalFragment.onFirstEvent(this.fragment, (Unit) obj);
            case 2:
                return ActivityGoalFragment.onSecondEvent(this.fragment, (Unit) obj);
            default:
                return ActivityGoalFragment.onMessage(this.fragment, (String) obj);
        }
    }
}
