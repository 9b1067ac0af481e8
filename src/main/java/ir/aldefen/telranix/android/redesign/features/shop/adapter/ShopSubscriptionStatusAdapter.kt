/*
 * Shows subscription status rows, where each row is a pair of strings passed to its holder. The
 * list is set in the constructor. setDataWithPayload replaces all rows with the one given pair and
 * then refreshes the whole list.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.SubscriptionStatusViewHolder

class ShopSubscriptionStatusAdapter(
    private var items: List<Pair<String, String>>
) : RecyclerView.Adapter<SubscriptionStatusViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SubscriptionStatusViewHolder =
        SubscriptionStatusViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.layout_shop_subscription_status_view, viewGroup, false
            )
        )

    /**
     * Each holder receives the whole pair at its position.
     */
    override fun onBindViewHolder(viewHolder: SubscriptionStatusViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    override fun getItemCount(): Int = items.count()

    /**
     * Example: with three rows shown, passing one pair leaves exactly one row. No RecyclerView
     * payload is sent; the whole list is redrawn through notifyDataSetChanged.
     */
    fun setDataWithPayload(data: Pair<String, String>) {
        items = mutableListOf(data)
        notifyDataSetChanged()
    }
}
