// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not served): so far only
// the view itself, which the weight report's binding class holds; the chart API comes with its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
