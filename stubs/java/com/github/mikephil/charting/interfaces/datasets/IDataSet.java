// Stand-in for MPAndroidChart's data-set interface (not served): the entries of one series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    /** The entry whose x is nearest to xValue (the y hint is not used); null when the set is empty. */
    T getEntryForXValue(float xValue, float closestToY);
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    int getColor();
}
