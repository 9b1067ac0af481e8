package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

// Passes no item view to the base holder; the reference yields a platform-typed null.
abstract class ShopFeatureItemViewHolder protected constructor() :
    RecyclerView.ViewHolder(WeakReference<View>(null).get())
