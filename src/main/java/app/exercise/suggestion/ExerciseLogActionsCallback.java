/*
 * Binds an exercise log actions sheet to a kind and forwards each single-argument invoke to one of
 * its handlers. Kind 0 and the default both expect a Unit, so they cast the same way but reach
 * different handlers. Kind 1 expects a String.
 */
package app.exercise.suggestion;

import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.ExerciseLogActionsBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that forwards to a handler of the exercise log actions sheet, chosen by {@code kind}.
 */
public final class ExerciseLogActionsCallback implements Function1 {
    public final int kind;
    public final ExerciseLogActionsBottomSheetFragment fragment;

    public ExerciseLogActionsCallback(ExerciseLogActionsBottomSheetFragment exerciseLogActionsBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = exerciseLogActionsBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ExerciseLogActionsBottomSheetFragment.onActionCompleted(this.fragment, (Unit) value);
            case 1:
                return ExerciseLogActionsBottomSheetFragment.onMessageReceived(this.fragment, (String) value);
            // Any kind other than 0 or 1, such as 2 or 7, lands here with a Unit argument.
            default:
                return ExerciseLogActionsBottomSheetFragment.onSecondActionCompleted(this.fragment, (Unit) value);
        }
    }
}
