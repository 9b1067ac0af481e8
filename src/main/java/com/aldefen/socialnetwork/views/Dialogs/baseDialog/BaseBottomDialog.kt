/*
 * Abstract base for dialogs that share one layout, with a title, a custom content area and up to
 * two buttons. Subclasses supply config. onCreate inflates the layout and looks up the views. It
 * then applies the window settings, the content settings and the cancelable flag, in that order.
 */
package com.aldefen.socialnetwork.views.Dialogs.baseDialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.aldefen.socialnetwork.R

abstract class BaseBottomDialog(context: Context) :
    AppCompatDialog(context,0) {

    var title : TextView? = null
    var parentLayout : FrameLayout? = null

    var titleContainer : LinearLayout? = null
    var positiveButton: LinearLayout? = null
    var negativeButton : LinearLayout? = null
    var buttonContainer : LinearLayout? = null
    var positiveButtonText : TextView? = null
    var negativeButtonTextView : TextView? = null
    var devider : LinearLayout? = null

    /**
     * With no title, the title container, the title and the divider are all hidden. If
     * hasAnyButton is false, the whole button container is hidden whatever the per-button flags
     * say. Otherwise only the flagged buttons are made visible, and unflagged ones keep the
     * visibility set in the layout.
     */
    private fun applyConfig(dialogConfig: DialogConfig) {

        // title
        if(!dialogConfig.hasTitle) {
            titleContainer?.visibility = View.GONE
            title?.visibility = View.GONE
            devider?.visibility = View.GONE
        } else {
            title?.text = dialogConfig.title
        }
        // adding custom view
        parentLayout?.addView(dialogConfig.viewContainer)
        // buttons
        if(!dialogConfig.buttons.hasAnyButton) {
            buttonContainer?.visibility = View.GONE
        } else {
            if(dialogConfig.buttons.hasNegativeButton) {
                negativeButton?.visibility = View.VISIBLE
                negativeButtonTextView?.text = dialogConfig.buttons.NegativeButtonTitle
            }
            if(dialogConfig.buttons.hasPositiveButton) {
                positiveButton?.visibility = View.VISIBLE
                positiveButtonText?.text = dialogConfig.buttons.positiveButtonTitle
            }
        }
    }


    abstract val config: DialogConfig

    /**
     * With the defaults, the dialog is full width, wraps its content's height and is pinned to the
     * bottom.
     */
    private fun setDialogAlignemt(config: AndroidViewConfig) {
        // setting the animation
        window?.attributes?.windowAnimations = config.animationAttributes
        // window background color
        window?.setBackgroundDrawableResource(R.color.transparent);

        // setting the alignment
        val lp = WindowManager.LayoutParams()
        val window = window
        lp.copyFrom(window?.attributes)
        lp.height = config.height
        lp.width = config.width
        lp.gravity = config.gravity
        window?.attributes = lp
    }

    /**
     * This must run after setContentView, since findViewById only finds views in the inflated
     * layout.
     */
    private fun setView() {
        title = findViewById(R.id.bottom_sheet_title)
        parentLayout = findViewById(R.id.dialog_conntainer)
        titleContainer = findViewById(R.id.base_bottom_sheet_title_contaienr)
        positiveButton = findViewById(R.id.bottom_sheet_positive_bottom)
        negativeButton = findViewById(R.id.bottom_sheet_negative_bottom)
        buttonContainer = findViewById(R.id.base_bottom_sheet_button_container)
        positiveButtonText = findViewById(R.id.positive_button_text)
        negativeButtonTextView = findViewById(R.id.negative_button_text)
        devider = findViewById(R.id.devider)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_bottom_dialog)
        setView()

        val config = config
        setDialogAlignemt(config.viewConfig)
        applyConfig(config)
        setCancelable(config.isCancalable)
    }
}
