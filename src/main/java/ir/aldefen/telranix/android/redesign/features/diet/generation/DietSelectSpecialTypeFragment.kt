/*
 * Shows a list of special types in the diet generation flow and lets the user pick one before
 * going on to the hated food step. The chosen item lives in the shared view model, so the choice
 * survives moving between steps, while this screen's own view model holds the list and a local
 * copy of the selection. On view creation, observers are registered, the local view model is
 * seeded with the shared selection and the list is requested. Tapping a row writes to the shared
 * selection, whose observer then updates the local copy and the submit button. Submit navigates on
 * only when a selection exists.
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
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.DietSelectSpecialTypeFragmentBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.changeActiveStatus
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DietSelectSpecialTypeFragment: TelranixFragment(), View.OnClickListener, GeneralBindingListener {
    
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and shared
     * with the other steps of the flow.
     */
    private val shareViewModel: DietGenerationShareViewModel by sharedViewModel()
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()

    private val viewModel: DietSelectSpecialTypeViewModel by viewModel()

    private var _binding: DietSelectSpecialTypeFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily once per fragment, so it can outlive a destroyed view; row clicks come back
     * through onHolderClicked.
     */
    private val adapter: GeneralBindingAdapter<SpecialTypeModel> by lazy {
        GeneralBindingAdapter<SpecialTypeModel>(R.layout.item_diet_special_type, this)
    }

    private val args: DietSelectSpecialTypeFragmentArgs by navArgs()

    private lateinit var navController: NavController

    /**
     * Stays Unknown until onCreate copies args.from into it; later passed on to the next step.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingSource = args.from
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<DietSelectSpecialTypeFragmentBinding>(
            inflater,
            R.layout.diet_select_special_type_fragment, container, false
        ).apply {
            // Lets LiveData used in the layout's binding expressions refresh along with the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // Routes the layout's clicks to onClick below.
            setOnClickListener(this@DietSelectSpecialTypeFragment)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a later step resets the step bar to this step's
        // percent.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.SPECIAL_TYPE.percent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is recreated, including on return via back, so the viewed event
        // can fire more than once.
        SignupFunnel.viewed(SignupFunnelStep.SPECIAL_TYPE, args.from)
        navController = findNavController()
        setupAdapter()
        observeData()
        // The observers are registered first, then the local view model gets the current shared
        // selection before the list is requested.
        viewModel.setSelectedSpecialType(shareViewModel.selectedSpecialType.value)
        viewModel.getSpecialTypeLocal()
        // Sets the initial button state: a null selection leaves submit inactive.
        handleSubmitBtn(shareViewModel.selectedSpecialType.value)
    }

    private fun handleSubmitBtn(item: SpecialTypeModel?) {
        if (item == null) {
            binding.submit.changeActiveStatus(false)
        } else {
            binding.submit.changeActiveStatus(true)
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            binding.backContainer.imgBack.id -> {
                navController.navigateUp()
            }
            binding.submit.id -> {
                // Checks the selection again instead of relying on the button's active state.
                shareViewModel.selectedSpecialType.value?.let {
                    navigateToHatedFood()
                }
            }
        }
    }

    private fun navigateToHatedFood() {
        SignupFunnel.completed(SignupFunnelStep.SPECIAL_TYPE, args.from)
        // Forwards the tracking source and args.fromPage to the hated food step.
        navController.safeNavigate(DietSelectSpecialTypeFragmentDirections
                .actionDietSelectSpecialTypeFragment2ToDietSelectHatedFoodFragment2(trackingSource,args.fromPage))
    }

    private fun observeData() {
        viewModel.specialTypes.observe(viewLifecycleOwner) { onSpecialTypesLoaded(it) }
        shareViewModel.selectedSpecialType.observe(viewLifecycleOwner) { onSelectedSpecialTypeChanged(it) }
    }

    private fun onSelectedSpecialTypeChanged(item: SpecialTypeModel?) {
        // A null selection leaves the local view model unchanged but still turns submit off.
        item?.let {
            viewModel.updateSelectedSpecialType(it)
        }
        handleSubmitBtn(item)
    }

    private fun onSpecialTypesLoaded(list: List<SpecialTypeModel>){
        // Each emission replaces the whole list instead of merging it.
        adapter.clearItems()
        adapter.addItems(list)
        scrollToSelectedPosition()
    }


    override fun onHolderClicked(id: Int, data: Any?) {
        // Assumes every row's data is a SpecialTypeModel; any other type throws
        // ClassCastException.
        shareViewModel.updateSpecialTypes(data as SpecialTypeModel)
    }

    private lateinit var layoutManager: LinearLayoutManager

    private fun setupAdapter() {
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // Disables item animations when rows are rebound after a selection change.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    /**
     * Matches by _id. For example, list ids [a, b, c] with selected b give position 1, so the list
     * scrolls there. A missing id gives -1, and then nothing scrolls. The isInitialized check
     * guards against a list arriving before setupAdapter has run.
     */
    private fun scrollToSelectedPosition() {
        val selected = shareViewModel.selectedSpecialType.value
        val list = viewModel.specialTypes.value
        if (selected != null && list != null) {
            val position =
                list.indexOfFirst { it._id == selected._id }
            if (position >= 0 && ::layoutManager.isInitialized) {
                layoutManager.scrollToPosition(position)
            }
        }
    }
}
