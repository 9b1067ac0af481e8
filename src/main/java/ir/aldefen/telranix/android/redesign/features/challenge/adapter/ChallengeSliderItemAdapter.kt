/*
 * Lists the ChallengeBanner entries of one slider page, inflating layout_sliding_item for each and
 * passing the shared listener to every ChallengeSliderItemViewHolder.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.challenge.challenge.model.ChallengeBanner
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.holder.ChallengeSliderItemViewHolder

class ChallengeSliderItemAdapter(private var items: List<ChallengeBanner>, private val listener: GeneralClickListener) : RecyclerView.Adapter<ChallengeSliderItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ChallengeSliderItemViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return ChallengeSliderItemViewHolder(inflater
                .inflate(R.layout.layout_sliding_item, viewGroup, false),
                listener
        )
    }
    /**
     * getItemCount and this bind read the same items list, so each position from 0 to size minus
     * one maps to one banner; an empty list shows no rows.
     */
    override fun onBindViewHolder(viewHolder: ChallengeSliderItemViewHolder, position: Int) {
        viewHolder.bind(
                items[position]
        )
    }
}
