/*
 * Wraps one of two static WorkoutClassListFragment callbacks as a Kotlin one-argument function,
 * bound to a fragment and an index. Index 0 handles changed filter tags and any other index
 * handles a changed sort option.
 */
package app.workout.lambda;

import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.SortOption;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.classes.WorkoutClassListFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Method reference holder for WorkoutClassListFragment's method references.
 */
public final class WorkoutClassListCallback implements Function1 {
    public final int index;

    /**
     * Given to every callback as its first argument, so the fragment stays reachable while this
     * function object is held.
     */
    public final WorkoutClassListFragment fragment;

    public WorkoutClassListCallback(WorkoutClassListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        // The argument is cast to List for index 0 and to SortOption otherwise; passing the other
        // type throws ClassCastException.
        switch (index) {
            case 0:
                return WorkoutClassListFragment.onFilterTagsChanged(fragment, (List) p);
            case 1:
            default:
                return WorkoutClassListFragment.onSortOptionChanged(fragment, (SortOption) p);
        }
    }
}
