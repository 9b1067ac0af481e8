/*
 * Shows a two-column grid of foods the user can mark as disliked while a diet is generated, then
 * moves on to the disease-selection step. Taps on grid items go to DietSelectHatedFoodViewModel,
 * and its selected list is mirrored into the activity-scoped DietGenerationShareViewModel. When
 * the view is created, the fragment first seeds the local view model from that shared list and
 * then loads the foods. Funnel events are logged on view and on submit, both with the tracking
 * source taken from the navigation arguments.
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
import androidx.recyclerview.widget.GridLayoutManager
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.DietSelectHatedFoodFragmentBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DietSelectHatedFoodFragment : TelranixFragment(),
    View.OnClickListener, GeneralBindingListener {

    private var _binding: DietSelectHatedFoodFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets _binding back
     * to null and this getter then throws.
     */
    private val binding get() = _binding!!
    private val shareViewModel: DietGenerationShareViewModel by sharedViewModel()
    private val viewModel: DietSelectHatedFoodViewModel by viewModel()
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()
    private lateinit var navController: NavController
    private val args: DietSelectHatedFoodFragmentArgs by navArgs()
    /**
     * Stays Unknown only until onCreate copies args.from into it, and it is later passed on to the
     * next destination.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown
    /**
     * The adapter is lazy and lives as long as the fragment, not the view, so onDestroyView clears
     * its items before a recreated view observes hatedFoods again.
     */
    private val adapter: GeneralBindingAdapter<HatedFoodDomain> by lazy {
        GeneralBindingAdapter(R.layout.item_hated_food, this)
    }
    private fun setupAdapter() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun onClick(v: View?) {
        // Only the submit button and the back image are handled, and clicks on any other view are
        // ignored.
        when (v?.id) {
            binding.submit.id -> navigateToTortaTorDay()
            binding.backContainer.imgBack.id -> this.navController.navigateUp()
        }
    }

    private fun navigateToTortaTorDay() {
        // Completion is logged before navigating, with the same source used when the view was
        // logged in onViewCreated.
        SignupFunnel.completed(SignupFunnelStep.HATED_FOOD, args.from)
        navController.safeNavigate(
            DietSelectHatedFoodFragmentDirections.actionDietSelectHatedFoodFragment2ToDietSelectDiseaseFragment2(
                trackingSource, args.fromPage
            )
        )
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner ties the observer to the current view, so a recreated
        // view gets a fresh observer instead of a leaked one.
        viewModel.hatedFoods.observe(viewLifecycleOwner) { adapter.addItems(it) }
        // Keep the shared diet-generation state in sync with the current selection
        viewModel.selectedHateFoods.observe(viewLifecycleOwner) {
            shareViewModel.selectedHatedFoods.value = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingSource = args.from
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.diet_select_hated_food_fragment, container, false)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@DietSelectHatedFoodFragment.viewModel)
            setOnClickListener(this@DietSelectHatedFoodFragment)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.clearItems()
        _binding = null
    }

    /**
     * Any id is accepted, and the payload is cast to HatedFoodDomain before use.
     */
    override fun onHolderClicked(id: Int, data: Any?) {
        data as HatedFoodDomain
        // The view model gets the item before its selected flag is flipped, so
        // upsertSelectedHatedFoods sees the state from before the tap. Only that item is redrawn
        // afterwards.
        viewModel.upsertSelectedHatedFoods(data)
        data.selected = !data.selected
        adapter.notifyItem(data)
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than once, so the step bar is set again whenever the screen
        // returns, for example after coming back from the next step.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.HATED_FOOD.percent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.HATED_FOOD, args.from)
        navController = findNavController()
        setupAdapter()
        observeData()
        // Copies the shared selection into a new mutable list, or passes null when nothing has
        // been chosen yet. This happens before getHatedFoodLocal loads the foods.
        viewModel.setSelectedHatedFoods(shareViewModel.selectedHatedFoods.value?.toMutableList())
        viewModel.getHatedFoodLocal()
        // Submit is enabled from the start, so the user can continue without marking any food.
        ButtonRegistrationHelper.setStatusButton(binding.submit, true)
    }
}
