/*
 * Drives a paged banner slider in which each adapter item is a whole List<ChallengeBanner>.
 * ChallengeSliderViewHolder binds each of these lists into one challenge_slider_layout page and
 * receives the shared listener. The outer list starts empty by default and is replaced through
 * updateData.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.challenge.challenge.model.ChallengeBanner
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralDiffCallback
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.holder.ChallengeSliderViewHolder

class ChallengeSliderAdapter(private var items: List<List<ChallengeBanner>> = arrayListOf(), private val listener: GeneralClickListener) : RecyclerView.Adapter<ChallengeSliderViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ChallengeSliderViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return ChallengeSliderViewHolder(inflater
                .inflate(R.layout.challenge_slider_layout, viewGroup, false),
                listener
        )
    }

    fun updateData(list: List<List<ChallengeBanner>>){
        // calculateDiff runs before items is reassigned, so the callback sees the old and new page
        // lists apart. Dispatching after the assignment lets the rebinds it triggers read the new
        // pages.
        val diffResult  = DiffUtil.calculateDiff(GeneralDiffCallback(items,list))
        items = list
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(viewHolder: ChallengeSliderViewHolder, position: Int) {
        viewHolder.bind(
                items[position]
        )
    }
}
