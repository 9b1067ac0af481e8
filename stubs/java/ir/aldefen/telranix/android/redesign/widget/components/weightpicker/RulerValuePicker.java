// Stand-in for RulerValuePicker (a ruler picker library's view, not served): it keeps the selected value in
// tenths, reports a selection to its listener, and draws one solid bar for it.
package ir.aldefen.telranix.android.redesign.widget.components.weightpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RulerValuePicker extends View {
    private final Paint paint = new Paint();
    private RulerValuePickerListenerNew listener;
    private int value;

    public RulerValuePicker(Context context) {
        this(context, null);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
    }

    public void setValuePickerListener(RulerValuePickerListenerNew listener) {
        this.listener = listener;
    }

    public void selectValue(float selected) {
        value = Math.round(selected * 10);
        if (listener != null) listener.onValueChanged(value);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(getWidth() / 2f - 2f, 0f, getWidth() / 2f + 2f, getHeight(), paint);
    }
}
