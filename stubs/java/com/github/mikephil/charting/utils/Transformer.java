// Stand-in for MPAndroidChart's Transformer (not served): maps chart values to pixels of the content rectangle,
// for the visible x window and the axis' y range.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;

public class Transformer {
    private final BarLineChartBase<?> mChart;
    private final YAxis mAxis;

    public Transformer(BarLineChartBase<?> chart, YAxis axis) { mChart = chart; mAxis = axis; }

    public MPPointD getPixelForValues(float x, float y) {
        ViewPortHandler port = mChart.getViewPortHandler();
        float xRange = mChart.getVisibleXRange(), yRange = mAxis.getAxisMaximum() - mAxis.getAxisMinimum();
        double px = port.contentLeft() + (xRange == 0f ? 0 : (x - mChart.getLowestVisibleX()) / xRange * (port.contentRight() - port.contentLeft()));
        double py = port.contentBottom() - (yRange == 0f ? 0 : (y - mAxis.getAxisMinimum()) / yRange * (port.contentBottom() - port.contentTop()));
        return new MPPointD(px, py);
    }
}
