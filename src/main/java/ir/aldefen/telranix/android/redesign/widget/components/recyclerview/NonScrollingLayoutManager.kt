package ir.aldefen.telranix.android.redesign.widget.components.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical list that never scrolls itself: the card shows all its rows and its parent scrolls. */
class NonScrollingLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
