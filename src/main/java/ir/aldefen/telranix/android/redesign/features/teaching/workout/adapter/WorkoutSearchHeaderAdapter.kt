/*
 * Shows a list of untyped items in rows inflated from layout_workout_search_header_item, each with
 * a WorkoutSearchHeaderViewHolder. No click listener is passed, so the holders are built from
 * their view alone.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutSearchHeaderViewHolder

class WorkoutSearchHeaderAdapter(
    private var items: List<Any>,
) : RecyclerView.Adapter<WorkoutSearchHeaderViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): WorkoutSearchHeaderViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.layout_workout_search_header_item, viewGroup, false)
        return WorkoutSearchHeaderViewHolder(view)
    }

    override fun onBindViewHolder(
        viewHolder: WorkoutSearchHeaderViewHolder,
        position: Int,
    ) {
        // Elements arrive as Any, so the holder must cope with any type the caller supplies.
        viewHolder.bind(items[position])
    }
}
