/*
 * Builds a toggle with one button per label and preselects one of them. Each toggle click is
 * reported to the shared GeneralClickListener, tagged with this holder's class name. bind must run
 * before clicks can reach onItemClick, since that is where this holder registers as the toggle's
 * listener.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.widget.components.button.TelranixToggleButtonComponent

class ShopToggleButtonViewHolder(
    view: View,
    private val listener: GeneralClickListener
) : RecyclerView.ViewHolder(view), TelranixToggleButtonComponent.OnToggleClickListener {
    private val shopToggleButton: TelranixToggleButtonComponent =
        view.findViewById(R.id.shopToggleButton)

    fun bind(items: List<String>) {
        // The preselected index is fixed at 1 whenever any label contains the pro text, whatever
        // that label's position; for example, ["A", "B pro"] and ["pro A", "B"] both give 1, and
        // no match leaves 0.
        var index = 0
        items.forEachIndexed { position, value ->
            if (value.contains(itemView.context.getString(R.string.text_pro))) index = 1
            shopToggleButton.addExtraButton(value, position)
        }
        shopToggleButton.setCurrentIndex(index)
        shopToggleButton.setToggleClickListener(this@ShopToggleButtonViewHolder)
    }

    override fun onItemClick(itemPosition: Int) {
        // The fully qualified class name lets the shared listener tell this holder's clicks apart
        // from other holders', with the clicked button position passed through.
        listener.onItemHolderClicked(
            ShopToggleButtonViewHolder::class.java.name,
            itemPosition
        )
    }
}
