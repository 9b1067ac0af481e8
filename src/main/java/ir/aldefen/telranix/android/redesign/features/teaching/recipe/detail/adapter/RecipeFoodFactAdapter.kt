/*
 * Shows a recipe's food facts as a RecyclerView list, with one data-bound row per
 * FoodFactNameAmountModel. fillData swaps in the whole list and redraws every row.
 * onCreateViewHolder inflates item_recipe_foodfact, and onBindViewHolder passes the item at that
 * position to the holder. The holder sets the model and one combined amount-and-unit string.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeFoodfactBinding
import ir.aldefen.telranix.android.redesign.helper.DietHelper

class RecipeFoodFactAdapter : RecyclerView.Adapter<RecipeFoodFactAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until fillData is called.
     */
    private var items = emptyList<FoodFactNameAmountModel>()

    fun fillData(items: List<FoodFactNameAmountModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): ViewHolder {
        val inflaterFrom = LayoutInflater.from(viewGroup.context)
        val binding =
            DataBindingUtil.inflate<ItemRecipeFoodfactBinding>(
                inflaterFrom, R.layout.item_recipe_foodfact, viewGroup, false
            )

        // The !! makes a null inflate result throw at once instead of producing a holder with no
        // views.
        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindRow(items[position])
    }

    // View Holder
    inner class ViewHolder(private val rowBinding: ItemRecipeFoodfactBinding) :
        RecyclerView.ViewHolder(rowBinding.root) {

        fun bindRow(model: FoodFactNameAmountModel) {
            rowBinding.setModel(model)
            rowBinding.setAmountAndUnit(DietHelper.getAmount(model.factAmount)+ " "+ model.unitName)
        }
    }
}
