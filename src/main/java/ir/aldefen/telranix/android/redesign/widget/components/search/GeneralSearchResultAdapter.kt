/*
 * Shows search results as a list of names, each with a star icon, and sends taps back through
 * OnItemClickListenerItemList. The list can be appended to, emptied or swapped out, and each
 * change is reported to RecyclerView with a matching notify call. A star tap flips isStar on the
 * model object itself and then reports a save or a delete.
 */
package ir.aldefen.telranix.android.redesign.widget.components.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener

/**
 * time is never read or changed here and is handed as-is to every row click; a null modelList
 * counts as zero rows.
 */
class GeneralSearchResultAdapter(
    private var modelList: MutableList<ItemModel>?,
    private val time: Long,
    private val listener: OnItemClickListenerItemList
) : RecyclerView.Adapter<GeneralSearchResultAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.simple_list_view_text_view)
        val favoriteIcon: ImageView = itemView.findViewById(R.id.favorite_icon_search)
        val rowLayout: ConstraintLayout = itemView.findViewById(R.id.layout_child_expand_list)
        val divider: View = itemView.findViewById(R.id.divider)
        val dividerFull: View = itemView.findViewById(R.id.full_divider)
    }

    interface OnItemClickListenerItemList {
        fun onItemClickedListSearchResult(
            holder: MyViewHolder, itemDetailModel: ItemModel, time: Long
        )

        fun onFavoriteClickedSave(itemModel: ItemModel)
        fun onFavoriteClickedDelete(itemModel: ItemModel)
    }

    /**
     * Rows are inserted after the current last row, e.g. 3 rows plus 2 items notifies range (3,
     * 2); with a null list nothing is added and the count is 0.
     */
    fun addItems(items: List<ItemModel>) {
        val oldSize = itemCount
        modelList?.addAll(items)
        notifyItemRangeInserted(oldSize, if (modelList != null) items.size else 0)
    }

    fun clearItems() {
        // The size is read before clear() so that the removed range covers every row that was
        // shown.
        val size = modelList?.size ?: 0
        modelList?.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * The adapter keeps the caller's list object, so later addItems and clearItems change that
     * same list.
     */
    fun fillItems(items: MutableList<ItemModel>) {
        this.modelList = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return modelList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_recycler_view_item_list_search_result,
            parent,
            false
        )
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = modelList!![position]

        holder.itemTitle.text = currentItem.name
        holder.rowLayout.setOnSingleClickListener {
            listener.onItemClickedListSearchResult(
                holder, currentItem, time
            )
        }
        val icon =
            if (currentItem.isStar) R.drawable.ic_favorite
            else R.drawable.ic_favorite_empty
        holder.favoriteIcon.setImageResource(icon)
        // The flag is flipped first, so the check below sees the new state: a star that was empty
        // becomes filled and triggers save, a filled one triggers delete; notifyDataSetChanged
        // redraws every row.
        holder.favoriteIcon.setOnClickListener { view ->
            currentItem.isStar = !currentItem.isStar
            notifyDataSetChanged()
            if (currentItem.isStar) {
                listener.onFavoriteClickedSave(currentItem)
            } else {
                listener.onFavoriteClickedDelete(currentItem)
            }
        }
        // Only the last row changes its dividers, swapping the short divider for the full-width
        // one.
        if (position == itemCount - 1) {
            holder.divider.visibility = View.GONE
            holder.dividerFull.visibility = View.VISIBLE
        }
    }
}
