/*
 * Shows a list of activation barriers that the user can toggle, then moves on to profile
 * activation. The list comes from the activity-scoped DataShareViewModel, and every toggle is
 * reported back to it. The view binding exists only between onCreateView and onDestroyView.
 * onViewCreated records the funnel view, stores the NavController and fills the list. onResume
 * updates the shared step bar. Tapping submit records funnel completion and then navigates.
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
import ir.aldefen.telranix.android.domain.account.signup.model.Barrier
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentActivationBarriersBinding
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

class ActivationBarriersFragment : TelranixFragment(), NotDifficultyDialog.Listener, View.OnClickListener, GeneralBindingListener {

    /**
     * Activity-scoped, so barrier selections stay shared with the other signup fragments that use
     * this view model.
     */
    private val mShareViewModel: DataShareViewModel by sharedViewModel()
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()
    /**
     * Created on first use; this fragment is passed in as the listener that receives item taps
     * through onHolderClicked.
     */
    private val adapter: GeneralBindingAdapter<ActivationGoalModel<Barrier>> by lazy { GeneralBindingAdapter(R.layout.item_activation_additional_goal, this) }

    private var _binding: FragmentActivationBarriersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var navController: NavController

    /**
     * A null view matches no branch, so the tap is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.backContainer.imgBack.id -> navController.navigateUp()
            binding.submit.id -> navigateToProfileActivation()
        }
    }

    private fun navigateToProfileActivation() {
        // Completion is logged before navigation, so it is recorded even when safeNavigate does
        // not move.
        SignupFunnel.completed(SignupFunnelStep.ACTIVATION_BARRIERS)
        navController.safeNavigate(ActivationBarriersFragmentDirections.actionActivationBarriersFragmentToProfileActivationFragment())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is not attached here, because the fragment framework adds it to the
        // container itself.
        _binding = DataBindingUtil.inflate( inflater,  R.layout.fragment_activation_barriers,container, false)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // Routes the layout's back and submit taps to onClick.
            setOnClickListener(this@ActivationBarriersFragment)
            setViewModel(mShareViewModel)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onHolderClicked(id: Int, data: Any?) {
        val model = data as ActivationGoalModel<Barrier>
        // The view model receives the model while its selected flag still holds the value from
        // before this tap.
        mShareViewModel.updateSelectedBarriers(model)
        model.selected = !model.selected
        // Redraws only the row that was tapped.
        adapter.notifyItem(model)
    }

    override fun onResume() {
        super.onResume()
        splashNavigationViewModel.run {
            showStepBarView()
            setStepBarPercentValue(StepNavigationPercent.CHALLENGES.percent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.ACTIVATION_BARRIERS)

        // onClick depends on this, so clicks can only be handled once the view has been created.
        navController = findNavController()
        setupAdapter()
    }

    private fun setupAdapter(){
        layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.layoutManager = layoutManager
        // With no item animator, a toggled row redraws without a change animation.
        binding.recycler.itemAnimator = null
        adapter.addItems(mShareViewModel.generateChallenges())
        binding.recycler.adapter = adapter
    }
}
