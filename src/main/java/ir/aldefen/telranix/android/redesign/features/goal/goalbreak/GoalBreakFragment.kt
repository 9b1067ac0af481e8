/*
 * Shows a screen that plays a bundled raw video and offers two choices, each wired to a
 * BreakClickHandler told apart by the number 1 or 0. The launch and editing flags are copied from
 * the navigation arguments in onCreate. In onViewCreated the editing flag decides whether back
 * acts like the 0 choice or goes through navController.
 */
package ir.aldefen.telranix.android.redesign.features.goal.goalbreak

import analytics.AnalyticsLogger
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import breakgoal.BreakClickHandler
import breakgoal.GoalBreakArgs
import breakgoal.VideoCompletionListener
import breakgoal.VideoErrorListener
import breakgoal.VideoPreparedListener
import d1.g_2
import d1.l_2
import g7.a_2
import ir.norrenix.caloriemeter.R
import java.util.Objects

class GoalBreakFragment : Fragment() {

    /**
     * Assigned in onViewCreated before the back callback is added, so the callback finds it set.
     */
    lateinit var navController: l_2
    var submitButton: AppCompatButton? = null
    var waterVideo: VideoView? = null
    var isFirstLaunch = false
    var isGoalEditing = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Parsed on the first read of args, in onCreate; missing arguments throw IllegalStateException
     * there.
     */
    private val argsLazy = g_2(GoalBreakArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    val args: GoalBreakArgs
        get() = argsLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied into fields so the back handler reads the flag without touching args.
        isFirstLaunch = args.isFirstLaunch
        Objects.requireNonNull(args)
        isGoalEditing = args.isGoalEditing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_goal_break, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // analytics
        AnalyticsLogger.logEvent("gr_breakpage_visited", null)
        navController = a_2.h(this)
        submitButton = view.findViewById(R.id.button_submit_break_goal)
        waterVideo = view.findViewById(R.id.video_view_water)
        submitButton?.setActivated(true)
        submitButton?.setEnabled(true)

        // Draws the video's surface above the window instead of in its default place behind it.
        waterVideo?.setZOrderMediaOverlay(true)
        waterVideo?.setZOrderOnTop(true)
        waterVideo?.setVideoURI(Uri.parse("android.resource://" + context?.packageName + "/" + R.raw.goal_break_video))
        waterVideo?.start()

        waterVideo?.setOnCompletionListener(VideoCompletionListener)
        waterVideo?.setOnErrorListener(VideoErrorListener)
        waterVideo?.setOnPreparedListener(VideoPreparedListener)

        requireView().findViewById<AppCompatButton>(R.id.button_submit_break_goal)
            .apply {
                setOnClickListener(BreakClickHandler(this@GoalBreakFragment, 1))
            }
        requireView().findViewById<TextView>(R.id.text_view_no)
            .apply {
                setOnClickListener(BreakClickHandler(this@GoalBreakFragment, 0))
            }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // While editing, back clicks the no text view, running the same handler as tapping it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isGoalEditing) {
                        requireView().findViewById<TextView>(R.id.text_view_no).performClick()
                    } else {
                        navController.p()
                    }
                }
            }
        )
    }
}
