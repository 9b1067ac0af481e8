/*
 * Shows a fixed list of Pair<String, Int> values in rows inflated from layout_item_filter_header.
 * Each row gets a WorkoutFilterHeaderItemViewHolder that shares the click listener given at
 * construction. There is no update method, so the list set in the constructor is the one shown.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutFilterHeaderItemViewHolder

class WorkoutFilterHeaderItemAdapter(
    private var items: List<Pair<String, Int>>,
    private val listener: GeneralClickListener,
) : RecyclerView.Adapter<WorkoutFilterHeaderItemViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): WorkoutFilterHeaderItemViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.layout_item_filter_header, viewGroup, false)
        return WorkoutFilterHeaderItemViewHolder(view, listener)
    }

    override fun onBindViewHolder(
        viewHolder: WorkoutFilterHeaderItemViewHolder,
        position: Int,
    ) {
        // The pair is passed whole, so the holder decides what its String and Int are used for.
        viewHolder.bind(items[position])
    }
}
