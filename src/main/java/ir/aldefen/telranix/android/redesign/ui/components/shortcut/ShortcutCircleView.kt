/*
 * Builds a shortcut tile from XML attributes. The constructor reads the ShortcutCircleView styled
 * attributes, and bindAttributes inflates the shortcut layout into this view and copies a title
 * string and an icon drawable into it.
 */
package ir.aldefen.telranix.android.redesign.ui.components.shortcut

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R.styleable

class ShortcutCircleView(
    context: Context, attributes: AttributeSet
) : ConstraintLayout(context, attributes) {

    init {
        val typedArray = context.obtainStyledAttributes(
            attributes,
            styleable.ShortcutCircleView
        )
        bindAttributes(typedArray)
        // The array is recycled only after bindAttributes has copied both values out, so it must
        // not be used later.
        typedArray.recycle()
    }

    fun bindAttributes(attributes: TypedArray) {
        val title =
            attributes.getString(1)
        val icon =
            attributes.getDrawable(0)

        inflate(context, R.layout.layout_shortcut_circle_view, this)
        val titleTextView: TextView = this.findViewById(R.id.shortcut_title)
        val iconImageView = this.findViewById<ImageView>(R.id.shortcut_image)

        // An absent attribute gives null, which leaves the text empty and the image cleared.
        titleTextView.text = title
        iconImageView.setImageDrawable(icon)
    }
}
