/*
 * Shows a themed free-trial dialog whose close icon and confirm button both dismiss it. Every
 * dismissal, whichever way it happens, fires a one-shot event on the HomepageViewModel shared with
 * the host activity, so the home screen can react once the dialog is gone. The style is set in the
 * constructor, so it is in place before the dialog is created.
 */
package ir.aldefen.telranix.android.redesign.features.shop

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.homepage.HomepageViewModel
import ir.aldefen.telranix.android.redesign.util.ButtonStateUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FreeTrialPopup : DialogFragment() {
    /**
     * Obtained through Koin's sharedViewModel, so the instance is the one scoped to the host
     * activity and not private to this dialog.
     */
    private val viewModel: HomepageViewModel by sharedViewModel()

    /**
     * setStyle must run before the dialog is created, and calling it at construction meets that
     * for every instance.
     */
    init {
        applyDialogStyle()
    }

    private fun applyDialogStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EtsyBlurDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_free_trial_pop_up, container, false)
    }

    /**
     * Raising the event here, not in the click listeners, means it fires for the close icon, the
     * confirm button and any other dismissal alike.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.freeTrialDismissEvent().call()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButtonStateUtils.setButtonState(requireView().findViewById<AppCompatButton>(R.id.btnConfirm), true)
        // Both controls only dismiss the dialog, and the follow-up work happens through onDismiss.
        requireView().findViewById<ImageView>(R.id.close_free_trial)?.setOnClickListener {
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnConfirm)?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
