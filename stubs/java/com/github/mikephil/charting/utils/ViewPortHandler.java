// Stand-in for MPAndroidChart's ViewPortHandler (not served): the content rectangle of the chart view.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContent = new RectF();

    public void setContent(float left, float top, float right, float bottom) { mContent.set(left, top, right, bottom); }
    public float contentLeft() { return mContent.left; }
    public float contentRight() { return mContent.right; }
    public float contentTop() { return mContent.top; }
    public float contentBottom() { return mContent.bottom; }
    public boolean isInBoundsX(float x) { return x >= mContent.left - 1f && x <= mContent.right + 1f; }
}
