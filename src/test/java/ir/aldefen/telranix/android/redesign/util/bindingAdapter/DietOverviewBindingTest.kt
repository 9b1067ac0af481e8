/*
 * Calls setDietOverview on a themed TextView with 30 and 500 for each goal and method pair tested.
 * It then reads back the substrings that carry a ForegroundColorSpan, in reading order. For weight
 * loss and gain, the first coloured part must be the 30-day phrase, and for weight loss with the
 * diet method the second must start with 500. For weight fix, the 30-day phrase is the only
 * coloured part.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.redesign.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The diet weight chart's overview: its strings hold the values at the places the adapter colours. */
@RunWith(RobolectricTestRunner::class)
class DietOverviewBindingTest {

    /**
     * The view's context carries the app theme, so any theme attribute the adapter reads can
     * resolve.
     */
    private val view = TextView(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Telranix))

    /**
     * Fails with the whole text as its message if the text lacks "30", then returns the coloured
     * substrings.
     */
    private fun coloured(goal: DietGoal, method: DietMethod): List<String> {
        view.setDietOverview(30, goal, 500, method)
        val text = view.text as Spanned
        assertTrue(text.toString(), text.contains("30"))
        // getSpans does not promise text order, so sorting by span start puts the parts in reading
        // order before they are indexed as [0] and [1].
        return text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
    }

    @Test
    fun eachGoalAndMethodColoursTheDaysOfThePlan() {
        assertEquals("30 روزه", coloured(DietGoal.WEIGHT_LOSS, DietMethod.DIET)[0])
        assertTrue(coloured(DietGoal.WEIGHT_LOSS, DietMethod.DIET)[1].startsWith("500"))
        assertEquals("30 روزه", coloured(DietGoal.WEIGHT_GAIN, DietMethod.CALORIE_METER)[0])
        assertEquals(listOf("30 روزه"), coloured(DietGoal.WEIGHT_FIX, DietMethod.DIET))
        assertEquals(listOf("30 روزه"), coloured(DietGoal.WEIGHT_FIX, DietMethod.CALORIE_METER))
    }
}
