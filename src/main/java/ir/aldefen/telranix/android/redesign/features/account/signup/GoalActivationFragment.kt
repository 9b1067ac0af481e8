/*
 * Shows the signup goal-activation screen: it inflates a data-bound layout, greets the user by the
 * name held in a shared view model, and slides three images into place on each resume. Showing the
 * view records a funnel view, and tapping submit records completion before navigating to goal
 * selection. The binding exists only between onCreateView and onDestroyView, so every binding
 * access must fall inside that window.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnel
import ir.aldefen.telranix.android.redesign.analytics.signup.SignupFunnelStep
import ir.aldefen.telranix.android.redesign.databinding.FragmentGoalActivationBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GoalActivationFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentGoalActivationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    val binding: FragmentGoalActivationBinding get() = _binding!!

    /**
     * Both view models are scoped to the activity, so the name and step-bar state are shared with
     * the other signup screens.
     */
    private val mShareViewModel: DataShareViewModel by sharedViewModel()
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()

    /**
     * Each image starts 500 px from its resting place and fully transparent, then returns over 700
     * ms with deceleration: weight goal from the left, calorie from the right, tips from below.
     */
    private fun animateCardEntrance() {
        binding.imgWeightGoal.translationX = -500f
        binding.imgWeightGoal.alpha = 0f
        binding.imgWeightGoal.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(700)
            .setInterpolator(DecelerateInterpolator())
            .start()

        binding.imgCalorie.translationX = 500f
        binding.imgCalorie.alpha = 0f
        binding.imgCalorie.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(700)
            .setInterpolator(DecelerateInterpolator())
            .start()

        binding.imgTips.translationY = 500f
        binding.imgTips.alpha = 0f
        binding.imgTips.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(700)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    override fun onClick(v: View?) {

        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            binding.buttonSubmit.id -> {
                SignupFunnel.completed(SignupFunnelStep.GOAL_ACTIVATION)
                val action = GoalActivationFragmentDirections.actionGoalActivationFragmentToGoalSelectionFragment()
                findNavController().safeNavigate(action)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentGoalActivationBinding.inflate(inflater, container, false)
        binding.setListener(this)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the views so the fragment holds no references after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        splashNavigationViewModel.hideStepBarView()
        // Running in onResume replays the entrance every time the user returns here.
        animateCardEntrance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.GOAL_ACTIVATION)
        // Reads the name once, so later changes are not pushed to the layout here.
        binding.setUserName(mShareViewModel.getName().value)
    }
}
