/*
 * Holds a RecyclerView as one row of an outer list. On each bind it gives that list the inner
 * adapter and a newly built layout manager chosen by the type.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.util.recyclerview.RtlGridLayoutManager

class RecyclerViewHolder(private val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView) {
    fun bindRecyclerView(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, type: RecyclerViewType, orientation: Int, spanCount: Int) {
        recyclerView.adapter = adapter
        val manager: LinearLayoutManager = when (type) {
            // The linear branch lays items out reversed and ignores spanCount. The grid branch
            // uses the RTL grid manager without reversing.
            RecyclerViewType.LINEAR -> LinearLayoutManager(itemView.context, orientation, true)
            RecyclerViewType.GRID -> RtlGridLayoutManager(itemView.context, spanCount, orientation, false)
        }
        recyclerView.layoutManager = manager
    }
}
