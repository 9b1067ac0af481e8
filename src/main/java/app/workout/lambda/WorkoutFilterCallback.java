/*
 * Wraps one of three static WorkoutFilterBottomSheetFragment callbacks as a Kotlin one-argument
 * function, bound to a fragment and a fixed index. Indexes 0 and 1 take loaded lists of tags or
 * tag categories, and any other index takes a Unit signal for showing the no-data state.
 */
package app.workout.lambda;

import ir.aldefen.telranix.android.redesign.features.teaching.workout.classes.WorkoutFilterBottomSheetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Method reference holder for WorkoutFilterBottomSheetFragment's method references.
 */
public final class WorkoutFilterCallback implements Function1 {
    public final int index;

    /**
     * Used as the first argument of every callback, so this object keeps the fragment reachable
     * while it is held.
     */
    public final WorkoutFilterBottomSheetFragment fragment;

    public WorkoutFilterCallback(WorkoutFilterBottomSheetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        // Each branch casts the argument to its own type, List for 0 and 1 and Unit otherwise, so
        // a mismatched value throws ClassCastException.
        switch (index) {
            case 0:
                return WorkoutFilterBottomSheetFragment.onTagsLoaded(fragment, (List) p);
            case 1:
                return WorkoutFilterBottomSheetFragment.onTagCategoriesLoaded(fragment, (List) p);
            case 2:
            default:
                return WorkoutFilterBottomSheetFragment.showNoData(fragment, (Unit) p);
        }
    }
}
