/*
 * Shows recipe categories as a single-choice list and tracks the choice in two ways: by category
 * id in selected and by row index in selectedPosition. Each row is drawn highlighted when its id
 * equals selected. fillData replaces both the list and the choice and then redraws every row. A
 * tap on an unselected row redraws only the old and new rows and then notifies the listener.
 * Callers read the current choice back through getSelectedItem and getSelectedItemPosition.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeCategoryBinding
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener

class RecipeCategoryAdapter(private var onItemClickListener: GeneralClickListener?) :
    RecyclerView.Adapter<RecipeCategoryAdapter.ViewHolder>() {
    private var items: List<CategoryModel> = ArrayList()
    /**
     * Rows compare their own id against this value in bindRow to decide whether they are
     * highlighted.
     */
    private var selected = ""
    /**
     * Starts at 0 before any data arrives; fillData sets it to -1 when no item has the selected
     * id.
     */
    private var selectedPosition = 0


    override fun getItemCount(): Int {
        return items.size
    }


    inner class ViewHolder(private val rowBinding: ItemRecipeCategoryBinding) :
        RecyclerView.ViewHolder(rowBinding.root) {
        init {
            rowBinding.root.setOnClickListener { view -> handleItemClick(view) }
        }

        private fun handleItemClick(view: View) {
            // Taps on the row that is already selected do nothing, so the listener hears about
            // each choice only once.
            if (selected != items[layoutPosition]._id) {
                selected = ""
                // Only the previously selected row and the newly selected row are marked changed,
                // and both rebind against the new id; the other rows keep their drawn state.
                notifyItemChanged(selectedPosition)
                selected = items[layoutPosition]._id
                selectedPosition = layoutPosition
                notifyItemChanged(selectedPosition)
                onItemClickListener?.onItemHolderClicked(RecipeCategoryAdapter::class.java.name, items[layoutPosition])
            }
        }

        fun bindRow(model: CategoryModel) {
            rowBinding.setModel(model)
            rowBinding.setSelected(selected == model._id)
            rowBinding.executePendingBindings()
        }


    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemRecipeCategoryBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_recipe_category,
                viewGroup,
                false
            )!!
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindRow(items[position])
    }

    fun fillData(items: List<CategoryModel>, selected: String ) {
        this.items = items
        this.selected = selected
        // indexOfLast picks the last match if ids repeat and gives -1 when none match; for
        // example, ids [a, b, a] with selected a give 2.
        selectedPosition = items.indexOfLast { it._id == selected }
        this.notifyDataSetChanged()
    }

    fun getSelectedItem(): CategoryModel? {
        // getOrNull turns -1 or any out-of-range position into null rather than throwing.
        return items.getOrNull(selectedPosition)
    }

    fun getSelectedItemPosition(): Int {
        return selectedPosition
    }
}
