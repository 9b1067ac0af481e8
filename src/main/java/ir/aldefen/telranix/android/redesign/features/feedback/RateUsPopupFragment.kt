/*
 * Shows a popup asking the user to rate the app and records the outcome in
 * FeedbackSharedPreferences. newInstance stores the triggering RateUsAfterWhat in the fragment
 * arguments, and onDismiss reads it back to record which prompt was dismissed. The close icon and
 * the rate button both dismiss the popup. The rate button first marks the user as rated, then asks
 * InAppRatingFactory for a store and starts its rating flow on the host activity. show commits its
 * own transaction allowing state loss, so it can be called after the host has saved its state.
 */
package ir.aldefen.telranix.android.redesign.features.feedback

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentRateUsPopupBinding
import ir.aldefen.telranix.android.redesign.features.feedback.factory.InAppRatingAbstraction
import ir.aldefen.telranix.android.redesign.features.feedback.factory.InAppRatingFactory
import ir.aldefen.telranix.android.redesign.features.feedback.factory.InAppRatingType
import ir.aldefen.telranix.android.redesign.features.feedback.util.FeedbackSharedPreferences
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper

class RateUsPopupFragment : DialogFragment(), View.OnClickListener {

    /**
     * Read from the arguments newInstance sets, so a recreated popup keeps it. If it is null,
     * onDismiss records nothing.
     */
    private val rateUsAfterWhat get() = arguments?.getSerializable(RATE_US_AFTER_WHAT) as? RateUsAfterWhat
    /**
     * Holds the chosen store only while onClick launches its flow, and is cleared right after.
     */
    private var instance: InAppRatingAbstraction? = null

    private val feedbackSharedPreferences: FeedbackSharedPreferences by lazy { FeedbackSharedPreferences(requireContext().applicationContext) }

    private var _binding: FragmentRateUsPopupBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; reading it at any other time
     * throws on the null check.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRateUsPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every dismissal, including the one the rate button causes, so a user who rates is
     * recorded both as rated and as dismissed for the same trigger.
     */
    override fun onDismiss(dialog: DialogInterface) {
        when (rateUsAfterWhat) {
            RateUsAfterWhat.Purchase -> feedbackSharedPreferences.userDismissedAfterPurchase()
            RateUsAfterWhat.AddFoodLog -> feedbackSharedPreferences.userDismissedAfterFoodLog()
            RateUsAfterWhat.SetGoal -> feedbackSharedPreferences.userDismissedAfterSetGoal()
            null -> {}
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
    }

    private fun initialView() {
        // Puts the rate button in its enabled look before any click can reach it.
        ButtonRegistrationHelper.setStatusButton(binding.btnRateUs, true)
        binding.apply {
            rateUsPopupOutsideLayout.setOnClickListener(this@RateUsPopupFragment)
            imgCloseRateUs.setOnClickListener(this@RateUsPopupFragment)
            btnRateUs.setOnClickListener(this@RateUsPopupFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imgCloseRateUs.id -> {
                dismissAllowingStateLoss()
            }
            binding.btnRateUs.id -> {
                // Marked before dismissing, so the rated flag is already stored when onDismiss
                // runs.
                feedbackSharedPreferences.setUserRated()
                dismissAllowingStateLoss()
                try {
                    // valueOf throws IllegalArgumentException when no constant has this exact
                    // name; the catch then falls back to Google Play.
                    instance = InAppRatingFactory.generateInAppRating(InAppRatingType.valueOf("MYKET"))
                } catch (e: Exception) {
                    instance =
                        InAppRatingFactory.generateInAppRating(InAppRatingType.GOOGLE_PLAY)
                }
                // Uses requireActivity, which throws if the fragment is no longer attached to an
                // activity at this point.
                instance?.rateApplication(requireActivity())
                instance = null
            }
            // Clicks on the outer layout are consumed here, so they do not pass through to views
            // behind the popup.
            binding.rateUsPopupOutsideLayout.id -> {
                //do-nothing
            }
        }
    }

    /**
     * Replaces the default show so the commit cannot throw IllegalStateException after
     * onSaveInstanceState.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    companion object {
        private const val RATE_US_AFTER_WHAT = "rate_us_after_what"

        /**
         * Use this rather than the constructor, because rateUsAfterWhat and the dialog style are
         * set only here; both are kept when the popup is recreated.
         */
        fun newInstance(rateUsAfterWhat: RateUsAfterWhat): RateUsPopupFragment {
            val rateUsPopupFragment = RateUsPopupFragment()
            // The style is set before the dialog is created; popups built with the plain
            // constructor lack both this theme and the trigger.
            rateUsPopupFragment.setStyle(STYLE_NORMAL, R.style.EtsyBlurDialogTheme)
            rateUsPopupFragment.arguments = bundleOf(RATE_US_AFTER_WHAT to rateUsAfterWhat)
            return rateUsPopupFragment
        }
    }
}
