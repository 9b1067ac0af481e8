/*
 * Shows ChallengeCategoryModel rows in a RecyclerView. Each row inflates
 * challenge_category_layout_row, and every ChallengeCategoryViewHolder gets the same listener.
 * updateData swaps in a new list and animates only the rows DiffUtil reports as changed.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralDiffCallback
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.holder.ChallengeCategoryViewHolder
import ir.aldefen.telranix.android.redesign.features.challenge.model.ChallengeCategoryModel

class ChallengeCategoryAdapter(private var items: List<ChallengeCategoryModel>, private val listener: GeneralClickListener) : RecyclerView.Adapter<ChallengeCategoryViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ChallengeCategoryViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return ChallengeCategoryViewHolder(inflater
                .inflate(R.layout.challenge_category_layout_row, viewGroup, false),
                listener
        )
    }

    fun updateData(list: List<ChallengeCategoryModel>){
        // The diff is computed while items still holds the old list, so the callback gets the old
        // and new lists apart; assigning items first would pass the same list twice.
        val diffResult  = DiffUtil.calculateDiff(GeneralDiffCallback(items,list))
        items = list
        // Dispatch comes after the assignment because the notifications it sends trigger binds
        // that read items at the new positions.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(viewHolder: ChallengeCategoryViewHolder, position: Int) {
        viewHolder.bind(
                items[position]
        )
    }
}
