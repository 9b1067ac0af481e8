/*
 * Adapts one dated amount to the graph's chart data wrapper. `getChartDateAmount` returns the
 * stored amount whatever date it is given.
 */
package ir.aldefen.telranix.android.redesign.features.base.model

import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent
import java.util.Date

class LineGraphModel(
    date: Date,
    private val amount: Float
) : BaseGraphComponent.ChartDataWrapper(date) {
    override fun getChartDateAmount(date: Date): Float {
        return amount
    }
}
