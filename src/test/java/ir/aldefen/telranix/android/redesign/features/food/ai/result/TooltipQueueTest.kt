/*
 * Queues three rounded tooltips whose prepare step records the tooltip's number and signals ready
 * at once. After next on the first and skip on the second, only the first two were prepared and
 * the finish callback ran exactly once.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.result

import android.app.Activity
import ir.aldefen.telranix.android.redesign.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TooltipQueueTest {

    @Test
    fun nextMovesToTheFollowingTooltipAndSkipEndsTheSequence() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prepared = mutableListOf<Int>()
        fun handler(n: Int) = TooltipHandler.rounded(
            activity,
            TooltipItem(type = "t$n", title = R.string.tutorial_barcode_content, message = R.string.tutorial_barcode_content,
                positiveTextRes = R.string.tutorial_barcode_content, orderInSeries = n, totalTooltipsInSeries = 3),
            { null },
            { ready -> prepared += n; ready() },
        )
        val handlers = listOf(handler(1), handler(2), handler(3))
        var finished = 0
        TooltipQueue.inside().withHandlers(*handlers.toTypedArray()).onFinish { finished++ }.startShowing()

        handlers[0].onNext!!.invoke()
        handlers[1].onSkip!!.invoke()

        // The third handler was never prepared, because skip ends the sequence instead of moving
        // on.
        assertEquals(listOf(1, 2), prepared)
        assertEquals(1, finished)
    }
}
