/*
 * Handles single-argument callbacks for the workout list fragment, passing either a list of
 * bookmarked exercises or a no-bookmark signal to the matching static handler.
 */
package app.workout.callbacks;

import ir.aldefen.telranix.android.redesign.features.teaching.workout.common.WorkoutListFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkoutListValueAction implements Function1 {

    public final int index;

    public final WorkoutListFragment fragment;

    public WorkoutListValueAction(WorkoutListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only index 0 expects a List; any other index treats the argument as Unit, and a List
        // passed there fails the cast.
        switch (index) {
            case 0:
                return WorkoutListFragment.handleBookmarkedExercises(fragment, (List) p1);
            default:
                return WorkoutListFragment.showNoBookmarkMessage(fragment, (Unit) p1);
        }
    }
}
