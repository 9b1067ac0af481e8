/*
 * Collects a mobile number for sign-in, checks it, and asks RegistrationViewModel2 to send a
 * verification code, moving to the verification screen when the code is sent. A countdown started
 * in onViewCreated saves its remaining time through OtpTimerController on every tick, so a
 * reopened screen resumes the wait. If the same number is submitted again before the wait ends, a
 * toast is shown instead of a new request. The text watcher enables the submit button, showLoading
 * collapses it and sends the request, and the observers in observeViewModel restore the button
 * when a result or error arrives.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.helper.KeyboardUtils
import ir.aldefen.telranix.android.redesign.util.toLocalizedDigits
import ir.aldefen.telranix.android.redesign.util.showMessage
import ir.aldefen.telranix.android.redesign.util.feedback.Feedback
import ir.aldefen.telranix.android.redesign.data.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.signin.otp.OtpCountdownTimer
import ir.aldefen.telranix.android.redesign.features.signin.otp.OtpTimerController
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.RegistrationViewModel2
import ir.aldefen.telranix.android.redesign.widget.components.button.FloatingActionButtonExpandable
import kotlinx.android.synthetic.main.fragment_mobile_number.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileNumberFragment : BaseFragment(), View.OnClickListener,
        OtpCountdownTimer.OtpTimerListener {

    /**
     * User's inserted mobile number
     */
    private var mobileNumber: String? = null

    /**
     * Assigned in onViewCreated before any click can reach it, and cancelled in onDestroyView.
     */
    private lateinit var otpTimer: OtpCountdownTimer
    /**
     * Kept so onDestroyView can remove the same watcher instance that watchMobileInput added.
     */
    private var mobileTextWatcher: TextWatcher? = null

    /**
     * Lazy and nullable: if getInstance throws IllegalStateException, this is null. Every later
     * use goes through ?., so nothing is persisted and the timer starts from a full 60000 ms.
     */
    private val sessionStore: OtpTimerController? by lazy {
        try {
            OtpTimerController.getInstance(requireContext())
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            null
        }
    }

    private val viewModel: RegistrationViewModel2 by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mobile_number, container, false)
    }

    /**
     * These lines come before super.onDestroyView because they use synthetic view references,
     * which are valid only while the view exists.
     */
    override fun onDestroyView() {
        edit_text_mobile.removeTextChangedListener(mobileTextWatcher)
        otpTimer.cancel()
        Feedback.stop()
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.logEvent("registration_phone_number_visited")

        // The fragment is the listener, so onTick and onOtpTimeout write the timer's progress back
        // to sessionStore. For example, leaving with 25000 ms left makes the next visit resume
        // from 25000.
        otpTimer = OtpCountdownTimer(this)

        // start the timer with the stored remaining time, or a full minute
        otpTimer.start(sessionStore?.remainingMillis() ?: 60000L)

        setupViews()
        watchMobileInput()
        observeViewModel()
    }

    private fun setupViews() {
        edit_text_mobile.setTypeface(
                Typeface.createFromAsset(
                        requireContext().assets,
                        "vazir_number.ttf"
                )
        )
        // Starts inactive and stays so until the watcher sees more than 10 characters.
        buttonSubmitMobile.setActive(false)

        edit_text_mobile.requestFocus()
        KeyboardUtils.showKeyboard(requireContext(), edit_text_mobile)

        // Format and set up terms and conditions of policy
        setupTermsText()

        image_view_back_mobile.setOnClickListener(this)
        buttonSubmitMobile.setOnClickListener(this)
    }

    /**
     * Called only from the submit branch of onClick, so v is the submit button and the cast holds.
     * Feedback.start here is paired with Feedback.stop in onDestroyView.
     */
    private fun showLoading(v: View?) {
        Feedback.start()

        (v as FloatingActionButtonExpandable).apply {
            findViewById<ProgressBar>(R.id.fab_progressBar).visibility = View.VISIBLE
            collapse()
            isEnabled = false

            // Width goes to WRAP_CONTENT so the collapsed button shrinks to its spinner, and
            // resetSubmitButton restores MATCH_PARENT.
            val param = layoutParams
            param.width = ViewGroup.LayoutParams.WRAP_CONTENT
            v.layoutParams = param
        }

        // Reset error state if there was any
        text_error_mobile.visibility = View.GONE
        edit_text_mobile.setBackgroundResource(R.drawable.background_green_stroke_radius24)

        // The reply comes back asynchronously through the codeSent and errorMessage LiveData
        // observed in observeViewModel.
        viewModel.sendCode(clientId(), mobileNumber, "GOOGLE_PLAY")
    }

    private fun setupTermsText() {
        val textRule = getString(R.string.info_fragment_text_rule)
        val styledString = SpannableStringBuilder(textRule)

        // Offsets 29 to 36 are fixed, so the string resource must be at least 36 characters long
        // or setSpan throws. Both spans must cover the same range so the clickable part is also
        // the coloured part.
        styledString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnalyticsTracker.logEvent("registration_auth_policy_button")
                findNavController().navigate(AuthFragmentDirections.actionToPolicy())
            }
        }, 29, 36, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        styledString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.accent)),
                29, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, taps on the ClickableSpan are not delivered.
        tvAcceptRules.movementMethod = LinkMovementMethod.getInstance()

        if ("GOOGLE_PLAY" != "CAFE_BAZAAR") {
            tvAcceptRules.visibility = View.INVISIBLE
        } else {
            tvAcceptRules.visibility = View.VISIBLE
        }

        tvAcceptRules.text = styledString
    }

    private fun resetSubmitButton() {
        buttonSubmitMobile.apply {
            findViewById<ProgressBar>(R.id.fab_progressBar).visibility = View.GONE
            expand()
            isEnabled = true
            val param = layoutParams
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = param
        }
    }

    private fun watchMobileInput() {
        edit_text_mobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Length over 10 means 11 or more characters enables submit. For example,
            // "09123456789" enables it and "0912345678" does not. Full validation happens only on
            // click.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                if (text.isNotEmpty()) {
                    edit_text_mobile.setBackgroundResource(R.drawable.background_green_stroke_radius24)
                    text_error_mobile.visibility = View.GONE
                } else {
                    edit_text_mobile.setBackgroundResource(R.drawable.background_transparent_radius24)
                }

                if (text.length > 10) {
                    buttonSubmitMobile.setActive(true)
                } else {
                    buttonSubmitMobile.setActive(false)
                }
            }

            override fun afterTextChanged(text: Editable) {
            }
        }.also { mobileTextWatcher = it })
    }

    private fun observeViewModel() {
        // On success the button is reset so it is expanded if the user comes back. The number is
        // saved so a later resubmission of it can be held back by the timer. The emitted value
        // goes with the number to verification. A null number is saved as an empty string.
        viewModel.codeSent().observe(viewLifecycleOwner, Observer {
            KeyboardUtils.hideKeyboard(requireContext(), edit_text_mobile)
            resetSubmitButton()
            sessionStore?.saveMobileNumber(mobileNumber ?: "")
            findNavController().navigate(
                    AuthFragmentDirections.actionToVerification(
                            mobileNumber, it
                    )
            )

            Log.i("TAG_REGISTER", "SUCCESS")
        })

        // On error, only the button is restored, so the user can correct the number and submit
        // again.
        viewModel.errorMessage().observe(viewLifecycleOwner, Observer {
            requireContext().showMessage(it)
            resetSubmitButton()
        })
    }

    /**
     * The regex alone requires exactly 11 characters: 0, 9, then nine digits. The null check lets
     * the compiler treat the value as non-null in the later checks.
     */
    private fun isValidMobile(mobileNumberInput: String?) =
            !mobileNumberInput.isNullOrEmpty() && mobileNumberInput.length == 11 &&
                    mobileNumberInput.matches(Regex("^[0][9][0-9]{9}$"))

    /**
     * Saving on every tick means the stored value is at most one tick behind when the fragment
     * goes away.
     */
    override fun onTick(time: String, millis: Long) {
        sessionStore?.saveRemainingMillis(millis)
    }

    /**
     * Saving 0 clears the wait, so the next visit starts with no remaining time.
     */
    override fun onOtpTimeout() {
        sessionStore?.saveRemainingMillis(0L)
    }

    override fun onClick(v: View?) {
        val viewId: Int? = v?.id
        when (viewId) {

            R.id.image_view_back_mobile -> {
                AnalyticsTracker.logEvent("registration_phone_number_back_button")
                findNavController().popBackStack()
            }

            R.id.buttonSubmitMobile -> {
                AnalyticsTracker.logEvent("registration_phone_number_submit_button")

                // Stored in the field before validation because showLoading and the codeSent
                // observer read it later.
                mobileNumber = edit_text_mobile?.text.toString()

                if (!isValidMobile(mobileNumber)) {
                    text_error_mobile.visibility = View.VISIBLE
                    text_error_mobile.text = "شماره موبایل وارد شده اشتباهه!"
                    edit_text_mobile.setBackgroundResource(R.drawable.background_red_radius24)
                } else {
                    // The wait applies only when the number equals the last one that got a code. A
                    // different number goes straight to showLoading. The return skips the request
                    // while seconds remain.
                    if (mobileNumber == sessionStore?.mobileNumber()) {
                        if (otpTimer.remainingSeconds() != 0) {
                            Toast.makeText(requireContext(),
                                    getString(R.string.validation_fragment_timer,
                                            (toLocalizedDigits(otpTimer.remainingSeconds().toString()))
                                                + "ثانیه"),
                                    Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                    showLoading(v)
                }

            }
        }
    }
}
