/*
 * Shows each food fact with its suggestion as one row. Each row binds the title, the formatted
 * amount with its unit string, the suggested value or range, and the gap to the suggested maximum.
 * The list comes only from the constructor, and rows are inflated through data binding and then
 * filled by the holder's setData.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactWithSuggestionModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemNetCalorieFoodfactBinding
import ir.aldefen.telranix.android.redesign.util.getActualAmount

class NetCalorieFoodFactAdapter(private var items: List<FoodFactWithSuggestionModel>) :
    RecyclerView.Adapter<NetCalorieFoodFactAdapter.ViewHolder>() {

  override fun getItemCount(): Int = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
          ViewHolder =
      ViewHolder(
          DataBindingUtil.inflate(
              LayoutInflater.from(parent.context),
              R.layout.item_net_calorie_foodfact,
              parent,
              false
          )
      )

  override fun onBindViewHolder(holder: ViewHolder, position: Int) =
      holder.setData(items[position])

  inner class ViewHolder(private val binding: ItemNetCalorieFoodfactBinding) :
      RecyclerView.ViewHolder(binding.root) {
    fun setData(model: FoodFactWithSuggestionModel) {
      binding.setTitle(model.title)
      // model.unit is passed to getString as a string resource id, so an invalid id fails with a
      // resource lookup error when the row is bound.
      binding.setAmountAndUnit("${model.amount.getActualAmount()} ${
        binding.root.context.resources.getString(
            model.unit
        )
      }")
      binding.setSuggestion(
          if (model.minOfSuggestion == null) {
            model.maxOfSuggestion.getActualAmount()
          } else model.minOfSuggestion.getActualAmount() + " - " +
              model.maxOfSuggestion.getActualAmount())
      // Compares against the maximum only, as floats. Amount 120 with maximum 100 shows the
      // formatted 20 followed by "+", while amount 80 shows the formatted 20 followed by "-". An
      // amount equal to the maximum takes the "-" branch with a zero gap.
      binding.setDifference(if (model.amount.toFloat() > model.maxOfSuggestion.toFloat()) {
        "(" + (model.amount.toFloat() - model.maxOfSuggestion.toFloat()).getActualAmount() +
            "+)"
      } else "(" + (model.maxOfSuggestion.toFloat() - model.amount.toFloat()).getActualAmount() +
          "-)")
      // Uses the same strict comparison, so only amounts above the maximum get the error color.
      binding.setDifferenceColor(
          if (model.amount.toFloat() > model.maxOfSuggestion.toFloat()) R.color.dark_error
          else R.color.primary)
    }
  }
}
