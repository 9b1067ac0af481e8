// Stand-in for MPAndroidChart's BarDataSet (not served).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int mBarBorderColor = 0xFF000000;
    private float mBarBorderWidth = 0f;

    public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }

    public int getBarBorderColor() { return mBarBorderColor; }
    public void setBarBorderColor(int color) { mBarBorderColor = color; }
    public float getBarBorderWidth() { return mBarBorderWidth; }
    public void setBarBorderWidth(float width) { mBarBorderWidth = width; }
}
