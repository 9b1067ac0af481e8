/*
 * Shows one row per category, each with a title, an optional show-all control and a nested
 * horizontal list of that category's recipes drawn by a RecipeAdapter. The same click listener is
 * passed to every nested adapter, so recipe taps and show-all taps both reach it, told apart by
 * the class name each adapter sends. fillData swaps in new categories and redraws all rows.
 * sethHasSubscription stores the flag and rebinds every row, and each rebind builds a new nested
 * adapter that carries the flag.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipeModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeCategoryTypeBinding
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener

class RecipeCategoryTypeAdapter(private var onItemClickListener: GeneralClickListener?) :
    RecyclerView.Adapter<RecipeCategoryTypeAdapter.ViewHolder>() {
    private var items: List<CategoryRecipeModel> = ArrayList()
    private var hasSubscription = false
    private val viewPool = RecyclerView.RecycledViewPool()


    override fun getItemCount(): Int {
        return items.size
    }


    inner class ViewHolder(private val rowBinding: ItemRecipeCategoryTypeBinding) :
        RecyclerView.ViewHolder(rowBinding.root) {
        init {
            // Only the show-all view sends this adapter's click; taps on individual recipes go
            // through the nested RecipeAdapter instead.
            rowBinding.tvAll.setOnClickListener { view -> handleItemClick(view) }
        }

        private fun handleItemClick(view: View) {
            // The listener receives the whole category model, including its recipe list, rather
            // than a single recipe.
            onItemClickListener?.onItemHolderClicked(
                RecipeCategoryTypeAdapter::class.java.name,
                items[layoutPosition]
            )
        }


        fun bindRow(model: CategoryRecipeModel) {
            rowBinding.setName(model.name)
            // Show-all appears only when a category has more than nine recipes; for example, 10
            // recipes show it and 9 hide it.
            rowBinding.setShowAllView(model.recipes.size > 9)
            // A new RecipeAdapter and layout manager are created on every bind, because
            // RecipeAdapter has no setter for its list or flag; this is the only way the current
            // hasSubscription reaches the recipe rows.
            val itemAdapter = RecipeAdapter(model.recipes,hasSubscription,onItemClickListener)
            val linearLayoutManager =
                LinearLayoutManager(rowBinding.rvRecipe.context, RecyclerView.HORIZONTAL, false)
            rowBinding.rvRecipe.layoutManager = linearLayoutManager
            rowBinding.rvRecipe.adapter = itemAdapter
            rowBinding.executePendingBindings()
        }


    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemRecipeCategoryTypeBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_recipe_category_type,
                viewGroup,
                false
            )!!
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindRow(items[position])
    }

    fun fillData(items: List<CategoryRecipeModel>) {
        this.items = items
        this.notifyDataSetChanged()
    }

    fun sethHasSubscription(hasSubscription: Boolean) {
        this.hasSubscription = hasSubscription
        // Rebinding every row rebuilds the nested adapters with the new flag; when there are no
        // items, the range is empty and nothing is redrawn.
        this.notifyItemRangeChanged(0, itemCount)
    }
}
