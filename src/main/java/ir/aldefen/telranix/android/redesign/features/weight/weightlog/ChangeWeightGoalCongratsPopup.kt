/*
 * Shows a congratulations dialog that back presses and outside touches cannot cancel, so it closes
 * through its close button or the click action on its inner view. Every dismissal, whatever caused
 * it, clears the view model's event value.
 */
package ir.aldefen.telranix.android.redesign.features.weight.weightlog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import common.setClickAction
import ir.aldefen.telranix.android.databinding.PopupChangeWeightGoalCongratsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import weightgoal.ChangeWeightGoalCongratsViewModel

class ChangeWeightGoalCongratsPopup : DialogFragment() {

    private val viewModel: ChangeWeightGoalCongratsViewModel by viewModel()
    private var binding: PopupChangeWeightGoalCongratsBinding? = null

    init {
        // With this off, the two click handlers set up in onViewCreated are the only ways out of
        // the dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PopupChangeWeightGoalCongratsBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            // The inner root is activated and enabled so it can take the click action attached to
            // it below.
            with(inner.root) {
                isActivated = true
                isEnabled = true
            }
            close.setOnClickListener {
                dismiss()
            }
            setClickAction({ dismiss() }, inner.root)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal path, so the event is reset to null before the framework
        // finishes closing the dialog.
        viewModel.event.value = null
        super.onDismiss(dialog)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
