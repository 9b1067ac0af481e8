/*
 * Shows a two-column grid of diseases that the user toggles on and off, then continues to the diet
 * method screens. The current selection is copied into a shared view model, so it outlives this
 * screen's own view model and is restored the next time the screen opens. Android calls the
 * lifecycle methods in order: onCreate reads the tracking source from the arguments, and
 * onCreateView inflates the binding. onViewCreated then sets up the grid and observers, seeds the
 * saved selection and only after that loads the disease list.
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
import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.DietSelectDiseaseFragmentBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DietSelectDiseaseFragment :
    TelranixFragment(),
    View.OnClickListener,
    GeneralBindingListener {

    private var _binding: DietSelectDiseaseFragmentBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView has set _binding back to
     * null.
     */
    private val binding get() = _binding!!

    private val shareViewModel: DietGenerationShareViewModel by sharedViewModel()
    private val viewModel: DietSelectDiseaseViewModel by viewModel()
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()

    private lateinit var navController: NavController
    private val args: DietSelectDiseaseFragmentArgs by navArgs()
    /**
     * Starts as Unknown and is replaced in onCreate by args.from, then passed on to the diet
     * method graph.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown
    /**
     * The lazy adapter belongs to the fragment instance, not to its view, so it survives view
     * recreation. This is why onDestroyView clears its items.
     */
    private val adapter by lazy {
        GeneralBindingAdapter<DiseaseDomain>(
            layoutId = R.layout.item_disease,
            listener = this,
        )
    }

    private fun initView() {
        ButtonRegistrationHelper.setStatusButton(binding.submit, true)
    }

    private fun navigateToDietMethod() {
        // The funnel completion is recorded before navigating, with the same source that
        // onViewCreated used for the viewed event.
        SignupFunnel.completed(SignupFunnelStep.DISEASE, args.from)
        navController.safeNavigate(
            DietSelectDiseaseFragmentDirections.actionDietSelectDiseaseFragment2ToDietMethodGraph(
                trackingSource,
                args.fromPage,
            ),
        )
    }

    /** -------------------
        ----- Observers -----
    ------------------- **/

    private fun observeData() {
        // Every emission of the disease list is handed to the adapter's addItems.
        viewModel.diseases.observe(viewLifecycleOwner) { data ->
            adapter.addItems(data)
        }

        viewModel.selectedDiseases.observe(viewLifecycleOwner) {
            shareViewModel.selectedDiseases.value = it
        }
    }

    /** -------------------------
        ----- setup Adapters -----
    ------------------------- **/

    private fun setupAdapter() {
        // The second argument is the span count, so items are laid out two per row.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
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
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.diet_select_disease_fragment,
            container,
            false,
        )

        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // One listener serves both the back image and the submit button, and onClick tells them
        // apart by view id.
        binding.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through to the empty else branch.
        when (v?.id) {
            binding.backContainer.imgBack.id -> {
                navController.navigateUp()
            }

            binding.submit.id -> {
                navigateToDietMethod()
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the items here means a recreated view starts with an empty adapter before the
        // diseases are added again.
        adapter.clearItems()
        _binding = null
    }

    override fun onHolderClicked(id: Int, data: Any?) {
        // Assumes the adapter only passes DiseaseDomain items; any other data would throw a
        // ClassCastException.
        val item = data as DiseaseDomain
        // The upsert runs before the selected flag is flipped, so at call time the item still
        // carries its previous state.
        viewModel.upsertSelectedDiseases(item)

        // Flips the flag and refreshes only this item's cell rather than the whole grid.
        item.selected = !item.selected
        adapter.notifyItem(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the step bar is set again when the user comes back to this
        // screen.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.DISEASES.percent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.DISEASE, args.from)
        navController = findNavController()
        initView()
        setupAdapter()

        observeData()
        // The selection is seeded before getDiseaseLocal runs. It is null when nothing has been
        // stored yet.
        viewModel.setSelectedDisease(shareViewModel.selectedDiseases.value?.toMutableList())
        viewModel.getDiseaseLocal()
    }
}
