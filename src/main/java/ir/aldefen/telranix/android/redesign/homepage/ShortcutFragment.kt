/*
 * Shows a dimmed, blurred dialog of logging shortcuts. The blur config and the theme applied in
 * onCreate style the dialog. onViewCreated spins the floating button and wires each shortcut in
 * the same order: log analytics events, start the matching logging screen, then dismiss. The four
 * meal shortcuts all open FoodActivity and differ only in the meal name sent as the MEAL extra.
 */
package ir.aldefen.telranix.android.redesign.homepage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.exerciselog.ExerciseActivity
import ir.aldefen.telranix.android.redesign.foodlog.FoodActivity
import ir.aldefen.telranix.android.redesign.ui.dialog.blur.BlurConfig
import ir.aldefen.telranix.android.redesign.ui.dialog.blur.BlurDialogFragment
import ir.aldefen.telranix.android.redesign.waterlog.WaterActivity
import ir.aldefen.telranix.android.redesign.weightlog.WeightActivity
import kotlinx.android.synthetic.main.fragment_shortcut.*

class ShortcutFragment : BlurDialogFragment() {
    // Alpha 153 out of 255 gives a black overlay at 60% opacity, with blur switched on.
    override fun getBlurConfig(): BlurConfig {
        return BlurConfig.Builder().apply {
            setOverlayColor(Color.argb(153, 0, 0, 0))
            setBlurEnabled(true)
        }.build()
    }

    // Holds the name of the last tapped meal shortcut and stays null until one is tapped; it is
    // read only to fill the MEAL extra.
    private var meal: String? = null

    // DialogFragment.setStyle takes effect only if it runs before the dialog is created, which is
    // why onCreate calls this.
    fun applyBlurTheme(fragment: ShortcutFragment) {
        fragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.EtsyBlurDialogTheme
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyBlurTheme(this)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog machinery attaches the view itself.
        return inflater.inflate(R.layout.fragment_shortcut, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overshoot interpolator carries the rotation past 135 degrees and settles back over
        // 500 ms, and withLayer draws the button on a hardware layer while it turns.
        val animate = OvershootInterpolator()
        ViewCompat.animate(fbShortcut)
            .rotation(135f)
            .withLayer()
            .setDuration(500)
            .setInterpolator(animate)
            .start()
        // Tapping the spun button only closes the dialog without opening any screen.
        fbShortcut.setOnClickListener {
            this.dismiss()
        }

        // Intents are built from the fragment's context, so these handlers rely on the fragment
        // still being attached when tapped.
        shortcutExercise.setOnClickListener {
            Analytics.analyticsEvents.logEvent("dashboard_logs_exercise_button")
            Analytics.analyticsEvents.logEvent("exerciselog_dashboard_logs_exercise")
            val intent = Intent(context, ExerciseActivity::class.java)
            startActivity(intent)
            this.dismiss()
        }
        // The meal name is stored in the field first and then sent as the MEAL extra.
        shortcutDinner.setOnClickListener {
            Analytics.analyticsEvents.logEvent("dashboard_logs_dinner_button")
            Analytics.analyticsEvents.logEvent("foodlog_dashboard_logs_dinner_button")
            meal = "DINNER"
            val intent = Intent(context, FoodActivity::class.java)
            intent.putExtra("MEAL", meal)
            startActivity(intent)
            this.dismiss()
        }
        shortcutLunch.setOnClickListener {
            Analytics.analyticsEvents.logEvent("dashboard_logs_lunch_button")
            Analytics.analyticsEvents.logEvent("foodlog_dashboard_logs_lunch_button")
            meal = "LUNCH"
            val intent = Intent(context, FoodActivity::class.java)
            intent.putExtra("MEAL", meal)
            startActivity(intent)
            this.dismiss()
        }
        shortcutBreakfast.setOnClickListener {
            Analytics.analyticsEvents.logEvent("dashboard_logs_breakfast_button")
            Analytics.analyticsEvents.logEvent("foodlog_dashboard_logs_breakfast_button")
            meal = "BREAKFAST"
            val intent = Intent(context, FoodActivity::class.java)
            intent.putExtra("MEAL", meal)
            startActivity(intent)
            this.dismiss()
        }
        shortcutSnack.setOnClickListener {
            Analytics.analyticsEvents.logEvent("dashboard_logs_snack_button")
            Analytics.analyticsEvents.logEvent("foodlog_dashboard_logs_snack_button")
            meal = "SNACK"
            val intent = Intent(context, FoodActivity::class.java)
            intent.putExtra("MEAL", meal)
            startActivity(intent)
            this.dismiss()
        }
        // Water logs a single analytics event, whereas every other shortcut logs two.
        shortcutWater.setOnClickListener {
            Analytics.analyticsEvents.logEvent("dashboard_logs_water_button")
            val intent = Intent(context, WaterActivity::class.java)
            startActivity(intent)
            this.dismiss()
        }
        shortcutWeight.setOnClickListener {
            Analytics.analyticsEvents.logEvent("dashboard_logs_weight_button")
            Analytics.analyticsEvents.logEvent("weightlog_dashboard_logs_weight")
            val intent = Intent(context, WeightActivity::class.java)
            startActivity(intent)
            this.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
