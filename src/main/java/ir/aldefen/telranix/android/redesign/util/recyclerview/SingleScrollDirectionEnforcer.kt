/*
 * Attaches one shared SingleScrollDirectionEnforcer to a RecyclerView as both its item-touch and
 * scroll listener.
 */
package ir.aldefen.telranix.android.redesign.util.recyclerview

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.enforceSingleScrollDirection() {
    SingleScrollDirectionEnforcer().let { listener ->
        addOnItemTouchListener(listener)
        addOnScrollListener(listener)
    }
}
