/*
 * Runs the activity-level step of diet generation. It lists activity levels, lets the user pick
 * one, and on confirm asks the shared view model to work out the difficulty before moving on. The
 * chosen level lives in DietGenerationShareViewModel, so it is shared across steps, while the
 * local view model only rebuilds the list around that level. A row tap updates the shared
 * selection, and its observer reloads the list and enables the submit button. Confirm locks the
 * screen until responseDifficulty or difficultyError arrives, and both observers unlock it.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyResponseDomain
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.DietSelectActivityLevelFragmentBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.dialog.NotDifficultyDialog
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectActivityLevelViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel
import ir.aldefen.telranix.android.redesign.features.home.MainActivity
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.changeActiveStatus
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DietSelectActivityLevelFragment : TelranixFragment(), NotDifficultyDialog.Listener,
    View.OnClickListener, GeneralBindingListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if read outside that
     * window; observers use viewLifecycleOwner, which stops them with the view.
     */
    private var _binding: DietSelectActivityLevelFragmentBinding? = null
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    private val shareViewModel by sharedViewModel<DietGenerationShareViewModel>()
    private val splashNavigationViewModel by sharedViewModel<SplashNavigationViewModel>()
    private val viewModel by viewModel<DietSelectActivityLevelViewModel>()
    private val args by navArgs<DietSelectActivityLevelFragmentArgs>()
    /**
     * Assigned in setupAdapter; scrollToSelectedPosition checks isInitialized before using it.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Stays Unknown until onCreate copies args.from; the back handling and the next step's
     * arguments read it.
     */
    private var trackingSource: TrackingSource = TrackingSource.Unknown

    /**
     * Lazy and held by the fragment, so one adapter instance is reused when the view is recreated;
     * row clicks come back to this fragment through GeneralBindingListener.
     */
    private val adapter: GeneralBindingAdapter<DietActivityModel> by lazy { createAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingSource = args.from
        splashNavigationViewModel.setStepBarTitleText(R.string.diet_and_calorie_meter)
        splashNavigationViewModel.setStepBarIconRes(R.drawable.ic_salad)
        splashNavigationViewModel.showStepBarView()
        // Only when arriving from registration with handleBackBtnInWeightGoalFragment false: it
        // loads user data and logs the weight goal start to both analytics sinks.
        if (!shareViewModel.handleBackBtnInWeightGoalFragment && trackingSource == TrackingSource.FromRegister) {
            shareViewModel.getUserData()
            
            // Log when user starts weight goal via registration
            ProgressAnalytics.goalStarted(
                "weight",
                "registration"
            )
            TelranixEventLogger.log("weight_goal_started", hashMapOf("scenario" to "registration"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.diet_select_activity_level_fragment,
                container,
                false
            )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Signup funnel - Activity level viewed
        SignupFunnel.viewed(SignupFunnelStep.ACTIVITY_LEVEL, args.from)
        
        navController = findNavController()
        // Registered with viewLifecycleOwner, so it is removed with the view. It uses the same
        // condition as onCreate: in the registration case back shows the leave-flow sheet,
        // otherwise it navigates up.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (trackingSource == TrackingSource.FromRegister && !shareViewModel.handleBackBtnInWeightGoalFragment)
                    confirmDialog()
                else
                    navController.navigateUp()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        setupAdapter()
        observeData()
        // Loads the list around the current level (null when nothing is chosen) and sets the
        // button state before any observer fires.
        viewModel.getActivityLevels(shareViewModel.selectedActivityLevel.value?.level)
        handleSubmitBtn(shareViewModel.selectedActivityLevel.value)
    }

    private fun confirmDialog() {
        // Only the secondary action is wired here; choosing it leaves the diet flow and opens
        // MainActivity.
        BaseDualOptionsBottomSheetFragment.newInstance(
            title = getString(R.string.dialog_ignore_set_plan),
            onSecondary = {
                decideToGoToAfterRegistration()
            }
        )
            .show(parentFragmentManager, "dialog_tag")
    }

    private fun decideToGoToAfterRegistration() {
        // requireContext and requireActivity throw IllegalStateException when the fragment is no
        // longer attached, for example if the sheet's action runs late; the trace is printed and
        // nothing opens.
        try {
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra("open_after_registration_popup", args.showAfterRegisterPopup)
            startActivity(intent)
            requireActivity().finish()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun observeData() {
        // Each new list fully replaces the adapter's items, then scrolls so the selected row is on
        // screen.
        viewModel.activityLevels.observe(viewLifecycleOwner) {
            adapter.clearItems()
            adapter.addItems(it)
            scrollToSelectedPosition()

        }

        // A new selection reloads the list with that level so the rows reflect it; a null value
        // skips the reload but still turns the button off.
        shareViewModel.selectedActivityLevel.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.getActivityLevels(it.level)
            }
            handleSubmitBtn(it)
        }

        // A non-null response ends the loading state first. Then showDialogNotDiet picks between
        // the not-difficulty dialog, which clears the shared difficulty data first, and moving to
        // the special-type step.
        shareViewModel.responseDifficulty.observe(viewLifecycleOwner) {
            if (it != null) {
                idleState()
                if (shareViewModel.showDialogNotDiet()) {
                    shareViewModel.clearDifficultyData()
                    showDialogNotDifficulty()
                } else {
                    navigateToSpecialType()
                }
            }
        }
        // A non-null error is shown as a short toast and unlocks the screen so the user can
        // confirm again.
        shareViewModel.difficultyError.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                idleState()
            }

        }
    }

    private fun handleSubmitBtn(model: DietActivityModel?) {
        if (model == null) {
            binding.submit.changeActiveStatus(false)
        } else {
            binding.submit.changeActiveStatus(true)
        }
    }

    /**
     * Set on every resume so the step bar shows this step's percent again when the user comes back
     * here, for example after navigating up from the next step.
     */
    override fun onResume() {
        super.onResume()
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.ACTIVITY.percent)
    }

    override fun onHolderClicked(position: Int, model: Any?) {
        // Handle click event with the selected diet model
        model as DietActivityModel
        shareViewModel.updateActivityLevel(model)
    }

    /**
     * Shows lockView and starts the submit spinner while the difficulty request runs; idleState
     * undoes both.
     */
    private fun progressState() {
        binding.lockView.visibility = View.VISIBLE
        binding.submit.startLoading()
    }

    private fun idleState() {
        binding.lockView.visibility = View.GONE
        binding.submit.stopLoading()
    }

    private fun showDialogNotDifficulty() {
        val dia = NotDifficultyDialog(getString(R.string.notDiet))
        dia.show(childFragmentManager, dia.tag)
    }

    private fun navigateToSpecialType() {
        // Signup funnel - Activity level completed
        SignupFunnel.completed(SignupFunnelStep.ACTIVITY_LEVEL, args.from)
        // Forwards trackingSource and args.fromPage so the next step knows where the flow started.
        navController.safeNavigate(
            DietSelectActivityLevelFragmentDirections.actionDietSelectActivityLevelFragment2ToDietSelectSpecialTypeFragment2(
                trackingSource, args.fromPage
            )
        )
    }

    private fun scrollToSelectedPosition() {
        val model = shareViewModel.selectedActivityLevel.value
        val list = viewModel.activityLevels.value
        if (model == null || list == null) return

        // Matches by level value, not by object identity, since the list is rebuilt on each
        // selection; if no row matches, index is -1 and nothing scrolls.
        val index = list.indexOfFirst { it.level == model.level }
        if (index >= 0 && ::layoutManager.isInitialized) {
            layoutManager.scrollToPosition(index)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Goes through the activity's back press so the callback above decides between the
            // confirm sheet and navigating up.
            binding.backContainer.imgBack.id -> {
                activity?.onBackPressed()
            }

            R.id.buttonConfirm -> {
                // Does nothing with no selection, so the request never starts without a level.
                if (shareViewModel.selectedActivityLevel.value != null) {
                    progressState()
                    shareViewModel.calculateDifficulty()
                }
            }
        }
    }

    private fun setupAdapter() {
        // Initialize with lateinit property
        layoutManager = LinearLayoutManager(requireContext())

        // Set up RecyclerView with adapter and layout manager
        binding.recycler.apply {
            adapter = this@DietSelectActivityLevelFragment.adapter
            layoutManager = this@DietSelectActivityLevelFragment.layoutManager
            // With no animator, clearing and refilling the list on every selection does not
            // animate the rows.
            itemAnimator = null
        }
    }

    companion object {
        /**
         * Builds the adapter on the item_diet_activity row layout with the fragment as click
         * listener; called once through the lazy adapter field.
         */
        private fun createAdapter(fragment: DietSelectActivityLevelFragment): GeneralBindingAdapter<DietActivityModel> =
            GeneralBindingAdapter(
                R.layout.item_diet_activity,
                fragment
            )
    }
}
