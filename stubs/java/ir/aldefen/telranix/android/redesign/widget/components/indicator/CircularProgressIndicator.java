// Stand-in for CircularProgressIndicator (a circular progress library's view, not served): a plain view
// that draws a solid ring sweep for the current progress out of 100.
package ir.aldefen.telranix.android.redesign.widget.components.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double currentProgress;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0, 150, 136));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
    }

    public void setCurrentProgress(double progress) {
        currentProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float sweep = (float) (360 * Math.max(0, Math.min(100, currentProgress)) / 100);
        canvas.drawArc(6f, 6f, getWidth() - 6f, getHeight() - 6f, -90f, sweep, false, paint);
    }
}
