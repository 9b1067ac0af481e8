/*
 * Checks the loading button through the child views its layout inflates. Built from an attribute
 * set the way XML inflation would build it, it must show its progress bar with an empty label, and
 * stopLoading must bring back the label from the button_content attribute.
 */
package ir.aldefen.telranix.android.redesign.widget.components.button

import android.view.View
import android.widget.Button
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.redesign.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressiveButtonComponentTest {

    // inflated as loading: the progress bar shows with no label over it; the label comes back when loading stops
    @Test
    fun aButtonInflatedLoadingShowsItsProgressBarWithoutTheLabel() {
        // The application context is wrapped in the app theme before construction, as a themed
        // screen would pass it to the view.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Telranix)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.button_content, "Pay")
            .addAttribute(R.attr.active_progress, "true")
            .build()
        val component = ProgressiveButtonComponent(context, attrs)
        val label = component.findViewById<Button>(R.id.buttonConfirm)

        assertEquals(View.VISIBLE, component.findViewById<View>(R.id.buttonProgressBar).visibility)
        assertEquals("", label.text.toString())
        component.stopLoading()
        assertEquals("Pay", label.text.toString())
    }
}
