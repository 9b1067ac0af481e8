/*
 * Shows a blurred quick-action dialog in which each shortcut records analytics and then opens a
 * logging flow. Food, exercise and GLP-1 shortcuts pop this dialog and then signal the
 * activity-scoped MainActionViewModel, so the screen underneath opens the flow. Water and weight
 * shortcuts navigate straight from here, set bottom navigation to HIDE, and dismiss. The binding
 * is valid only between onCreateView and onDestroyView, and navController is assigned in
 * onViewCreated before any listener can read it. Ramadan mode relabels two meal shortcuts, and the
 * GLP-1 shortcut shows only when IsGlp1Enabled returns true.
 */
package ir.aldefen.telranix.android.redesign.features.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.domain.glp1.IsGlp1Enabled
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.food.FoodLogAnalytics
import ir.aldefen.telranix.android.redesign.analytics.progress.ProgressAnalytics
import ir.aldefen.telranix.android.redesign.analytics.workout.ExerciseAnalytics
import ir.aldefen.telranix.android.redesign.databinding.FragmentShortcutBinding
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.profile.util.ProfileSharedPreferences
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date
import kotlin.properties.Delegates

class ShortcutFragment : DialogFragment() {


    /**
     * sharedViewModel scopes this to the activity, so the host screen observes the same LiveData
     * objects after this dialog is gone.
     */
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()

    private val isGlp1Enabled: IsGlp1Enabled by inject()

    /**
     * lazy defers requireContext(), which throws if the fragment is not attached yet.
     */
    private val profileSharedPreferences by lazy {
        ProfileSharedPreferences(requireContext().applicationContext)
    }

    private var _binding: FragmentShortcutBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentShortcutBinding get() = _binding!!

    /**
     * Delegates.notNull throws IllegalStateException if read before onViewCreated assigns it.
     */
    private var navController : NavController by Delegates.notNull()

    private fun setDialogStyle() = setStyle(STYLE_NORMAL, R.style.EtsyBlurDialogTheme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it runs before the dialog is created, and onCreate
        // comes before that.
        setDialogStyle()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShortcutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // blurBehindRadius exists only from API 31 (S), so older devices get the theme without
        // window blur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            dialog?.window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                // Reading attributes gives the window's layout params, and the window only applies
                // the new radius once they are assigned back through the attributes setter.
                attributes.apply {
                    blurBehindRadius = resources.getDimensionPixelSize(R.dimen.dimen_24)
                }.also {
                    attributes = it
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The previous back-stack entry is the screen that opened this dialog, and its label is
        // null if there is none; it is logged as the source.
        val entry = findNavController().previousBackStackEntry
        val entryDestinationLabel = entry?.destination?.label?.toString()
        FoodLogAnalytics.logCenterOpened(entryDestinationLabel)
        navController = findNavController()
        // Only the titles change, and the breakfast and lunch shortcuts still send Meal.BREAKFAST
        // and Meal.LUNCH.
        if (profileSharedPreferences.isRamadan()) {
            binding.shortcutBreakfast.setTitle(getString(R.string.sahari))
            binding.shortcutLunch.setTitle(getString(R.string.eftar))
        }
        val overshootInterpolator = OvershootInterpolator()

        // Shortcut buttons
        binding.fbShortcut.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the fragment state has already been
            // saved.
            dismissAllowingStateLoss()
        }
        binding.shortcutExercise.setOnSingleClickListener {
            FoodLogAnalytics.logCenterOptionSelected("exercise")
            ExerciseAnalytics.activityAddStarted("plus")
            TelranixEventLogger.log(
                "exercise_log_started",
                hashMapOf("scenario" to "plus")
            )
            // Pop this dialog first, then fire the event the host observes to open exercise
            // logging.
            navController.navigateUp()
            mainActionViewModel.exerciseFragmentLiveData.call()
        }
        binding.shortcutDinner.setOnSingleClickListener {
            FoodLogAnalytics.logCenterOptionSelected(
                "food",
                Meal.DINNER
            )
            FoodLogAnalytics.loggingStarted("plus", Meal.DINNER)
            TelranixEventLogger.log(
                "food_log_started",
                hashMapOf("scenario" to "plus")
            )
            navController.navigateUp()
            // The meal written here is the signal: the observer reads it to know which meal's food
            // log to open, for example DINNER.
            mainActionViewModel.foodsFragmentLiveData.value = Meal.DINNER
        }
        binding.shortcutLunch.setOnSingleClickListener {
            FoodLogAnalytics.logCenterOptionSelected(
                "food",
                Meal.LUNCH
            )
            FoodLogAnalytics.loggingStarted("plus", Meal.LUNCH)
            TelranixEventLogger.log(
                "food_log_started",
                hashMapOf("scenario" to "plus")
            )
            navController.navigateUp()
            mainActionViewModel.foodsFragmentLiveData.value = Meal.LUNCH
        }
        binding.shortcutBreakfast.setOnSingleClickListener {
            FoodLogAnalytics.logCenterOptionSelected(
                "food",
                Meal.BREAKFAST
            )
            FoodLogAnalytics.loggingStarted("plus", Meal.BREAKFAST)
            TelranixEventLogger.log(
                "food_log_started",
                hashMapOf("scenario" to "plus")
            )
            navController.navigateUp()
            mainActionViewModel.foodsFragmentLiveData.value = Meal.BREAKFAST
        }
        binding.shortcutSnack.setOnSingleClickListener {
            FoodLogAnalytics.logCenterOptionSelected(
                "food",
                Meal.SNACK
            )
            FoodLogAnalytics.loggingStarted("plus", Meal.SNACK)
            TelranixEventLogger.log(
                "food_log_started",
                hashMapOf("scenario" to "plus")
            )
            navController.navigateUp()
            mainActionViewModel.foodsFragmentLiveData.value = Meal.SNACK
        }
        binding.shortcutWater.setOnSingleClickListener {
            FoodLogAnalytics.logCenterOptionSelected("water")
            // Unlike the food shortcuts, this navigates from the dialog itself, and Date() passes
            // the current moment as the entry's date.
            navController.safeNavigate(
                ShortcutFragmentDirections.actionShortcutFragmentToNewAddWaterLogFragment(
                    Date()
                )
            )
            mainActionViewModel.bottomNavigationLiveData.value =
                MainActionViewModel.BottomNavigationStatus.HIDE
            dismissAllowingStateLoss()
        }
        binding.shortcutWeight.setOnSingleClickListener {
            FoodLogAnalytics.logCenterOptionSelected("weight")
            ProgressAnalytics.weightLogStarted("plus")
            TelranixEventLogger.log(
                "weight_log_started",
                hashMapOf("scenario" to "plus")
            )

            // This destination takes the current time as epoch milliseconds rather than as a Date.
            navController.safeNavigate(
                ShortcutFragmentDirections.actionShortcutFragmentToAddWeightGraph(
                    Date().time
                )
            )
            mainActionViewModel.bottomNavigationLiveData.value =
                MainActionViewModel.BottomNavigationStatus.HIDE
            dismissAllowingStateLoss()
        }

        // Checked each time the view is created, so a change takes effect the next time the dialog
        // opens.
        binding.shortcutGlp1.isVisible = isGlp1Enabled()
        binding.shortcutGlp1.setOnSingleClickListener {
            // Same pop-then-signal order as exercise, so the host opens GLP-1 logging after this
            // dialog leaves the back stack.
            navController.navigateUp()
            mainActionViewModel.glp1LogLiveData.call()
        }


    }

    companion object

}
