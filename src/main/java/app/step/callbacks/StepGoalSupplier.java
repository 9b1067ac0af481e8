/*
 * Zero-argument Kotlin function that defers a call on the step goal fragment until it is invoked,
 * then returns the chosen handler's result.
 */
package app.step.callbacks;

import ir.aldefen.telranix.android.redesign.features.step.goalstep.StepGoalFragment;

import kotlin.jvm.functions.Function0;

public final class StepGoalSupplier implements Function0 {
    public final int kind;
    public final StepGoalFragment fragment;

    public StepGoalSupplier(StepGoalFragment stepGoalFragment, int i) {
        this.kind = i;
        this.fragment = stepGoalFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls createStepCounterPrefsHelper, kind 1 the dual option sheet dismissal
        // handler, and any other value the cancel-goal confirmation handler.
        switch (this.kind) {
            case 0:
                return StepGoalFragment.createStepCounterPrefsHelper(this.fragment);
            case 1:
                return StepGoalFragment.onDualOptionSheetDismissed(this.fragment);
            default:
                return StepGoalFragment.onCancelGoalConfirmed(this.fragment);
        }
    }
}
