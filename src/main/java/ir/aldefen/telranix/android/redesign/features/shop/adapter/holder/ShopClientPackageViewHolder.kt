/*
 * Binds one client package model into its row and sends clicks on the row to the shared listener.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.redesign.databinding.ViewShopPackageBinding
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener

class ShopClientPackageViewHolder(
    private val binding: ViewShopPackageBinding,
    private val listener: GeneralClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: ClientPackageDataModel) {
        binding.setClientPackage(model)
        binding.executePendingBindings()
        // The holder's class name lets the listener tell this row type apart. The position is read
        // when the click happens, so it is still correct after the list shifts.
        itemView.setOnSingleClickListener {
            listener.onItemHolderClicked(
                ShopClientPackageViewHolder::class.java.name,
                bindingAdapterPosition
            )
        }
    }
}
