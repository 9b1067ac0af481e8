/*
 * Builds the graph inside a real activity and registers a date callback. It then feeds
 * setupDotChart one item dated now and expects that item's date to be reported during setup
 * itself, with no tap or selection call from the test.
 */
package ir.aldefen.telranix.android.redesign.widget.graph

import android.app.Activity
import ir.aldefen.telranix.android.redesign.R
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseGraphComponentTest {

    @Test
    fun aDotChartReportsTheDateOfTheItemItSelects() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val graph = BaseGraphComponent(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.graph_type, "1").build())
        var reported: Date? = null
        graph.setGraphDateCallbackListener(object : BaseGraphComponent.GraphDateCallback {
            override fun onCurrentDate(date: Date) {
                reported = date
            }
        })
        val day = Date()
        // The item is an anonymous subclass that answers 1 for any date it is asked about.
        graph.setupDotChart(listOf(object : BaseGraphComponent.ChartDataWrapper(day) {
            override fun getChartDateAmount(date: Date) = 1f
        }))
        assertEquals(day, reported)
    }
}
