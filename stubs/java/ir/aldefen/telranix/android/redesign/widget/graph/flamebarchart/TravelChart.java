// Stand-in for TravelChart (a scrolling bar chart, chart code that is not served): it keeps the items and the
// selected bar, tells its listeners when the user moves the selection (a tap on a bar; setXAxis tells no one, as in
// the real widget), and draws each item as a solid bar.
package ir.aldefen.telranix.android.redesign.widget.graph.flamebarchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class TravelChart extends View {
    public interface IItem {
        CharSequence getXLabel();

        Float getYAxis();
    }

    public interface OnXAxisChangeListener {
        void onCurrentXAxisChanged(int currentXAxis);

        void oScrollEnd(int currentXAxis);
    }

    public static class DefaultData<T extends IItem> {
        private final List<T> list = new ArrayList<>();

        public List<T> getList() {
            return list;
        }
    }

    private final GradientDrawable barDrawableDefault = new GradientDrawable();
    private final List<OnXAxisChangeListener> listeners = new ArrayList<>();
    private DefaultData<? extends IItem> data = new DefaultData<>();
    private int currentXAxis = -1;

    public TravelChart(Context context) {
        this(context, null);
    }

    public TravelChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        barDrawableDefault.setColor(Color.GRAY);
    }

    public Drawable getBarDrawableDefault() {
        return barDrawableDefault;
    }

    public void setData(DefaultData<? extends IItem> data) {
        this.data = data;
        invalidate();
    }

    public void addOnXAxisChangeListeners(OnXAxisChangeListener listener) {
        listeners.add(listener);
    }

    public void setXAxis(int xAxis, boolean animate) {
        if (xAxis < 0 || xAxis >= data.getList().size()) return;
        currentXAxis = xAxis;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int size = data.getList().size();
        if (size == 0 || getWidth() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int xAxis = Math.min(size - 1, Math.max(0, (int) (event.getX() * size / getWidth())));
            currentXAxis = xAxis;
            for (OnXAxisChangeListener listener : listeners) {
                listener.onCurrentXAxisChanged(xAxis);
                listener.oScrollEnd(xAxis);
            }
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<? extends IItem> items = data.getList();
        float max = 0f;
        for (IItem item : items) if (item.getYAxis() != null) max = Math.max(max, item.getYAxis());
        if (items.isEmpty() || max <= 0f) return;
        float slot = (float) getWidth() / items.size();
        for (int i = 0; i < items.size(); i++) {
            Float y = items.get(i).getYAxis();
            int top = (int) (getHeight() * (1f - (y == null ? 0f : y) / max));
            barDrawableDefault.setAlpha(i == currentXAxis ? 255 : 120);
            barDrawableDefault.setBounds((int) (i * slot + slot / 4), top, (int) ((i + 1) * slot - slot / 4), getHeight());
            barDrawableDefault.draw(canvas);
        }
    }
}
