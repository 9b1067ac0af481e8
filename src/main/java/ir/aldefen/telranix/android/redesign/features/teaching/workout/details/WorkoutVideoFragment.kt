/*
 * Plays a workout video full-screen in landscape and, for non-subscribers on premium content, can
 * cut playback off after a free preview. Playback starts once the instruction and workout LiveData
 * in the shared view model emit, and it can resume from a saved position. When the video ends, the
 * workout is marked ended and the screen closes. When the view is destroyed, playback progress is
 * saved, the orientation goes back to portrait, and the back stack is popped to a destination
 * chosen from the navigation arguments.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.details

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import analytics.AnalyticsHelper
import arguments.WorkoutVideoFragmentArgs
import base.BaseFragment
import config.ConfigViewModel
import ir.aldefen.telranix.android.redesign.helper.CountDownHelper
import media.FragmentWorkoutVideoBinding
import media.VideoDataSourceFactory
import util.PlayerUtils
import viewmodel.WorkoutVideoViewModel

import com.google.android.exoplayer2.C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import ir.norrenix.caloriemeter.R

import kotlin.properties.Delegates

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

// Non-subscribers may watch a premium workout only up to this position
private const val STOP_POSITION = 2 * 60 * 1000L

class WorkoutVideoFragment : BaseFragment(), Player.Listener, CountDownHelper.Listener {

    /**
     * Delegates.notNull throws if this is read before onViewCreated assigns it.
     */
    private var navController: NavController by Delegates.notNull()
    private val workoutViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        getSharedViewModel<WorkoutVideoViewModel>()
    }

    private val configViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        getSharedViewModel<ConfigViewModel>()
    }
    private var isSubscribed = false

    private var workoutId: String? = null
    private var isEnded = false
    private val instructionParams: WorkoutVideoFragmentArgs by navArgs()

    /**
     * Evaluates to null when requireContext throws because the fragment is not attached.
     */
    private val dataSourceFactory: VideoDataSourceFactory? by lazy {
        try {
            val context = requireContext()
            VideoDataSourceFactory(
                context,
                PlayerUtils.getUserAgent(context, "telranix")
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    private lateinit var player: ExoPlayer
    private var binding: FragmentWorkoutVideoBinding? = null

    private var countDownHelper: CountDownHelper by Delegates.notNull()

    private var startPositionMs = 0L
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWorkoutVideoBinding.bind(inflater.inflate(R.layout.fragment_workout_video, container, false))

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The helper reports back through onTick and onFinish on this fragment.
        countDownHelper = CountDownHelper(this)
        navController = findNavController()
        isSubscribed = configViewModel.isSubscribed()
        with(workoutViewModel) {
            getInstruction(instructionParams.instructionId)
            // Both observers rebuild the player, so playback may be set up once per emission of
            // either source.
            instruction.observe(viewLifecycleOwner) {
                initializePlayer()
            }
            getWorkout.observe(viewLifecycleOwner) {
                workoutId = it.id
                // The stored position is scaled by 1000, so 90 becomes 90000 ms. A null value
                // gives 0, and the next line clamps negatives to 0.
                startPositionMs = it.trainingVideoCurrentPosition?.times(1000) ?: 0L
                startPositionMs = startPositionMs.coerceAtLeast(0)
                initializePlayer()
            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // isEnded stops onDestroyView from saving progress for a finished video.
        if (playbackState == Player.STATE_ENDED) {
            isEnded = true
            workoutId?.let { workoutViewModel.endWorkout(it) }
            navController.popBackStack()
        } else if (playWhenReady) {
            AnalyticsHelper.logEvent("work_out_class_play_button", null)
        }
    }

    fun initializePlayer() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Releases any earlier instance so that repeated observer calls don't leave several
        // players decoding at once.
        if (::player.isInitialized)
            player.release()
        player = ExoPlayer.Builder(requireContext()).build().also {
            it.playWhenReady = true
            it.addListener(this@WorkoutVideoFragment)
            it.videoScalingMode = VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }
        val mediaItem = MediaItem.fromUri(Uri.parse(instructionParams.videoUrl))
        player.setMediaItem(mediaItem)
        player.prepare()
        // If the instruction emits before the workout, this seeks to the default of 0.
        player.seekTo(startPositionMs)
        binding!!.workoutPlayerView.player = player
        player.play()
    }

    override fun onFinish() {
        closeWorkout()
    }

    fun closeWorkout() {
        // Keeps onDestroyView from writing lastProgress after a forced close.
        isStopped = true
        navController.popBackStack()
        workoutViewModel.vodInstruction.value = null
    }

    // Starts the countdown to the end of the free preview
    fun startCountDown(position: Long) {
        // Subscribers and non-premium videos get no countdown.
        if (!isSubscribed && instructionParams.isPremium) {
            // At position 100000 ms the countdown runs 20000 ms. At 125000 ms the difference is
            // negative and is raised to 1000 ms.
            val remaining = STOP_POSITION - position
            countDownHelper.start(remaining.coerceAtLeast(1000L))
        }
    }

    private var isStopped = false
    override fun onDestroyView() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (::player.isInitialized) {
            // Progress is stored only for plan-linked videos that didn't finish. It goes to the
            // workout when one is known, otherwise to the instruction.
            if (instructionParams.planId.isNotEmpty() && !isEnded) {
                if (workoutId != null) {
                    workoutId?.let { workoutViewModel.updateProgress(it, player.currentPosition) }
                } else {
                    workoutViewModel.updateInstructionProgress(instructionParams.instructionId, player.currentPosition)
                }
            }
            if (!isStopped)
                workoutViewModel.lastProgress.value = player.currentPosition
            player.release()
        }
        if (instructionParams.planId.isNotEmpty()) {
            // Skips the pop when the fragment is already being removed.
            if (!isRemoving)
                navController.popBackStack()
        } else {
            // Outside a plan, returns to the category or list screen the user came from, keeping
            // that screen on the stack.
            if (instructionParams.fromCategory)
                navController.popBackStack(R.id.baseWorkoutCategoryFragment, false)
            else
                navController.popBackStack(R.id.baseWorkoutListFragment, false)
        }
        binding = null
        // Cancelling here stops a pending countdown from calling closeWorkout after the view is
        // gone.
        countDownHelper.cancel()
        super.onDestroyView()
    }

    override fun onStop() {
        // Pauses without releasing, so onResume can continue from the same position.
        if (::player.isInitialized)
            player.playWhenReady = false
        super.onStop()
    }

    override fun onResume() {
        if (::player.isInitialized)
            player.playWhenReady = true
        super.onResume()
    }

    override fun onTick(key: String, value: Long) {
        if (!isSubscribed && instructionParams.isPremium)
            // Closes the workout once playback reaches the 120000 ms limit, whatever the countdown
            // has left.
            if (player.currentPosition >= STOP_POSITION)
                closeWorkout()
    }
}
