package ir.aldefen.telranix.android.redesign.features.diet.generation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.DialogNoDifficultyBinding

/**
 * Tells the user that the chosen option gives no diet (its title), with one button that closes it.
 * The diet and sign-up screens implement Listener, which asks them for nothing.
 */
class NotDifficultyDialog(private val title: String) : DialogFragment() {

    interface Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNoDifficultyBinding.inflate(inflater, container, false)
        binding.root.findViewById<TextView>(R.id.title).text = title
        binding.root.findViewById<View>(R.id.button).setOnClickListener { onButtonClick(this, it) }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun onButtonClick(dialog: NotDifficultyDialog, view: View) = dialog.dismiss()
    }
}
