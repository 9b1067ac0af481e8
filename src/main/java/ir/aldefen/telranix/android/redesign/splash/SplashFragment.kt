/*
 * Plays a muted splash video while the app checks whether the stored token is valid, then routes
 * the user when the video ends or fails. onViewCreated starts the video and asks TokenViewModel
 * for the token and the user id. The token observers write the shared state field. navigateNext
 * reads that field only when playback ends, so the answer the view models last delivered before
 * that moment decides the route.
 */
package ir.aldefen.telranix.android.redesign.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.findNavController
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import ir.norrenix.caloriemeter.R as CaloriesR
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.homepage.MainActivity
import ir.aldefen.telranix.android.redesign.splash.model.SplashState
import ir.aldefen.telranix.android.redesign.features.splash.util.SplashSharedPreference
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashViewModel
import ir.aldefen.telranix.android.redesign.splash.viewmodel.TokenViewModel
import ir.aldefen.telranix.android.redesign.util.SessionManager
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment(), Player.EventListener {

    /**
     * requireContext throws IllegalStateException while the fragment is detached, which yields
     * null here. Because lazy caches its first result, a null stays null for this fragment
     * instance.
     */
    private val dataSourceFactory: DataSource.Factory? by lazy {
        try {
            DefaultDataSourceFactory(
                requireContext(),
                Util.getUserAgent(requireContext(), "DemoApp")
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * This follows the same pattern as dataSourceFactory: the first access decides the value, and
     * it is null if the fragment is detached at that point.
     */
    private val splashPreference: SplashSharedPreference? by lazy {
        try {
            SplashSharedPreference.getInstance(requireContext().applicationContext)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    private val mViewModelAuth: TokenViewModel by viewModel()
    private val mSplashViewModel: SplashViewModel by viewModel()

    private lateinit var simpleExoplayer: SimpleExoPlayer
    /**
     * The state starts as INVALID, so if no token answer arrives before the video ends, the user
     * is sent to the intro screen.
     */
    private var state = SplashState.INVALID

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(CaloriesR.layout.fragment_splash, container, false)

    /**
     * simpleExoplayer is lateinit and is assigned in initPlayer from onViewCreated, so it must
     * have been assigned before this runs.
     */
    override fun onDestroy() {
        simpleExoplayer.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent("splashscreen_visited")
        checkNotificationSettings()
        initPlayer()
        // Both requests use the same token, and their answers arrive through the LiveData that
        // observeViewModels subscribes to.
        mViewModelAuth.requestToken(authToken())
        mViewModelAuth.requestUserId(authToken())
        observeViewModels()
    }

    /**
     * The view model is told about the setting only when notifications are disabled for the app. A
     * detached fragment is logged and skipped.
     */
    private fun checkNotificationSettings() {
        try {
            if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
                mSplashViewModel.updateNotificationSetting(authToken())
        } catch (e: java.lang.IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Only STATE_ENDED matters here, and the playWhenReady flag is ignored, so navigation waits
     * for the whole video to finish.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            navigateNext()
        }
    }

    /**
     * When playback fails, the app navigates at once with whatever state is set at that moment, so
     * the token answer may not have arrived yet.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        simpleExoplayer.release()
        navigateNext()
    }

    private fun clearExpiredCache() {
        splashPreference?.apply {
            val currentTime = System.currentTimeMillis()
            // the cache expires two minutes after it was last cleared
            if (currentTime > this.lastCacheTime() + 120000) {
                SessionManager.clearCache()
                setLastCacheTime(currentTime)
            }
        }
    }

    private fun initPlayer() {
        // The player is prepared before it is attached to the view. playWhenReady starts playback
        // as soon as enough is buffered, and the volume is set to zero to mute it.
        simpleExoplayer = SimpleExoPlayer.Builder(requireContext()).build()
        prepareVideo()
        val playerView = requireView().findViewById<PlayerView>(R.id.splashPlayerView)
        simpleExoplayer.playWhenReady = true
        simpleExoplayer.volume = 0F
        simpleExoplayer.addListener(this)
        playerView.player = simpleExoplayer
    }

    /**
     * For VALID, finishAffinity closes this activity and the ones below it in the task, so Back
     * does not return to the splash. Any other state value does nothing.
     */
    private fun navigateNext() {
        when (state) {
            SplashState.VALID -> {
                clearExpiredCache()
                startActivity(Intent(requireContext(), MainActivity::class.java))
                requireActivity().finishAffinity()
            }
            SplashState.INVALID -> {
                findNavController().navigate(CaloriesR.id.action_splashFragment_to_introFragment)
            }
            else -> {
            }
        }
    }

    /**
     * The observers are tied to viewLifecycleOwner and only overwrite state, and the invalid-token
     * observer also logs the string it receives.
     */
    private fun observeViewModels() {
        mViewModelAuth.validTokenLiveData().observe(viewLifecycleOwner, {
            state = SplashState.VALID
        })
        mViewModelAuth.userIdLiveData().observe(viewLifecycleOwner, UserIdObserver)
        mViewModelAuth.invalidTokenLiveData().observe(viewLifecycleOwner, {
            state = SplashState.INVALID
            Log.i("TAG_USER", it)
        })
    }

    private fun prepareVideo() {

        // The video is read from the raw resource splashvideo through the data source factory.
        val uri = RawResourceDataSource.buildRawResourceUri(CaloriesR.raw.splashvideo)

        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)

        simpleExoplayer.prepare(mediaSource)

    }

}
