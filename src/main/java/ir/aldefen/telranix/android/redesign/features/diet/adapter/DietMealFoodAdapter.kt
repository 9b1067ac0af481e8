/*
 * Shows a list of ViewFood items as rows in a RecyclerView. fillData swaps the list and redraws
 * every row. onCreateViewHolder inflates one data-bound row layout, and onBindViewHolder passes
 * the item at that position to ViewHolder.setData. setData formats the amounts with getAmount and
 * sets them on the binding.
 */
package ir.aldefen.telranix.android.redesign.features.diet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.diet.model.ViewFood
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.RowDietFoodBinding

class DietMealFoodAdapter(
    private var items: MutableList<ViewFood> = mutableListOf()
) :
    RecyclerView.Adapter<DietMealFoodAdapter.ViewHolder>(
    ) {


    // Whole amounts are shown without a decimal part
    fun getAmount(amount: Double): String =
        if (amount > amount.toInt()) {
            // For example, 2.5 is greater than 2, so it shows "2.5", while 3.0 is not greater than
            // 3, so it shows "3".
            amount.toFloat().toString()
        }
        else
            amount.toInt().toString()

    fun fillData(list: MutableList<ViewFood>) {
        items = list
        // The whole list is reported as changed, so rows shown before are replaced. The list is
        // kept by reference, so later changes to it are not announced.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding: RowDietFoodBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_diet_food, parent, false
            )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: RowDietFoodBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun setData(model: ViewFood) {
            binding.setFoodName(model.name)
            binding.setUnit(model.unit)
            binding.setIsGram(model.isGram)
            binding.setAmount(getAmount(model.amount.toDouble()))
            // Calories are cut off, not rounded, so 152.9 shows as "152".
            binding.setCalorieAmount(model.calorie.toInt().toString())
            binding.setGram(getAmount(model.gram.toDouble()))
        }


    }
}
