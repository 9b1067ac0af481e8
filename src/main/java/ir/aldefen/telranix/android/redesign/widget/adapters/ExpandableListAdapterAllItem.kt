/*
 * Serves an ExpandableListView from two inputs: the category list sets the order and count of
 * groups, and the map gives each category's children. Rows are inflated once and then reused
 * through convertView. Each bind writes the name and star icon and sets new click handlers, so a
 * reused row never keeps the previous item's handler. A star tap goes to the companion's
 * onFavoriteClick, which flips the item's own isStar flag, redraws the list and then tells the
 * listener to save or delete.
 */
package ir.aldefen.telranix.android.redesign.widget.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.model.ItemCategoryModel
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel

/**
 * All foods or exercises, one group per category and the category's items as its children, each
 * with a star that saves or deletes it as a favorite.
 */
class ExpandableListAdapterAllItem(
    private val context: Context?,
    private val listener: OnChildItemClickListener,
    private val categories: List<ItemCategoryModel>,
    private val itemsByCategory: Map<out ItemCategoryModel, List<ItemModel>?>
) : BaseExpandableListAdapter() {

    interface OnChildItemClickListener {
        fun onChildClicked(groupPosition: Int, childModel: ItemModel)
        fun onFavoriteClickedSave(itemModel: ItemModel)
        fun onFavoriteClickedDelete(itemModel: ItemModel)
    }

    override fun getGroupCount(): Int = categories.size

    /**
     * A category that is missing from the map, or mapped to null, counts as an empty group, so it
     * still shows as a header with no children.
     */
    override fun getChildrenCount(groupPosition: Int): Int = itemsByCategory[categories[groupPosition]]?.size ?: 0

    override fun getGroup(groupPosition: Int): ItemCategoryModel = categories[groupPosition]

    /**
     * getChildView calls this only for positions the list asks for, and a missing or null entry
     * gives its group zero children, so the list never asks for a child position there.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): ItemModel =
        itemsByCategory[categories[groupPosition]]!![childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids are positions inside their group, so they repeat from one group to the next;
     * hasStableIds returning false tells the list not to rely on them.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.expandable_list_faq_category, parent, false)
        view.findViewById<TextView>(R.id.header_list_view_text_view).text = getGroup(groupPosition).name
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.layout_recycler_view_item_list_search_result, parent, false)
        val item = getChild(groupPosition, childPosition)
        view.findViewById<TextView>(R.id.simple_list_view_text_view).text = item.name
        view.findViewById<View>(R.id.layout_child_expand_list).setOnClickListener {
            listener.onChildClicked(groupPosition, item)
        }
        view.findViewById<ImageView>(R.id.favorite_icon_search).apply {
            setImageResource(if (item.isStar) R.drawable.ic_favorite else R.drawable.ic_favorite_empty)
            setOnClickListener { onFavoriteClick(this@ExpandableListAdapterAllItem, groupPosition, childPosition, item, it) }
        }
        return view
    }

    companion object {
        @JvmStatic
        fun onFavoriteClick(adapter: ExpandableListAdapterAllItem, position: Int, subPosition: Int, item: ItemModel, view: View) {
            // The flag is flipped before notifyDataSetChanged so the redraw shows the new icon.
            // Save is reported when the item is now a favorite, and delete when it no longer is.
            item.isStar = !item.isStar
            adapter.notifyDataSetChanged()
            if (item.isStar) adapter.listener.onFavoriteClickedSave(item)
            else adapter.listener.onFavoriteClickedDelete(item)
        }
    }
}
