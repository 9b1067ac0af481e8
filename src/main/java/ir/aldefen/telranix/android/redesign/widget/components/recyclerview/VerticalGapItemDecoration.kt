package ir.aldefen.telranix.android.redesign.widget.components.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves the same gap, in pixels, above every item of a vertical list but the first (the profile's rows). */
class VerticalGapItemDecoration(private val gapInPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = gapInPx
    }
}
