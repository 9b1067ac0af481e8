/*
 * Feeds a RecyclerView of toggle-button rows from lists of strings, inflating the same layout for
 * every row and handing each row's whole string list to its holder. setCustomData replaces every
 * row with one row, and setDataWithPayload asks for a partial rebind of one position with a (tag,
 * payload) pair.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopToggleButtonViewHolder

class ShopToggleButtonAdapter(
    private var items: MutableList<List<String>> = mutableListOf(),
    private val listener: GeneralClickListener
) : RecyclerView.Adapter<ShopToggleButtonViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ShopToggleButtonViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.layout_shop_toggle_button_view,
            viewGroup,
            false
        )
        return ShopToggleButtonViewHolder(view, listener)
    }

    fun setCustomData(list: List<String>) {
        // The given list is wrapped as a single element, so getItemCount becomes 1 whatever its
        // size; for example ["a","b","c"] gives one row bound to all three strings.
        items = mutableListOf(list)
        notifyDataSetChanged()
    }
    fun setDataWithPayload(position:Int = 0,tag:String,payLoad:Any){
        // The pair is sent as the change payload; the default position 0 is the only row that
        // exists after setCustomData.
        notifyItemChanged(position, Pair(tag, payLoad))
    }
    override fun onBindViewHolder(
            viewHolder: ShopToggleButtonViewHolder,
            position: Int
    ) {
        viewHolder.bind(items[position])
    }
}
