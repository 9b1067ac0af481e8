package ir.aldefen.telranix.android.redesign.features.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.adapter.holder.RowViewHolder
import ir.aldefen.telranix.android.redesign.features.base.util.RowClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.RowDataModel
import ir.aldefen.telranix.android.redesign.util.getLayoutViewById

/**
 * Rows come from the list as given. Every row uses the same card layout and receives the same
 * mealName.
 */
class CardRecyclerAdapter(
    private val items: List<RowDataModel>,
    listener: RowClickListener? = null,
    private val mealName: String? = null
) : RecyclerView.Adapter<RowViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each holder is created without a click listener, whatever was passed to the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        return RowViewHolder(
            parent.context.getLayoutViewById(
                R.layout.row_card_recycler_component,
                parent
            ), null, mealName
        )
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.bindRowView(items[position])
    }
}
