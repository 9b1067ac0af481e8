/*
 * Shows a fixed list of banner images, one per row, and loads each entry into its row with Glide.
 * The list is set at construction, so the item count never changes.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.aldefen.telranix.android.redesign.R

class ShopBannerAdapter(private val images: List<Any>) :
    RecyclerView.Adapter<ShopBannerAdapter.BannerViewHolder>() {

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(
        holder: BannerViewHolder,
        position: Int
    ) {
        /**
         * The item layout's root must itself be an ImageView, or this cast throws when a row is
         * bound.
         */
        Glide.with(holder.itemView)
            .load(images[position])
            .into(holder.itemView as ImageView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        BannerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_shop_banner_item, parent, false)
        )

    override fun getItemCount() = images.size
}
