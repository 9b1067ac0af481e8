package ir.aldefen.telranix.android.redesign.features.glp1

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * فاصلهٔ افقی مساوی بین مهره‌ها را با تقسیم صحیح پخش می‌کند. افست هر ستون
 * از روی شمارهٔ خودش حساب می‌شود، پس جمع افست‌های هر ردیف دقیقاً
 * `gap*(cols-1)` است. ردیف‌های بعد از اولی از بالا هم `gap` فاصله می‌گیرند.
 */
class Glp1LogChipSpacing(
    private val columns: Int,
    private val gap: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        out: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed or animated out have no adapter position and get no offset.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % columns
        // With gap 10 and 3 columns the sides are (0,7), (3,4), (6,0): neighbours add up to 10.
        val start = gap * column / columns
        val end = gap - gap * (column + 1) / columns
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Rect takes left and right, so in RTL the start offset goes on the right.
        if (isRtl) out.set(end, 0, start, 0) else out.set(start, 0, end, 0)
        if (position >= columns) out.top = gap
    }
}
