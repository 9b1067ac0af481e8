// Stand-in for the RaySpeedometer gauge (speed-view library code, not served): a plain view that draws a
// solid half disc, so the layouts that hold it inflate.
package ir.aldefen.telranix.android.redesign.ui.components.speedometer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RaySpeedometer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RaySpeedometer(Context context) {
        this(context, null);
    }

    public RaySpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.LTGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(0f, 0f, getWidth(), getHeight() * 2f, 180f, 180f, true, paint);
    }
}
