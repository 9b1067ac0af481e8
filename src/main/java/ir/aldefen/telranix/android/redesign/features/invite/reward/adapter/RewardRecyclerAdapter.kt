/*
 * Adapter for a list of rewards in which at most one row is marked as selected. Items are only
 * ever appended. `updateSelection` stores the chosen index and redraws every row, so the
 * previously selected row is bound again and loses its mark. The listener is handed to each view
 * holder, which reports clicks through `OnRewardItemClickListener`.
 */
package ir.aldefen.telranix.android.redesign.features.invite.reward.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.invite.model.RewardModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.invite.reward.adapter.holder.RewardItemViewHolder
import ir.aldefen.telranix.android.redesign.util.getLayoutViewById

class RewardRecyclerAdapter(
    private val listener: OnRewardItemClickListener
) : RecyclerView.Adapter<RewardItemViewHolder>() {

    private val items = mutableListOf<RewardModel>()
    /**
     * -1 matches no row index, so no row is selected until `updateSelection` runs.
     */
    private var selectedPosition: Int = -1

    fun addItems(list: List<RewardModel>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun updateSelection(position: Int) {
        selectedPosition = position
        // A full refresh is needed because the old selected position is not kept, so it cannot be
        // refreshed on its own.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItemViewHolder {
        val itemView = parent.context.getLayoutViewById(R.layout.layout_reward_item, parent)
        return RewardItemViewHolder(itemView, listener)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RewardItemViewHolder, position: Int) {
        // For example, after `updateSelection(2)` only the row at position 2 is bound as selected.
        holder.bind(items[position], selectedPosition == position)
    }

    interface OnRewardItemClickListener {

        fun onRewardClicked(position: Int, id: String, title: String)
    }
}
