package ir.aldefen.telranix.android.redesign.features.diet.generation.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ir.aldefen.telranix.android.redesign.R

/** Tells the user that no diet difficulty fits their choices (the message its screen passes); its button closes it. */
class NotDifficultyDialog(private val message: String) : DialogFragment() {

    /** The screens that open this dialog. */
    interface Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
}
