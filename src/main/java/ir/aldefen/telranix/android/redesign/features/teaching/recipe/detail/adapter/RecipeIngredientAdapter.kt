/*
 * Lists a recipe's ingredients in a RecyclerView, using data-bound rows built from
 * item_recipe_ingredient. fillData replaces the whole list and calls notifyDataSetChanged, so all
 * visible rows are bound again. Each holder receives the IngredientModel at its position.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.recipe.model.detail.IngredientModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeIngredientBinding
import ir.aldefen.telranix.android.redesign.helper.DietHelper

class RecipeIngredientAdapter : RecyclerView.Adapter<RecipeIngredientAdapter.ViewHolder>() {

    private var items = emptyList<IngredientModel>()

    /**
     * Replaces the list reference as a whole with no diffing, so every row is redrawn even when
     * only one item changes.
     */
    fun fillData(items: List<IngredientModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): ViewHolder {
        val inflaterFrom = LayoutInflater.from(viewGroup.context)
        val binding =
            DataBindingUtil.inflate<ItemRecipeIngredientBinding>(
                inflaterFrom, R.layout.item_recipe_ingredient, viewGroup, false
            )

        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindRow(items[position])
    }

    // View Holder
    inner class ViewHolder(private val rowBinding: ItemRecipeIngredientBinding) :
        RecyclerView.ViewHolder(rowBinding.root) {

        fun bindRow(model: IngredientModel) {
            // The label is the DietHelper.getAmount result, one space, then the unit's name. For
            // example, if getAmount returns "2" and the unit name is "cup", the label is "2 cup".
            rowBinding.setAmountAndUnit(DietHelper.getAmount(model.amount)+ " "+ model.unit.name)
            rowBinding.setModel(model)
        }
    }
}
