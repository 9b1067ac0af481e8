package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// The shop's feature rows; ShopFragment tells their clicks apart by this class's name.
abstract class ShopFeatureItemViewHolder protected constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView)
