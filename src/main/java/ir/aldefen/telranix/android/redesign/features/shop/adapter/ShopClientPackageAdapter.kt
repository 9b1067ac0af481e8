/*
 * Holds client packages as a single-choice list: setData replaces the rows and preselects the
 * first default package, selectItem moves the selection, and getSelectedItem reads it back. The
 * selection is stored in each model's isSelected flag, so the adapter changes the models it was
 * given. Row clicks reach the listener through the view holder.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel
import ir.aldefen.telranix.android.redesign.databinding.ViewShopPackageBinding
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopClientPackageViewHolder

class ShopClientPackageAdapter(private val listener: GeneralClickListener) :
    RecyclerView.Adapter<ShopClientPackageViewHolder>() {

    private var items = mutableListOf<ClientPackageDataModel>()

    override fun getItemCount() = items.size

    fun getSelectedItem() = items.firstOrNull { it.isSelected }

    fun selectItem(position: Int) {
        val selectedIndex = items.indexOfFirst { it.isSelected }
        // Reselecting the current row returns early, so no row is rebound.
        if (selectedIndex == position)
            return
        // With no earlier selection (-1) only the new row is redrawn; otherwise both are, so
        // moving from 0 to 2 rebinds rows 0 and 2.
        if (selectedIndex != -1) {
            items[selectedIndex].isSelected = false
            notifyItemChanged(selectedIndex)
        }
        items[position].isSelected = true
        notifyItemChanged(position)
    }

    fun setData(packages: List<ClientPackageDataModel>) {
        // The list itself is new, but its elements are the caller's objects, so the flag set below
        // also shows up in the caller's models.
        this.items = packages.toMutableList()
        val defaultIndex = items.indexOfFirst { it.isDefault }
        if (defaultIndex != -1) {
            items[defaultIndex].isSelected = true
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShopClientPackageViewHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopClientPackageViewHolder {
        val binding = ViewShopPackageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShopClientPackageViewHolder(binding, listener)
    }
}
