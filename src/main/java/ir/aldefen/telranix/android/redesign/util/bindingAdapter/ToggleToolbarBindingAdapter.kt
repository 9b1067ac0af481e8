/*
 * Binding adapters for ToggleButtonToolbarComponent. One sets the title from a string resource, or
 * an empty title when none is bound. The other attaches the close and toggle click listeners.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import android.view.View

import androidx.databinding.BindingAdapter

import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent

@BindingAdapter("toolbarTitleStringResource")
fun ToggleButtonToolbarComponent.setTitleStringResource(source: Int?) {
    if (source != null)
        this.setToolbarTitleResource(source)
    else
        this.setToolbarTitle("")

}

@BindingAdapter(value = ["onCloseListener", "onToggle"], requireAll = false)
fun setListener(
    toolbar: ToggleButtonToolbarComponent,
    closeListener: View.OnClickListener?,
    optionListener: View.OnClickListener?
) {
    // Each bound listener is replaced on every binding change.
    closeListener?.let { toolbar.setOnCloseListener(it) }
    // A null listener is skipped, so a listener set earlier stays attached.
    optionListener?.let { toolbar.setOnOptionListener(it) }
}
