/*
 * Shows a recipe's instruction steps as numbered rows with a divider between them. fillData
 * replaces the list and redraws everything. Each holder works out its step number and whether to
 * show a divider from its own position and the adapter's item count.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeInstructionBinding

class RecipeInstructionAdapter : RecyclerView.Adapter<RecipeInstructionAdapter.ViewHolder>() {

    private var items = emptyList<InstructionModel>()

    fun fillData(items: List<InstructionModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflaterFrom = LayoutInflater.from(viewGroup.context)
        val binding =
            DataBindingUtil.inflate<ItemRecipeInstructionBinding>(
                inflaterFrom,
                R.layout.item_recipe_instruction,
                viewGroup,
                false
            )

        return ViewHolder(binding!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindRow(items[position])
    }

    // View Holder
    inner class ViewHolder(private val rowBinding: ItemRecipeInstructionBinding) :
        RecyclerView.ViewHolder(rowBinding.root) {

        /**
         * The holder is inner so it can read the adapter's itemCount. The step number is the
         * position plus one, and every row except the last shows a divider. With 3 items, position
         * 0 gets "1" and a divider, and position 2 gets "3" and no divider.
         */
        fun bindRow(model: InstructionModel) {
            val hasNext = layoutPosition < itemCount - 1
            rowBinding.setShowDivider(hasNext)
            rowBinding.setRow((layoutPosition + 1).toString())
            rowBinding.setInstruction(model.text)
        }
    }
}
