/*
 * Custom Toolbar that inflates a fixed layout, fills its emoji indicator, centre title and
 * promotion label from XML attributes at construction, and offers setters to change them later.
 * Child views are looked up once in init and kept in nullable fields, so every setter does nothing
 * if the layout lacks the matching view.
 */
package ir.aldefen.telranix.android.redesign.widget.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.widget.components.emoji.EmojiCircularProgressComponent
import util.attachClickListener

class TelranixDrawableToolbarComponent(context: Context, attributes: AttributeSet?) :
    Toolbar(context, attributes) {

    private var sideMenuView: TextView? = null
    private var middleTitleView: TextView? = null
    private var promotionView: TextView? = null
    private var emojiCircularProgress: EmojiCircularProgressComponent? = null

    init {
        // Moves the right content inset to the left side and clears the right one
        setContentInsetsAbsolute(contentInsetRight, 0)
        setContentInsetsAbsolute(contentInsetLeft, 0)

        // Passing this as root attaches the layout's children to the toolbar, which must happen
        // before the findViewById calls below can find them.
        inflate(context, R.layout.telranix_drawable_toolbar_layout, this)

        // The TypedArray is recycled at the end of init, so every attribute read has to come
        // before that.
        val attributeSet = context.obtainStyledAttributes(attributes, R.styleable.TelranixDrawableToolbarComponent)

        sideMenuView = findViewById(R.id.tvSideMenu)
        middleTitleView = findViewById(R.id.tvMiddleTitle)
        promotionView = findViewById(R.id.tvPromotionProduct)
        emojiCircularProgress = findViewById(R.id.emojiCircularProgressComponent)

        // Indices are positions in the generated TelranixDrawableToolbarComponent styleable array,
        // so changing its attributes can shift them.
        val promotionDrawable = attributeSet.getDrawable(2)
        val promotionTitle = attributeSet.getString(3)
        val isPromotionEnable = attributeSet.getBoolean(4, false)
        val title = attributeSet.getString(1)
        // The raw int is used as a visibility, so the attribute should hold View.VISIBLE,
        // INVISIBLE or GONE; when it is absent the emoji indicator stays hidden.
        val emojiComponentVisibility = attributeSet.getInt(0, View.GONE)

        emojiCircularProgress?.visibility = emojiComponentVisibility
        promotionView?.text = promotionTitle
        // The drawable goes on the end side (right in left-to-right layouts); a missing attribute
        // gives null, which leaves no icon.
        promotionView?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, promotionDrawable, null)
        middleTitleView?.text = title

        // The text and icon are set either way, but the promotion label is hidden unless the
        // attribute is true.
        if (!isPromotionEnable) {
            promotionView?.visibility = GONE
        }

        attributeSet.recycle()
    }

    fun setEmojiComponentVisibility(visibility: Int) {
        emojiCircularProgress?.visibility = visibility
    }

    fun setEmojiProgressLevel(level: Int) {
        emojiCircularProgress?.setEmojiProgressLevel(level)
    }

    fun setOnEmojiClickListener(listener: View.OnClickListener) {
        emojiCircularProgress?.let { attachClickListener(listener, it) }
    }

    fun setOnPromotionClickListener(listener: View.OnClickListener) {
        promotionView?.setOnClickListener(listener)
    }

    fun setOnSideMenuClickListener(listener: View.OnClickListener) {
        sideMenuView?.setOnClickListener(listener)
    }

    /**
     * Takes a drawable resource id; the zeros leave the other sides empty, and visibility is not
     * changed.
     */
    fun setPromotionLogo(drawable: Int) {
        promotionView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
    }

    fun setPromotionTitle(title: String) {
        promotionView?.text = title
    }

    fun setToolbarTitle(content: String) {
        middleTitleView?.text = content
    }
}
