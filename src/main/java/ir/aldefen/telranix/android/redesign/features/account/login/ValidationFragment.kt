/*
 * Runs the SMS code verification screen: it shows the mobile number, runs a resend countdown,
 * fills the code from SMS Retriever broadcasts, submits it through LoginViewModel and routes the
 * user by the returned user type. onViewCreated wires the views, starts the timer and the SMS
 * receiver and subscribes to the view-model's mResponse and mError. A complete code is stored in
 * code and handed to the submit button's click, and onClick sends the request. The observers then
 * either navigate onward or unlock the input. EspressoIdlingResource is incremented on each submit
 * and decremented in whichever observer answers it.
 */
package ir.aldefen.telranix.android.redesign.features.account.login

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.auth.api.phone.SmsRetriever

import io.adtrace.sdk.AdTrace

import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.app.util.AppOpenSharedPreferences
import ir.aldefen.telranix.android.redesign.databinding.FragmentValidationBinding
import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum
import ir.aldefen.telranix.android.redesign.features.account.model.UserType
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.invite.util.InviteFriendSharedPreference
import ir.aldefen.telranix.android.redesign.helper.CountDownHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.EspressoIdlingResource
import ir.aldefen.telranix.android.redesign.util.ISMSReceiver
import ir.aldefen.telranix.android.redesign.util.MySMSBroadcastReceiver
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.hide
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.show
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar
import ir.aldefen.telranix.android.redesign.widget.otp.OTPListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives OTP input callbacks, view clicks and countdown ticks, so one instance handles the
 * screen's input, timer and navigation.
 */
class ValidationFragment : TelranixFragment(), OTPListener, View.OnClickListener, CountDownHelper.CountDownListener {

    /**
     * Carries the mobile and sender numbers, which onCreate copies into fields.
     */
    private val args: ValidationFragmentArgs by navArgs()

    /**
     * Lazy, so requireContext runs on first use, after the fragment is attached, and the
     * application context is held rather than the activity.
     */
    private val inviteFriendSharedPreference by lazy {
        InviteFriendSharedPreference.initialWith(
            requireContext().applicationContext
        )
    }

    private val appOpenSharedPreferences by lazy {
        AppOpenSharedPreferences(requireContext().applicationContext)
    }

    private var _binding: FragmentValidationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated; onDestroyView cancels it, so destroying a view that was never
     * created would fail here.
     */
    private lateinit var countDownHelper: CountDownHelper

    /**
     * Scoped to the activity rather than this fragment, so the info screen can read the phone
     * number and tokens that detectUserType copies in.
     */
    private val mShareViewModel: DataShareViewModel by sharedViewModel()

    private val mViewModel: LoginViewModel by viewModel()

    private var mobileNumber: String? = null
    private var senderPhoneNumber: String? = null
    private var smsListener: MySMSBroadcastReceiver? = null
    /**
     * Set from each server response; anything other than NEW_USER or COMPLETE_USER ends in the
     * error branch.
     */
    private var userType = UserType.DEFAULT
    /**
     * Stays "0" until the AdTrace callback in onViewCreated delivers a non-null id.
     */
    private var googleAddId: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobileNumber = args.mobileNumber
        senderPhoneNumber = args.senderNumber
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The timer starts with its text disabled, so resending is only possible after onFinish
     * re-enables it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.VALIDATION)
        initialView()
        getBackData()
        countDownHelper = CountDownHelper(this)
        countDownHelper.startTimer()
        changeTimerTextState(false)
        listenToSMS()
        subscribeViews()
        // The id arrives asynchronously; a submit made before the callback runs sends the current
        // value.
        AdTrace.getGoogleAdId(requireContext()) { adId ->
            adId?.let {
                googleAddId = adId
            }
        }
    }

    /**
     * The timer is cancelled before the binding is cleared because onTickDown and onFinish write
     * to the binding.
     */
    override fun onDestroyView() {
        countDownHelper.cancelTimer()
        binding.otpView.unRegisterListener()
        requireContext().unregisterReceiver(smsListener)
        _binding = null
        smsListener?.let { smsListener = null }
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Resend: asks for a new code, restarts the countdown and disables the timer text
            // until the next onFinish.
            R.id.tvTimer -> {
                mViewModel.getVerificationCode(mobileNumber, "MYKET")
                countDownHelper.startTimer()
                TelranixSnackbar.make(requireActivity(), R.string.text_validation_code_sent).show()
                changeTimerTextState(false)
            }
            R.id.buttonConfirm -> {
                // Only a code of exactly four characters is submitted; a null code or any other
                // length does nothing.
                this.code?.length?.let {
                    if (it == 4) {
                        TelranixEventLogger.log("auth_verify_completed", hashMapOf("scenario" to "verify_button"))
                        // Balanced by the decrement in the mResponse or mError observer, whichever
                        // fires.
                        EspressoIdlingResource.increment()
                        binding.buttonSubmitValidation.startLoading()
                        // Input stays locked while the request runs. It is unlocked on error, on
                        // the new-user path or on an unrecognised user type.
                        binding.otpView.setEnabledOtp(false)
                        KeyboardHelper.hideKeyboardFrom(requireContext(), view)
                        // The code is passed through changeDigits before sending, together with
                        // googleAddId and the stored app-open preferences.
                        mViewModel.getFirebaseFcmToken(
                            googleAddId,
                            mobileNumber,
                            code!!.changeDigits(),
                            "MYKET",
                            "6.6.1",
                            "5256",
                            appOpenSharedPreferences
                        )
                    }
                }
            }
            binding.backContainer.imgBack.id -> {
                findNavController().navigateUp()
            }
            else -> {
            }
        }
    }

    override fun onOTPEntered(otpText: String) {
    }

    /**
     * Stores the code and triggers the submit button itself, so a code filled from an SMS is sent
     * without a tap.
     */
    override fun onOTPComplete(otpCode: String) {
        code = otpCode
        binding.buttonSubmitValidation.stopLoading()
        binding.buttonSubmitValidation.performButtonClick()
    }

    /**
     * When the code becomes incomplete again, the loading state stops and any earlier error text
     * is hidden.
     */
    override fun onNotComplete() {
        binding.buttonSubmitValidation.stopLoading(false)
        binding.textErrorValidation.hide()
    }

    /**
     * Each tick saves the remaining milliseconds through the view-model and shows the formatted
     * time.
     */
    override fun onTickDown(time: String, millSecond: Long) {
        mViewModel.saveLoginTime(millSecond)
        binding.tvTimer.text = getString(R.string.validation_fragment_timer, time)
    }

    override fun onFinish() {
        binding.tvTimer.text = getString(R.string.validation_fragment_text_send_again_code)
        changeTimerTextState(true)
    }

    /**
     * Keeps the enabled state and the text style in step: bold primary while resend is allowed,
     * regular tertiary while it is locked.
     */
    private fun changeTimerTextState(isEnable: Boolean) {
        binding.tvTimer.isEnabled = isEnable
        TextViewCompat.setTextAppearance(
            binding.tvTimer,
            if (isEnable) R.style.TextStyleBold14Primary else R.style.TextStyleReg14TerLabel
        )
    }

    /**
     * Called once per response. NEW_USER copies the phone number and tokens into the shared
     * view-model and opens the info screen. COMPLETE_USER opens load data with the user name, or
     * an empty name when it is null. Any other type shows the error and unlocks input.
     */
    private fun detectUserType(userName: String?) {
        binding.textErrorValidation.hide()
        binding.buttonSubmitValidation.stopLoading()
        SignupFunnel.completed(SignupFunnelStep.VALIDATION)
        when (userType) {
            UserType.NEW_USER -> {
                mShareViewModel.setPhoneNumber(mobileNumber ?: "")
                // The current token values are copied at this moment; later changes in
                // LoginViewModel do not reach the shared model.
                mShareViewModel.getCompleteToken().value = mViewModel.completeToken.value
                mShareViewModel.getRefreshToken().value = mViewModel.refreshToken.value
                binding.otpView.setEnabledOtp(true)
                val action =
                    ValidationFragmentDirections.actionValidationFragmentToInfoFragment(
                        mobileNumber ?: ""
                    )
                findNavController().safeNavigate(action)
            }

            // The OTP input stays disabled on this path, because the user is leaving the screen.
            UserType.COMPLETE_USER -> {
                val action =
                    ValidationFragmentDirections.actionValidationFragmentToLoadDataFragment(
                        LoadDataEnum.FROM_LOGIN,
                        userName ?: ""
                    )
                findNavController().safeNavigate(action)
            }

            else -> {
                binding.otpView.setEnabledOtp(true)
                binding.textErrorValidation.show()
            }
        }
    }

    /**
     * Written only by onOTPComplete and read by the confirm branch of onClick.
     */
    private var code: String? = null

    /**
     * Returns the text between the first '<' and the first '>' after it, or null when there is no
     * such '>'.
     */
    private fun extractCode(rawMessage: String): String? {
        // When there is no '<', indexOf gives -1 and start becomes 0, so "1234>" yields "1234".
        val start = rawMessage.indexOf("<") + 1
        val end = rawMessage.indexOf(">", start)
        return if (end < 0) null else rawMessage.substring(start, end)
    }

    /**
     * Watches the "load_data_request" key in this destination's saved state. Any value posted
     * there opens MainActivity and finishes the current activity; the observer lives only as long
     * as the view.
     */
    private fun getBackData() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "load_data_request"
        )?.observe(
            viewLifecycleOwner,
            {
                startActivity(Intent(activity, MainActivity::class.java))
                requireActivity().finish()
            }
        )
    }

    private fun initialView() {
        val finalText =
            getString(R.string.text_validate_mobile_number, mobileNumber)
        val spannableString = SpannableString(finalText)
        // With a null number the search string is empty, so fromIndex and endIndex are both 0.
        val fromIndex = finalText.indexOf(mobileNumber ?: "")
        val endIndex = fromIndex + (mobileNumber?.length ?: 0)
        // The number gets the primary color and bold; the text before and after it gets the same
        // color but no bold, so only weight sets the number apart.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.text_primary)
            ),
            fromIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            fromIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.text_primary)
            ),
            0,
            fromIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.text_primary)
            ),
            endIndex,
            finalText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.apply {
            // Registers this fragment as the layout's click handler, which is how the timer,
            // confirm and back views reach onClick.
            setListener(this@ValidationFragment)
            tvValidationMobileNumber.text = spannableString
            otpView.setOTPListener(this@ValidationFragment)
        }
    }

    private fun listenToSMS() {
        val client = SmsRetriever.getClient(requireActivity())
        // Starts the retriever so that a matching SMS is delivered as an SMS_RETRIEVED_ACTION
        // broadcast to the receiver registered below.
        client.startSmsRetriever()
        smsListener = MySMSBroadcastReceiver(object : ISMSReceiver {
            override fun onSmsReceived(message: String?) {
                // A message with no '>' after the '<' is ignored. For example, "code <1234>" yields
                // "1234".
                extractCode(message.orEmpty())?.let { binding.otpView.setOTPText(it) }
            }
        })
        // On API 34 and above, a receiver registered at runtime must state whether it is exported.
        // It is exported because the broadcast comes from another app, and SEND_PERMISSION limits
        // who may send it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requireContext().registerReceiver(
                smsListener, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                smsListener, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null
            )
        }
    }

    private fun subscribeViews() {
        mViewModel.mResponse.observe(viewLifecycleOwner) {
            // Null responses are ignored, so they neither decrement the idling resource nor
            // navigate.
            it?.let {
                SignupFunnel.authVerified("mobile", "verify_button")
                EspressoIdlingResource.decrement()
                inviteFriendSharedPreference.setReferralCode(it.referralCode)
                // valueOf throws on a null or unknown name, and runCatching turns that into
                // DEFAULT, which detectUserType treats as an error.
                userType = runCatching {
                    UserType.valueOf(it.userType.toString())
                }.getOrDefault(UserType.DEFAULT)
                detectUserType(it.userName)
            }
        }

        // Restores the screen for another try: it unlocks and marks the OTP view, shows the error
        // text and stops the button's loading state.
        mViewModel.mError.observe(viewLifecycleOwner) {
            binding.otpView.setEnabledOtp(true)
            EspressoIdlingResource.decrement()
            binding.otpView.onValidationError()
            binding.textErrorValidation.show()
            binding.buttonSubmitValidation.stopLoading()
        }
    }
}
