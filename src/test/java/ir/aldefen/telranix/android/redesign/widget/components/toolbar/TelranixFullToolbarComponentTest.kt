/*
 * Builds the full toolbar with no attributes and sets its left badge number, then checks that the
 * badge becomes visible and shows the number as text.
 */
package ir.aldefen.telranix.android.redesign.widget.components.toolbar

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import ir.norrenix.caloriemeter.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TelranixFullToolbarComponentTest {

    @Test
    fun theLeftBadgeShowsTheNumberItIsGiven() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Telranix)
        val toolbar = TelranixFullToolbarComponent(context, null)

        toolbar.setLeftBadgeNumber(3)

        // leftBadge is nullable, so !! makes a missing badge fail the test with an exception
        // before any assert runs.
        assertEquals(View.VISIBLE, toolbar.leftBadge!!.visibility)
        assertEquals("3", toolbar.leftBadge!!.text.toString())
    }
}
