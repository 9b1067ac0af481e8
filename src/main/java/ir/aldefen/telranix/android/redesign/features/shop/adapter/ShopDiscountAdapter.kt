/*
 * Shows exactly one discount row whose look depends on a single applied flag. setApplied stores
 * the flag and rebinds row 0, and each bind passes the flag on to the holder.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.databinding.LayoutShopDiscountViewBinding
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopDiscountViewHolder

class ShopDiscountAdapter(private val listener: GeneralClickListener) :
    RecyclerView.Adapter<ShopDiscountViewHolder>() {

    private var isApplied = false

    override fun getItemCount() = 1

    fun setApplied(applied: Boolean) {
        this.isApplied = applied
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: ShopDiscountViewHolder, position: Int) {
        // bind sets the click handler and then setApplied picks the visible group, so any rebind
        // after setApplied shows the latest flag.
        holder.bind()
        holder.setApplied(isApplied)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopDiscountViewHolder {
        val binding = LayoutShopDiscountViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShopDiscountViewHolder(binding, listener)
    }
}
