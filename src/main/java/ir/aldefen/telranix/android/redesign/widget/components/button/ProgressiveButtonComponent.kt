/*
 * Wraps a button and a progress bar from one inflated layout so callers can switch between a
 * clickable label and a loading spinner. The label is kept in buttonContent: startLoading clears
 * the visible text, and stopLoading puts it back. XML attributes can set the first label and can
 * start the view already loading.
 */
package ir.aldefen.telranix.android.redesign.widget.components.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.show

class ProgressiveButtonComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context,attrs, defStyleAttr) {
    private lateinit var button: Button
    private lateinit var progressBar: ProgressBar
    /**
     * Holds the last label given through setContentText or the XML attribute. The button's own
     * text is null while loading, so stopLoading reads the label from here.
     */
    private var buttonContent: String = ""


    /**
     * The children must be looked up first, because setContentText and startLoading write to them
     * straight away.
     */
    init {
        View.inflate(context, R.layout.progressive_button_component_layout, this)
        initialView()

        @SuppressLint("Recycle")
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressiveButtonComponent, 0, 0)

        val content = attributes.getString(R.styleable.ProgressiveButtonComponent_button_content).orEmpty()
        buttonContent = content
        val progressEnabled =
            attributes.getBoolean(R.styleable.ProgressiveButtonComponent_active_progress, false)
        setContentText(content)
        if (progressEnabled) startLoading()

        attributes.recycle()
    }

    private fun initialView() {
        button = findViewById(R.id.buttonConfirm)
        progressBar = findViewById(R.id.buttonProgressBar)
    }

    /**
     * Sets the activated and enabled flags together, so any style keyed to either state matches
     * whether clicks are accepted.
     */
    fun isButtonEnabled(isEnabled: Boolean) {
        button.isActivated = isEnabled
        button.isEnabled = isEnabled
    }

    fun performButtonClick() {
        button.performClick()
    }

    fun setContentText(content: String) {
        buttonContent = content
        button.text = content
    }

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        button.setOnClickListener(listener)
    }

    /**
     * Leaves buttonContent untouched, so the label can be restored later.
     */
    fun startLoading() {
        isButtonEnabled(false)
        button.text = null
        progressBar.show()
    }

    /**
     * Pass false to end loading but keep the button disabled. Either way, the saved label returns
     * and the progress bar is removed from layout.
     */
    fun stopLoading(
        buttonEnabled: Boolean = true
    ) {
        isButtonEnabled(buttonEnabled)
        button.text = buttonContent
        progressBar.gone()
    }
}
