/*
 * Binds one monthly package card through the shared card setup; passing its own class keeps the
 * price texts out of the upgrade activated state.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.view.View
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener

class ShopMonthlyViewHolder(view: View, listener: GeneralClickListener) :
        ShopBaseViewHolder(listener, view) {

    fun bind(data: PackageDataModel) = baseViewInitialization(data, ShopMonthlyViewHolder::class.java)
}
