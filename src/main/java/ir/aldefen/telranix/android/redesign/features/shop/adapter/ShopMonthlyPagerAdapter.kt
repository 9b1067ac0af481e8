/*
 * Drives a pager in which each page shows a whole list of packages. It starts with no pages.
 * setCustomData replaces all pages with a single page that holds the given list, and then redraws
 * everything. setDataWithPayload marks one page as changed and sends a tag/value pair as the
 * payload, so RecyclerView can update that page instead of treating it as replaced.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopMonthlyPagerViewHolder

class ShopMonthlyPagerAdapter(
    private var items: List<List<PackageDataModel>> = mutableListOf(),
    private val listener: GeneralClickListener
) : RecyclerView.Adapter<ShopMonthlyPagerViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ShopMonthlyPagerViewHolder =
        ShopMonthlyPagerViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.layout_shop_monthly_pager_view, viewGroup, false
            ), listener = listener
        )

    /**
     * Each page holder receives a list of packages, not a single package.
     */
    override fun onBindViewHolder(viewHolder: ShopMonthlyPagerViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    override fun getItemCount(): Int = items.count()

    /**
     * Example: passing [a, b, c] gives items = [[a, b, c]], so getItemCount becomes 1. Any earlier
     * pages are dropped.
     */
    fun setCustomData(list: List<PackageDataModel>) {
        items = mutableListOf(list)
        notifyDataSetChanged()
    }

    /**
     * The position defaults to 0, which is the only page after setCustomData. The tag and the
     * payload are wrapped together into a Pair before they are sent.
     */
    fun setDataWithPayload(
        position: Int = 0,
        tag: String,
        payLoad: Any
    ) {
        notifyItemChanged(position, tag to payLoad)
    }
}
