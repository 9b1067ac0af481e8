/*
 * Fills a selectable reward row and sends taps to the adapter's listener. An available reward gets
 * the accent text style, a visible checkbox and an enabled row. An unavailable one gets the
 * tertiary style, a hidden checkbox and a disabled row. This class stores no selection: the caller
 * passes isSelected in, and the listener decides what a tap changes.
 */
package ir.aldefen.telranix.android.redesign.features.invite.reward.adapter.holder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.invite.model.RewardModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.invite.reward.adapter.RewardRecyclerAdapter
import ir.aldefen.telranix.android.redesign.util.hide
import ir.aldefen.telranix.android.redesign.util.show

class RewardItemViewHolder(
    view: View,
    private val listener: RewardRecyclerAdapter.OnRewardItemClickListener
) :
    RecyclerView.ViewHolder(view) {

    private val tvRewardItemTitle: TextView = view.findViewById(R.id.tvRewardItemTitle)
    private val tvRewardItemPoint: TextView = view.findViewById(R.id.tvRewardItemPoint)
    private val checkboxRewardItem: CheckBox = view.findViewById(R.id.checkboxRewardItem)

    fun bind(data: RewardModel, isSelected: Boolean) {
        if (data.isAvailable) {
            TextViewCompat.setTextAppearance(tvRewardItemTitle, R.style.TextStyleReg18PriAccent)
            checkboxRewardItem.show()
            itemView.isEnabled = true
        } else {
            TextViewCompat.setTextAppearance(tvRewardItemTitle, R.style.TextStyleReg18TerLabel)
            checkboxRewardItem.hide()
            itemView.isEnabled = false
        }
        tvRewardItemPoint.text =
            itemView.context.getString(R.string.text_required_point_holder, data.requiredScore)
        tvRewardItemTitle.text = data.name
        // Set on every bind, so a recycled holder never keeps the previous row's check state.
        checkboxRewardItem.isChecked = isSelected

        // bindingAdapterPosition is read when the click happens, not at bind time, so the reported
        // index stays current after items move. The checkbox gets the same callback because it
        // handles its own clicks instead of passing them to the row.
        itemView.setOnClickListener {
            listener.onRewardClicked(bindingAdapterPosition, data._id, data.name)
        }
        checkboxRewardItem.setOnClickListener {
            listener.onRewardClicked(bindingAdapterPosition, data._id, data.name)
        }
    }

}
