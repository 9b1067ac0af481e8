/*
 * Collects a mobile number, checks it, and requests a verification code through LoginViewModel; a
 * successful response saves the number and moves to the validation screen with the response text.
 * When a login number is already saved, the same number is only re-sent once the countdown reaches
 * zero. A different number first cancels the sync worker and erases preferences and content, and
 * the code is requested only when AuthViewModel reports the content erased. Each countdown tick
 * persists the remaining time, and onViewCreated restarts the timer from that value. While a
 * request is pending, the Espresso idling resource is held busy until the view is destroyed.
 */
package ir.aldefen.telranix.android.redesign.features.account.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentMobileNumberBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.helper.CountDownHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.helper.WorkerHelper
import ir.aldefen.telranix.android.redesign.util.EspressoIdlingResource
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.getString
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setStartError
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.toast

import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileNumberFragment : TelranixFragment(), View.OnClickListener, CountDownHelper.CountDownListener {

    private val loginViewModel by viewModel<LoginViewModel>()
    private val mAuthViewModel by viewModel<AuthViewModel>()
    private var _binding: FragmentMobileNumberBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws
     * because _binding is null.
     */
    private val binding
        get() = _binding!!
    private var phoneNumber: String? = null
    /**
     * Makes sure the idling resource is incremented at most once per view, so the single decrement
     * in onDestroyView balances it.
     */
    private var isWaitingMarked = false
    private lateinit var countDownHelper: CountDownHelper

    companion object {
        /**
         * The handlers take the fragment as a parameter instead of using this, so each must read
         * its state through that argument.
         */
        private fun onVerificationError(fragment: MobileNumberFragment, errorText: String) {
            fragment.requireContext().toast(errorText)
            fragment.binding.textInputMobile.editText?.isEnabled = true
            fragment.binding.btnSubmitMobile.stopLoading()
        }

        /**
         * The number saved here is the one later clicks compare against, and responseText is
         * passed on as the senderNumber argument.
         */
        private fun onVerificationResponse(fragment: MobileNumberFragment, responseText: String) {
            fragment.binding.textInputMobile.editText?.isEnabled = true
            fragment.binding.btnSubmitMobile.stopLoading()
            KeyboardHelper.hideKeyboardFrom(
                fragment.requireContext(),
                fragment.binding.textInputMobile.editText
            )

            SignupFunnel.completed(SignupFunnelStep.MOBILE_NUMBER)

            // A null phoneNumber is saved as an empty string.
            fragment.loginViewModel.saveLoginNumber(fragment.phoneNumber ?: "")
            fragment.findNavController()
                .navigate(
                    MobileNumberFragmentDirections.actionMobileNumberFragmentToValidationFragment(
                        fragment.phoneNumber,
                        responseText
                    )
                )
        }

        private fun onGeneralError(fragment: MobileNumberFragment, errorText: String) {
            fragment.binding.textInputMobile.editText?.isEnabled = true
            fragment.requireContext().toast(errorText)
            fragment.binding.btnSubmitMobile.stopLoading()
        }

        /**
         * Runs after content is erased for a different number, which completes the request
         * deferred in onClick; the Unit value is ignored.
         */
        private fun onContentErased(fragment: MobileNumberFragment, unit: Unit) {
            fragment.loginViewModel.getVerificationCode(fragment.phoneNumber, "MYKET")
        }
    }

    private fun initialView() {
        binding.apply {
            setListener(this@MobileNumberFragment)
            lifecycleOwner = viewLifecycleOwner
            setLoginViewModel(this@MobileNumberFragment.loginViewModel)
            binding.textInputMobile.editText?.let { editText ->
                editText.requestFocus()
                KeyboardHelper.showKeyboardFrom(requireContext(), editText)
            }

        }
    }


    /**
     * Disables input so the number can't change while the request is in flight.
     */
    private fun startWaitingIndicator() {
        binding.textInputMobile.editText?.isEnabled = false
        if (!isWaitingMarked) {
            EspressoIdlingResource.increment()
            isWaitingMarked = true
        }
        binding.btnSubmitMobile.startLoading()
    }

    private fun subscribeViews() {
        loginViewModel.mResponseVerification.observe(viewLifecycleOwner) {
            onVerificationResponse(this, it)
        }
        loginViewModel.mErrorVerification.observe(viewLifecycleOwner) {
            onVerificationError(this, it)
        }
        loginViewModel.mGeneralError.observe(viewLifecycleOwner) {
            onGeneralError(this, it)
        }
        mAuthViewModel.eraseContentResponse.observe(viewLifecycleOwner) {
            onContentErased(this, it)
        }
    }

    /**
     * The regex alone requires exactly 11 characters: "09" followed by nine digits. For example,
     * "09123456789" passes, while "9123456789" (10 characters) and "08123456789" fail.
     */
    private fun validateMobile(number: String?): Boolean =
        !(number == null || number.isEmpty()) &&  number.length == 11 &&
            """^[0][9][0-9]{9}$""".toRegex().matches(number)

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonConfirm -> {
                phoneNumber = binding.textInputMobile.getString().changeDigits()
                            if (validateMobile(phoneNumber).not()) {
                                binding.textInputMobile.setStartError(getString(R.string.mobile_fragment_error))
                                return
                            }
                            // If a number is saved, the same number is throttled by the timer, and
                            // a different one triggers a data wipe before any request. With no
                            // saved number, the request is sent immediately.
                            loginViewModel.getLoginNumber()?.let { lNumber ->
                                if (phoneNumber == lNumber) {
                                    // A nonzero currentTime means the previous code's countdown is
                                    // still running, so the user is shown the remaining seconds
                                    // instead.
                                    if (countDownHelper.currentTime == 0) {
                                            startWaitingIndicator()
                                            loginViewModel.getVerificationCode(
                                                phoneNumber,
                                                "MYKET"
                                            )
                                    } else {
                                        requireContext().toast(
                                            getString(
                                                R.string.validation_fragment_second_timer,
                                                countDownHelper.currentTime.toString()
                                            )
                                        )
                                    }
                                } else {
                                    // another number than the saved one: clear local data before requesting a code
                                    startWaitingIndicator()
                                    // No code is requested here; it is sent from onContentErased
                                    // once eraseContentResponse emits.
                                    WorkerHelper.cancelSyncProfileAndLogsWorker(context)
                                    mAuthViewModel.eraseAppPreference()
                                    mAuthViewModel.eraseAppContent()
                                }
                            } ?: run {
                    startWaitingIndicator()
                    loginViewModel.getVerificationCode(phoneNumber, "MYKET")
            }
            }
            R.id.tvAcceptRules -> {
                // Navigates to the rules screen without arguments.
                findNavController().safeNavigate(
                    MobileNumberFragmentDirections.actionMobileNumberFragmentToRulesFragment()
                )
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        _binding = FragmentMobileNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        // Guards against onDestroyView running before onViewCreated has created the timer.
        if (::countDownHelper.isInitialized) {
            countDownHelper.cancelTimer()
        }
        // Releases a busy mark left by a request that never got a response, so tests don't hang
        // waiting for idleness.
        if (isWaitingMarked) {
            EspressoIdlingResource.decrement()
            isWaitingMarked = false
        }
        super.onDestroyView()
    }

    /**
     * Persisting zero lets the next startTimer call begin with no remaining wait.
     */
    override fun onFinish() {
        loginViewModel.saveLoginTime(0L)
    }

    override fun onTickDown(
        time: String,
        millSecond: Long
    ) {
        // Persisting the remaining milliseconds on every tick lets a recreated view resume the
        // countdown through getLoginTime.
        loginViewModel.saveLoginTime(millSecond)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SignupFunnel.viewed(SignupFunnelStep.MOBILE_NUMBER)

        // The timer must exist before any click, because onClick reads currentTime from it.
        countDownHelper = CountDownHelper(this)
        countDownHelper.startTimer(loginViewModel.getLoginTime())
        initialView()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        subscribeViews()
    }

}
