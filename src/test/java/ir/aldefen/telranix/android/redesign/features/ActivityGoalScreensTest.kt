/*
 * Drives the target tab's water, step and weight navigation graphs in a real NavHostFragment, over
 * the harness's Koin modules and in-memory database. open builds the activity and hosts a graph,
 * click taps a view and drains the main looper, and goal reads the saved profile back, so each
 * test opens a graph before using the other two. The tests wait on views, the nav controller,
 * notifications or permission requests until the screens' asynchronous work is done. They then
 * check both what is on screen and what was stored. Starting values come from the harness: a water
 * goal of 8 glasses, a step goal of 5000 and a 70 kg weighing today.
 */
package ir.aldefen.telranix.android.redesign.features

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.widget.barchart.RoundedBarChart
import kotlinx.coroutines.runBlocking
import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The target tab's water, step and weight graphs in a NavHostFragment: each report opens its goal or log screen, which saves and returns. */
class ActivityGoalScreensTest : ActivityLogsHarness() {

    /**
     * Set by open; click and the view lookups need a graph opened first.
     */
    private lateinit var activity: FragmentActivity

    /** The graph as the target tab's action opens it, in a NavHostFragment of a themed activity. */
    private fun open(graph: Int): NavController {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set on the live activity before any fragment view inflates.
        activity.setTheme(R.style.Theme_Telranix)
        val host = NavHostFragment.create(graph)
        // commitNow attaches the host synchronously, and making it the primary navigation fragment
        // lets it take back presses.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // Runs the posted work that brings up the start destination's view.
        ShadowLooper.idleMainLooper()
        return host.navController
    }

    private fun click(id: Int) {
        // The id must be in the current view tree, or the click fails on a null view.
        activity.findViewById<View>(id).performClick()
        // Draining the main looper lets the click's navigation and posted updates finish before
        // the next step.
        ShadowLooper.idleMainLooper()
    }

    /**
     * The harness has saved a profile, so the !! holds; the goal is read fresh from storage on
     * each call.
     */
    private fun goal() = runBlocking { koin.get<GetUserProfile>().executeUseCase(GetUserProfile.RequestValues())!!.goal }

    @Test
    fun theWaterReportsGoalScreenSavesTheChosenGlassesAndReturns() {
        val nav = open(R.navigation.water_graph)
        click(R.id.card_goal)
        // The goal card leads straight to the water goal screen.
        assertEquals(R.id.waterGoalFragment, nav.currentDestination?.id)
        val seekBar = activity.findViewById<SeekBar>(R.id.seekBar_add_water_goal)
        // The seek bar shows the saved goal of 8 once the screen has loaded it.
        waitFor { seekBar.progress == 8 }

        seekBar.progress = 10
        click(R.id.button_submit_water_goal)
        // Submitting saves the goal and pops back to the water report.
        waitFor { nav.currentDestination?.id == R.id.obsaVexFragment }

        assertEquals(R.id.obsaVexFragment, nav.currentDestination?.id)
        // The chosen 10 is now the profile's water goal.
        assertEquals(10, goal().water)
    }

    @Test
    fun theStepReportsGoalScreenSavesTheChosenStepsAndReturns() {
        val nav = open(R.navigation.step_graph)
        // the report draws its chart in a posted runnable: let it run before the report's view goes
        waitFor { activity.findViewById<RoundedBarChart>(R.id.barChart).data != null }
        click(R.id.card_goal)
        assertEquals(R.id.stepGoalFragment2, nav.currentDestination?.id)
        val seekBar = activity.findViewById<SeekBar>(R.id.seekBar_add_step_goal)
        // The step seek bar counts in hundreds, so the 5000 goal shows as 50.
        waitFor { seekBar.progress == 50 }

        seekBar.progress = 72
        click(R.id.button_submit_step_goal)
        waitFor { nav.currentDestination?.id == R.id.stepReportFragment2 }

        assertEquals(R.id.stepReportFragment2, nav.currentDestination?.id)
        // 72 on the bar saves 72 × 100 = 7200 steps.
        assertEquals(7200, goal().step)
    }

    @Test
    fun theWeightReportsAddButtonEditsTodaysWeighingAndReturnsWithItsMessage() {
        val nav = open(R.navigation.weight_graph)
        click(R.id.add_new_weight)
        assertEquals(R.id.addWeightFragment, nav.currentDestination?.id)
        val field = activity.findViewById<TextInputLayout>(R.id.text_input_weight).editText!!
        // The form is filled from today's 70 kg weighing.
        waitFor { field.text.toString() == "70" }

        field.setText("68.5")
        click(R.id.button_submit_weight_log)
        waitFor { nav.currentDestination?.id == R.id.weightReportFragment }

        assertEquals(R.id.weightReportFragment, nav.currentDestination?.id)
        // Today already had a weighing, so the form edits it and the report's snackbar shows the
        // edit message.
        assertEquals(R.string.edit_weight_log_successful, activity.getViewModel<MainActionViewModel>().showSnackbarLiveData.value)
        // The last weighing now holds the new 68.5.
        assertEquals(68.5f, runBlocking { koin.get<IWeightLogRepository>().getWeightLogByLast() }!!.weightAmount)
    }

    @Test
    fun aGlassAddedOnTheWaterReportCountsAndSendsTheCloseToGoalNotification() {
        // Five of the eight goal glasses are already logged today.
        runBlocking { koin.get<IWaterLogRepository>().createWaterLog(WaterLog(today, false, 5)) }
        open(R.navigation.water_graph)
        waitFor { activity.findViewById<RoundedBarChart>(R.id.barChart).data != null }
        // the water report's goal notices already shown today in this process (the manager is one object)
        WaterSharePrefManager.setCloseToGoalLastShowingDate(0)
        // Lets pending work finish before the tap.
        settle()

        // The plus tap takes today to 6 of 8 glasses.
        click(R.id.img_plus)
        val manager = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification is posted asynchronously, so the test waits for it.
        waitFor { manager.allNotifications.isNotEmpty() }

        assertEquals(6, runBlocking { koin.get<IWaterLogRepository>().getWaterLogByDate(today) }!!.waterAmount)
        // There must be exactly one notification, and its text is the close-to-goal message built
        // with the water label.
        assertEquals(activity.getString(R.string.close_to_goal_text, activity.getString(R.string.water)),
            manager.allNotifications.single().extras.getString("android.text"))
    }

    // the notifications allowed before, one allow of activity recognition turns the step counter on
    @Test
    fun theStepGoalScreensCounterTurnsOnAfterOneAllow() {
        open(R.navigation.step_graph)
        // Notifications are granted up front, so the switch needs only activity recognition.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Waits for the report's chart before leaving the report, as the other step tests do.
        waitFor { activity.findViewById<RoundedBarChart>(R.id.barChart).data != null }
        click(R.id.card_goal)

        click(R.id.step_counter_switch)
        val asked = shadowOf(activity).lastRequestedPermission
        // Only activity recognition is requested, in a single request.
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        // Robolectric shows no dialog, so the grant and its result are delivered by hand.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()

        // After the one allow, the switch stays on.
        assertTrue(activity.findViewById<CompoundButton>(R.id.step_counter_switch).isChecked)
    }

    // notifications never asked for yet: the first tap of the step counter asks for them, rather than opening the app's settings
    @Test
    fun theStepGoalScreensCounterFirstAsksForTheNotifications() {
        open(R.navigation.step_graph)
        waitFor { activity.findViewById<RoundedBarChart>(R.id.barChart).data != null }
        click(R.id.card_goal)

        click(R.id.step_counter_switch)

        // Nothing has been granted, so the first request is for POST_NOTIFICATIONS alone.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
    }
}
