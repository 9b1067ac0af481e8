/*
 * Drives the progress screen: a weight chart, step, water and activity cards, and the GLP-1
 * treatment and setup cards. onCreateView inflates the binding and wires this fragment as the
 * layout's click listener; onViewCreated then attaches LiveData observers and fragment-result
 * listeners and starts the loads. GLP-1 taps read treatment access from the activity-shared
 * Glp1TreatmentAccessViewModel: a known lack of access launches the paywall, whose return
 * refreshes access; otherwise the fragment navigates to the companion or setup graph. Sheets
 * report back through childFragmentManager results, which reload the dashboard, while
 * MainActionViewModel hides the bottom navigation before most navigations and onResume brings it
 * back.
 */
package ir.aldefen.telranix.android.redesign.features.target

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupCardRoute
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentTargetBinding
import ir.aldefen.telranix.android.redesign.databinding.ViewGlp1TargetCardBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1LogInjectionSheet
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentAccessViewModel
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1WeightLogSheet
import ir.aldefen.telranix.android.redesign.features.glp1.card.Glp1CardAction
import ir.aldefen.telranix.android.redesign.features.glp1.card.Glp1CardBinder
import ir.aldefen.telranix.android.redesign.features.glp1.glp1PaywallIntent
import ir.aldefen.telranix.android.redesign.features.glp1.reattachGlp1SetupIntro
import ir.aldefen.telranix.android.redesign.features.glp1.showGlp1SetupIntro
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.target.viewmodel.TargetViewModel
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.safeNavigateWithId
import java.util.Date
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TargetFragment : TelranixFragment(), View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentTargetBinding? = null
    private val binding get() = _binding!!
    /**
     * Points at the included GLP-1 card inside _binding, so it is set and cleared together with
     * it; the card observer returns early while it is null.
     */
    private var glp1Card: ViewGlp1TargetCardBinding? = null

    /**
     * Both sharedViewModel delegates are activity-scoped, so their LiveData is shared with other
     * fragments of the same activity.
     */
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()
    private val glp1AccessViewModel: Glp1TreatmentAccessViewModel by sharedViewModel()
    private val mTargetViewModel: TargetViewModel by viewModel()
    /**
     * Registered during construction, as registerForActivityResult requires before the fragment is
     * created; the activity result is ignored and any return just refreshes access, so access
     * gained on the paywall shows up.
     */
    private val glp1PaywallLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        glp1AccessViewModel.refresh()
    }
    /**
     * Delegates.notNull throws if read before onViewCreated assigns it.
     */
    private var navController by Delegates.notNull<NavController>()

    /**
     * Only an explicit false goes to the paywall: while access is still null the companion opens
     * with treatment_access_prefetched false, and with access true it opens with that flag true.
     */
    private fun openGlp1Companion(openLog: Boolean) {
        val dashboardAccess = glp1AccessViewModel.state.value?.access
        if (dashboardAccess?.hasTreatmentAccess == false) {
            glp1PaywallLauncher.launch(glp1PaywallIntent(requireContext()))
            return
        }
        navController.safeNavigateWithId(
            R.id.action_targetFragment_to_glp1_graph,
            bundleOf(
                "open_log" to openLog,
                "treatment_access_prefetched" to (dashboardAccess?.hasTreatmentAccess == true),
            ),
        )
    }

    /**
     * The bundle asks the setup graph to continue into the companion once setup completes.
     */
    private fun openGlp1Setup() {
        mainActionViewModel.bottomNavigationLiveData.value =
            MainActionViewModel.BottomNavigationStatus.HIDE
        navController.safeNavigateWithId(
            R.id.action_targetFragment_to_glp1_setup_graph,
            bundleOf("openCompanionOnComplete" to true),
        )
    }

    /**
     * The single button only closes the sheet, as its callback is empty.
     */
    private fun openInfoBottomSheet() {
        BaseOneOptionBottomSheetFragment.newInstance(
            R.string.goal_pop_up_button_text,
            R.string.goal_weight,
            getString(R.string.goal_weight_predefined_description),
            R.drawable.ic_info,
        ) { }.show(childFragmentManager, "dialog_tag")
    }

    /**
     * Glp1SetupCardRoute.resolve picks the route from the entry and the current access, which may
     * be null; RETRY shows a toast and reloads the dashboard so a later tap can resolve.
     */
    private fun routeGlp1SetupCard(entry: Glp1CourseEntry) {
        val dashboardAccess = glp1AccessViewModel.state.value?.access
        when (Glp1SetupCardRoute.resolve(entry, dashboardAccess)) {
            Glp1SetupCardRoute.INTRO -> childFragmentManager.showGlp1SetupIntro(getString(R.string.glp1_entry_body), ::openGlp1Setup)
            Glp1SetupCardRoute.PAYWALL -> glp1PaywallLauncher.launch(glp1PaywallIntent(requireContext()))
            Glp1SetupCardRoute.COMPANION -> openGlp1Companion(false)
            Glp1SetupCardRoute.RETRY -> {
                Toast.makeText(requireContext(), R.string.glp1_setup_card_error, Toast.LENGTH_SHORT).show()
                mTargetViewModel.getGlp1Dashboard()
            }
            Glp1SetupCardRoute.NONE -> Unit
        }
    }

    /**
     * Listeners are bound to viewLifecycleOwner, so they are dropped with the view and registered
     * again on each onViewCreated.
     */
    private fun subscribeGlp1Dashboard() {
        subscribeGlp1SetupCard()
        childFragmentManager.setFragmentResultListener(
            "glp1-log-injection-saved",
            viewLifecycleOwner,
        ) { _, result ->
            mTargetViewModel.getGlp1Dashboard()
            // After an injection is saved the dashboard reloads and the weight log sheet follows,
            // given the result's doseDay string, which is null when the result lacks that key.
            Glp1WeightLogSheet.show(childFragmentManager, result.getString("doseDay"))
        }
        // A dose saved outside this screen also reloads the dashboard.
        mainActionViewModel.glp1DoseSavedLiveData.observe(viewLifecycleOwner) {
            mTargetViewModel.getGlp1Dashboard()
        }
        childFragmentManager.setFragmentResultListener(
            "glp1-weight-log-done",
            viewLifecycleOwner,
        ) { _, _ ->
            // Show the saved confirmation only once at a time
            if (childFragmentManager.findFragmentByTag("glp1-dose-saved") != null) return@setFragmentResultListener
            // The confirmation's button opens the companion without the log screen.
            BaseOneOptionBottomSheetFragment.newInstance(
                R.string.glp1_view_companion,
                R.string.glp1_saved_title,
                getString(R.string.glp1_saved_body),
                R.drawable.ic_check_list,
            ) { openGlp1Companion(false) }.show(childFragmentManager, "glp1-dose-saved")
        }
        // Tapping anywhere on the card, apart from its action button, opens the companion.
        glp1Card?.root?.setOnClickListener { openGlp1Companion(false) }
        // The action listener is reset on every emission so the click reads the latest cardModel's
        // action rather than an earlier one.
        mTargetViewModel.glp1Card.observe(viewLifecycleOwner) { cardModel ->
            val card = glp1Card ?: return@observe
            Glp1CardBinder.bind(card, cardModel)
            card.glp1CardAction.setOnClickListener {
                when (cardModel?.action) {
                    is Glp1CardAction.Log -> {
                        // isStateSaved guards against showNow throwing after state is saved;
                        // because showNow commits synchronously, a fast second tap finds the tag
                        // and opens no duplicate sheet.
                        if (!childFragmentManager.isStateSaved &&
                            childFragmentManager.findFragmentByTag("glp1-log-injection") == null
                        ) {
                            Glp1LogInjectionSheet.forCurrentCourse()
                                .showNow(childFragmentManager, "glp1-log-injection")
                        }
                    }
                    // Any other action, or a null card model, makes the button do nothing.
                    Glp1CardAction.Resume -> mTargetViewModel.resumeGlp1Treatment()
                    else -> Unit
                }
            }
        }
    }

    private fun subscribeGlp1SetupCard() {
        binding.glp1SetupCard.root.setOnClickListener {
            // Without treatment access the tap leads to the paywall instead of the setup flow
            if (Glp1SetupCardRoute.needsPaywall(glp1AccessViewModel.state.value?.access)) {
                glp1PaywallLauncher.launch(glp1PaywallIntent(requireContext()))
            } else {
                // The view model answers through glp1SetupCardEntry, whose observer below sends
                // the entry to routeGlp1SetupCard.
                mTargetViewModel.openGlp1SetupCard()
            }
        }
        // A null value counts as hidden.
        mTargetViewModel.showGlp1SetupCard.observe(viewLifecycleOwner) { show ->
            binding.glp1SetupCard.root.visibility = if (show == true) View.VISIBLE else View.GONE
        }
        mTargetViewModel.glp1SetupCardEntry.observe(viewLifecycleOwner) { routeGlp1SetupCard(it) }
        childFragmentManager.reattachGlp1SetupIntro(::openGlp1Setup)
    }

    private fun subscribeView() {
        mTargetViewModel.dietWeightChartModel.observe(
            viewLifecycleOwner,
            Observer {
                binding.chartView.initData(it)
            },
        )

        // progressLogChanges works as a one-shot flag: resetting it to false before reloading
        // means a later re-observation does not reload again, and the false it re-emits is
        // ignored.
        mainActionViewModel.progressLogChanges.observe(
            viewLifecycleOwner,
            Observer {
                if (it == true) {
                    mainActionViewModel.progressLogChanges.value = false
                    mTargetViewModel.getActivityLogsData()
                }
            },
        )
    }

    /**
     * Ids are compared with the bound views'; the step, water and activity cards match on their
     * parent's id, so the click must come from each card's parent container.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.clIdealWeight.id -> { openInfoBottomSheet() }

            binding.llAddWeight.id,
            binding.clWeightChart.id,
            binding.imgWeightChart.id,
            -> {
                // Each navigating branch logs the section, sends an event, then hides the bottom
                // navigation before navigating.
                ProgressAnalytics.sectionViewed("weight")
                TelranixEventLogger.log("weight_progress_visited")
                mainActionViewModel.bottomNavigationLiveData.value =
                    MainActionViewModel.BottomNavigationStatus.HIDE
                navController.safeNavigate(TargetFragmentDirections.actionTargetFragmentToWeightGraph())
            }

            binding.cardStep.parent.id -> {
                ProgressAnalytics.sectionViewed("step")
                TelranixEventLogger.log("step_progress_visited")
                mainActionViewModel.bottomNavigationLiveData.value =
                    MainActionViewModel.BottomNavigationStatus.HIDE
                // The step graph gets the current epoch time in milliseconds and -1.
                navController.safeNavigate(
                    TargetFragmentDirections.actionTargetFragmentToStepGraph(
                        Date().time,
                        -1,
                    ),
                )
            }

            binding.cardWater.parent.id -> {
                ProgressAnalytics.sectionViewed("water")
                TelranixEventLogger.log("water_progress_visited")
                mainActionViewModel.bottomNavigationLiveData.value =
                    MainActionViewModel.BottomNavigationStatus.HIDE
                navController.safeNavigate(
                    TargetFragmentDirections.actionTargetFragmentToWaterGraph(),
                )
            }

            binding.cardActivity.parent.id -> {
                ProgressAnalytics.sectionViewed("activity")
                TelranixEventLogger.log(
                    "activity_progress_visited",
                )
                mainActionViewModel.bottomNavigationLiveData.value =
                    MainActionViewModel.BottomNavigationStatus.HIDE
                // Same arguments as the step graph, with System.currentTimeMillis() as the time.
                navController.safeNavigate(
                    TargetFragmentDirections.actionTargetFragmentToExerciseGraph(
                        System.currentTimeMillis(),
                        -1,
                    ),
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTargetBinding.inflate(inflater, container, false).apply {
            // setOnClickListener here sets the layout's click-listener variable to this fragment,
            // whose onClick handles every routed tap.
            setViewModel(mTargetViewModel)
            setOnClickListener(this@TargetFragment)
            // A lifecycle owner lets LiveData used in binding expressions refresh the views.
            lifecycleOwner = viewLifecycleOwner
            glp1Card = glp1TargetCard
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Both view references are cleared before super so nothing keeps the destroyed view.
        glp1Card = null
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Undoes the HIDE sent before navigating when the user returns to this screen.
        mainActionViewModel.bottomNavigationLiveData.value =
            MainActionViewModel.BottomNavigationStatus.BRING_FRONT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TelranixEventLogger.log("progress_tab_visited")
        RudderEventLogger.screen("Progress")
        // Assigned before any click or observer can read navController, which would otherwise
        // throw.
        navController = findNavController()
        subscribeView()
        // getData starts the screen's loads before the GLP-1 observers attach, and access is
        // refreshed last so the paywall checks get current data.
        mTargetViewModel.getData()
        subscribeGlp1Dashboard()
        glp1AccessViewModel.refresh()
    }
}
