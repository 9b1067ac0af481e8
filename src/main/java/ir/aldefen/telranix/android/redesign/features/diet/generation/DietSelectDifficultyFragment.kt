/*
 * Drives the diet-generation step where the user picks a difficulty, with the chosen item kept in
 * the shared `DietGenerationShareViewModel`. A click on a list row stores that item in
 * `selectedDifficulty`. The observer then reloads the list and turns the submit button on or off.
 * On confirm, the earlier fasting choices are cleared and the screen routes by diet type to daily
 * fasting, hourly fasting or start-day selection, forwarding `from` and `fromPage`. Detaching
 * clears the shared difficulty state so the next visit starts with no selection.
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
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeEnum
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.DietSelectDifficultyFragmentBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.changeActiveStatus
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DietSelectDifficultyFragment : TelranixFragment(), View.OnClickListener, GeneralBindingListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading `binding` outside that
     * window throws.
     */
    private var _binding: DietSelectDifficultyFragmentBinding? = null

    private val binding get() = _binding!!

    private lateinit var navController: NavController

    private val shareViewModel: DietGenerationShareViewModel by sharedViewModel()

    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()

    private val args: DietSelectDifficultyFragmentArgs by navArgs()

    /**
     * Read from the navigation args in onCreate so it is already set when onCreateView decides
     * whether to show the toolbar.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown

    /**
     * Lazy field, so one adapter lives as long as the fragment and outlasts each recreated view.
     */
    private val adapter by lazy {
        GeneralBindingAdapter<DifficultyDomain>(
            R.layout.item_diet_difficulty,
            this,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashNavigationViewModel.showStepBarView()

        trackingSource = args.from
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.diet_select_difficulty_fragment, container, false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnClickListener(this)
        // Toolbar is shown only when the screen was opened from `FromReGenerate`; any other source
        // hides it.
        binding.setShowToolbar(trackingSource == TrackingSource.FromReGenerate)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.DIFFICULTY, args.from)
        navController = findNavController()

        setupAdapter()

        observeData()
    }

    /**
     * The cast assumes the adapter only passes `DifficultyDomain` items. Setting the value fires
     * the observer in observeData, which reloads the list and updates the submit button.
     */
    override fun onHolderClicked(position: Int, data: Any?) {
        val item = data as DifficultyDomain

        shareViewModel.selectedDifficulty.setValue(item)
    }

    override fun onClick(view: View?) {

        val viewId = view?.id

        when {
            viewId == binding.backContainer.imgBack.id -> {
                navController.navigateUp()
            }
            // A confirm counts only if the button is enabled and a difficulty is selected; any
            // other click falls through and does nothing.
            viewId == R.id.buttonConfirm && binding.submit.isEnabled &&
                shareViewModel.selectedDifficulty.value != null -> {
                // Resets the fasting choices so values picked on an earlier pass do not carry into
                // the next step.
                shareViewModel.selectedFastingDays.value = null
                shareViewModel.selectedFastingHour.value = null

                // The branch gives the same result as `dietTypeInfoModel.value?.type`, so a
                // missing model or type ends as null.
                val type = if (shareViewModel.dietTypeInfoModel.value?.type != null) {
                    shareViewModel.dietTypeInfoModel.value?.type
                } else {
                    null
                }

                // For example, DAILY opens daily fasting, HOURLY opens hourly fasting, and null or
                // any other type goes straight to start-day selection.
                when (type) {
                    DietTypeEnum.DAILY -> {
                        navigateToFastingDay()
                    }
                    DietTypeEnum.HOURLY -> {
                        navigateToFastingHour()
                    }
                    else -> {
                        navigateToStartDay()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.DIFFICULTY.percent)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter outlives the view, so its items are cleared here; otherwise setupAdapter
        // would add a second copy when the view is recreated.
        adapter.clearItems()

        _binding = null
    }

    override fun onDetach() {
        super.onDetach()

        shareViewModel.apply {
            // Clears the selection before the two clear calls, so a later visit begins with the
            // submit button off.
            selectedDifficulty.value = null
            clearDifficultyData()
            clearDefaultData()
        }
    }

    /**
     * Passes true only for a non-null item. onClick later checks `isEnabled` on this same button.
     */
    private fun handleSubmitBtn(item: DifficultyDomain?) {
        if (item != null) {
            binding.submit.changeActiveStatus(true)
        } else {
            binding.submit.changeActiveStatus(false)
        }
    }

    /**
     * Each navigate helper records the funnel completion first, then navigates and passes
     * `trackingSource` and `fromPage` to the next screen.
     */
    private fun navigateToFastingDay() {
        SignupFunnel.completed(SignupFunnelStep.DIFFICULTY, args.from)

        navController.safeNavigate(
            directions = DietSelectDifficultyFragmentDirections.actionDietSelectDifficultyFragment2ToFragmentDietDailyFasting(
                from = trackingSource,
                fromPage = args.fromPage,
            ),
        )
    }

    private fun navigateToFastingHour() {
        SignupFunnel.completed(SignupFunnelStep.DIFFICULTY, args.from)
        navController.safeNavigate(
            directions = DietSelectDifficultyFragmentDirections.actionDietSelectDifficultyFragment2ToFragmentDietHourlyFasting(
                from = trackingSource,
                fromPage = args.fromPage,
            ),
        )
    }

    private fun navigateToStartDay() {
        SignupFunnel.completed(SignupFunnelStep.DIFFICULTY, args.from)
        navController.safeNavigate(
            directions = DietSelectDifficultyFragmentDirections.actionDietSelectDifficultyFragment2ToDietSelectStartDayFragment2(
                from = trackingSource,
                fromPage = args.fromPage,
            ),
        )
    }

    private fun observeData() {
        shareViewModel
            .selectedDifficulty
            .observe(viewLifecycleOwner) {
                // Only a non-null selection rebuilds the list from `getDifficultyList()`. A null
                // value leaves the rows as they are but still turns the button off below.
                it?.let {
                    adapter.clearItems()
                    adapter.addItems(shareViewModel.getDifficultyList())
                }

                handleSubmitBtn(it)
            }
    }

    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(requireContext())

        binding.recycler.also {
            it.layoutManager = layoutManager
            // With no item animator, the full clear-and-reload on each selection is not animated.
            it.itemAnimator = null
            it.adapter = adapter
        }

        // Fills the list and sets the button state from any selection already in the shared model,
        // for example when the user comes back to this screen.
        adapter.addItems(shareViewModel.getDifficultyList())

        handleSubmitBtn(shareViewModel.selectedDifficulty.value)
    }
}
