/*
 * Sets one margin of a view from a value that DimensionHelper converts to pixels, then reapplies
 * the layout params so the change takes effect.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.view.View
import android.view.ViewGroup

object ContainerHelper {

    enum class MarginDirection {
        BOTTOM, TOP, RIGHT, LEFT
    }

    fun View.applyDesiredMargin(dpi: Float, direction: MarginDirection) {
        // The cast throws ClassCastException if the view's layout params are not
        // MarginLayoutParams.
        val layoutParams: ViewGroup.MarginLayoutParams =
            this.layoutParams as ViewGroup.MarginLayoutParams

        val desiredMargin = DimensionHelper.changeDpiToPixel(dpi, context)

        when (direction) {
            MarginDirection.BOTTOM -> layoutParams.bottomMargin = desiredMargin
            MarginDirection.TOP -> layoutParams.topMargin = desiredMargin
            // LEFT and RIGHT set absolute sides, not start and end.
            MarginDirection.LEFT -> layoutParams.leftMargin = desiredMargin
            MarginDirection.RIGHT -> layoutParams.rightMargin = desiredMargin
        }

        this.layoutParams = layoutParams
    }
}
