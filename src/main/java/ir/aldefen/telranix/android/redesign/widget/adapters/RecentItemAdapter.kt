/*
 * Binds a fixed list of items to RecyclerView rows. Each bind sets the name and a filled or empty
 * star by isStar, and sets two RecentItemClickListener objects, one on the row and one on the
 * star, which differ only in argument order. The companion holds the handlers for both taps:
 * onItemClick forwards the item to onItemCLicked, and onFavoriteClick flips isStar, redraws and
 * reports the change.
 */
package ir.aldefen.telranix.android.redesign.widget.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recentitems.RecentItemClickListener
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel

/**
 * Rows of recent and bookmarked foods or exercises: the name and a star that saves or deletes the
 * item as a favorite.
 */
class RecentItemAdapter(
    private val items: List<ItemModel>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecentItemAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemCLicked(model: ItemModel)
        fun onFavoriteClickedSave(model: ItemModel)
        fun onFavoriteClickedDelete(model: ItemModel)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.text_view_name)
        val favoriteIcon: ImageView = itemView.findViewById(R.id.image_view_favorite)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_recent_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.favoriteIcon.setImageResource(if (item.isStar) R.drawable.ic_favorite else R.drawable.ic_favorite_empty)
        // Listeners are set on every bind, not in onCreateViewHolder, because each one holds this
        // position's item and a reused holder must not keep the old one.
        holder.itemView.setOnClickListener(RecentItemClickListener(this, item))
        holder.favoriteIcon.setOnClickListener(RecentItemClickListener(item, this))
    }

    companion object {
        @JvmStatic
        fun onItemClick(item: ItemModel, adapter: RecentItemAdapter, view: View) {
            adapter.listener.onItemCLicked(item)
        }

        @JvmStatic
        fun onFavoriteClick(item: ItemModel, adapter: RecentItemAdapter, view: View) {
            // The star is flipped on the ItemModel itself, so the next bind reads the new state.
            // The whole list is redrawn, then save is reported when the item became a favorite and
            // delete when it stopped being one.
            item.isStar = !item.isStar
            adapter.notifyDataSetChanged()
            if (item.isStar) adapter.listener.onFavoriteClickedSave(item)
            else adapter.listener.onFavoriteClickedDelete(item)
        }
    }
}
