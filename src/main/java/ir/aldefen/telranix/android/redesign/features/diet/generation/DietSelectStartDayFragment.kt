/*
 * Lets the user pick a diet start day from a list, keeps the choice in a view model shared with
 * the other diet-generation screens, and then moves on to the weight chart screen. The per-screen
 * view model publishes startDayModels, which observeData copies into the adapter. A row click
 * writes the day to selectedStartDay in the shared view model. That observer asks for the list
 * again with the chosen day and updates the submit button. A confirm click navigates only when the
 * button is active and a day is set. onViewCreated sets navController and the adapter before the
 * observers start.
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
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.DietSelectStartDayFragmentBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectStartDayViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.TortaTorDayModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.changeActiveStatus
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DietSelectStartDayFragment : TelranixFragment(), View.OnClickListener, GeneralBindingListener {
    private var _binding: DietSelectStartDayFragmentBinding? = null
    /**
     * Throws from onDestroyView until the next onCreateView, because _binding is null then, so use
     * it only while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private val shareViewModel by sharedViewModel<DietGenerationShareViewModel>()
    private val splashNavigationViewModel by sharedViewModel<SplashNavigationViewModel>()
    private val viewModel by viewModel<DietSelectStartDayViewModel>()
    private val args: DietSelectStartDayFragmentArgs by navArgs()
    /**
     * Starts as Unknown and is replaced from the navigation arguments in onCreate, before
     * onCreateView reads it.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown


    /**
     * Created lazily, so each fragment instance has one adapter; passing this makes row clicks
     * arrive in onHolderClicked.
     */
    private val adapter by lazy { GeneralBindingAdapter<TortaTorDayModel>(R.layout.item_diet_start_day, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run here, because onCreateView uses trackingSource to decide whether the toolbar
        // is shown.
        trackingSource = args.from
        splashNavigationViewModel.showStepBarView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.diet_select_start_day_fragment,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnClickListener(this)
        // The toolbar appears only when the screen was opened with FromReGenerate.
        binding.setShowToolbar(trackingSource == TrackingSource.FromReGenerate)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.START_DAY, args.from)
        navController = findNavController()
        setupAdapter()
        observeData()

        // Builds the first list around any day already stored in the shared view model by an
        // earlier visit, or null if none was chosen.
        viewModel.getStartDayModels(shareViewModel.selectedStartDay.value?.day)
        // Sets the starting button state; the selectedStartDay observer sets it again whenever the
        // value is emitted.
        handleSubmitBtn(shareViewModel.selectedStartDay.value)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the step bar shows this screen's percent again after returning
        // with back from a later step.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.START_DAY.percent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after its view is destroyed.
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.backContainer.imgBack.id -> {
                navController.navigateUp()
            }

            R.id.buttonConfirm -> {
                // Both checks must pass, an active button and a stored day, or the click does
                // nothing.
                if (binding.submit.isEnabled)
                    if (shareViewModel.selectedStartDay.value != null) {
                        navigateToWeightChart()
                    }
            }
        }
    }

    override fun onHolderClicked(position: Int, data: Any?) {
        // The adapter only holds TortaTorDayModel items, so this cast relies on that.
        val selectedModel = data as TortaTorDayModel
        shareViewModel.selectedStartDay.value = selectedModel
    }

    private fun setupAdapter() {
        val manager = LinearLayoutManager(requireContext())
        binding.recycler.layoutManager = manager
        binding.recycler.adapter = adapter
        // With no item animator, the clear-then-add refresh in observeData shows no change
        // animations.
        binding.recycler.itemAnimator = null
    }

    private fun handleSubmitBtn(item: TortaTorDayModel?) {
        if (item == null) {
            binding.submit.changeActiveStatus(false)
        } else {
            binding.submit.changeActiveStatus(true)
        }
    }

    private fun navigateToWeightChart() {
        // Completion is logged only here, when the user actually moves forward.
        SignupFunnel.completed(SignupFunnelStep.START_DAY, args.from)
        val action =
            DietSelectStartDayFragmentDirections.actionDietSelectStartDayFragment2ToDietWeightChartFragment(
                trackingSource, args.fromPage
            )
        navController.safeNavigate(action)
    }

    private fun observeData() {
        viewModel.startDayModels.observe(viewLifecycleOwner) { items ->
            adapter.clearItems()
            adapter.addItems(items)
        }
        shareViewModel.selectedStartDay.observe(viewLifecycleOwner) { model ->
            model?.let { viewModel.getStartDayModels(model.day) }
            handleSubmitBtn(model)
        }
    }

}
