/*
 * Renders a list of strings, one row per string, in WorkoutFilterHeaderViewHolder views inflated
 * from layout_workout_filter_header_item. Unlike most adapters here, it takes no click listener,
 * so each holder is built from its view alone.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutFilterHeaderViewHolder

class WorkoutFilterHeaderAdapter(
    private var items: List<String>,
) : RecyclerView.Adapter<WorkoutFilterHeaderViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): WorkoutFilterHeaderViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.layout_workout_filter_header_item, viewGroup, false)
        return WorkoutFilterHeaderViewHolder(view)
    }

    override fun onBindViewHolder(
        viewHolder: WorkoutFilterHeaderViewHolder,
        position: Int,
    ) {
        // The item count is items.size, so the position is always a valid index here.
        viewHolder.bind(items[position])
    }
}
