/*
 * Shows one recipe cooking step and, when a video and a start/end time are available, plays that
 * part of the video in a looping ExoPlayer. Arguments from newInstance are copied into fields in
 * onCreate, passed to RecipeCookingStepsViewModel in onViewCreated, and the player is built lazily
 * in onResume once the view model says a player is wanted. Player state callbacks write loading,
 * placeholder, play-button and error flags back to the view model, which the data-bound layout
 * observes. onPause only pauses, onDestroyView releases the player, and a tap on the play button
 * after an error rebuilds it.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.RecipeCookingStepsFragmentBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecipeCookingStepsFragment : TelranixFragment(), View.OnClickListener {

    private val viewModel: RecipeCookingStepsViewModel by viewModel()

    private var simpleExoPlayer: ExoPlayer? = null

    /**
     * Copies of the fragment arguments, filled in onCreate and cleared in onDetach; onViewCreated
     * hands them to the view model.
     */
    private var step: String? = null
    private var imagePath: String? = null
    private var videoUrl: String? = null
    private var instruction: InstructionModel? = null

    private var _binding: RecipeCookingStepsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match the ones newInstance writes: the video URL is under ARG_PARAM, step
        // under ARG_PARAM1, instruction under ARG_PARAM2 and image path under ARG_PARAM3.
        arguments?.let {
            step = it.getString(ARG_PARAM1)
            imagePath = it.getString(ARG_PARAM3)
            videoUrl = it.getString(ARG_PARAM)
            instruction = it.getParcelable(ARG_PARAM2)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.recipe_cooking_steps_fragment, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        step = null
        imagePath = null
        videoUrl = null
        instruction = null
    }

    private fun initializePlayer() {
        // Does nothing unless setData has already marked the step as playable; onViewCreated runs
        // before onResume, so the flag is set by the time this is first called.
        if (viewModel.showPlayerView.value == true && viewModel.videoUrl.value != null) {
            // An existing player is kept, so only the first call per player picks the media item;
            // releasePlayer nulls the field to force a rebuild.
            if (simpleExoPlayer == null) {
                simpleExoPlayer = ExoPlayer.Builder(requireContext()).build()
                val startTimeS = instruction?.start
                val endTimeS = instruction?.end
                // Example: start 5 and end 12 clip playback to 5000–12000 ms of the video.
                if (startTimeS != null && endTimeS != null) {
                    // Clip the video to this step; instruction times are in seconds
                    val mediaItem = MediaItem.Builder().setUri(Uri.parse(videoUrl))
                        .setClippingConfiguration(
                            MediaItem.ClippingConfiguration.Builder()
                                .setStartPositionMs((startTimeS * 1000).toLong())
                                .setEndPositionMs((endTimeS * 1000).toLong()).build()
                        ).build()
                    simpleExoPlayer?.setMediaItem(mediaItem)
                } else {
                    val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
                    simpleExoPlayer?.setMediaItem(mediaItem)
                }
            }
            simpleExoPlayer?.playWhenReady = true
            binding.exoPlayerView.setShutterBackgroundColor(BACKGROUND_COLOUR)
            simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_ONE

            simpleExoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when {
                        // Playback-state updates are ignored while error is true or null, so the
                        // error UI set by onPlayerError stays until releasePlayer or onClick
                        // resets the flag.
                        viewModel.error.value == false -> {
                            when (playbackState) {
                                // IDLE and BUFFERING both show the spinner and placeholder; READY
                                // hides them, and ENDED or any other state shows the play button.
                                Player.STATE_IDLE, Player.STATE_BUFFERING -> {
                                    viewModel.loading.value = true
                                    viewModel.loadPlaceHolder.value = true
                                    viewModel.showPlayButton.value = false
                                }
                                Player.STATE_READY -> {
                                    viewModel.loading.value = false
                                    viewModel.loadPlaceHolder.value = false
                                    viewModel.showPlayButton.value = false
                                }
                                Player.STATE_ENDED -> {
                                    viewModel.loading.value = false
                                    viewModel.loadPlaceHolder.value = false
                                    viewModel.showPlayButton.value = true

                                }
                                else -> {
                                    viewModel.loading.value = false
                                    viewModel.loadPlaceHolder.value = false
                                    viewModel.showPlayButton.value = true
                                }
                            }
                        }
                    }
                }

                // Marks the error state and shows the play button, which is the only state in
                // which onClick acts on a tap.
                override fun onPlayerError(error: PlaybackException) {
                    error.printStackTrace()
                    viewModel.loading.value = false
                    viewModel.loadPlaceHolder.value = false
                    viewModel.error.value = true
                    viewModel.showPlayButton.value = true
                    super.onPlayerError(error)
                }
            })
            binding.exoPlayerView.videoSurfaceView?.setOnClickListener {
                simpleExoPlayer?.apply {
                    playWhenReady = playWhenReady.not()
                }
            }
            binding.exoPlayerView.player = simpleExoPlayer
            binding.exoPlayerView.requestFocus()
            simpleExoPlayer?.prepare()
            simpleExoPlayer?.play()
        }
    }

    /**
     * Resets error before releasing so the next player's listener reports state again, and nulls
     * the field so onResume or onClick builds a fresh player.
     */
    private fun releasePlayer() {
        viewModel.error.value = false
        simpleExoPlayer?.release()
        simpleExoPlayer = null
    }

    companion object {
        private const val ARG_PARAM = "param"
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val BACKGROUND_COLOUR = -16777216

        /**
         * videoUrl may be null; the view model then keeps the player hidden.
         */
        fun newInstance(
                videoUrl: String?, step: String, imagePath: String, instruction: InstructionModel
        ) = RecipeCookingStepsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM, videoUrl)
                putString(ARG_PARAM1, step)
                putString(ARG_PARAM3, imagePath)
                putParcelable(ARG_PARAM2, instruction)
            }
        }


    }

    override fun onPause() {
        super.onPause()
        // Only pauses, keeping the player and its position; release waits for onDestroyView.
        simpleExoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // Resumes an existing player, or builds one if none exists yet or it was released.
        simpleExoPlayer?.apply {
            playWhenReady = true
        } ?: initializePlayer()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setData(
                videoUrl = videoUrl, step = step, imagePath = imagePath, instruction = instruction
        )
        binding.ccPlay.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Taps on the play button are ignored unless the player reported an error; the retry
        // discards the failed player and starts a new one with the loader showing.
        if (v?.id == binding.ccPlay.id && viewModel.error.value == true) {
            releasePlayer()
            viewModel.loading.value = true
            viewModel.error.value = false
            initializePlayer()
        }
    }
}
