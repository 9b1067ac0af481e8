/*
 * Shows the first signup step, whose layout binding gets the activity-scoped DataShareViewModel.
 * The submit button moves on to goal activation without checking the input here, and the referral
 * link opens a bottom sheet. A success snackbar appears whenever the shared referral code LiveData
 * emits. View creation logs the registration start and funnel events, using the phone number
 * already held in the shared view model.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentInfoBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InfoFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentInfoBinding? = null
    /**
     * Throws if read outside the view lifecycle, that is after onDestroyView and before the next
     * onCreateView.
     */
    private val binding get() = _binding!!

    private val mShareViewModel: DataShareViewModel by sharedViewModel()

    private fun initialView() {
        binding.setListener(this)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDataShareViewModel(mShareViewModel)
        binding.textInputInformation.editText?.apply {
            requestFocus()
            KeyboardHelper.showKeyboardFrom(requireContext(), this)
        }
    }

    private fun observeData() {
        // LiveData hands a new observer its current value, so if a referral code is already set
        // the snackbar shows again each time the view is recreated.
        mShareViewModel.getReferralCode().observe(viewLifecycleOwner) {
            TelranixSnackbar.make(requireActivity(), R.string.text_submit_referral_succeed).show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonSubmitInfo -> {
                KeyboardHelper.hideKeyboardFrom(requireContext(), binding.textInputInformation.editText)
                // Completion is recorded before navigating, whatever was entered.
                SignupFunnel.completed(SignupFunnelStep.INFO)
                val action = InfoFragmentDirections.actionInfoFragmentToGoalActivationFragment()
                findNavController().safeNavigate(action)
            }
            R.id.tvReferralCode -> {
                val action = InfoFragmentDirections.actionInfoFragmentToReferralBottomSheet()
                findNavController().safeNavigate(action)
            }
            R.id.cardViewClose -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TelranixEventLogger.log("auth_registration_started")
        SignupFunnel.viewed(SignupFunnelStep.INFO)
        // Runs on every view creation, so these events repeat whenever the view is rebuilt.
        SignupFunnel.signupStarted(mShareViewModel.getPhoneNumber())
        initialView()
        observeData()

    }
}
