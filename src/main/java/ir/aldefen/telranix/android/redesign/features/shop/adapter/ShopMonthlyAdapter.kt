/*
 * Turns a list of packages into monthly cards, one card per package. Every card holder gets the
 * same click listener when it is created, and binding passes the package at its position. The item
 * count is the size of the list.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopMonthlyViewHolder

class ShopMonthlyAdapter(
    private var items: List<PackageDataModel>,
    private val listener: GeneralClickListener
) : RecyclerView.Adapter<ShopMonthlyViewHolder>() {
    /**
     * The listener is given as a named argument at creation time, so binding never has to set it
     * again.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ShopMonthlyViewHolder =
        ShopMonthlyViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.layout_shop_card_monthly, viewGroup, false
            ), listener = listener
        )

    /**
     * The card at index N shows items[N]. With a list of three packages, the positions are 0, 1
     * and 2.
     */
    override fun onBindViewHolder(viewHolder: ShopMonthlyViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    /**
     * No method in this class assigns items again, so the count stays as it was set in the
     * constructor.
     */
    override fun getItemCount(): Int = items.count()
}
