/*
 * Shows the date and time sheet and the reminder sheets on plain activities and drives them
 * through Robolectric's main looper. One test opens the sheet on a known day and time, presses
 * accept and compares the Calendar handed to the listener. Two tests open a sheet, recreate the
 * activity and expect no fragment with the sheet's tag afterwards. The last test opens the water
 * reminder sheet from ReminderFragment and expects exactly one such sheet, with a view, after
 * recreation.
 */
package ir.aldefen.telranix.android.redesign.widget.components.bottomsheet

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.reminder.ReminderFragment
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The food logs' date and time sheet: it opens on the log's day and time and gives them back on accept. */
// the sheet loads its wheels' font from the app's assets, which the legacy graphics shadow cannot list
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class TelranixBottomSheetComponentTimePickerTest {

    @Test
    fun acceptGivesBackTheLogsDayAndTime() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Three days back at 14:05 gives a day other than today and a non-zero hour and minute;
        // seconds stay as they are now.
        val time = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -3)
            set(Calendar.HOUR_OF_DAY, 14)
            set(Calendar.MINUTE, 5)
        }
        var chosen: Calendar? = null
        // The listener keeps the Calendar it receives, so the asserts can read it after the click.
        val sheet = TelranixBottomSheetComponentTimePicker(activity, "زمان", time.timeInMillis,
            object : TelranixBottomSheetComponentTimePicker.OnAcceptButtonClickListener {
                override fun onAcceptButtonClickListener(calendar: Calendar) {
                    chosen = calendar
                }
            })
        sheet.show(activity.supportFragmentManager, "time")
        // Lets the dialog attach and build its view before requireView reads it.
        shadowOf(Looper.getMainLooper()).idle()

        sheet.requireView().findViewById<View>(R.id.accept_btn).performClick()
        // Only day of year, hour and minute are compared; seconds and milliseconds are not
        // checked.
        assertEquals(time.get(Calendar.DAY_OF_YEAR), chosen!!.get(Calendar.DAY_OF_YEAR))
        assertEquals(14, chosen!!.get(Calendar.HOUR_OF_DAY))
        assertEquals(5, chosen!!.get(Calendar.MINUTE))
    }

    @Test
    fun anOpenSheetClosesWhenTheSystemRecreatesTheScreen() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The sheet is shown with a null listener, since this test only checks what recreation
        // does to it.
        TelranixBottomSheetComponentTimePicker(controller.get(), "زمان", System.currentTimeMillis(), null)
            .show(controller.get().supportFragmentManager, "time")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity, restoring its fragments from saved state.
        // After the looper drains, the tag must find nothing.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("time"))
    }

    @Test
    fun anOpenReminderTimeSheetClosesWhenTheSystemRecreatesTheScreen() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The sheet is not cancelable, yet after recreation it must still be gone.
        TelranixBottomSheetComponentHourMinuteTimePicker(controller.get()).apply { isCancelable = false }
            .show(controller.get().supportFragmentManager, "time")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("time"))
    }

    @Test
    fun anOpenWaterReminderSheetLeavesOneWorkingSheetWhenTheSystemRecreatesTheScreen() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // ReminderFragment is added directly, not through main_graph, so turning the switch on
        // opens the water sheet.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ReminderFragment()).commitNow()
        controller.get().findViewById<View>(R.id.water_switch).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // the restored copy closes; the screen's switch, restored on, opens a new sheet with its wheels
        assertNotNull(controller.get().supportFragmentManager.fragments
            .filterIsInstance<TelranixBottomSheetComponentPeriodicTimePicker>().single().view)
    }
}
