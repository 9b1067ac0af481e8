/*
 * Checks that the GLP-1 wheels pass turns to the handlers they are given, by feeding WheelPicker
 * synthetic touch drags. One test puts three bare pickers in a FrameLayout under
 * Glp1StartDateWheels and records each millis value it reports. The other shows Glp1SetupSheet
 * from a host fragment, turns the hour and minute pickers, presses confirm, and reads the fragment
 * result.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.aigestudio.wheelpicker.WheelPicker
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupDraft
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.util.PersianCalendarConvertor
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The GLP-1 wheels report their turns through the handlers the screens hand them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Glp1WheelsTest {

    /** Drags the wheel up by [items] rows, as a finger does. */
    private fun spin(picker: WheelPicker, items: Int) {
        // A row is taken as 36 scaled pixels at the device's density; dragging from y 500 up by
        // row times items moves the wheel forward by that many items.
        val row = 36f * picker.resources.displayMetrics.scaledDensity
        val time = SystemClock.uptimeMillis()
        // Down, move and up share one timestamp, so the gesture reads as a drag ending with no
        // fling speed.
        listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to 500f - row * items, MotionEvent.ACTION_UP to 500f - row * items)
            .forEach { (action, y) -> picker.onTouchEvent(MotionEvent.obtain(time, time, action, 10f, y, 0)) }
    }

    @Test
    fun turningTheMonthAndDayWheelsMovesTheStartDate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val (day, month, year) = List(3) { WheelPicker(activity) }
        FrameLayout(activity).apply { addView(day); addView(month); addView(year) }
        val moved = mutableListOf<Long>()
        // The handler appends every reported value; only the last is checked, after both wheels
        // have turned.
        val wheels = Glp1StartDateWheels(activity, day, month, year) { moved += it }
        // Starts on Persian day 1402/3/10, so turning the month by 2 and the day by 5 should land
        // on month 5, day 15.
        wheels.show(PersianCalendarConvertor.getGregorianCalendar(1402, 3, 10).timeInMillis)

        spin(month, 2)
        spin(day, 5)

        val date = Date(moved.last())
        assertEquals(5, PersianCalendarConvertor.getPersianMonth(date))
        assertEquals(15, PersianCalendarConvertor.getPersianDayOfMonth(date))
    }

    @Test
    fun theReminderSheetSendsTheHourAndMinuteTurnedOnItsWheels() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Telranix)
        val activity = controller.setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, null).commitNow()
        var result: Bundle? = null
        // The listener is on the host's child fragment manager, which is the manager the sheet is
        // shown on, so the sheet's result reaches it.
        host.childFragmentManager.setFragmentResultListener("glp1-setup-sheet-result", activity) { _, bundle -> result = bundle }
        val sheet = Glp1SetupSheet().apply { arguments = bundleOf("draft" to Glp1SetupDraft(), "weekly" to false) }
        sheet.show(host.childFragmentManager, null)
        // Idling lets the dialog fragment create its view before requireView is called.
        ShadowLooper.idleMainLooper()

        spin(sheet.requireView().findViewById(R.id.hourPicker), 3)
        spin(sheet.requireView().findViewById(R.id.minutePicker), 2)
        sheet.requireView().findViewById<View>(R.id.confirm).performClick()
        // The result is delivered through the main looper, so the looper is idled before result is
        // read.
        ShadowLooper.idleMainLooper()

        assertEquals(12, result!!.getInt("hour"))
        assertEquals(20, result!!.getInt("minute"))
    }
}
