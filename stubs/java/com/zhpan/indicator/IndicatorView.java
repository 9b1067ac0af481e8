// Stand-in for the zhpan view-pager indicator (com.github.zhpanvip:viewpagerindicator, not served): a
// row of dots that follows the page of a ViewPager2, with only the members the app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.DKGRAY;
    private float sliderWidth;
    private float sliderHeight;
    private int slideMode;
    private int indicatorStyle;
    private int pageCount;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderWidth = sliderHeight = 8 * context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
        return this;
    }

    public IndicatorView setSliderWidth(float width) {
        sliderWidth = width;
        requestLayout();
        return this;
    }

    public IndicatorView setSliderHeight(float height) {
        sliderHeight = height;
        requestLayout();
        return this;
    }

    /**
     * The slide mode is only stored and never read, so the checked dot jumps when a page is
     * selected; the library's indicator follows the pager's scroll offset and moves its slider in
     * the chosen mode.
     */
    public IndicatorView setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    /**
     * Any nonzero style draws a sharp-cornered bar here, so the library's rounded-rectangle style
     * loses its rounding.
     */
    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
        return this;
    }

    public IndicatorView setPageSize(int pageSize) {
        pageCount = pageSize;
        requestLayout();
        return this;
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getItemCount();
        currentPosition = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RecyclerView.Adapter<?> a = viewPager.getAdapter();
                pageCount = a == null ? 0 : a.getItemCount();
                currentPosition = position;
                requestLayout();
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageCount * sliderWidth * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) sliderHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(sliderWidth, sliderHeight) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            float cx = getPaddingLeft() + sliderWidth * (2 * i + 1);
            // style 0 draws round dots, any other style short bars
            if (indicatorStyle == 0) canvas.drawCircle(cx, cy, radius, paint);
            else canvas.drawRect(cx - sliderWidth / 2f, cy - sliderHeight / 2f, cx + sliderWidth / 2f, cy + sliderHeight / 2f, paint);
        }
    }
}
