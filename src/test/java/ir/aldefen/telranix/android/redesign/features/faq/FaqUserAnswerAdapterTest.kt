/*
 * Checks how FaqUserAnswerAdapter shows the time of one responder answer. Each test builds an
 * adapter over a single answer, creates the holder for position 0 inside a themed context, binds
 * it, and reads the text of tvAnswerTime. A full ISO timestamp is expected to show as a Persian
 * calendar date followed by the clock time. A value with only a date is expected to show the
 * undefined-date string instead.
 */
package ir.aldefen.telranix.android.redesign.features.faq

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.faq.adapter.FaqUserAnswerAdapter
import ir.aldefen.telranix.android.redesign.features.faq.model.UserAnswerModel
import ir.aldefen.telranix.android.redesign.features.faq.model.UserAnswerType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqUserAnswerAdapterTest {

    @Test
    fun anAnswerFromTheServerShowsItsOwnDay() {
        val adapter = FaqUserAnswerAdapter(listOf(UserAnswerModel(UserAnswerType.RESPONDER, "answer", "2024-01-15T10:30:00.000Z")))
        // The row is inflated inside the app theme, so the row's theme attributes resolve when the
        // holder is created.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Telranix)
        // The view type is asked from the adapter for position 0, so the holder created is the one
        // a responder answer uses.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        // 15 January 2024 is 25 Dey 1402
        assertEquals("25 دی 1402 ساعت مکان 10:30", holder.itemView.findViewById<TextView>(R.id.tvAnswerTime).text.toString())
    }

    @Test
    fun aDateWithoutItsHourShowsTheUndefinedDate() {
        // Only a calendar date, with no 'T' and no clock time, is given here.
        val adapter = FaqUserAnswerAdapter(listOf(UserAnswerModel(UserAnswerType.RESPONDER, "answer", "2024-01-15")))
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Telranix)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        // The expected text is read from the resource rather than written out, so the check holds
        // whatever that string says.
        assertEquals(context.getString(R.string.text_undefined_date), holder.itemView.findViewById<TextView>(R.id.tvAnswerTime).text.toString())
    }
}
