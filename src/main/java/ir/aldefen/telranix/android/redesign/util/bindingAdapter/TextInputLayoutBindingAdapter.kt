/*
 * Binding adapters for Material text fields. They show error text aligned to the start or the
 * center, clear that error when a flag is true, and bind the field text two ways as an Int or a
 * String. changeDigits is applied before the text is parsed or returned.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

import com.google.android.material.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import ir.aldefen.telranix.android.redesign.util.changeDigits

@BindingAdapter("resetError")
fun TextInputLayout.resetError(condition: Boolean) {
    if (condition)
        this.setStartError(null)
}

// Capture TextInputView value as Int
@InverseBindingAdapter(
    attribute = "android:text"
)
fun captureIntValue(view: TextInputEditText): Int? =
    view.text.toString().changeDigits().toIntOrNull()


@BindingAdapter("startError")
fun TextInputLayout.setStartError(text: String?) {
    error = text
    // The error TextView is looked up after error is set. If it isn't found, only the error text
    // changes.
    findViewById<TextView>(R.id.textinput_error)?.let {
        it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
    }
}

@BindingAdapter("centerError")
fun TextInputLayout.setCenterError(text: String?) {
    error = text
    findViewById<TextView>(R.id.textinput_error)?.let {
        it.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
}

@BindingAdapter("android:text")
fun setText(view: TextInputEditText, value: Int?) {
    // Text is written only when the value differs from the parsed field text, so input being typed
    // is not reset. For example, text "12" with value 12 is left alone. A null value never clears
    // the field.
    if (value != null && value != view.text.toString().changeDigits().toIntOrNull())
        view.setText(value.toString())
}

@InverseBindingAdapter(
    attribute = "android:text"
)
fun TextInputLayout.getString(): String =
    this.editText?.text.toString().changeDigits()
