// Stand-in for MPAndroidChart's DataSet (not served): a labelled list of entries and its drawing settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> mEntries;
    private final String mLabel;
    private int mColor = 0xFF8CEAFF;
    private boolean mDrawValues = true, mDrawIcons = true;
    private float mValueTextSize = 17f;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
    }

    public String getLabel() { return mLabel; }
    public List<T> getValues() { return mEntries; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }

    /**
     * MPAndroidChart finds this entry by binary search over entries it expects sorted by x; this
     * stub scans every entry and keeps the first one whose x is nearest.
     */
    @Override public T getEntryForXValue(float xValue, float closestToY) {
        T best = null;
        for (T e : mEntries)
            if (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue)) best = e;
        return best;
    }

    @Override public float getXMin() { float m = Float.MAX_VALUE; for (T e : mEntries) m = Math.min(m, e.getX()); return m; }
    @Override public float getXMax() { float m = -Float.MAX_VALUE; for (T e : mEntries) m = Math.max(m, e.getX()); return m; }
    @Override public float getYMin() { float m = Float.MAX_VALUE; for (T e : mEntries) m = Math.min(m, e.getY()); return m; }
    @Override public float getYMax() { float m = -Float.MAX_VALUE; for (T e : mEntries) m = Math.max(m, e.getY()); return m; }

    /** The ranges are read from the entries each time, so there is nothing to recompute. */
    public void notifyDataSetChanged() { }
    public int getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
    public void setDrawValues(boolean b) { mDrawValues = b; }
    public void setDrawIcons(boolean b) { mDrawIcons = b; }
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) { mValueTextSize = size; }
}
