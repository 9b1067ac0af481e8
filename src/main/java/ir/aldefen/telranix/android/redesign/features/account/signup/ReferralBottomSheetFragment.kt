/*
 * Shows a bottom sheet where the user enters a referral code and sends it to SignUpViewModel for
 * validation. When the response is non-null, the code is stored in the activity-shared
 * DataShareViewModel and in InviteFriendSharedPreference, and the sheet closes. onViewCreated
 * first wires the click listeners and data binding, then starts observing referralResponse. A
 * click puts the submit button into its loading state, and updateCodeStatus clears it whatever the
 * outcome.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentReferralBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.SignUpViewModel
import ir.aldefen.telranix.android.redesign.features.invite.util.InviteFriendSharedPreference
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.getString
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setStartError
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferralBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {


    private var _binding: FragmentReferralBottomSheetBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so requireContext runs only on first use while the fragment is attached; it is built
     * from the application context.
     */
    private val inviteFriendSharedPreference: InviteFriendSharedPreference by lazy {
        InviteFriendSharedPreference.initialWith(requireContext().applicationContext)
    }

    /**
     * The activity-scoped instance means a code written here is seen by other fragments that share
     * it; signUpViewModel below belongs to this fragment alone.
     */
    private val shareDataViewModel: DataShareViewModel by sharedViewModel()
    private val signUpViewModel: SignUpViewModel by viewModel()

    private fun initialView() {
        binding.apply {
            // Routes clicks declared in the layout to onClick; the lifecycle owner lets bound
            // LiveData refresh the views.
            setListener(this@ReferralBottomSheetFragment)
            lifecycleOwner = viewLifecycleOwner
            setShareViewModel(shareDataViewModel)

            // Start-icon clicks also go to onClick, which dispatches on the clicked view's id.
            binding.textInputReferralCode.setStartIconOnClickListener(this@ReferralBottomSheetFragment)
        }
    }

    private fun subscribeView() {
        // A null response counts as a failed validation; a non-null one carries the accepted code.
        signUpViewModel.referralResponse.observe(viewLifecycleOwner) {
            it?.also { referral ->
                updateCodeStatus(code = referral.code, true)

            } ?: run {
                updateCodeStatus(succeed = false)
            }
        }
    }

    /**
     * code defaults to empty because the failure branch never reads it.
     */
    private fun updateCodeStatus(code: String = "", succeed: Boolean) {
        binding.apply {


            // Loading stops on both outcomes, so the button never stays busy after a reply.
            buttonSubmitReferralCode.stopLoading()

            if (succeed) {
                KeyboardHelper.hideKeyboardFrom(
                    requireContext(),
                    textInputReferralCode.editText
                )

                // Publishes the code to the shared view model and persists it before closing;
                // dismissAllowingStateLoss avoids the exception that plain dismiss throws after
                // state is saved.
                shareDataViewModel.getReferralCode().value = code
                inviteFriendSharedPreference.setReferralCode(code)
                dismissAllowingStateLoss()

            } else {
                textInputReferralCode.setStartError(getString(R.string.text_submit_referral_error))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonConfirm -> {
                binding.buttonSubmitReferralCode.startLoading()
                // The result arrives later through referralResponse, which subscribeView handles.
                signUpViewModel.validateReferralCode(binding.textInputReferralCode.getString())

            }
            R.id.imgClose -> dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held while the fragment instance lives
        // on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        subscribeView()
    }


}
