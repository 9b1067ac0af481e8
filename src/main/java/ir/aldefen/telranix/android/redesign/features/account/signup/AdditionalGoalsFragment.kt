/*
 * Presents the signup step where the user toggles additional goals in a list, then moves on to the
 * activation barriers step. The goal items come from the shared DataShareViewModel, which both
 * fills the adapter and is told about each tapped item. The fragment then flips that item's
 * selected flag and redraws its row. A second shared view model receives this step's progress
 * percent whenever the screen resumes. Viewing the screen and pressing submit are both reported to
 * the signup funnel, and the back button pops the navigation stack.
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
import ir.aldefen.telranix.android.domain.account.signup.model.AdditionalGoal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentAdditionalGoalsBinding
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

class AdditionalGoalsFragment : TelranixFragment(),
    NotDifficultyDialog.Listener, View.OnClickListener,
    GeneralBindingListener {

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var navController: NavController
    private val mShareViewModel: DataShareViewModel by sharedViewModel()
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()

    /**
     * Created lazily once per fragment instance, so it and its items outlive view recreation while
     * the fragment sits on the back stack; this fragment is its click listener.
     */
    private val adapter: GeneralBindingAdapter<ActivationGoalModel<AdditionalGoal>> by lazy {
        GeneralBindingAdapter<ActivationGoalModel<AdditionalGoal>>(
            R.layout.item_activation_additional_goal,
            this
        )
    }

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * NullPointerException.
     */
    private var _binding: FragmentAdditionalGoalsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<FragmentAdditionalGoalsBinding>(
        inflater,
        R.layout.fragment_additional_goals,
        container,
        false
    ).apply {
        _binding = this
        // Ties the layout's data bindings to the view's lifecycle rather than the fragment's,
        // which can outlive its view.
        lifecycleOwner = viewLifecycleOwner
        setOnClickListener(this@AdditionalGoalsFragment)
        setViewModel(mShareViewModel)
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held while the fragment stays
        // alive.
        _binding = null
    }

    override fun onHolderClicked(id: Int, data: Any?) {
        (data as ActivationGoalModel<AdditionalGoal>).also {
            // The view model gets the item while selected still holds its old value; the flip
            // happens after this call.
            mShareViewModel.updateSelectedAdditionalGoals(it)
            it.selected = !it.selected
            adapter.notifyItem(item = data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the next step sets the progress bar back to
        // this step's value.
        splashNavigationViewModel.setStepBarPercentValue(StepNavigationPercent.ADDITIONAL_GOAL.percent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.ADDITIONAL_GOALS)
        navController = findNavController()
        setupAdapter()
    }

    private fun setupAdapter() {
        layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.layoutManager = layoutManager
        // With no animator, notifyItem redraws the toggled row without a change animation.
        binding.recycler.itemAnimator = null
        // Because the adapter survives onDestroyView, this guard stops a return to the screen from
        // adding the goals a second time, and it keeps earlier selections.
        if (adapter.itemCount == 0) adapter.addItems(mShareViewModel.generateAdditionalGoals())
        binding.recycler.adapter = adapter
    }

    private fun navigateToChallenges() {
        // The completion event is logged before navigation is requested.
        SignupFunnel.completed(SignupFunnelStep.ADDITIONAL_GOALS)
        navController.safeNavigate(AdditionalGoalsFragmentDirections.actionAdditionalGoalsFragmentToActivationBarriersFragment())
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // A null view gives a null id, which matches no branch, so the click is ignored.
            binding.backContainer.imgBack.id -> {
                navController.navigateUp()
            }

            binding.submit.id -> {
                navigateToChallenges()
            }
        }
    }}
