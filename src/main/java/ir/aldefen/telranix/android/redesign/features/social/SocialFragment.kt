/*
 * Embeds the social feature in this fragment by inflating a layout and handing its container to
 * the shared UserSession singleton. On each resume the session is attached to that container, then
 * resumed. The attach call receives the parent fragment manager, the view's lifecycle owner, the
 * application context and a config that ProfileViewModel builds from SocialMapper and the session
 * data.
 */
package ir.aldefen.telranix.android.redesign.features.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.aldefen.socialnetwork.core.UserSession
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.mapper.SocialMapper
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import java.util.HashMap
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialFragment: BaseFragment() {

    /**
     * Resolved lazily through Koin; it is read only when the social config is built on resume.
     */
    private val viewModel: ProfileViewModel by viewModel()
    private var viewCache: HashMap<*, *>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The session is marked foreground here, when the view is created, and on every resume; onPause is the
        // only place that marks it background again.
        UserSession.instance().setInBackground(false)
        return inflater.inflate(R.layout.fragment_social, container, false)
    }

    override fun onPause() {
        UserSession.instance().setInBackground(true)
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        UserSession.instance().setInBackground(false)
        // This is null when the view is gone or the layout lacks this id. Attach is then skipped,
        // but the resume call below still runs.
        var fragmentContainer = view?.findViewById<RelativeLayout>(R.id.socialFrameContainer)
        if (fragmentContainer != null) {
            context?.let {
                it ->
                UserSession.instance().attach( fragmentContainer.id, parentFragmentManager, viewLifecycleOwner, requireContext().applicationContext,
                    viewModel.buildSocialConfig(SocialMapper.fromContext(it), getSessionData()))
            }
        }
        UserSession.instance().resume()
    }
    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cache once the view is gone, after the base class has run.
        clearViewCache()
    }

}
