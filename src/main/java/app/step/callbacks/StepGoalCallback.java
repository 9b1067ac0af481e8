/*
 * Kotlin callback that lets the step goal fragment observe five kinds of event through one class.
 * It casts the value to the type the chosen static handler takes and returns that handler's
 * result.
 */
package app.step.callbacks;

import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel;
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog;
import ir.aldefen.telranix.android.redesign.features.step.goalstep.StepGoalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StepGoalCallback implements Function1 {
    public final int kind;
    public final StepGoalFragment fragment;

    public StepGoalCallback(StepGoalFragment stepGoalFragment, int i) {
        this.kind = i;
        this.fragment = stepGoalFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 carry a WeightLog and a ProfileModel. Kinds 2 and 3 carry Unit as a bare
        // signal. Any other value carries an error String.
        switch (this.kind) {
            case 0:
                return StepGoalFragment.onWeightLogChanged(this.fragment, (WeightLog) obj);
            case 1:
                return StepGoalFragment.onUserProfileChanged(this.fragment, (ProfileModel) obj);
            case 2:
                return StepGoalFragment.onGoalCompleted(this.fragment, (Unit) obj);
            case 3:
                return StepGoalFragment.onCancelResponseReceived(this.fragment, (Unit) obj);
            default:
                return StepGoalFragment.onErrorReceived(this.fragment, (String) obj);
        }
    }
}
