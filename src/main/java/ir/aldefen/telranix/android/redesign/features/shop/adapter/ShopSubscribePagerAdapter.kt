/*
 * Drives a pager in which each page holds a whole list of subscription packages. It starts empty.
 * setCustomData collapses the content into one page that holds the given list and triggers a full
 * refresh. setDataWithPayload flags one page as changed and sends a tag/value pair as the payload.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopSubscribePagerViewHolder

class ShopSubscribePagerAdapter(
    private var items: List<List<PackageDataModel>> = mutableListOf(),
    private val listener: GeneralClickListener
) : RecyclerView.Adapter<ShopSubscribePagerViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ShopSubscribePagerViewHolder =
        ShopSubscribePagerViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.layout_shop_subscribe_pager_view, viewGroup, false
            ), listener = listener
        )

    /**
     * Each page holder is given the whole inner list for its position.
     */
    override fun onBindViewHolder(viewHolder: ShopSubscribePagerViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    override fun getItemCount(): Int = items.count()

    /**
     * Example: passing [x, y] gives items = [[x, y]], so there is one page. Any earlier pages are
     * discarded.
     */
    fun setCustomData(list: List<PackageDataModel>) {
        items = mutableListOf(list)
        notifyDataSetChanged()
    }

    /**
     * The position defaults to 0, the single page left after setCustomData. The payload is sent as
     * the Pair (tag, payLoad).
     */
    fun setDataWithPayload(
        position: Int = 0,
        tag: String,
        payLoad: Any
    ) {
        notifyItemChanged(position, tag to payLoad)
    }
}
