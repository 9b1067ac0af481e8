/*
 * Function0 that runs one of two resetFlagIfDayChanged helpers of StepCloseOrReachToGoalReceiver
 * against the captured StepCounterPrefsHelper. It uses lambda$0 for id 0 and lambda$1 for any
 * other id, and returns the helper's result.
 */
package app.step.ui;

import ir.aldefen.telranix.android.data.step.counter.helper.StepCounterPrefsHelper;
import ir.aldefen.telranix.android.redesign.features.step.util.StepCloseOrReachToGoalReceiver;

import kotlin.jvm.functions.Function0;

public final class StepCounterCloseCallback implements Function0 {
    public final int classId;
    public final StepCounterPrefsHelper prefsHelper;

    public StepCounterCloseCallback(StepCounterPrefsHelper stepCounterPrefsHelper, int i) {
        this.classId = i;
        this.prefsHelper = stepCounterPrefsHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return StepCloseOrReachToGoalReceiver.resetFlagIfDayChanged$lambda$0(this.prefsHelper);
            default:
                // Any id other than 0 reaches this branch.
                return StepCloseOrReachToGoalReceiver.resetFlagIfDayChanged$lambda$1(this.prefsHelper);
        }
    }
}
