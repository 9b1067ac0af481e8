/*
 * Builds the goal screen, which shows the user's weight goal (change or maintenance), water goal
 * and step goal, together with BMI, the ideal weight and the healthy weight range. onViewCreated
 * reads the premium flag, asks about ten view models to load their data, and then registers
 * observers. Each observer stores its value in a field and redraws part of the layout. Weight,
 * height and sex are kept in fields and combined by updateBmi once both the weight and the height
 * are non-zero. Goal data moves in a chain: weightGoal loads either the change goal or the
 * maintenance goal, and the change goal triggers the progress calculation, which in turn draws the
 * change layout. Cancelling a goal runs a similar chain of observers that ends in
 * showNoGoalLayout.
 */
package ir.aldefen.telranix.android.redesign.target

import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoalType
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.util.GoalState
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.usecase.LogoutUser
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.goal.GoalActivity
import ir.aldefen.telranix.android.redesign.goal.GoalPageName
import ir.aldefen.telranix.android.redesign.goal.GoalSettingActivity
import ir.aldefen.telranix.android.redesign.goal.goalstep.StepGoalActivity
import ir.aldefen.telranix.android.redesign.features.step.goalstep.viewmodel.StepGoalViewModel
import ir.aldefen.telranix.android.redesign.goal.goalwater.WaterGoalActivity
import ir.aldefen.telranix.android.redesign.features.water.goalwater.viewmodel.WaterGoalViewModel
import ir.aldefen.telranix.android.redesign.goal.viewmodel.ChangeWeightGoalViewModel
import ir.aldefen.telranix.android.redesign.goal.viewmodel.MaintenanceWeightGoalViewModel
import ir.aldefen.telranix.android.redesign.features.target.viewmodel.TargetViewModel
import ir.aldefen.telranix.android.redesign.goal.viewmodel.WeightGoalViewModel
import ir.aldefen.telranix.android.redesign.dashboard.viewmodel.DashboardViewModel
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.shop.AdvancedCalorieCounterPopUpFragment
import ir.aldefen.telranix.android.redesign.ui.components.circularprogressindicator.CircularProgressIndicator
import ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.ui.dialog.bottomsheet.ConfirmBottomSheet
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.BmiCalculator
import ir.aldefen.telranix.android.redesign.util.DateUtils
import ir.aldefen.telranix.android.redesign.util.DimensionUtils
import ir.aldefen.telranix.android.redesign.util.LogoutHelper
import ir.aldefen.telranix.android.redesign.util.SubscriptionUtils
import ir.aldefen.telranix.android.redesign.util.calorie.CalorieCalculator
import ir.aldefen.telranix.android.redesign.waterlog.model.WaterLog
import ir.aldefen.telranix.android.redesign.features.water.waterlog.viewmodel.WaterLogViewModel
import ir.aldefen.telranix.android.redesign.weightlog.WeightLogEvent
import ir.aldefen.telranix.android.redesign.weightlog.WeightLogTracker
import ir.aldefen.telranix.android.redesign.weightlog.viewmodel.WeightLogViewModel
import ir.aldefen.telranix.android.redesign.target.status.GoalStateText

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar

import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Registers itself as the click listener for the goal-setting title and image button, so onClick
 * sends both of them to openSettingPage. Most UI state lives in mutable fields that the LiveData
 * observers fill and the show*Layout methods read, so the order in which observers fire decides
 * what each layout shows.
 */
class TargetFragment : BaseFragment(), View.OnClickListener {

    companion object {

        /**
         * Sets no arguments, so onCreate leaves the defaults in place: fromGoalSettings false,
         * bottom nav visible and tracking source Unknown.
         */
        fun newInstance(): TargetFragment {
            return TargetFragment()
        }
    }

    /**
     * When true, configureReadOnlyLayout hides the settings controls, the add-goal card and the
     * water/step group. The show*Layout methods also skip making the settings controls visible
     * again.
     */
    private var fromGoalSettings: Boolean = false
    /**
     * Set once in onViewCreated before any observer is registered. It decides whether the water
     * ring is coloured, whether the daily calorie text replaces its lock image, whether the change
     * goal is locked, and which settings path openSettingPage takes.
     */
    private var isPremium: Boolean = false
    /**
     * Filled by the calorieState observer. It only reaches the screen when setDailyCalorieTextView
     * next runs from a layout method, so a value that arrives after the layout was drawn waits for
     * the next redraw.
     */
    private var dailyCalorieText: String? = null
    private var weightGoal: WeightGoal? = null
    private var changeWeightGoal: ChangeWeightGoal? = null
    private var maintenanceWeightGoal: MaintenanceWeightGoal? = null
    private var waterGoal: WaterGoal? = null
    private var waterLog: WaterLog? = null
    /**
     * 0 means "not loaded yet". The profile and last-weight observers only compute BMI once both
     * weight and height are non-zero, so whichever of them arrives second triggers the
     * calculation.
     */
    private var weight = 0F
    private var height = 0
    /**
     * Whole kilograms, truncated from BMI × height², and only recomputed when updateBmi runs. The
     * no-goal and maintenance layouts show 0 until then.
     */
    private var idealWeight = 0
    private var maxHealthyWeight = 0
    private var bmi: Double = 0.0
    private var sex: String? = null
    /**
     * The goal progress fraction times 100, truncated toward zero. A negative value sends
     * setupProgressText to its "set goal again" branch.
     */
    private var progressPercent: Int = 0
    /**
     * Taken from startWeightGoal and shown as the start weight in the change-goal details. The
     * maintenance details read weightGoal.startWeight instead.
     */
    private var startWeight = 0F
    /**
     * Set by the weightGoal observer: true for CHANGE and false for MAINTENANCE. showGoalLock and
     * openSettingPage use it to choose between locking, the settings activity and the cancel
     * dialog.
     */
    private var isChangeGoal: Boolean = false

    private val mViewModelGoalWeight: WeightGoalViewModel by viewModel()
    private val mProfileViewModel: ProfileViewModel by viewModel()
    private val mChangeWeightGoalViewModel: ChangeWeightGoalViewModel by viewModel()
    private val mMaintenanceGoalViewModel: MaintenanceWeightGoalViewModel by viewModel()
    private val mWaterGoalViewModel: WaterGoalViewModel by viewModel()
    private val mStepGoalViewModel: StepGoalViewModel by viewModel()
    private val mWaterLogViewMode: WaterLogViewModel by viewModel()
    private val mLastWeightLog: WeightLogViewModel by viewModel()
    private val mTargetViewModel: TargetViewModel by viewModel()
    /**
     * Activity-scoped through Koin's sharedViewModel, so its calorie state is the same instance
     * other fragments in the same activity see. The other view models are scoped to this fragment.
     */
    private val mDashboardViewModel: DashboardViewModel by sharedViewModel()
    /**
     * Nullable but starts at 0. It is only ever given Int values, so the string templates print a
     * number, never "null".
     */
    private var minHealthyWeight: Int? = 0
    private var isBottomNavVisible: Boolean = true
    /**
     * Replaced in onCreate by the trackingSource argument and sent once with the visit event in
     * onViewCreated.
     */
    private var trackingSource = TrackingSource.Unknown


    /**
     * Passes TrackingSource.GoalPage under "from" so the popup can attribute where it was opened
     * from. It is shown on the parent fragment manager.
     */
    private fun showAdvancedPopup() {
        val dialog = AdvancedCalorieCounterPopUpFragment.newInstance()
        val bundle = bundleOf("from" to TrackingSource.GoalPage)
        dialog.arguments = bundle
        dialog.show(parentFragmentManager, "dialog1")
    }


    /**
     * For a weight (change) goal it cancels the WeightGoal record, and the weightGoalCanceled
     * observer then cancels the linked change goal, whose canceled event shows the no-goal layout.
     * For a maintenance goal it cancels the maintenance record first, and
     * maintenanceWeightGoalCanceled then shows the no-goal layout and cancels the WeightGoal. If
     * the fragment has no context, no dialog is created and nothing happens.
     */
    private fun showCancelGoalDialog(isWeightGoal: Boolean) {
        val alertDialog =
            context?.let { ConfirmBottomSheet(it, "تنظیمات", "لغو") }

        alertDialog?.addButton("لغو  هدف", View.OnClickListener {
            if (isWeightGoal) {
                // If no weight goal has been loaded yet, objectId is null and the button only
                // dismisses the dialog.
                weightGoal?.objectId?.let {
                    getWeightGoalViewModel().cancelWeightGoal(
                        useCaseHandler(),
                        it
                    )
                }
            } else {
                // Recording Cancel first means that if the weightGoal observer later receives a
                // MAINTENANCE goal, it shows the NoWeight status.
                WeightLogTracker.setLastEvent(WeightLogEvent.Cancel)
                maintenanceWeightGoal?.objectId?.let {
                    getMaintenanceViewModel().cancelMaintenanceWeightGoal(
                        useCaseHandler(),
                        it
                    )
                }
            }
            alertDialog?.dismiss()
        }, R.color.red)
        // Shown with an empty tag on the parent fragment manager, the same manager that
        // showAdvancedPopup uses.
        alertDialog?.show(this@TargetFragment.parentFragmentManager, "")
    }

    /**
     * Opens GoalActivity on the page for choosing a new weight goal, tagged with GoalPage as the
     * tracking source.
     */
    private fun openWhatsGoalPage() {
        val intent = Intent(context, GoalActivity::class.java)
        intent.putExtra(
            "PageToShow",
            GoalPageName.WHATS_GOAL_PAGE
        )
        intent.putExtra("from", TrackingSource.GoalPage)
        startActivity(intent)
    }

    /**
     * isEdited is true unless the step label still contains the exact literal that the noStepGoal
     * observer writes. If no observer has written yet, the layout's default text decides the
     * value.
     */
    private fun openStepGoalPage() {
        val intent = Intent(context, StepGoalActivity::class.java)
        intent.putExtra(
            "isEdited",
            !requireView().findViewById<TextView>(R.id.text_view_target_fragment_step_goal)
                ?.text.toString().contains("بدون هدف", ignoreCase = false)
        )
        intent.putExtra("from", TrackingSource.GoalPage)
        startActivity(intent)
    }

    /**
     * Same rule as openStepGoalPage, applied to the water label and the literal that the
     * noWaterGoal observer writes.
     */
    private fun openWaterGoalPage() {
        val intent = Intent(context, WaterGoalActivity::class.java)
        intent.putExtra(
            "isEdited",
            !requireView().findViewById<TextView>(R.id.text_view_target_fragment_water_goal)
                ?.text.toString().contains("بدون هدف", ignoreCase = false)
        )
        intent.putExtra("from", TrackingSource.GoalPage)
        startActivity(intent)
    }

    /**
     * fadeOut is started only from onAnimationRepeat, so the shadow fades out only when fadeIn
     * repeats. showChangeGoalLayout and showMaintenanceLayout stop it with clearAnimation when a
     * goal exists.
     */
    private fun animateShadowPulse() {
        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in_weight_goal)
        val fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out_weight_goal)
        fadeIn.interpolator = AccelerateInterpolator()
        requireView().findViewById<ImageView>(R.id.image_view_shadow_violet)
            .startAnimation(fadeIn)
        // The listener is attached after startAnimation. This still works because the repeat
        // callback fires during later frames, not synchronously.
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
                requireView().findViewById<ImageView>(R.id.image_view_shadow_violet)
                    .startAnimation(fadeOut)
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
    }


    /**
     * Must run after the view exists, because every observer is bound to viewLifecycleOwner and
     * uses requireView. LiveData hands each observer its latest value when it becomes active, so
     * loads started before this call still arrive.
     */
    private fun observeViewModels() {
        // Goal = base calorie adjusted by activity plus exercise calories through
        // CalorieCalculator. The result is rounded and inserted into the target_calorie_goal
        // format string. It is only stored here; nothing is drawn yet.
        getDashboardViewModel().calorieState().observe(viewLifecycleOwner,
            androidx.lifecycle.Observer { weightState ->
                val calorieGoal = CalorieCalculator.calculateCalorieGoal(
                    getDashboardViewModel().baseCalorie(),
                    (weightState.activityCalorie + (weightState.exerciseCalorie)).toDouble()
                )
                val result = String.format(
                    getString(R.string.target_calorie_goal),
                    calorieGoal.roundToInt().toString()
                )
                dailyCalorieText = result
            })

        // Height is truncated to whole centimetres (172.6 → 172). Sex is kept as the enum name so
        // the BMI helpers can compare it with Sex.MALE.name and Sex.FEMALE.name.
        getProfileViewModel().userLog().observe(viewLifecycleOwner, Observer {
            height = it.height.toInt()
            sex = it.sex.name
            if (weight != 0F) {
                updateBmi(weight, height)
                // Progress depends on the current weight, so it is recalculated whenever BMI
                // inputs change. The result comes back through goalProgress.
                getWeightGoalViewModel().updateProgress(useCaseHandler())
            }
        })

        // A log with a null weight is ignored entirely, so weight keeps its previous value and
        // nothing is recalculated.
        getLastWeightLogViewModel().lastWeightLog().observe(viewLifecycleOwner, Observer { weightState ->
            weightState.weight?.toFloat()?.let {
                weight = it
                if (height != 0) {
                    updateBmi(it, height)
                    getWeightGoalViewModel().updateProgress(useCaseHandler())
                }
            }
        })

        // Reattaches the settings click listeners on every emission, which simply replaces the
        // same listener. Goal types other than CHANGE and MAINTENANCE leave the screen as it is.
        getWeightGoalViewModel().weightGoal().observe(viewLifecycleOwner, Observer { weightGoal ->
            this.weightGoal = weightGoal
            requireView().findViewById<TextView>(R.id.tvGoalSettingTitle).setOnClickListener(this)
            requireView().findViewById<ImageButton>(R.id.imgGoalSetting).setOnClickListener(this)
            getWeightGoal()?.let { goal ->
                when {
                    goal.type == WeightGoalType.CHANGE -> {
                        isChangeGoal = true
                        // With isChangeGoal just set to true, this locks the diagram for
                        // non-premium users before the change goal finishes loading.
                        showGoalLock()
                        getChangeWeightGoalViewModel().loadChangeWeightGoal(
                            useCaseHandler(),
                            goal.referenceId
                        )
                    }

                    goal.type == WeightGoalType.MAINTENANCE -> {
                        isChangeGoal = false
                        // The status text for maintenance comes from the last weight-log event,
                        // not from goalState. Any other event leaves the current status text
                        // unchanged.
                        when (WeightLogTracker.getLastEvent()) {
                            WeightLogEvent.InProgress -> {
                                showGoalStatus(GoalState.InProgress)
                            }

                            WeightLogEvent.Inappropriate -> {
                                showGoalStatus(GoalState.Inappropriate)
                            }

                            WeightLogEvent.Cancel -> {
                                showGoalStatus(GoalState.NoWeight)
                            }

                            else -> {
                            }
                        }
                        // isChangeGoal is false here, so showGoalLock changes nothing on this
                        // path.
                        showGoalLock()
                        getMaintenanceViewModel().loadMaintenanceWeightGoal(
                            useCaseHandler(),
                            goal.referenceId
                        )
                    }
                }
            }
        })

        getWeightGoalViewModel().startWeightGoal().observe(viewLifecycleOwner, Observer {
            it?.let {
                startWeight = it.startWeight
            }
        })

        // Shows the empty-goal layout, with its pulse and grey rings, and then applies the lock
        // rule using whatever isChangeGoal currently holds.
        getWeightGoalViewModel().noWeightGoal().observe(viewLifecycleOwner, Observer {
            showNoGoalLayout()
            showGoalLock()
        })


        // Storing the goal before asking for progress matters: the progress result leads to
        // showChangeGoalLayout, which reads changeWeightGoal.target for the details.
        getChangeWeightGoalViewModel().changeWeightGoal().observe(viewLifecycleOwner, Observer {
            changeWeightGoal = it
            getWeightGoalViewModel().calculateGoalProgress(useCaseHandler())
        })

        getMaintenanceViewModel().maintenanceWeightGoal().observe(viewLifecycleOwner, Observer {
            maintenanceWeightGoal = it
            showMaintenanceLayout()
        })

        // Stores the goal before loading the water log, because updateWaterProgress divides by
        // waterGoal.amount and does nothing while that field is null. The legend is reset to "%0"
        // until the log arrives.
        getWaterGoalViewModel().waterGoal().observe(viewLifecycleOwner, Observer {
            it?.let { waterGoal ->
                this.waterGoal = waterGoal
                requireView().findViewById<TextView>(
                    R.id.text_view_target_fragment_water_goal
                ).text =
                    waterGoal.amount.toString() + " " + "لیوان"
                requireView().findViewById<TextView>(
                    R.id.text_view_legend_water_percent
                ).text =
                    "%0"
                getWaterLogViewModel().loadWaterLog(useCaseHandler())
            }
        })

        // The ring is only greyed out for premium users; for others the ring keeps whatever
        // showGoalLock or the layout gave it.
        getWaterGoalViewModel().noWaterGoal().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(
                R.id.text_view_target_fragment_water_goal
            ).text = "بدون هدف"
            if (isPremium) {
                requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_water)
                    .setProgressColor(getContext()!!.resources.getColor(R.color.input))
                requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_water)
                    .setGradient(3, getContext()!!.resources.getColor(R.color.input))
                requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_water)
                    .setProgress(0.0, 100.0)
            }
        })


        // The step legend always shows a fixed literal; step progress is never computed here.
        getStepGoalViewModel().stepGoal().observe(viewLifecycleOwner, Observer {
            it?.let { stepGoal ->
                requireView().findViewById<TextView>(R.id.text_view_target_fragment_step_goal).text =
                    stepGoal.amount.toString() + " " + "قدم"
                requireView().findViewById<TextView>(
                    R.id.text_view_legend_step_percent
                ).text =
                    "غیرفعال"
            }
        })

        getStepGoalViewModel().noStepGoal().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.text_view_target_fragment_step_goal).text =
                "بدون هدف"
        })

        // Second link of the maintenance-cancel chain: after the maintenance record is gone, the
        // parent WeightGoal is cancelled, which fires weightGoalCanceled next.
        getMaintenanceViewModel().maintenanceWeightGoalCanceled().observe(viewLifecycleOwner, Observer {
            Log.i("TAG_GOAL", "Cancel Maintenance successful")
            showNoGoalLayout()
            getWeightGoal()?.objectId?.let { getWeightGoalViewModel().cancelWeightGoal(useCaseHandler(), it) }
        })

        // Cancels the linked change goal if one was loaded. In the maintenance path
        // changeWeightGoal is normally null, so the chain stops here.
        getWeightGoalViewModel().weightGoalCanceled().observe(viewLifecycleOwner, Observer {
            changeWeightGoal?.objectId?.let { getChangeWeightGoalViewModel().cancelChangeWeightGoal(useCaseHandler(), it) }
        })


        getChangeWeightGoalViewModel().changeWeightGoalCanceled().observe(viewLifecycleOwner, Observer {
            showNoGoalLayout()
        })

        // A null log is stored but draws nothing, so the ring keeps its previous state.
        getWaterLogViewModel().waterLog().observe(viewLifecycleOwner, Observer {
            waterLog = it
            it?.let {
                updateWaterProgress(it.amount)
            }

        })

        // Example: progress 0.37 → 37 is drawn as 37/100. Progress 0.025 → 2 is drawn at the 4 %
        // floor. Progress 0 or negative leaves the ring untouched, but the change layout is still
        // shown and setupProgressText handles the text.
        getWeightGoalViewModel().goalProgress().observe(viewLifecycleOwner, Observer {
            it?.let {
                progressPercent = (it * 100).toInt()
                if (progressPercent > 0) {
                    if (progressPercent >= 4) {
                        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_weight)
                            .setProgressColor(getContext()!!.resources.getColor(R.color.start_color_weight))
                        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_weight)
                            .setGradient(3, getContext()!!.resources.getColor(R.color.end_color_weight))
                        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_weight)
                            .setProgress(progressPercent.toDouble(), 100.0)
                    } else {
                        // small progress is drawn as 4% so the arc stays visible
                        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_weight)
                            .setProgressColor(getContext()!!.resources.getColor(R.color.start_color_weight))
                        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_weight)
                            .setGradient(3, getContext()!!.resources.getColor(R.color.end_color_weight))
                        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_weight)
                            .setProgress(4.0, 100.0)
                    }
                }
                showChangeGoalLayout()
            }
        })

        // Delivers the computed status for the change goal. The maintenance path sets its status
        // from WeightLogTracker instead.
        getWeightGoalViewModel().goalState().observe(viewLifecycleOwner, Observer {
            it?.let {
                showGoalStatus(it)
            }
        })

        getWeightGoalViewModel().errorMessage().observe(viewLifecycleOwner, Observer {
            Log.i("TAG_GOAL", "" + it)
        })

        // The LogoutUser use case is resolved from Koin lazily, each time the event fires, and
        // then handed to LogoutHelper with the host activity.
        getProfileViewModel().logoutEvent().observe(viewLifecycleOwner, Observer {
            val logoutUser by inject<LogoutUser>()
            LogoutHelper.logout(useCaseHandler(), logoutUser, requireActivity())
        })
    }

    /**
     * Maps the state to a status string and an emoji through GoalStateText, and writes both next
     * to the chart.
     */
    private fun showGoalStatus(state: GoalState) {
        val status = GoalStateText.getStatusText(state)
        val emo = GoalStateText.getEmoji(state)
        requireView().findViewById<TextView>(
            R.id.text_view_chart_status
        ).text = status
        requireView().findViewById<TextView>(
            R.id.text_view_chart_emo
        ).text = emo
    }


    /**
     * The start date is split into day, month and year by DateUtils and joined with slashes. The
     * BMI is printed with two decimals using the default locale (24.567 → 24.57). The start weight
     * comes from the startWeight field, which the startWeightGoal observer fills.
     */
    private fun showWeightGoalDetails() {
        val cal = Calendar.getInstance()
        cal.time = weightGoal?.startDate
        val startDateDay = DateUtils.getDay(weightGoal?.startDate).toString()
        val startDateMonth = DateUtils.getMonth(weightGoal?.startDate).toString()
        val startDateYear = DateUtils.getYear(weightGoal?.startDate).toString()

        requireView().findViewById<TextView>(R.id.text_view_start_weight).text =
            "$startWeight" + " کیلوگرم"
        requireView().findViewById<TextView>(R.id.text_view_goal_weight).text =
            "${changeWeightGoal?.target}" + " کیلوگرم"
        // Both bounds come from the last calculateHealthyWeightRange call; they stay 0 until the
        // weight and the height have both loaded.
        requireView().findViewById<TextView>(
            R.id.text_view_goal_healthy_range
        ).text =
            "${minHealthyWeight} تا ${maxHealthyWeight} کیلوگرم ";
        requireView().findViewById<TextView>(
            R.id.text_view_goal_start_date_weight
        ).text = startDateDay + "/" + startDateMonth + "/" + startDateYear
        requireView().findViewById<TextView>(
            R.id.text_view_goal_bmi_amount_weight
        ).text = String.format("%.2f", bmi)
        // A fixed BMI range label, not derived from the user's data.
        requireView().findViewById<TextView>(
            R.id.text_view_goal_limit_healthy_bmi
        ).text = "18.5 تا 25"
    }

    /**
     * Uses weightGoal.startWeight as the maintained weight. It then redraws the water progress
     * from the cached log, because the water log may have arrived before this layout.
     */
    private fun showMaintenanceDetails() {
        requireView().findViewById<TextView>(
            R.id.text_view_maintenance_ideal_weight
        ).text = "$idealWeight کیلوگرم"
        requireView().findViewById<TextView>(
            R.id.text_view_maintenance_weight
        ).text = weightGoal?.startWeight.toString()
        requireView().findViewById<TextView>(
            R.id.text_view_goal_bmi_amount_weight_maintenance
        ).text =
            String.format("%.2f", bmi)
        requireView().findViewById<TextView>(
            R.id.text_view_goal_limit_healthy_bmi_maintenance
        ).text =
            "18.5 تا 25"
        waterLog?.let {
            updateWaterProgress(it.amount)
        }
    }

    /**
     * Sets the container's bottom margin to 0 dp. It runs when the bottom navigation is hidden;
     * the same block also appears in configureReadOnlyLayout.
     */
    private fun applyBottomMargin(view: View) {
        val layout = view.findViewById<ConstraintLayout>(R.id.targetFrameContainer)
        (layout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin =
                DimensionUtils.dpToPx(
                    0F,
                    requireContext()
                )
            layout.layoutParams = this
        }
    }

    /**
     * Used when the screen is opened from goal settings: the toolbar's right action navigates
     * back, and the settings controls, the add-goal card and the water/step group are hidden.
     */
    private fun configureReadOnlyLayout(view: View) {
        val layout = view.findViewById<ConstraintLayout>(R.id.targetFrameContainer)
        (layout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin =
                DimensionUtils.dpToPx(
                    0F,
                    requireContext()
                )
            layout.layoutParams = this
        }
        view.findViewById<TelranixFullToolbarComponent>(R.id.toolbar_goal).apply {

            setRightOnclickListener(View.OnClickListener {
                this@TargetFragment.findNavController().navigateUp()
            })

        }
        requireView().findViewById<TextView>(R.id.tvGoalSettingTitle).visibility =
            View.GONE
        requireView().findViewById<ImageButton>(R.id.imgGoalSetting).visibility =
            View.GONE
        view.findViewById<CardView>(R.id.button_add_weight_goal).visibility =
            View.GONE

        view.findViewById<Group>(R.id.water_and_step_part_group).visibility =
            View.GONE

    }

    /**
     * BmiCalculator produces the BMI, and the derived ideal weight and healthy range are refreshed
     * straight away so they all match the same weight and height.
     */
    private fun updateBmi(weight: Float, height: Number) {
        bmi = BmiCalculator.calculate(
            weight,
            height
        )
        calculateIdealWeight(bmi)
    }

    /**
     * Example with height 170 and female: 1.7² = 2.89, min = 18.5 × 2.89 = 53.465 → 53 and max =
     * 25 × 2.89 = 72.25 → 72. For male the min is 19.5 × 2.89 = 56.355 → 56. Any other sex value
     * leaves both bounds unchanged.
     */
    private fun calculateHealthyWeightRange() {
        when (sex) {
            Sex.FEMALE.name -> {
                minHealthyWeight = (18.5 * ((height / 100.0).pow(2.0))).toInt()
                maxHealthyWeight = (25.0 * ((height / 100.0).pow(2.0))).toInt()
            }
            Sex.MALE.name -> {
                minHealthyWeight = (19.5 * ((height / 100.0).pow(2.0))).toInt()
                maxHealthyWeight = (25.0 * ((height / 100.0).pow(2.0))).toInt()
            }
        }
    }

    /**
     * Ideal weight is a fixed BMI times height² in metres, truncated. For height 170: male 23 ×
     * 2.89 = 66.47 → 66, female 22 × 2.89 = 63.58 → 63. It always ends by recomputing the healthy
     * range.
     */
    private fun calculateIdealWeight(bmi: Double) {
        when (sex) {
            Sex.MALE.name -> {
                idealWeight = (23.0 * ((height / 100.0).pow(2.0))).toInt()
            }

            Sex.FEMALE.name -> {
                idealWeight = (22.0 * ((height / 100.0).pow(2.0))).toInt()
            }
        }
        calculateHealthyWeightRange()
    }


    /**
     * Applies only to a change goal for a non-premium user. The diagram group is swapped for the
     * lock group, the water ring is painted in the lock colour, and a tap on the ring opens the
     * advanced popup.
     */
    private fun showGoalLock() {
        if (!isPremium && isChangeGoal) {
            requireView().findViewById<Group>(R.id.goalDiagramConstrain).visibility =
                View.GONE
            requireView().findViewById<Group>(R.id.goalLockConstrain).visibility = View.VISIBLE

            // requireContext throws IllegalStateException once the fragment is detached; catching
            // it only skips the ring styling.
            try {
                val context = requireContext()
                requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_water)
                    .apply {
                        ContextCompat.getColor(context, R.color.goal_lock_diagram)
                            .also {
                                setProgressColor(it)
                                setGradient(3, it)
                                setProgressBackgroundColor(it)
                            }
                        setOnClickListener {
                            showAdvancedPopup()
                        }
                    }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Negative progress shows "%0" and a red prompt whose tap forwards to
     * imgGoalSetting.performClick, which reaches openSettingPage through onClick. Otherwise the
     * percent is written with a leading sign, for example 37 → "%37".
     */
    private fun setupProgressText() {
        try {
            val context = requireContext()
            when {
                progressPercent < 0 -> {
                    requireView().findViewById<TextView>(R.id.text_view_target_weight_goal).text =
                        "%0"
                    requireView().findViewById<TextView>(R.id.text_view_chart_percent).apply {
                        text = getString(R.string.text_set_goal_again)
                        setTextColor(ContextCompat.getColor(context, R.color.red_discount))
                        setOnClickListener {
                            requireView().findViewById<ImageButton>(R.id.imgGoalSetting)
                                .performClick()
                        }
                    }
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.text_view_target_weight_goal).text =
                        "%$progressPercent"
                    requireView().findViewById<TextView>(R.id.text_view_chart_percent).apply {
                        text = "%$progressPercent"
                        setTextColor(ContextCompat.getColor(context, R.color.secondary_dark_gray))
                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the change-goal groups and legend, hides the add card and stops the pulse. It then
     * fills the progress text and the details, so changeWeightGoal and startWeight should already
     * be set.
     */
    private fun showChangeGoalLayout() {
        requireView().findViewById<CardView>(R.id.card_view_legend).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.legend_weight_group).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.button_add_weight_goal).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.image_view_shadow_violet).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.image_view_shadow_violet).clearAnimation()
        requireView().findViewById<Group>(R.id.your_info_goal_set_group).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.maintenance_goal_list_group).visibility =
            View.GONE
        requireView().findViewById<Group>(R.id.change_goal_list_group).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.daily_calorie_group).visibility = View.VISIBLE
        setDailyCalorieTextView()
        requireView().findViewById<Group>(R.id.no_goal_list_group).visibility = View.GONE
        // The settings controls stay hidden when the screen comes from goal settings. Premium
        // users also get the settings label and icon; others keep the layout's default label and
        // image.
        if (!fromGoalSettings) {
            if (isPremium) {
                requireView().findViewById<TextView>(R.id.tvGoalSettingTitle).text =
                    getString(R.string.text_setting)
                requireView().findViewById<ImageButton>(R.id.imgGoalSetting)
                    .setImageResource(R.drawable.settings)
            }

            requireView().findViewById<TextView>(R.id.tvGoalSettingTitle).visibility =
                View.VISIBLE
            requireView().findViewById<ImageButton>(R.id.imgGoalSetting).visibility =
                View.VISIBLE
        }
        setupProgressText()
        showWeightGoalDetails()
    }

    /**
     * Shows the maintenance groups, hides the weight ring and the calorie group, narrows the
     * legend card and fills the maintenance details.
     */
    private fun showMaintenanceLayout() {
        setDailyCalorieTextView()
        requireView().findViewById<CardView>(R.id.card_view_legend).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.legend_weight_group).visibility = View.GONE
        requireView().findViewById<View>(R.id.button_add_weight_goal).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.image_view_shadow_violet).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.image_view_shadow_violet).clearAnimation()
        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_weight).visibility =
            View.GONE
        requireView().findViewById<Group>(R.id.your_info_goal_set_group).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.maintenance_goal_list_group).visibility =
            View.VISIBLE
        requireView().findViewById<Group>(R.id.change_goal_list_group).visibility = View.GONE
        requireView().findViewById<Group>(R.id.daily_calorie_group).visibility = View.GONE
        requireView().findViewById<Group>(R.id.no_goal_list_group).visibility = View.GONE
        if (!fromGoalSettings) {
            requireView().findViewById<TextView>(R.id.tvGoalSettingTitle).visibility =
                View.VISIBLE
            requireView().findViewById<ImageButton>(R.id.imgGoalSetting).visibility =
                View.VISIBLE
        }
        // Example: 3 of 8 glasses → 37.5 → "%37". A goal amount of 0 makes the float division
        // Infinity (or NaN for 0/0), which toInt turns into Int.MAX_VALUE or 0.
        waterLog?.let {
            waterGoal?.let { goal ->
                val percent = (it.amount.toFloat() / goal.amount).times(
                    100
                )
                requireView().findViewById<TextView>(R.id.text_view_chart_percent).text =
                    "%" + percent.toInt().toString()
            }
        }
        // Uses the nullable view and a safe cast, so a missing view or non-margin params skip the
        // 72 dp side margins without throwing.
        view?.findViewById<CardView>(
            R.id.card_view_legend
        )?.apply {
            val params = layoutParams as? ViewGroup.MarginLayoutParams
            params?.marginStart =
                DimensionUtils.dpToPx(
                    72F,
                    requireContext()
                )
            params?.marginEnd =
                DimensionUtils.dpToPx(
                    72F,
                    requireContext()
                )
            layoutParams = params
        }
        showMaintenanceDetails()
    }

    /**
     * Resets everything to the empty state: grey weight and water rings at 0, the ideal weight and
     * healthy range from the last BMI run, the WithoutWeightGoal status, and a pulsing shadow
     * behind the add-goal card.
     */
    private fun showNoGoalLayout() {
        requireView().findViewById<CardView>(R.id.card_view_legend).visibility = View.GONE
        requireView().findViewById<View>(R.id.button_add_weight_goal).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.image_view_shadow_violet).visibility =
            View.VISIBLE
        requireView().findViewById<Group>(R.id.maintenance_goal_list_group)
            .visibility = View.GONE
        // Catches the IllegalStateException that requireContext throws when the fragment is
        // detached, so only the water ring styling is skipped.
        try {
            val context = requireContext()
            requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_water)
                .apply {
                    ContextCompat.getColor(context, R.color.input)
                        .also {
                            setProgressColor(it)
                            setGradient(3, it)
                            setProgressBackgroundColor(it)
                        }
                }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        requireView().findViewById<ImageView>(R.id.imgDailyCalorieAmount).visibility = View.GONE
        requireView().findViewById<Group>(R.id.goalLockConstrain).visibility = View.GONE
        requireView().findViewById<Group>(R.id.goalDiagramConstrain).visibility = View.VISIBLE
        requireView().findViewById<ImageButton>(R.id.imgGoalSetting).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.tvGoalSettingTitle).visibility =
            View.GONE
        requireView().findViewById<Group>(R.id.change_goal_list_group).visibility = View.GONE
        requireView().findViewById<Group>(R.id.daily_calorie_group).visibility = View.GONE
        requireView().findViewById<Group>(R.id.no_goal_list_group).visibility = View.VISIBLE
        requireView().findViewById<TextView>(
            R.id.text_view_ideal_weight
        ).text = "$idealWeight کیلوگرم"
        requireView().findViewById<TextView>(
            R.id.text_view_limit_healthy_weight
        ).text = "${minHealthyWeight} تا ${maxHealthyWeight} کیلوگرم "
        requireView().findViewById<TextView>(R.id.text_view_chart_percent).text = "%0"
        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_weight).visibility =
            View.VISIBLE
        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_weight)
            .setProgress(0.0, 100.0)
        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_weight)
            .setProgressColor(getContext()!!.resources.getColor(R.color.input))
        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_weight)
            .setGradient(3, getContext()!!.resources.getColor(R.color.input))
        // The pulse is started last, after the shadow view has been made visible above.
        showGoalStatus(GoalState.WithoutWeightGoal)
        animateShadowPulse()
    }

    /**
     * Both settings controls lead to the same action; any other view id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgGoalSetting -> {
                openSettingPage()
            }
            R.id.tvGoalSettingTitle -> {
                openSettingPage()
            }
        }
    }

    /**
     * Premium change goal: opens GoalSettingActivity with the difficulty, target, id and start
     * weight. Non-premium change goal: offers to cancel the weight goal. Maintenance: offers to
     * cancel the maintenance goal. Any null value is passed as a null extra.
     */
    private fun openSettingPage() {
        Analytics.logEvent("goal_navbar_settings_visited")
        if (isChangeGoal && isPremium) {
            val difficultyName = changeWeightGoal?.difficulty?.name
            val target = changeWeightGoal?.target
            val changeWeightGoalId = changeWeightGoal?.objectId
            val intent = Intent(context, GoalSettingActivity::class.java)
            intent.putExtra("difficulty", difficultyName)
            intent.putExtra("target", target)
            intent.putExtra("changeWeightGoalId", changeWeightGoalId)
            intent.putExtra("startWeight", weightGoal?.startWeight)
            startActivity(intent)
        } else if (isChangeGoal && !isPremium) {
            showCancelGoalDialog(true)
        } else if (!isChangeGoal) {
            showCancelGoalDialog(false)
        }
    }

    /**
     * Parses TargetArguments from the bundle for each field. Without arguments, all three fields
     * keep their defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fromGoalSettings = TargetArguments.fromBundle(it).fromGoalSettings
            isBottomNavVisible = TargetArguments.fromBundle(it).showBottomNav
            TargetArguments.fromBundle(it).trackingSource.apply {
                if (!TrackingSource.values().contains(this)) {
                    trackingSource = TrackingSource.Unknown
                }
                else{
                    trackingSource = this
                }
            }


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_target, container, false)
    }

    /**
     * Reloads the profile, the last weight, water, steps and the weight goal whenever the screen
     * returns, so edits made in the goal activities show up. On first display this repeats the
     * loads from onViewCreated, so observers can fire twice.
     */
    override fun onResume() {
        super.onResume()
        getProfileViewModel().loadUserLog()
        getLastWeightLogViewModel().loadLastWeightLog(useCaseHandler())
        getWaterGoalViewModel().loadWaterGoal(useCaseHandler())
        getStepGoalViewModel().loadStepGoal(useCaseHandler())
        getWeightGoalViewModel().loadWeightGoal(useCaseHandler())
    }

    /**
     * The order matters: isPremium is read before any observer is registered, so the first layout
     * decisions already see it. If the read throws, isPremium stays false.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts any postponed enter transition just before the first frame is drawn.
        view.doOnPreDraw { startPostponedEnterTransition() }
        try {
            val context = requireContext()
            isPremium = SubscriptionUtils.isPremiumUser(context = context)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        if (fromGoalSettings) {
            configureReadOnlyLayout(view)
        } else {
            requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_goal)
                .setRightImageResource(0)
        }
        if (!isBottomNavVisible) {
            applyBottomMargin(view)
        }
        if (!isBottomNavVisible) {
            applyBottomMargin(view)
        }
        // The visit is logged both to Analytics and through TargetViewModel, the latter with the
        // tracking source taken from the arguments.
        Analytics.logEvent("goal_visited")
        getTargetViewModel().sendVisitEvent(useCaseHandler(), trackingSource)
        getProfileViewModel().loadUserLog()
        getLastWeightLogViewModel().loadLastWeightLog(useCaseHandler())
        // The start weight is loaded only here, not in onResume.
        getWeightGoalViewModel().loadStartWeightGoal(useCaseHandler())
        getWaterGoalViewModel().loadWaterGoal(useCaseHandler())
        getStepGoalViewModel().loadStepGoal(useCaseHandler())
        getWeightGoalViewModel().loadWeightGoal(useCaseHandler())
        // Registered after the loads are queued; LiveData still delivers any value that is already
        // set.
        observeViewModels()
        (view.findViewById<NestedScrollView>(R.id.target_scroll_view)).setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            Analytics.logEvent("goal_scroll")
        }
        requireView().findViewById<View>(R.id.button_add_weight_goal).setOnClickListener {
            Analytics.logEvent("goal_weight_button")
            openWhatsGoalPage()
        }
        // The water and step cards pass "isEdited" based on their current label text; see
        // openWaterGoalPage and openStepGoalPage.
        requireView().findViewById<View>(R.id.button_water_goal).setOnClickListener {
            openWaterGoalPage()
        }

        requireView().findViewById<View>(R.id.button_step_goal).setOnClickListener {
            openStepGoalPage()
        }
    }

    /**
     * These getters return the delegated view model properties, so each view model is created on
     * first access.
     */
    private fun getChangeWeightGoalViewModel(): ChangeWeightGoalViewModel {
        return mChangeWeightGoalViewModel
    }

    private fun getDashboardViewModel(): DashboardViewModel {
        return mDashboardViewModel
    }

    private fun getLastWeightLogViewModel(): WeightLogViewModel {
        return mLastWeightLog
    }

    private fun getMaintenanceViewModel(): MaintenanceWeightGoalViewModel {
        return mMaintenanceGoalViewModel
    }

    private fun getStepGoalViewModel(): StepGoalViewModel {
        return mStepGoalViewModel
    }

    private fun getWeightGoalViewModel(): WeightGoalViewModel {
        return mViewModelGoalWeight
    }

    private fun getProfileViewModel(): ProfileViewModel {
        return mProfileViewModel
    }

    private fun getTargetViewModel(): TargetViewModel {
        return mTargetViewModel
    }

    private fun getWaterGoalViewModel(): WaterGoalViewModel {
        return mWaterGoalViewModel
    }

    private fun getWaterLogViewModel(): WaterLogViewModel {
        return mWaterLogViewMode
    }

    /**
     * Returns the field that the weightGoal observer last stored.
     */
    private fun getWeightGoal(): WeightGoal? {
        return weightGoal
    }

    /**
     * The default argument reads the field at call time. Premium users see the calorie text and
     * the lock image is hidden; others see only the image, and the text view keeps its current
     * value.
     */
    private fun setDailyCalorieTextView(
        dailyCalorieText: String? = this.dailyCalorieText
    ) =
        if (isPremium) {
            requireView().findViewById<TextView>(R.id.tvDailyCalorieAmount).text =
                dailyCalorieText
            requireView().findViewById<ImageView>(R.id.imgDailyCalorieAmount).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.imgDailyCalorieAmount).visibility =
                View.VISIBLE

        }

    /**
     * Does nothing unless the user is premium and a water goal is loaded. Example: 5 of 8 glasses
     * → 62.5 % → legend "%62", ring set to 62.5/100 with the water colours. 0 glasses gives a
     * grey, empty ring.
     */
    private fun updateWaterProgress(amount: Int) {
        if (isPremium) {
            waterGoal?.let { goal ->
                val percent = (amount.toFloat() / goal.amount).times(100)
                requireView().findViewById<TextView>(R.id.text_view_legend_water_percent).text =
                    "%" + percent.toInt()
                when {
                    percent == 0F -> {
                        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_water)
                            .setProgress(0.0, 100.0)
                        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_water)
                            .setProgressColor(getContext()!!.resources.getColor(R.color.input))
                        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_water)
                            .setGradient(3, getContext()!!.resources.getColor(R.color.input))
                    }
                    else -> {
                        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_water)
                            .setProgress(percent.toDouble(), 100.0)
                        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_water)
                            .setProgressColor(getContext()!!.resources.getColor(R.color.start_color_water))
                        requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress_water)
                            .setGradient(3, getContext()!!.resources.getColor(R.color.end_color_water))
                    }
                }
            }
        }
    }

    /**
     * Observers were bound to viewLifecycleOwner, so the lifecycle removes them when the view is
     * destroyed; nothing else is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
