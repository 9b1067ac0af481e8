/*
 * Shows the voice onboarding screen and, when the mic is tapped, sends the user to recording or to
 * the shop, or shows a one-time trial guide. The choice needs the subscription flag from the
 * shared AuthViewModel. If the flag is not known yet, the tap is remembered, the button is
 * disabled and a fetch starts; the subscriptionExistence observer then finishes the tap.
 * Usage-limit error codes left in this destination's saved state appear once as a bottom sheet.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.voice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentVoiceOnboardingBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.food.ai.preview.AiImageUploadError
import ir.aldefen.telranix.android.redesign.features.shop.ShopActivity
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VoiceOnboardingFragment : TelranixFragment(), View.OnClickListener {

    private val authViewModel: AuthViewModel by sharedViewModel()
    /**
     * Whatever result code the shop returns, the subscription flag is fetched again, and the
     * observer then re-enables the mic button.
     */
    private val shopLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            authViewModel.fetchSubscriptionExistence()
        }
    /**
     * Set only when a tap arrives before the flag is known; the observer clears it before acting,
     * so later emissions do not replay the tap.
     */
    private var isMicActionPending = false

    private var _binding: FragmentVoiceOnboardingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_voice_onboarding,
            container,
            false,
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeSubscription()
        // An error code stored under voice_usage_limit_error in this destination's saved state is
        // turned into a usage-limit sheet.
        val backStackEntry = findNavController().getBackStackEntry(R.id.voiceOnboardingFragment)
        backStackEntry.savedStateHandle
            .getLiveData<String>("voice_usage_limit_error")
            .observe(viewLifecycleOwner) { errorCode ->
                if (!errorCode.isNullOrBlank()) {
                    // The key is reset to an empty string before the sheet is shown, so the blank
                    // check skips it on later emissions and re-observation does not show it again.
                    backStackEntry.savedStateHandle["voice_usage_limit_error"] = ""
                    showUsageLimit(errorCode)
                }
            }
    }

    private fun initViews() {
        binding.btnBack.setOnClickListener(this)
        binding.btnMic.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
            R.id.btnMic -> checkSubscriptionAndContinue()
        }
    }

    /**
     * A null flag means it is not loaded yet. The button stays disabled until the observer fires,
     * so repeated taps cannot start more fetches.
     */
    private fun checkSubscriptionAndContinue() {
        val hasSubscription = authViewModel.getSubscriptionExistenceOrNull()
        if (hasSubscription == null) {
            isMicActionPending = true
            binding.btnMic.isEnabled = false
            authViewModel.fetchSubscriptionExistence()
            return
        }
        continueMicAction(hasSubscription)
    }

    /**
     * Checks run in order: for non-subscribers, a used trial goes to the shop before the guide is
     * considered, and subscribers always go to recording. Example: no subscription, trial unused
     * and guide unseen shows the guide; the next tap goes to recording.
     */
    private fun continueMicAction(hasSubscription: Boolean) {
        if (!hasSubscription && VoiceTrialUsage.isExhausted(requireContext())) {
            navigateToVoiceShopPopup()
            return
        }

        if (!hasSubscription && shouldShowTrialGuide()) {
            showTrialGuide()
            return
        }

        navigateToRecord()
    }

    private fun navigateToRecord() {
        // Skips navigation once this fragment is no longer the current destination, such as after
        // a quick second tap or a late observer callback.
        if (findNavController().currentDestination?.id == R.id.voiceOnboardingFragment) {
            // Falls back to LUNCH when the meal argument is missing or is not a Meal.
            val currentMeal = (arguments?.getSerializable("meal") as? Meal) ?: Meal.LUNCH
            findNavController().navigate(
                R.id.action_voiceOnboardingFragment_to_recordFragment,
                bundleOf("meal" to currentMeal),
            )
        }
    }

    /**
     * Opens the shop for the voice feature as a premium popup; shopLauncher's callback refetches
     * the subscription when it closes.
     */
    internal fun navigateToVoiceShopPopup() {
        val intent = Intent(requireContext(), ShopActivity::class.java)
            .putExtra("shopFeatureType", ShopFeatureType.VOICE)
            .putExtra("from", TrackingSource.Unknown)
            .putExtra("isPremiumPopup", true)
        shopLauncher.launch(intent)
    }

    private fun observeSubscription() {
        authViewModel.subscriptionExistence.observe(viewLifecycleOwner) { hasSubscription ->
            binding.btnMic.isEnabled = true
            if (isMicActionPending) {
                isMicActionPending = false
                continueMicAction(hasSubscription)
            }
        }
    }

    private fun shouldShowTrialGuide(): Boolean {
        val prefs = requireContext().getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
        return !prefs.getBoolean("voice_onboarding_guide_shown", false)
    }

    private fun showTrialGuide() {
        // The tag lookup stops a second guide sheet from stacking on one that is already shown.
        if (childFragmentManager.findFragmentByTag("voice_onboarding_guide") != null) return

        BaseOneOptionBottomSheetFragment.newInstance(
            primaryText = R.string.goal_pop_up_button_text,
            title = R.string.attention,
            description = getString(R.string.ai_voice_error_trial_limit),
            bottomSheetIcon = R.drawable.ic_daily_tip,
            onPrimary = ::navigateToVoiceShopPopup,
        ).show(childFragmentManager, "voice_onboarding_guide")

        // The flag is saved right after showing, so the guide appears at most once while
        // preferences last. Dismissing it without buying lets the next tap go to recording.
        val prefs = requireContext().getSharedPreferences("ai_processing_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("voice_onboarding_guide_shown", true).apply()
    }

    private fun showUsageLimit(errorCode: String) {
        if (childFragmentManager.findFragmentByTag("voice_usage_limit") != null) return
        // Trial-limit codes get their own message. Other codes use the image upload error mapping,
        // with a token-limit string when that mapping has no entry.
        val description = if (VoiceTrialUsage.isTrialLimit(errorCode))
            R.string.ai_voice_trial_exhausted
        else
            AiImageUploadError.messageRes(errorCode)
                ?: R.string.ai_image_error_token_limit_system
        BaseOneOptionBottomSheetFragment.newInstance(
            primaryText = R.string.goal_pop_up_button_text,
            title = R.string.attention,
            description = getString(description),
            bottomSheetIcon = R.drawable.ic_danger,
        ).show(childFragmentManager, "voice_usage_limit")
    }

    companion object
}
