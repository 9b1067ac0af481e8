/*
 * Fills one challenge category row with the category name, a show-all link and a nested list whose
 * adapter gets the category's challenges sorted by order. The same GeneralClickListener is passed
 * down to that nested adapter, so clicks on the link and on the inner items reach one listener.
 */
package ir.aldefen.telranix.android.redesign.features.challenge.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.ChallengeItemAdapter
import ir.aldefen.telranix.android.redesign.features.challenge.model.ChallengeCategoryModel
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.util.show

class ChallengeCategoryViewHolder(
    view: View,
    private val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view) {
    private val categoryTitle: TextView = view.findViewById(R.id.challenge_category_name)
    private val challengeRecyclerView: RecyclerView =
        view.findViewById(R.id.recycler_view_challenge)
    private val showAllChallengeText: TextView =
        view.findViewById(R.id.text_view_show_all)

    fun bind(data: ChallengeCategoryModel) {
        // Four or more challenges reveal the link, and exactly three or fewer hide it.
        if (data.challengeList.size > 3)
            showAllChallengeText.show()
        else
            showAllChallengeText.gone()

        // This is set again on every bind, so a recycled holder reports the objectId of the
        // category it now shows.
        showAllChallengeText.setOnSingleClickListener {
            listener.onItemHolderClicked(ChallengeCategoryViewHolder::class.java.name,data.objectId)
        }
        categoryTitle.text = data.name
        // sortedBy returns a new list and keeps equal order values in their given order, leaving
        // data.challengeList unchanged.
        val list = data.challengeList.sortedBy { it.order }
        val challengeItemAdapter =
            ChallengeItemAdapter(list.toMutableList(), listener)
        challengeRecyclerView.baseConfig(0, true).adapter = challengeItemAdapter
    }
}
