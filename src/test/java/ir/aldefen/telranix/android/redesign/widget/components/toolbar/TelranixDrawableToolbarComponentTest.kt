/*
 * Builds the drawable toolbar with no attributes, gives it a counting lambda as the emoji listener
 * and clicks the emoji child view directly.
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
class TelranixDrawableToolbarComponentTest {

    @Test
    fun aTapOnTheEmojiReachesTheScreensListener() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Telranix)
        val toolbar = TelranixDrawableToolbarComponent(context, null)
        var taps = 0
        toolbar.setOnEmojiClickListener { taps++ }

        toolbar.findViewById<View>(R.id.emojiCircularProgressComponent).performClick()

        // The count must be exactly one: a count of 0 or 2 fails, so the child's click has to
        // reach the listener once.
        assertEquals(1, taps)
    }
}
