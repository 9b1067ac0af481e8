/*
 * Slides a bottom-anchored view down out of sight while content scrolls up, and back while it
 * scrolls down. The coordinator layout first asks onStartNestedScroll whether to follow a scroll,
 * then passes each pre-scroll delta to onNestedPreScroll, which moves the child.
 */
package ir.aldefen.telranix.android.redesign.widget.custombehavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import kotlin.math.max
import kotlin.math.min

class CustomBottomNavigationBehavior<V : View>(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<V>(context, attrs) {

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout,
                                     child: V, directTargetChild: View, target: View,
                                     axes: Int, type: Int): Boolean {
        // Ensure we react to vertical scrolling
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout,
                                   child: V, target: View, dx: Int, dy: Int,
                                   consumed: IntArray, type: Int) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // Adds the delta to the current offset and clamps it to 0..height, so the view never rises
        // above its resting place or drops past its own height. With height 56 and offset 50, dy
        // 10 gives 56. The consumed array is not written here, so the scrolling view still gets
        // the whole delta.
        child.translationY = max(0f, min(child.height.toFloat(), child.translationY + dy))
    }
}
