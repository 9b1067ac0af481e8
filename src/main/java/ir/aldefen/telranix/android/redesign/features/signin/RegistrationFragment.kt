/*
 * Presents the sign-in screen: it sets up a player with a raw video resource and routes the user
 * onward after Google or phone sign-in. A Google account result from onActivityResult goes to the
 * view model with the device id. The observed sign-in response code is mapped to a SignInState,
 * which opens sign-up with the account's display name, starts MainActivity, or does nothing. The
 * player is built in onCreateView, set up in onViewCreated and released in onDestroyView, so it
 * lives only as long as the view.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.b0
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.g0
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.RegistrationViewModel
import ir.aldefen.telranix.android.redesign.tracking.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import kotlinx.android.synthetic.main.fragment_registration.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistrationFragment : BaseFragment(), View.OnClickListener {

    private val viewModel: RegistrationViewModel by viewModel()
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var player: SimpleExoPlayer
    /**
     * Kept from the last Google account so the NEW_USER branch can pass it to sign-up; null if the
     * account or its name is missing.
     */
    private var userName: String? = null
    /**
     * Lazy because requireContext() throws before the fragment is attached. The factory outlives
     * view recreation, so later views reuse it.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(
            requireContext(),
            g0.Y(
                requireContext(),
                "Telranix"
            )
        )
    }

    private fun handleUserState(signInState: SignInState) {
        when (signInState) {
            SignInState.NEW_USER -> {
                // userName may be null here, and the second argument is always empty from this
                // screen.
                val directions = RegistrationFragmentDirections.navToSignUp(userName, "")
                findNavController().navigate(directions)
            }
            SignInState.COMPLETE_USER -> {
                val intent = Intent(requireContext(), MainActivity::class.java)
                startActivity(intent)
            }
            SignInState.DEFAULT -> {
            }
        }
    }

    private fun handleSignInAccount(account: GoogleSignInAccount?) {
        // A null account still reaches the view model, with a null token.
        val idToken = account?.idToken
        this.userName = account?.displayName
        viewModel.signInWithGoogle(getDeviceId(), idToken)
    }

    /**
     * Must run after onCreateView, since it needs both player and the inflated registrationVideo
     * view.
     */
    private fun setupPlayer() {
        val mergedSource = b0.a(dataSourceFactory).a(RawResourceDataSource.buildRawResourceUri(R.raw.registration_video))
        player.z0(mergedSource)
        val playerView = registrationVideo
        player.G0(0F)
        player.w(true)
        player.E(1)
        playerView.setPlayer(player)
    }

    private fun observeViewModel() {
        // Tying observers to viewLifecycleOwner stops updates after the view is destroyed and
        // avoids stacking duplicate observers when the view is recreated.
        viewModel.signInResponse().observe(viewLifecycleOwner, Observer {
            // Codes are matched as strings: "COMPLETE_USER" maps to COMPLETE_USER, and any other
            // value maps to DEFAULT, which leaves the user on this screen.
            val signInState = when (it.code.toString()) {
                "NEW_USER" -> SignInState.NEW_USER
                "COMPLETE_USER" -> SignInState.COMPLETE_USER
                else -> SignInState.DEFAULT
            }
            handleUserState(signInState)
            Log.i("TAG_REGISTER", "success code || ${it.code}")
        })
        viewModel.signInMessage().observe(viewLifecycleOwner, Observer {
            Log.i("TAG_REGISTER", it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a cancelled sign-in is dropped without logging.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Google sign-in request
                    1001 -> {
                        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                        try {
                            // getResult throws ApiException on failure; only the status code is
                            // logged and the user stays here.
                            val account = task.getResult(ApiException::class.java)
                            handleSignInAccount(account)
                        } catch (e: ApiException) {
                            Log.i("TAG_REGISTER", "signInResult:failed code=" + e.statusCode)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonMobile -> {
                AnalyticsTracker.logEvent("login_phone_number_visited")
                findNavController().navigate(R.id.action_registrationFragment_to_mobileNumberFragment)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        player = SimpleExoPlayer.Builder(requireContext()).build()
        return inflater.inflate(R.layout.fragment_registration, container, false)
    }

    override fun onDestroyView() {
        // Released before super; a fresh player is built on the next onCreateView.
        player.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.logEvent("login_visited")
        setupPlayer()
        observeViewModel()
        // Only the mobile button uses onClick; Google results arrive through onActivityResult
        // instead.
        buttonMobile.setOnClickListener(this)
    }
}
