/*
 * Binds an edit exercise log sheet to a kind, and on each invoke casts the one argument to the
 * type the chosen handler takes, then returns that handler's result. Kinds 0 to 5 map in turn to
 * ExerciseLog, ExerciseRatio, Exercise, List, Unit and String, and any other kind reaches the
 * second String handler. The List cast is raw, so element types are not checked here.
 */
package app.exercise.suggestion;

import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise;
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog;
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.EditExerciseLogBottomSheetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that forwards to a handler of the edit exercise log sheet, chosen by {@code kind}.
 */
public final class EditExerciseLogCallback implements Function1 {
    public final int kind;
    public final EditExerciseLogBottomSheetFragment fragment;

    public EditExerciseLogCallback(EditExerciseLogBottomSheetFragment editExerciseLogBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = editExerciseLogBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return EditExerciseLogBottomSheetFragment.onExerciseLogReceived(this.fragment, (ExerciseLog) value);
            case 1:
                return EditExerciseLogBottomSheetFragment.onExerciseRatioReceived(this.fragment, (ExerciseRatio) value);
            case 2:
                return EditExerciseLogBottomSheetFragment.onExerciseReceived(this.fragment, (Exercise) value);
            case 3:
                return EditExerciseLogBottomSheetFragment.onListReceived(this.fragment, (List) value);
            case 4:
                return EditExerciseLogBottomSheetFragment.onActionCompleted(this.fragment, (Unit) value);
            case 5:
                return EditExerciseLogBottomSheetFragment.onMessageReceived(this.fragment, (String) value);
            // Kinds 5 and 6 both take a String, so swapping them passes every cast but sends the
            // text to the other handler.
            default:
                return EditExerciseLogBottomSheetFragment.onSecondMessageReceived(this.fragment, (String) value);
        }
    }
}
