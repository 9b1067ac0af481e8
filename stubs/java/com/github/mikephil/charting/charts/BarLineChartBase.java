// Stand-in for MPAndroidChart's bar/line chart view (not served). A plain view: it keeps the data, the axes and a
// horizontal viewport (visible x window) that the callers move and read; it draws no chart and handles no touches.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import android.graphics.Typeface;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private T mData;
    private OnChartGestureListener mGestureListener;
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mTouchEnabled = true, mHighlightPerTap = true, mHighlightPerDrag = true, mScrollEnabled = true;
    private float mExtraBottomOffset, mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mLowestVisibleX;
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private Highlight[] mHighlighted;
    private boolean mDragEnabled = true, mDoubleTapToZoom = true;
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor;
    private Typeface mNoDataTypeface;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }

    public T getData() { return mData; }
    public void setData(T data) { mData = data; notifyDataSetChanged(); }

    /** Takes the axes' ranges from the data for the ends the caller has not fixed. */
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        mAxisRight.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        mLowestVisibleX = clampLeft(mLowestVisibleX);
        invalidate();
    }

    public float getVisibleXRange() { return Math.min(mVisibleXRangeMaximum, mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()); }
    public void setVisibleXRangeMaximum(float range) { mVisibleXRangeMaximum = range; mLowestVisibleX = clampLeft(mLowestVisibleX); }
    public float getLowestVisibleX() { return clampLeft(mLowestVisibleX); }
    public float getHighestVisibleX() { return getLowestVisibleX() + getVisibleXRange(); }

    private float clampLeft(float left) {
        float min = mXAxis.getAxisMinimum(), max = mXAxis.getAxisMaximum() - getVisibleXRange();
        return Math.max(min, Math.min(left, max));
    }

    /** Puts the window's left edge at xValue. */
    public void moveViewToX(float xValue) { mLowestVisibleX = clampLeft(xValue); invalidate(); }
    /** Centres the window on xValue (no animation in this stand-in). */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        moveViewToX(xValue - getVisibleXRange() / 2f);
    }
    /** Shows the whole x range. */
    public void fitScreen() { mVisibleXRangeMaximum = Float.MAX_VALUE; mLowestVisibleX = mXAxis.getAxisMinimum(); invalidate(); }

    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighlightPerTap; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDrag; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }
    public void enableScroll() { mScrollEnabled = true; }
    public void disableScroll() { mScrollEnabled = false; }
    /**
     * The four scale setters have empty bodies here, unlike the library, where they turn pinch and
     * axis scaling on or off; nothing zooms in this stub.
     */
    public void setPinchZoom(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public void setScaleXEnabled(boolean enabled) { }
    public void setScaleYEnabled(boolean enabled) { }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoom = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoom; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    /**
     * Stored only: the library draws this text when there is no data, but this stub draws nothing.
     */
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }
    public void setNoDataTextTypeface(Typeface tf) { mNoDataTypeface = tf; }
    /** Drops the data and the selection. */
    public void clear() { mData = null; mHighlighted = null; invalidate(); }
    /** Selects the value (null: none), without calling the selection listener. */
    public void highlightValue(Highlight high) { mHighlighted = high == null ? null : new Highlight[] { high }; invalidate(); }
    public Highlight[] getHighlighted() { return mHighlighted; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return new Transformer(this, which == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight);
    }

    /** The content rectangle: the view less the extra offsets. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setContent(mExtraLeftOffset, mExtraTopOffset, w - mExtraRightOffset, h - mExtraBottomOffset);
    }
    /**
     * Empty here: the library fills the content area when this is enabled.
     */
    public void setDrawGridBackground(boolean enabled) { }
    /**
     * Ignored here, unlike the library, which fixes these content offsets and stops computing its
     * own; onSizeChanged uses only the extra offsets.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) { }
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left; mExtraTopOffset = top; mExtraRightOffset = right; mExtraBottomOffset = bottom;
    }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }
    public float getExtraLeftOffset() { return mExtraLeftOffset; }
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = offset; }
    /**
     * No animation here: the library animates the values in along y over the duration, and this
     * stub only redraws at once.
     */
    public void animateY(int durationMillis) { invalidate(); }
}
