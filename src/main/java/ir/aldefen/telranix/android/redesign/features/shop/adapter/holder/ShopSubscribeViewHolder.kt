/*
 * Binds a subscription package row by running the base holder's shared setup with this class as
 * the type, then setting the visibility of one extra feature view (shopFeature7) from the
 * package's subscription type.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.view.View
import android.widget.TextView

import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.ShopPackageType
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.show

class ShopSubscribeViewHolder(
    view: View,
    listener: GeneralClickListener
) : ShopBaseViewHolder(listener, view) {

    private val dietFeature: TextView = view.findViewById(R.id.shopFeature7)

    fun bind(data: PackageDataModel) {
        super.baseViewInitialization(data, ShopSubscribeViewHolder::class.java)


        // Visibility is set in both branches because recycled holders keep the state of their last
        // bind; the view is shown for any subscription type other than the REGULAR value.
        if (data.shopPackageSubscriptionType != ShopPackageType.REGULAR.value) dietFeature.show()
        else dietFeature.gone()

    }

}
