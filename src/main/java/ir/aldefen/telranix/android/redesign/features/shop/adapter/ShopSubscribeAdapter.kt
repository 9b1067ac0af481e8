/*
 * Turns a list of packages into subscription cards, one card per package. Every holder gets the
 * same click listener when it is created, and binding passes the package at its position. The
 * count always follows the size of the list.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopSubscribeViewHolder

class ShopSubscribeAdapter(
    private var items: List<PackageDataModel>,
    private val listener: GeneralClickListener
) : RecyclerView.Adapter<ShopSubscribeViewHolder>() {
    /**
     * The listener is passed once here, so a recycled holder keeps the same listener.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ShopSubscribeViewHolder =
        ShopSubscribeViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.layout_shop_card_subscribe, viewGroup, false
            ), listener = listener
        )

    /**
     * Binding reads items[position]. Positions run from 0 up to count minus one, so an empty list
     * creates no rows.
     */
    override fun onBindViewHolder(viewHolder: ShopSubscribeViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    /**
     * No method in this class assigns items again, so the count stays as it was set in the
     * constructor.
     */
    override fun getItemCount(): Int = items.count()
}
