/*
 * Builds a card by reading its styled attributes once in the constructor, inflating either a small
 * or a regular layout into itself, and filling the icon, title and amount from those attributes.
 * After construction only the amount can be read or changed, through cardAmountText.
 */
package ir.aldefen.telranix.android.redesign.ui.components.dashboard

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ir.norrenix.caloriemeter.R
import kotlin.properties.Delegates

/**
 * Custom Card view showing an icon, a title and an amount,
 * in a regular or a small size layout
 */
class DashboardSquadCard(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {
    /**
     * Assigned only inside applyAttributes. The notNull delegate throws IllegalStateException if
     * this is read before that.
     */
    private var tvDashboardCardAmount: TextView by Delegates.notNull()

    init {
        val attrsArray = context
            .obtainStyledAttributes(attributes, ir.aldefen.telranix.android.redesign.R.styleable.DashboardSquadCard)

        applyAttributes(attrsArray)

        // Recycled only after applyAttributes has read every value it needs, because the
        // TypedArray cannot be used after recycle.
        attrsArray.recycle()

    }

    /**
     * Reads and writes the amount TextView directly, so the value is whatever the view currently
     * shows, including the text set from the amount attribute.
     */
    var cardAmountText: String
        get() {
            return tvDashboardCardAmount.text.toString()
        }
        set(amount) {
            tvDashboardCardAmount.text = amount
        }


    /**
     * Both layouts must contain the amount, title and icon ids, because the lookups below run on
     * whichever layout was inflated.
     */
    fun applyAttributes(attributes: TypedArray) {
        // indices into the DashboardSquadCard styleable
        val smallSizeCard = attributes.getBoolean(2, false)
        val titleName = attributes.getString(3)
        val amount = attributes.getString(0)
        val iconSrc = attributes.getDrawable(1)

        if (smallSizeCard)
            inflate(context, R.layout.layout_card_dashboard_small, this)
        else
            inflate(context, R.layout.layout_card_dashboard, this)


        tvDashboardCardAmount = findViewById(R.id.tv_dashboard_card_amount)
        val titleTextView = findViewById<TextView>(R.id.tv_dashboard_card_title)

        val iconImageView = findViewById<ImageView>(R.id.img_dashboard_card)
        titleTextView.text = titleName
        tvDashboardCardAmount.text = amount
        iconImageView.setImageDrawable(iconSrc)
    }

}
