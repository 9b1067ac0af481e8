/*
 * Packs one of two deferred UI actions into a single Runnable: a scroll-settle check for the food
 * list, or placing a tooltip. Each constructor stores its arguments in the same five untyped
 * fields plus position, and sets kind. run casts the fields back according to kind and calls the
 * matching static method on the fragment or the tooltip handler.
 */
package airesult

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiImageResultFragment
import ir.aldefen.telranix.android.redesign.features.food.ai.result.ScrollToFoodPositionListener
import ir.aldefen.telranix.android.redesign.features.food.ai.result.TooltipHandler
import kotlin.jvm.internal.Ref

class AiResultRunnable : Runnable {
    /**
     * Picks the action run performs: 0 means the scroll check, and any other value means tooltip
     * placement.
     */
    val kind: Int
    val position: Int
    val listOrHandler: Any?
    val listenerOrAnchor: Any?
    val flagOrTarget: Any?
    val fragmentOrArrow: Any?
    val callbackOrClose: Any?

    constructor(
        position: Int,
        rvFoods: RecyclerView,
        scrollListener: ScrollToFoodPositionListener,
        nothingChanged: Ref.BooleanRef,
        fragment: AiImageResultFragment,
        refreshDividers: () -> Unit,
    ) {
        kind = 0
        this.position = position
        listOrHandler = rvFoods
        listenerOrAnchor = scrollListener
        flagOrTarget = nothingChanged
        fragmentOrArrow = fragment
        callbackOrClose = refreshDividers
    }

    constructor(
        tooltip: TooltipHandler,
        anchor: View,
        target: View,
        gravityHint: Int,
        arrow: ImageView,
        close: ImageView,
    ) {
        kind = 1
        // The tooltip gravity hint reuses the position field and is handed back to
        // positionAroundStatic as its fourth argument.
        position = gravityHint
        listOrHandler = tooltip
        listenerOrAnchor = anchor
        flagOrTarget = target
        fragmentOrArrow = arrow
        callbackOrClose = close
    }

    override fun run() = when (kind) {
        0 -> AiImageResultFragment.checkScrollSettled(
            position,
            listOrHandler as RecyclerView,
            listenerOrAnchor as ScrollToFoodPositionListener,
            flagOrTarget as Ref.BooleanRef,
            fragmentOrArrow as AiImageResultFragment,
            callbackOrClose as () -> Unit,
        )
        else -> TooltipHandler.positionAroundStatic(
            listOrHandler as TooltipHandler,
            listenerOrAnchor as View,
            flagOrTarget as View,
            position,
            fragmentOrArrow as ImageView,
            callbackOrClose as ImageView,
        )
    }
}
