/*
 * Holds a feature header row; bind sets nothing, so the layout shows as inflated.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ShopFeatureHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind() {
    }
}
