/*
 * Binds a pager row of monthly packages by passing the list to the shared pager setup. Passing
 * ShopMonthlyViewHolder's class makes that setup use the monthly card adapter, and the transition
 * is applied.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.view.View
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderCustomData

class ShopMonthlyPagerViewHolder(view: View, listener: GeneralClickListener) :
    ShopBasePagerViewHolder(view, listener) {

    @ViewHolderCustomData
    fun bind(list: List<PackageDataModel>) {
        super.initial(list, ShopMonthlyViewHolder::class.java, hasTransition = true)
    }

}
