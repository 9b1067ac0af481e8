/*
 * Shows the user's score in the reward list header by formatting RewardModel.userScore into a
 * string resource; no other field of the model is read.
 */
package ir.aldefen.telranix.android.redesign.features.invite.reward.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.invite.model.RewardModel
import ir.aldefen.telranix.android.redesign.R

class RewardHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvRewardPoint: TextView = view.findViewById(R.id.tvRewardPoint)

    fun bind(data: RewardModel) {
        tvRewardPoint.text =
            itemView.context.getString(R.string.text_reward_header_holder, data.userScore)
    }
}
