// Stand-in for TravelDotChart (a scrolling dot chart, chart code that is not served): it keeps the items and
// the selected position, tells its listeners when the selection moves, and draws one solid dot a position.
package ir.aldefen.telranix.android.redesign.widget.graph.flamebarchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class TravelDotChart extends View {
    public interface OnXAxisChangeListener {
        void onCurrentXAxisChanged(int currentXAxis);
    }

    public static class DefaultData<T> {
        private final List<T> list = new ArrayList<>();

        public List<T> getList() {
            return list;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnXAxisChangeListener> listeners = new ArrayList<>();
    private DefaultData<?> data = new DefaultData<>();
    private int currentXAxis = -1;

    public TravelDotChart(Context context) {
        this(context, null);
    }

    public TravelDotChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setData(DefaultData<?> data) {
        this.data = data;
        invalidate();
    }

    public void addOnXAxisChangeListeners(OnXAxisChangeListener listener) {
        listeners.add(listener);
    }

    public void setXAxis(int xAxis, boolean animate) {
        if (xAxis < 0 || xAxis >= data.getList().size()) return;
        currentXAxis = xAxis;
        for (OnXAxisChangeListener listener : listeners) listener.onCurrentXAxisChanged(xAxis);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = data.getList().size();
        if (count == 0) return;
        float slot = (float) getWidth() / count;
        for (int i = 0; i < count; i++) {
            paint.setAlpha(i == currentXAxis ? 255 : 120);
            canvas.drawCircle(i * slot + slot / 2, getHeight() / 2f, Math.min(slot, getHeight()) / 4, paint);
        }
    }
}
