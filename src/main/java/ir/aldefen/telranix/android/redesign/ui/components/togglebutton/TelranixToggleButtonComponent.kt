/*
 * Toggle bar that keeps one button selected and can drive a ViewPager. addExtraButton appends
 * buttons, each bound to an index; a click notifies onToggleClickListener and marks only that
 * button selected. Assigning viewPager installs a click listener that changes the pager's page,
 * and a page-change listener that copies swipes back onto the buttons. onToggleClickListener is
 * lateinit, so it or viewPager must be set before any button is clicked.
 */
package ir.aldefen.telranix.android.redesign.ui.components.togglebutton

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import ir.norrenix.caloriemeter.R

class TelranixToggleButtonComponent @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Buttons are kept in insertion order. Both selectedItem and the click handler look a button
     * up by index, so a button's list position should equal the index passed to addExtraButton.
     */
    private val buttonList = ArrayList<Button>()
    lateinit var onToggleClickListener: ToggleClickListener

    /**
     * -1 means nothing is chosen yet. The setter indexes buttonList directly, so any value outside
     * 0 until size throws IndexOutOfBoundsException.
     */
    var selectedItem = -1
        @SuppressLint("ResourceAsColor")
        set(value) {
            val selectedBtn = buttonList[value]
            // Every button is cleared first and the chosen one is set afterwards, so exactly one
            // stays selected.
            buttonList.forEach { it.isSelected = false }
            selectedBtn.isSelected = true
            field = value
        }

    var viewPager: ViewPager? = null
        set(value) {
            field = value
            // This replaces any listener set before. A click then only moves the pager, and the
            // pager's onPageSelected updates the buttons.
            onToggleClickListener = object : ToggleClickListener {
                override fun onItemSelected(index: Int) {
                    viewPager!!.currentItem = index
                }

            }
            value?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // For example, swiping to page 2 selects buttonList[2] and deselects all the
                    // others. The list needs at least position + 1 buttons.
                    buttonList[position].isSelected = true
                    buttonList.filter {
                        it != buttonList[position]
                    }.forEach {
                        it.isSelected = false
                    }
                }

            })
        }

    init {
        inflate(context, R.layout.telranix_toggle_button_component_layout, this)


    }

    interface ToggleClickListener {
        fun onItemSelected(index: Int)
    }

    fun addExtraButton(buttonText: String, index: Int) {
        // The button is inflated without a parent and attached to the space container below.
        val buttonLayout = inflate(context, R.layout.telranix_toggle_button_extra_button, null)
        val button = buttonLayout!!.findViewById<Button>(R.id.extraBtn)
        // A fresh id stops the inflated buttons from sharing R.id.extraBtn.
        button.id = View.generateViewId()
        button.text = buttonText
        button.setOnClickListener {
            onToggleClickListener.onItemSelected(index)
            button.isSelected = true
            buttonList.filter {
                it != buttonList[index]
            }.forEach {
                it.isSelected = false
            }
        }

        buttonList.add(button)

        // The container is found through rootView. If it is missing, the button is still in
        // buttonList but is not shown.
        rootView?.let {
            it.findViewById<LinearLayout>(R.id.toggle__button_space_view)?.addView(buttonLayout)
        }



    }

}
