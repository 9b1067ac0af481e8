package ir.aldefen.telranix.android.redesign.helper

import android.content.DialogInterface
import android.graphics.Color
import androidx.appcompat.app.AlertDialog

object DialogHelper {

    /**
     * Left empty because the button click alone dismisses the dialog.
     */
    object WarningCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Nothing to do; the dialog closes on its own.
        }
    }

    /**
     * Runs on show because AlertDialog creates its buttons only when shown, so the red color can't
     * be set earlier.
     */
    class WarningShowListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) {
            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setTextColor(Color.RED)
        }
    }

    object FastingAlertCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Nothing to do; the dialog closes on its own.
        }
    }

    /**
     * Same as WarningShowListener: colors the negative button red once the dialog is shown.
     */
    class FastingAlertShowListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) {
            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setTextColor(Color.RED)
        }
    }
}
