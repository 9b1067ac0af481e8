// Stand-in for RoundedBarChart, a BarChart that rounds its bars (chart code on MPAndroidChart, whose
// stand-in it extends; the stand-in draws no bars, so there is nothing to round).
package ir.aldefen.telranix.android.redesign.widget.barchart;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.charts.BarChart;

public class RoundedBarChart extends BarChart {
    public RoundedBarChart(Context context) {
        super(context);
    }

    public RoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
