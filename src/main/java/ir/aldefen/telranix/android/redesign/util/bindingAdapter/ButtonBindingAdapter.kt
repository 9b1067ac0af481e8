/*
 * Binding adapters that map the active and click attributes onto ProgressiveButtonComponent's own
 * methods and onto the state of a plain Button.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import android.view.View
import android.widget.Button
import androidx.databinding.BindingAdapter
import ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent

@BindingAdapter("active")
fun ProgressiveButtonComponent.changeActiveStatus(enabled: Boolean) {
    isButtonEnabled(enabled)
}

@BindingAdapter("android:onClick")
fun ProgressiveButtonComponent.setClickListener(listener: View.OnClickListener) {
    setOnButtonClickListener(listener)
}

/**
 * On a plain Button, active sets both the activated state and enabled, so an inactive button is
 * also disabled and takes no clicks.
 */
@BindingAdapter("active")
fun Button.changeActiveStatus(active: Boolean) {
    isActivated = active
    isEnabled = active
}
