/*
 * Inflates the meal row layout into itself, fills its icon, title and description from XML
 * attributes and shows or hides the arrow and alert icons, all once, during construction. Later
 * changes go through the public setters, which depend on the view fields that bindAttributes
 * assigns from init. The subtitle and difference texts are made visible only by their setters, and
 * no method hides them again. setLock switches between the lock icon and the description, so only
 * one of them shows at a time.
 */
package ir.aldefen.telranix.android.redesign.widget.components.mealrow

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R.styleable
import kotlin.properties.Delegates

class FoodMealRow @JvmOverloads constructor(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes){

    /**
     * Delegates.notNull throws if read before bindAttributes assigns it, so no setter may run
     * before init finishes.
     */
    private var textViewTitle : TextView by Delegates.notNull()
    private var textViewSubtitle : TextView by Delegates.notNull()
    private var textViewDescription : TextView by Delegates.notNull()
    private var textViewDifference : TextView by Delegates.notNull()
    private var imageViewLock : ImageView by Delegates.notNull()


    init {
        // The styled attributes are read and then recycled within this block, so the array cannot
        // be used after construction.
        with(context.obtainStyledAttributes(attributes, styleable.FoodMealRow)){
            bindAttributes(this)
            recycle()
        }
    }

    private fun bindAttributes(array: TypedArray) {
        inflate(context, R.layout.layout_food_meal_row, this)
        // indices into the FoodMealRow styleable
        val icon = array.getDrawable(1)
        val title = array.getString(4)

        val description = array.getString(0)
        // If the attribute is absent, the arrow is shown by default; the alert below is hidden by
        // default.
        val isShowArrow = array.getBoolean(3,true)
        val isShowAlert = array.getBoolean(2,false)

        val imageViewIcon : ImageView = findViewById(R.id.image_view_icon_food_meal_row)
        textViewTitle = findViewById(R.id.text_view_title_food_meal_row)
        textViewSubtitle = findViewById(R.id.text_view_subtitle_food_meal_row)
        textViewDescription = findViewById(R.id.text_view_desc_food_meal_row)
        textViewDifference = findViewById(R.id.text_view_desc_food_meal_row_difference)
        val imageViewArrow : ImageView = findViewById(R.id.image_view_arrow_food_meal_row)
        val imageViewAlert : ImageView = findViewById(R.id.image_view_alert_food_meal_row)
        imageViewLock = findViewById(R.id.image_view_lock_food_meal_row)
        imageViewIcon.setImageDrawable(icon)
        textViewTitle.text = title
        textViewDescription.text = description
        imageViewArrow.visibility = if(isShowArrow) View.VISIBLE else View.GONE
        imageViewAlert.visibility = if(isShowAlert) View.VISIBLE else View.GONE
    }


    fun setDescription(description : String){
        textViewDescription.text = description
    }

    /**
     * For example, setLock(true) shows the lock and sets the description to GONE, and
     * setLock(false) reverses both.
     */
    fun setLock(isLock : Boolean){
        imageViewLock.visibility = if(isLock) View.VISIBLE else View.GONE
        textViewDescription.visibility = if(isLock) View.GONE else View.VISIBLE
    }

    fun setSubtitle(subtitle : String){
        textViewSubtitle.visibility = View.VISIBLE
        textViewSubtitle.text = subtitle
    }

    fun setTitle(title : String){
        textViewTitle.text = title
    }

    fun setDifference(difference: String, color: Int){
        textViewDifference.visibility = View.VISIBLE
        textViewDifference.text = difference
        textViewDifference.setTextColor(color)
    }


}
