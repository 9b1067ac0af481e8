/*
 * Shows the normal weight band for the user's height and checks the target weight the user typed
 * before moving the signup wizard on to the activity-level step. The height and the typed goal
 * both come from a view model shared across the wizard's fragments. onViewCreated fetches the
 * profile when none is loaded yet and redraws the band whenever the profile changes. The Next
 * button validates the goal, records the funnel step as completed and navigates on with the same
 * from and fromPage arguments it received.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.DietSelectWeightGoalFragmentBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.helper.BmiHelper
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.setStartError
import kotlin.text.toFloatOrNull
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DietSelectWeightGoalFragment : TelranixFragment(), View.OnClickListener {

    private var _binding: DietSelectWeightGoalFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var navController: NavController

    private val shareViewModel: DietGenerationShareViewModel by sharedViewModel()
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()
    private val args by navArgs<DietSelectWeightGoalFragmentArgs>()

    /**
     * Converts the bounds of the normal BMI band, 18.5 and 25.0, into weights for the current
     * height. Each weight is rounded to one decimal place as text and parsed back to a Float
     * before it goes to DietHelper.getAmount. A missing height is passed as 0. Repeated calls only
     * overwrite the button state, the touch listener and the two bound values.
     */
    private fun initView() {
        ButtonRegistrationHelper.setStatusButton(binding.buttonAddWeightGoalNextStep, true)
        val firstChild = String.format("%.1f", BmiHelper.calculateWeightWithBMI(
                18.5F,
                shareViewModel.height.value ?: 0
        )).changeDigits()
        val fromValue = DietHelper.getAmount(firstChild.toFloat())
        val secondChild = String.format("%.1f", BmiHelper.calculateWeightWithBMI(
                25.0F,
                shareViewModel.height.value ?: 0
        )).changeDigits()
        val toValue = DietHelper.getAmount(secondChild.toFloat())

        // The seekbar only displays the healthy range, so it swallows all touches
        binding.seekbar.setOnTouchListener { _, _ -> true }
        binding.setFromWeight(fromValue)
        binding.setToWeight(toValue)
    }

    private fun navigateToActivityLevel() {
        SignupFunnel.completed(SignupFunnelStep.WEIGHT_GOAL, args.from)
        navController.safeNavigate(
                DietSelectWeightGoalFragmentDirections.actionDietSelectWeightGoalFragmentToDietSelectActivityLevelFragment2(
                        args.from, args.fromPage
                )
        )
    }

    private fun nextButtonClicked() {
        KeyboardHelper.hideKeyboardFrom(requireContext(), binding.outlinedTextField.editText)

        // An empty or unparsable goal becomes 0F and takes the first error branch. The negated
        // comparison also sends NaN there, since NaN > 0F is false.
        val bodyWeightGoal = shareViewModel.selectedWeightGoal.value?.changeDigits()?.toFloatOrNull() ?: 0F
        if (!(bodyWeightGoal > 0F)) {
            binding.outlinedTextField.setStartError(getString(R.string.pleaseEnterCorrectWeight))
            return
        } else if (bodyWeightGoal !in 29.9F..250.0F) {
            binding.outlinedTextField.setStartError(getString(R.string.weight_range_message))
            return
        }
        // Clears an error left from an earlier attempt before leaving the screen.
        binding.outlinedTextField.setStartError(null)

        navigateToActivityLevel()
    }

    override fun onClick(v: View?) {
        // The fragment is the only click listener given to the layout, so it dispatches on the
        // view id; any other id is ignored.
        when (v?.id) {
            binding.backContainer.imgBack.id -> activity?.onBackPressed()
            binding.buttonAddWeightGoalNextStep.id -> nextButtonClicked()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding =
                DataBindingUtil.inflate(inflater, R.layout.diet_select_weight_goal_fragment, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(shareViewModel)
        binding.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Set on every resume, so the shared progress bar shows this step again when the user comes
     * back to it from a later step.
     */
    override fun onResume() {
        super.onResume()
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.WEIGHT_GOAL.percent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.WEIGHT_GOAL, args.from)

        navController = findNavController()


        shareViewModel.lastWeightLog.value?.let {
            shareViewModel.lastWeightLog.value = it
        }

        // The range needs the profile's height. As the wizard's first screen this one loads the
        // profile, as FragmentBmiResult does, and the activity-level screen then loads it no more.
        shareViewModel.userProfile.observe(viewLifecycleOwner) { initView() }
        // Fetches only when no profile is cached yet. With a profile already loaded, the observer
        // and the direct call below are enough.
        if (shareViewModel.userProfile.value == null) {
            shareViewModel.handleBackBtnInWeightGoalFragment = true
            shareViewModel.getUserData()
        }
        // Draws the band at once from whatever height is present; the observer above redraws it
        // when the profile arrives.
        initView()
    }
}
