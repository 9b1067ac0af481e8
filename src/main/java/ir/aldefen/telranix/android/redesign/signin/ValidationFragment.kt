/*
 * Runs the verification-code step of sign-in: the code comes from the OTP view or from an incoming
 * SMS, and is sent with the phone number and a Firebase instance token to UserTypeViewModel.login.
 * The view model's user-type result then picks the route: NEW_USER navigates onward with the
 * number, COMPLETE_USER finishes login and restarts MainActivity, and a login error clears the
 * code and shows a message. An OtpTimer counts down while the resend text stays disabled, and
 * tapping it once enabled requests a new code and restarts the countdown. The timer and SMS
 * receiver start in onViewCreated and are torn down in onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model.LoginRequestDataModel
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.iid.FirebaseInstanceId
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.challenge.FloatingActionButtonExpandable
import ir.aldefen.telranix.android.redesign.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.signin.model.RegistrationResult
import ir.aldefen.telranix.android.redesign.signin.util.OtpTimer
import ir.aldefen.telranix.android.redesign.signin.util.SignUpSharedPreference
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.signin.viewmodel.UserTypeViewModel
import ir.aldefen.telranix.android.redesign.signin.viewmodel.VerificationCodeViewModel
import ir.aldefen.telranix.android.redesign.ui.otp.OTPListener
import ir.aldefen.telranix.android.redesign.ui.otp.OTPView
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.SessionManager
import ir.aldefen.telranix.android.redesign.util.SmsListener
import ir.aldefen.telranix.android.redesign.util.SmsReceiver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValidationFragment : BaseFragment(), OTPListener, View.OnClickListener, OtpTimer.OtpTimerListener {
    private val args: ValidationFragmentArgs by navArgs()
    private val mViewModel: UserTypeViewModel by viewModel()
    private val mShareViewModel: DataShareViewModel by sharedViewModel()
    private val mViewModelVerificationCode: VerificationCodeViewModel by viewModel()
    /**
     * Built on first use, which is the first onTick. If getInstance throws IllegalStateException,
     * the null is cached for the rest of the fragment, and onTick's safe call then skips saving
     * the remaining time.
     */
    private val signUpPreference: SignUpSharedPreference? by lazy {
        try {
            SignUpSharedPreference.ResendTimerFactory.getInstance(requireContext())
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
            null
        }
    }

    private var smsReceiver: SmsReceiver?=null

    private var mobileNumber: String? = null
    private lateinit var otpTimer: OtpTimer
    private var otpCode: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The number passed from the previous screen is used for the label, every login and resend
        // request, and the NEW_USER navigation.
        mobileNumber = args.mobileNumber
        args.source

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_validation, container, false)
    }

    /**
     * The timer is cancelled first because onTick and onTimerFinished dereference view!!, which
     * would throw once the view is gone. Unregistering the receiver stops SMS callbacks from
     * starting a login for a destroyed view.
     */
    override fun onDestroyView() {
        otpTimer.cancelTimer()
        requireContext().unregisterReceiver(smsReceiver)
        smsReceiver?.let { _ ->
            smsReceiver = null
        }
        super.onDestroyView()
    }

    /**
     * The views are wired before the timer starts, and the resend text is disabled right after
     * starting, so it stays unclickable until onTimerFinished enables it. Observers use
     * viewLifecycleOwner, so they are removed together with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("registration_token_visited")
        setupViews()
        otpTimer = OtpTimer(this)
        otpTimer.startTimer()
        setTimerEnabled(false)
        registerSmsReceiver()
        observeViewModels()

    }

    /**
     * tvTimer is both the countdown label and the resend button, so enabling it and switching its
     * text style together marks when a resend is allowed.
     */
    private fun setTimerEnabled(enabled: Boolean) {
        view!!.findViewById<TextView>(R.id.tvTimer).isEnabled = enabled
        TextViewCompat.setTextAppearance(view!!.findViewById<TextView>(R.id.tvTimer), if (enabled) R.style.LargeGreenMediumTextStyle else R.style.SmallGrayTextStyleNumber)
    }

    /**
     * The error text is hidden and the submit button restored before any navigation, so the form
     * is back in its idle state even for DEFAULT, which does nothing else.
     */
    private fun applyUserState(state: RegistrationState) {
        view!!.findViewById<TextView>(R.id.text_error_validation).visibility = View.INVISIBLE
        resetSubmitButton()

        when (state) {
            RegistrationState.NEW_USER -> {

                // A null mobileNumber becomes an empty string here, because orEmpty supplies the
                // non-null argument the action expects.
                val action = ValidationDirections.ToNextDirection.actionToNext(mobileNumber.orEmpty())
                findNavController().navigate(action)
            }


            RegistrationState.COMPLETE_USER -> {
                // CLEAR_TASK together with NEW_TASK removes the sign-in screens from the back
                // stack, so Back from MainActivity cannot return here.
                SessionManager.onLoginCompleted()
                val intent = Intent(activity, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    // Returns the text between the first '<' and the first '>' of the message.
    private fun extractBracketedText(message: String): String? {
        // The '>' search begins after the '<', so "a>b<34>" gives "34". With no '<' at all,
        // indexOf returns -1 and start becomes 0, so "12>x" gives "12".
        val start = message.indexOf("<") + 1
        val end = message.indexOf(">", start)
        return if (end < 0) null else message.substring(start, end)
    }

    private fun setupViews() {


        val typeFace = Typeface.createFromAsset(requireContext().assets, "iransansmobile_bold.ttf")
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).setTypeface(typeFace)
        view!!.findViewById<TextView>(R.id.tvValidationMobileNumber).text = getString(R.string.text_validate_mobile_number, mobileNumber)
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).setActive(false)
        view!!.findViewById<OTPView>(R.id.optView).setOTPListener(this)
        view!!.findViewById<TextView>(R.id.tvTimer).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.image_view_back_validation).setOnClickListener(this)
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).setOnClickListener(this)
    }

    private fun registerSmsReceiver() {

        // Starts the SMS Retriever client so that a matching incoming message is delivered as the
        // SMS_RETRIEVED broadcast registered below.
        SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        smsReceiver = SmsReceiver(object : SmsListener {
            override fun onSmsReceived(message: String) {
                // The Firebase instance token is fetched asynchronously and login runs later in
                // its callback. Unlike the submit button, this path sends nothing when the token
                // request fails.
                FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                    if (task.isComplete && task.isSuccessful) {
                        task.result?.let {
                            // The code is the text between the first '<' and the first '>', so
                            // "... <4821> ..." gives "4821". A message with no '>' after the '<'
                            // is ignored.
                            extractBracketedText(message)?.let { code -> mViewModel.login(useCaseHandler(), LoginRequestDataModel(mobileNumber, code, it.token, "GOOGLE_PLAY", "5.0.16", 5151.toString())) }
                        }

                    }
                }
            }
        })
        // Passing SmsRetriever.SEND_PERMISSION limits delivery to broadcasts from a sender that
        // holds that permission.
        requireContext().registerReceiver(smsReceiver, IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null)
    }

    /**
     * Reverses the collapsed loading state set by the submit click: hides the progress bar,
     * expands the button, re-enables it and restores full width.
     */
    private fun resetSubmitButton() {
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).findViewById<ProgressBar>(R.id.fab_progressBar).visibility = View.GONE
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).expand()
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).isEnabled = true
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).apply { layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT } }
    }

    private fun showCodeError() {
        // The entered code is cleared, so the user must type it again, and onOtpEntered must fire
        // again before the submit button becomes active.
        view!!.findViewById<OTPView>(R.id.optView).clearOtp()
        view!!.findViewById<TextView>(R.id.text_error_validation).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.text_error_validation).text = getString(R.string.fragment_validation_code_error_message)

        // The next four lines repeat resetSubmitButton, so that the button can be submitted again
        // after a failed login.
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).findViewById<ProgressBar>(R.id.fab_progressBar).visibility = View.GONE
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).expand()
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).isEnabled = true
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).apply { layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT } }

    }

    private fun observeViewModels() {

        mViewModel.userTypeResult().observe(this.viewLifecycleOwner, object : Observer<RegistrationResult> {
            override fun onChanged(RegistrationResult: RegistrationResult) {
                applyUserState(
                        when (RegistrationResult.userType.toString()) {

                            "NEW_USER" -> RegistrationState.NEW_USER

                            "COMPLETE_USER" -> RegistrationState.COMPLETE_USER

                            else -> RegistrationState.DEFAULT
                        }
                )
                RegistrationResult.acquaintances?.let {
                    // DataShareViewModel comes from sharedViewModel, so it is scoped to the
                    // activity and the acquaintances outlive this fragment for later screens to
                    // read.
                    mShareViewModel.setAcquaintances(it)

                }
                KeyboardHelper.hideKeyboard(requireContext(), view)

                Log.i("TAG_REGISTER", "success code || ${RegistrationResult.userType}")
            }

        }

        )
        // Each login error clears the code and re-enables submit through showCodeError. The
        // message is only logged, never shown.
        mViewModel.loginError().observe(this.viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(message: String) {
                Log.i("TAG_REGISTER", message)
                showCodeError()
            }

        }

        )
        // The resend result is only logged through SendCodeObserver. The countdown restarts on the
        // click itself, not on this result.
        mViewModelVerificationCode.sendCodeResult().observe(this.viewLifecycleOwner,SendCodeObserver )

    }

    override fun onCodeUpdate(code: String?) {
    }


    override fun onTick(time: String, millis: Long) {
        // The remaining milliseconds are saved on every tick, while the formatted time string only
        // updates the label.
        signUpPreference?.saveRemainingTime(millis)
        view!!.findViewById<TextView>(R.id.tvTimer).text = getString(R.string.validation_fragment_timer, time)
    }


    override fun onOtpEntered(otpCode: String) {
        // The code is stored so that a later submit click can send it, and the button becomes
        // tappable only once the OTP view reports a full entry.
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).setActive(true)
        this.otpCode = otpCode
    }

    override fun onTimerFinished() {
        view!!.findViewById<TextView>(R.id.tvTimer).text = getString(R.string.validation_fragment_text_send_again_code)
        setTimerEnabled(true)
    }

    override fun onOtpIncomplete() {
        // The button is deactivated, but otpCode keeps the last complete value.
        view!!.findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitValidation).setActive(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_view_back_validation -> {
                findNavController().navigateUp()
                Analytics.logEvent("registration_token_back_button")

            }
            // Clicks reach here only after onTimerFinished enables tvTimer. Restarting the timer
            // and disabling the text again blocks a second resend until the next countdown ends.
            R.id.tvTimer -> {
                Analytics.logEvent("registration_token_resend_button")
                mViewModelVerificationCode.sendCode(useCaseHandler(), mobileNumber, "GOOGLE_PLAY")
                otpTimer.startTimer()
                setTimerEnabled(false)
            }

            // The button collapses to a disabled spinner at wrap-content width while the request
            // is in flight. resetSubmitButton or showCodeError undo this when a result or error
            // arrives.
            R.id.buttonSubmitValidation -> {
                Analytics.logEvent("registration_token_submit_button")

                (v as FloatingActionButtonExpandable).findViewById<ProgressBar>(R.id.fab_progressBar).visibility = View.VISIBLE
                (v as FloatingActionButtonExpandable).collapse()
                (v as FloatingActionButtonExpandable).isEnabled = false

                (v as FloatingActionButtonExpandable).apply { layoutParams = layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT } }

                // If no complete code has been entered, otpCode is null and no request is sent.
                otpCode?.let { code ->
                    FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                        if (task.isComplete && task.isSuccessful) {
                            task.result?.let {
                                mViewModel.login(useCaseHandler(), LoginRequestDataModel(mobileNumber, code, it.token, "GOOGLE_PLAY", "5.0.16", 5151.toString()))
                            }
                        } else {
                            // When the token request fails, login still runs, with an empty string
                            // in place of the token.
                            mViewModel.login(useCaseHandler(), LoginRequestDataModel(mobileNumber, code, "", "GOOGLE_PLAY", "5.0.16", 5151.toString()))
                        }
                    }
                }
            }


        }
    }


}
