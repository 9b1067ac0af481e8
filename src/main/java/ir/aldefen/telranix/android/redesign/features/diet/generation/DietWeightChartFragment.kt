/*
 * Shows a weight chart as one step of the diet generation flow. An activity-scoped shared view
 * model supplies the values chosen on earlier screens, and they are passed to a fragment-scoped
 * chart view model. Its LiveData output is drawn into the chart view. During setup, onCreateView
 * binds the layout, and onViewCreated records the funnel view, gets the NavController, subscribes
 * to the chart model and then calls setData. The onClick method handles every click: back goes up,
 * the two info rows open a bottom sheet, and submit logs an event, records the funnel completion
 * and moves on to the macros screen.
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
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentDietWeightChartBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietWeightChartViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.util.changeDigits
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DietWeightChartFragment : TelranixFragment(), View.OnClickListener {

    /**
     * The binding is set only between onCreateView and onDestroyView, so reading binding outside
     * that window throws.
     */
    private var _binding: FragmentDietWeightChartBinding? = null
    private val binding get() = _binding!!

    private lateinit var navController: NavController
    private val args: DietWeightChartFragmentArgs by navArgs()

    /**
     * This view model is scoped to the activity, so it holds selections made on earlier screens of
     * the same flow.
     */
    private val shareViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<DietGenerationShareViewModel>(
            clazz = DietGenerationShareViewModel::class,
            owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
        )
    }

    /**
     * This view model is also activity-scoped, so the step bar percent set here is seen by
     * whichever screen hosts that bar.
     */
    private val splashNavigationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SplashNavigationViewModel>(
            clazz = SplashNavigationViewModel::class,
            owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
        )
    }

    /**
     * This view model is scoped to this fragment alone, so its chart state is cleared together
     * with the fragment.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<DietWeightChartViewModel>(
            clazz = DietWeightChartViewModel::class,
            owner = { ViewModelOwner.from(this) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_diet_weight_chart, container, false
        )

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            setOnClickListener(this@DietWeightChartFragment)
            setViewModel(this@DietWeightChartFragment.viewModel)
            setShareViewModel(this@DietWeightChartFragment.shareViewModel)
            // The toolbar is shown only when the fragment was opened from the regenerate source.
            setShowToolbar(args.from == TrackingSource.FromReGenerate)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Running this in onResume sets the percent again when the user returns here from the
        // macros screen with back.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.WEIGHT_CHART.percent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Track funnel step
        SignupFunnel.viewed(SignupFunnelStep.WEIGHT_CHART, args.from)

        navController = findNavController()

        // The observer is registered before setData. The LiveData delivers its latest value to it
        // once the view lifecycle is started.
        observeData()

        // Each weight string goes through changeDigits and toFloatOrNull, and 75f is used when the
        // value is missing or unparsable, so "80.5" gives 80.5f and "abc" gives 75f. Difficulty
        // and diet type info are passed on even when they are null.
        viewModel.setData(
            shareViewModel.selectedWeight.value?.changeDigits()?.toFloatOrNull() ?: 75f,
            shareViewModel.selectedWeightGoal.value?.changeDigits()?.toFloatOrNull() ?: 75f,
            shareViewModel.idealWeight.value?.toFloat() ?: 75f,
            shareViewModel.selectedDifficulty.value,
            shareViewModel.selectedDietGoal.value ?: DietGoal.WEIGHT_LOSS,
            shareViewModel.selectedMethod.value ?: DietMethod.CALORIE_METER,
            shareViewModel.dietTypeInfoModel.value
        )
    }

    private fun observeData() {
        with(viewModel) {
            // The observer is tied to viewLifecycleOwner, so it stops before _binding is cleared.
            dietWeightChartModel.observe(viewLifecycleOwner) {
                binding.chartView.initData(it)
            }
        }
    }


    override fun onClick(v: View?) {
        // Matching is done on view ids, and a null view or an unknown id does nothing.
        when (v?.id) {
            binding.backContainer.imgBack.id -> {
                navController.navigateUp()
            }

            binding.submit.id -> {
                // Log submit button click with the selected diet method as scenario
                val scenario = shareViewModel.selectedMethod.value?.value ?: DietMethod.DIET.value
                TelranixEventLogger.log("weight_goal_submit_button", hashMapOf("scenario" to scenario))

                navigateToMacros()
            }

            binding.clIdealWeight.id -> {
                openInfoBottomSheet(
                    title = R.string.target_ideal_weight,
                    description = getString(R.string.ideal_weight_description),
                )
            }

            binding.clWeightGoal.id -> {
                openInfoBottomSheet(
                    title = R.string.target_weight,
                    description = getString(R.string.goal_weight_predefined_description),
                )
            }
        }
    }

    private fun openInfoBottomSheet(title: Int, description: String) {
        val bottomSheetFragment = BaseOneOptionBottomSheetFragment.newInstance(
            primaryText = R.string.goal_pop_up_button_text,
            title = title,
            description = description,
            bottomSheetIcon = R.drawable.ic_info,
            onPrimary = {
            }
        )
        // The sheet is added to the child fragment manager, so it belongs to this fragment.
        bottomSheetFragment.show(childFragmentManager, "dialog_tag")
    }

    private fun navigateToMacros() {
        // Track step completion
        SignupFunnel.completed(SignupFunnelStep.WEIGHT_CHART, args.from)

        // Both from and fromPage are forwarded so the macros screen gets the same entry context.
        navController.safeNavigate(
            DietWeightChartFragmentDirections
                .actionDietWeightChartFragmentToDietMacrosFragment(
                    args.from, args.fromPage
                )
        )
    }


}
