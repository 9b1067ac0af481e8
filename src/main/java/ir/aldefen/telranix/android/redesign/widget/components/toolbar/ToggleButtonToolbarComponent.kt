/*
 * A toolbar that inflates its own layout with a title, badge counter, close and option icons and a
 * toggle button component, and configures them from XML attributes during construction. The init
 * block inflates first, caches the child views in initializeViews, then applies the attributes;
 * the public setters later adjust single children. Every child field is nullable and used with
 * safe calls, so an id missing from the layout turns the related calls into no-ops. The toggle
 * button is disposed when the view leaves the window.
 */
package ir.aldefen.telranix.android.redesign.widget.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.utils.widget.ImageFilterView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.button.TelranixToggleButtonComponent

class ToggleButtonToolbarComponent(context: Context, attrs: AttributeSet?) :
    Toolbar(context, attrs) {
    private var imgClose: ImageView? = null
    private var imgOption: ImageFilterView? = null
    private var tvBadgeCounter: TextView? = null
    private var tvToolbarTitle: TextView? = null
    private var toggleButton: TelranixToggleButtonComponent? = null

    init {
        setContentInsetsAbsolute(contentInsetRight, 0)
        setContentInsetsAbsolute(contentInsetLeft, 0)

        // Inflation has to happen before initializeViews, which finds the children by id inside
        // this toolbar.
        inflate(context, R.layout.telranix_toggle_button_toolbar_layout, this)

        val attributesArray =
            context.obtainStyledAttributes(attrs, R.styleable.ToggleButtonToolbarComponent)

        initializeViews()

        val title = attributesArray.getString(R.styleable.ToggleButtonToolbarComponent_toolbar_title)
        val desiredToggleButtons = attributesArray.getString(R.styleable.ToggleButtonToolbarComponent_toggle_button_names)
        // Defaults when unset: index 0, no rotation, toggle hidden, close shown, option hidden but
        // enabled.
        val activeToggleButtonIndex = attributesArray.getInt(R.styleable.ToggleButtonToolbarComponent_toggle_current_index, 0)
        val closeImageRotation = attributesArray.getFloat(R.styleable.ToggleButtonToolbarComponent_close_rotation, 0F)
        val isToggleButtonVisible = attributesArray.getBoolean(R.styleable.ToggleButtonToolbarComponent_toggle_button_visibility, false)
        val isCloseImageVisible = attributesArray.getBoolean(R.styleable.ToggleButtonToolbarComponent_close_visibility, true)
        val isOptionImageVisible = attributesArray.getBoolean(R.styleable.ToggleButtonToolbarComponent_option_visibility, false)
        val isOptionImageEnabled = attributesArray.getBoolean(R.styleable.ToggleButtonToolbarComponent_option_enabled, true)
        val optionImage = attributesArray.getDrawable(R.styleable.ToggleButtonToolbarComponent_src_option)
        val closeImage = attributesArray.getDrawable(R.styleable.ToggleButtonToolbarComponent_src_close)

        tvToolbarTitle?.text = title
        toggleButton?.visibility = if(isToggleButtonVisible) View.VISIBLE else View.GONE
        // Buttons are added before setCurrentIndex, so the index refers to buttons that already
        // exist.
        applyDesiredButtons(desiredToggleButtons)
        toggleButton?.setCurrentIndex(activeToggleButtonIndex)
        imgOption?.setImageDrawable(optionImage)
        isOptionImageEnabled(isOptionImageEnabled)

        // Replaces the close icon only when the attribute is set; otherwise the layout's own
        // drawable stays.
        closeImage?.let { imgClose?.setImageDrawable(closeImage) }
        // Visibility is only ever turned off here, and rotation is applied only when non-zero, so
        // unset attributes leave the layout values as they are.
        if (!isCloseImageVisible) imgClose?.visibility = View.GONE
        if (!isOptionImageVisible) imgOption?.visibility = View.GONE
        if (closeImageRotation != 0F) imgClose?.rotation = closeImageRotation

        attributesArray.recycle()
    }

    /**
     * Turns a comma-separated attribute into buttons numbered by position. For example,
     * "Day,Week,Month" adds Day at 0, Week at 1 and Month at 2, and a value without commas adds a
     * single button at 0. Names are not trimmed, so "Day, Week" gives " Week". A null or empty
     * value adds nothing.
     */
    private fun applyDesiredButtons(desiredToggleButtons: String?) {
        if (desiredToggleButtons.isNullOrEmpty())
            return

        if (desiredToggleButtons.contains(",".toRegex())) {
            desiredToggleButtons.split(",").forEachIndexed { index, buttonName ->
                toggleButton?.addExtraButton(buttonName, index)
            }
        } else
            toggleButton?.addExtraButton(desiredToggleButtons, 0)
    }

    private fun initializeViews() {
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle)
        tvBadgeCounter = findViewById(R.id.tvBadgeCounter)
        imgClose = findViewById(R.id.imgClose)
        toggleButton = findViewById(R.id.toggleBtnToolbar)
        imgOption = findViewById(R.id.imgOption)
    }

    fun clearBadge() {
        tvBadgeCounter?.visibility = View.GONE
    }

    fun disposeToggleButton() = toggleButton?.dispose()

    /**
     * Besides turning clicks on or off, this sets saturation to 0 when disabled, so the icon draws
     * in greyscale, and back to 1 when enabled.
     */
    fun isOptionImageEnabled(isEnabled: Boolean) {
        imgOption?.isEnabled = isEnabled
        imgOption?.saturation = if(isEnabled) 1F else 0F
    }

    /**
     * Disposes the toggle button before the base class's detach runs.
     */
    override fun onDetachedFromWindow() {
        disposeToggleButton()
        super.onDetachedFromWindow()
    }

    /**
     * Shows the badge and writes the number as plain digits; clearBadge hides it again.
     */
    fun setBadgeNumber(number: Int) {
        tvBadgeCounter?.run {
            visibility = View.VISIBLE
            text = number.toString()
        }
    }

    fun setCloseImageResource(closeImageSource: Int) {
        imgClose?.setImageResource(closeImageSource)
    }

    fun setCloseImageRotation(rotation: Float) {
        imgClose?.rotation = rotation
    }

    fun setCloseImageVisibility(visibility: Int) {
        imgClose?.visibility = visibility
    }

    fun setOnCloseListener(listener: OnClickListener) {
        imgClose?.setOnSingleClickListener(listener)
    }

    fun setOnItemClickListener(toggleClickListener: TelranixToggleButtonComponent.OnToggleClickListener) {
        toggleButton?.setToggleClickListener(toggleClickListener)
    }

    fun setOnOptionListener(listener: OnClickListener) {
        imgOption?.setOnSingleClickListener(listener)
    }

    fun setOptionImageVisibility(visibility: Int) {
        imgOption?.visibility = visibility
    }

    fun setToolbarTitle(content: String) {
        tvToolbarTitle?.text = content
    }

    fun setToolbarTitleResource(content: Int) {
        tvToolbarTitle?.setText(content)
    }
}
