/*
 * Binds the titleText attribute to a button's text from a string resource id; a null id clears the
 * text.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter

@BindingAdapter("titleText")
fun AppCompatButton.setStringResource(@StringRes stringResource: Int?) {
    if (stringResource != null) setText(stringResource) else setText("")
}
