/*
 * Holds a sheet instance and an integer kind fixed at construction, and on each invoke casts the
 * single argument to the type the selected handler takes, then returns that handler's result. Kind
 * 0 expects an Exercise, 1 a Unit and 2 a String, while any other kind, including negative ones,
 * takes the WeightLog path. If a kind is paired with a non-null value of the wrong type, the cast
 * throws a ClassCastException.
 */
package app.exercise.suggestion;

import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise;
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.AddExerciseLogBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that forwards to a handler of the add exercise log sheet, chosen by {@code kind}.
 */
public final class AddExerciseLogCallback implements Function1 {
    public final int kind;
    public final AddExerciseLogBottomSheetFragment fragment;

    /**
     * The sheet comes first and the kind second, and neither is checked, so a null sheet is passed
     * to the handler unchanged.
     */
    public AddExerciseLogCallback(AddExerciseLogBottomSheetFragment addExerciseLogBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = addExerciseLogBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return AddExerciseLogBottomSheetFragment.onExerciseReceived(this.fragment, (Exercise) value);
            case 1:
                return AddExerciseLogBottomSheetFragment.onActionCompleted(this.fragment, (Unit) value);
            case 2:
                return AddExerciseLogBottomSheetFragment.onMessageReceived(this.fragment, (String) value);
            default:
                return AddExerciseLogBottomSheetFragment.onWeightLogReceived(this.fragment, (WeightLog) value);
        }
    }
}
