/*
 * Shows shopping list groups in a RecyclerView, one row per group, with the group header bound
 * through data binding and the group's food entries in a nested list. The outer adapter owns a
 * mutable list of groups. addItems, clearItems and update change that list and then send the
 * matching range or item notification, so the RecyclerView stays in step with it. Each bound row
 * builds its own inner adapter for its entries. Clicks on those entries are passed to the
 * OnItemClickListener together with the outer row's position.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderAndItemsModel
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.RowShoppingListHeaderAndItemsBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.util.baseConfig

//Data Binding
@Suppress("DEPRECATION")
class ShoppingListHeaderAndItemsAdapter(
    private val items: MutableList<ShoppingListHeaderAndItemsModel>,
    private var onItemClickListener: OnItemClickListener?
) :
    RecyclerView.Adapter<ShoppingListHeaderAndItemsAdapter.ViewHolder>() {

    //share view holder recycler pool
    private val viewPool = RecyclerView.RecycledViewPool()

    //LayoutInflater
    private var layoutInflater: LayoutInflater? = null

    //Add Items
    fun addItems(list: List<ShoppingListHeaderAndItemsModel>) {
        // The old size is read before adding because it is where the new rows start. With 3 groups
        // and 2 added, rows 3 and 4 are reported as inserted.
        val count: Int = items.size
        items.addAll(list)
        notifyItemRangeInserted(count, list.size)
    }

    //Clear Items
    fun clearItems() {
        // The size must be read before clearing. Read afterwards, it would be 0 and the removal
        // range would cover no rows.
        val sizeBeforeClear: Int = items.size
        items.clear()
        notifyItemRangeRemoved(0, sizeBeforeClear)
    }

    override fun getItemCount(): Int = items.size

    //Update Item
    fun update(position: Int, food: ShoppingListModel) {
        // A position of -1, or one past the end of the list, is ignored with no notification.
        if (position != -1 && position < items.size) {
            // indexOf finds the entry by equals, so food must compare equal to a stored entry.
            // That entry is then replaced by the passed object and the whole group row is rebound.
            // If nothing matches, nothing changes and nothing is notified.
            val foodItemIndex = items[position].items.indexOf(food)
            if (foodItemIndex != -1 && foodItemIndex < items[position].items.size) {
                (items[position].items as MutableList)[foodItemIndex] = food
                this.notifyItemChanged(position)
            }
        }
    }

    //Bind ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.setData(items[position])

    //Create ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        // attachToRoot is false because the RecyclerView adds the row view to itself.
        val binding: RowShoppingListHeaderAndItemsBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.row_shopping_list_header_and_items, parent, false
        )


        return ViewHolder(binding)
    }

    //ViewHolder class
    inner class ViewHolder(private val binding: RowShoppingListHeaderAndItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun setData(model: ShoppingListHeaderAndItemsModel) {

            // A new inner adapter and listener are built on every bind, so a recycled row never
            // keeps the adapter of the group it showed before.
            val adapter = GeneralBindingAdapter<ShoppingListModel>(R.layout.row_shopping_list, object :
                GeneralBindingListener {
                override fun onHolderClicked(id: Int, item: Any?) {
                    item as ShoppingListModel
                    // Clicks on the entry layout or its checkbox go to onItemClick, and a click on
                    // any other view id goes to onItemClickDateAndValue. layoutPosition is the
                    // outer group row's position, not the entry's index inside the group.
                    when (id) {
                        R.id.clShoppingListItem, R.id.checkboxShoppingList -> onItemClickListener?.onItemClick(
                            Pair(
                                item,
                                layoutPosition
                            )
                        )
                        else -> onItemClickListener?.onItemClickDateAndValue(
                            Pair(
                                item,
                                layoutPosition
                            )
                        )
                    }
                }
            })
            binding.itemsList.baseConfig()
            binding.itemsList.setRecycledViewPool(viewPool);
            // The group header goes to the row layout's dataModel variable, and its entries go to
            // the nested list below.
            binding.setDataModel(model.header)

            binding.itemsList.adapter = adapter
                adapter.addItems(model.items)
        }
    }

    /**
     * Both callbacks receive the clicked entry paired with its group's row position, which callers
     * can pass back to update.
     */
    interface OnItemClickListener {
        fun onItemClick(item: Pair<ShoppingListModel, Int>)
        fun onItemClickDateAndValue(item: Pair<ShoppingListModel, Int>)
    }

}
