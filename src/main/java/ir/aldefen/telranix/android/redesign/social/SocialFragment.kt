/*
 * Hosts the social network screen by driving the SocialNetworkManager singleton through this
 * fragment's lifecycle. On each resume it unpauses the manager and starts it inside the layout's
 * container, using a token from UserDataViewModel that depends on subscription status; it then
 * resumes the manager. onPause marks the manager paused again.
 */
package ir.aldefen.telranix.android.redesign.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.aldefen.socialnetwork.core.SocialNetworkManager
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.profile.viewmodel.UserDataViewModel
import ir.aldefen.telranix.android.redesign.util.SubscriptionUtils
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialFragment : BaseFragment() {

    private val socialViewModel: UserDataViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Unpaused on view creation and on every resume; onPause sets it back to paused.
        SocialNetworkManager.getInstance().setPaused(false)
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_social, container, false)
    }

    override fun onPause() {
        // Set before super.onPause, so the flag already reads paused while the fragment finishes
        // pausing.
        SocialNetworkManager.getInstance().setPaused(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SocialNetworkManager.getInstance().setPaused(false)

        // start is skipped when the view or context is missing, but resume below still runs.
        view?.findViewById<RelativeLayout>(R.id.socialFrameContainer)?.let { container ->

            context?.let { ctx ->
                SocialNetworkManager.getInstance().start(
                    frameContainerId = container.id,
                    fragmentManager = parentFragmentManager,
                    lifecycle = viewLifecycleOwner,
                    context = requireContext().applicationContext,
                    token = socialViewModel.getSocialToken(
                        SubscriptionUtils.getSubscriptionStatus(ctx), useCaseHandler()
                    )
                )
            }
        }
        SocialNetworkManager.getInstance().resume()
    }
}
