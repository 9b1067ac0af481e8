package ir.aldefen.telranix.android.redesign.util.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that always lays its columns out right to left, whatever the view's layout direction
 * (the workout lists' nested grids, RecyclerViewHolder).
 */
class RtlGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun isLayoutRTL(): Boolean = true
}
