/*
 * Builds a circular shortcut tile from XML attributes. The constructor reads the styleable set,
 * hands it to initialView, then recycles it, so the TypedArray must not be used after
 * construction. initialView inflates the child layout, fills in the title and icon, and resizes
 * the circle background and icon, while setTitle later changes only the text.
 */
package ir.aldefen.telranix.android.redesign.widget.components.shortcut

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ir.aldefen.telranix.android.redesign.R

class ShortcutCircleView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet
) :
    ConstraintLayout(context, attr) {
    init {
        val attributes = context.obtainStyledAttributes(
            attr,
            R.styleable.ShortcutCircleView
        )
        initialView(attributes)
        attributes.recycle()
    }

    /**
     * Assigned inside initialView, which the init block calls, so setTitle can be used on any
     * constructed instance.
     */
    private lateinit var shortcutTitle: TextView

    fun initialView(attrs: TypedArray) {
        val shortcutTitle = attrs.getString(R.styleable.ShortcutCircleView_shortcut_title)

        val imageSource = attrs.getDrawable(R.styleable.ShortcutCircleView_shortcut_image)

        // When the size attributes are missing, the dimen_100 and dimen_48 resources are used,
        // read as pixel sizes.
        val bgSize = attrs.getDimensionPixelSize(
            R.styleable.ShortcutCircleView_shortcut_circle_size,
            resources.getDimensionPixelSize(R.dimen.dimen_100)
        )

        val imageSize = attrs.getDimensionPixelSize(
            R.styleable.ShortcutCircleView_shortcut_image_size,
            resources.getDimensionPixelSize(R.dimen.dimen_48)
        )

        // This has to come before the findViewById calls, because they look up children of the
        // layout inflated into this view.
        inflate(context, R.layout.layout_shortcut_circle_view, this)

        this.shortcutTitle = findViewById(R.id.shortcut_title)
        val shortcutBackground = findViewById<ImageView>(R.id.shortcut_bg)
        val shortcutImage = findViewById<ImageView>(R.id.shortcut_image)

        this.shortcutTitle.text = shortcutTitle
        shortcutImage.setImageDrawable(imageSource)

        // The existing layout params are edited and assigned back, so the view asks for a new
        // layout at the square size.
        shortcutBackground.layoutParams = shortcutBackground.layoutParams.apply {
            width = bgSize
            height = bgSize
        }

        shortcutImage.layoutParams = shortcutImage.layoutParams.apply {
            width = imageSize
            height = imageSize
        }
    }

    fun setTitle(title: String) {
        this.shortcutTitle.text = title
    }
}
