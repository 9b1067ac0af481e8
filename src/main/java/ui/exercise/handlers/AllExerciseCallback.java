/*
 * Forwards a List to one of three static AllExerciseFragment handlers, chosen by the kind stored
 * at construction, and returns whatever that handler returns.
 */
package ui.exercise.handlers;

import ir.aldefen.telranix.android.redesign.features.exercise.viewpager.AllExerciseFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AllExerciseCallback implements Function1 {
    public final int kind;
    public final AllExerciseFragment target;

    public AllExerciseCallback(AllExerciseFragment allExerciseFragment, int i) {
        this.kind = i;
        this.target = allExerciseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 are matched directly; 2 and any other value fall through to the last
        // handler.
        switch (this.kind) {
            case 0:
                return AllExerciseFragment.onExercisesLoaded(this.target, (List) obj);
            case 1:
                return AllExerciseFragment.onFilteredExercisesLoaded(this.target, (List) obj);
            default:
                return AllExerciseFragment.onCustomExercisesLoaded(this.target, (List) obj);
        }
    }
}
