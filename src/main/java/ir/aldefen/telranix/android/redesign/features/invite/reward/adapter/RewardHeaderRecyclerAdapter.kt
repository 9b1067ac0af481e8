/*
 * Adapter that always shows exactly one header row for a single reward. The row is created even
 * before any data arrives, and `onBindViewHolder` leaves it unbound while data is null. `addItem`
 * replaces the stored reward and redraws the whole adapter.
 */
package ir.aldefen.telranix.android.redesign.features.invite.reward.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.invite.model.RewardModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.invite.reward.adapter.holder.RewardHeaderViewHolder
import ir.aldefen.telranix.android.redesign.util.getLayoutViewById

class RewardHeaderRecyclerAdapter : RecyclerView.Adapter<RewardHeaderViewHolder>() {

    /**
     * Stays null until `addItem` is called; the single row is shown but never bound while it is
     * null.
     */
    private var data: RewardModel? = null

    fun addItem(data: RewardModel) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHeaderViewHolder {
        val itemView = parent.context.getLayoutViewById(R.layout.layout_reward_header_item, parent)
        return RewardHeaderViewHolder(itemView)
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RewardHeaderViewHolder, position: Int) {
        data?.let {
            holder.bind(it)
        }
    }
}
