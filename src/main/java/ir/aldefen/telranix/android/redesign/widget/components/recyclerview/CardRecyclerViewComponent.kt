/*
 * Wraps a titled card whose rows come from a RecyclerView. The card has an optional image and a
 * bottom block made of an arrow, a description text and a divider. Construction inflates the
 * layout and binds the views. Callers then set the title, image and visibility, and call
 * addRecyclerItems to supply rows and an optional row click listener.
 */
package ir.aldefen.telranix.android.redesign.widget.components.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.adapter.CardRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.RowClickListener
import ir.aldefen.telranix.android.redesign.features.base.util.RowDataModel
import ir.aldefen.telranix.android.redesign.util.hide
import ir.aldefen.telranix.android.redesign.util.show
import kotlin.properties.Delegates

class CardRecyclerViewComponent(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {

    /**
     * These use notNull delegates, so reading any of them before initialView has assigned it
     * throws IllegalStateException.
     */
    private var tvCardTitle: TextView by Delegates.notNull()
    private var divider: TextView by Delegates.notNull()
    private var tvBottomDescription: TextView by Delegates.notNull()
    private var imgCardContent: ImageView by Delegates.notNull()
    private var imgBottomArrow: ImageView by Delegates.notNull()

    private var rvCardContent: RecyclerView by Delegates.notNull()

    init {
        // This must run before initialView, whose lookups need the inflated children.
        View.inflate(context, R.layout.layout_card_recycler_component, this)
        initialView()
    }

    fun initialView() {
        tvCardTitle = findViewById(R.id.tvCardTitle)
        divider = findViewById(R.id.divider)
        tvBottomDescription = findViewById(R.id.tvBottomDescription)
        imgCardContent = findViewById(R.id.imgCardContent)
        imgBottomArrow = findViewById(R.id.imgBottomArrow)

        rvCardContent = findViewById(R.id.rvCardContent)
    }

    fun setCardImageType(imageResource: Int) {
        imgCardContent.setImageResource(imageResource)
    }

    fun setCardTitle(title: String) {
        tvCardTitle.text = title
    }

    fun setCardImageTypeVisibility(visible: Boolean) {
        if (visible) imgCardContent.show() else imgCardContent.hide()
    }

    fun showBottomDescription(visible: Boolean) {
        // GONE is used instead of INVISIBLE, so the hidden block takes no space in the layout. The
        // arrow, text and divider always share one state.
        val visibleState: Int = if (visible) View.VISIBLE else View.GONE
        imgBottomArrow.visibility = visibleState
        tvBottomDescription.visibility = visibleState
        divider.visibility = visibleState
    }

    fun addRecyclerItems(items: List<RowDataModel>, rowClickListener: RowClickListener? = null) {
        // Each call builds a fresh adapter and layout manager. The new rows replace whatever a
        // previous call had set instead of being appended to them.
        val cardRecyclerAdapter = CardRecyclerAdapter(items, rowClickListener)
        val layoutManager = NonScrollingLayoutManager(context)

        rvCardContent.apply {
            // This tells the RecyclerView that its own size does not change with adapter content.
            // The next settings keep up to 10 detached row views for reuse before they are
            // recycled.
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            setItemViewCacheSize(10)
            adapter = cardRecyclerAdapter
        }
    }

    /**
     * Returns the live TextView so callers can set its text or listeners directly. Its visibility
     * is still driven by showBottomDescription.
     */
    fun getRowBottomDescription(): TextView {
        return tvBottomDescription
    }

}
