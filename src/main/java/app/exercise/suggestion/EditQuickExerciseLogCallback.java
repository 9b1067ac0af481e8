/*
 * Binds an edit quick exercise log sheet to a kind and forwards each single-argument invoke to one
 * of its handlers, returning that handler's result. Kind 0 expects a QuickExerciseLog, kind 1 a
 * Unit, and every other kind a String.
 */
package app.exercise.suggestion;

import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.model.QuickExerciseLog;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.EditQuickExerciseLogBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that forwards to a handler of the edit quick exercise log sheet, chosen by {@code kind}.
 */
public final class EditQuickExerciseLogCallback implements Function1 {
    public final int kind;
    public final EditQuickExerciseLogBottomSheetFragment fragment;

    public EditQuickExerciseLogCallback(EditQuickExerciseLogBottomSheetFragment editQuickExerciseLogBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = editQuickExerciseLogBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return EditQuickExerciseLogBottomSheetFragment.onQuickExerciseLogReceived(this.fragment, (QuickExerciseLog) value);
            case 1:
                return EditQuickExerciseLogBottomSheetFragment.onActionCompleted(this.fragment, (Unit) value);
            // The default also catches out-of-range kinds such as 3 or -1, so they go to the
            // String handler instead of being rejected.
            default:
                return EditQuickExerciseLogBottomSheetFragment.onMessageReceived(this.fragment, (String) value);
        }
    }
}
