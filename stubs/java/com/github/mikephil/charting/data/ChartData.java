// Stand-in for MPAndroidChart's ChartData (not served): the data sets of a chart and their x/y range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> mDataSets;

    @SafeVarargs
    public ChartData(T... sets) { mDataSets = new ArrayList<>(Arrays.asList(sets)); }
    public ChartData(List<T> sets) { mDataSets = sets == null ? new ArrayList<>() : sets; }

    public int getDataSetCount() { return mDataSets.size(); }
    public List<T> getDataSets() { return mDataSets; }
    public T getDataSetByIndex(int index) { return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index); }

    /** The ranges are read from the data sets each time, so there is nothing to recompute. */
    public void notifyDataChanged() { }
    public int getEntryCount() { int n = 0; for (T s : mDataSets) if (s != null) n += s.getEntryCount(); return n; }
    public float getXMin() { float m = Float.MAX_VALUE; for (T s : mDataSets) if (s != null && s.getEntryCount() > 0) m = Math.min(m, s.getXMin()); return m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (T s : mDataSets) if (s != null && s.getEntryCount() > 0) m = Math.max(m, s.getXMax()); return m; }
    public float getYMin() { float m = Float.MAX_VALUE; for (T s : mDataSets) if (s != null && s.getEntryCount() > 0) m = Math.min(m, s.getYMin()); return m; }
    public float getYMax() { float m = -Float.MAX_VALUE; for (T s : mDataSets) if (s != null && s.getEntryCount() > 0) m = Math.max(m, s.getYMax()); return m; }
}
