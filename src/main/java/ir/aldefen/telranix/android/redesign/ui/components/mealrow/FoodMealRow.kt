/*
 * Inflates a single row layout into itself during construction. It then fills the icon, title and
 * description from the FoodMealRow styled attributes and shows or hides an arrow icon and an alert
 * icon according to two boolean attributes. The title and description views are kept as fields so
 * that setTitle and setDescription can change them later. The icon views are configured only once.
 */
package ir.aldefen.telranix.android.redesign.ui.components.mealrow

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ir.norrenix.caloriemeter.R
import kotlin.properties.Delegates

/**
 * Custom view of Food Meal Row: an icon, a title and a description,
 * with an arrow icon (shown by default) and an alert icon (hidden by default)
 */
class FoodMealRow(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {

    /**
     * Both are assigned in applyAttributes, which runs from init. The notNull delegate throws if
     * either is read before that.
     */
    private var textViewTitle: TextView by Delegates.notNull()
    private var textViewDescription: TextView by Delegates.notNull()

    init {
        val attrsArray = context.obtainStyledAttributes(attributes, ir.aldefen.telranix.android.redesign.R.styleable.FoodMealRow)
        // Inside apply, this is the TypedArray, so the attributes are read before the array is
        // recycled.
        attrsArray.apply {
            applyAttributes(this)
            recycle()
        }
    }

    private fun applyAttributes(
        attrsArray: TypedArray
    ) {
        // The layout has to be inflated before the findViewById calls, because the child views
        // only exist after this.
        View.inflate(context, R.layout.layout_food_meal_row, this)

        // indices into the FoodMealRow styleable
        val icon = attrsArray.getDrawable(1)
        val title = attrsArray.getString(4)
        val description = attrsArray.getString(0)
        // A missing arrow attribute defaults to true (shown) and a missing alert attribute
        // defaults to false (hidden).
        val withArrowIcon = attrsArray.getBoolean(3, true)
        val withAlertIcon = attrsArray.getBoolean(2, false)

        val imageViewIcon = findViewById<ImageView>(R.id.image_view_icon_food_meal_row)
        textViewTitle = findViewById(R.id.text_view_title_food_meal_row)
        textViewDescription = findViewById(R.id.text_view_desc_food_meal_row)
        val imageViewArrowIcon = findViewById<ImageView>(R.id.image_view_arrow_food_meal_row)
        val imageViewAlertIcon = findViewById<ImageView>(R.id.image_view_alert_food_meal_row)

        imageViewIcon.setImageDrawable(icon)
        textViewTitle.text = title
        textViewDescription.text = description
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
        imageViewArrowIcon.visibility = if (withArrowIcon) View.VISIBLE else View.GONE
        imageViewAlertIcon.visibility = if (withAlertIcon) View.VISIBLE else View.GONE
    }

    fun setDescription(description: String) {
        textViewDescription.text = description
    }

    /**
     * Sets the title text even though the parameter is named description.
     */
    fun setTitle(description: String) {
        textViewTitle.text = description
    }
}
