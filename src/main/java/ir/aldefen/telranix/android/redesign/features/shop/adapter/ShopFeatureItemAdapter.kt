/*
 * Turns a list of feature models into rows. Each holder receives the shared click listener when it
 * is created, and binding hands it the model at its position. The list and the listener are both
 * set in the constructor, and nothing in this class replaces them.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopFeatureItemViewHolder
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopDataGenerator

class ShopFeatureItemAdapter(
    private val items: List<ShopDataGenerator.ShopFeatureModel>,
    private val listener: GeneralClickListener
) : RecyclerView.Adapter<ShopFeatureItemViewHolder>() {

    /**
     * The listener is passed when the holder is created, so all rows share the same listener and a
     * recycled holder keeps it without needing to be set again.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ShopFeatureItemViewHolder =
        ShopFeatureItemViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.layout_shop_feature_item_view, viewGroup, false), listener
        )

    override fun onBindViewHolder(viewHolder: ShopFeatureItemViewHolder, position: Int) {
        // The position ranges from 0 to items.size - 1, because getItemCount reports the list
        // size.
        viewHolder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
