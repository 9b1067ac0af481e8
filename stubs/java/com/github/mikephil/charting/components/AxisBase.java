// Stand-in for MPAndroidChart's axis base (not served): range, limit lines, label formatter and drawing flags.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private final List<LimitLine> mLimitLines = new ArrayList<>();
    private ValueFormatter mFormatter;
    private float mAxisMinimum = 0f, mAxisMaximum = 0f;
    private boolean mCustomMin, mCustomMax;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled, mDrawLimitLinesBehindData, mDrawGridLines = true, mDrawLabels = true, mDrawAxisLine = true;
    private int mAxisLineColor = 0xFF808080;
    private int mGridColor = 0xFF808080;
    private float mGridLineWidth = 1f;
    private float[] mGridDash;
    private int mLabelCount = 6;
    private boolean mForceLabels;

    public void addLimitLine(LimitLine l) { mLimitLines.add(l); }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }
    public ValueFormatter getValueFormatter() { return mFormatter; }
    public void setValueFormatter(ValueFormatter f) { mFormatter = f; }

    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mCustomMin = true; mAxisMinimum = min; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mCustomMax = true; mAxisMaximum = max; }

    /** Takes the data's range for the ends the caller has not set. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomMin) mAxisMinimum = dataMin;
        if (!mCustomMax) mAxisMaximum = dataMax;
    }

    public float getGranularity() { return mGranularity; }
    public void setGranularity(float g) { mGranularity = g; mGranularityEnabled = true; }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }
    public boolean isDrawLimitLinesBehindData() { return mDrawLimitLinesBehindData; }
    public void setDrawLimitLinesBehindData(boolean b) { mDrawLimitLinesBehindData = b; }
    public void setDrawGridLines(boolean b) { mDrawGridLines = b; }
    public void setDrawLabels(boolean b) { mDrawLabels = b; }
    public void setDrawAxisLine(boolean b) { mDrawAxisLine = b; }
    public void disableAxisLineDashedLine() { }
    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public float getGridLineWidth() { return mGridLineWidth; }
    public void setGridLineWidth(float width) { mGridLineWidth = width; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { mGridDash = new float[] { lineLength, spaceLength, phase }; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    /**
     * No clamp here: the library limits the count to 2 through 25.
     */
    public void setLabelCount(int count, boolean force) { mLabelCount = count; mForceLabels = force; }
    public int getLabelCount() { return mLabelCount; }
}
