/*
 * Shows the description of the selected diet type under a collapsing app bar and, on submit, picks
 * the next screen of the diet setup flow. Selections made on earlier screens arrive through the
 * view models obtained with `sharedViewModel`, which share their state with the other screens of
 * the flow. A submit either clears default data and goes to the difficulty screen, or generates a
 * default difficulty, resets both fasting selections and routes by diet type. Every forward move
 * first reports the TYPE_DESCRIPTION funnel step as completed. The app bar listener fades the
 * banner and switches the toolbar look as the header collapses.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeEnum
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentDietDescriptionBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.abs

class DietTypeDescriptionFragment : TelranixFragment(), View.OnClickListener {
    /**
     * Read on submit for the routing decision and bound to the layout as its view model, so the
     * screen shows the type chosen earlier.
     */
    private val shareViewModel: DietGenerationShareViewModel by sharedViewModel()
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()
    private lateinit var navController: NavController
    private val args: DietTypeDescriptionFragmentArgs by navArgs()
    /**
     * Set from `args.from` in onCreate and handed on as the `from` argument of each forward
     * destination.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown

    private var _binding: FragmentDietDescriptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!


    /**
     * The four navigate methods share one pattern: log funnel completion with `args.from`, then
     * follow a single action that passes `trackingSource` and `args.fromPage`.
     */
    private fun navigateToDifficulty() {
        SignupFunnel.completed(
            SignupFunnelStep.TYPE_DESCRIPTION,
            args.from,
        )
        navController.safeNavigate(
            DietTypeDescriptionFragmentDirections
                .actionDietTypeDescriptionFragmentToDietSelectDifficultyFragment2(
                    from = trackingSource,
                    fromPage = args.fromPage,
                )
        )
    }

    private fun navigateToFastingDay() {
        SignupFunnel.completed(
            SignupFunnelStep.TYPE_DESCRIPTION,
            args.from,
        )
        navController.safeNavigate(
            DietTypeDescriptionFragmentDirections
                .actionDietTypeDescriptionFragmentToFragmentDietDailyFasting(
                    from = trackingSource,
                    args.fromPage,
                )
        )
    }

    private fun navigateToFastingHour() {
        SignupFunnel.completed(
            SignupFunnelStep.TYPE_DESCRIPTION,
            args.from,
        )
        navController.safeNavigate(
            DietTypeDescriptionFragmentDirections
                .actionDietTypeDescriptionFragmentToFragmentDietHourlyFasting(
                    from = trackingSource,
                    args.fromPage,
                )
        )
    }

    private fun navigateToStartDay() {
        SignupFunnel.completed(
            SignupFunnelStep.TYPE_DESCRIPTION,
            args.from,
        )
        navController.safeNavigate(
            DietTypeDescriptionFragmentDirections
                .actionDietTypeDescriptionFragmentToDietSelectStartDayFragment2(
                    from = trackingSource,
                    args.fromPage,
                )
        )
    }

    /**
     * Dispatches on the clicked view's id; a null view or an unmatched id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.backContainer.imgBack.id -> {
                navController.navigateUp()
            }
            binding.submit.id -> {
                // When the shared model allows it, its default data is cleared before the flow
                // skips straight to difficulty.
                if (shareViewModel.canNavigateToDifficulty()) {
                    shareViewModel.clearDefaultData()
                    navigateToDifficulty()
                } else {
                    // Otherwise a default difficulty is generated and any fasting days and hour
                    // held in the shared model are cleared before a destination is chosen.
                    shareViewModel.generateDefaultDifficulty()
                    shareViewModel.selectedFastingDays.value = null
                    shareViewModel.selectedFastingHour.value = null
                    // A null type and any type other than DAILY or HOURLY both lead to the start
                    // day screen.
                    if (shareViewModel.dietTypeInfoModel.value?.type != null) {
                        when (shareViewModel.dietTypeInfoModel.value?.type) {
                            DietTypeEnum.DAILY ->
                                navigateToFastingDay()
                            DietTypeEnum.HOURLY ->
                                navigateToFastingHour()
                            else -> navigateToStartDay()
                        }
                    } else {
                        navigateToStartDay()
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied here, before any view exists, so navigation calls can read the field directly.
        trackingSource = args.from
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_diet_description,
            container,
            false
        )
        // Lets LiveData bound in the layout update with the view's lifecycle and stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewOnClick(this)
        binding.setViewModel(shareViewModel)
        // Hides the step bar kept in the shared splash navigation model while this screen is
        // shown.
        splashNavigationViewModel.hideStepBarView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack logs another view of this
        // step.
        SignupFunnel.viewed(SignupFunnelStep.TYPE_DESCRIPTION, args.from)
        navController = findNavController()
        // Fade the banner out and show the toolbar once the app bar is almost collapsed
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, offset ->
                val trackSeekRange = layout.totalScrollRange.toFloat()
                // The offset is zero when expanded and grows negative while collapsing; with a
                // range of 300 and offset −150, hiddenFraction is 0.5 and the banner alpha becomes
                // 0.5.
                val hiddenFraction = abs(offset) / trackSeekRange

                binding.imgBanner.alpha = 1 - hiddenFraction

                // The toolbar switches only near full collapse: with a range of 300, the offset
                // magnitude must exceed 297 before the title, elevation and background colour
                // appear.
                if (hiddenFraction > 0.99) {
                    binding.tvToolbarTitle.visibility = View.VISIBLE
                    binding.mcvToolbar.cardElevation =
                        resources.getDimension(R.dimen.dimen_2)
                    binding.mcvToolbar.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.background
                        )
                    )
                } else {
                    binding.tvToolbarTitle.visibility = View.INVISIBLE
                    binding.mcvToolbar.cardElevation =
                        resources.getDimension(R.dimen.dimen_0)
                    binding.mcvToolbar.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.transparent
                        )
                    )
                }
            }
        )
    }
}
