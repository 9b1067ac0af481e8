/*
 * Shows the user a weight range for their height during diet setup, and lets them continue to the
 * weight-goal screen. The fragment reads the height from a view model shared with the rest of the
 * flow, and each profile emission rebuilds the displayed range. onCreate copies the tracking
 * source from the navigation arguments and sets up the step bar and analytics. onViewCreated
 * installs a back handler: when the user came from registration, a bottom sheet can send them to
 * the main screen instead of navigating up.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentBmiResultBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.helper.BmiHelper
import ir.aldefen.telranix.android.redesign.helper.DietHelper
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The fragment is its own click listener; the layout receives it through data binding, and onClick
 * dispatches by view id.
 */
class FragmentBmiResult : TelranixFragment(), View.OnClickListener {

    private lateinit var navController: NavController
    /**
     * Both view models come from Koin's sharedViewModel, so their state is shared with the other
     * fragments of the same activity.
     */
    private val shareViewModel by sharedViewModel<DietGenerationShareViewModel>()
    private val splashNavigationViewModel by sharedViewModel<SplashNavigationViewModel>()
    private val args: FragmentBmiResultArgs by navArgs()


    private var _binding: FragmentBmiResultBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding
        get() = _binding!!


    /**
     * Stays Unknown until onCreate copies args.from; the back handler and the weight-goal
     * navigation both read it.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bmi_result, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnClickListener(this)
        return binding.root
    }

    private fun confirmDialog() {
        val info = getString(R.string.dialog_ignore_set_plan)
        val bottomSheet = BaseDualOptionsBottomSheetFragment.newInstance(
            title = info,
            onSecondary = { decideToGoToAfterRegistration() }
        )
        bottomSheet.show(parentFragmentManager, "dialog_tag")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view from being retained; any later use of
        // binding throws.
        _binding = null
    }


    override fun onResume() {
        super.onResume()
        // Set on every resume, so the step bar shows the BMI percent again when the user returns
        // from a later screen.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.BMI.percent)
    }

    /**
     * Opens the main screen and finishes the current activity.
     */
    private fun decideToGoToAfterRegistration() {
        try {
            startActivity(
                Intent(requireContext(), MainActivity::class.java).apply {
                    // Forwards the navigation argument to MainActivity as an intent extra.
                    putExtra("open_after_registration_popup", args.showAfterRegisterPopup)
                }
            )
            // Finishing the activity means back from the main screen does not return to this flow.
            requireActivity().finish()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SignupFunnel.viewed(SignupFunnelStep.BMI_RESULT, args.from)
        navController = findNavController()


        //override onBackButton FragmentBmiResult
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (trackingSource == TrackingSource.FromRegister)
                    confirmDialog()
                else
                    findNavController().navigateUp()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            callback
        )


        subscribeView()
        // Assigning LiveData its own current value dispatches that value again to its active
        // observers.
        if (shareViewModel.lastWeightLog.value != null)
            shareViewModel.lastWeightLog.value = shareViewModel.lastWeightLog.value
        // With no profile loaded, getUserData is asked for it; otherwise the value is re-posted,
        // so the observer from subscribeView runs initView again.
        if (shareViewModel.userProfile.value == null)
            shareViewModel.getUserData()
        else
            shareViewModel.userProfile.value = shareViewModel.userProfile.value
    }

    fun subscribeView() {
        // The profile value itself is not read; each emission only triggers a recomputation from
        // the shared height.
        shareViewModel.userProfile.observe(viewLifecycleOwner) {
            Log.d("TAG", "subscribeView: userProfile")
            initView()
        }
    }

    private fun initView() {
        // The bounds are the weights for BMI 18.5 and 25 at the shared height, with a missing
        // height treated as 0. Each weight is formatted to one decimal (56.6437 becomes "56.6"),
        // passed through changeDigits, and parsed back to a Float for DietHelper.getAmount.
        val fromWeightInt = BmiHelper.calculateWeightWithBMI(18.5f, shareViewModel.height.value ?: 0)
        val fromString = String.format("%.1f", fromWeightInt)
        val from = DietHelper.getAmount(fromString.changeDigits().toFloat())
        val toWeightInt = BmiHelper.calculateWeightWithBMI(25f, shareViewModel.height.value ?: 0)
        val toString = String.format("%.1f", toWeightInt)
        val to = DietHelper.getAmount(toString.changeDigits().toFloat())


        // The seekbar only displays the range, so all touches are consumed
        binding.seekbar.setOnTouchListener { _, _ -> true }
        binding.setFromWeight(from)
        binding.setToWeight(to)
    }



    private fun navigateToWeightGoal()  {
        SignupFunnel.completed(SignupFunnelStep.BMI_RESULT, args.from)
        navController.safeNavigate(
            FragmentBmiResultDirections.actionFragmentBmiResultToDietSelectWeightGoalFragment(
                trackingSource,
                args.fromPage)
            ,
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the submit button is handled; clicks on any other bound view are ignored.
            binding.buttonSubmit.id -> navigateToWeightGoal()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read in onCreate so the value is set before the view and the back handler exist.
        trackingSource = args.from


        splashNavigationViewModel.apply {
            setStepBarTitleText(R.string.diet_and_calorie_meter)
            setStepBarIconRes(R.drawable.ic_salad)
            showStepBarView()
        }

        // Sets a flag on the shared view model, where the weight-goal fragment can read it.
        shareViewModel.handleBackBtnInWeightGoalFragment = true

        // The goal-started analytics events are logged only when the source is registration.
        if (trackingSource == TrackingSource.FromRegister) {
            ProgressAnalytics.goalStarted(goal = "weight", source = "registration")
            TelranixEventLogger.log(
                "weight_goal_started",
                hashMapOf("scenario" to "registration")
            )
        }
    }

}
