/*
 * Shows a signup screen that greets the user by the name held in a shared view model, animates
 * four cards into view on every resume, and moves to the gender step when submit is tapped. On
 * creation it hides the step bar through the splash navigation view model shared with the
 * activity. The view binding exists only between onCreateView and onDestroyView. Funnel events
 * record when the step is viewed and when it is completed.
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
import ir.aldefen.telranix.android.redesign.databinding.FragmentProfileActivationBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileActivationFragment : Fragment(), View.OnClickListener {


    private var _binding: FragmentProfileActivationBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, so click and animation code
     * must only run while the view exists.
     */
    val binding get() = _binding!!
    private val mShareViewModel: DataShareViewModel by sharedViewModel()
    private val splashNavigationViewModel: SplashNavigationViewModel by sharedViewModel()

    override fun onClick(v: View?) {
        when (v?.id) {
            // The view's id is matched against the submit button. A null view or any other id
            // matches nothing and is ignored.
            binding.buttonSubmit.id -> {
                // The completion event is logged before navigation is requested.
                SignupFunnel.completed(SignupFunnelStep.PROFILE_ACTIVATION)
                val action =
                    ProfileActivationFragmentDirections.actionProfileActivationFragmentToGenderFragment()
                findNavController().safeNavigate(action)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, not on each recreation of its view.
        splashNavigationViewModel.hideStepBarView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileActivationBinding.inflate(inflater, container, false)
        // The layout's listener variable is set to this fragment so that clicks reach onClick.
        binding.setListener(this)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // The reference is dropped so the old view hierarchy can be collected while the fragment
        // itself lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The entrance replays each time the screen returns to the foreground, for example when
        // coming back from the gender step.
        animateCardEntrance()
    }

    private fun animateCardEntrance() {
        // Initial state for animations
        binding.cardWeight.scaleX = 0f
        binding.cardWeight.scaleY = 0f
        binding.cardWeight.alpha = 0f
        binding.cardWeight.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(700)
            .setInterpolator(DecelerateInterpolator())
            .start()
        binding.cardDateOfBirth.scaleX = 0f
        binding.cardDateOfBirth.scaleY = 0f
        binding.cardDateOfBirth.alpha = 0f
        binding.cardDateOfBirth.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(700)
            .setInterpolator(DecelerateInterpolator())
            .start()
        binding.cardHeight.scaleX = 0f
        binding.cardHeight.scaleY = 0f
        binding.cardHeight.alpha = 0f
        binding.cardHeight.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(700)
            .setInterpolator(DecelerateInterpolator())
            .start()
        binding.cardGender.scaleX = 0f
        binding.cardGender.scaleY = 0f
        binding.cardGender.alpha = 0f
        binding.cardGender.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(700)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SignupFunnel.viewed(SignupFunnelStep.PROFILE_ACTIVATION)
        // The name is read once. Later changes to it are not shown, and a missing value passes
        // null.
        binding.setUserName(mShareViewModel.getName().value)
    }


}
