/*
 * Collects the user's name during sign-in and passes it on to the next screen. onCreate copies the
 * navigation arguments into cachedName and into the shared DataShareViewModel. onViewCreated then
 * prefills the field, builds the tappable rules text and wires up clicks. Only after that does it
 * attach a TextWatcher, which tints the field and toggles the submit button as the user types. The
 * watcher is kept in a field so that onDestroyView can detach it from the same EditText.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.content.Intent
import android.net.Uri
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R as RedesignR
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.ViewUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A single OnClickListener serves both the back image and the submit button, and onClick tells
 * them apart by view id.
 */
class InfoFragment : Fragment(), View.OnClickListener {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so values set here stay
     * readable by later sign-in screens.
     */
    private val mShareViewModel: DataShareViewModel by sharedViewModel()
    private val args: InfoFragmentArgs by navArgs()

    /**
     * Holds the name passed in through navigation arguments; setupViews reads it to prefill the
     * field and to choose the button's starting state.
     */
    private var cachedName: String? = null

    /**
     * Holds the watcher added in setupNameWatcher; it is null before that call and again after
     * onDestroyView removes it.
     */
    private var nameWatcher: TextWatcher? = null

    /**
     * Wraps the rules string in a SpannableStringBuilder and marks one fixed slice of it as both
     * clickable and accent-colored; it needs the view to exist, so only setupViews calls it.
     */
    private fun setupRuleText() {
        val clickableRulesText = getString(R.string.info_fragment_text_rule)

        val spannableString = SpannableStringBuilder(clickableRulesText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Analytics.logEvent("registration_auth_policy_button")
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://terms.example/terms-conditions"))
                startActivity(browserIntent)
            }
        }

        // Fixed character range of the rules link inside the text
        val startIndex = 29
        // The end index is exclusive, so the spans cover the seven characters at positions 29
        // through 35; the string resource must be at least 36 characters long or setSpan throws
        // IndexOutOfBoundsException.
        val endIndex = 36
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // A second span over the same range supplies the accent color on top of the ClickableSpan.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.accent
                )
            ),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val textView = requireView().findViewById<TextView>(RedesignR.id.tvAcceptRules)

        // Without LinkMovementMethod, the TextView does not pass touches to the ClickableSpan, so
        // the rules link would not respond.
        textView.movementMethod = LinkMovementMethod.getInstance()

        textView.visibility = View.VISIBLE
        textView.text = spannableString
    }

    /**
     * These rules run on every edit. For example, typing four characters gives the accent tint but
     * leaves the button disabled, and a fifth character enables it.
     */
    private fun setupNameWatcher() {
        requireView().findViewById<EditText>(RedesignR.id.edtNameFamily)
            .addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Any text at all switches the field background to the accent color, and
                        // clearing the field restores the input color.
                        if (s.isNotEmpty()) {
                            androidx.core.graphics.drawable.DrawableCompat.setTint(
                                requireView().findViewById<EditText>(
                                    RedesignR.id.edtNameFamily,
                                ).background,
                                androidx.core.content.ContextCompat.getColor(requireContext(), R.color.accent)
                            )
                        } else {
                            androidx.core.graphics.drawable.DrawableCompat.setTint(
                                requireView().findViewById<EditText>(
                                    RedesignR.id.edtNameFamily,
                                ).background,
                                androidx.core.content.ContextCompat.getColor(requireContext(), R.color.input)
                            )
                        }

                        // The same five-character minimum is enforced again in onClick, so the
                        // button state and the submit check agree.
                        if (s.length >= 5) {
                            ViewUtils.ButtonStateHelper.setButtonEnabled(
                                requireView().findViewById<AppCompatButton>(RedesignR.id.buttonSubmitInfo),
                                isEnabled = true
                            )
                        } else {
                            ViewUtils.ButtonStateHelper.setButtonEnabled(
                                requireView().findViewById<AppCompatButton>(RedesignR.id.buttonSubmitInfo),
                                isEnabled = false
                            )
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                }.also { nameWatcher = it },
            )
    }

    /**
     * This runs before setupNameWatcher, so the setText below does not reach the watcher; the
     * button's starting state is set here directly from cachedName instead.
     */
    private fun setupViews() {
        requireView().findViewById<EditText>(RedesignR.id.edtNameFamily).requestFocus()
        KeyboardHelper.showKeyboard(
            requireContext(),
            requireView().findViewById<EditText>(RedesignR.id.edtNameFamily),
        )

        // The starting state depends only on whether a cached name exists, not on how long it is.
        if (cachedName.isNullOrEmpty()) {
            ViewUtils.ButtonStateHelper.setButtonEnabled(
                requireView().findViewById<AppCompatButton>(RedesignR.id.buttonSubmitInfo),
                isEnabled = false
            )
        } else {
            ViewUtils.ButtonStateHelper.setButtonEnabled(
                requireView().findViewById<AppCompatButton>(RedesignR.id.buttonSubmitInfo),
                isEnabled = true
            )
        }

        if (!cachedName.isNullOrEmpty()) {
            requireView().findViewById<EditText>(RedesignR.id.edtNameFamily).setText(cachedName)
        }

        setupRuleText()
        requireView().findViewById<ImageView>(RedesignR.id.imgBackInfo).setOnClickListener(this)

        requireView().findViewById<AppCompatButton>(RedesignR.id.buttonSubmitInfo).setOnClickListener(this)
    }

    /**
     * Because v is nullable, a null view matches no branch and nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBackInfo -> {
                Analytics.logEvent("registration_authentication_back_button")
                findNavController().navigateUp()
            }

            R.id.buttonSubmitInfo -> {
                Analytics.logEvent("registration_auth_submit_button")
                val editText =
                    requireView().findViewById<EditText>(RedesignR.id.edtNameFamily)
                val inputText = editText.text.toString()
                // Empty input and too-short input write different messages into the same error
                // TextView and make it visible.
                if (inputText.isEmpty()) {
                    requireView().findViewById<TextView>(RedesignR.id.text_error_name_family).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(RedesignR.id.text_error_name_family).text =
                        getString(R.string.info_fragment_name_error)
                } else if (inputText.length < 5) {
                    requireView().findViewById<TextView>(RedesignR.id.text_error_name_family).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(RedesignR.id.text_error_name_family).text =
                        getString(R.string.info_fragment_name_limit_error)
                } else {
                    // The name is stored in the shared view model before navigating, so the next
                    // destination can read it.
                    mShareViewModel.setNameFamily(inputText)
                    KeyboardHelper.hideKeyboard(context, view)
                    val action = SignFragmentDirections.actionInfoToNext()
                    findNavController().navigate(action)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read in onCreate, once per fragment instance; setupViews reads
        // cachedName again each time the view is recreated.
        cachedName = args.nameFamily
        // The userInfo argument goes into the shared view model right away, before any view
        // exists.
        mShareViewModel.setUserInfo(args.userInfo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fragment_info,
            container,
            false,
        )
    }

    override fun onDestroyView() {
        // Removes the exact watcher instance that was added, while requireView still returns the
        // view, which is why this comes before super.onDestroyView.
        requireView().findViewById<EditText>(RedesignR.id.edtNameFamily).removeTextChangedListener(
            nameWatcher,
        )
        nameWatcher = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("registration_authentication_visited")
        // The prefill in setupViews happens before setupNameWatcher attaches the watcher, so the
        // initial text does not trigger it.
        setupViews()
        setupNameWatcher()
    }
}
