/*
 * Shows fasting-hour options in a two-column grid during diet generation and lets the user pick
 * one before moving to the start-day step. The pick lives in the shared
 * DietGenerationShareViewModel: tapping an item writes it there, and its observer forwards the id
 * to DietHourlyFastingViewModel and toggles the confirm button. The options come from
 * DietHourlyFastingViewModel.fastingHours, requested in onViewCreated with a flag taken from the
 * shared diet type. Funnel events are logged when the screen is viewed and when it is confirmed.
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
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.diet.model.type.DietFastingHourTypeEnum
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentDietHourlyFastingBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietHourlyFastingViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingHourModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.changeActiveStatus
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentDietHourlyFasting : TelranixFragment(), View.OnClickListener,
    GeneralBindingListener {

    private var _binding: FragmentDietHourlyFastingBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val shareViewModel by sharedViewModel<DietGenerationShareViewModel>()
    private val splashNavigationViewModel by sharedViewModel<SplashNavigationViewModel>()
    private val viewModel by viewModel<DietHourlyFastingViewModel>()
    private lateinit var layoutManager: LinearLayoutManager
    private val args:
            FragmentDietHourlyFastingArgs by navArgs()
    private lateinit var navController: NavController
    /**
     * Created once per fragment instance and kept across view recreation; each new view reattaches
     * it in setupAdapter.
     */
    private val adapter: GeneralBindingAdapter<FastingHourModel> by lazy {
        GeneralBindingAdapter(
            layoutId = R.layout.item_diet_fasting_hour,
            listener = this
        )
    }
    /**
     * Stays Unknown until onCreate copies args.from into it.
     */
    private var trackingSource = TrackingSource.Unknown

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_diet_hourly_fasting, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnClickListener(this)
        // Relies on onCreate having already run, so the toolbar shows only when args.from is
        // FromReGenerate.
        binding.setShowToolbar(trackingSource == TrackingSource.FromReGenerate)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops the RecyclerView's hold on it, since the adapter outlives
        // the view.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because onCreate runs before onCreateView, which reads this value.
        trackingSource = args.from
        splashNavigationViewModel.showStepBarView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.HOURLY_FASTING, args.from)
        navController = findNavController()
        setupAdapter()
        observeData()
        // Passes true only for the WITHOUT_DINNER hour type; if dietTypeInfoModel has no value, it
        // passes false.
        viewModel.getFastingHours(
            shareViewModel.dietTypeInfoModel.value?.hourType == DietFastingHourTypeEnum.WITHOUT_DINNER
        )
        // Sets the button from the stored selection right away, before the observer delivers it.
        handleSubmitBtn(shareViewModel.selectedFastingHour.value)
    }

    /** اگر ساعت انتخاب شده بصورت لوکال ذخیره شده بود آن را ست میکند **/
    private fun observeData() {
        viewModel.fastingHours.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list rather than merging it.
            adapter.clearItems()
            adapter.addItems(it)
        }
        shareViewModel.selectedFastingHour.observe(viewLifecycleOwner) {
            // A null selection is not forwarded to the view model, but it still disables the
            // button below.
            if (it != null) {
                viewModel.setSelectedFastingHour(it.id)
            }
            handleSubmitBtn(it)
        }
    }

    private fun setupAdapter() {
        layoutManager = GridLayoutManager(requireContext(),2)
        binding.recyclerView.layoutManager = layoutManager
        // With no animator, clearing and refilling the list does not animate the items.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the step bar is restored when the user comes back from a later
        // step.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.FASTING.percent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The back icon's id is read from the binding at runtime, so it is matched here rather
            // than as a constant.
            binding.backContainer.imgBack.id -> {
                navController.navigateUp()
            }
            R.id.buttonConfirm -> {
                navigateSelectStartDay()
            }
        }
    }

    private fun navigateSelectStartDay() {
        // The completion event is logged before navigating, so it is sent even if safeNavigate
        // does not move.
        SignupFunnel.completed(SignupFunnelStep.HOURLY_FASTING, args.from)
        navController.safeNavigate(
            FragmentDietHourlyFastingDirections.actionFragmentDietHourlyFastingToDietSelectStartDayFragment2(
                trackingSource,
                args.fromPage
            )
        )
    }

    /**
     * Expects a FastingHourModel; writing it to the shared LiveData fires the observer in
     * observeData, which marks the item and enables the button.
     */
    override fun onHolderClicked(position: Int, data: Any?) {
        (data as FastingHourModel).apply {
            shareViewModel.selectedFastingHour.value = this
        }
    }

    /** اگر ساعتی انتخاب شده باشد دکمه ادامه فعال میشود**/
    private fun handleSubmitBtn(fastingHourModel: FastingHourModel?) {
        if (fastingHourModel != null) {
            binding.submit.changeActiveStatus(true)
        } else binding.submit.changeActiveStatus(false)
    }
}
