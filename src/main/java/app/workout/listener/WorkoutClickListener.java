/*
 * Shared click listener for three workout list view holders and a personal-food fragment. It keeps
 * a receiver and an argument as untyped objects; on click it casts both according to the index and
 * calls the matching static handler with the clicked view.
 */
package app.workout.listener;

import android.view.View;

import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.AddPersonalNewFoodFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutHeaderViewHolder;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutSquareViewHolder;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutSquare_1_2_ViewHolder;

import kotlin.Pair;

public final class WorkoutClickListener implements View.OnClickListener {
    public final int $callbackIndex;
    public final Object argument;
    public final Object holder;

    /**
     * Nothing is checked here: a holder or argument that does not match the index is only found
     * when a click casts it and throws ClassCastException.
     */
    public WorkoutClickListener(Object obj, Object obj2, int i) {
        this.$callbackIndex = i;
        this.holder = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$callbackIndex) {
            case 0:
                WorkoutHeaderViewHolder.a((WorkoutHeaderViewHolder) this.holder, (Pair) this.argument, view);
                return;
            case 1:
                WorkoutSquareViewHolder.a((WorkoutSquareViewHolder) this.holder, (ExerciseInstructionCategoryRelationModel) this.argument, view);
                return;
            case 2:
                WorkoutSquare_1_2_ViewHolder.a((WorkoutSquare_1_2_ViewHolder) this.holder, (ExerciseInstructionCategoryRelationModel) this.argument, view);
                return;
            default:
                // Here the stored argument is itself a View and is passed alongside the clicked
                // view, so this handler receives two views.
                AddPersonalNewFoodFragment.m((AddPersonalNewFoodFragment) this.holder, (View) this.argument, view);
                return;
        }
    }
}
