/*
 * Builds the about-us screen: it inflates the layout, wires each button to an outgoing intent
 * (dialer, email, Instagram, Twitter, website, back) and turns part of the rules text into a
 * colored link. onViewCreated must run after onCreateView because every lookup goes through
 * requireView(), and it calls showRulesText last. The support email and phone number come from
 * RemoteConfigManager, and each has a fallback used when the remote value is unusable.
 */
package ir.aldefen.telranix.android.redesign.aboutus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.aldefen.socialnetwork.core.config.remote.RemoteConfigManager

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics

class AboutUsTelranixFragment : Fragment() {

    // Makes the terms part of the rules text a highlighted link
    private fun showRulesText() {
        val spannableString = SpannableStringBuilder(getString(R.string.about_us_rules_text))
        // The span covers characters 28 up to 33, with 33 not included. The localized string must
        // therefore be at least 33 characters long, or setSpan throws.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Analytics.logEvent("registration_auth_policy_button")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://nutrition-app.example/terms-conditions"))
                startActivity(intent)
            }
        }, 28, 33, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Uses the same range as the click span, so the colored text matches the tappable text.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.accent)), 28, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.tvRulesConditions).apply {
            // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick and the
            // link is only drawn.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_about_us_telranix, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.button_call_support).setOnClickListener {
            showCallDialog()
        }
        requireView().findViewById<ImageView>(R.id.about_us_instagram).setOnClickListener { openInstagram() }
        requireView().findViewById<ImageView>(R.id.about_us_twitter).setOnClickListener { openTwitter() }
        requireView().findViewById<ImageView>(R.id.about_us_website).setOnClickListener { openWebsite() }
        requireView().findViewById<ImageView>(R.id.imgButtonBackAfterRegister).setOnClickListener {
            // activity is null once the fragment is detached, so a late tap then does nothing.
            activity?.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.about_us_version_app).apply {
            text = "version 5.0.16"
        }
        requireView().findViewById<ImageView>(R.id.button_email_support).setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, and the
            // recipient is supplied through EXTRA_EMAIL instead.
            intent.data = Uri.parse("mailto:")
            val to: String = RemoteConfigManager.getInstance().getString("support_email")
            // Any remote value that fails the address pattern, for example one with no @, is
            // replaced by the built-in address.
            val emailTo = if (!android.util.Patterns.EMAIL_ADDRESS.matcher(to)
                            .matches()) "support+android@nutrition-app.example" else to
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailTo))
            intent.putExtra(Intent.EXTRA_SUBJECT, "پشتیبانی برنامه")
            // This is null when no app handles the intent or the context is gone, and the tap is
            // then ignored instead of throwing ActivityNotFoundException.
            val resolveActivity = context?.packageManager?.let { intent.resolveActivity(it) }
            resolveActivity?.let {
                startActivity(intent)
            }
        }
        showRulesText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openInstagram() {
        val uri = Uri.parse("http://instagram.com/_u/example_account")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)

        // Pinning the package means startActivity throws ActivityNotFoundException when Instagram
        // is not installed, and the catch then opens the web profile.
        likeIng.setPackage("com.instagram.android")

        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/example_account")))
        }
    }

    private fun openTwitter() {
        val screenName = "example_account"
        try {
            // If no app claims the twitter scheme, the resulting exception sends the user to the
            // web profile instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$screenName")))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/#!/$screenName")))
        }

    }

    private fun openWebsite() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.nutrition-app.example")))
    }


    private fun showCallDialog() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        // Falls back to a default number when remote config has none
        val number:String =  RemoteConfigManager.getInstance().getString("support_phone_number").let { if (it.isEmpty() ) "02155501234" else it}
        alertDialogBuilder.setMessage(number)
        alertDialogBuilder.setPositiveButton("تماس") { dialog, _ ->
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            startActivity(intent)
            dialog.dismiss()
        }
        val newDialog = alertDialogBuilder.create()
        newDialog.show()
        // The message view is looked up after show(), once the dialog's content exists. It is then
        // restyled with the asset font and centered.
        val messageText = newDialog.findViewById<View>(android.R.id.message) as TextView
        val typeFace = Typeface.createFromAsset(requireActivity().assets, "iransans_fa_num.ttf")
        messageText.typeface = typeFace
        messageText.gravity = Gravity.CENTER
    }
}
