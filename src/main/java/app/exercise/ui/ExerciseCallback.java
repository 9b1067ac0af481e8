/*
 * One Function1 type serves six callbacks on an ExerciseBottomSheetFragment. classId picks which
 * static helper receives the fragment and the argument. The argument is cast to what that helper
 * takes: a List for ids 0 to 2, an Integer for id 3, a Unit for id 4 and a String for any other
 * id. The helper's return value is passed back unchanged.
 */
package app.exercise.ui;

import ir.aldefen.telranix.android.redesign.features.exercise.ExerciseBottomSheetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExerciseCallback implements Function1 {
    public final int classId;
    public final ExerciseBottomSheetFragment fragment;

    public ExerciseCallback(ExerciseBottomSheetFragment exerciseBottomSheetFragment, int i) {
        this.classId = i;
        this.fragment = exerciseBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ExerciseBottomSheetFragment.setupSearchObservers$lambda$13(this.fragment, (List) obj);
            case 1:
                return ExerciseBottomSheetFragment.onViewCreated$lambda$1(this.fragment, (List) obj);
            case 2:
                return ExerciseBottomSheetFragment.setUpExerciseObservers$lambda$19(this.fragment, (List) obj);
            case 3:
                // intValue() unboxes the argument, so a null argument with id 3 throws
                // NullPointerException before the helper is reached.
                return ExerciseBottomSheetFragment.setupFilterObservers$lambda$11$lambda$6(this.fragment, ((Integer) obj).intValue());
            case 4:
                return ExerciseBottomSheetFragment.setUpExerciseObservers$lambda$25(this.fragment, (Unit) obj);
            default:
                return ExerciseBottomSheetFragment.setUpExerciseObservers$lambda$28(this.fragment, (String) obj);
        }
    }
}
