/*
 * Runs the sign-in step where the user confirms the mobile number from the navigation arguments
 * with an SMS code. The code reaches `loginViewModel.login` in one of two ways: typed into the OTP
 * view and sent with the submit button, or read from an incoming SMS by a receiver started through
 * SmsRetriever. The login observer saves the token and maps the returned user state to a
 * `SignInState`. New users then go to registration, and complete users go to MainActivity. A
 * countdown timer keeps the resend link disabled until it finishes, and resending restarts it.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.features.invite.data.InviteManager
import ir.aldefen.telranix.android.redesign.features.signin.otp.OtpCountdownTimer
import ir.aldefen.telranix.android.redesign.features.signin.otp.OtpTimerController
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.BirthdayViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.RegistrationViewModel2
import ir.aldefen.telranix.android.redesign.helpers.KeyboardUtils
import ir.aldefen.telranix.android.redesign.helpers.SessionHelper
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.Feedback
import ir.aldefen.telranix.android.redesign.util.SmsListener
import ir.aldefen.telranix.android.redesign.util.SmsReceiver
import ir.aldefen.telranix.android.redesign.widget.components.button.FloatingActionButtonExpandable
import ir.aldefen.telranix.android.redesign.widget.otp.OtpListener
import kotlinx.android.synthetic.main.fragment_validation.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValidationFragment : BaseFragment(), OtpListener, View.OnClickListener, OtpCountdownTimer.OtpTimerListener {
    /**
     * Supplies `mobileNumber`, which is copied out in `onCreate`.
     */
    private val navArgs by navArgs<ValidationFragmentArgs>()
    private val loginViewModel: LoginViewModel by viewModel()
    /**
     * Activity-scoped through Koin's `sharedViewModel`, so acquaintances stored here outlive this
     * fragment within the activity.
     */
    private val userViewModel: BirthdayViewModel by sharedViewModel()
    private val registrationViewModel: RegistrationViewModel2 by viewModel()
    private val inviteRepository: InviteManager by lazy {
        InviteManager.create(requireContext().applicationContext)
    }
    /**
     * `create` may throw IllegalStateException; the value is then null and timer ticks skip the
     * controller through the safe call.
     */
    private val otpTimerController: OtpTimerController? by lazy {
        try {
            OtpTimerController.create(requireContext())
        } catch (ise: IllegalStateException) {
            ise.printStackTrace()
            null
        }
    }
    /**
     * Set from each login result and read by `routeByUserType`; DEFAULT leads to no navigation.
     */
    private var userType: SignInState = SignInState.DEFAULT
    /**
     * Assigned in `onViewCreated`; `onClick` and `onDestroyView` rely on that having run.
     */
    private lateinit var otpTimer: OtpCountdownTimer
    private var mobileNumber: String? = null
    /**
     * Stays null until the OTP view reports a complete code, so submitting before then sends no
     * login.
     */
    private var otpCode: String? = null
    private var smsReceiver: SmsReceiver? = null

    /**
     * Submit starts disabled and is enabled only by `onOtpEntered`; every click lands in
     * `onClick`.
     */
    private fun setupViews() {
        tvValidationMobileNumber.text = getString(R.string.text_validate_mobile_number, mobileNumber)
        buttonSubmitValidation.setSubmitEnabled(false)
        optView.setOTPListener(this)
        tvTimer.setOnClickListener(this)
        image_view_back_validation.setOnClickListener(this)
        buttonSubmitValidation.setOnClickListener(this)
    }

    /**
     * The receiver is registered with SmsRetriever's SEND_PERMISSION, so only broadcasts sent by a
     * holder of that permission are delivered.
     */
    private fun registerSmsReceiver() {
        SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        smsReceiver = SmsReceiver(object : SmsListener {
            override fun onSmsText(message: String) {
                // Messages without a bracketed code are ignored; a found code takes the same login
                // call as the submit button, so its outcome reaches the same observers.
                extractCode(message)?.let { code -> loginViewModel.login(deviceId(), mobileNumber, code, "GOOGLE_PLAY", "5.1.8", 5176.toString()) }
            }
        })
        requireContext().registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
    }

    /**
     * Clears the typed digits and ends the button spinner started on submit.
     */
    private fun showCodeError() {
        optView.clear()
        text_error_validation.visibility = View.VISIBLE
        text_error_validation.text = getString(R.string.fragment_validation_code_error_message)
        buttonSubmitValidation?.stopLoading()
    }

    private fun observeViewModels() {
        // Bound to `viewLifecycleOwner`, so the observers are dropped with the view and added
        // again on each `onViewCreated`.
        loginViewModel.loginResult().observe(viewLifecycleOwner, Observer {
            Feedback.hideLoading()
            inviteRepository.saveToken(it.token)
            // The state is matched by its string form; any other value, including null, becomes
            // DEFAULT.
            userType = when (it.userState.toString()) {
                "NEW_USER" -> SignInState.NEW_USER
                "COMPLETE_USER" -> SignInState.COMPLETE_USER
                else -> SignInState.DEFAULT
            }
            routeByUserType()
            it.acquaintances?.let { list ->
                userViewModel.setAcquaintances(list)
            }
            KeyboardUtils.hideKeyboard(requireContext(), view)
            Log.i("TAG_REGISTER", "success code || ${it.userState}")
        })
        // Every login error is shown as a wrong code.
        loginViewModel.loginError().observe(viewLifecycleOwner, Observer {
            Log.i("TAG_REGISTER", it)
            Feedback.hideLoading()
            showCodeError()
        })
        // A resend result is only logged; the UI does not change.
        registrationViewModel.sendCodeResult().observe(viewLifecycleOwner, Observer {
            Log.i("TAG_REGISTER", "SUCCESS SEND CODE")
        })
    }

    // The verification code sits between '<' and '>' in the SMS body.
    private fun extractCode(message: String): String? {
        // For "code <1234> x", start is 6 (just past '<' at 5) and end is 10, which gives "1234".
        // A message with no '>' after the '<' gives null.
        val start = message.indexOf("<") + 1
        val end = message.indexOf(">", start)
        return if (end < 0) null else message.substring(start, end)
    }

    override fun onOtpEntered(otpCode: String) {
        buttonSubmitValidation.setSubmitEnabled(true)
        this.otpCode = otpCode
    }

    /**
     * Disables submit but keeps the last complete code in `otpCode`.
     */
    override fun onOtpIncomplete() {
        buttonSubmitValidation.setSubmitEnabled(false)
    }

    /**
     * Called when the countdown ends, making the resend link usable again.
     */
    override fun onResendReady() {
        tvTimer.text = getString(R.string.validation_fragment_text_send_again_code)
        setTimerEnabled(true)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Resending restarts the countdown and disables the link until the next
            // `onResendReady`.
            R.id.tvTimer -> {
                AnalyticsTracker.logEvent("registration_token_resend_button")
                registrationViewModel.sendCode(deviceId(), mobileNumber, "GOOGLE_PLAY")
                otpTimer.start()
                setTimerEnabled(false)
            }
            R.id.image_view_back_validation -> {
                findNavController().navigateUp()
                AnalyticsTracker.logEvent("registration_token_back_button")
            }
            // Starts both the global and the button loading indicators, which the result and error
            // observers stop.
            R.id.buttonSubmitValidation -> {
                AnalyticsTracker.logEvent("registration_token_submit_button")
                Feedback.showLoading()
                (view as FloatingActionButtonExpandable).startLoading()
                otpCode?.let { loginViewModel.login(deviceId(), mobileNumber, it, "GOOGLE_PLAY", "5.1.8", 5176.toString()) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here and reused for the header text, login, resend and the registration
        // action.
        mobileNumber = navArgs.mobileNumber
        navArgs.source
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_validation, container, false)
    }

    /**
     * Stops the timer so no ticks reach the destroyed views, and unregisters the receiver added in
     * `onViewCreated`.
     */
    override fun onDestroyView() {
        otpTimer.stop()
        requireContext().unregisterReceiver(smsReceiver)
        smsReceiver?.let {
            smsReceiver = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.logEvent("registration_token_visited")
        setupViews()
        otpTimer = OtpCountdownTimer(this)
        otpTimer.start()
        // Called after `start` so the resend link stays disabled for the whole countdown.
        setTimerEnabled(false)
        registerSmsReceiver()
        observeViewModels()
    }

    override fun onTimerTick(time: String, remainTime: Long) {
        // `remainTime` goes to the controller; the formatted `time` is shown on the link.
        otpTimerController?.updateTime(remainTime)
        tvTimer.text = getString(R.string.validation_fragment_timer, time)
    }

    override fun onOtpTextChanged(text: String) {}

    /**
     * Swaps the text style along with the enabled state: green when resending is possible, gray
     * during the countdown.
     */
    private fun setTimerEnabled(enabled: Boolean) {
        tvTimer.isEnabled = enabled
        TextViewCompat.setTextAppearance(tvTimer, if (enabled) R.style.LargeGreenMediumTextStyle else R.style.SmallGrayTextStyleNumber)
    }

    private fun routeByUserType() {
        // Hides any earlier error and stops the button spinner before routing; DEFAULT stops here.
        text_error_validation.visibility = View.INVISIBLE
        buttonSubmitValidation?.stopLoading()
        when (userType) {
            SignInState.NEW_USER -> {
                // An empty string is passed when no number is known.
                val flow = ValidationFragmentDirections.actionValidationToRegistration(mobileNumber ?: "")
                findNavController().navigate(flow)
            }
            SignInState.COMPLETE_USER -> {
                SessionHelper.onUserSignedIn()
                Intent(activity, MainActivity::class.java).also { intent ->
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            }
            else -> {
            }
        }
    }

}
