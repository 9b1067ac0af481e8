/*
 * Binding adapters that configure a BaseGraphComponent from layout attributes: title and date
 * callback together, chart items with their color, and a total amount. The chart and total
 * adapters do nothing for null values, so the graph keeps whatever it last showed.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import androidx.databinding.BindingAdapter
import ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent

/**
 * requireAll = true means this runs only when both graphListener and graphTitle are set.
 */
@BindingAdapter(value = ["graphListener", "graphTitle"], requireAll = true)
fun BaseGraphComponent.baseInitial(
    graphListener: BaseGraphComponent.GraphDateCallback,
    graphTitle: String
) {
    this.setGraphTitle(graphTitle)
    this.setGraphDateCallbackListener(graphListener)
}

/**
 * With requireAll = false, an unset chartColor arrives as 0.
 */
@BindingAdapter(value = ["chartItems", "chartColor"], requireAll = false)
fun BaseGraphComponent.initialChartGraph(
    chartItems: List<BaseGraphComponent.ChartDataWrapper>?,
    chartColor: Int
) {
    chartItems?.let {
        this.setupChart(it, chartColor)
    }
}

/**
 * The pair is split into number and text, e.g. Pair(1200, "x") calls setGraphTotalAmount(1200,
 * "x").
 */
@BindingAdapter(value = ["graphTotalAmount"], requireAll = false)
fun BaseGraphComponent.setTotalAmount(totalAmount: Pair<Number, String>?) {
    totalAmount?.let {
        this.setGraphTotalAmount(it.first, it.second)
    }
}
