/*
 * Shows an interim page in the registration flow whose submit button leads on to the rules screen.
 * onViewCreated logs a visit event and sets up the button; tapping it logs a second event and
 * navigates through the generated WaitingFragmentDirections action.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.util.ButtonStateHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper

class WaitingFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_waiting, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("registration_break_page_visited")
        setupSubmitButton()
    }

    /**
     * The button is set enabled unconditionally, so the user can continue at once; KeyboardHelper
     * is handed the whole root view, and this fragment handles the button's clicks.
     */
    private fun setupSubmitButton() {
        ButtonStateHelper.setButtonEnabled(
            requireView().findViewById<AppCompatButton>(R.id.buttonSubmitWaiting),
            true
        )
        KeyboardHelper.setupHideOnTouch(requireContext(), getView())
        requireView().findViewById<AppCompatButton>(R.id.buttonSubmitWaiting).setOnClickListener(this)
    }

    /**
     * The analytics event is logged before navigating; clicks from any other view, or a null view,
     * are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonSubmitWaiting -> {
                Analytics.logEvent("registration_break_page_submit_button")
                val direction =
                    WaitingFragmentDirections.actionWaitingFragmentToRulesFragment()
                findNavController().navigate(direction)
            }
        }
    }

}
