/*
 * Routes a List argument to one of two static RecentExerciseFragment handlers. Kind 0 picks the
 * first and every other value the second, so only the value 0 is distinguished.
 */
package ui.exercise.handlers;

import ir.aldefen.telranix.android.redesign.features.exercise.viewpager.RecentExerciseFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecentExerciseCallback implements Function1 {
    public final int kind;
    public final RecentExerciseFragment target;

    public RecentExerciseCallback(RecentExerciseFragment recentExerciseFragment, int i) {
        this.kind = i;
        this.target = recentExerciseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast to a raw List checks only the outer type, not the elements, so element types
        // are left to the handler.
        switch (this.kind) {
            case 0:
                return RecentExerciseFragment.onRecentExercisesLoaded(this.target, (List) obj);
            default:
                return RecentExerciseFragment.onExercisesLoaded(this.target, (List) obj);
        }
    }
}
