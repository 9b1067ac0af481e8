/*
 * Lets the user pick a daily step goal with a seek bar and switch step counting on or off. The
 * on/off state lives in StepCounterPreferences. setStepCounterEnabled writes it, syncs the switch
 * and status text, and starts StepCounterService with or without a cancel action. j0 rechecks the
 * activity-recognition permission: it switches counting on only when permissionRequested is set,
 * and it unticks the switch when the permission is missing. StepCounterViewModel supplies step
 * counts, and StepGoalViewModel supplies the goal, weekday, value and button state, each through
 * observers tagged by index.
 */
package ir.aldefen.telranix.android.redesign.features.goal.goalstep

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import common.CommonUtils
import databinding.FragmentStepGoalBinding
import ir.aldefen.telranix.android.data.step.counter.util.StepCounterService
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent
import ir.norrenix.caloriemeter.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.StepCounterPreferences
import stepcounter.StepCounterViewModel
import stepgoal.GoalSeekBarListener
import app.step.callbacks.StepGoalClickListener
import stepgoal.StepGoalConfirmAction
import stepgoal.StepGoalDialogAction
import ir.aldefen.telranix.android.redesign.features.step.goalstep.StepGoalFragmentArgs
import stepgoal.StepGoalObserver
import app.step.callbacks.StepGoalResultCallback
import ir.aldefen.telranix.android.redesign.features.step.goalstep.viewmodel.StepGoalViewModel
import widgets.CheckedChangeListener
import kotlin.math.roundToInt

class StepGoalFragment:BaseFragment() {

    var binding: FragmentStepGoalBinding? = null
    val stepViewModel: StepGoalViewModel by viewModel()
    val goalViewModel: StepCounterViewModel by viewModel()
    val args: StepGoalFragmentArgs by navArgs()
    val preferences: StepCounterPreferences by inject()
    var defaultGoal = 500
    var _sliderValue: Float = 0F
    var trackingSource = TrackingSource.Unknown
    /**
     * Starts false; j0 enables counting on a granted permission only while this is true.
     */
    var permissionRequested = false
    /**
     * Looked up by id in onViewCreated and null until then; the ?. calls skip it if the lookup
     * finds nothing.
     */
    var statusText: TextView? = null

    /**
     * isEdit picks the dialog title and is also passed into the confirm action; the cancel action
     * gets only the fragment and index 1.
     */
    fun showConfirmDialog(isEdit: Boolean) {
        val c = getString(R.string.step_goal_dialog_confirm)
        val dialog = CommonUtils.createDialog(
            if (!isEdit) R.string.step_goal_dialog_title_set
            else R.string.step_goal_dialog_title_edit,
            R.string.step_goal_dialog_message,
            c,
            onConfirm = StepGoalConfirmAction(isEdit, this, 0),
            onCancel = StepGoalDialogAction(this, 1)
        )
        dialog.F0(L(), "dialog_tag")
    }


    override fun Y(savedInstanceState: Bundle?) {
        super.Y(savedInstanceState)
        // Replaces the Unknown default with the navigation argument; onViewCreated reads this
        // field for sendAnalytics.
        trackingSource = args.trackingSource
    }

    override fun Z(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentStepGoalBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun b0() {
        super.b0()
        binding = null
    }

    override fun j0() {
        super.j0()

        // Below Q, no permission is needed, so granted is true.
        val required = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        val granted  = if (!required)
            true
        else
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION) ==
                    PackageManager.PERMISSION_GRANTED

        // When permission is denied, the switch is unticked here, which fires its change listener
        // if it was ticked; this branch does not write the preference itself.
        if (granted) {
            if (permissionRequested) {
                setStepCounterEnabled(true)
            }
        } else {
            (binding!!.stepCounterSwitch as SwitchCompat).isChecked = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        CommonUtils.logEvent("goal_steps_visited", null)
        CommonUtils.logEvent("step_goal_started", null)

        stepViewModel.sendAnalytics(trackingSource)

        if (args.targetPage == TargetPageEnum.FROM_REPORT) {
            (binding!!.toolbar as ToggleButtonToolbarComponent).setCloseImageRotation(90f)
        }

        (binding!!.toolbar as ToggleButtonToolbarComponent).setOnOptionListener(StepGoalClickListener(this, 0))

        val isEnabled      = preferences.isEnabled()
        statusText = view.findViewById<TextView>(2131363592)
        statusText?.text = if (isEnabled) getString(R.string.step_counter_status_on) else getString(R.string.step_counter_status_off)


        val toggle = binding!!.stepCounterSwitch as SwitchCompat
        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not reach CheckedChangeListener.
        toggle.setChecked(isEnabled)

        toggle.setOnCheckedChangeListener(CheckedChangeListener(this, 1, toggle))

        // Both loads are requested before the observers below attach; each observer still receives
        // the latest value once it is added.
        goalViewModel.loadSteps()
        stepViewModel.reload()

        val saveButton: View? = binding!!.saveButton as AppCompatButton
        saveButton?.isActivated = true
        saveButton?.isEnabled = true

        (binding!!.toolbar as ToggleButtonToolbarComponent).setOnCloseListener(StepGoalClickListener(this, 2))

        (binding!!.goalSeekBar as SeekBar).setOnSeekBarChangeListener(GoalSeekBarListener(this))

        (binding!!.saveButton as AppCompatButton).setOnClickListener(StepGoalClickListener(this, 1))


        // Index 0 is the only observer on the step counter view model; indices 1 to 4 follow the
        // goal view model's streams.
        goalViewModel.steps.observe(viewLifecycleOwner, Observer(StepGoalObserver(this, 0)))

        stepViewModel.goalLiveData.observe(viewLifecycleOwner, Observer(StepGoalObserver(this, 1)))
        stepViewModel.dayOfWeek.observe(viewLifecycleOwner, Observer(StepGoalObserver(this, 2)))
        stepViewModel.value.observe(viewLifecycleOwner, Observer(StepGoalObserver(this, 3)))
        stepViewModel.buttonStatus.observe(viewLifecycleOwner, Observer(StepGoalObserver(this, 4)))

    }

    /**
     * count is scaled by 0.75, divided by 83 and rounded to the nearest whole number: 1000 steps
     * give 9.036, shown as 9, and 0 steps give 0.
     */
    fun updateStepCountText(count: Int) {
        val km = (count.toDouble() * 0.75) / 83
        (binding!!.stepInfoText as TextView).text = getString(R.string.step_goal_info_steps_km, count, km.roundToInt())
    }

    fun setStepCounterEnabled(enabled: Boolean) {
        // The preference is written first, so it keeps the new value even if the service start
        // below fails.
        preferences.setEnabled(enabled)
        (binding!!.stepCounterSwitch as SwitchCompat).setChecked(enabled)

        statusText?.text = if (enabled) getString(R.string.step_counter_status_on) else getString(R.string.step_counter_status_off)

        // The same service class is targeted for both states; only the disabled case adds the
        // cancel action.
        val serviceIntent = Intent(J(), StepCounterService::class.java)

        if (!enabled) serviceIntent.setAction("notify.cancel.action")

        try {
            val ctx = requireContext()
            // From Android O onward, startForegroundService is used; earlier versions use
            // startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ctx.startForegroundService(serviceIntent)
            } else
                ctx.startService(serviceIntent)
        } catch (e: IllegalStateException) {
            // A refused start is only printed, and the preference, switch and status text keep the
            // new state.
            e.printStackTrace()
        }
    }


    /**
     * Built when the fragment object is created. Both launchers share the same second argument and
     * differ only in the callback index, 0 here and 1 below.
     */
    val activityLauncher =
        o0(StepGoalResultCallback(this, 0),
            c.c_2(0))


    val permissionLauncher =
        o0(StepGoalResultCallback(this, 1),
            c.c_2(0))
}
