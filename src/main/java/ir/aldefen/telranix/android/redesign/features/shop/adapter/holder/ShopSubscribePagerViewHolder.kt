/*
 * Binds a pager row of subscription packages through the shared setup. Passing
 * ShopSubscribeViewHolder's class, not the monthly one, selects the subscription card adapter, and
 * the transition is applied.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.view.View
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderCustomData

class ShopSubscribePagerViewHolder(view: View, listener: GeneralClickListener) :
    ShopBasePagerViewHolder(view, listener) {

    @ViewHolderCustomData
    fun bind(list: List<PackageDataModel>) {
        super.initial(list, ShopSubscribeViewHolder::class.java, hasTransition = true)
    }
}
