/*
 * Collects a mobile number for sign-in, validates it, and asks the view model to send it together
 * with the device id and a market tag. onViewCreated starts an OtpTimer from the persisted
 * remaining time, then wires views, the text watcher and the view-model observers. The submit
 * click either shows a validation error, blocks with a countdown toast, or starts loading and
 * sends the number. The success and error events from the view model end the loading state. On
 * success the number is saved and the user is navigated onward. The timer callbacks and the submit
 * check share remaining-time state through SignUpSharedPreference, so the countdown carries over
 * to later visits.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.fragment.findNavController
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.challenge.FloatingActionButtonExpandable
import ir.aldefen.telranix.android.redesign.signin.util.OtpTimer
import ir.aldefen.telranix.android.redesign.signin.util.SignUpSharedPreference
import ir.aldefen.telranix.android.redesign.signin.viewmodel.VerificationCodeViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileNumberFragment : BaseFragment(), View.OnClickListener,
    OtpTimer.OtpTimerListener {
    /**
     * Set only in onViewCreated, so onClick and onDestroyView must not run before that or the
     * lateinit access throws.
     */
    private lateinit var otpTimer: OtpTimer
    /**
     * Filled from the input on each submit click; the request and the success navigation read this
     * value.
     */
    private var mobileNumber: String? = null
    /**
     * Kept so onDestroyView can detach the same watcher instance that setupTextWatcher attached.
     */
    private var mobileTextWatcher: TextWatcher? = null

    /**
     * Evaluated once on first use. If getInstance throws IllegalStateException, the value is null
     * and every later use falls back through the `?.` calls.
     */
    private val signUpPreference: SignUpSharedPreference? by lazy {
        try {
            SignUpSharedPreference.getInstance(requireContext())
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    private val mViewModel: VerificationCodeViewModel by viewModel()


    /**
     * Must run after the view exists, since every lookup goes through requireView.
     */
    private fun setupViews() {
        requireView().findViewById<EditText>(R.id.edit_text_mobile).typeface =
            Typeface.createFromAsset(requireContext().assets, "iransans_fa_num.ttf")
        requireView().findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitMobile).typeface =
            Typeface.createFromAsset(requireContext().assets, "iransansmobile_bold.ttf")
        // The submit button starts inactive; the text watcher turns it active once the input
        // passes the length threshold.
        requireView().findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitMobile)
            .setActive(false)
        requireView().findViewById<EditText>(R.id.edit_text_mobile).requestFocus()
        KeyboardHelper.showKeyboard(
            requireContext(),
            requireView().findViewById<EditText>(R.id.edit_text_mobile)
        )
        setupTermsText()

        requireView().findViewById<ImageView>(R.id.image_view_back_mobile)
            .setOnClickListener(this)
        requireView().findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitMobile)
            .setOnClickListener(this)
    }

    /**
     * Expects the submit button as its argument because of the unchecked cast. It switches the
     * button to a collapsed, disabled spinner, clears the error styling and fires the request. The
     * outcome arrives through the observers in observeViewModel.
     */
    private fun startLoading(view: View?) {
        val fab = view as FloatingActionButtonExpandable
        fab.findViewById<ProgressBar>(R.id.fab_progressBar).visibility = View.VISIBLE
        fab.collapse()
        fab.isEnabled = false
        // The width is reset to WRAP_CONTENT so the collapsed button can shrink; stopLoading puts
        // it back to MATCH_PARENT.
        val params = fab.layoutParams
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        fab.layoutParams = params
        requireView().findViewById<TextView>(R.id.text_error_mobile).visibility = View.GONE
        DrawableCompat.setTint(
            requireView().findViewById<EditText>(R.id.edit_text_mobile).background,
            ContextCompat.getColor(requireContext(), R.color.accent)
        )
        mViewModel.sendMobileNumber(getDeviceId(), mobileNumber, "GOOGLE_PLAY")
    }

    /**
     * Builds the terms sentence, making one span clickable so it logs an event and navigates to
     * the policy screen.
     */
    private fun setupTermsText() {
        val text = getString(R.string.info_fragment_text_rule)
        val spannableString = SpannableStringBuilder(text)
        val clickableRules = object : ClickableSpan() {
            override fun onClick(v: View) {

                Analytics.logEvent(
                    "registration_auth_policy_button"
                )
                val direction = SignInDirections.actionPolicy()
                findNavController().navigate(direction)
            }
        }
        // The offsets 29 to 36 refer to fixed character positions in the string resource. If a
        // translation is shorter than 36 characters, setSpan throws.
        spannableString.setSpan(clickableRules, 29, 36, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.accent
                )
            ),
            29,
            36,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        requireView().findViewById<TextView>(R.id.tvAcceptRules)
            .movementMethod = LinkMovementMethod.getInstance()

        // The terms link is only shown for the Cafe Bazaar market build
        if ("GOOGLE_PLAY" != "CAFE_BAZAAR") {
            // With the literals as written the comparison is true, so this branch runs and the
            // text stays INVISIBLE while still taking up layout space.
            requireView().findViewById<TextView>(R.id.tvAcceptRules).visibility =
                View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvAcceptRules).visibility =
                View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.tvAcceptRules)
            .text = spannableString
    }

    /**
     * Undoes startLoading and is called from both the success and the error observers.
     */
    private fun stopLoading() {
        val fab = requireView().findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitMobile)
        fab.findViewById<ProgressBar>(R.id.fab_progressBar).visibility = View.GONE
        fab.expand()
        fab.isEnabled = true
        val params = fab.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        fab.layoutParams = params
    }

    /**
     * Updates styling on every edit. The returned watcher is stored through `also` for later
     * removal.
     */
    private fun setupTextWatcher() {
        requireView().findViewById<EditText>(R.id.edit_text_mobile).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    DrawableCompat.setTint(
                        requireView().findViewById<EditText>(R.id.edit_text_mobile).background,
                        ContextCompat.getColor(requireContext(), R.color.accent)
                    )
                    requireView().findViewById<TextView>(R.id.text_error_mobile).visibility =
                        View.GONE
                } else {
                    DrawableCompat.setTint(
                        requireView().findViewById<EditText>(R.id.edit_text_mobile).background,
                        ContextCompat.getColor(requireContext(), R.color.input)
                    )
                }
                // A length above 10 activates the button, so 11 characters are the minimum. Format
                // is only checked on submit by isValidMobile.
                if (s.length > 10) {
                    requireView().findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitMobile)
                        .setActive(true)
                } else {
                    requireView().findViewById<FloatingActionButtonExpandable>(R.id.buttonSubmitMobile)
                        .setActive(false)
                }
            }
        }.also { mobileTextWatcher = it })
    }

    /**
     * Observes with viewLifecycleOwner so the callbacks stop when the view is destroyed and its
     * requireView lookups stay valid.
     */
    private fun observeViewModel() {
        mViewModel.getSuccessEvent().observe(viewLifecycleOwner, {
            KeyboardHelper.hideKeyboard(
                requireContext(),
                requireView().findViewById<EditText>(R.id.edit_text_mobile)
            )
            stopLoading()
            // The saved number is what onClick compares against, which enables the countdown check
            // on a later visit.
            signUpPreference?.saveMobileNumber(mobileNumber ?: "")
            val direction =
                SignInDirections.actionAfterRegistration(mobileNumber, it)
            findNavController().navigate(direction)
            Log.i("TAG_REGISTER", "SUCCESS")
        })

        // On error the button is restored, so the user can submit again without the timer check
        // being updated.
        mViewModel.getErrorEvent().observe(viewLifecycleOwner, {
            MessageUtils.showMessage(requireContext(), it)
            stopLoading()
        })
    }

    private fun isValidMobile(mobile: String?): Boolean {
        // Accepts exactly 11 characters matching 0, 9, then nine digits. A 10-character input
        // fails the length check before the regex runs, and an 11-digit input starting with 08
        // fails the regex.
        return if (mobile.isNullOrEmpty()) {
            false
        } else if (mobile.length != 11) {
            false
        } else
            mobile.matches(Regex("^[0][9][0-9]{9}$"))
    }

    /**
     * Persists the remaining time on each tick so that a new fragment instance can restart the
     * timer from it.
     */
    override fun onTimerTick(time: String, millis: Long) {
        signUpPreference?.saveTimerMillis(millis)
    }

    /**
     * Storing 0 makes the next onViewCreated start with zero remaining time and lets a same-number
     * resubmit proceed.
     */
    override fun onTimerFinished() {
        signUpPreference?.saveTimerMillis(0L)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_view_back_mobile -> {
                Analytics.logEvent(
                    "registration_phone_number_back_button"
                )
                findNavController().navigateUp()
            }

            R.id.buttonSubmitMobile -> {
                Analytics.logEvent(
                    "registration_phone_number_submit_button"
                )
                // Re-reads the field on every click rather than using the text watcher's state.
                mobileNumber = requireView().findViewById<EditText>(R.id.edit_text_mobile)?.text.toString()
                if (!isValidMobile(mobileNumber)) {
                    requireView().findViewById<TextView>(R.id.text_error_mobile).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.text_error_mobile)
                        .text =
                        "شماره موبایل وارد شده اشتباهه."
                    DrawableCompat.setTint(
                        requireView().findViewById<EditText>(R.id.edit_text_mobile).background,
                        ContextCompat.getColor(requireContext(), R.color.red)
                    )
                } else {
                    // The countdown only blocks a resend of the number stored after the last
                    // success. A different number is sent at once, whatever the timer shows. If
                    // the preference is null, the comparison fails and the number is sent.
                    if (mobileNumber == signUpPreference?.getMobileNumber()) {
                        // For example, with 42 seconds left the toast shows 42 seconds and no
                        // request is made. At zero the request is sent.
                        if (otpTimer.getRemainingSeconds() == 0) {
                            startLoading(v)
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.validation_fragment_timer, MessageUtils.formatNumber(otpTimer.getRemainingSeconds().toString()) + "ثانیه"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        startLoading(v)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mobile_number, container, false)
    }

    override fun onDestroyView() {
        // Detaches the watcher and cancels the timer before the base class tears down the view.
        requireView().findViewById<EditText>(R.id.edit_text_mobile).removeTextChangedListener(mobileTextWatcher)
        otpTimer.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent(
            "registration_phone_number_visited"
        )
        // Uses the persisted milliseconds, or 60,000 when the preference is null. For example, a
        // stored 0 after onTimerFinished starts an already-finished countdown.
        otpTimer = OtpTimer(this).apply {
            start(signUpPreference?.getTimerMillis() ?: 60_000L)
        }
        // Views, then watcher, then observers; each needs the view created above, and observers
        // need the view lifecycle.
        setupViews()
        setupTextWatcher()
        observeViewModel()
    }
}
