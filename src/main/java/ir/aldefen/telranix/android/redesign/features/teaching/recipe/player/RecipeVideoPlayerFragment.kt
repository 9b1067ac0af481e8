/*
 * Plays one recipe video with ExoPlayer and hands the position reached back to the previous screen
 * on exit. onViewCreated passes the navigation arguments to the view model, onResume builds or
 * resumes the player, onPause pauses it and onDestroyView releases it. Player states and errors
 * are mirrored into the view model's loading, loadPlaceHolder and error values, and the view model
 * is bound to the layout. The seek position and fullscreen flag live in the view model, so a
 * rebuilt player can start from the saved position.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.player

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentRecipeVideoPlayerBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecipeVideoPlayerFragment : TelranixFragment(), View.OnClickListener {
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentRecipeVideoPlayerBinding? = null
    private val viewModel: RecipeVideoPlayerViewModel by viewModel()

    /**
     * Null until initializePlayer builds it and again after releasePlayer, which is why every use
     * goes through a safe call.
     */
    private var simpleExoPlayer: ExoPlayer? = null

    private fun initViews() {
        // The error text is set once, before any player exists, so it is in place before a
        // playback error can set error to true.
        viewModel.errorMessage.value = getString(R.string.hint_player_error_and_not_internet_connection)
        binding.cvFullScreen.setOnClickListener(this)
        binding.cvBack.setOnClickListener(this)
    }

    /**
     * Does nothing when the view model has no video URL. Otherwise it builds and prepares a player
     * only if none exists, attaches the listener, seeks to the saved position and starts playback.
     */
    private fun initializePlayer() {
        viewModel.videoUrl.value.let { url ->
            if (url != null) {
                if (simpleExoPlayer == null) {
                    simpleExoPlayer = ExoPlayer.Builder(requireContext()).build()
                    val mediaItem = MediaItem.fromUri(Uri.parse(viewModel.videoUrl.value))
                    simpleExoPlayer?.setMediaItem(mediaItem)
                    simpleExoPlayer?.prepare()
                }
                simpleExoPlayer?.playWhenReady = true
                binding.exoPlayerView.setShutterBackgroundColor(Color.WHITE)
                simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
                // Once an error is reported the flag stays true, so the state callback below
                // ignores every later state until releasePlayer clears it.
                simpleExoPlayer?.addListener(object : Player.Listener {
                    override fun onPlayerError(error: PlaybackException) {
                        error.printStackTrace()
                        viewModel.loading.value = false
                        viewModel.loadPlaceHolder.value = false
                        viewModel.error.value = true
                        binding.exoPlayerView.keepScreenOn = false
                        super.onPlayerError(error)
                    }

                    override fun onPlayerStateChanged(
                        playWhenReady: Boolean,
                        playbackState: Int
                    ) {
                        // IDLE shows both loading and placeholder, BUFFERING shows only loading,
                        // and READY and ENDED show neither. The screen is kept on while ready or
                        // buffering.
                        if (viewModel.error.value != true) {
                            when (playbackState) {
                                Player.STATE_ENDED -> {
                                    viewModel.loading.value = false
                                    viewModel.loadPlaceHolder.value = false
                                    binding.exoPlayerView.keepScreenOn = false
                                }
                                Player.STATE_READY -> {
                                    viewModel.loading.value = false
                                    viewModel.loadPlaceHolder.value = false
                                    binding.exoPlayerView.keepScreenOn = true
                                }
                                Player.STATE_BUFFERING -> {
                                    viewModel.loading.value = true
                                    viewModel.loadPlaceHolder.value = false
                                    binding.exoPlayerView.keepScreenOn = true
                                }
                                Player.STATE_IDLE -> {
                                    viewModel.loading.value = true
                                    viewModel.loadPlaceHolder.value = true
                                    binding.exoPlayerView.keepScreenOn = false
                                }
                                else -> {
                                    binding.exoPlayerView.keepScreenOn = true
                                    viewModel.loading.value = false
                                    viewModel.loadPlaceHolder.value = false
                                }

                            }
                        }
                    }
                })
                // Reads the position written by openFullscreen or closeFullscreen; a null value
                // starts playback at 0.
                simpleExoPlayer?.seekTo(viewModel.mExoPlayerSeekPosition.value ?: 0L)
                binding.exoPlayerView.player = simpleExoPlayer
                binding.exoPlayerView.requestFocus()
                // The header follows the controller's visibility only while playing, loading or
                // ended. When paused after loading, it keeps its last visibility.
                binding.exoPlayerView.setControllerVisibilityListener {
                    if (simpleExoPlayer?.isPlaying == true || viewModel.loading.value == true || simpleExoPlayer?.playbackState == Player.STATE_ENDED) {
                        binding.clHeaderView.visibility = it
                    }
                }
                simpleExoPlayer?.play()
            }
        }
    }

    /**
     * Clears the error flag first so a rebuilt player's state changes are shown again. Nulling the
     * field lets onResume and initializePlayer build a fresh player.
     */
    private fun releasePlayer() {
        viewModel.error.value = false
        simpleExoPlayer?.release()
        simpleExoPlayer = null
    }

    /**
     * The first back press only leaves fullscreen. A second press, in portrait, returns the
     * position and leaves the screen.
     */
    private fun handleBack() {
        if (viewModel.mExoPlayerFullscreen.value == true) closeFullscreen()
        else setResultCallback()
    }

    /**
     * The position is stored before the orientation request so a player rebuilt afterwards can
     * seek back to it.
     */
    private fun openFullscreen() {
        viewModel.mExoPlayerSeekPosition.value = simpleExoPlayer?.currentPosition
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        viewModel.mExoPlayerFullscreen.value = true
    }

    private fun closeFullscreen() {
        viewModel.mExoPlayerSeekPosition.value = simpleExoPlayer?.currentPosition
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel.mExoPlayerFullscreen.value = false
    }

    /**
     * Publishes the current position under the video_player_request key on the activity's fragment
     * manager, then navigates up. With no player, the position is 0.
     */
    private fun setResultCallback() = requireActivity().supportFragmentManager.setFragmentResult(
        "video_player_request", bundleOf(
            "video_player_current_position_key" to (simpleExoPlayer?.currentPosition ?: 0L)
        )
    ).also { findNavController().navigateUp() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_video_player, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * Because the field is null after release, a view created later gets a new player in onResume.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        simpleExoPlayer?.playWhenReady = false
    }

    /**
     * Resumes an existing player, or builds one on the first resume and after the view was
     * destroyed.
     */
    override fun onResume() {
        super.onResume()
        if (simpleExoPlayer != null) {
            simpleExoPlayer?.playWhenReady = true
        } else {
            initializePlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: RecipeVideoPlayerFragmentArgs by navArgs()
        // onViewCreated runs before onResume, so the arguments reach the view model before the
        // first initializePlayer call reads it.
        viewModel.setData(args.videoPath, args.imagePath, args.name, args.seekTime)
        initViews()

        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.cvBack.id -> handleBack()
            binding.cvFullScreen.id -> {
                // Only an explicit false opens fullscreen; a null flag closes it instead.
                if (viewModel.mExoPlayerFullscreen.value == false)
                    openFullscreen()
                else
                    closeFullscreen()
            }
            // Retry releases the current player and builds a new one.
            binding.errorView.btnRetry.id -> {
                releasePlayer()
                initializePlayer()
            }
        }
    }
}
