/*
 * Hides or shows the soft keyboard for a view through InputMethodManager. Each alias forwards to
 * hideKeyboardFrom or showKeyboardFrom, which fetch the manager from the given context on every
 * call.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

abstract class KeyboardHelper {

    companion object {
        private var listener: (() -> Unit) = {}
        fun hideKeyboardFrom(context: Context?, view: View?) {
            val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }

        fun hideKeyboard(context: Context?, view: View?) = hideKeyboardFrom(context, view)

        fun hideSoftKeyboard(context: Context?, view: View?) = hideKeyboardFrom(context, view)

        fun showKeyboard(context: Context?, view: View?) = showKeyboardFrom(context, view)

        fun showKeyboardFrom(context: Context?, view: View?) {
            val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT marks the request as not made explicitly by the user.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
