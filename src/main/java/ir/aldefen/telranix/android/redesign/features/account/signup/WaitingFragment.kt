/*
 * Shows a break page in the signup flow that logs a visit event when its view is created and
 * routes the binding's clicks to this fragment. The submit button logs an event and moves on to
 * the gender step through the navigation helper. The close card pops back with navigateUp, and any
 * other view id is ignored. The binding is held only between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import analytics.Constants
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.redesign.databinding.FragmentWaitingBinding
import ir.norrenix.caloriemeter.R
import navigation.NavigationHelper

class WaitingFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! calls assume the view still exists.
     */
    private var binding: FragmentWaitingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWaitingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Constants.log("registration_break_page_visited", null)
        binding!!.also {
            it.onClick = this
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonSubmitWaiting -> {
                Constants.log("registration_break_page_submit_button", null)
                val action = ActionOnlyNavDirections(R.id.action_waitingFragment_to_genderFragment)
                NavigationHelper.navigateSafely(findNavController(), action)

            }
            R.id.cardViewClose -> {
                findNavController().navigateUp()
            }
        }
    }
}
