/*
 * Lists ExerciseInstructionTag items in rows inflated from layout_workout_filter_item. Each row
 * gets a WorkoutFilterItemViewHolder that shares one click listener. The constructor list is the
 * only data source, because nothing here reassigns items, so the row count stays at its initial
 * size.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontag.model.ExerciseInstructionTag
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutFilterItemViewHolder

class WorkoutFilterItemAdapter(
    private var items: List<ExerciseInstructionTag>,
    private val listener: GeneralClickListener,
) : RecyclerView.Adapter<WorkoutFilterItemViewHolder>() {

    override fun getItemCount(): Int = items.size


    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): WorkoutFilterItemViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.layout_workout_filter_item, viewGroup, false)
        // Every holder gets the same listener instance, so any selection state must be kept
        // outside this adapter.
        return WorkoutFilterItemViewHolder(view, listener)
    }

    override fun onBindViewHolder(
        viewHolder: WorkoutFilterItemViewHolder,
        position: Int,
    ) {
        // Each tag object is passed unchanged to the holder.
        viewHolder.bind(items[position])
    }
}
