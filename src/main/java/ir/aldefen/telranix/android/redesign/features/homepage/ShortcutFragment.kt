/*
 * Shows a blur-themed dialog of shortcut buttons for logging exercise, meals, water and weight
 * from the homepage. Each button records analytics events and then takes one of two routes. The
 * meal and exercise shortcuts call u() on the nav controller and pass the choice to the
 * activity-shared HomepageViewModel. The water and weight shortcuts navigate to their own screens,
 * hide the bottom bar through that view model and dismiss the dialog. The style must be set in
 * onCreate, before the dialog exists.
 */
package ir.aldefen.telranix.android.redesign.features.homepage

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.profile.data.ProfileManager
import ir.aldefen.telranix.android.redesign.widget.components.shortcut.ShortcutCircleView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date

class ShortcutFragment : DialogFragment() {

    /**
     * Koin's sharedViewModel resolves the activity-scoped instance, so the meal, exercise and
     * bottom-bar values set here reach other fragments of the same activity that use this view
     * model.
     */
    private val viewModel by sharedViewModel<HomepageViewModel>()

    /**
     * Built on first access, which happens in onViewCreated after the fragment is attached,
     * because requireContext throws before that; the application context keeps the manager from
     * holding the activity.
     */
    private val profileService: ProfileManager by lazy {
        val applicationContext = requireContext().applicationContext
        ProfileManager(applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created in onCreateDialog,
        // which is why it runs here rather than in onViewCreated.
        setBlurStyle(this)
        arguments.also {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(ir.norrenix.caloriemeter.R.layout.fragment_shortcut, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the titles change: during Ramadan the breakfast circle reads sahari and the lunch
        // circle reads eftar, but their click handlers below still select BREAKFAST and LUNCH.
        if (profileService.isRamadan()) {
            this.requireView().findViewById<ShortcutCircleView>(R.id.shortcutBreakfast)
                ?.setTitle(getString(ir.norrenix.caloriemeter.R.string.sahari))
            this.requireView().findViewById<ShortcutCircleView>(R.id.shortcutLunch)
                ?.setTitle(getString(ir.norrenix.caloriemeter.R.string.eftar))
        }

        // rotate the shortcut button with an overshoot when the dialog opens
        val interpolator: OvershootInterpolator = OvershootInterpolator()
        androidx.core.g.s.c(requireView().findViewById<FloatingActionButton>(R.id.fbShortcut))
            .apply {
                d(135f)
                m()
                e(500L)
                f(interpolator)
                k()
            }

        // The centre button closes the dialog without sending analytics or navigating.
        requireView().findViewById<FloatingActionButton>(R.id.fbShortcut)
            .setOnClickListener { dismiss() }

        requireView().findViewById<ShortcutCircleView>(R.id.shortcutExercise)
            .setOnClickListener {
                AnalyticsTracker.trackEvent("dashboard_logs_exercise_button")
                AnalyticsTracker.trackEvent("exerciselog_dashboard_logs_exercise")
                // Unlike the water and weight shortcuts, this path does not call dismiss itself;
                // it runs u() on the nav controller and then opens the exercise log through the
                // shared view model.
                findNavController().u()
                viewModel.exerciseLog().open()
            }

        // Dinner, lunch, breakfast and snack follow the same pattern and differ only in their
        // event names and in the Meal value passed to selectMeal.
        requireView().findViewById<ShortcutCircleView>(R.id.shortcutDinner)
            .setOnClickListener {
                AnalyticsTracker.trackEvent("dashboard_logs_dinner_button")
                AnalyticsTracker.trackEvent("foodlog_dashboard_logs_dinner_button")
                findNavController().u()
                viewModel.mealLog().selectMeal(Meal.DINNER)
            }

        requireView().findViewById<ShortcutCircleView>(R.id.shortcutLunch)
            .setOnClickListener {
                AnalyticsTracker.trackEvent("dashboard_logs_lunch_button")
                AnalyticsTracker.trackEvent("foodlog_dashboard_logs_lunch_button")
                findNavController().u()
                viewModel.mealLog().selectMeal(Meal.LUNCH)
            }

        requireView().findViewById<ShortcutCircleView>(R.id.shortcutBreakfast)
            .setOnClickListener {
                AnalyticsTracker.trackEvent("dashboard_logs_breakfast_button")
                AnalyticsTracker.trackEvent("foodlog_dashboard_logs_breakfast_button")
                findNavController().u()
                viewModel.mealLog().selectMeal(Meal.BREAKFAST)
            }

        requireView().findViewById<ShortcutCircleView>(R.id.shortcutSnack)
            .setOnClickListener {
                AnalyticsTracker.trackEvent("dashboard_logs_snack_button")
                AnalyticsTracker.trackEvent("foodlog_dashboard_logs_snack_button")
                findNavController().u()
                viewModel.mealLog().selectMeal(Meal.SNACK)
            }

        requireView().findViewById<ShortcutCircleView>(R.id.shortcutWater)
            .setOnClickListener {
                AnalyticsTracker.trackEvent("dashboard_logs_water_button")
                // Date() is taken at tap time, so the diary action receives the current moment.
                findNavController().navigate(
                    Actions.diaryAction(Date())
                )
                // postValue queues the change on the main thread, so observers receive HIDE only
                // after this click handler, including dismiss, has returned.
                viewModel.bottomBarVisibility().postValue(HomepageViewModel.BottomBarVisibility.HIDE)

                dismiss()
            }

        // Takes the same route as the water shortcut, but the weight action receives null instead
        // of a date.
        requireView().findViewById<ShortcutCircleView>(R.id.shortcutWeight)
            .setOnClickListener {
                AnalyticsTracker.trackEvent("dashboard_logs_weight_button")
                AnalyticsTracker.trackEvent("weightlog_dashboard_logs_weight")
                findNavController().navigate(
                    Actions.weightAction(null)
                )
                viewModel.bottomBarVisibility().postValue(HomepageViewModel.BottomBarVisibility.HIDE)

                dismiss()
            }

    }

    /**
     * Applies STYLE_NORMAL with the blur dialog theme to whichever fragment is passed; onCreate
     * passes this instance.
     */
    fun setBlurStyle(fragment: ShortcutFragment) {
        fragment.setStyle(DialogFragment.STYLE_NORMAL, ir.norrenix.caloriemeter.R.style.EtsyBlurDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
