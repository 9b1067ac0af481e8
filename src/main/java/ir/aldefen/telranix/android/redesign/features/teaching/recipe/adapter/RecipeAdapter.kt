/*
 * Shows a fixed list of recipes in a RecyclerView, with one data-bound row per item, and reports
 * row taps to an optional listener. The list and the subscription flag come only from the
 * constructor and have no setters, so changing either needs a new adapter. Every row receives both
 * its recipe and the shared flag before its bindings are applied.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.ItemRecipeBinding
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener

class RecipeAdapter(private var items: List<RecipeModel>, private var hasSubscription: Boolean, private var onItemClickListener: GeneralClickListener?) :
    RecyclerView.Adapter<RecipeAdapter.ViewHolder>() {


    inner class ViewHolder(private val rowBinding: ItemRecipeBinding) : RecyclerView.ViewHolder(rowBinding.root) {
        init {
            // The listener is attached once, when the holder is created, so rebinding a recycled
            // holder never stacks extra listeners.
            rowBinding.root.setOnClickListener { view -> handleItemClick(view) }
        }

        private fun handleItemClick(view: View) {
            // The guard ignores taps on a row whose position lies past the end of the current
            // list.
            if (items.isNotEmpty() && layoutPosition < items.size) {
                // The adapter's class name tags the click, so a listener shared by several
                // adapters can tell which list sent it.
                onItemClickListener?.onItemHolderClicked(RecipeAdapter::class.java.name, items[layoutPosition])
            }
        }


        fun bindRow(model: RecipeModel) {
            rowBinding.setRecipe(model)
            rowBinding.setHasSubscription(hasSubscription)
            // Applying the bindings immediately, not on the next frame, keeps a recycled row from
            // briefly showing its previous recipe.
            rowBinding.executePendingBindings()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemRecipeBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.item_recipe,
                viewGroup,
                false
            )!!
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindRow(items[position])
    }
}
