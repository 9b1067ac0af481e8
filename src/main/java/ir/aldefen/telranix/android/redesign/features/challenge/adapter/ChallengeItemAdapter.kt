/*
 * Shows Challenge rows, inflating challenge_layout_row for each and giving every
 * ChallengeItemViewHolder the same listener; the list is set only through the constructor.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.holder.ChallengeItemViewHolder

class ChallengeItemAdapter(private var items: List<Challenge>, private val listener: GeneralClickListener) : RecyclerView.Adapter<ChallengeItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ChallengeItemViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return ChallengeItemViewHolder(inflater
                .inflate(R.layout.challenge_layout_row, viewGroup, false),
                listener
        )
    }

    /**
     * Binding passes only the Challenge at this position; click handling runs through the listener
     * the holder received when it was created.
     */
    override fun onBindViewHolder(viewHolder: ChallengeItemViewHolder, position: Int) {
        viewHolder.bind(
                items[position]
        )
    }
}
