/*
 * Shows a grid of fasting days and lets the user pick them, up to a limit taken from the shared
 * diet type info. onViewCreated sets up the grid and observers, then asks DietFastingDaysViewModel
 * for the days, passing the limit and any days already stored in the shared view model. Taps on
 * grid items go to upsertSelected. Each selection change is copied back to the shared view model
 * and re-checks the submit button. Confirm logs funnel completion and navigates to start-day
 * selection, forwarding the tracking source and fromPage.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentDietDailyFastingBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietFastingDaysViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.changeActiveStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentDietDailyFasting : TelranixFragment(), View.OnClickListener, GeneralBindingListener  {

    private val shareViewModel: DietGenerationShareViewModel by sharedViewModel()
    /**
     * Stays Unknown until onCreate reads the nav args; onCreateView relies on onCreate having
     * already run to choose the toolbar.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()
    private lateinit var navController: NavController
    private lateinit var layoutManager: LinearLayoutManager
    private val viewModel: DietFastingDaysViewModel by viewModel()
    private val args: FragmentDietDailyFastingArgs by navArgs()
    /**
     * Created once per fragment instance and reused when the view is recreated; the fragment is
     * the listener that receives item taps.
     */
    private val adapter: GeneralBindingAdapter<FastingDayModel> by lazy {
        GeneralBindingAdapter<FastingDayModel>(
            R.layout.item_diet_fasting_day,
            this@FragmentDietDailyFasting
        )
    }
    private var _binding: FragmentDietDailyFastingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingSource = args.from
        splashNavigationViewModel.showStepBarView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.DAILY_FASTING, args.from)
        navController = findNavController()
        setupAdapter()
        observeData()
        // The limit falls back to 0 when no diet type info exists, and the previously stored days
        // are passed back so earlier choices reappear when the user returns.
        viewModel.getFastingDays(
            maxSelectCount = shareViewModel.dietTypeInfoModel.value?.fasting ?: 0,
            selectedDays = shareViewModel.selectedFastingDays.value?.map { it.day }?.toMutableList()
                ?: mutableListOf()
        )
        handleSubmitBtn()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume because the shared step bar is also updated by other steps.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.FASTING.percent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_diet_daily_fasting, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnClickListener(this)
        // The toolbar is shown only when this screen is reached by regenerating a diet.
        binding.setShowToolbar(trackingSource == TrackingSource.FromReGenerate)

        return binding.root
    }


    override fun onHolderClicked(position: Int, data: Any?) {
        // The cast assumes the adapter holds only FastingDayModel items.
        val selectedItem = data as FastingDayModel
        viewModel.upsertSelected(selectedItem)
    }

    private fun handleSubmitBtn() {
        // The button is active only when the count exactly equals the limit; with a limit of 3,
        // two chosen days leave it inactive.
        if (viewModel.selectedDays.value?.size == viewModel.maxSelectCount.value) {
            binding.submit.changeActiveStatus(true)
        } else
            binding.submit.changeActiveStatus(false)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The back id is read through the binding, so clicks must arrive while the view
            // exists.
            binding.backContainer.imgBack.id -> {
                navController.navigateUp()
            }
            R.id.buttonConfirm -> navigateSelectStartDay()
        }
    }

    private fun navigateSelectStartDay() {

        // Completion is logged before navigating, so it is recorded even if the navigation does
        // not happen.
        SignupFunnel.completed(SignupFunnelStep.DAILY_FASTING, args.from)

        val direction =
            FragmentDietDailyFastingDirections.actionFragmentDietDailyFastingToDietSelectStartDayFragment2(
                from = trackingSource,
                fromPage = args.fromPage
            )
        navController.safeNavigate(direction)
    }

    private fun observeData() {
        // Each emission replaces the whole list rather than merging it into the existing items.
        viewModel.fastingDays.observe(viewLifecycleOwner, { days ->
            adapter.clearItems()
            adapter.addItems(days)
        })

        // Writing back to the shared view model keeps the selection available to later steps and
        // to this screen when it is recreated.
        viewModel.selectedDays.observe(viewLifecycleOwner, { selected ->
            shareViewModel.selectedFastingDays.value = selected
            handleSubmitBtn()
        })

        // After showing the toast, the value is reset to null so that re-observing the LiveData
        // does not show the toast again; the message uses 1 when no limit is known.
        viewModel.showErrorMessage.observe(viewLifecycleOwner, {
            it?.let {
                Toast.makeText(
                    context,
                    getString(
                        R.string.max_select_days,
                        viewModel.maxSelectCount.value ?: 1
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                viewModel.showErrorMessage.value = null
            }

        })

    }

    private fun setupAdapter() {
        // Lays the days out in two columns.
        layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.apply {
            setLayoutManager(this@FragmentDietDailyFasting.layoutManager)
            // With no item animator, the items redraw at once when the list is cleared and
            // refilled.
            itemAnimator=null
            setAdapter(this@FragmentDietDailyFasting.adapter)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives on the fragment and outlives the view, so it is detached from the old
        // RecyclerView before the binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
    }


}
