/*
 * Binds each ExerciseInstruction in the constructor list to a WorkoutBaseRectangleViewHolder
 * inflated from layout_workout_rectangle_item, and every holder shares the same click listener.
 * Nothing here replaces items, so the adapter shows one fixed list for its whole lifetime, and
 * getItemCount is that list's size.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutBaseRectangleViewHolder

class WorkoutBaseRectangleAdapter(
    private var items: List<ExerciseInstruction>,
    private val listener: GeneralClickListener,
) : RecyclerView.Adapter<WorkoutBaseRectangleViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): WorkoutBaseRectangleViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Passing false for attachToRoot uses the parent only to create layout params, because
        // RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.layout_workout_rectangle_item, viewGroup, false)
        return WorkoutBaseRectangleViewHolder(view, listener)
    }

    override fun onBindViewHolder(
        viewHolder: WorkoutBaseRectangleViewHolder,
        position: Int,
    ) {
        viewHolder.bind(items[position])
    }
}
