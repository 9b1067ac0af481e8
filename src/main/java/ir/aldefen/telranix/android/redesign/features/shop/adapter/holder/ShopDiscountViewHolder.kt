/*
 * Draws the discount row in one of two states, an input group or an applied group, and reports
 * taps on the input group to the listener.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.databinding.LayoutShopDiscountViewBinding
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.util.show

class ShopDiscountViewHolder(
    private val binding: LayoutShopDiscountViewBinding,
    private val listener: GeneralClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.discountInputGroup.setOnSingleClickListener {
            listener.onItemHolderClicked(ShopDiscountViewHolder::class.java.name)
        }
    }

    fun setApplied(isApplied: Boolean) {
        binding.setIsApplied(isApplied)
        binding.executePendingBindings()
        // Visibility is set here as well as through the binding's isApplied variable, so only one
        // group is shown; true hides the input group and shows the applied group.
        if (isApplied) {
            binding.discountInputGroup.gone()
            binding.discountAppliedGroup.show()
        } else {
            binding.discountAppliedGroup.gone()
            binding.discountInputGroup.show()
        }
    }
}
