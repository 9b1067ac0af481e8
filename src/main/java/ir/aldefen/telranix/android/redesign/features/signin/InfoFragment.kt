/*
 * Collects the user's full name during sign-in. Navigation arguments supply a prefilled name and a
 * user id, and the id is stored in a BirthdayViewModel shared with the activity. A text watcher on
 * the name field turns the submit button on and off. Submitting rejects an empty name or one
 * shorter than five characters; otherwise it stores the name in the view model and navigates on.
 * The system back action and the back arrow both open a confirmation dialog whose confirming
 * callback navigates up.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.BirthdayViewModel
import ir.aldefen.telranix.android.redesign.utils.AlertDialogHelper
import ir.aldefen.telranix.android.redesign.utils.ButtonStyler
import ir.aldefen.telranix.android.redesign.utils.KeyboardUtils
import kotlinx.android.synthetic.main.fragment_info.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InfoFragment : Fragment(), View.OnClickListener {

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and the values
     * set here can be read by other fragments of that activity.
     */
    private val viewModel: BirthdayViewModel by sharedViewModel()

    /**
     * Copied from the arguments in onCreate. If it is null or empty, the field starts blank and
     * the submit button starts disabled.
     */
    private var savedName: String? = null

    /**
     * Kept so that onDestroyView can remove the exact listener instance that setupNameWatcher
     * added.
     */
    private var nameWatcher: TextWatcher? = null

    private val args: InfoArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists. setupViews reads this value
        // later.
        savedName = args.name
        viewModel.setUserId(args.userId)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        return inflater.inflate(R.layout.fragment_info, container, false)
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView while the view reference is still
        // reachable, because the watcher's closure touches this fragment's views.
        edtNameFamily.removeTextChangedListener(nameWatcher)
        nameWatcher = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.logEvent("registration_authentication_visited")

        // Registered against viewLifecycleOwner, so the callback is dropped with the view and does
        // not pile up each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showExitDialog()
                }
            })

        setupViews()
        // Added only after setupViews, so the setText of savedName does not pass through the
        // watcher. The button state for a prefilled name therefore comes from the emptiness check
        // alone: a saved name of one to four characters starts with the button enabled and is
        // rejected only on submit.
        setupNameWatcher()
    }

    private fun setupViews() {
        edtNameFamily.requestFocus()
        requireContext().let { ctx -> KeyboardUtils.showKeyboard(ctx, edtNameFamily) }

        if (savedName.isNullOrEmpty()) {
            ButtonStyler.setButtonEnabled(buttonSubmitInfo, false)
        } else {
            ButtonStyler.setButtonEnabled(buttonSubmitInfo, true)
        }

        if (!savedName.isNullOrEmpty()) {
            edtNameFamily.setText(savedName)
        }

        setupRulesText()

        imgBackInfo.setOnClickListener(this)
        buttonSubmitInfo.setOnClickListener(this)
    }

    private fun setupRulesText() {
        val text = getString(R.string.info_fragment_text_rule)

        // قسمت لینک قوانین
        val ss = SpannableStringBuilder(text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnalyticsTracker.logEvent(
                    "registration_auth_policy_button"
                )
                val url = "http://appsite.example/terms-conditions"
                val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
                startActivity(intent)
            }
        }
        // The span covers characters 29 to 35 of the string resource. If that text becomes shorter
        // than 36 characters, setSpan throws.
        ss.setSpan(clickableSpan, 29, 36, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        val cs = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.accent))
        ss.setSpan(cs, 29, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, the TextView does not forward taps to the ClickableSpan.
        tvAcceptRules.movementMethod = LinkMovementMethod.getInstance()
        tvAcceptRules.visibility = View.VISIBLE
        tvAcceptRules.text = ss

    }

    private fun setupNameWatcher() {
        edtNameFamily.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing any character turns the border green and hides the error label. Clearing
                // the field only resets the background and leaves the error label as it was.
                if (s.isNotEmpty()) {
                    edtNameFamily.setBackgroundResource(R.drawable.background_green_stroke_radius24)
                    text_error_name_family.visibility = View.GONE
                } else {
                    edtNameFamily.setBackgroundResource(R.drawable.background_transparent_radius24)
                }

                // Uses the same five-character threshold as onClick, counting spaces. For example,
                // "Ali R" has length 5 and enables the button, while "Ali" has length 3 and
                // disables it.
                if (s.length >= 5) {
                    ButtonStyler.setButtonEnabled(buttonSubmitInfo, true)
                } else {
                    ButtonStyler.setButtonEnabled(buttonSubmitInfo, false)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        }.also { nameWatcher = it })
    }

    private fun showExitDialog() {
        val message = getString(R.string.text_dialog_info_page_warning)
        // requireContext throws IllegalStateException when the fragment is not attached. That case
        // is caught here and only printed, so no dialog appears.
        try {
            requireContext().let { ctx ->

                AlertDialogHelper.buildAlertDialog(
                    ctx,
                    message, ctx.getString(R.string.yes),
                    ctx.getString(R.string.no)
                ) {
                    // This lambda, passed to buildAlertDialog, navigates up and leaves this
                    // screen.
                    findNavController().navigateUp()
                }.let { dialog ->

                    // تنظیم فونت Vazir
                    val textView = dialog.findViewById<TextView>(android.R.id.message)
                    // findViewById may return null for the message view, so the typeface is set
                    // only when the view is found.
                    textView?.typeface =
                        Typeface.createFromAsset(ctx.assets, "vazir_regular.ttf")
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackInfo -> {
                AnalyticsTracker.logEvent(
                    "registration_authentication_back_button"
                )
                showExitDialog()
            }
            R.id.buttonSubmitInfo -> {
                AnalyticsTracker.logEvent(
                    "registration_auth_submit_button"
                )
                // The checks run in order: empty first, then shorter than five, then success. The
                // text is not trimmed, so five spaces pass.
                val fullName: String = edtNameFamily.text.toString()
                if (fullName.isEmpty()) {
                    text_error_name_family.visibility = View.VISIBLE
                    text_error_name_family.text = getString(R.string.info_fragment_name_error)
                    edtNameFamily.setBackgroundResource(R.drawable.background_red_radius24)
                } else if (fullName.length < 5) {
                    text_error_name_family.visibility = View.VISIBLE
                    text_error_name_family.text = getString(R.string.info_fragment_name_limit_error)
                    edtNameFamily.setBackgroundResource(R.drawable.background_red_radius24)
                } else {
                    viewModel.setFullName(fullName)
                    // context and view are nullable here and are passed to hideKeyboard unchanged.
                    KeyboardUtils.hideKeyboard(context, view)
                    val directions =
                        SignInDirections.actionInfoToNext()
                    findNavController().navigate(directions)

                }
            }
            else -> {
                /* no-op */
            }
        }
    }


}
