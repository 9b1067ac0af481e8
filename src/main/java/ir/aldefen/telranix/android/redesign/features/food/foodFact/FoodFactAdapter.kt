/*
 * Shows a fixed list of food facts in a RecyclerView, with one data-bound row per fact.
 * onCreateViewHolder inflates an item_foodfact row without attaching it to the parent.
 * onBindViewHolder passes the model at that position to the holder, which fills in the title and
 * an amount-and-unit label. The list is set only in the constructor.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodFact

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemFoodfactBinding
import ir.aldefen.telranix.android.redesign.util.getActualAmount

class FoodFactAdapter constructor(
    private var items: List<FoodFactNameAmountModel>,
) : RecyclerView.Adapter<FoodFactAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemFoodfactBinding>(LayoutInflater.from(parent.context), R.layout.item_foodfact, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(items[position])
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ItemFoodfactBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(model: FoodFactNameAmountModel) {
            binding.setTitle(model.factTitle)
            // The label is the formatted amount, a space, then the unit name: a formatted amount
            // of 12 with unit "g" reads "12 g".
            binding.setAmountAndUnit("${model.factAmount.getActualAmount()} ${model.unitName}")
        }
    }
}
