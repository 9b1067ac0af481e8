/*
 * Shows a list of untyped items in rows inflated from layout_workout_header_item. Each row gets a
 * WorkoutHeaderViewHolder that shares one click listener. The row count is the size of the
 * constructor list.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutHeaderViewHolder

class WorkoutHeaderAdapter(
    private var items: List<Any>,
    private val listener: GeneralClickListener,
) : RecyclerView.Adapter<WorkoutHeaderViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): WorkoutHeaderViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.layout_workout_header_item, viewGroup, false)
        return WorkoutHeaderViewHolder(view, listener)
    }

    override fun onBindViewHolder(
        viewHolder: WorkoutHeaderViewHolder,
        position: Int,
    ) {
        // Items is List<Any>, so the holder receives each element untyped and has to handle
        // whatever element types callers put in the list.
        viewHolder.bind(items[position])
    }
}
