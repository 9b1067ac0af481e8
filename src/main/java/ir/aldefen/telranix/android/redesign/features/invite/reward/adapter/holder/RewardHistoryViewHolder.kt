/*
 * Fills one reward history row from a RewardHistoryModel. The date, the earned score and the title
 * each go into their own TextView. The views are looked up once when the holder is built and
 * reused each time it is recycled.
 */
package ir.aldefen.telranix.android.redesign.features.invite.reward.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.invite.model.RewardHistoryModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor

import java.util.Date

class RewardHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvRewardHistoryPoint: TextView = view.findViewById(R.id.tvRewardHistoryPoint)
    private val tvRewardHistoryTitle: TextView = view.findViewById(R.id.tvRewardHistoryTitle)
    private val tvRewardHistoryDate: TextView = view.findViewById(R.id.tvRewardHistoryDate)

    fun bind(data: RewardHistoryModel) {

        // Date(Long) treats data.date as milliseconds since the epoch before it is turned into a
        // Persian-calendar string.
        tvRewardHistoryDate.text = PersianCalendarConvertor.getPersianDate(Date(data.date))
        tvRewardHistoryPoint.text =
            itemView.context.getString(R.string.text_history_point_holder, data.score)
        tvRewardHistoryTitle.text = data.name
    }
}
