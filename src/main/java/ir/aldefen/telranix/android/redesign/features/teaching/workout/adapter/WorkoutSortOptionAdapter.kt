/*
 * Shows a fixed list of Pair<SortOption, Boolean> entries, each in a row inflated from
 * unit_table_row. Every row gets a WorkoutSortOptionViewHolder that shares one click listener.
 * Nothing here reassigns items, so changing the Boolean values means building and setting a new
 * adapter.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.SortOption
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.WorkoutSortOptionViewHolder

class WorkoutSortOptionAdapter(
    private var items: List<Pair<SortOption, Boolean>>,
    private val listener: GeneralClickListener,
) : RecyclerView.Adapter<WorkoutSortOptionViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): WorkoutSortOptionViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.unit_table_row, viewGroup, false)
        return WorkoutSortOptionViewHolder(view, listener)
    }

    override fun onBindViewHolder(
        viewHolder: WorkoutSortOptionViewHolder,
        position: Int,
    ) {
        // The SortOption and its Boolean flag reach the holder together, so any use of the flag
        // happens there.
        viewHolder.bind(items[position])
    }
}
