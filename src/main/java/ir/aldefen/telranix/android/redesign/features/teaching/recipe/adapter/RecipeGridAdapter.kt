/*
 * Shows recipes in a data-bound grid of rows from a list the adapter keeps as its own MutableList,
 * and reports row taps to an optional listener. fillData replaces the list and redraws all rows.
 * appendData receives the full list again, adds only the tail past the current count and announces
 * just that inserted range. setSubscription changes the flag shared by all rows and rebinds them.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeGridBinding
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener

class RecipeGridAdapter(private var items: MutableList<RecipeModel>, private var hasSubscription: Boolean, private var onItemClickListener: GeneralClickListener?) :
    RecyclerView.Adapter<RecipeGridAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }


    inner class ViewHolder(private val rowBinding: ItemRecipeGridBinding) : RecyclerView.ViewHolder(rowBinding.root) {
        init {
            rowBinding.root.setOnClickListener { view -> handleItemClick(view) }
        }



        private fun handleItemClick(view: View) {
            // The guard ignores taps on a row whose position lies past the end of the current
            // list.
            if (items.isNotEmpty() && layoutPosition < items.size) {
                onItemClickListener?.onItemHolderClicked(RecipeGridAdapter::class.java.name, items[layoutPosition])
            }
        }


        fun bindRow(model: RecipeModel) {
            rowBinding.setRecipe(model)
            rowBinding.setHasSubscription(hasSubscription)
            rowBinding.executePendingBindings()
        }


    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemRecipeGridBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_recipe_grid,
                viewGroup,
                false
            )!!
        )
    }

    fun setSubscription(hasSubscription: Boolean) {
        this.hasSubscription = hasSubscription
        // Marks every row as changed, so each one rebinds and picks up the new flag without being
        // recreated.
        this.notifyItemRangeChanged(0, itemCount)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindRow(items[position])
    }

    fun fillData(items: List<RecipeModel>) {
        // Each model is passed through copy() into a new MutableList, so later appends modify the
        // adapter's own list and never the caller's.
        this.items = items.map { it.copy() }.toMutableList()
        notifyDataSetChanged()
    }

    // The given list holds all items; only the part past the current count is appended.
    fun appendData(items: List<RecipeModel>) {
        // Worked example: with 20 rows shown and a 30-item list, start is 20, items 20 to 29 are
        // added and 10 insertions are reported. The given list must be at least as long as the
        // current count.
        val start = itemCount
        // Every model is copied first and then only the tail from start onward is kept.
        this.items.addAll(items.map { it.copy() }.subList(start, items.size))
        this.notifyItemRangeInserted(start, items.size - start)
    }
}
