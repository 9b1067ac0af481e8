// Stand-in for MPAndroidChart's LineDataSet (not served): line, circle and fill settings of one series.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    /**
     * Form line width and form size start at 0, not at NaN as in MPAndroidChart.
     */
    private float mLineWidth = 2.5f, mCircleRadius = 8f, mCircleHoleRadius = 4f, mFormLineWidth, mFormSize;
    private int mCircleColor = 0xFF8CEAFF, mCircleHoleColor = 0xFFFFFFFF;
    private boolean mDrawFilled, mDrawVertical = true, mDrawHorizontal = true;
    private DashPathEffect mFormLineDashEffect;
    private Drawable mFillDrawable;

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    public float getLineWidth() { return mLineWidth; }
    /**
     * MPAndroidChart clamps this to 0–10 dp and converts it to pixels; the stub stores the value
     * as given.
     */
    public void setLineWidth(float w) { mLineWidth = w; }
    public float getCircleRadius() { return mCircleRadius; }
    public void setCircleRadius(float r) { mCircleRadius = r; }
    public float getCircleHoleRadius() { return mCircleHoleRadius; }
    public void setCircleHoleRadius(float r) { mCircleHoleRadius = r; }
    public int getCircleHoleColor() { return mCircleHoleColor; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    public void setCircleColor(int color) { mCircleColor = color; }
    public void setDrawFilled(boolean b) { mDrawFilled = b; }
    public Drawable getFillDrawable() { return mFillDrawable; }
    public void setFillDrawable(Drawable d) { mFillDrawable = d; }
    public float getFormLineWidth() { return mFormLineWidth; }
    public void setFormLineWidth(float w) { mFormLineWidth = w; }
    public DashPathEffect getFormLineDashEffect() { return mFormLineDashEffect; }
    public void setFormLineDashEffect(DashPathEffect e) { mFormLineDashEffect = e; }
    public float getFormSize() { return mFormSize; }
    public void setFormSize(float s) { mFormSize = s; }
    public void disableDashedLine() { }
    public void disableDashedHighlightLine() { }
    public void setDrawVerticalHighlightIndicator(boolean b) { mDrawVertical = b; }
    public void setDrawHorizontalHighlightIndicator(boolean b) { mDrawHorizontal = b; }
}
