/*
 * Lets the user pick a daily step goal on a seek bar and switch a step counter service on or off.
 * The seek bar position times 100 gives the goal. From it the screen derives a calorie estimate
 * using the last logged weight, plus a time suggestion. Submitting or cancelling saves through
 * StepGoalViewModel, whose LiveData results close the screen. Turning the switch on needs
 * notification permission first, then activity recognition permission on API 29 and above, with
 * bottom sheets or app info offered after earlier denials. changeStepCounterStatus keeps the
 * switch, the status text, a prefs flag and the service in step.
 */
package ir.aldefen.telranix.android.redesign.features.step.goalstep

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
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ir.aldefen.telranix.android.data.step.counter.helper.Extension
import ir.aldefen.telranix.android.data.step.counter.helper.StepCounterPrefsHelper
import ir.aldefen.telranix.android.data.step.counter.util.StepCounterService
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentAddStepGoalBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.step.goalstep.viewmodel.StepGoalViewModel
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.helper.IntentHelper

import kotlin.math.roundToInt

import org.koin.androidx.viewmodel.ext.android.viewModel

class StepGoalFragment : TelranixFragment() {
    /**
     * The binding exists only between onCreateView and onDestroyView; reading binding outside that
     * window throws from the !! operator.
     */
    private var _binding: FragmentAddStepGoalBinding? = null
    private val binding get() = _binding!!
    private val mStepGoalViewModel: StepGoalViewModel by viewModel()
    private val args: StepGoalFragmentArgs by navArgs()
    /**
     * Built on first use from the application context, so that first access must happen while the
     * fragment is attached, or requireContext throws.
     */
    private val stepCounterPrefsHelper by lazy {
        StepCounterPrefsHelper.initWith(
            requireContext().applicationContext
        )
    }

    /**
     * Set when the user is sent to app info from the activity recognition sheet, so onStart can
     * finish enabling the counter on return.
     */
    private var goToSetting = false
    /**
     * Once true, a later denied notification request sends the user to app info instead of the
     * system dialog when no rationale is due.
     */
    private var notificationPermissionRequested = false
    /**
     * Goal in steps. 500 matches the seek bar floor of progress 5 and is the default when the
     * profile has no step goal.
     */
    private var steps: Int = 500
    /**
     * Stays 0 until the last weight log arrives, so calorie figures shown before that read 0.
     */
    private var weightAmount: Float = 0f

    /**
     * Looked up by id in onViewCreated and written through safe calls, so updates before that
     * lookup are skipped.
     */
    private var stepCounterStatusTextView: TextView? = null
    private var trackingSource: TrackingSource = TrackingSource.Unknown


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here; used for entrance tracking and for the registration source on submit.
        trackingSource = args.from
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddStepGoalBinding.inflate(inflater, container, false)
        val view: View = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onStart() {
        super.onStart()
        // Runtime activity recognition permission exists only from API 29, so older versions skip
        // this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            when (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACTIVITY_RECOGNITION
            )) {
                PackageManager.PERMISSION_GRANTED -> {
                    // Only a return from app info started by showDualOptionBottomSheet enables the
                    // counter here; grants obtained through a dialog are handled by the launchers.
                    if (goToSetting) {
                        goToSetting = false
                        changeStepCounterStatus(true)
                    }
                }

                PackageManager.PERMISSION_DENIED -> {
                    // If the switch was on, unchecking it fires its change listener, which calls
                    // changeStepCounterStatus(false) and stops the service; an already unchecked
                    // switch fires nothing.
                    binding.stepCounterSwitch.setChecked(false)
                }
            }
        }

    }

    /**
     * The result drives the switch, prefs and service directly through changeStepCounterStatus, so
     * a grant needs nothing more.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { success ->
        changeStepCounterStatus(success)
        when (success) {
            true -> {

            }

            else -> {
                // Recorded so the next attempt shows showDualOptionBottomSheet instead of
                // launching the system dialog again.
                stepCounterPrefsHelper.setActivityRecognitionDenied()
            }
        }
    }

    /**
     * After a notification result, a grant continues to the activity recognition step the same way
     * the switch listener does, while a denial unchecks the switch and shows a toast.
     */
    private val requestNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        notificationPermissionRequested = true
        if (isGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                when (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACTIVITY_RECOGNITION
                )) {
                    PackageManager.PERMISSION_GRANTED -> {
                        changeStepCounterStatus(true)
                    }

                    PackageManager.PERMISSION_DENIED -> {
                        // needSettings is true when the system gives no rationale, as after a
                        // permanent denial, so the sheet offers settings rather than another
                        // request.
                        if (stepCounterPrefsHelper.isActivityRecognitionDeniedBefore()) {
                            showDualOptionBottomSheet(
                                !shouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION),
                            )
                            return@registerForActivityResult
                        }
                        permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)

                    }
                }

            } else {
                // Below API 29 no activity recognition permission is requested, so notification
                // permission alone enables the counter.
                changeStepCounterStatus(true)
            }
            return@registerForActivityResult
        }
        // Reached only when notification permission was denied.
        binding.stepCounterSwitch.setChecked(false)
        Toast.makeText(
            context,
            getString(R.string.need_step_notification_permission),
            Toast.LENGTH_SHORT
        ).show()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mStepGoalViewModel.trackEntrance(trackingSource)
        // When opened from the report page, the close icon is rotated 90 degrees.
        if (args.fromPage == TargetPageEnum.FROM_REPORT) {
            binding.stepGoalToolbar.setCloseImageRotation(90f)
        }

        // The option icon opens the cancel-goal sheet; the userProfile observer hides it when
        // there is no step goal.
        binding.stepGoalToolbar.setOnOptionListener { setUpBottomSheet() }

        val stepCounterStatus = stepCounterPrefsHelper.isStepCounterEnabled()
        stepCounterStatusTextView = view.findViewById(R.id.step_counter_status_text_view)

        stepCounterStatusTextView?.text = when (stepCounterStatus) {
            true -> getString(R.string.text_view_add_step_goal_step_counter_enable)
            else -> getString(R.string.text_view_add_step_goal_step_counter_disable)
        }
        with(binding.stepCounterSwitch) {
            // Set before the listener is attached, so restoring the saved status does not start or
            // stop the service.
            isChecked = stepCounterStatus

            setOnCheckedChangeListener { _, isChecked ->
                when (isChecked) {
                    true -> {
                        // Activity recognition is requested only after
                        // notificationPermissionIsGranted reports true.
                        if (notificationPermissionIsGranted()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                when (ContextCompat.checkSelfPermission(
                                    requireContext(), Manifest.permission.ACTIVITY_RECOGNITION
                                )) {
                                    PackageManager.PERMISSION_GRANTED -> {
                                        changeStepCounterStatus(true)
                                    }

                                    PackageManager.PERMISSION_DENIED -> {
                                        if (stepCounterPrefsHelper.isActivityRecognitionDeniedBefore()) {
                                            showDualOptionBottomSheet(
                                                !shouldShowRequestPermissionRationale(
                                                    Manifest.permission.ACTIVITY_RECOGNITION
                                                ),
                                            )
                                            return@setOnCheckedChangeListener
                                        }
                                        permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                                    }
                                }
                            } else {
                                changeStepCounterStatus(true)
                            }
                        } else {
                            // The switch is unchecked before asking, so it stays off unless a
                            // grant later turns it on through the launcher.
                            binding.stepCounterSwitch.setChecked(false)
                            // When no rationale is due after an earlier request, the user is sent
                            // to app info instead of the system dialog.
                            if (notificationPermissionRequested && !shouldShowRequestPermissionRationale(
                                    Manifest.permission.POST_NOTIFICATIONS
                                )
                            ) {
                                Toast.makeText(
                                    context,
                                    getString(R.string.need_step_notification_permission),
                                    Toast.LENGTH_SHORT
                                ).show()
                                IntentHelper.openAppInfo(requireContext())
                            } else requestNotificationPermissionLauncher.launch(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        }
                    }

                    // Turning off needs no permission; the service is sent the cancel action.
                    false -> {
                        changeStepCounterStatus(false)
                    }
                }

            }
        }
        // Both results arrive through the LiveData observers registered in subscribeViews.
        mStepGoalViewModel.getLastWeightLog()
        mStepGoalViewModel.getUserProfile()

        ButtonRegistrationHelper.setStatusButton(binding.buttonSubmitStepGoal, true)
        backIconClicked()
        seekBarStepGoalListener()
        binding.buttonSubmitStepGoal.setOnClickListener {
            TelranixEventLogger.log("step_goal_completed")
            mStepGoalViewModel.trackStepGoalRegistrationSource(trackingSource)
            nextStepButton()
        }
        subscribeViews()
    }

    private fun changeStepCounterStatus(enable: Boolean) {
        // The pref is written first, so it holds the new status even if starting the service fails
        // below.
        stepCounterPrefsHelper.setStepCounterStatus(enable)
        // Assigning isChecked re-enters the change listener only when the value changes; with
        // enable true that path runs the permission checks again.
        with(binding.stepCounterSwitch) {
            isChecked = enable
        }
        stepCounterStatusTextView?.text = when (enable) {
            true -> {
                getString(R.string.text_view_add_step_goal_step_counter_enable)
            }

            else -> {
                getString(R.string.text_view_add_step_goal_step_counter_disable)
            }
        }
        // The same service intent is used both ways: disabling adds the "notify.cancel.action"
        // action, enabling sends no action.
        val intent = Intent(context, StepCounterService::class.java)
        if (!enable) {
            intent.action = "notify.cancel.action"
        }
        // An IllegalStateException from starting the service is printed and swallowed, leaving
        // prefs and switch showing the requested state.
        try {
            with(Extension) {
                requireContext().startForegroundServiceCompat(intent)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun backIconClicked() {
        binding.stepGoalToolbar.setOnCloseListener {
            findNavController().navigateUp()
        }
    }

    private fun nextStepButton() {
        createStepGoal()
    }

    private fun createStepGoal() {
        mStepGoalViewModel.saveProfile(steps)
    }

    private fun seekBarStepGoalListener() {
        val seekBar = binding.seekBarAddStepGoal
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Example: progress 30 gives 3000 steps. With weight 70 the calorie text is
                // 3000*0.001*70*5/7 = 150, and calculateTimeSuggestion gets 2250/83 = 27.1, shown
                // as 27.
                steps = progress * 100
                calculateTimeSuggestion(steps)
                // Progress below 5 is pushed back to 5, and setting progress calls this listener
                // again, so steps ends at 500. The calorie formula here equals the general one at
                // 500 steps: weight 70 gives 70*0.5*5/7 = 25.
                if (progress <= 5) {
                    seekBar.progress = 5
                    binding.textViewAddStepGoalUnit.text = "500"
                    binding.textViewAddStepGoalCalorie.text =
                        ((weightAmount * 0.5 * 5) / 7).toInt().toString()
                }
                if (progress > 5) {
                    // toInt truncates, so 1000 steps at weight 60 gives 42.857, shown as 42.
                    val stepCalorie = ((steps * 0.001 * weightAmount) * 5) / 7
                    binding.textViewAddStepGoalUnit.text = steps.toString()
                    binding.textViewAddStepGoalCalorie.text = stepCalorie
                        .toInt()
                        .toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }


    private fun initiateSeekbar() {
        // This uses the current steps value. It runs when the weight log arrives, because the
        // calorie text computed earlier used weightAmount 0.
        val initStepCalorie = (((steps * 0.001 * weightAmount) * 5) / 7).toInt().toString()
        binding.textViewAddStepGoalCalorie.text = initStepCalorie
    }

    /**
     * Cancelling saves a null step value; the response arrives through mResponseCancel, which
     * closes the screen.
     */
    private fun setUpBottomSheet() {
        val text = getString(R.string.dialog_cancel_step_goal)
        BaseDualOptionsBottomSheetFragment.newInstance(
            secondaryText = R.string.cancel_goal_text,
            title = text,
            bottomSheetTitle = R.string.text_setting,
            bottomSheetIcon = R.drawable.settings,
            onSecondary = { mStepGoalViewModel.saveProfile(null) }
        ).show(
            parentFragmentManager,
            "dialog_tag"
        )
    }

    /**
     * needSettings chooses between opening app info and another system request. The secondary
     * option unchecks the switch, which fires the listener and disables the counter if the switch
     * was on.
     */
    private fun showDualOptionBottomSheet(needSettings: Boolean) {
        val text = getString(R.string.need_activity_recognition_permission)
        BaseDualOptionsBottomSheetFragment.newInstance(
            title = text,
            primaryText = if (needSettings) {
                R.string.go_to_settings
            } else {
                R.string.grant_permission
            },
            secondaryText = R.string.not_now,
            onPrimary = {
                if (!needSettings) {
                    // Ask for permission again
                    permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                } else {
                    // Go to settings
                    IntentHelper.openAppInfo(requireContext())
                    // Checked in onStart after the user returns from app info.
                    goToSetting = true
                }
            },
            onSecondary = {
                binding.stepCounterSwitch.setChecked(false)
            }
        ).show(parentFragmentManager, "dialog_tag")
    }


    /**
     * Divides stepCount*0.75 by 83 and rounds to the nearest integer; 500 steps gives 375/83 =
     * 4.52, shown as 5.
     */
    fun calculateTimeSuggestion(stepCount: Int) {
        val time = (stepCount * 0.75) / 83
        val timeInt = time.roundToInt()
        binding.tvStepTimeSuggestion.text =
            getString(R.string.step_time_suggestion_place_holder, stepCount, timeInt)
    }

    private fun subscribeViews() {
        // weightAmount takes the log's value, then only the calorie text is refreshed from the
        // current steps.
        mStepGoalViewModel.mLastWeightLog.observe(viewLifecycleOwner) { weightLog ->
            weightAmount = weightLog.weightAmount
            initiateSeekbar()
        }
        mStepGoalViewModel.userProfile.observe(viewLifecycleOwner) { userProfile ->
            when (val step = userProfile.goal.step) {
                null -> {
                    steps = 500
                    binding.stepGoalToolbar.setOptionImageVisibility(View.GONE)
                    // 500/100 = 5, the seek bar floor. When the progress value changes,
                    // onProgressChanged also runs and rewrites these texts.
                    binding.seekBarAddStepGoal.progress = (steps / 100)
                    binding.textViewAddStepGoalUnit.text = steps.toString()
                    calculateTimeSuggestion(steps)
                    val stepCalorie = ((steps * 0.001 * weightAmount) * 5) / 7
                    binding.textViewAddStepGoalCalorie.text = stepCalorie.toInt().toString()
                }

                else -> {
                    steps = step
                    // When the progress value changes, onProgressChanged resets steps to
                    // progress*100, so a saved 7250 gives progress 72 and becomes 7200.
                    binding.seekBarAddStepGoal.progress = (steps / 100)
                    binding.textViewAddStepGoalUnit.text = steps.toString()
                    calculateTimeSuggestion(steps)
                }
            }
        }
        // A successful save logs goal completion and leaves the screen.
        mStepGoalViewModel.mResponseInsert.observe(viewLifecycleOwner) {
            ProgressAnalytics.goalCompleted("step")
            findNavController().navigateUp()
        }
        mStepGoalViewModel.mResponseCancel.observe(viewLifecycleOwner){
            findNavController().navigateUp()
        }

        // Errors also just navigate up, with no message shown here.
        mStepGoalViewModel.mError.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }
}
