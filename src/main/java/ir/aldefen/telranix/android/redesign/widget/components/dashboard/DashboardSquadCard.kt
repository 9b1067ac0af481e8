/*
 * A dashboard card view built from XML attributes. The init block reads the DashboardSquadCard
 * styleable, and applyAttributes inflates the small or regular card layout into this view and
 * fills the title, amount and icon. cardAmountText then reads and writes the amount text.
 */
package ir.aldefen.telranix.android.redesign.widget.components.dashboard

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ir.norrenix.caloriemeter.R
import kotlin.properties.Delegates

class DashboardSquadCard(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {

    /**
     * Delegates.notNull throws if this is read before applyAttributes assigns it.
     */
    private var tvDashboardCardAmount: TextView by Delegates.notNull()

    var cardAmountText: String
        get() = tvDashboardCardAmount.text.toString()
        set(value) {
            tvDashboardCardAmount.text = value
        }

    init {
        context.obtainStyledAttributes(attributes, ir.aldefen.telranix.android.redesign.R.styleable.DashboardSquadCard).apply {
            applyAttributes(this)
            // The TypedArray is recycled only after applyAttributes finishes reading from it.
            recycle()
        }
    }

    fun applyAttributes(attributes: TypedArray) {
        attributes.apply {
            // Values are read by position in the styleable array. A missing flag defaults to
            // false, which selects the regular layout, and missing strings or drawables come back
            // null.
            val isSmallCard = getBoolean(2, false)
            val cardName = getString(3)
            val cardAmountValue = getString(0)
            val cardIconValue = getDrawable(1)

            when (isSmallCard) {
                true -> View.inflate(context, R.layout.layout_card_dashboard_small, this@DashboardSquadCard)
                else -> View.inflate(context, R.layout.layout_card_dashboard, this@DashboardSquadCard)
            }

            // Lookups come after inflate, because the child views exist only once a layout is
            // attached, so both layouts need these IDs.
            tvDashboardCardAmount = findViewById(R.id.tv_dashboard_card_amount)
            val tvDashboardCardName = findViewById<TextView>(R.id.tv_dashboard_card_title)
            val imgDashboardCard = findViewById<ImageView>(R.id.img_dashboard_card)

            tvDashboardCardName.text = cardName
            tvDashboardCardAmount.text = cardAmountValue
            imgDashboardCard.setImageDrawable(cardIconValue)
        }
    }
}
