/*
 * Shows the signup step where the user picks one main goal from a list and then continues to the
 * additional-goals step. The goal rows come from `generateGoals()` on a `DataShareViewModel` that
 * Koin shares with the host activity, so the choice is kept for the later signup screens. Each row
 * tap stores the choice there and then rebuilds the whole list from it. The shared step bar is set
 * up when the fragment is created, given this step's percent on every resume and hidden on detach.
 * The view binding exists only between `onCreateView` and `onDestroyView`.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.domain.account.signup.model.MainGoal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentGoalSelectionBinding
import ir.aldefen.telranix.android.redesign.features.account.model.ActivationGoalModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.dialog.NotDifficultyDialog
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.StepNavigationPercent
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GoalSelectionFragment :
    TelranixFragment(),
    NotDifficultyDialog.Listener,
    View.OnClickListener,
    GeneralBindingListener {
    private val mShareViewModel: DataShareViewModel by sharedViewModel()
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()
    private var _binding: FragmentGoalSelectionBinding? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var navController: NavController
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, because `_binding` is null
     * then.
     */
    private val binding: FragmentGoalSelectionBinding
        get() = _binding!!
    /**
     * Lazy, so one adapter lives as long as the fragment and is reused when the view is recreated.
     */
    private val adapter: GeneralBindingAdapter<ActivationGoalModel<MainGoal>> by lazy { createAdapter() }

    private fun GoalSelectionFragment.createAdapter(): GeneralBindingAdapter<ActivationGoalModel<MainGoal>> {
        // The fragment is passed as the listener, so row taps reach `onHolderClicked`.
        return GeneralBindingAdapter(
            R.layout.item_activation_goal,
            this@GoalSelectionFragment
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, not once per view, so the title and icon stay set
        // when the view comes back from the back stack.
        splashNavigationViewModel.apply {
            setStepBarIconRes(R.drawable.ic_person)
            setStepBarTitleText(R.string.complete_profile)
            showStepBarView()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_goal_selection, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnClickListener(this@GoalSelectionFragment)
        binding.setViewModel(mShareViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.GOAL_SELECTION)
        navController = findNavController()
        setupAdapter()
    }

    override fun onResume() {
        super.onResume()
        // This is set on every resume, so coming back from a later step puts the bar back to this
        // step's percent.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.GOAL_SELECTION.percent)
    }

    override fun onDetach() {
        // Hidden on detach, not on view destruction, so the bar stays while this fragment is only
        // on the back stack.
        splashNavigationViewModel.hideStepBarView()
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(v: View?) {
        // Both known ids end in a match; a click from any other view does nothing.
        when (v?.id) {
            binding.backContainer.imgBack.id -> navController.navigateUp()
            binding.submit.id -> navigateToAdditionalGoals()
        }
    }

    private fun navigateToAdditionalGoals() {
        SignupFunnel.completed(SignupFunnelStep.GOAL_SELECTION)
        navController.safeNavigate(GoalSelectionFragmentDirections.actionGoalSelectionFragmentToAdditionalGoalsFragment())
    }

    private fun setupAdapter() {
        layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.apply {
            layoutManager = this@GoalSelectionFragment.layoutManager
        }
        // With the animator off, refilling every row on each tap does not run change animations.
        binding.recycler.itemAnimator = null
        // The adapter outlives the view, so it is cleared first to avoid duplicate rows when the
        // view is recreated.
        adapter.clearItems()
        adapter.addItems(mShareViewModel.generateGoals())
        binding.recycler.adapter = adapter
    }

    override fun onHolderClicked(id: Int, data: Any?) {
        // The `id` argument is ignored; this cast relies on the adapter holding only
        // `ActivationGoalModel<MainGoal>` items.
        val goal = data as ActivationGoalModel<MainGoal>
        mShareViewModel.updateSelectedGoal(goal)
        // The list is regenerated after the update, so every row reflects the new selection.
        adapter.clearItems()
        adapter.addItems(mShareViewModel.generateGoals())
    }

}
