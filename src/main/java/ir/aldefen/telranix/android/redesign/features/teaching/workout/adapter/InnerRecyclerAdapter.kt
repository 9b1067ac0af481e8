/*
 * Wraps another adapter so that it appears as one row of an outer list, and that row is a nested
 * RecyclerView built in code rather than inflated. onCreateViewHolder builds the nested list with
 * the shared view pool, the fixed-size flag and optional padding. onBindViewHolder passes the
 * wrapped adapter, type, orientation and span count to the holder. Because getItemCount is always
 * 1, the outer list shows exactly one row however many items the wrapped adapter has.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.RecyclerViewHolder
import ir.aldefen.telranix.android.redesign.features.teaching.workout.adapter.holder.RecyclerViewType

class InnerRecyclerAdapter(
    private val viewPool: RecyclerView.RecycledViewPool,
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder?>,
    private val type: RecyclerViewType,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val spanCount: Int = 2,
    private val hasFixedSize: Boolean = true,
    private val padding: Padding? = null,
) : RecyclerView.Adapter<RecyclerViewHolder>() {
    /**
     * The values go straight to setPadding, so they are in pixels.
     */
    data class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int)

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerViewHolder {
        val context = parent.context
        val recyclerView =
            RecyclerView(context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                // Sharing one pool lets nested lists reuse each other's holders when view types
                // match.
                setRecycledViewPool(viewPool)
                setHasFixedSize(hasFixedSize)
                setItemViewCacheSize(20)
                padding?.let {
                    // With clipToPadding off, children scroll through the padded area instead of
                    // being cut at its edge.
                    this.clipToPadding = false
                    this.setPadding(it.left, it.top, it.right, it.bottom)
                }
            }
        return RecyclerViewHolder(recyclerView)
    }

    override fun onBindViewHolder(
        holder: RecyclerViewHolder,
        position: Int,
    ) {
        holder.bindRecyclerView(adapter, type, orientation, spanCount)
    }
}
