/*
 * Turns a view's activated and enabled states on or off together, and ignores a null view.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.view.View

abstract class ButtonRegistrationHelper {
    companion object {
        fun setStatusButton(view: View?, isActive: Boolean) {
            view?.isActivated = isActive
            view?.isEnabled = isActive
        }
    }
}
