package ir.aldefen.telranix.android.redesign.helper

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import ir.aldefen.telranix.android.redesign.R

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

    /** A message with one OK button; onOk runs when it is pressed. */
    fun showInfoMessage(context: Context, message: String, onOk: (() -> Unit)? = null): AlertDialog =
        AlertDialog.Builder(context).setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> onOk?.invoke() }
            .show()

    /** Asks to confirm: onConfirm runs on "yes"; "cancel" (red) only closes the dialog. */
    fun showWarningWithMessage(context: Context, message: String, onConfirm: () -> Unit): AlertDialog {
        val dialog = AlertDialog.Builder(context).setMessage(message)
            .setPositiveButton(R.string.yes) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel, WarningCancelListener)
            .create()
        dialog.setOnShowListener(WarningShowListener(dialog))
        dialog.show()
        return dialog
    }

    /** Warns that a fasting is running: onContinue runs on "yes"; "cancel" (red) only closes it. */
    fun fastingAlertDialog(
        context: Context,
        message: String = context.getString(R.string.fasting_alert_food_log),
        onContinue: () -> Unit
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context).setMessage(message)
            .setPositiveButton(R.string.yes) { _, _ -> onContinue() }
            .setNegativeButton(R.string.cancel, FastingAlertCancelListener)
            .create()
        dialog.setOnShowListener(FastingAlertShowListener(dialog))
        dialog.show()
        return dialog
    }
}
