/*
 * Requests a redraw timed to the next animation frame, and does nothing for a null view.
 */
package ir.aldefen.telranix.android.redesign.widget.graph.util

import android.view.View

object CompatibleHelper {
    fun postInvalidateOnAnimation(view: View?) {
        view?.postInvalidateOnAnimation()
    }

}
