/*
 * Click listener for a sort-option view holder. It keeps the holder and a Pair, and on click
 * passes both, plus the clicked view, to handler b for index 0 or handler a otherwise.
 */
package app.workout.listener;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutSortOptionViewHolder;

import kotlin.Pair;

public final class WorkoutSortOptionClickListener implements View.OnClickListener {
    public final int $callbackIndex;
    public final WorkoutSortOptionViewHolder holder;
    /**
     * Captured once at construction, so every click on this instance hands the same Pair to the
     * handler.
     */
    public final Pair pair;

    public WorkoutSortOptionClickListener(WorkoutSortOptionViewHolder workoutSortOptionViewHolder, Pair pair2, int i) {
        this.$callbackIndex = i;
        this.holder = workoutSortOptionViewHolder;
        this.pair = pair2;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.$callbackIndex) {
            case 0:
                WorkoutSortOptionViewHolder.b(this.holder, this.pair, p0);
                return;
            default:
                WorkoutSortOptionViewHolder.a(this.holder, this.pair, p0);
                return;
        }
    }
}
