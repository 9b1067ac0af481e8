/*
 * Append-only adapter for reward history rows. `addItems` reports only the new range, so rows
 * already on screen are not rebound.
 */
package ir.aldefen.telranix.android.redesign.features.invite.reward.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.invite.model.RewardHistoryModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.invite.reward.adapter.holder.RewardHistoryViewHolder
import ir.aldefen.telranix.android.redesign.util.getLayoutViewById

class RewardHistoryRecyclerAdapter : RecyclerView.Adapter<RewardHistoryViewHolder>() {

    private val items = mutableListOf<RewardHistoryModel>()

    fun addItems(list: List<RewardHistoryModel>) {
        // The old size is the index of the first new row. For example, with 3 items, adding 2
        // inserts at positions 3 and 4. An empty list inserts nothing.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHistoryViewHolder {
        val itemView = parent.context.getLayoutViewById(R.layout.layout_reward_history_item, parent)
        return RewardHistoryViewHolder(itemView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RewardHistoryViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
