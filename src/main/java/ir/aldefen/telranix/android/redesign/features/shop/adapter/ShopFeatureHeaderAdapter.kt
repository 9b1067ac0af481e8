/*
 * Shows a single header row. The count is always one, the header layout is inflated for that row,
 * and the holder binds itself with no data passed in.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopFeatureHeaderViewHolder

class ShopFeatureHeaderAdapter : RecyclerView.Adapter<ShopFeatureHeaderViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ShopFeatureHeaderViewHolder =
        ShopFeatureHeaderViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.layout_shop_feature_header_view, viewGroup, false)
        )

    override fun onBindViewHolder(viewHolder: ShopFeatureHeaderViewHolder, position: Int) {
        // bind takes no arguments, so the position is not used when binding.
        viewHolder.bind()
    }

    /**
     * The count is fixed at one. The adapter holds no data that could change, so it never calls
     * any notify method.
     */
    override fun getItemCount(): Int = 1
}
