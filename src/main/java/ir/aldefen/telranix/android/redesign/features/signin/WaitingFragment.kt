/*
 * Shows a registration break page whose submit button is enabled on entry, with any open keyboard
 * hidden. A tap on the button logs an analytics event and navigates along the generated action to
 * the home destination.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.helpers.ButtonStateUtils
import ir.aldefen.telranix.android.redesign.helpers.KeyboardUtils
import kotlinx.android.synthetic.main.fragment_waiting.*

class WaitingFragment : Fragment(), View.OnClickListener {

    private fun setupViews() {
        // Enabled on arrival, since this page takes no input that must be checked first.
        ButtonStateUtils.setEnabled(buttonSubmitWaiting, true)
        // Called from `onViewCreated`, once `this.view` exists.
        KeyboardUtils.hideKeyboard(requireContext(), this.view)
        buttonSubmitWaiting.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Only this button routes here; other ids are ignored.
            R.id.buttonSubmitWaiting -> {
                AnalyticsTracker.logEvent("registration_break_page_submit_button")
                val action = WaitingFragmentDirections.actionWaitingToHome()
                findNavController().navigate(action)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_waiting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.logEvent("registration_break_page_visited")
        setupViews()
    }

    // Adds nothing beyond the base class teardown.
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
