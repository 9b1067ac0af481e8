/*
 * RecyclerView adapter over a list of RowDataModel rows, each inflated from the same card row
 * layout and handed to RowViewHolder, which does the binding; the list is kept as given and the
 * adapter offers no way to change it.
 */
package ir.aldefen.telranix.android.redesign.features.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.adapter.holder.RowViewHolder
import ir.aldefen.telranix.android.redesign.features.base.util.RowClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.RowDataModel
import ir.aldefen.telranix.android.redesign.util.getLayoutViewById

class CardRecyclerAdapter(
    private val items: List<RowDataModel>,
    private val listener: RowClickListener? = null,
    private val mealName: String? = null
) : RecyclerView.Adapter<RowViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each holder is created with the click listener passed to the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        // Every holder also receives the same optional mealName, which may be null.
        return RowViewHolder(
            parent.context.getLayoutViewById(
                R.layout.row_card_recycler_component,
                parent
            ), listener, mealName
        )
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.bindRowView(items[position])
    }
}
