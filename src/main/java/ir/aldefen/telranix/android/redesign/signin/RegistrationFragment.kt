/*
 * Runs the sign-in screen: a silent looping background video, a button into the phone-number flow,
 * and routing after a Google sign-in. onActivityResult passes the account's ID token to the view
 * model and keeps the display name. The registration result the view model exposes is then mapped
 * to a state that opens either the complete-user screen or MainActivity. The player is built in
 * onCreateView, set up in onViewCreated and released in onDestroyView, so each view gets its own
 * player.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.signin.viewmodel.EmailValidationViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistrationFragment : BaseFragment(), View.OnClickListener {

    private val mViewModel by viewModel<EmailValidationViewModel>()
    lateinit var player: SimpleExoPlayer

    /**
     * Set before signIn is called and passed on when routing a NEW_USER; it is null if the account
     * was null or had no name.
     */
    private var displayName: String? = null

    // The last sign-in result already routed on, so a replay to a new view does not route again.
    private var handledResult: Any? = null


    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read in
     * setupVideoPlayer and then kept for the life of this fragment instance.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), "SampleApp")
        )
    }




    /**
     * A null account still calls signIn, with a null token and displayName set to null.
     */
    private fun handleSignInAccount(account: GoogleSignInAccount?) {

        val token = account?.idToken
        displayName = account?.displayName
        mViewModel.signIn(appContext, token)
    }



    /**
     * NEW_USER navigates with displayName and an empty second argument, COMPLETE_USER starts
     * MainActivity, and DEFAULT leaves the user on this screen.
     */
    private fun navigateToState(state: RegistrationState) {
        when (state) {
            RegistrationState.NEW_USER -> {
                val direction =
                    RegistrationFragmentDirections.actionToCompleteUser(
                        displayName,
                        ""
                    )
                findNavController().navigate(direction)
            }

            RegistrationState.COMPLETE_USER -> {

                startActivity(Intent(requireContext(), MainActivity::class.java))
            }

        }
    }


    private fun setupVideoPlayer() {
        val videoUri = RawResourceDataSource.buildRawResourceUri(R.raw.registration_video)
        val videoSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri)
        player.prepare(videoSource)
        val playerView = requireView().findViewById<PlayerView>(R.id.registrationVideo)
        // Muted, auto-started and looping the one item, so it plays as a silent background.
        player.volume = 0f
        player.playWhenReady = true
        player.repeatMode = Player.REPEAT_MODE_ONE
        playerView.player = player
    }


    private fun observeViewModels() {
        // Bound to viewLifecycleOwner, so a recreated view's observer is handed the latest value
        // again; the identity check against handledResult stops that replay from navigating twice,
        // though a distinct object with equal content still counts as new.
        mViewModel.registrationResult.observe(viewLifecycleOwner, Observer {
            if (it === handledResult) return@Observer
            handledResult = it

            // Codes are compared as text, so a null code becomes "null" and, like any unknown
            // code, maps to DEFAULT; e.g. a code whose text is "COMPLETE_USER" maps to
            // COMPLETE_USER.
            val state = when (it.code.toString()) {
                "NEW_USER" -> RegistrationState.NEW_USER
                "COMPLETE_USER" -> RegistrationState.COMPLETE_USER
                else -> RegistrationState.DEFAULT
            }

            navigateToState(state)

            Log.i("TAG_REGISTER", "success code || ${it.code}")
        })

        mViewModel.logMessage.observe(viewLifecycleOwner, LogObserver)
    }

    /**
     * Cancelled results and other request codes are ignored. A failed sign-in throws ApiException
     * from getResult; only its status code is logged and no navigation follows.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 1001 is the request code of the Google sign-in intent
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
            try {
                val account = task.getResult(ApiException::class.java)
                handleSignInAccount(account)
            } catch (e: ApiException) {
                Log.i("TAG_REGISTER", "signInResult:failed code=" + e.statusCode)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonMobile -> {
                Analytics.logEvent("login_phone_number_visited")
                findNavController().navigate(R.id.action_registrationFragment_to_mobileNumberFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        player = SimpleExoPlayer.Builder(requireContext()).build()
        return inflater.inflate(
            R.layout.fragment_registration, container, false
        )
    }

    override fun onDestroyView() {
        // A released ExoPlayer cannot be reused, which is why onCreateView builds a new one for
        // the next view.
        player.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("login_visited")
        // Order matters: setupVideoPlayer needs the player from onCreateView and the inflated
        // view, and observeViewModels needs viewLifecycleOwner, which exists only after the view
        // is created.
        setupVideoPlayer()
        observeViewModels()
        requireView().findViewById<AppCompatButton>(R.id.buttonMobile).setOnClickListener(this)
    }

}
