/*
 * Runs one of two actions that hide the bottom navigation on the workout list fragment, for either
 * the categories view or the bookmarks view.
 */
package app.workout.callbacks;

import ir.aldefen.telranix.android.redesign.features.teaching.workout.common.WorkoutListFragment;

public final class WorkoutListRunnable implements Runnable {

    public final int index;

    public final WorkoutListFragment fragment;

    public WorkoutListRunnable(WorkoutListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Index 0 hides it for categories; every other index, negative ones included, hides it for
        // bookmarks.
        switch (index) {
            case 0:
                WorkoutListFragment.hideBottomNavigationForCategories(fragment);
                return;
            default:
                WorkoutListFragment.hideBottomNavigationForBookmarks(fragment);
        }
    }
}
