/*
 * Shows ExerciseInstruction items in rows inflated from layout_workout_class_rectangle_item, each
 * with a WorkoutClassRectangleViewHolder sharing one click listener. Unlike the fixed-list
 * adapters, it can take a new list through updateData, which animates only the rows that changed.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralDiffCallback
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutClassRectangleViewHolder

class WorkoutClassRectangleAdapter(
    private var items: List<ExerciseInstruction>,
    private val listener: GeneralClickListener,
) : RecyclerView.Adapter<WorkoutClassRectangleViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): WorkoutClassRectangleViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.layout_workout_class_rectangle_item, viewGroup, false)
        return WorkoutClassRectangleViewHolder(view, listener)
    }

    /**
     * The order of steps matters. The diff is computed while items still holds the old list, so
     * the old and new lists are compared. Items is swapped before dispatch, so any rebind
     * triggered by the dispatched notifications reads the new list. If items were replaced first,
     * the new list would be compared with itself and no change would be reported.
     */
    fun updateData(list: List<ExerciseInstruction>) {
        val result = DiffUtil.calculateDiff(GeneralDiffCallback(items, list))
        items = list
        result.dispatchUpdatesTo(this@WorkoutClassRectangleAdapter)
    }


    override fun onBindViewHolder(
        viewHolder: WorkoutClassRectangleViewHolder,
        position: Int,
    ) {
        viewHolder.bind(items[position])
    }
}
