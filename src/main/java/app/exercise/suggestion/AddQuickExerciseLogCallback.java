/*
 * Binds a quick exercise log sheet to a kind, and on each invoke casts the one argument and
 * returns the selected handler's result. Kind 0 treats the argument as a Unit. Any other kind, for
 * example 1 or -3, treats it as a String, so a value of the other type fails at the cast.
 */
package app.exercise.suggestion;

import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.AddQuickExerciseLogBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that forwards to a handler of the add quick exercise log sheet, chosen by {@code kind}.
 */
public final class AddQuickExerciseLogCallback implements Function1 {
    public final int kind;
    public final AddQuickExerciseLogBottomSheetFragment fragment;

    public AddQuickExerciseLogCallback(AddQuickExerciseLogBottomSheetFragment addQuickExerciseLogBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = addQuickExerciseLogBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return AddQuickExerciseLogBottomSheetFragment.onActionCompleted(this.fragment, (Unit) value);
            default:
                return AddQuickExerciseLogBottomSheetFragment.onMessageReceived(this.fragment, (String) value);
        }
    }
}
