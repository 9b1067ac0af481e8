/*
 * Adds the screen of main_graph's reminder action to a themed activity and drives its switches and
 * the sheets they open. WorkManager is replaced by a test instance with a SynchronousExecutor.
 * Small helpers find views on the screen, find views on the newest fragment (the open sheet), and
 * list WorkInfos by tag. Tests check the times stored in ReminderSharePrefManager, the label text
 * and the enqueued work. One test denies notification access and looks for a permission request.
 * Another runs WaterHourWorker directly and reads the delay of the work it enqueues.
 */
package ir.aldefen.telranix.android.redesign.reminder

import android.Manifest
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.aigestudio.wheelpicker.WheelPicker
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.reminder.util.ReminderSharePrefManager
import ir.aldefen.telranix.android.redesign.worker.MealDailyWorker
import ir.aldefen.telranix.android.redesign.worker.WaterHourWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The drawer's reminder entry over main_graph, and what the screen stores and schedules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderFragmentTest {

    /**
     * The application context is used for the preferences, for WorkManager and for granting or
     * denying permissions.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // The test WorkManager has to be set up before the screen is created, so every
        // WorkManager.getInstance call in the test returns it.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        // Notification access is granted for every test; the permission test revokes it again
        // before its first click.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Telranix)
        activity = controller.setup().get()
        // MainActivity's drawer entry REMINDER navigates this action of main_graph; its screen is the graph's class
        val graph = NavController(activity).apply {
            navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }.navInflater.inflate(R.navigation.main_graph)
        // The !! fails if main_graph has no reminder action, and the cast fails if its destination
        // is not a fragment destination.
        val destination = graph.findNode(graph.getAction(R.id.action_go_to_reminderFragment)!!.destinationId)
        val screen = activity.supportFragmentManager.fragmentFactory
            .instantiate(activity.classLoader, (destination as FragmentNavigator.Destination).className)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
    }

    private fun view(id: Int): View = activity.findViewById(id)

    /**
     * Drains the main looper first, so a sheet shown by the last click is attached. It then reads
     * from the last fragment in the manager, which is the newest one added.
     */
    private fun sheetView(id: Int): View {
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.last().requireView().findViewById(id)
    }

    /**
     * get() blocks on the future, so callers receive the current WorkInfo list for the tag.
     */
    private fun work(tag: String) = WorkManager.getInstance(context).getWorkInfosByTag(tag).get()

    @Test
    fun aBreakfastTimeSetOnTheScreenIsStoredAndScheduledUntilItsSwitchIsTurnedOff() {
        // Turning the breakfast switch on opens the time sheet whose hour and minute wheels are
        // set next.
        view(R.id.breakfast_switch).performClick()
        (sheetView(R.id.hour_picker) as WheelPicker).setSelectedItemPosition(7)
        (sheetView(R.id.minute_picker) as WheelPicker).setSelectedItemPosition(5)
        sheetView(R.id.accept_btn).performClick()
        ShadowLooper.idleMainLooper()

        val prefs = ReminderSharePrefManager.initWith(context)
        // Wheel positions 7 and 5 are stored as hour 7 and minute 5, so both wheels start at 0.
        // The label then shows the minute padded to two digits.
        assertEquals(7 to 5, prefs.getReminderBreakfastHour() to prefs.getReminderBreakfastMinute())
        assertEquals("(ساعت 7:05)", (view(R.id.break_fast_time_tv) as TextView).text.toString())
        // single() fails if there is no breakfast work or more than one.
        val scheduled = work("breakfast").single()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.state)
        // WorkManager adds the worker's class name as a tag, so this checks which worker class
        // runs the reminder.
        assertTrue(MealDailyWorker::class.java.name in scheduled.tags)

        // turning the switch off drops the stored time and the pending work
        view(R.id.breakfast_switch).performClick()
        // Once the switch is off, the stored hour reads -1.
        assertEquals(-1, prefs.getReminderBreakfastHour())
        // Cancelled work is still listed under its tag, so the check is that none of it is
        // ENQUEUED rather than that the list is empty.
        assertTrue(work("breakfast").none { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun aWaterRangeIsStoredAndScheduledOnlyWhenItEndsAfterItStarts() {
        view(R.id.water_switch).performClick()
        (sheetView(R.id.from_hour_picker) as WheelPicker).setSelectedItemPosition(10)
        (sheetView(R.id.to_hour_picker) as WheelPicker).setSelectedItemPosition(10)
        sheetView(R.id.accept_btn).performClick()
        ShadowLooper.idleMainLooper()
        // From 10 to 10 does not end after it starts, so accept is refused with this toast and
        // nothing is scheduled.
        assertEquals("ساعت شروع نمیتواند از ساعت پایان بزرگتر باشد", ShadowToast.getTextOfLatestToast())
        assertTrue(work("water").isEmpty())

        (sheetView(R.id.to_hour_picker) as WheelPicker).setSelectedItemPosition(20)
        (sheetView(R.id.period_hour_picker) as WheelPicker).setSelectedItemPosition(2)
        sheetView(R.id.accept_btn).performClick()
        ShadowLooper.idleMainLooper()

        val prefs = ReminderSharePrefManager.initWith(context)
        // Position 10 gives hour 10 and position 20 gives hour 20, but period position 2 is stored
        // as 3, so the period wheel starts at 1.
        assertEquals(listOf(10, 20, 3),
            listOf(prefs.getReminderWaterFromHour(), prefs.getReminderWaterToHour(), prefs.getReminderWaterPeriodHour()))
        assertTrue((view(R.id.water_switch) as SwitchCompat).isChecked)
        val scheduled = work("water").single()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.state)
        assertTrue(WaterHourWorker::class.java.name in scheduled.tags)
        // After a successful accept, no fragment whose class name contains PeriodicTimePicker is
        // left in the manager.
        assertFalse(activity.supportFragmentManager.fragments.any { it.javaClass.name.contains("PeriodicTimePicker") })
    }

    @Test
    fun aFirstAcceptWithoutNotificationAccessAsksForItInsteadOfOpeningSettings() {
        // Access is denied before the first click, so this accept is the first one made without
        // it.
        shadowOf(context as Application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        view(R.id.breakfast_switch).performClick()
        sheetView(R.id.accept_btn).performClick()
        ShadowLooper.idleMainLooper()

        // Robolectric records the activity's last permission request; the test expects
        // POST_NOTIFICATIONS among the requested permissions.
        assertTrue(shadowOf(activity).lastRequestedPermission?.requestedPermissions.orEmpty().contains(Manifest.permission.POST_NOTIFICATIONS))
    }

    @Test
    fun aWaterRunWhoseNextReminderWouldPassTheEndWaitsForTheNextStart() {
        // Stores a range from the current hour to one hour later with a two-hour period. The next
        // reminder, at hour + 2, would fall after the end at hour + 1.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        ReminderSharePrefManager.initWith(context).setReminderWater(hour, hour + 1, 2)

        // doWork is called directly, without WorkManager, and the worker enqueues the next run
        // under the "water" tag.
        TestListenableWorkerBuilder.from(context, WaterHourWorker::class.java).build().doWork()

        // The initial delay is read from the stored WorkSpec of the single "water" work.
        val next = WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(work("water").single().id.toString())!!
        // The expected delay is 24 h, or 86,400,000 ms, rather than the 2 h period, so the next
        // run falls a day later.
        assertEquals(TimeUnit.HOURS.toMillis(24), next.initialDelay)
    }
}
