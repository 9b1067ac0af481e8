// Stand-in for the WheelPicker library (cn.aigestudio.wheelpicker, not served): a vertical wheel that
// shows its items around the selected one, scrolls by dragging and snaps to an item, with only the
// members the app calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each item lying within one row of the view's bounds, one row (twice the text size) apart
 * around the selected item, shifted by the current drag and faded with distance from the centre;
 * touches build the drag, and on release or cancel the drag is rounded to whole rows, clamped into
 * the list, cleared, and handed to the listener through select.
 */
public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList();
    private int selectedItemPosition;
    private float dragOffset;
    private float lastY;
    private boolean wheelEnabled = true;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        if (selectedItemPosition >= this.data.size()) selectedItemPosition = Math.max(0, this.data.size() - 1);
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    /** The item now at the centre of the wheel. */
    public int getCurrentItemPosition() {
        return selectedItemPosition;
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setWheelEnabled(boolean enabled) {
        wheelEnabled = enabled;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize((int) (paint.getTextSize() * 6) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selectedItemPosition) * h + dragOffset;
            if (y < -h || y > getHeight() + h) continue;
            float distance = Math.min(1f, Math.abs(y - centerY) / (h * VISIBLE_ITEMS / 2f));
            paint.setColor(i == selectedItemPosition && dragOffset == 0 ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(String.valueOf(data.get(i)), x, y - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!wheelEnabled || !isEnabled() || data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With 72 px rows (text size 36), a 100 px upward drag gives round(100 / 72) = 1,
                // so the selection moves one item later; the listener is called even if the
                // position stays.
                int moved = Math.round(-dragOffset / itemHeight());
                int position = Math.max(0, Math.min(selectedItemPosition + moved, data.size() - 1));
                dragOffset = 0;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                select(position);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void select(int position) {
        selectedItemPosition = position;
        invalidate();
        if (listener != null) listener.onItemSelected(this, data.get(position), position);
    }
}
