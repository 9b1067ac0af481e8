/*
 * Shows one entry of the shop history list, with the title as given and the timestamp formatted as
 * a date through DateUtils.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderBinder
import ir.aldefen.telranix.android.redesign.features.base.util.ViewHolderLayout

import java.util.Date

import shophistory.ShopHistoryItem

import util.DateUtils

@ViewHolderLayout(id = R.layout.layout_shop_history_item_view)
class ShopHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvShopHistoryTitle: TextView = view.findViewById(R.id.tvShopHistoryTitle)
    private val tvShopHistoryDate: TextView = view.findViewById(R.id.tvShopHistoryDate)

    @ViewHolderBinder
    fun bind(data: ShopHistoryItem) {
        tvShopHistoryTitle.text = data.title
        // Date(Long) takes milliseconds since the epoch, so timestamp must be in milliseconds; a
        // value in seconds such as 1,700,000,000 would be read as about 19.7 days and show a date
        // in January 1970.
        tvShopHistoryDate.text = DateUtils.formatDate(Date(data.timestamp))
    }
}
